/*
 * Abstract Room database for subscriptions, named subscription; getInstance hands every caller the
 * single instance its DatabaseHolder keeps.
 */
package com.selredor.storage

import android.content.Context
import androidx.room.RoomDatabase

abstract class SubscriptionDatabase : RoomDatabase() {
    abstract fun subscriptionDao(): SubscriptionDao

    companion object {
        private val holder = DatabaseHolder(SubscriptionDatabase::class.java, "subscription")

        @JvmStatic
        fun getInstance(context: Context): SubscriptionDatabase = holder.get(context)
    }
}
