/*
 * Has the same fields as V2RayNVMessUri1 plus a leading v typed Any, with path placed before tls.
 */
package com.selredor.common.v2ray

data class V2RayNVMessUri2(
    val v: Any? = null,
    val ps: String? = null,
    val add: String? = null,
    val port: Any? = null,
    val id: String? = null,
    val aid: Any? = null,
    val net: String? = null,
    val type: String? = null,
    val host: String? = null,
    val path: String? = null,
    val tls: String? = null
)
