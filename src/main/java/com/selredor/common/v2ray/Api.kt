/*
 * Holds an optional tag and service-name list, both null by default.
 */
package com.selredor.common.v2ray

data class Api (
        var tag: String? = null,

        var services: List<String>? = null
)
