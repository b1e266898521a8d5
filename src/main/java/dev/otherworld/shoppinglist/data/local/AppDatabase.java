package dev.otherworld.shoppinglist.data.local;

import dao.AreaDao;
import dao.ItemDao;
import dao.ListDao;
import app.database.MutationDao;

import room.BaseDatabase;

/**
 * AppDatabase_Impl implements each accessor and builds its DAO once, on first call.
 */
public abstract class AppDatabase extends BaseDatabase {

    public AppDatabase() {
        super();
    }

    public abstract ListDao listDao();

    public abstract ItemDao itemDao();

    public abstract AreaDao areaDao();

    public abstract MutationDao mutationDao();
}
