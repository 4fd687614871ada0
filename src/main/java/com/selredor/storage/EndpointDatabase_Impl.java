/*
 * Builds the SQLite open helper for the endpoint database and hands out its DAO. RoomOpenHelper
 * drives the delegate: createAllTables on a new file, validateMigration after migrating to check
 * the table against the 36 expected columns, and onOpen on every open to store the connection and
 * start change tracking. clearAllTables empties the table, and endpointDao creates the DAO at most
 * once per database object.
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
 * Room database holding only endpoint, at schema version 1, written in the form of
 * ProxyGroupDatabase_Impl.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EndpointDatabase_Impl extends EndpointDatabase {
  // volatile lets the unlocked check in endpointDao see a DAO that another thread stored inside
  // the lock.
  private volatile EndpointDao _endpointDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 is the schema version. The two strings after the delegate are the identity and
    // legacy hashes; on open, the hash stored by createAllTables must equal one of them or Room
    // refuses to open the file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // With AUTOINCREMENT, SQLite does not hand out the id of a deleted row again; every column
        // but id accepts NULL, as validateMigration expects.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `endpoint` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `remark` TEXT, `protocol` TEXT, `vmess_address` TEXT, `vmess_port` INTEGER, `vmess_uuid` TEXT, `vmess_alterid` INTEGER, `vmess_security` TEXT, `shadowsocks_address` TEXT, `shadowsocks_port` INTEGER, `shadowsocks_password` TEXT, `shadowsocks_method` TEXT, `socks_address` TEXT, `socks_port` INTEGER, `socks_user` TEXT, `socks_password` TEXT, `network` TEXT, `tcp_header` TEXT, `ws_path` TEXT, `ws_host` TEXT, `kcp_tti` INTEGER, `kcp_uplink_capacity` INTEGER, `kcp_downlink_capacity` INTEGER, `kcp_congestion` INTEGER, `kcp_header` TEXT, `h2_path` TEXT, `h2_host` TEXT, `quic_security` TEXT, `quic_key` TEXT, `quic_header` TEXT, `tls` INTEGER, `tls_allow_insecure` INTEGER, `tls_server_name` TEXT, `mux` INTEGER, `mux_concurrency` INTEGER, `subid` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // OR REPLACE keeps a single row at id 42, so running this again after dropAllTables, which
        // leaves room_master_table in place, does not hit the primary key.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e4ce37e4830186fc528c62fecd9c2edb')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `endpoint`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks holds callbacks added on the builder; DatabaseHolder adds none, so neither
        // loop runs there.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored on RoomDatabase so that isOpen and later queries use this connection.
        mDatabase = _db;
        // Creates the temporary log table and state that let InvalidationTracker see writes to
        // endpoint.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text-search sync triggers before migrations; no FTS table exists here, so
        // none are found.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Capacity 36 matches the column count. Each Column gives name, type affinity, not-null
        // flag and primary key position; only id is NOT NULL, at position 1.
        final HashMap<String, TableInfo.Column> _columnsEndpoint = new HashMap<String, TableInfo.Column>(36);
        _columnsEndpoint.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsEndpoint.put("remark", new TableInfo.Column("remark", "TEXT", false, 0));
        _columnsEndpoint.put("protocol", new TableInfo.Column("protocol", "TEXT", false, 0));
        _columnsEndpoint.put("vmess_address", new TableInfo.Column("vmess_address", "TEXT", false, 0));
        _columnsEndpoint.put("vmess_port", new TableInfo.Column("vmess_port", "INTEGER", false, 0));
        _columnsEndpoint.put("vmess_uuid", new TableInfo.Column("vmess_uuid", "TEXT", false, 0));
        _columnsEndpoint.put("vmess_alterid", new TableInfo.Column("vmess_alterid", "INTEGER", false, 0));
        _columnsEndpoint.put("vmess_security", new TableInfo.Column("vmess_security", "TEXT", false, 0));
        _columnsEndpoint.put("shadowsocks_address", new TableInfo.Column("shadowsocks_address", "TEXT", false, 0));
        _columnsEndpoint.put("shadowsocks_port", new TableInfo.Column("shadowsocks_port", "INTEGER", false, 0));
        _columnsEndpoint.put("shadowsocks_password", new TableInfo.Column("shadowsocks_password", "TEXT", false, 0));
        _columnsEndpoint.put("shadowsocks_method", new TableInfo.Column("shadowsocks_method", "TEXT", false, 0));
        _columnsEndpoint.put("socks_address", new TableInfo.Column("socks_address", "TEXT", false, 0));
        _columnsEndpoint.put("socks_port", new TableInfo.Column("socks_port", "INTEGER", false, 0));
        _columnsEndpoint.put("socks_user", new TableInfo.Column("socks_user", "TEXT", false, 0));
        _columnsEndpoint.put("socks_password", new TableInfo.Column("socks_password", "TEXT", false, 0));
        _columnsEndpoint.put("network", new TableInfo.Column("network", "TEXT", false, 0));
        _columnsEndpoint.put("tcp_header", new TableInfo.Column("tcp_header", "TEXT", false, 0));
        _columnsEndpoint.put("ws_path", new TableInfo.Column("ws_path", "TEXT", false, 0));
        _columnsEndpoint.put("ws_host", new TableInfo.Column("ws_host", "TEXT", false, 0));
        _columnsEndpoint.put("kcp_tti", new TableInfo.Column("kcp_tti", "INTEGER", false, 0));
        _columnsEndpoint.put("kcp_uplink_capacity", new TableInfo.Column("kcp_uplink_capacity", "INTEGER", false, 0));
        _columnsEndpoint.put("kcp_downlink_capacity", new TableInfo.Column("kcp_downlink_capacity", "INTEGER", false, 0));
        _columnsEndpoint.put("kcp_congestion", new TableInfo.Column("kcp_congestion", "INTEGER", false, 0));
        _columnsEndpoint.put("kcp_header", new TableInfo.Column("kcp_header", "TEXT", false, 0));
        _columnsEndpoint.put("h2_path", new TableInfo.Column("h2_path", "TEXT", false, 0));
        _columnsEndpoint.put("h2_host", new TableInfo.Column("h2_host", "TEXT", false, 0));
        _columnsEndpoint.put("quic_security", new TableInfo.Column("quic_security", "TEXT", false, 0));
        _columnsEndpoint.put("quic_key", new TableInfo.Column("quic_key", "TEXT", false, 0));
        _columnsEndpoint.put("quic_header", new TableInfo.Column("quic_header", "TEXT", false, 0));
        _columnsEndpoint.put("tls", new TableInfo.Column("tls", "INTEGER", false, 0));
        _columnsEndpoint.put("tls_allow_insecure", new TableInfo.Column("tls_allow_insecure", "INTEGER", false, 0));
        _columnsEndpoint.put("tls_server_name", new TableInfo.Column("tls_server_name", "TEXT", false, 0));
        _columnsEndpoint.put("mux", new TableInfo.Column("mux", "INTEGER", false, 0));
        _columnsEndpoint.put("mux_concurrency", new TableInfo.Column("mux_concurrency", "INTEGER", false, 0));
        _columnsEndpoint.put("subid", new TableInfo.Column("subid", "INTEGER", false, 0));
        // The foreign key and index sets are empty, so an index present in the file but not listed
        // here makes the comparison fail.
        final TableInfo _info = new TableInfo("endpoint", _columnsEndpoint, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        // Reads the table as it now exists in the file, after any migration ran.
        final TableInfo _existing = TableInfo.read(_db, "endpoint");
        // Any difference, such as vmess_port stored as TEXT instead of INTEGER, throws, so opening
        // fails rather than running against a different layout.
        if (! _info.equals(_existing)) {
          throw new IllegalStateException("Migration didn't properly handle endpoint(com.selredor.storage.Endpoint).\n"
                  + " Expected:\n" + _info + "\n"
                  + " Found:\n" + _existing);
        }
      }
    }, "e4ce37e4830186fc528c62fecd9c2edb", "195b45fa3fe266d7a5e8548fd4181db3");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder; DatabaseHolder sets none, so Room's default
    // framework-backed one is used.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views, so both maps are empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // endpoint is the only tracked table; an observer on any other name is rejected.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "endpoint");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the database was built with allowMainThreadQueries, which
    // DatabaseHolder always sets.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // One transaction, so either every row is removed or none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `endpoint`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends: a full WAL checkpoint moves pending pages into the main
      // file so that VACUUM can shrink it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction opened
      // by the caller is still active.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public EndpointDao endpointDao() {
    // Takes the fast path without the lock once the DAO exists; the second check under the lock
    // stops two threads that both saw null from creating two DAOs.
    if (_endpointDao != null) {
      return _endpointDao;
    } else {
      synchronized(this) {
        if(_endpointDao == null) {
          _endpointDao = new EndpointDao_Impl(this);
        }
        return _endpointDao;
      }
    }
  }
}
