/*
 * Declares the Room database that hands out data-access objects for lists, items, areas and
 * mutations; AppDatabase_Impl supplies the concrete setup.
 */
package dev.otherworld.shoppinglist.data.local;

import androidx.room.RoomDatabase;

import app.database.AreaDao;
import app.database.ItemDao;
import app.database.ListDao;
import app.database.MutationDao;

public abstract class AppDatabase extends RoomDatabase {

    public AppDatabase() {
        super();
    }

    public abstract ListDao listDao();

    public abstract ItemDao itemDao();

    public abstract AreaDao areaDao();

    public abstract MutationDao mutationDao();
}
