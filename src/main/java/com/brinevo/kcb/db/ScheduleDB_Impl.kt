/*
 * Implements ScheduleDB for Room: an open delegate creates, drops and validates the single
 * schedule table, an invalidation tracker watches that table, and the DAO is built on first
 * request. When a connection opens, Room runs createAllTables for a fresh file, or
 * onValidateSchema to compare the on-disk table with the expected columns; onOpen then starts
 * invalidation tracking. No auto-migrations are registered, and the only converter entry is the
 * list the DAO reports.
 */
package com.brinevo.kcb.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass

class ScheduleDB_Impl : ScheduleDB() {
  /**
   * Lazy, so one ScheduleDao_Impl is created on the first courseDao call and returned on every
   * later call.
   */
  private val _scheduleDao: Lazy<ScheduleDao> = lazy {
    ScheduleDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // Version 1 matches the @Database annotation; the first hash is the identity written into
    // room_master_table below, which Room compares on open to detect a schema that differs from
    // this code.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1, "a5a36875108398ad2e1f664fe25772ad", "bc2d3383998ff37875dce319bddd4eb1") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // Every column is NOT NULL and id autoincrements, so inserts must supply all other fields;
        // course_list and the other TEXT fields hold converter output.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `schedule` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT NOT NULL, `status` INTEGER NOT NULL, `name` TEXT NOT NULL, `more_info` TEXT NOT NULL, `semester_time` TEXT NOT NULL, `current_week` INTEGER NOT NULL, `all_week` INTEGER NOT NULL, `patch_num` INTEGER NOT NULL, `week_num` INTEGER NOT NULL, `school_time` TEXT NOT NULL, `sunday_first` INTEGER NOT NULL, `versions` INTEGER NOT NULL, `current` INTEGER NOT NULL, `skin` TEXT NOT NULL, `course_list` TEXT NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps exactly one identity row, overwriting any hash left by an
        // earlier schema.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a5a36875108398ad2e1f664fe25772ad')")
      }

      // Only schedule is dropped; room_master_table stays and is rewritten by the next
      // createAllTables.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `schedule`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Starts change tracking on this connection so observers of schedule are notified after
        // writes.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Runs before any migration so full-text-search triggers do not block table changes; this
        // schema defines none.
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Builds the expected table description from the entity and compares it with what the
      // connection reports; a mismatch returns false with both descriptions in the message and the
      // database is not used.
      public override fun onValidateSchema(connection: SQLiteConnection):
          RoomOpenDelegate.ValidationResult {
        val _columnsSchedule: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The fourth argument is the primary-key position: 1 for id, 0 for every other column.
        _columnsSchedule.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSchedule.put("user_id", TableInfo.Column("user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSchedule.put("status", TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSchedule.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSchedule.put("more_info", TableInfo.Column("more_info", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSchedule.put("semester_time", TableInfo.Column("semester_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSchedule.put("current_week", TableInfo.Column("current_week", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSchedule.put("all_week", TableInfo.Column("all_week", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSchedule.put("patch_num", TableInfo.Column("patch_num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSchedule.put("week_num", TableInfo.Column("week_num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSchedule.put("school_time", TableInfo.Column("school_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSchedule.put("sunday_first", TableInfo.Column("sunday_first", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSchedule.put("versions", TableInfo.Column("versions", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSchedule.put("current", TableInfo.Column("current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSchedule.put("skin", TableInfo.Column("skin", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSchedule.put("course_list", TableInfo.Column("course_list", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSchedule: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSchedule: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSchedule: TableInfo = TableInfo("schedule", _columnsSchedule, _foreignKeysSchedule, _indicesSchedule)
        // Reads the actual columns, foreign keys and indices of schedule from the open database.
        val _existingSchedule: TableInfo = read(connection, "schedule")
        // Equality covers column names, types, nullability and key position, so a renamed or
        // retyped column fails validation.
        if (!_infoSchedule.equals(_existingSchedule)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |schedule(com.brinevo.kcb.data.entity.Schedule).
              | Expected:
              |""".trimMargin() + _infoSchedule + """
              |
              | Found:
              |""".trimMargin() + _existingSchedule)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * Only schedule is tracked; the empty maps mean no full-text shadow tables and no views depend
   * on it.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "schedule")
  }

  public override fun clearAllTables() {
    // false tells the clear step that no foreign keys need to be disabled before deleting rows
    // from schedule.
    super.performClear(false, "schedule")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // Lets Room check at build time that converter instances the DAO needs were supplied.
    _typeConvertersMap.put(ScheduleDao::class, ScheduleDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Empty set: there are no auto-migration specs, matching the empty list returned by
   * createAutoMigrations.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun courseDao(): ScheduleDao = _scheduleDao.value
}
