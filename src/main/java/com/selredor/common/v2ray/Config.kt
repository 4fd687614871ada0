/*
 * Gathers the top-level sections as nullable, mutable properties that default to null, with single
 * inbound/outbound and detour fields kept beside the list forms.
 */
package com.selredor.common.v2ray

data class Config (
        var log: Log? = null,
        var api: Api? = null,
        var dns: Dns? = null,
        var stats: Any? = null,
        var routing: Routing? = null,
        var policy: Policy? = null,
        var reverse: Reverse? = null,
        var inbounds: MutableList<Inbound>? = null,
        var outbounds: MutableList<Outbound>? = null,
        var transport: Transport? = null,

        // Legacy single inbound/outbound and detour fields
        var inbound: Inbound? = null,
        var inboundDetour: MutableList<Inbound>? = null,
        var outboundDetour: MutableList<Outbound>? = null,
        var outbound: Outbound? = null
)
