/*
 * Provides one shared Room database for the schedule table, with Gson-based converters for its
 * non-primitive fields, created on the first getDatabase call and reused afterwards.
 */
package com.brinevo.kcb.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.brinevo.kcb.converters.GsonTypeConverters
import com.brinevo.kcb.data.entity.Schedule

@Database(entities = [Schedule::class], version = 1, exportSchema = false)
@TypeConverters(GsonTypeConverters::class)
abstract class ScheduleDB : RoomDatabase() {
    abstract fun courseDao(): ScheduleDao

    companion object {
        /**
         * Volatile lets a thread passing the unlocked first check see an instance that another
         * thread wrote inside the lock.
         */
        @Volatile
        private var INSTANCE: ScheduleDB? = null

        fun getDatabase(context: Context): ScheduleDB {
            /** Double Check*/
            if (INSTANCE == null) {
                synchronized(ScheduleDB::class.java) {
                    if (INSTANCE == null) {
                        // Uses the application context so the singleton holds no Activity; a
                        // version change with no migration recreates the tables and discards
                        // stored rows.
                        INSTANCE = Room.databaseBuilder(
                            context.applicationContext,
                            ScheduleDB::class.java, "zcy_schedule.db"
                        ).allowMainThreadQueries()
                            .fallbackToDestructiveMigration()
                            .build()
                    }
                }
            }
            return INSTANCE!!
        }
    }
}
