/*
 * Mutable data class for one proxy group as ProxyGroupDao stores it; every field except id may be
 * null.
 */
package com.selredor.storage

data class ProxyGroup(
        var id: Int,
        var remark: String?,
        var epids: String?,
        var tag: String?,
        var strategy: String?,
        var totalMeasures: Int?,
        var interval: Int?,
        var delay: Int?,
        var timeout: Int?,
        var probeTarget: String?,
        var probeContent: String?
)
