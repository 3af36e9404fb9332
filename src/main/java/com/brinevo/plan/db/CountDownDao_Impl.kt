/*
 * Maps CountDown objects to and from the count_down table for a RoomDatabase. The init block
 * builds three statement adapters: insert-or-replace, delete by id and update by id. Each binds a
 * CountDown's fields to numbered placeholders in the same order as the column list in its SQL. The
 * blocking write methods hand these adapters a connection from performBlocking. The suspending
 * queries prepare their SQL on a connection from performSuspending, bind any arguments, step
 * through the rows and turn each row into a CountDown with __readEntity. The database and all
 * three adapters are set once at construction and shared by every call.
 */
package com.brinevo.plan.db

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

import com.brinevo.plan.data.entity.CountDown

import kotlin.reflect.KClass

@Suppress("ktlint:standard:max-line-length", "ktlint:standard:trailing-comma-on-declaration-site", "ktlint:standard:trailing-comma-on-call-site")
public class CountDownDao_Impl(
  __db: RoomDatabase,
) : CountDownDao() {
  /**
   * The database every query and write goes through; it is assigned once from the constructor
   * argument in init.
   */
  private val __db: RoomDatabase

  /**
   * Used by all three insert overloads. Its SQL replaces any existing row that conflicts with the
   * new one instead of failing.
   */
  private val __insertAdapterOfCountDown: EntityInsertAdapter<CountDown>

  /**
   * Used by delete. It binds only the id, so every other field of the passed object is ignored.
   */
  private val __deleteAdapterOfCountDown: EntityDeleteOrUpdateAdapter<CountDown>

  /**
   * Used by update. It binds all 21 columns and then the id a second time for the WHERE clause.
   */
  private val __updateAdapterOfCountDown: EntityDeleteOrUpdateAdapter<CountDown>
  /**
   * The adapters are built here, not per call, so each write reuses the same SQL text and binding
   * code.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfCountDown = object : EntityInsertAdapter<CountDown>() {
      // The 21 column names and the 21 placeholders must stay in the same order as the bind calls
      // below; adding a column means changing both.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `count_down` (`id`,`user_id`,`title`,`category`,`description`,`target_time`,`is_lunar`,`all_day`,`repeat_type`,`repeat_num`,`remind_time`,`remind_advance`,`theme_color`,`bg_url`,`sort_order`,`pinned`,`created_time`,`updated_time`,`deleted`,`is_synced`,`extra`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: CountDown) {
        // A null id is bound as SQL NULL, not as a number, so the database decides what the stored
        // key becomes.
        val _tmpId: Long? = entity.id
        if (_tmpId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpId)
        }
        // userId, title and category are non-null Strings and are bound directly with no null
        // branch.
        statement.bindText(2, entity.userId)
        statement.bindText(3, entity.title)
        statement.bindText(4, entity.category)
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpDescription)
        }
        statement.bindLong(6, entity.targetTime)
        // Booleans are stored as integers, so true is bound as 1 and false as 0. The same mapping
        // is used for all five boolean columns.
        val _tmp: Int = if (entity.isLunar) 1 else 0
        statement.bindLong(7, _tmp.toLong())
        val _tmp_1: Int = if (entity.allDay) 1 else 0
        statement.bindLong(8, _tmp_1.toLong())
        // Int fields are widened to Long for binding, so any Int value is stored without loss.
        statement.bindLong(9, entity.repeatType.toLong())
        statement.bindLong(10, entity.repeatNum.toLong())
        // Nullable fields such as remindTime, remindAdvance, description and bgUrl bind SQL NULL
        // when absent, so they read back as null.
        val _tmpRemindTime: Long? = entity.remindTime
        if (_tmpRemindTime == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmpRemindTime)
        }
        val _tmpRemindAdvance: Int? = entity.remindAdvance
        if (_tmpRemindAdvance == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmpRemindAdvance.toLong())
        }
        statement.bindText(13, entity.themeColor)
        val _tmpBgUrl: String? = entity.bgUrl
        if (_tmpBgUrl == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpBgUrl)
        }
        statement.bindLong(15, entity.sortOrder.toLong())
        val _tmp_2: Int = if (entity.pinned) 1 else 0
        statement.bindLong(16, _tmp_2.toLong())
        statement.bindLong(17, entity.createdTime)
        statement.bindLong(18, entity.updatedTime)
        val _tmp_3: Int = if (entity.deleted) 1 else 0
        statement.bindLong(19, _tmp_3.toLong())
        val _tmp_4: Int = if (entity.isSynced) 1 else 0
        statement.bindLong(20, _tmp_4.toLong())
        // extra is the last of the 21 placeholders and is bound as non-null text.
        statement.bindText(21, entity.extra)
      }
    }
    this.__deleteAdapterOfCountDown = object : EntityDeleteOrUpdateAdapter<CountDown>() {
      // One row at most matches the given id. With a null id, the comparison id = NULL is never
      // true in SQL, so nothing is deleted.
      protected override fun createQuery(): String = "DELETE FROM `count_down` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: CountDown) {
        val _tmpId: Long? = entity.id
        if (_tmpId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpId)
        }
      }
    }
    this.__updateAdapterOfCountDown = object : EntityDeleteOrUpdateAdapter<CountDown>() {
      // OR ABORT makes a constraint violation fail the statement rather than replace a row. The
      // SET list rewrites every column, including id, from the entity.
      protected override fun createQuery(): String = "UPDATE OR ABORT `count_down` SET `id` = ?,`user_id` = ?,`title` = ?,`category` = ?,`description` = ?,`target_time` = ?,`is_lunar` = ?,`all_day` = ?,`repeat_type` = ?,`repeat_num` = ?,`remind_time` = ?,`remind_advance` = ?,`theme_color` = ?,`bg_url` = ?,`sort_order` = ?,`pinned` = ?,`created_time` = ?,`updated_time` = ?,`deleted` = ?,`is_synced` = ?,`extra` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: CountDown) {
        val _tmpId: Long? = entity.id
        if (_tmpId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpId)
        }
        statement.bindText(2, entity.userId)
        statement.bindText(3, entity.title)
        statement.bindText(4, entity.category)
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpDescription)
        }
        statement.bindLong(6, entity.targetTime)
        val _tmp: Int = if (entity.isLunar) 1 else 0
        statement.bindLong(7, _tmp.toLong())
        val _tmp_1: Int = if (entity.allDay) 1 else 0
        statement.bindLong(8, _tmp_1.toLong())
        statement.bindLong(9, entity.repeatType.toLong())
        statement.bindLong(10, entity.repeatNum.toLong())
        val _tmpRemindTime: Long? = entity.remindTime
        if (_tmpRemindTime == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmpRemindTime)
        }
        val _tmpRemindAdvance: Int? = entity.remindAdvance
        if (_tmpRemindAdvance == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmpRemindAdvance.toLong())
        }
        statement.bindText(13, entity.themeColor)
        val _tmpBgUrl: String? = entity.bgUrl
        if (_tmpBgUrl == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpBgUrl)
        }
        statement.bindLong(15, entity.sortOrder.toLong())
        val _tmp_2: Int = if (entity.pinned) 1 else 0
        statement.bindLong(16, _tmp_2.toLong())
        statement.bindLong(17, entity.createdTime)
        statement.bindLong(18, entity.updatedTime)
        val _tmp_3: Int = if (entity.deleted) 1 else 0
        statement.bindLong(19, _tmp_3.toLong())
        val _tmp_4: Int = if (entity.isSynced) 1 else 0
        statement.bindLong(20, _tmp_4.toLong())
        statement.bindText(21, entity.extra)
        // Placeholder 22 is the WHERE id. For example, an entity with id 7 binds 7 at both 1 and
        // 22, which rewrites row 7 in place. A null id binds NULL here, which matches no row.
        val _tmpId_1: Long? = entity.id
        if (_tmpId_1 == null) {
          statement.bindNull(22)
        } else {
          statement.bindLong(22, _tmpId_1)
        }
      }
    }
  }

  /**
   * The flags ask Room for a read-only connection with no transaction, which is enough for a
   * single aggregate read.
   */
  public override suspend fun findMaxId(): Int = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT max(id) FROM count_down"
    _connection.prepare(_sql).use { _stmt ->
      val _result: Int = if (_stmt.step()) {
        _stmt.getLong(0).toInt()
      } else {
        // This branch covers the case where the query returns no row at all, and it reports 0.
        0
      }
      _result
    }
  }

  /**
   * Runs inside a write transaction and returns the row id produced by the insert.
   */
  public override fun insert(obj: CountDown): Long = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfCountDown.insertAndReturnId(_connection, obj)
  }

  /**
   * Inserts each vararg element in order within one transaction and returns their ids in the same
   * order.
   */
  public override fun insert(vararg obj: CountDown): LongArray? = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfCountDown.insertAndReturnIdsArray(_connection, obj)
  }

  /**
   * Same as the vararg form but takes and returns lists. Each returned id lines up by index with
   * the input list.
   */
  public override fun insert(list: List<CountDown>): List<Long> = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfCountDown.insertAndReturnIdsList(_connection, list)
  }

  /**
   * Removes the row whose id equals obj.id. The result is Unit, so the caller cannot tell whether
   * any row matched.
   */
  public override fun delete(obj: CountDown): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfCountDown.handle(_connection, obj)
  }

  /**
   * Applies the update adapter to each object in one transaction and returns the number of rows
   * changed across all of them.
   */
  public override fun update(vararg obj: CountDown): Int = performBlocking(__db, false, true) { _connection ->
    __updateAdapterOfCountDown.handleMultiple(_connection, obj)
  }

  /**
   * Runs as a suspending write inside a transaction and returns nothing.
   */
  public override suspend fun clearPinned(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE count_down SET pinned = 0 WHERE user_id = '' AND pinned = 1"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  /**
   * Runs a caller-built SupportSQLiteQuery and returns the first column of its first row as an
   * Int, or 0 if no row comes back.
   */
  protected override suspend fun doUpdateAll(query: SupportSQLiteQuery): Int {
    // Copies the caller's query into a RoomRawQuery so its SQL and its argument binder can be used
    // on the driver statement.
    val processedQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = processedQuery.sql
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        processedQuery.getBindingFunction().invoke(_stmt)
        // Arguments must be bound before this first step; stepping first would run the statement
        // with unbound placeholders.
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
   * Returns the first row of the raw query as a CountDown, or null when it yields no rows. Any
   * further rows are not read.
   */
  protected override suspend fun doFind(query: SupportSQLiteQuery): CountDown? {
    val processedQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = processedQuery.sql
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        processedQuery.getBindingFunction().invoke(_stmt)
        // Only one step is taken, so a query that matches several rows gives back whichever one
        // the database returns first.
        val _result: CountDown? = if (_stmt.step()) {
          __readEntity(_stmt)
        } else {
          null
        }
        _result
      }
    }
  }

  /**
   * Collects every row of the raw query into a new list. An empty result gives an empty list,
   * never null.
   */
  protected override suspend fun doFindAll(query: SupportSQLiteQuery): List<CountDown> {
    val processedQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = processedQuery.sql
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        processedQuery.getBindingFunction().invoke(_stmt)
        val _result: MutableList<CountDown> = mutableListOf<CountDown>()
        // Each step moves to the next row, and __readEntity reads the columns of that row. The
        // loop ends when step reports there are no more rows.
        while (_stmt.step()) {
          _result.add(__readEntity(_stmt))
        }
        _result
      }
    }
  }

  /**
   * Reads rows the same way as doFindAll. Any ordering comes only from the SQL in the passed
   * query.
   */
  protected override suspend fun doQueryByOrder(query: SupportSQLiteQuery): List<CountDown> {
    val processedQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = processedQuery.sql
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        processedQuery.getBindingFunction().invoke(_stmt)
        val _result: MutableList<CountDown> = mutableListOf<CountDown>()
        while (_stmt.step()) {
          _result.add(__readEntity(_stmt))
        }
        _result
      }
    }
  }

  /**
   * Reads rows the same way as doFindAll. How many rows come back is set only by the SQL in the
   * passed query.
   */
  protected override suspend fun doQueryByLimit(query: SupportSQLiteQuery): List<CountDown> {
    val processedQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = processedQuery.sql
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        processedQuery.getBindingFunction().invoke(_stmt)
        val _result: MutableList<CountDown> = mutableListOf<CountDown>()
        while (_stmt.step()) {
          _result.add(__readEntity(_stmt))
        }
        _result
      }
    }
  }

  /**
   * Returns the first column of the first result row as an Int, or 0 when the statement produces
   * no row.
   */
  protected override suspend fun doDeleteAll(query: SupportSQLiteQuery): Int {
    val processedQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = processedQuery.sql
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        processedQuery.getBindingFunction().invoke(_stmt)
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
   * Follows the same steps as doDeleteAll: it copies the query, binds its arguments, takes one
   * step and reads column 0 or falls back to 0.
   */
  protected override suspend fun doDeleteByParams(query: SupportSQLiteQuery): Int {
    val processedQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = processedQuery.sql
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        processedQuery.getBindingFunction().invoke(_stmt)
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
   * Builds one CountDown from the row the statement is currently on, so it must only be called
   * after step has returned true.
   */
  private fun __readEntity(_stmt: SQLiteStatement): CountDown {
    // Columns are found by name, not position, so raw queries may return columns in any order. A
    // column absent from the result gives index -1.
    val _columnIndexOfId: Int = getColumnIndex(_stmt, "id")
    val _columnIndexOfUserId: Int = getColumnIndex(_stmt, "user_id")
    val _columnIndexOfTitle: Int = getColumnIndex(_stmt, "title")
    val _columnIndexOfCategory: Int = getColumnIndex(_stmt, "category")
    val _columnIndexOfDescription: Int = getColumnIndex(_stmt, "description")
    val _columnIndexOfTargetTime: Int = getColumnIndex(_stmt, "target_time")
    val _columnIndexOfIsLunar: Int = getColumnIndex(_stmt, "is_lunar")
    val _columnIndexOfAllDay: Int = getColumnIndex(_stmt, "all_day")
    val _columnIndexOfRepeatType: Int = getColumnIndex(_stmt, "repeat_type")
    val _columnIndexOfRepeatNum: Int = getColumnIndex(_stmt, "repeat_num")
    val _columnIndexOfRemindTime: Int = getColumnIndex(_stmt, "remind_time")
    val _columnIndexOfRemindAdvance: Int = getColumnIndex(_stmt, "remind_advance")
    val _columnIndexOfThemeColor: Int = getColumnIndex(_stmt, "theme_color")
    val _columnIndexOfBgUrl: Int = getColumnIndex(_stmt, "bg_url")
    val _columnIndexOfSortOrder: Int = getColumnIndex(_stmt, "sort_order")
    val _columnIndexOfPinned: Int = getColumnIndex(_stmt, "pinned")
    val _columnIndexOfCreatedTime: Int = getColumnIndex(_stmt, "created_time")
    val _columnIndexOfUpdatedTime: Int = getColumnIndex(_stmt, "updated_time")
    val _columnIndexOfDeleted: Int = getColumnIndex(_stmt, "deleted")
    val _columnIndexOfIsSynced: Int = getColumnIndex(_stmt, "is_synced")
    val _columnIndexOfExtra: Int = getColumnIndex(_stmt, "extra")
    // A missing column does not always fail. Nullable fields become null, number fields become 0,
    // boolean fields become false, and only the non-null text fields stop with an error.
    val _result: CountDown
    // id is null when the column is missing or holds SQL NULL, the same rule that bind uses when
    // writing.
    val _tmpId: Long?
    if (_columnIndexOfId == -1 || _stmt.isNull(_columnIndexOfId)) {
      _tmpId = null
    } else {
      _tmpId = _stmt.getLong(_columnIndexOfId)
    }
    val _tmpUserId: String
    // For non-null text columns only a missing column is checked here. A present column is read
    // with getText without a separate SQL NULL test.
    if (_columnIndexOfUserId == -1) {
      error("Missing value for a NON-NULL column 'user_id', found NULL value instead.")
    } else {
      _tmpUserId = _stmt.getText(_columnIndexOfUserId)
    }
    val _tmpTitle: String
    if (_columnIndexOfTitle == -1) {
      error("Missing value for a NON-NULL column 'title', found NULL value instead.")
    } else {
      _tmpTitle = _stmt.getText(_columnIndexOfTitle)
    }
    val _tmpCategory: String
    if (_columnIndexOfCategory == -1) {
      error("Missing value for a NON-NULL column 'category', found NULL value instead.")
    } else {
      _tmpCategory = _stmt.getText(_columnIndexOfCategory)
    }
    // description follows the nullable pattern: null if the column is missing or the value is
    // NULL, otherwise its text.
    val _tmpDescription: String?
    if (_columnIndexOfDescription == -1 || _stmt.isNull(_columnIndexOfDescription)) {
      _tmpDescription = null
    } else {
      _tmpDescription = _stmt.getText(_columnIndexOfDescription)
    }
    // A missing target_time column becomes 0L. The same fallback applies to created_time and
    // updated_time.
    val _tmpTargetTime: Long
    if (_columnIndexOfTargetTime == -1) {
      _tmpTargetTime = 0L
    } else {
      _tmpTargetTime = _stmt.getLong(_columnIndexOfTargetTime)
    }
    val _tmpIsLunar: Boolean
    if (_columnIndexOfIsLunar == -1) {
      _tmpIsLunar = false
    } else {
      val _tmp: Int
      _tmp = _stmt.getLong(_columnIndexOfIsLunar).toInt()
      // Any nonzero stored value reads as true. For example, a stored 2 gives true and a stored 0
      // gives false, the reverse of bind's 1/0.
      _tmpIsLunar = _tmp != 0
    }
    val _tmpAllDay: Boolean
    if (_columnIndexOfAllDay == -1) {
      _tmpAllDay = false
    } else {
      val _tmp_1: Int
      _tmp_1 = _stmt.getLong(_columnIndexOfAllDay).toInt()
      _tmpAllDay = _tmp_1 != 0
    }
    val _tmpRepeatType: Int
    if (_columnIndexOfRepeatType == -1) {
      _tmpRepeatType = 0
    } else {
      _tmpRepeatType = _stmt.getLong(_columnIndexOfRepeatType).toInt()
    }
    val _tmpRepeatNum: Int
    if (_columnIndexOfRepeatNum == -1) {
      _tmpRepeatNum = 0
    } else {
      _tmpRepeatNum = _stmt.getLong(_columnIndexOfRepeatNum).toInt()
    }
    val _tmpRemindTime: Long?
    if (_columnIndexOfRemindTime == -1 || _stmt.isNull(_columnIndexOfRemindTime)) {
      _tmpRemindTime = null
    } else {
      _tmpRemindTime = _stmt.getLong(_columnIndexOfRemindTime)
    }
    val _tmpRemindAdvance: Int?
    if (_columnIndexOfRemindAdvance == -1 || _stmt.isNull(_columnIndexOfRemindAdvance)) {
      _tmpRemindAdvance = null
    } else {
      _tmpRemindAdvance = _stmt.getLong(_columnIndexOfRemindAdvance).toInt()
    }
    // theme_color is non-null text, so a query that leaves this column out fails here rather than
    // producing a default.
    val _tmpThemeColor: String
    if (_columnIndexOfThemeColor == -1) {
      error("Missing value for a NON-NULL column 'theme_color', found NULL value instead.")
    } else {
      _tmpThemeColor = _stmt.getText(_columnIndexOfThemeColor)
    }
    val _tmpBgUrl: String?
    if (_columnIndexOfBgUrl == -1 || _stmt.isNull(_columnIndexOfBgUrl)) {
      _tmpBgUrl = null
    } else {
      _tmpBgUrl = _stmt.getText(_columnIndexOfBgUrl)
    }
    val _tmpSortOrder: Int
    if (_columnIndexOfSortOrder == -1) {
      _tmpSortOrder = 0
    } else {
      _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder).toInt()
    }
    val _tmpPinned: Boolean
    if (_columnIndexOfPinned == -1) {
      _tmpPinned = false
    } else {
      val _tmp_2: Int
      _tmp_2 = _stmt.getLong(_columnIndexOfPinned).toInt()
      _tmpPinned = _tmp_2 != 0
    }
    val _tmpCreatedTime: Long
    if (_columnIndexOfCreatedTime == -1) {
      _tmpCreatedTime = 0L
    } else {
      _tmpCreatedTime = _stmt.getLong(_columnIndexOfCreatedTime)
    }
    val _tmpUpdatedTime: Long
    if (_columnIndexOfUpdatedTime == -1) {
      _tmpUpdatedTime = 0L
    } else {
      _tmpUpdatedTime = _stmt.getLong(_columnIndexOfUpdatedTime)
    }
    val _tmpDeleted: Boolean
    if (_columnIndexOfDeleted == -1) {
      _tmpDeleted = false
    } else {
      val _tmp_3: Int
      _tmp_3 = _stmt.getLong(_columnIndexOfDeleted).toInt()
      _tmpDeleted = _tmp_3 != 0
    }
    val _tmpIsSynced: Boolean
    if (_columnIndexOfIsSynced == -1) {
      _tmpIsSynced = false
    } else {
      val _tmp_4: Int
      _tmp_4 = _stmt.getLong(_columnIndexOfIsSynced).toInt()
      _tmpIsSynced = _tmp_4 != 0
    }
    // extra is the last non-null text column, and a result without it throws the same way.
    val _tmpExtra: String
    if (_columnIndexOfExtra == -1) {
      error("Missing value for a NON-NULL column 'extra', found NULL value instead.")
    } else {
      _tmpExtra = _stmt.getText(_columnIndexOfExtra)
    }
    // The arguments are passed by position in the same order as the table columns, so the
    // CountDown constructor order must match.
    _result = CountDown(_tmpId, _tmpUserId, _tmpTitle, _tmpCategory, _tmpDescription, _tmpTargetTime,
        _tmpIsLunar, _tmpAllDay, _tmpRepeatType, _tmpRepeatNum, _tmpRemindTime, _tmpRemindAdvance,
        _tmpThemeColor, _tmpBgUrl, _tmpSortOrder, _tmpPinned, _tmpCreatedTime, _tmpUpdatedTime,
        _tmpDeleted, _tmpIsSynced, _tmpExtra)
    return _result
  }

  public companion object {
    /**
     * Returns an empty list because every field maps to a built-in column type and no type
     * converter is needed.
     */
    public fun getRequiredTypeConverters(): List<KClass<*>> = emptyList()
  }
}
