/*
 * Abstract Room database for endpoints, stored as endpoint. getInstance funnels every caller
 * through one DatabaseHolder, so all of them share one instance.
 */
package com.selredor.storage

import android.content.Context
import androidx.room.RoomDatabase

abstract class EndpointDatabase : RoomDatabase() {
    abstract fun endpointDao(): EndpointDao

    companion object {
        private val holder = DatabaseHolder(EndpointDatabase::class.java, "endpoint")

        @JvmStatic
        fun getInstance(context: Context): EndpointDatabase = holder.get(context)
    }
}
