package com.brinevo.plan

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri

/**
 * The device's calendar provider for the tests (Robolectric has none): calendars, events and
 * reminders as plain tables; an event row also carries its calendar's account, as the provider's
 * events view does; instances are not expanded.
 */
class FakeCalendarProvider : ContentProvider() {
    private val db: SQLiteDatabase by lazy { SQLiteDatabase.create(null) }

    override fun onCreate() = true

    private fun table(uri: Uri) = uri.pathSegments[0]

    private fun ensure(table: String, values: ContentValues) {
        db.execSQL("CREATE TABLE IF NOT EXISTS $table (_id INTEGER PRIMARY KEY AUTOINCREMENT)")
        val have = db.rawQuery("PRAGMA table_info($table)", null).use { c ->
            generateSequence { if (c.moveToNext()) c.getString(1) else null }.toSet()
        }
        values.keySet().filter { it !in have }.forEach { db.execSQL("ALTER TABLE $table ADD COLUMN $it") }
    }

    @Synchronized
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val table = table(uri)
        val row = ContentValues(values)
        if (table == "events") {
            db.rawQuery("SELECT account_name, account_type FROM calendars WHERE _id = ?",
                arrayOf(row.getAsString("calendar_id"))).use {
                if (it.moveToFirst()) {
                    row.put("account_name", it.getString(0))
                    row.put("account_type", it.getString(1))
                }
            }
        }
        ensure(table, row)
        return ContentUris.withAppendedId(uri.buildUpon().clearQuery().build(), db.insert(table, null, row))
    }

    @Synchronized
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor {
        val table = table(uri)
        val exists = db.rawQuery("SELECT 1 FROM sqlite_master WHERE name = ?", arrayOf(table)).use { it.count > 0 }
        if (table == "instances" || !exists) return MatrixCursor(projection ?: arrayOf("_id"))
        return db.query(table, projection, selection, args, null, null, order)
    }

    @Synchronized
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?): Int {
        val table = table(uri)
        val exists = db.rawQuery("SELECT 1 FROM sqlite_master WHERE name = ?", arrayOf(table)).use { it.count > 0 }
        return if (exists) db.delete(table, selection, args) else 0
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    override fun getType(uri: Uri): String? = null
}
