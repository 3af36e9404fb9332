/*
 * Implements PlanDB by creating, dropping and validating the count_down table, setting up change
 * tracking and supplying the DAO. Room calls createOpenDelegate when opening the file. The
 * delegate writes the table plus a master row holding an identity string, and onValidateSchema
 * compares the live table with the expected layout and fails on any difference. The invalidation
 * tracker watches count_down so queries observing it can be notified after writes. No
 * auto-migrations are registered, so version changes rely on the destructive fallback set in
 * PlanDB.
 */
package com.brinevo.plan.db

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

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class PlanDB_Impl : PlanDB() {
  /**
   * Built on the first countDownDao() call; Kotlin's default lazy is synchronized, so each
   * database object gets a single DAO instance.
   */
  private val _countDownDao: Lazy<CountDownDao> = lazy {
    CountDownDao_Impl(this)
  }

  @Suppress("LocalVariableName")
  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // Version 1 matches the @Database annotation; the identity string passed twice is the same
    // value stored in room_master_table below.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1,
        "7f82f395c9b13b7668bfd9bf2ee94721",
        "7f82f395c9b13b7668bfd9bf2ee94721") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // Columns mirror the CountDown entity; Boolean-like flags such as is_lunar, pinned and
        // deleted are stored as INTEGER.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `count_down` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `user_id` TEXT NOT NULL, `title` TEXT NOT NULL, `category` TEXT NOT NULL, `description` TEXT, `target_time` INTEGER NOT NULL, `is_lunar` INTEGER NOT NULL, `all_day` INTEGER NOT NULL, `repeat_type` INTEGER NOT NULL, `repeat_num` INTEGER NOT NULL, `remind_time` INTEGER, `remind_advance` INTEGER, `theme_color` TEXT NOT NULL, `bg_url` TEXT, `sort_order` INTEGER NOT NULL, `pinned` INTEGER NOT NULL, `created_time` INTEGER NOT NULL, `updated_time` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `is_synced` INTEGER NOT NULL, `extra` TEXT NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The identity string is written with INSERT OR REPLACE, so re-running creation overwrites
        // the row instead of adding a duplicate.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7f82f395c9b13b7668bfd9bf2ee94721')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        // Only count_down is dropped; createAllTables recreates it afterwards and restores the
        // master row.
        connection.execSQL("DROP TABLE IF EXISTS `count_down`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Binds the tracker to this connection so later writes to count_down can reach observers.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Runs before any migration step so the schema can be altered without leftover FTS
        // triggers interfering.
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Builds the expected TableInfo by hand, reads the actual one from the file with read(), and
      // reports success only if both are equal.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsCountDown: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // id is the only column with primary key position 1. It is not marked notNull, matching
        // the CREATE statement, which gives it no NOT NULL.
        _columnsCountDown.put("id", TableInfo.Column("id", "INTEGER", false, 1, null, 1))
        _columnsCountDown.put("user_id", TableInfo.Column("user_id", "TEXT", true, 0, null, 1))
        _columnsCountDown.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
        _columnsCountDown.put("category", TableInfo.Column("category", "TEXT", true, 0, null, 1))
        // Nullable columns (description, remind_time, remind_advance, bg_url) carry notNull false,
        // exactly matching the columns without NOT NULL above.
        _columnsCountDown.put("description", TableInfo.Column("description", "TEXT", false, 0, null,
            1))
        _columnsCountDown.put("target_time", TableInfo.Column("target_time", "INTEGER", true, 0,
            null, 1))
        _columnsCountDown.put("is_lunar", TableInfo.Column("is_lunar", "INTEGER", true, 0, null, 1))
        _columnsCountDown.put("all_day", TableInfo.Column("all_day", "INTEGER", true, 0, null, 1))
        _columnsCountDown.put("repeat_type", TableInfo.Column("repeat_type", "INTEGER", true, 0,
            null, 1))
        _columnsCountDown.put("repeat_num", TableInfo.Column("repeat_num", "INTEGER", true, 0, null,
            1))
        _columnsCountDown.put("remind_time", TableInfo.Column("remind_time", "INTEGER", false, 0,
            null, 1))
        _columnsCountDown.put("remind_advance", TableInfo.Column("remind_advance", "INTEGER", false,
            0, null, 1))
        _columnsCountDown.put("theme_color", TableInfo.Column("theme_color", "TEXT", true, 0, null,
            1))
        _columnsCountDown.put("bg_url", TableInfo.Column("bg_url", "TEXT", false, 0, null, 1))
        _columnsCountDown.put("sort_order", TableInfo.Column("sort_order", "INTEGER", true, 0, null,
            1))
        _columnsCountDown.put("pinned", TableInfo.Column("pinned", "INTEGER", true, 0, null, 1))
        _columnsCountDown.put("created_time", TableInfo.Column("created_time", "INTEGER", true, 0,
            null, 1))
        _columnsCountDown.put("updated_time", TableInfo.Column("updated_time", "INTEGER", true, 0,
            null, 1))
        _columnsCountDown.put("deleted", TableInfo.Column("deleted", "INTEGER", true, 0, null, 1))
        _columnsCountDown.put("is_synced", TableInfo.Column("is_synced", "INTEGER", true, 0, null,
            1))
        _columnsCountDown.put("extra", TableInfo.Column("extra", "TEXT", true, 0, null, 1))
        // The table declares no foreign keys or indices, so both expected sets stay empty.
        val _foreignKeysCountDown: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCountDown: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCountDown: TableInfo = TableInfo("count_down", _columnsCountDown, _foreignKeysCountDown, _indicesCountDown)
        val _existingCountDown: TableInfo = read(connection, "count_down")
        // Any difference in a column's name, type, nullability or key position makes the check
        // fail.
        if (!_infoCountDown.equals(_existingCountDown)) {
          // The message names the table and entity class, then prints the expected and found
          // layouts one after the other for comparison.
          return RoomOpenDelegate.ValidationResult(false, """
              |count_down(com.brinevo.plan.data.entity.CountDown).
              | Expected:
              |""".trimMargin() + _infoCountDown + """
              |
              | Found:
              |""".trimMargin() + _existingCountDown)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  @Suppress("LocalVariableName")
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // count_down is the only tracked table; there are no shadow or view tables to map.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "count_down")
  }

  public override fun clearAllTables() {
    // Deletes every row from count_down but leaves the table itself in place.
    super.performClear(false, "count_down")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // The DAO class is keyed to whatever converter classes CountDownDao_Impl reports as required.
    _typeConvertersMap.put(CountDownDao::class, CountDownDao_Impl.getRequiredTypeConverters())
    return _typeConvertersMap
  }

  /**
   * Returns an empty set because no auto-migration specs are declared.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    // Empty list: version upgrades fall through to fallbackToDestructiveMigration in PlanDB.
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun countDownDao(): CountDownDao = _countDownDao.value
}
