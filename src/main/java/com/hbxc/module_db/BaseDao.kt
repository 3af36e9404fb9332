/*
 * Base for Room DAOs of one entity type T. Room generates the abstract method bodies in each
 * subclass's implementation. The concrete methods here build SQL from a table name found by
 * reflection on T and run it through the raw-query hooks.
 */
package com.hbxc.module_db

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.RawQuery
import androidx.room.Update
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import java.lang.reflect.ParameterizedType

/**
 * Shared Room DAO base: the entity writes, the raw-query hooks the generated DAOs implement, and
 * the queries built on [getTableName]. Values always go in as bound arguments.
 */
abstract class BaseDao<T> {

    /**
     * REPLACE deletes a row with a clashing primary or unique key before inserting; the result is
     * the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(obj: T): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(vararg obj: T): LongArray?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(list: List<T>): List<Long>

    @Delete
    abstract fun delete(obj: T)

    /**
     * Rows are matched by primary key; the result counts rows changed, 0 when none matched.
     */
    @Update
    abstract fun update(vararg obj: T): Int

    @RawQuery
    protected abstract suspend fun doUpdateAll(query: SupportSQLiteQuery): Int

    @RawQuery
    protected abstract suspend fun doFind(query: SupportSQLiteQuery): T?

    @RawQuery
    protected abstract suspend fun doFindAll(query: SupportSQLiteQuery): List<@JvmSuppressWildcards T>

    @RawQuery
    protected abstract suspend fun doQueryByOrder(query: SupportSQLiteQuery): List<@JvmSuppressWildcards T>

    @RawQuery
    protected abstract suspend fun doQueryByLimit(query: SupportSQLiteQuery): List<@JvmSuppressWildcards T>

    @RawQuery
    protected abstract suspend fun doDeleteAll(query: SupportSQLiteQuery): Int

    @RawQuery
    protected abstract suspend fun doDeleteByParams(query: SupportSQLiteQuery): Int

    /**
     * The entity's table: its class name in snake case (CountDown -> count_down, Schedule ->
     * schedule), the names the entities declare. Room's @Entity is not kept at runtime.
     */
    fun getTableName(): String {
        var type: Class<*>? = javaClass
        // Climbs from the runtime class, which is Room's generated implementation, to the class
        // that extends BaseDao directly, since only its generic superclass names T.
        while (type != null && type.superclass != BaseDao::class.java) {
            type = type.superclass
        }
        // That subclass must name a concrete class, as in BaseDao<Schedule>; a type variable there
        // fails the cast.
        val entity = (type!!.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
        // Runs of capitals are not split: ABTest gives abtest, while Item2Type gives item2_type.
        return entity.simpleName.replace(Regex("([a-z0-9])([A-Z])"), "$1_$2").lowercase()
    }

    suspend fun find(id: Long): T? =
        doFind(SimpleSQLiteQuery("select * from ${getTableName()} where id = ?", arrayOf<Any>(id)))

    /**
     * [where] and [order] are SQL fragments written by the callers; offset and limit are bound.
     */
    suspend fun queryByOrder(where: String?, order: String, offset: Int, limit: Int): List<T>? {
        val sql = StringBuilder("select * from ").append(getTableName())
        if (!where.isNullOrEmpty()) sql.append(" where ").append(where)
        // Arguments bind in placeholder order, limit then offset: offset 20 and limit 10 return
        // rows 21 to 30 of the ordered result.
        sql.append(" order by ").append(order).append(" limit ? offset ?")
        return doQueryByOrder(SimpleSQLiteQuery(sql.toString(), arrayOf<Any>(limit, offset)))
    }
}
