package database;

import java.io.Closeable;

import x1.b_2;

/**
 * Closeable, so whoever holds a connection must close it when finished.
 */
public interface DatabaseConnection extends Closeable {

    public abstract b_2 getConnection();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
