package database;

import java.io.Closeable;

/**
 * Most bind methods take the value first and the index second; bindBlob takes the index first.
 */
public interface SqliteProgram extends Closeable {
    public abstract void bindString(String value, int index);

    public abstract void bindLong(long value, int index);

    public abstract void bindDouble(double value, int index);

    public abstract void bindBlob(int index, byte[] value);

    public abstract void clearBinding(int index);
}
