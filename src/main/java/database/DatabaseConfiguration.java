package database;

import android.content.Context;

import r1.w_2;

/**
 * A data class holding information regarding configuration of a database.
 */
public final class DatabaseConfiguration {
    public final Context context;
    public final String name;
    public final w_2 callback;
    public final boolean allowDataLoss;
    public final boolean multiProcess;

    /**
     * Every argument is stored as given; nothing is checked here.
     */
    public DatabaseConfiguration(Context context, String name, w_2 callback, boolean allowDataLoss, boolean multiProcess) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.allowDataLoss = allowDataLoss;
        this.multiProcess = multiProcess;
    }
}
