/*
 * Keeps one process-wide Room database for the count_down table and hands out its DAO. getInstance
 * builds it lazily with the application context, so a passed-in Activity is never retained.
 */
package com.brinevo.plan.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.brinevo.plan.data.entity.CountDown
import database.DatabaseConfig

@Database(version = 1, entities = [CountDown::class], exportSchema = false)
abstract class PlanDB : RoomDatabase() {

    abstract fun countDownDao(): CountDownDao

    companion object {

        @Volatile
        private var INSTANCE: PlanDB? = null

        fun getInstance(context: Context): PlanDB {
            if (INSTANCE == null) {
                synchronized(PlanDB::class.java) {
                    // Checked again inside the lock so two threads that both saw null build only
                    // one database.
                    if (INSTANCE == null) {
                        // Main-thread queries are allowed, and a version change without a
                        // migration rebuilds the tables, losing stored rows.
                        INSTANCE = Room.databaseBuilder(
                            context.applicationContext,
                            PlanDB::class.java, DatabaseConfig.DB_NAME
                        )
                            .allowMainThreadQueries()
                            .fallbackToDestructiveMigration()
                            .build()
                    }
                }
            }
            return INSTANCE!!
        }
    }

}
