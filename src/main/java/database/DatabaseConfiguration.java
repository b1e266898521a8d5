package database;

import android.content.Context;

import androidx.room.RoomOpenHelper;

/**
 * A data class holding information regarding configuration of a database.
 */
public final class DatabaseConfiguration {
    public final Context context;
    public final String name;
    public final RoomOpenHelper callback;
    public final boolean useNoBackupDirectory;
    public final boolean allowDataLossOnRecovery;

    /**
     * Every argument is stored as given; nothing is checked here.
     */
    public DatabaseConfiguration(Context context, String name, RoomOpenHelper callback, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }
}
