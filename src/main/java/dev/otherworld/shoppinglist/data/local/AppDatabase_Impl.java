/*
 * Opens the on-device SQLite store that holds lists, items, areas and pending mutations through
 * Room. createOpenHelper hands OpenDelegate to RoomOpenHelper. OpenDelegate creates the tables and
 * indices for a new file, drops them on destructive migration and checks the live schema against
 * the expected one. On every open it attaches the database and invalidation tracker before telling
 * registered callbacks. The DAO accessors each build one shared instance on first use, and
 * clearAllTables empties all four tables in one transaction.
 */
package dev.otherworld.shoppinglist.data.local;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.database.AreaDao;
import app.database.AreaRepository;
import app.database.ItemDao;
import app.database.ItemDao_Impl;
import app.database.ListDao;
import app.database.ListDao_Impl;
import app.database.MutationDao;
import app.database.MutationDao_Impl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field starts null and is set once by its accessor; volatile lets the accessor's
  // unlocked first read see a fully built object.
  public volatile ListDao _listDao;

  public volatile ItemDao _itemDao;

  public volatile AreaDao _areaDao;

  public volatile MutationDao _mutationDao;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The first hash is also written into room_master_table by createAllTables, and RoomOpenHelper
    // reads that row back on later opens to confirm the file matches this schema.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new OpenDelegate(this),  "9783a5c83e84558c9432ab077e261566", "b42cf263ef80e4ed297462ed247809c9");
    final SupportSQLiteOpenHelper.Configuration _configuration = new SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openCallback, false, false);
    // The factory taken from the configuration builds the helper that actually opens the file;
    // this method only assembles the pieces.
    return config.sqliteOpenHelperFactory.create(_configuration);
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final Map _shadowTablesMap = new HashMap(0);
    final Map _viewTables = new HashMap(0);
    // Naming the four tables lets Room notify observers of queries on them after writes; both maps
    // are empty, so each name is tracked as a plain table.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "lists", "items", "areas", "mutations");
  }

  @Override
  public final List getAutoMigrations(final Map autoMigrationSpecsMap) {
    return new ArrayList<>();
  }

  @Override
  public final void clearAllTables() {
    // Room refuses this call on the main thread unless the database allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // If any delete throws, setTransactionSuccessful is never reached and endTransaction in the
      // finally block rolls back every delete already done.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `lists`");
      _db.execSQL("DELETE FROM `items`");
      _db.execSQL("DELETE FROM `areas`");
      _db.execSQL("DELETE FROM `mutations`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    final Set _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO maps to an empty list, so none of them requires a type converter to be supplied
    // when the database is built.
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ListDao.class, Collections.emptyList());
    _typeConvertersMap.put(ItemDao.class, Collections.emptyList());
    _typeConvertersMap.put(AreaDao.class, Collections.emptyList());
    _typeConvertersMap.put(MutationDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final ListDao listDao() {
    // Double-checked locking: later calls return without locking, and the second null check inside
    // the lock stops two racing threads from each building a ListDao_Impl.
    if (_listDao != null) {
      return _listDao;
    } else {
      synchronized(this) {
        if(_listDao == null) {
          _listDao = new ListDao_Impl(this);
        }
        return _listDao;
      }
    }
  }

  @Override
  public final ItemDao itemDao() {
    if (_itemDao != null) {
      return _itemDao;
    } else {
      synchronized(this) {
        if(_itemDao == null) {
          _itemDao = new ItemDao_Impl(this);
        }
        return _itemDao;
      }
    }
  }

  @Override
  public final AreaDao areaDao() {
    if (_areaDao != null) {
      return _areaDao;
    } else {
      synchronized(this) {
        if(_areaDao == null) {
          // Unlike the other accessors, this one builds an AreaRepository, which must implement
          // AreaDao and take this database.
          _areaDao = new AreaRepository(this);
        }
        return _areaDao;
      }
    }
  }

  @Override
  public final MutationDao mutationDao() {
    if (_mutationDao != null) {
      return _mutationDao;
    } else {
      synchronized(this) {
        if(_mutationDao == null) {
          _mutationDao = new MutationDao_Impl(this);
        }
        return _mutationDao;
      }
    }
  }

  /**
   * Creates, drops and checks the four tables; the hashes passed beside it in createOpenHelper
   * belong to exactly this schema.
   */
  static final class OpenDelegate extends RoomOpenHelper.Delegate {
    private final AppDatabase_Impl database;

    OpenDelegate(AppDatabase_Impl database) {
      super(1);
      this.database = database;
    }

    @Override
    public void createAllTables(final SupportSQLiteDatabase db) {
      // IF NOT EXISTS on each statement keeps a rerun from failing on a file that already holds
      // some of these tables.
      db.execSQL("CREATE TABLE IF NOT EXISTS `lists` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `permission` INTEGER NOT NULL, `isOwner` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, `updatedAt` TEXT, PRIMARY KEY(`id`))");
      db.execSQL("CREATE TABLE IF NOT EXISTS `items` (`id` INTEGER NOT NULL, `listId` INTEGER NOT NULL, `name` TEXT NOT NULL, `quantity` TEXT, `unit` TEXT, `shopAreaId` INTEGER, `checked` INTEGER NOT NULL, `checkedBy` TEXT, `sortOrder` INTEGER NOT NULL, `updatedAt` TEXT, PRIMARY KEY(`id`))");
      // The names index_items_listId and index_areas_listId must stay exactly as onValidateSchema
      // rebuilds them, or validation fails.
      db.execSQL("CREATE INDEX IF NOT EXISTS `index_items_listId` ON `items` (`listId`)");
      db.execSQL("CREATE TABLE IF NOT EXISTS `areas` (`id` INTEGER NOT NULL, `listId` INTEGER NOT NULL, `name` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, `color` TEXT, `keywords` TEXT NOT NULL, PRIMARY KEY(`id`))");
      db.execSQL("CREATE INDEX IF NOT EXISTS `index_areas_listId` ON `areas` (`listId`)");
      // AUTOINCREMENT keeps seq strictly increasing and never reuses a value after rows are
      // deleted, so seq order follows insertion order.
      db.execSQL("CREATE TABLE IF NOT EXISTS `mutations` (`seq` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `entity` TEXT NOT NULL, `type` TEXT NOT NULL, `targetId` INTEGER NOT NULL, `listId` INTEGER NOT NULL, `payload` TEXT NOT NULL, `attempts` INTEGER NOT NULL)");
      db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
      db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9783a5c83e84558c9432ab077e261566')");
    }

    @Override
    public void dropAllTables(final SupportSQLiteDatabase db) {
      // Only the four app tables are dropped, so room_master_table stays; callbacks then hear of
      // the destructive migration through event 2.
      db.execSQL("DROP TABLE IF EXISTS `lists`");
      db.execSQL("DROP TABLE IF EXISTS `items`");
      db.execSQL("DROP TABLE IF EXISTS `areas`");
      db.execSQL("DROP TABLE IF EXISTS `mutations`");
      callbacks(db, 2);
    }

    @Override
    public void onCreate(final SupportSQLiteDatabase db) {
      callbacks(db, 0);
    }

    @Override
    public void onOpen(final SupportSQLiteDatabase db) {
      // The database and its tracker are set before any callback's onOpen runs, so they are
      // already in place when callbacks run.
      database.mDatabase = db;
      database.internalInitInvalidationTracker(db);
      callbacks(db, 1);
    }

    // Tells each registered callback: 0 created, 1 opened, 2 destructively migrated.
    private void callbacks(final SupportSQLiteDatabase db, final int event) {
      final List<? extends RoomDatabase.Callback> _callbacks = database.mCallbacks;
      // A null list means no callbacks were registered, and the event is dropped.
      if (_callbacks != null) {
        for (RoomDatabase.Callback _callback : _callbacks) {
          if (event == 0) {
            _callback.onCreate(db);
          } else if (event == 1) {
            _callback.onOpen(db);
          } else {
            _callback.onDestructiveMigration(db);
          }
        }
      }
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
      // Each row holds the table name, then the indexed column or null for none, then each column
      // as name and type with an optional NULL marker.
      final String[][] _tables = {
          {"lists", null, "id INTEGER", "title TEXT", "permission INTEGER", "isOwner INTEGER", "sortOrder INTEGER", "updatedAt TEXT NULL"},
          {"items", "listId", "id INTEGER", "listId INTEGER", "name TEXT", "quantity TEXT NULL", "unit TEXT NULL", "shopAreaId INTEGER NULL", "checked INTEGER", "checkedBy TEXT NULL", "sortOrder INTEGER", "updatedAt TEXT NULL"},
          {"areas", "listId", "id INTEGER", "listId INTEGER", "name TEXT", "sortOrder INTEGER", "color TEXT NULL", "keywords TEXT"},
          {"mutations", null, "seq INTEGER", "entity TEXT", "type TEXT", "targetId INTEGER", "listId INTEGER", "payload TEXT", "attempts INTEGER"}};
      for (String[] _table : _tables) {
        // The first column is the primary key; a column is NOT NULL unless marked NULL.
        final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>();
        // Starts at 2 to skip the name and index slots. Example: "quantity TEXT NULL" splits into
        // three parts, so it is nullable with key position 0, while "id INTEGER" at position 2 is
        // NOT NULL with key position 1.
        for (int _i = 2; _i < _table.length; _i++) {
          final String[] _column = _table[_i].split(" ");
          _columns.put(_column[0], new TableInfo.Column(_column[0], _column[1], _column.length == 2, _i == 2 ? 1 : 0, null, TableInfo.CREATED_FROM_ENTITY));
        }
        final HashSet<TableInfo.Index> _indices = new HashSet<TableInfo.Index>();
        if (_table[1] != null) {
          // Rebuilds the expected non-unique ascending index, for example index_items_listId for
          // the items row.
          _indices.add(new TableInfo.Index("index_" + _table[0] + "_" + _table[1], false, Arrays.asList(_table[1]), Arrays.asList("ASC")));
        }
        // No foreign keys are expected, so a live table that carries any fails the comparison.
        final TableInfo _info = new TableInfo(_table[0], _columns, new HashSet<TableInfo.ForeignKey>(), _indices);
        final TableInfo _existing = TableInfo.read(db, _table[0]);
        // Stops at the first mismatch, checking in the order lists, items, areas, mutations, and
        // reports both expected and live descriptions.
        if (!_info.equals(_existing)) {
          return new RoomOpenHelper.ValidationResult(false, _table[0] + "\n Expected:\n" + _info + "\n Found:\n" + _existing);
        }
      }
      return new RoomOpenHelper.ValidationResult(true, null);
    }
  }
}
