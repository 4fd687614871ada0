/*
 * Holds one server endpoint's settings as a flat, mutable record: an id, remark and protocol name,
 * field groups named for vmess, shadowsocks and socks, transport fields for tcp, websocket, kcp,
 * h2 and quic, then TLS, mux and subid.
 */
package com.selredor.storage

/**
 * Every field but id is nullable, and equals, hashCode and copy cover all fields; because they are
 * var, changing one after the object is used as a map key changes its hash.
 */
data class Endpoint(
        var id: Int,
        var remark: String?,
        var protocol: String?,
        var vmessAddress: String?,
        var vmessPort: Int?,
        var vmessUuid: String?,
        var vmessAlterId: Int?,
        var vmessSecurity: String?,
        var shadowsocksAddress: String?,
        var shadowsocksPort: Int?,
        var shadowsocksPassword: String?,
        var shadowsocksMethod: String?,
        var socksAddress: String?,
        var socksPort: Int?,
        var socksUser: String?,
        var socksPassword: String?,
        var network: String?,
        var tcpHeader: String?,
        var wsPath: String?,
        var wsHost: String?,
        var kcpTti: Int?,
        var kcpUplinkCapacity: Int?,
        var kcpDownlinkCapacity: Int?,
        var kcpCongestion: Boolean?,
        var kcpHeader: String?,
        var h2Path: String?,
        var h2Host: String?,
        var quicSecurity: String?,
        var quicKey: String?,
        var quicHeader: String?,
        var tls: Boolean?,
        var tlsAllowInsecure: Boolean?,
        var tlsServerName: String?,
        var mux: Boolean?,
        var muxConcurrency: Int?,
        var subid: Int?
)
