/*
 * Holds one non-null rule: its RoutingRuleType, filter and target strings.
 */
package com.selredor.common.v2ray

data class DnsRuleLine(
        val type: RoutingRuleType,
        val filter: String,
        val target: String)
