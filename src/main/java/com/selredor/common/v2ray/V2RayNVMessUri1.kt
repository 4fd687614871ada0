/*
 * Holds read-only nullable string fields, plus port and aid typed Any so either can take any value
 * type.
 */
package com.selredor.common.v2ray

data class V2RayNVMessUri1(
    val ps: String? = null,
    val add: String? = null,
    val port: Any? = null,
    val id: String? = null,
    val aid: Any? = null,
    val net: String? = null,
    val type: String? = null,
    val host: String? = null,
    val tls: String? = null,
    val path: String? = null
)
