/*
 * Builds the one Room database of Device rows and hands out its DAO; every caller shares the same
 * instance.
 */
package com.brarira.tycon.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

/**
 * One database for the whole app. The screens query it on the main thread, so that is allowed.
 */
@Database(entities = [Device::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun deviceDao(): DeviceDao

    companion object {
        /**
         * Volatile lets a thread that skips the lock see a fully built instance; the second check
         * inside synchronized stops two threads from both building one.
         */
        @Volatile
        private var instance: AppDatabase? = null

        fun getDatabase(context: Context): AppDatabase =
            instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(
                    context.applicationContext, AppDatabase::class.java, "device_database"
                ).allowMainThreadQueries().build().also { instance = it }
            }
    }
}
