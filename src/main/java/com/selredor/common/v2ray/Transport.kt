/*
 * Groups optional settings for six transport kinds; each field holds a StreamSettings nested type
 * and stays null until assigned.
 */
package com.selredor.common.v2ray

data class Transport(
    var tcpSettings: StreamSettings.TCPSettings? = null,
    var kcpSettings: StreamSettings.KCPSettings? = null,
    var wsSettings: StreamSettings.WSSettings? = null,
    var httpSettings: StreamSettings.HTTPSettings? = null,
    var dsSettings: StreamSettings.DSSettings? = null,
    var quicSettings: StreamSettings.QUICSettings? = null
)
