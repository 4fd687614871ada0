package com.selredor.common.v2ray

data class Dns (
        var hosts: Map<String, String>? = null,
        // Each entry is either a plain address string or a Server
        var servers: List<Any>? = null,
        var clientIp: String? = null,
        var tag: String? = null
) {
    /**
     * Used in servers only when an entry has a port or domains.
     */
    data class Server(
            var address: String? = null,
            var port: Int? = null,
            var domains: List<String>? = null
    )
}
