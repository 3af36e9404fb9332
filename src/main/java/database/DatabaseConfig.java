/*
 * Holds the database file name sample_plan.db; the private constructor leaves INSTANCE as the only
 * instance.
 */
package database;

import androidx.annotation.NonNull;

public final class DatabaseConfig {

    @NonNull
    public static final DatabaseConfig INSTANCE = new DatabaseConfig();

    @NonNull
    public static final String DB_NAME = "sample_plan.db";

    private DatabaseConfig() {
    }
}
