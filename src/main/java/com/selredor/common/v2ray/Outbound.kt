package com.selredor.common.v2ray

/**
 * Every field defaults to null, so an outbound can be built by setting only the parts its protocol
 * uses.
 */
data class Outbound(
    var sendThrough: String? = null,
    var protocol: String? = null, //vmess, vless, socks, shadowsocks(ss), trojan
    var settings: Settings? = null,
    var tag: String? = null,
    var streamSettings: StreamSettings? = null,
    var proxySettings: ProxySettings? = null,
    var mux: Mux? = null
) {

    /**
     * One shape serves every protocol. Only the fields listed for that protocol are meant to be
     * set, and the rest stay null.
     */
    data class Settings(
        // blackhole - response
        var response: Response? = null,
        // dns - network, address, port
        var network: String? = null,
        var address: String? = null,
        var port: Int? = null,
        // freedom - domainStrategy, redirect, userLevel
        var domainStrategy: String? = null,
        var redirect: String? = null,
        var userLevel: Int? = null,
        // ss - servers
        var servers: List<Server>? = null,
        // vmess - vnext
        var vnext: List<Server>? = null,
    ) {

        data class Response(
            var type: String? = null
        )

        /**
         * The same type backs both the ss servers list and the vmess vnext list, so each list
         * fills a different subset.
         */
        data class Server(
            // shadowsocks(ss) - email, address, port, method, password, ota, level
            var email: String? = null,
            var address: String? = null,
            var port: Int? = null,
            var method: String? = null,
            var password: String? = null,
            var ota: Boolean? = null,
            var level: Int? = null,
            // vmess - address, port, users
            var users: List<User>? = null,
        ) {
            /**
             * Socks and vmess users share this type and fill separate fields.
             */
            data class User(
                // socks - user, pass, level
                var user: String? = null,
                var pass: String? = null,
                var level: Int? = null,
                // vmess - id, alterId, security
                var id: String? = null,
                var alterId: Int? = null,
                var security: String? = null
            )
        }
    }

    data class ProxySettings(
        var tag: String? = null
    )

    data class Mux(
        var enabled: Boolean? = null,
        var concurrency: Int? = null
    )
}
