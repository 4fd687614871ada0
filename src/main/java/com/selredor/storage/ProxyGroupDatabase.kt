/*
 * Abstract Room database for proxy groups in the file proxy_group; getInstance returns the single
 * instance its holder keeps.
 */
package com.selredor.storage

import android.content.Context
import androidx.room.RoomDatabase

abstract class ProxyGroupDatabase : RoomDatabase() {
    abstract fun proxyGroupDao(): ProxyGroupDao

    companion object {
        private val holder = DatabaseHolder(ProxyGroupDatabase::class.java, "proxy_group")

        @JvmStatic
        fun getInstance(context: Context): ProxyGroupDatabase = holder.get(context)
    }
}
