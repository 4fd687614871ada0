/*
 * Each database's companion object keeps one holder. get builds the Room database lazily under the
 * instance lock and returns the same object on later calls.
 */
package com.selredor.storage

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

/**
 * Opens a database once per application and hands out that instance. The screens call their
 * DAOs on the main thread, so main thread queries are allowed.
 */
internal class DatabaseHolder<T : RoomDatabase>(private val klass: Class<T>, private val name: String) {
    private var application: Context? = null
    private var instance: T? = null

    @Synchronized
    fun get(context: Context): T {
        val app = context.applicationContext
        // The check is by identity: Activity and Service contexts share one applicationContext, so
        // only a new application object causes a rebuild.
        if (instance == null || application !== app) {
            instance = Room.databaseBuilder(app, klass, name).allowMainThreadQueries().build()
            application = app
        }
        return instance!!
    }
}
