/*
 * Abstract Room database for rule sets, named rule_set; getInstance returns the instance its
 * DatabaseHolder built.
 */
package com.selredor.storage

import android.content.Context
import androidx.room.RoomDatabase

abstract class RuleSetDatabase : RoomDatabase() {
    abstract fun ruleSetDao(): RuleSetDao

    companion object {
        private val holder = DatabaseHolder(RuleSetDatabase::class.java, "rule_set")

        @JvmStatic
        fun getInstance(context: Context): RuleSetDatabase = holder.get(context)
    }
}
