/*
 * Holds the reverse section of a v2ray config as nullable lists of bridges and portals, each
 * pairing a tag with a domain.
 */
package com.selredor.common.v2ray

data class Reverse(
    var bridges: List<Bridge>? = null,
    var portals: List<Portal>? = null
) {
    data class Bridge(
        var tag: String? = null,
        var domain: String? = null
    )

    data class Portal(
        var tag: String? = null,
        var domain: String? = null
    )
}
