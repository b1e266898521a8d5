package database;

import java.io.Closeable;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Closeable, so whoever holds a connection must close it when finished.
 */
public interface DatabaseConnection extends Closeable {

    public abstract SupportSQLiteDatabase getConnection();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
