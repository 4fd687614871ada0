/*
 * Mutable data class for a rule set; all fields but id may be null, and RuleSetDao_Impl stores
 * such nulls as SQL NULL.
 */
package com.selredor.storage

import com.selredor.common.v2ray.Dns
import com.selredor.common.v2ray.DnsHost
import com.selredor.common.v2ray.SetPolicy

data class RuleSet(
        var id: Int,
        var remark: String?,
        var dnsHosts: List<DnsHost>?,
        var dnsServers: List<Dns.Server>?,
        var dnsClientIp: String?,
        var policy: SetPolicy?
)
