/*
 * Room DAO for the count_down table, built on BaseDao's CountDown operations. Each query takes a
 * Continuation and returns Object, the form Room uses for Kotlin suspend functions.
 */
package com.brinevo.plan.db;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.hbxc.module_db.BaseDao;
import com.brinevo.plan.data.entity.CountDown;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Dao
public abstract class CountDownDao extends BaseDao<CountDown> {

    /**
     * Resolves to null when the table is empty, since SQL max over no rows is NULL.
     */
    @Query("SELECT max(id) FROM count_down")
    @Nullable
    public abstract Object findMaxId(@NonNull Continuation<? super Integer> continuation);

    /**
     * Unpins only rows whose user_id is the empty string.
     */
    @Query("UPDATE count_down SET pinned = 0 WHERE user_id = '' AND pinned = 1")
    @Nullable
    public abstract Object clearPinned(@NonNull Continuation<? super Unit> continuation);

    /**
     * The table name comes from BaseDao's getTableName. userId is bound as a query argument, so
     * the value is never spliced into the SQL text.
     */
    @Nullable
    public final Object findAllByUserId(@NonNull String userId, @NonNull Continuation<? super List<CountDown>> continuation) {
        StringBuilder sqlBuilder = new StringBuilder();
        sqlBuilder.append("select * from ");
        sqlBuilder.append(getTableName());
        sqlBuilder.append(" where user_id = ?");
        String sql = sqlBuilder.toString();

        SimpleSQLiteQuery query = new SimpleSQLiteQuery(sql, new Object[]{userId});
        return doFindAll(query, continuation);
    }
}
