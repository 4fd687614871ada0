/*
 * Opens and checks the SQLite file behind ProxyGroupDatabase and hands out its DAO.
 * createOpenHelper wires a RoomOpenHelper delegate at schema version 3. That delegate creates the
 * proxy_group table on first use, runs registered callbacks on create and open, and after a
 * migration compares the live table with the expected column set. The invalidation tracker watches
 * proxy_group, so observers see changes made through the DAO. clearAllTables empties the table,
 * and proxyGroupDao lazily creates one ProxyGroupDao_Impl shared by all callers.
 */
package com.selredor.storage;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProxyGroupDatabase_Impl extends ProxyGroupDatabase {
  // Volatile, so the unlocked read in proxyGroupDao sees a fully built instance published by
  // another thread.
  private volatile ProxyGroupDao _proxyGroupDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The two hash strings passed at the end let RoomOpenHelper detect a database file whose
    // stored schema identity differs from this one.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column names, types and the AUTOINCREMENT key must agree with validateMigration and with
        // the DAO's column names.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `proxy_group` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `remark` TEXT, `epids` TEXT, `tag` TEXT, `strategy` TEXT, `total_measures` INTEGER, `interval` INTEGER, `delay` INTEGER, `timeout` INTEGER, `probeTarget` TEXT, `probeContent` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records this schema's identity hash, which is read back and compared on later opens.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '90d0b8126700f6990f47995733a6b36d')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `proxy_group`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the database and starts invalidation tracking before the registered callbacks
        // run, so those callbacks can already query through Room.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text-search sync triggers before any migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Expected shape: id is a non-null INTEGER at primary-key position 1, and the other ten
        // columns are nullable with no key position.
        final HashMap<String, TableInfo.Column> _columnsProxyGroup = new HashMap<String, TableInfo.Column>(11);
        _columnsProxyGroup.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsProxyGroup.put("remark", new TableInfo.Column("remark", "TEXT", false, 0));
        _columnsProxyGroup.put("epids", new TableInfo.Column("epids", "TEXT", false, 0));
        _columnsProxyGroup.put("tag", new TableInfo.Column("tag", "TEXT", false, 0));
        _columnsProxyGroup.put("strategy", new TableInfo.Column("strategy", "TEXT", false, 0));
        _columnsProxyGroup.put("total_measures", new TableInfo.Column("total_measures", "INTEGER", false, 0));
        _columnsProxyGroup.put("interval", new TableInfo.Column("interval", "INTEGER", false, 0));
        _columnsProxyGroup.put("delay", new TableInfo.Column("delay", "INTEGER", false, 0));
        _columnsProxyGroup.put("timeout", new TableInfo.Column("timeout", "INTEGER", false, 0));
        _columnsProxyGroup.put("probeTarget", new TableInfo.Column("probeTarget", "TEXT", false, 0));
        _columnsProxyGroup.put("probeContent", new TableInfo.Column("probeContent", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProxyGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProxyGroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProxyGroup = new TableInfo("proxy_group", _columnsProxyGroup, _foreignKeysProxyGroup, _indicesProxyGroup);
        final TableInfo _existingProxyGroup = TableInfo.read(_db, "proxy_group");
        // Any difference in columns, foreign keys or indices after a migration throws with both
        // descriptions, rather than letting the DAO's name-based column lookups fail later.
        if (! _infoProxyGroup.equals(_existingProxyGroup)) {
          throw new IllegalStateException("Migration didn't properly handle proxy_group(com.selredor.storage.ProxyGroup).\n"
                  + " Expected:\n" + _infoProxyGroup + "\n"
                  + " Found:\n" + _existingProxyGroup);
        }
      }
    }, "90d0b8126700f6990f47995733a6b36d", "9eb578615315985ac211d5b2120d242b");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only proxy_group is tracked; there are no shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "proxy_group");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, since the delete and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Deleting rows does not reset the AUTOINCREMENT counter, so later inserts with id 0
      // continue past the old highest id.
      _db.execSQL("DELETE FROM `proxy_group`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint flushes the log into the main file.
      // VACUUM runs only when no outer transaction is open, because SQLite rejects VACUUM inside a
      // transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ProxyGroupDao proxyGroupDao() {
    // Double-checked locking: once the DAO exists, the fast path skips the lock. The second null
    // check inside the lock stops two threads from each creating an instance.
    if (_proxyGroupDao != null) {
      return _proxyGroupDao;
    } else {
      synchronized(this) {
        if(_proxyGroupDao == null) {
          _proxyGroupDao = new ProxyGroupDao_Impl(this);
        }
        return _proxyGroupDao;
      }
    }
  }
}
