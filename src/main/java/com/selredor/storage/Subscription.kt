/*
 * Mutable subscription record; only id is non-null, matching the table's single NOT NULL column.
 */
package com.selredor.storage

data class Subscription(
        var id: Int,
        var remark: String?,
        var url: String?,
        var lastUpdate: Long?
)
