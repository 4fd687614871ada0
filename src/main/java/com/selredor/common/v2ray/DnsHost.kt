/*
 * Pairs a nullable key and value; generateDns needs both non-null.
 */
package com.selredor.common.v2ray

data class DnsHost(
        val key: String? = null,
        val value: String? = null)
