/*
 * Holds five optional integer policy settings, each left null until set.
 */
package com.selredor.common.v2ray

data class SetPolicy(
    var bufferSize: Int? = null,
    var handshake: Int? = null,
    var connIdle: Int? = null,
    var downlinkOnly: Int? = null,
    var uplinkOnly: Int? = null,
)
