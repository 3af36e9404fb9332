/*
 * Room DAO implementation that stores Schedule entities in the schedule table. Writes go through
 * three adapters built once in init, each pairing an SQL statement with a bind function whose
 * argument positions follow the statement's column order. The three JSON columns pass through one
 * GsonTypeConverters instance in both directions. Blocking insert, delete and update run on a
 * writable connection inside a transaction. The suspending methods take a SupportSQLiteQuery from
 * the base class, copy it into a RoomRawQuery, bind its arguments and read rows back through
 * __readEntity, which maps columns by name.
 */
package com.brinevo.kcb.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndex
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteQuery

import com.brinevo.kcb.converters.GsonTypeConverters
import com.brinevo.kcb.data.entity.Schedule

import kotlin.reflect.KClass

/**
 * Room's implementation of ScheduleDao, written in the form of the generated CountDownDao_Impl.
 * more_info, school_time and course_list are JSON text through GsonTypeConverters.
 */
@Suppress("ktlint:standard:max-line-length", "ktlint:standard:trailing-comma-on-declaration-site", "ktlint:standard:trailing-comma-on-call-site")
public class ScheduleDao_Impl(
  __db: RoomDatabase,
) : ScheduleDao() {
  /**
   * Every method hands this database to performBlocking or performSuspending, which supply the
   * connection the lambda works on.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and reused for every insert call; each call binds a fresh entity to the
   * same SQL.
   */
  private val __insertAdapterOfSchedule: EntityInsertAdapter<Schedule>

  private val __deleteAdapterOfSchedule: EntityDeleteOrUpdateAdapter<Schedule>

  private val __updateAdapterOfSchedule: EntityDeleteOrUpdateAdapter<Schedule>

  /**
   * One instance serves insert, update and reads alike, so each JSON column is written and parsed
   * by the same object.
   */
  private val __gsonTypeConverters: GsonTypeConverters = GsonTypeConverters()
  init {
    this.__db = __db
    this.__insertAdapterOfSchedule = object : EntityInsertAdapter<Schedule>() {
      // id is autoGenerate: 0 binds as NULL (nullif), so SQLite assigns the next id.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `schedule` (`id`,`user_id`,`status`,`name`,`more_info`,`semester_time`,`current_week`,`all_week`,`patch_num`,`week_num`,`school_time`,`sunday_first`,`versions`,`current`,`skin`,`course_list`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Argument positions follow the INSERT column list: position 1 is id and 16 is course_list.
      // Booleans go in as 1 or 0, and more_info, school_time and course_list are turned into JSON
      // text first. With OR REPLACE, an entity whose id already exists replaces that row, so id 7
      // overwrites row 7, while id 0 gets a new row.
      protected override fun bind(statement: SQLiteStatement, entity: Schedule) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.userId)
        statement.bindLong(3, entity.status.toLong())
        statement.bindText(4, entity.name)
        statement.bindText(5, __gsonTypeConverters.moreInfoToJson(entity.moreInfo))
        statement.bindText(6, entity.semesterTime)
        statement.bindLong(7, entity.currentWeek.toLong())
        statement.bindLong(8, entity.allWeek.toLong())
        statement.bindLong(9, entity.patchNum.toLong())
        statement.bindLong(10, entity.weekNum.toLong())
        statement.bindText(11, __gsonTypeConverters.schoolTimeListToJson(entity.schoolTime))
        val _tmpSundayFirst: Int = if (entity.sundayFirst) 1 else 0
        statement.bindLong(12, _tmpSundayFirst.toLong())
        statement.bindLong(13, entity.versions.toLong())
        val _tmpCurrent: Int = if (entity.current) 1 else 0
        statement.bindLong(14, _tmpCurrent.toLong())
        statement.bindText(15, entity.skin)
        statement.bindText(16, __gsonTypeConverters.courseListToJson(entity.courseList))
      }
    }
    this.__deleteAdapterOfSchedule = object : EntityDeleteOrUpdateAdapter<Schedule>() {
      // Only the primary key is bound, so the entity's other fields have no effect on which row is
      // deleted.
      protected override fun createQuery(): String = "DELETE FROM `schedule` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: Schedule) {
        statement.bindLong(1, entity.id.toLong())
      }
    }
    this.__updateAdapterOfSchedule = object : EntityDeleteOrUpdateAdapter<Schedule>() {
      // UPDATE OR ABORT backs out this statement and raises an error on a constraint violation
      // instead of replacing rows.
      protected override fun createQuery(): String = "UPDATE OR ABORT `schedule` SET `id` = ?,`user_id` = ?,`status` = ?,`name` = ?,`more_info` = ?,`semester_time` = ?,`current_week` = ?,`all_week` = ?,`patch_num` = ?,`week_num` = ?,`school_time` = ?,`sunday_first` = ?,`versions` = ?,`current` = ?,`skin` = ?,`course_list` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: Schedule) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.userId)
        statement.bindLong(3, entity.status.toLong())
        statement.bindText(4, entity.name)
        statement.bindText(5, __gsonTypeConverters.moreInfoToJson(entity.moreInfo))
        statement.bindText(6, entity.semesterTime)
        statement.bindLong(7, entity.currentWeek.toLong())
        statement.bindLong(8, entity.allWeek.toLong())
        statement.bindLong(9, entity.patchNum.toLong())
        statement.bindLong(10, entity.weekNum.toLong())
        statement.bindText(11, __gsonTypeConverters.schoolTimeListToJson(entity.schoolTime))
        val _tmpSundayFirst: Int = if (entity.sundayFirst) 1 else 0
        statement.bindLong(12, _tmpSundayFirst.toLong())
        statement.bindLong(13, entity.versions.toLong())
        val _tmpCurrent: Int = if (entity.current) 1 else 0
        statement.bindLong(14, _tmpCurrent.toLong())
        statement.bindText(15, entity.skin)
        statement.bindText(16, __gsonTypeConverters.courseListToJson(entity.courseList))
        // Position 17 is the WHERE id. Positions 1 and 17 both take entity.id, so an entity with
        // id 5 rewrites row 5 in place and leaves the key unchanged; an id not in the table
        // changes nothing.
        statement.bindLong(17, entity.id.toLong())
      }
    }
  }

  /**
   * max() over an empty table returns one row holding NULL, which getLong reads as 0.
   */
  public override suspend fun findMaxId(): Int = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "select max(id) from Schedule"
    // The access is declared read-only and non-transactional, and use closes the statement even if
    // reading throws.
    _connection.prepare(_sql).use { _stmt ->
      val _result: Int = if (_stmt.step()) {
        // toInt keeps the low 32 bits of the stored long.
        _stmt.getLong(0).toInt()
      } else {
        0
      }
      _result
    }
  }

  /**
   * Runs on a writable connection inside a transaction and blocks the caller; the returned row id
   * is the newly assigned id when id was 0.
   */
  public override fun insert(obj: Schedule): Long = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfSchedule.insertAndReturnId(_connection, obj)
  }

  /**
   * The returned array holds one row id per argument, in argument order. Because of the
   * transaction, either all rows are written or none are.
   */
  public override fun insert(vararg obj: Schedule): LongArray? = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfSchedule.insertAndReturnIdsArray(_connection, obj)
  }

  /**
   * List form of the vararg insert, with the row ids in list order.
   */
  public override fun insert(list: List<Schedule>): List<Long> = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfSchedule.insertAndReturnIdsList(_connection, list)
  }

  /**
   * The row count from handle is dropped, so deleting an entity that no longer exists returns
   * normally.
   */
  public override fun delete(obj: Schedule): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfSchedule.handle(_connection, obj)
  }

  /**
   * handleMultiple adds up the rows each entity changed; updating two entities of which only one
   * exists returns 1.
   */
  public override fun update(vararg obj: Schedule): Int = performBlocking(__db, false, true) { _connection ->
    __updateAdapterOfSchedule.handleMultiple(_connection, obj)
  }

  protected override suspend fun doUpdateAll(query: SupportSQLiteQuery): Int {
    // copyFrom carries over the query's SQL and bound arguments; getBindingFunction later applies
    // those arguments to the prepared statement.
    val processedQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = processedQuery.sql
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        processedQuery.getBindingFunction().invoke(_stmt)
        // The result is the first column of the first row the statement yields, read as Int, or 0
        // when it yields no row.
        val _result: Int = if (_stmt.step()) {
          _stmt.getLong(0).toInt()
        } else {
          0
        }
        _result
      }
    }
  }

  protected override suspend fun doFind(query: SupportSQLiteQuery): Schedule? {
    val processedQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = processedQuery.sql
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        processedQuery.getBindingFunction().invoke(_stmt)
        // Only the first row is read; extra rows are ignored and an empty result gives null.
        val _result: Schedule? = if (_stmt.step()) {
          __readEntity(_stmt)
        } else {
          null
        }
        _result
      }
    }
  }

  protected override suspend fun doFindAll(query: SupportSQLiteQuery): List<Schedule> {
    val processedQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = processedQuery.sql
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        processedQuery.getBindingFunction().invoke(_stmt)
        val _result: MutableList<Schedule> = mutableListOf<Schedule>()
        // Rows are added in the order the statement returns them; no rows gives an empty list.
        while (_stmt.step()) {
          _result.add(__readEntity(_stmt))
        }
        _result
      }
    }
  }

  protected override suspend fun doQueryByOrder(query: SupportSQLiteQuery): List<Schedule> {
    val processedQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = processedQuery.sql
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        processedQuery.getBindingFunction().invoke(_stmt)
        val _result: MutableList<Schedule> = mutableListOf<Schedule>()
        // Ordering comes entirely from the supplied SQL; this loop keeps the row order unchanged.
        while (_stmt.step()) {
          _result.add(__readEntity(_stmt))
        }
        _result
      }
    }
  }

  protected override suspend fun doQueryByLimit(query: SupportSQLiteQuery): List<Schedule> {
    val processedQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = processedQuery.sql
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        processedQuery.getBindingFunction().invoke(_stmt)
        val _result: MutableList<Schedule> = mutableListOf<Schedule>()
        // Any LIMIT lives in the supplied SQL; the loop reads every row the statement returns.
        while (_stmt.step()) {
          _result.add(__readEntity(_stmt))
        }
        _result
      }
    }
  }

  protected override suspend fun doDeleteAll(query: SupportSQLiteQuery): Int {
    val processedQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = processedQuery.sql
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        processedQuery.getBindingFunction().invoke(_stmt)
        // As in doUpdateAll, the count is whatever column 0 of the first returned row holds, or 0
        // when no row comes back.
        val _result: Int = if (_stmt.step()) {
          _stmt.getLong(0).toInt()
        } else {
          0
        }
        _result
      }
    }
  }

  protected override suspend fun doDeleteByParams(query: SupportSQLiteQuery): Int {
    val processedQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = processedQuery.sql
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        processedQuery.getBindingFunction().invoke(_stmt)
        // Same read as doDeleteAll: column 0 of the first row as Int, else 0.
        val _result: Int = if (_stmt.step()) {
          _stmt.getLong(0).toInt()
        } else {
          0
        }
        _result
      }
    }
  }

  /**
   * Columns are looked up by name on every call, so a query may list them in any order or leave
   * some out. getColumnIndex gives -1 for a missing column. Numeric columns then default to 0 and
   * booleans to false, while the text and JSON columns throw IllegalStateException through
   * error().
   */
  private fun __readEntity(_stmt: SQLiteStatement): Schedule {
    val _columnIndexOfId: Int = getColumnIndex(_stmt, "id")
    val _columnIndexOfUserId: Int = getColumnIndex(_stmt, "user_id")
    val _columnIndexOfStatus: Int = getColumnIndex(_stmt, "status")
    val _columnIndexOfName: Int = getColumnIndex(_stmt, "name")
    val _columnIndexOfMoreInfo: Int = getColumnIndex(_stmt, "more_info")
    val _columnIndexOfSemesterTime: Int = getColumnIndex(_stmt, "semester_time")
    val _columnIndexOfCurrentWeek: Int = getColumnIndex(_stmt, "current_week")
    val _columnIndexOfAllWeek: Int = getColumnIndex(_stmt, "all_week")
    val _columnIndexOfPatchNum: Int = getColumnIndex(_stmt, "patch_num")
    val _columnIndexOfWeekNum: Int = getColumnIndex(_stmt, "week_num")
    val _columnIndexOfSchoolTime: Int = getColumnIndex(_stmt, "school_time")
    val _columnIndexOfSundayFirst: Int = getColumnIndex(_stmt, "sunday_first")
    val _columnIndexOfVersions: Int = getColumnIndex(_stmt, "versions")
    val _columnIndexOfCurrent: Int = getColumnIndex(_stmt, "current")
    val _columnIndexOfSkin: Int = getColumnIndex(_stmt, "skin")
    val _columnIndexOfCourseList: Int = getColumnIndex(_stmt, "course_list")
    val _tmpId: Int = if (_columnIndexOfId == -1) 0 else _stmt.getLong(_columnIndexOfId).toInt()
    val _tmpUserId: String
    if (_columnIndexOfUserId == -1) {
      error("Missing value for a NON-NULL column 'user_id', found NULL value instead.")
    } else {
      _tmpUserId = _stmt.getText(_columnIndexOfUserId)
    }
    val _tmpStatus: Int = if (_columnIndexOfStatus == -1) 0 else _stmt.getLong(_columnIndexOfStatus).toInt()
    val _tmpName: String
    if (_columnIndexOfName == -1) {
      error("Missing value for a NON-NULL column 'name', found NULL value instead.")
    } else {
      _tmpName = _stmt.getText(_columnIndexOfName)
    }
    val _tmpMoreInfo = if (_columnIndexOfMoreInfo == -1) {
      error("Missing value for a NON-NULL column 'more_info', found NULL value instead.")
    } else {
      __gsonTypeConverters.jsonToMoreInfo(_stmt.getText(_columnIndexOfMoreInfo))
    }
    val _tmpSemesterTime: String
    if (_columnIndexOfSemesterTime == -1) {
      error("Missing value for a NON-NULL column 'semester_time', found NULL value instead.")
    } else {
      _tmpSemesterTime = _stmt.getText(_columnIndexOfSemesterTime)
    }
    val _tmpCurrentWeek: Int = if (_columnIndexOfCurrentWeek == -1) 0 else _stmt.getLong(_columnIndexOfCurrentWeek).toInt()
    val _tmpAllWeek: Int = if (_columnIndexOfAllWeek == -1) 0 else _stmt.getLong(_columnIndexOfAllWeek).toInt()
    val _tmpPatchNum: Int = if (_columnIndexOfPatchNum == -1) 0 else _stmt.getLong(_columnIndexOfPatchNum).toInt()
    val _tmpWeekNum: Int = if (_columnIndexOfWeekNum == -1) 0 else _stmt.getLong(_columnIndexOfWeekNum).toInt()
    val _tmpSchoolTime = if (_columnIndexOfSchoolTime == -1) {
      error("Missing value for a NON-NULL column 'school_time', found NULL value instead.")
    } else {
      // toMutableList copies the converter's result so that Schedule receives a MutableList.
      __gsonTypeConverters.jsonToSchoolTimeList(_stmt.getText(_columnIndexOfSchoolTime)).toMutableList()
    }
    // Any nonzero stored value reads as true, so 2 gives true and 0 gives false.
    val _tmpSundayFirst: Boolean = if (_columnIndexOfSundayFirst == -1) false else _stmt.getLong(_columnIndexOfSundayFirst).toInt() != 0
    val _tmpVersions: Int = if (_columnIndexOfVersions == -1) 0 else _stmt.getLong(_columnIndexOfVersions).toInt()
    val _tmpCurrent: Boolean = if (_columnIndexOfCurrent == -1) false else _stmt.getLong(_columnIndexOfCurrent).toInt() != 0
    val _tmpSkin: String
    if (_columnIndexOfSkin == -1) {
      error("Missing value for a NON-NULL column 'skin', found NULL value instead.")
    } else {
      _tmpSkin = _stmt.getText(_columnIndexOfSkin)
    }
    val _tmpCourseList = if (_columnIndexOfCourseList == -1) {
      error("Missing value for a NON-NULL column 'course_list', found NULL value instead.")
    } else {
      __gsonTypeConverters.jsonToCourseList(_stmt.getText(_columnIndexOfCourseList)).toMutableList()
    }
    // Values are passed positionally in the same order as the INSERT column list, so a change to
    // Schedule's constructor parameter order needs this call changed too.
    return Schedule(_tmpId, _tmpUserId, _tmpStatus, _tmpName, _tmpMoreInfo, _tmpSemesterTime, _tmpCurrentWeek, _tmpAllWeek, _tmpPatchNum, _tmpWeekNum, _tmpSchoolTime, _tmpSundayFirst, _tmpVersions, _tmpCurrent, _tmpSkin, _tmpCourseList)
  }

  public companion object {
    /**
     * GsonTypeConverters is built here, not provided through the database builder, so none is
     * required.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
