/*
 * Adds user-scoped queries for Schedule rows on top of BaseDao, building raw SQL around the table
 * name from getTableName and passing user ids as bound arguments. Each method takes a
 * Continuation, so Kotlin callers use them as suspend functions.
 */
package com.brinevo.kcb.db;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.hbxc.module_db.BaseDao;
import com.brinevo.kcb.data.entity.Schedule;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.Continuation;

@Dao
public abstract class ScheduleDao extends BaseDao<Schedule> {
    /**
     * 删除没要用的数据
     */
    public final Object deleteInactive(@NotNull Continuation<? super Integer> continuation) {
        // Removes rows that have an empty user_id and are not marked current; rows belonging to a
        // user, and any current row, are kept.
        return doDeleteAll(
                new SimpleSQLiteQuery("delete from " + getTableName() + " where user_id = '' and current = 0"),
                continuation);
    }

    /**
     * 查找指定用户的默认课表
     */
    public final Object findCurrentByUser(@NotNull String uid, @NotNull Continuation<? super Schedule> continuation) {
        // Selects the rows with current = 1 for the user, but the result is handed back through
        // doFind as a single Schedule.
        return doFind(new SimpleSQLiteQuery(
                "select * from " + getTableName() + " where user_id = ? and current = 1",
                new Object[]{
                        uid
                }), continuation
        );
    }

    /**
     * 查找指定用户所有课表
     */
    public final Object findAllByUser(@NotNull String userId, @NotNull Continuation<? super List<Schedule>> continuation) {
        return doFindAll(
                new SimpleSQLiteQuery(
                        "select * from " + getTableName() + " where user_id = ?",
                        new Object[]{
                                userId
                        }),
                continuation);
    }

    /**
     * Aggregates over the whole table regardless of user; on an empty table max returns SQL NULL.
     */
    @Query("select max(id) from Schedule")
    public abstract Object findMaxId(@NotNull Continuation<? super Integer> continuation);
}
