package dev.otherworld.shoppinglist.data.local;

import schema.OpenDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dao.AreaDao;
import dao.ItemDao;
import dao.ListDao;
import app.database.MutationDao;

import room.DatabaseConfig;
import room.OpenHelperCallback;
import room.TableChangeTracker;

import sqlite.OpenHelper;
import sqlite.OpenHelperConfig;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile so the unlocked first read in each accessor sees a fully built DAO.
  public volatile ListDao _listDao;

  public volatile ItemDao _itemDao;

  public volatile AreaDao _areaDao;

  public volatile MutationDao _mutationDao;

  @Override
  public final OpenHelper createOpenHelper(final DatabaseConfig config) {
    final OpenHelperCallback _openCallback = new OpenHelperCallback(config, new OpenDelegate(this),  "9783a5c83e84558c9432ab077e261566", "b42cf263ef80e4ed297462ed247809c9");
    final OpenHelperConfig _configuration = new OpenHelperConfig(config.context, config.name, _openCallback, false, false);
    // The helper comes from the config's own factory and is not cached here.
    return config.openHelperFactory.create(_configuration);
  }

  @Override
  public final TableChangeTracker createTableTracker() {
    final Map _shadowTablesMap = new HashMap(0);
    final Map _viewTables = new HashMap(0);
    // Watches exactly these four tables. There are no shadow or view tables, so both maps stay
    // empty.
    return new TableChangeTracker(this, _shadowTablesMap, _viewTables, "lists", "items", "areas", "mutations");
  }

  @Override
  public final List getAutoMigrations(final LinkedHashMap autoMigrationSpecsMap) {
    // No auto-migrations exist, so this always returns a fresh empty list.
    return new ArrayList<>();
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    final Set _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // No DAO needs a type converter, so every entry maps to an empty list.
    _typeConvertersMap.put(ListDao.class, Collections.emptyList());
    _typeConvertersMap.put(ItemDao.class, Collections.emptyList());
    _typeConvertersMap.put(AreaDao.class, Collections.emptyList());
    _typeConvertersMap.put(MutationDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final ListDao listDao() {
    // Once the DAO exists, this fast path skips the lock.
    if (_listDao != null) {
      return _listDao;
    } else {
      synchronized(this) {
        // Checked again under the lock so racing first callers share one ListDao.
        if(_listDao == null) {
          _listDao = new ListDao(this);
        }
        return _listDao;
      }
    }
  }

  @Override
  public final ItemDao itemDao() {
    // Same double-checked lazy creation as listDao().
    if (_itemDao != null) {
      return _itemDao;
    } else {
      synchronized(this) {
        if(_itemDao == null) {
          _itemDao = new ItemDao(this);
        }
        return _itemDao;
      }
    }
  }

  @Override
  public final AreaDao areaDao() {
    // Same double-checked lazy creation as listDao().
    if (_areaDao != null) {
      return _areaDao;
    } else {
      synchronized(this) {
        if(_areaDao == null) {
          _areaDao = new AreaDao(this);
        }
        return _areaDao;
      }
    }
  }

  @Override
  public final MutationDao mutationDao() {
    // Same double-checked lazy creation as listDao().
    if (_mutationDao != null) {
      return _mutationDao;
    } else {
      synchronized(this) {
        if(_mutationDao == null) {
          _mutationDao = new MutationDao(this);
        }
        return _mutationDao;
      }
    }
  }
}
