/*
 * Opens the rule_set database file and supplies its DAO. RoomOpenHelper calls the delegate to
 * create the table on a new file, to check its six columns after migrating, and on each open to
 * attach the connection and change tracking. clearAllTables deletes every rule set and compacts
 * the file; ruleSetDao builds its DAO once.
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
 * Room database holding only rule_set, at schema version 1, written in the form of
 * ProxyGroupDatabase_Impl.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RuleSetDatabase_Impl extends RuleSetDatabase {
  // volatile, so the lock-free read in ruleSetDao sees a DAO stored by another thread.
  private volatile RuleSetDao _ruleSetDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 1; the strings after the delegate are the identity and legacy hashes that the
    // row in room_master_table is checked against on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Only id is NOT NULL; a null list, policy or text field is stored as SQL NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `rule_set` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `remark` TEXT, `dns_hosts` TEXT, `dns_servers` TEXT, `dns_client_ip` TEXT, `policy` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Must match the identity hash passed to RoomOpenHelper; OR REPLACE keeps one row at 42
        // when the tables are recreated.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fff880a63a3bfce785b82b65bb5dcd34')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `rule_set`");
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
        // Keeps the connection on RoomDatabase, then starts change tracking before any callback
        // sees the database.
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
        // This schema has no FTS tables, so there are no sync triggers to drop.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // The expected layout: each column's flags are not-null and primary key position, so id is
        // the only NOT NULL key column.
        final HashMap<String, TableInfo.Column> _columnsRuleSet = new HashMap<String, TableInfo.Column>(6);
        _columnsRuleSet.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsRuleSet.put("remark", new TableInfo.Column("remark", "TEXT", false, 0));
        _columnsRuleSet.put("dns_hosts", new TableInfo.Column("dns_hosts", "TEXT", false, 0));
        _columnsRuleSet.put("dns_servers", new TableInfo.Column("dns_servers", "TEXT", false, 0));
        _columnsRuleSet.put("dns_client_ip", new TableInfo.Column("dns_client_ip", "TEXT", false, 0));
        _columnsRuleSet.put("policy", new TableInfo.Column("policy", "TEXT", false, 0));
        final TableInfo _info = new TableInfo("rule_set", _columnsRuleSet, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existing = TableInfo.read(_db, "rule_set");
        // A mismatch, such as policy found as INTEGER, throws IllegalStateException with both
        // layouts, and the database does not open.
        if (! _info.equals(_existing)) {
          throw new IllegalStateException("Migration didn't properly handle rule_set(com.selredor.storage.RuleSet).\n"
                  + " Expected:\n" + _info + "\n"
                  + " Found:\n" + _existing);
        }
      }
    }, "fff880a63a3bfce785b82b65bb5dcd34", "535e1cb50a3ea6da20317c25c309ab99");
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
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "rule_set");
  }

  @Override
  public void clearAllTables() {
    // Room's main thread check, which the allowMainThreadQueries set by DatabaseHolder turns off.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `rule_set`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full checkpoint first writes WAL content into the database file, so the following VACUUM
      // can reclaim the freed pages.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // Skipped while a caller's outer transaction is still open, since VACUUM fails inside one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public RuleSetDao ruleSetDao() {
    // Double-checked creation gives at most one RuleSetDao_Impl per database object, built lazily
    // on first use.
    if (_ruleSetDao != null) {
      return _ruleSetDao;
    } else {
      synchronized(this) {
        if(_ruleSetDao == null) {
          _ruleSetDao = new RuleSetDao_Impl(this);
        }
        return _ruleSetDao;
      }
    }
  }
}
