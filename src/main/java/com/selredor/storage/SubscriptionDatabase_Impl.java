/*
 * Opens the subscription database file and supplies its DAO. RoomOpenHelper uses the delegate to
 * create the table, to compare it with the four expected columns after a migration, and to attach
 * each opened connection. clearAllTables removes every subscription and compacts the file;
 * subscriptionDao creates its DAO once per database object.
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

/**
 * Room database holding only subscription, at schema version 1, written in the form of
 * ProxyGroupDatabase_Impl.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SubscriptionDatabase_Impl extends SubscriptionDatabase {
  // volatile makes the stored DAO visible to the unlocked read in subscriptionDao.
  private volatile SubscriptionDao _subscriptionDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 with its identity and legacy hashes; opening a file whose room_master_table row
    // matches neither fails.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // last_update is INTEGER, matching the Long that SubscriptionDao_Impl binds and reads;
        // only id is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `subscription` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `remark` TEXT, `url` TEXT, `last_update` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE leaves exactly one row at id 42 however often the tables are
        // recreated.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6a6eab12d1a055fece2c3c3ec5ee4c63')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `subscription`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Builder callbacks; DatabaseHolder registers none, so with it the loop body never runs.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is kept first, then the invalidation tracker sets up its temporary log
        // table.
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
        // No FTS table exists here, so this finds no triggers.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Four expected columns; id is the only one with notNull true and primary key position 1.
        final HashMap<String, TableInfo.Column> _columnsSubscription = new HashMap<String, TableInfo.Column>(4);
        _columnsSubscription.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsSubscription.put("remark", new TableInfo.Column("remark", "TEXT", false, 0));
        _columnsSubscription.put("url", new TableInfo.Column("url", "TEXT", false, 0));
        _columnsSubscription.put("last_update", new TableInfo.Column("last_update", "INTEGER", false, 0));
        final TableInfo _info = new TableInfo("subscription", _columnsSubscription, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        // The table as actually found in the file.
        final TableInfo _existing = TableInfo.read(_db, "subscription");
        // A difference, such as a missing url column, throws with the expected and found layouts
        // in the message.
        if (! _info.equals(_existing)) {
          throw new IllegalStateException("Migration didn't properly handle subscription(com.selredor.storage.Subscription).\n"
                  + " Expected:\n" + _info + "\n"
                  + " Found:\n" + _existing);
        }
      }
    }, "6a6eab12d1a055fece2c3c3ec5ee4c63", "2c6c23f4635d03dc705107e5f1107ed7");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // subscription is the single observable table.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "subscription");
  }

  @Override
  public void clearAllTables() {
    // Passes on any thread here, because DatabaseHolder builds with allowMainThreadQueries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `subscription`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Checkpoint, then VACUUM, shrinks the file after the delete; the cursor holding the
      // checkpoint result is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM is not allowed inside a transaction, so it is skipped while an outer one remains
      // open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public SubscriptionDao subscriptionDao() {
    // Returns the existing DAO without locking; otherwise creates it under the lock, checking for
    // null again first.
    if (_subscriptionDao != null) {
      return _subscriptionDao;
    } else {
      synchronized(this) {
        if(_subscriptionDao == null) {
          _subscriptionDao = new SubscriptionDao_Impl(this);
        }
        return _subscriptionDao;
      }
    }
  }
}
