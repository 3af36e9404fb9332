package database;

import annotation.NonNull2;

public final class DatabaseConfig {

    @NonNull2
    public static final DatabaseConfig INSTANCE = new DatabaseConfig();

    /**
     * Database file name; renaming it makes the app open a different file.
     */
    @NonNull2
    public static final String DB_NAME = "sample_plan.db";

    private DatabaseConfig() {
    }
}
