/*
 * Stores and loads Endpoint records in the SQLite table `endpoint` through Room, mapping 36
 * columns between Endpoint getters, SQL parameters, cursor columns and the Endpoint constructor.
 * The constructor builds the statement helpers once against the shared RoomDatabase. Each write
 * method then brackets one helper call in beginTransaction, setTransactionSuccessful and
 * endTransaction, so an exception before the success mark rolls the change back. Each read method
 * acquires a RoomSQLiteQuery, runs it through DBUtil.query and converts rows into Endpoint
 * objects, closing the cursor and releasing the query in finally. Nullable numbers travel as SQL
 * NULL or integers, and Boolean flags are stored as 1 or 0 and read back with any nonzero value
 * meaning true.
 */
package com.selredor.storage;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements EndpointDao with fixed SQL against the `endpoint` table. The column list, the
 * parameter positions in the bind methods and the Endpoint constructor argument order must all
 * stay in step: a column added in one place but not the others shifts every later position or
 * fails at the name lookup.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EndpointDao_Impl implements EndpointDao {
  // Database that every adapter and query here runs against; its transaction calls wrap every
  // write, and its query path serves every read.
  private final RoomDatabase __db;

  // Writes one new row from an Endpoint, binding all 36 columns in the order of the INSERT column
  // list.
  private final EntityInsertionAdapter<Endpoint> __insertionAdapterOfEndpoint;

  // Removes a row matched only by the Endpoint's id; no other field of the object is looked at.
  private final EntityDeletionOrUpdateAdapter<Endpoint> __deletionAdapterOfEndpoint;

  // Rewrites every column of the row whose id equals the Endpoint's id.
  private final EntityDeletionOrUpdateAdapter<Endpoint> __updateAdapterOfEndpoint;

  // Reusable compiled DELETE keyed on id; each call acquires it, binds the id and releases it in
  // finally so the next call can take it again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Reusable compiled DELETE keyed on the subid column, acquired and released per call like the id
  // variant.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBySubId;

  // Reusable compiled DELETE with no WHERE clause, emptying the whole table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Creates each helper once and keeps it in a final field; no SQL runs here, only when a DAO
  // method later uses a helper.
  public EndpointDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insertion helper whose bind method copies an Endpoint into the INSERT parameters; it is used
    // only by insert().
    this.__insertionAdapterOfEndpoint = new EntityInsertionAdapter<Endpoint>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict, such as an id that already exists, fail the
        // statement and surface as an exception, which insert() turns into a rollback. nullif(?,
        // 0) stores an id of 0 as NULL and any other id as given: id 0 becomes NULL, id 7 stays 7.
        // The table's own key rules then decide the stored value when NULL is written.
        return "INSERT OR ABORT INTO `endpoint`(`id`,`remark`,`protocol`,`vmess_address`,`vmess_port`,`vmess_uuid`,`vmess_alterid`,`vmess_security`,`shadowsocks_address`,`shadowsocks_port`,`shadowsocks_password`,`shadowsocks_method`,`socks_address`,`socks_port`,`socks_user`,`socks_password`,`network`,`tcp_header`,`ws_path`,`ws_host`,`kcp_tti`,`kcp_uplink_capacity`,`kcp_downlink_capacity`,`kcp_congestion`,`kcp_header`,`h2_path`,`h2_host`,`quic_security`,`quic_key`,`quic_header`,`tls`,`tls_allow_insecure`,`tls_server_name`,`mux`,`mux_concurrency`,`subid`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Endpoint value) {
        // The id getter is bound with no null branch, so it is a primitive and always supplies
        // parameter 1, the one wrapped in nullif.
        stmt.bindLong(1, value.getId());
        // Every nullable field follows this pattern: a null getter result binds SQL NULL and
        // anything else binds the value at its fixed position. For example, a null remark puts
        // NULL in position 2 and "home" puts the text "home" there.
        if (value.getRemark() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRemark());
        }
        if (value.getProtocol() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProtocol());
        }
        if (value.getVmessAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVmessAddress());
        }
        // Integer ports, ids and counts are unboxed and widened to long by bindLong, so a port of
        // 443 is stored as the integer 443, and null is kept as NULL instead of turning into 0.
        if (value.getVmessPort() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getVmessPort());
        }
        if (value.getVmessUuid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getVmessUuid());
        }
        if (value.getVmessAlterId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getVmessAlterId());
        }
        if (value.getVmessSecurity() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getVmessSecurity());
        }
        if (value.getShadowsocksAddress() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getShadowsocksAddress());
        }
        if (value.getShadowsocksPort() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getShadowsocksPort());
        }
        if (value.getShadowsocksPassword() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getShadowsocksPassword());
        }
        if (value.getShadowsocksMethod() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getShadowsocksMethod());
        }
        if (value.getSocksAddress() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSocksAddress());
        }
        if (value.getSocksPort() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getSocksPort());
        }
        if (value.getSocksUser() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSocksUser());
        }
        if (value.getSocksPassword() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSocksPassword());
        }
        if (value.getNetwork() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getNetwork());
        }
        if (value.getTcpHeader() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTcpHeader());
        }
        if (value.getWsPath() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getWsPath());
        }
        if (value.getWsHost() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getWsHost());
        }
        if (value.getKcpTti() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getKcpTti());
        }
        if (value.getKcpUplinkCapacity() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getKcpUplinkCapacity());
        }
        if (value.getKcpDownlinkCapacity() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getKcpDownlinkCapacity());
        }
        // Boolean flags have no direct SQLite type, so the value is turned into an Integer first:
        // TRUE becomes 1, FALSE becomes 0 and null stays null. The next branch then binds NULL or
        // that number at position 24.
        final Integer _tmp;
        if (value.getKcpCongestion() == null) {
          _tmp = null;
        } else {
          _tmp = value.getKcpCongestion() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp);
        }
        if (value.getKcpHeader() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getKcpHeader());
        }
        if (value.getH2Path() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getH2Path());
        }
        if (value.getH2Host() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getH2Host());
        }
        if (value.getQuicSecurity() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getQuicSecurity());
        }
        if (value.getQuicKey() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getQuicKey());
        }
        if (value.getQuicHeader() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getQuicHeader());
        }
        // Same Boolean-to-integer step for the tls flag at position 31; the read methods undo it
        // by treating any nonzero value as true.
        final Integer _tmp_1;
        if (value.getTls() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getTls() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, _tmp_1);
        }
        // Same Boolean-to-integer step for tls_allow_insecure at position 32.
        final Integer _tmp_2;
        if (value.getTlsAllowInsecure() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getTlsAllowInsecure() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, _tmp_2);
        }
        if (value.getTlsServerName() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getTlsServerName());
        }
        // Same Boolean-to-integer step for mux at position 34.
        final Integer _tmp_3;
        if (value.getMux() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getMux() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, _tmp_3);
        }
        if (value.getMuxConcurrency() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, value.getMuxConcurrency());
        }
        // subid is the last of the 36 parameters, so a bind position added after it would need a
        // matching column at the end of the INSERT list.
        if (value.getSubid() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, value.getSubid());
        }
      }
    };
    // Deletion helper used by delete(Endpoint); it binds only the id, so an Endpoint whose other
    // fields differ from the stored row still removes that row.
    this.__deletionAdapterOfEndpoint = new EntityDeletionOrUpdateAdapter<Endpoint>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `endpoint` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Endpoint value) {
        // The single parameter is the WHERE id value. An id that matches no row deletes nothing
        // and raises no error.
        stmt.bindLong(1, value.getId());
      }
    };
    // Update helper used by update(Endpoint); it binds 37 parameters, 36 for the SET list and one
    // more for the WHERE clause.
    this.__updateAdapterOfEndpoint = new EntityDeletionOrUpdateAdapter<Endpoint>(__db) {
      @Override
      public String createQuery() {
        // The SET list includes id itself, and the WHERE id is a separate trailing parameter.
        // Because both take the same getter value, the key never changes through this statement.
        // OR ABORT turns a constraint conflict into an exception.
        return "UPDATE OR ABORT `endpoint` SET `id` = ?,`remark` = ?,`protocol` = ?,`vmess_address` = ?,`vmess_port` = ?,`vmess_uuid` = ?,`vmess_alterid` = ?,`vmess_security` = ?,`shadowsocks_address` = ?,`shadowsocks_port` = ?,`shadowsocks_password` = ?,`shadowsocks_method` = ?,`socks_address` = ?,`socks_port` = ?,`socks_user` = ?,`socks_password` = ?,`network` = ?,`tcp_header` = ?,`ws_path` = ?,`ws_host` = ?,`kcp_tti` = ?,`kcp_uplink_capacity` = ?,`kcp_downlink_capacity` = ?,`kcp_congestion` = ?,`kcp_header` = ?,`h2_path` = ?,`h2_host` = ?,`quic_security` = ?,`quic_key` = ?,`quic_header` = ?,`tls` = ?,`tls_allow_insecure` = ?,`tls_server_name` = ?,`mux` = ?,`mux_concurrency` = ?,`subid` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Endpoint value) {
        // Binds position 1 with the same id that position 37 uses, so the SET id = ? assignment
        // rewrites the key with its current value. Positions 2 to 36 mirror the insert binding
        // exactly.
        stmt.bindLong(1, value.getId());
        if (value.getRemark() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRemark());
        }
        if (value.getProtocol() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProtocol());
        }
        if (value.getVmessAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVmessAddress());
        }
        if (value.getVmessPort() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getVmessPort());
        }
        if (value.getVmessUuid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getVmessUuid());
        }
        if (value.getVmessAlterId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getVmessAlterId());
        }
        if (value.getVmessSecurity() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getVmessSecurity());
        }
        if (value.getShadowsocksAddress() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getShadowsocksAddress());
        }
        if (value.getShadowsocksPort() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getShadowsocksPort());
        }
        if (value.getShadowsocksPassword() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getShadowsocksPassword());
        }
        if (value.getShadowsocksMethod() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getShadowsocksMethod());
        }
        if (value.getSocksAddress() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSocksAddress());
        }
        if (value.getSocksPort() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getSocksPort());
        }
        if (value.getSocksUser() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSocksUser());
        }
        if (value.getSocksPassword() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSocksPassword());
        }
        if (value.getNetwork() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getNetwork());
        }
        if (value.getTcpHeader() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTcpHeader());
        }
        if (value.getWsPath() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getWsPath());
        }
        if (value.getWsHost() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getWsHost());
        }
        if (value.getKcpTti() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getKcpTti());
        }
        if (value.getKcpUplinkCapacity() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getKcpUplinkCapacity());
        }
        if (value.getKcpDownlinkCapacity() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getKcpDownlinkCapacity());
        }
        // Boolean flags in the update follow the same 1, 0 or NULL encoding as the insert, so a
        // row written by either path reads back the same way.
        final Integer _tmp;
        if (value.getKcpCongestion() == null) {
          _tmp = null;
        } else {
          _tmp = value.getKcpCongestion() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp);
        }
        if (value.getKcpHeader() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getKcpHeader());
        }
        if (value.getH2Path() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getH2Path());
        }
        if (value.getH2Host() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getH2Host());
        }
        if (value.getQuicSecurity() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getQuicSecurity());
        }
        if (value.getQuicKey() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getQuicKey());
        }
        if (value.getQuicHeader() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getQuicHeader());
        }
        final Integer _tmp_1;
        if (value.getTls() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getTls() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getTlsAllowInsecure() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getTlsAllowInsecure() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, _tmp_2);
        }
        if (value.getTlsServerName() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getTlsServerName());
        }
        final Integer _tmp_3;
        if (value.getMux() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getMux() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, _tmp_3);
        }
        if (value.getMuxConcurrency() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, value.getMuxConcurrency());
        }
        if (value.getSubid() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, value.getSubid());
        }
        // WHERE parameter: only the row with this id is changed. An Endpoint whose id matches no
        // row updates nothing and throws nothing, so update cannot create rows.
        stmt.bindLong(37, value.getId());
      }
    };
    // Query text for deleteById. The statement is compiled once and reused across calls through
    // acquire and release.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM endpoint where id = ?";
        return _query;
      }
    };
    // Query text for deleteBySubId. Rows whose subid is NULL never satisfy `subid = ?`, so they
    // survive this delete.
    this.__preparedStmtOfDeleteBySubId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM endpoint where subid = ?";
        return _query;
      }
    };
    // Query text for deleteAll; with no WHERE clause it removes every row regardless of id or
    // subid.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM endpoint";
        return _query;
      }
    };
  }

  // Inserts one Endpoint in its own transaction. The method returns nothing, so any key the
  // database chooses for an id written as NULL is not reported back to the caller.
  @Override
  public void insert(Endpoint e) {
    // Checked before any SQL runs so that a call made from inside a coroutine-based Room
    // transaction on the wrong thread fails at once instead of running outside that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, for example on a duplicate id under OR ABORT,
      // setTransactionSuccessful is skipped and endTransaction in finally rolls the transaction
      // back.
      __insertionAdapterOfEndpoint.insert(e);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites the stored row that has the same id with all fields of the given Endpoint, null
  // fields included, inside one transaction. A missing row is silently left alone.
  @Override
  public void update(Endpoint e) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed; it is discarded here, so callers cannot tell
      // whether any row matched.
      __updateAdapterOfEndpoint.handle(e);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row whose id equals the Endpoint's id inside one transaction; the affected-row
  // count from handle is discarded.
  @Override
  public void delete(Endpoint e) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEndpoint.handle(e);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes by a bare id without needing an Endpoint object. The parameter is bound before the
  // transaction starts, and the statement goes back to its holder after endTransaction.
  @Override
  public void deleteById(int id) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, or a fresh one if it is already in use. The
    // release in finally must happen on every path, or later calls cannot reuse the statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // The returned row count is ignored. Deleting an id that does not exist, such as 999 on an
      // empty table, completes normally.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  // The argument is named id but is matched against the subid column, deleting every row that
  // carries that subid. For example, rows with subid 3 and 3 are both removed by deleteBySubId(3),
  // while a row with subid 4 or NULL stays.
  @Override
  public void deleteBySubId(int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBySubId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBySubId.release(_stmt);
    }
  }

  // Empties the table in one transaction using the shared statement; no argument is bound because
  // the query has no placeholder.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns every row as an Endpoint. The query has no ORDER BY, so the list order is whatever
  // SQLite yields and should not be relied on.
  @Override
  public List<Endpoint> getAll() {
    final String _sql = "SELECT * FROM endpoint";
    // Acquires a pooled query object declared with 0 bind arguments; it is released in finally so
    // the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread. The false argument asks for the cursor as returned,
    // without first copying it into memory.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up once by name before the loop. getColumnIndexOrThrow throws
      // if a name is missing, so a renamed or dropped column fails here instead of reading the
      // wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol");
      final int _cursorIndexOfVmessAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "vmess_address");
      final int _cursorIndexOfVmessPort = CursorUtil.getColumnIndexOrThrow(_cursor, "vmess_port");
      final int _cursorIndexOfVmessUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "vmess_uuid");
      final int _cursorIndexOfVmessAlterId = CursorUtil.getColumnIndexOrThrow(_cursor, "vmess_alterid");
      final int _cursorIndexOfVmessSecurity = CursorUtil.getColumnIndexOrThrow(_cursor, "vmess_security");
      final int _cursorIndexOfShadowsocksAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "shadowsocks_address");
      final int _cursorIndexOfShadowsocksPort = CursorUtil.getColumnIndexOrThrow(_cursor, "shadowsocks_port");
      final int _cursorIndexOfShadowsocksPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "shadowsocks_password");
      final int _cursorIndexOfShadowsocksMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "shadowsocks_method");
      final int _cursorIndexOfSocksAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "socks_address");
      final int _cursorIndexOfSocksPort = CursorUtil.getColumnIndexOrThrow(_cursor, "socks_port");
      final int _cursorIndexOfSocksUser = CursorUtil.getColumnIndexOrThrow(_cursor, "socks_user");
      final int _cursorIndexOfSocksPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "socks_password");
      final int _cursorIndexOfNetwork = CursorUtil.getColumnIndexOrThrow(_cursor, "network");
      final int _cursorIndexOfTcpHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "tcp_header");
      final int _cursorIndexOfWsPath = CursorUtil.getColumnIndexOrThrow(_cursor, "ws_path");
      final int _cursorIndexOfWsHost = CursorUtil.getColumnIndexOrThrow(_cursor, "ws_host");
      final int _cursorIndexOfKcpTti = CursorUtil.getColumnIndexOrThrow(_cursor, "kcp_tti");
      final int _cursorIndexOfKcpUplinkCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "kcp_uplink_capacity");
      final int _cursorIndexOfKcpDownlinkCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "kcp_downlink_capacity");
      final int _cursorIndexOfKcpCongestion = CursorUtil.getColumnIndexOrThrow(_cursor, "kcp_congestion");
      final int _cursorIndexOfKcpHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "kcp_header");
      final int _cursorIndexOfH2Path = CursorUtil.getColumnIndexOrThrow(_cursor, "h2_path");
      final int _cursorIndexOfH2Host = CursorUtil.getColumnIndexOrThrow(_cursor, "h2_host");
      final int _cursorIndexOfQuicSecurity = CursorUtil.getColumnIndexOrThrow(_cursor, "quic_security");
      final int _cursorIndexOfQuicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "quic_key");
      final int _cursorIndexOfQuicHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "quic_header");
      final int _cursorIndexOfTls = CursorUtil.getColumnIndexOrThrow(_cursor, "tls");
      final int _cursorIndexOfTlsAllowInsecure = CursorUtil.getColumnIndexOrThrow(_cursor, "tls_allow_insecure");
      final int _cursorIndexOfTlsServerName = CursorUtil.getColumnIndexOrThrow(_cursor, "tls_server_name");
      final int _cursorIndexOfMux = CursorUtil.getColumnIndexOrThrow(_cursor, "mux");
      final int _cursorIndexOfMuxConcurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "mux_concurrency");
      final int _cursorIndexOfSubid = CursorUtil.getColumnIndexOrThrow(_cursor, "subid");
      // The list is sized to the row count up front; an empty table yields an empty list, never
      // null.
      final List<Endpoint> _result = new ArrayList<Endpoint>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Endpoint _item;
        final int _tmpId;
        // id is read with getInt and no null check, matching the primitive int the constructor
        // expects.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpRemark;
        // Text columns need no isNull test because getString returns null for a SQL NULL, which
        // maps straight onto a null field.
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        final String _tmpProtocol;
        _tmpProtocol = _cursor.getString(_cursorIndexOfProtocol);
        final String _tmpVmessAddress;
        _tmpVmessAddress = _cursor.getString(_cursorIndexOfVmessAddress);
        final Integer _tmpVmessPort;
        // getInt cannot report NULL, so nullable numbers are tested with isNull first. This keeps
        // a missing port as null, while a stored 0 still reads as 0 and a stored 1080 as 1080.
        if (_cursor.isNull(_cursorIndexOfVmessPort)) {
          _tmpVmessPort = null;
        } else {
          _tmpVmessPort = _cursor.getInt(_cursorIndexOfVmessPort);
        }
        final String _tmpVmessUuid;
        _tmpVmessUuid = _cursor.getString(_cursorIndexOfVmessUuid);
        final Integer _tmpVmessAlterId;
        if (_cursor.isNull(_cursorIndexOfVmessAlterId)) {
          _tmpVmessAlterId = null;
        } else {
          _tmpVmessAlterId = _cursor.getInt(_cursorIndexOfVmessAlterId);
        }
        final String _tmpVmessSecurity;
        _tmpVmessSecurity = _cursor.getString(_cursorIndexOfVmessSecurity);
        final String _tmpShadowsocksAddress;
        _tmpShadowsocksAddress = _cursor.getString(_cursorIndexOfShadowsocksAddress);
        final Integer _tmpShadowsocksPort;
        if (_cursor.isNull(_cursorIndexOfShadowsocksPort)) {
          _tmpShadowsocksPort = null;
        } else {
          _tmpShadowsocksPort = _cursor.getInt(_cursorIndexOfShadowsocksPort);
        }
        final String _tmpShadowsocksPassword;
        _tmpShadowsocksPassword = _cursor.getString(_cursorIndexOfShadowsocksPassword);
        final String _tmpShadowsocksMethod;
        _tmpShadowsocksMethod = _cursor.getString(_cursorIndexOfShadowsocksMethod);
        final String _tmpSocksAddress;
        _tmpSocksAddress = _cursor.getString(_cursorIndexOfSocksAddress);
        final Integer _tmpSocksPort;
        if (_cursor.isNull(_cursorIndexOfSocksPort)) {
          _tmpSocksPort = null;
        } else {
          _tmpSocksPort = _cursor.getInt(_cursorIndexOfSocksPort);
        }
        final String _tmpSocksUser;
        _tmpSocksUser = _cursor.getString(_cursorIndexOfSocksUser);
        final String _tmpSocksPassword;
        _tmpSocksPassword = _cursor.getString(_cursorIndexOfSocksPassword);
        final String _tmpNetwork;
        _tmpNetwork = _cursor.getString(_cursorIndexOfNetwork);
        final String _tmpTcpHeader;
        _tmpTcpHeader = _cursor.getString(_cursorIndexOfTcpHeader);
        final String _tmpWsPath;
        _tmpWsPath = _cursor.getString(_cursorIndexOfWsPath);
        final String _tmpWsHost;
        _tmpWsHost = _cursor.getString(_cursorIndexOfWsHost);
        final Integer _tmpKcpTti;
        if (_cursor.isNull(_cursorIndexOfKcpTti)) {
          _tmpKcpTti = null;
        } else {
          _tmpKcpTti = _cursor.getInt(_cursorIndexOfKcpTti);
        }
        final Integer _tmpKcpUplinkCapacity;
        if (_cursor.isNull(_cursorIndexOfKcpUplinkCapacity)) {
          _tmpKcpUplinkCapacity = null;
        } else {
          _tmpKcpUplinkCapacity = _cursor.getInt(_cursorIndexOfKcpUplinkCapacity);
        }
        final Integer _tmpKcpDownlinkCapacity;
        if (_cursor.isNull(_cursorIndexOfKcpDownlinkCapacity)) {
          _tmpKcpDownlinkCapacity = null;
        } else {
          _tmpKcpDownlinkCapacity = _cursor.getInt(_cursorIndexOfKcpDownlinkCapacity);
        }
        // Boolean flags are read in two steps: isNull decides between null and an Integer, then
        // any nonzero value becomes true. Stored 1 gives TRUE, 0 gives FALSE, 2 would also give
        // TRUE, and NULL gives null.
        final Boolean _tmpKcpCongestion;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfKcpCongestion)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfKcpCongestion);
        }
        if (_tmp == null) {
          _tmpKcpCongestion = null;
        } else {
          _tmpKcpCongestion = _tmp != 0;
        }
        final String _tmpKcpHeader;
        _tmpKcpHeader = _cursor.getString(_cursorIndexOfKcpHeader);
        final String _tmpH2Path;
        _tmpH2Path = _cursor.getString(_cursorIndexOfH2Path);
        final String _tmpH2Host;
        _tmpH2Host = _cursor.getString(_cursorIndexOfH2Host);
        final String _tmpQuicSecurity;
        _tmpQuicSecurity = _cursor.getString(_cursorIndexOfQuicSecurity);
        final String _tmpQuicKey;
        _tmpQuicKey = _cursor.getString(_cursorIndexOfQuicKey);
        final String _tmpQuicHeader;
        _tmpQuicHeader = _cursor.getString(_cursorIndexOfQuicHeader);
        final Boolean _tmpTls;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTls)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfTls);
        }
        if (_tmp_1 == null) {
          _tmpTls = null;
        } else {
          _tmpTls = _tmp_1 != 0;
        }
        final Boolean _tmpTlsAllowInsecure;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTlsAllowInsecure)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfTlsAllowInsecure);
        }
        if (_tmp_2 == null) {
          _tmpTlsAllowInsecure = null;
        } else {
          _tmpTlsAllowInsecure = _tmp_2 != 0;
        }
        final String _tmpTlsServerName;
        _tmpTlsServerName = _cursor.getString(_cursorIndexOfTlsServerName);
        final Boolean _tmpMux;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfMux)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfMux);
        }
        if (_tmp_3 == null) {
          _tmpMux = null;
        } else {
          _tmpMux = _tmp_3 != 0;
        }
        final Integer _tmpMuxConcurrency;
        if (_cursor.isNull(_cursorIndexOfMuxConcurrency)) {
          _tmpMuxConcurrency = null;
        } else {
          _tmpMuxConcurrency = _cursor.getInt(_cursorIndexOfMuxConcurrency);
        }
        final Integer _tmpSubid;
        if (_cursor.isNull(_cursorIndexOfSubid)) {
          _tmpSubid = null;
        } else {
          _tmpSubid = _cursor.getInt(_cursorIndexOfSubid);
        }
        // Arguments are passed positionally in the same column order as the INSERT. Swapping two
        // same-typed neighbours, such as vmess_address and vmess_uuid, would compile but silently
        // swap the data.
        _item = new Endpoint(_tmpId,_tmpRemark,_tmpProtocol,_tmpVmessAddress,_tmpVmessPort,_tmpVmessUuid,_tmpVmessAlterId,_tmpVmessSecurity,_tmpShadowsocksAddress,_tmpShadowsocksPort,_tmpShadowsocksPassword,_tmpShadowsocksMethod,_tmpSocksAddress,_tmpSocksPort,_tmpSocksUser,_tmpSocksPassword,_tmpNetwork,_tmpTcpHeader,_tmpWsPath,_tmpWsHost,_tmpKcpTti,_tmpKcpUplinkCapacity,_tmpKcpDownlinkCapacity,_tmpKcpCongestion,_tmpKcpHeader,_tmpH2Path,_tmpH2Host,_tmpQuicSecurity,_tmpQuicKey,_tmpQuicHeader,_tmpTls,_tmpTlsAllowInsecure,_tmpTlsServerName,_tmpMux,_tmpMuxConcurrency,_tmpSubid);
        _result.add(_item);
      }
      // The cursor and query are released in the finally below even though the list is returned
      // from here.
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally runs on normal return and on
      // any exception thrown while mapping a row.
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one Endpoint by id using the same column mapping as getAll. It returns null when no
  // row has that id.
  @Override
  public Endpoint get(int id) {
    final String _sql = "SELECT * FROM endpoint where id = ?";
    // Pooled query with one argument slot, which receives the id bound just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol");
      final int _cursorIndexOfVmessAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "vmess_address");
      final int _cursorIndexOfVmessPort = CursorUtil.getColumnIndexOrThrow(_cursor, "vmess_port");
      final int _cursorIndexOfVmessUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "vmess_uuid");
      final int _cursorIndexOfVmessAlterId = CursorUtil.getColumnIndexOrThrow(_cursor, "vmess_alterid");
      final int _cursorIndexOfVmessSecurity = CursorUtil.getColumnIndexOrThrow(_cursor, "vmess_security");
      final int _cursorIndexOfShadowsocksAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "shadowsocks_address");
      final int _cursorIndexOfShadowsocksPort = CursorUtil.getColumnIndexOrThrow(_cursor, "shadowsocks_port");
      final int _cursorIndexOfShadowsocksPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "shadowsocks_password");
      final int _cursorIndexOfShadowsocksMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "shadowsocks_method");
      final int _cursorIndexOfSocksAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "socks_address");
      final int _cursorIndexOfSocksPort = CursorUtil.getColumnIndexOrThrow(_cursor, "socks_port");
      final int _cursorIndexOfSocksUser = CursorUtil.getColumnIndexOrThrow(_cursor, "socks_user");
      final int _cursorIndexOfSocksPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "socks_password");
      final int _cursorIndexOfNetwork = CursorUtil.getColumnIndexOrThrow(_cursor, "network");
      final int _cursorIndexOfTcpHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "tcp_header");
      final int _cursorIndexOfWsPath = CursorUtil.getColumnIndexOrThrow(_cursor, "ws_path");
      final int _cursorIndexOfWsHost = CursorUtil.getColumnIndexOrThrow(_cursor, "ws_host");
      final int _cursorIndexOfKcpTti = CursorUtil.getColumnIndexOrThrow(_cursor, "kcp_tti");
      final int _cursorIndexOfKcpUplinkCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "kcp_uplink_capacity");
      final int _cursorIndexOfKcpDownlinkCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "kcp_downlink_capacity");
      final int _cursorIndexOfKcpCongestion = CursorUtil.getColumnIndexOrThrow(_cursor, "kcp_congestion");
      final int _cursorIndexOfKcpHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "kcp_header");
      final int _cursorIndexOfH2Path = CursorUtil.getColumnIndexOrThrow(_cursor, "h2_path");
      final int _cursorIndexOfH2Host = CursorUtil.getColumnIndexOrThrow(_cursor, "h2_host");
      final int _cursorIndexOfQuicSecurity = CursorUtil.getColumnIndexOrThrow(_cursor, "quic_security");
      final int _cursorIndexOfQuicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "quic_key");
      final int _cursorIndexOfQuicHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "quic_header");
      final int _cursorIndexOfTls = CursorUtil.getColumnIndexOrThrow(_cursor, "tls");
      final int _cursorIndexOfTlsAllowInsecure = CursorUtil.getColumnIndexOrThrow(_cursor, "tls_allow_insecure");
      final int _cursorIndexOfTlsServerName = CursorUtil.getColumnIndexOrThrow(_cursor, "tls_server_name");
      final int _cursorIndexOfMux = CursorUtil.getColumnIndexOrThrow(_cursor, "mux");
      final int _cursorIndexOfMuxConcurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "mux_concurrency");
      final int _cursorIndexOfSubid = CursorUtil.getColumnIndexOrThrow(_cursor, "subid");
      final Endpoint _result;
      // Only the first row is read. The lookup is on id, so at most one row is expected, and an
      // empty cursor takes the null branch.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        final String _tmpProtocol;
        _tmpProtocol = _cursor.getString(_cursorIndexOfProtocol);
        final String _tmpVmessAddress;
        _tmpVmessAddress = _cursor.getString(_cursorIndexOfVmessAddress);
        final Integer _tmpVmessPort;
        if (_cursor.isNull(_cursorIndexOfVmessPort)) {
          _tmpVmessPort = null;
        } else {
          _tmpVmessPort = _cursor.getInt(_cursorIndexOfVmessPort);
        }
        final String _tmpVmessUuid;
        _tmpVmessUuid = _cursor.getString(_cursorIndexOfVmessUuid);
        final Integer _tmpVmessAlterId;
        if (_cursor.isNull(_cursorIndexOfVmessAlterId)) {
          _tmpVmessAlterId = null;
        } else {
          _tmpVmessAlterId = _cursor.getInt(_cursorIndexOfVmessAlterId);
        }
        final String _tmpVmessSecurity;
        _tmpVmessSecurity = _cursor.getString(_cursorIndexOfVmessSecurity);
        final String _tmpShadowsocksAddress;
        _tmpShadowsocksAddress = _cursor.getString(_cursorIndexOfShadowsocksAddress);
        final Integer _tmpShadowsocksPort;
        if (_cursor.isNull(_cursorIndexOfShadowsocksPort)) {
          _tmpShadowsocksPort = null;
        } else {
          _tmpShadowsocksPort = _cursor.getInt(_cursorIndexOfShadowsocksPort);
        }
        final String _tmpShadowsocksPassword;
        _tmpShadowsocksPassword = _cursor.getString(_cursorIndexOfShadowsocksPassword);
        final String _tmpShadowsocksMethod;
        _tmpShadowsocksMethod = _cursor.getString(_cursorIndexOfShadowsocksMethod);
        final String _tmpSocksAddress;
        _tmpSocksAddress = _cursor.getString(_cursorIndexOfSocksAddress);
        final Integer _tmpSocksPort;
        if (_cursor.isNull(_cursorIndexOfSocksPort)) {
          _tmpSocksPort = null;
        } else {
          _tmpSocksPort = _cursor.getInt(_cursorIndexOfSocksPort);
        }
        final String _tmpSocksUser;
        _tmpSocksUser = _cursor.getString(_cursorIndexOfSocksUser);
        final String _tmpSocksPassword;
        _tmpSocksPassword = _cursor.getString(_cursorIndexOfSocksPassword);
        final String _tmpNetwork;
        _tmpNetwork = _cursor.getString(_cursorIndexOfNetwork);
        final String _tmpTcpHeader;
        _tmpTcpHeader = _cursor.getString(_cursorIndexOfTcpHeader);
        final String _tmpWsPath;
        _tmpWsPath = _cursor.getString(_cursorIndexOfWsPath);
        final String _tmpWsHost;
        _tmpWsHost = _cursor.getString(_cursorIndexOfWsHost);
        final Integer _tmpKcpTti;
        if (_cursor.isNull(_cursorIndexOfKcpTti)) {
          _tmpKcpTti = null;
        } else {
          _tmpKcpTti = _cursor.getInt(_cursorIndexOfKcpTti);
        }
        final Integer _tmpKcpUplinkCapacity;
        if (_cursor.isNull(_cursorIndexOfKcpUplinkCapacity)) {
          _tmpKcpUplinkCapacity = null;
        } else {
          _tmpKcpUplinkCapacity = _cursor.getInt(_cursorIndexOfKcpUplinkCapacity);
        }
        final Integer _tmpKcpDownlinkCapacity;
        if (_cursor.isNull(_cursorIndexOfKcpDownlinkCapacity)) {
          _tmpKcpDownlinkCapacity = null;
        } else {
          _tmpKcpDownlinkCapacity = _cursor.getInt(_cursorIndexOfKcpDownlinkCapacity);
        }
        final Boolean _tmpKcpCongestion;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfKcpCongestion)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfKcpCongestion);
        }
        if (_tmp == null) {
          _tmpKcpCongestion = null;
        } else {
          _tmpKcpCongestion = _tmp != 0;
        }
        final String _tmpKcpHeader;
        _tmpKcpHeader = _cursor.getString(_cursorIndexOfKcpHeader);
        final String _tmpH2Path;
        _tmpH2Path = _cursor.getString(_cursorIndexOfH2Path);
        final String _tmpH2Host;
        _tmpH2Host = _cursor.getString(_cursorIndexOfH2Host);
        final String _tmpQuicSecurity;
        _tmpQuicSecurity = _cursor.getString(_cursorIndexOfQuicSecurity);
        final String _tmpQuicKey;
        _tmpQuicKey = _cursor.getString(_cursorIndexOfQuicKey);
        final String _tmpQuicHeader;
        _tmpQuicHeader = _cursor.getString(_cursorIndexOfQuicHeader);
        final Boolean _tmpTls;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTls)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfTls);
        }
        if (_tmp_1 == null) {
          _tmpTls = null;
        } else {
          _tmpTls = _tmp_1 != 0;
        }
        final Boolean _tmpTlsAllowInsecure;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTlsAllowInsecure)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfTlsAllowInsecure);
        }
        if (_tmp_2 == null) {
          _tmpTlsAllowInsecure = null;
        } else {
          _tmpTlsAllowInsecure = _tmp_2 != 0;
        }
        final String _tmpTlsServerName;
        _tmpTlsServerName = _cursor.getString(_cursorIndexOfTlsServerName);
        final Boolean _tmpMux;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfMux)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfMux);
        }
        if (_tmp_3 == null) {
          _tmpMux = null;
        } else {
          _tmpMux = _tmp_3 != 0;
        }
        final Integer _tmpMuxConcurrency;
        if (_cursor.isNull(_cursorIndexOfMuxConcurrency)) {
          _tmpMuxConcurrency = null;
        } else {
          _tmpMuxConcurrency = _cursor.getInt(_cursorIndexOfMuxConcurrency);
        }
        final Integer _tmpSubid;
        if (_cursor.isNull(_cursorIndexOfSubid)) {
          _tmpSubid = null;
        } else {
          _tmpSubid = _cursor.getInt(_cursorIndexOfSubid);
        }
        _result = new Endpoint(_tmpId,_tmpRemark,_tmpProtocol,_tmpVmessAddress,_tmpVmessPort,_tmpVmessUuid,_tmpVmessAlterId,_tmpVmessSecurity,_tmpShadowsocksAddress,_tmpShadowsocksPort,_tmpShadowsocksPassword,_tmpShadowsocksMethod,_tmpSocksAddress,_tmpSocksPort,_tmpSocksUser,_tmpSocksPassword,_tmpNetwork,_tmpTcpHeader,_tmpWsPath,_tmpWsHost,_tmpKcpTti,_tmpKcpUplinkCapacity,_tmpKcpDownlinkCapacity,_tmpKcpCongestion,_tmpKcpHeader,_tmpH2Path,_tmpH2Host,_tmpQuicSecurity,_tmpQuicKey,_tmpQuicHeader,_tmpTls,_tmpTlsAllowInsecure,_tmpTlsServerName,_tmpMux,_tmpMuxConcurrency,_tmpSubid);
      } else {
        // A missing id is reported as null rather than an exception, so callers must check the
        // result before using it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the number of rows in the table. COUNT(1) yields exactly one row with the total, for
  // example 0 on an empty table or 5 with five endpoints.
  @Override
  public int getAllCount() {
    final String _sql = "SELECT COUNT(1) FROM endpoint";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // The aggregate row is normally present; the else branch returns 0 if the cursor is
      // unexpectedly empty.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every Endpoint whose subid equals the argument, using the same row mapping as getAll.
  // Rows with a NULL subid are never included, and no match gives an empty list.
  @Override
  public List<Endpoint> getBySubId(int id) {
    // Matches the subid column, not id, despite the parameter name, and has no ORDER BY, so the
    // result order is unspecified.
    final String _sql = "SELECT * FROM endpoint where subid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol");
      final int _cursorIndexOfVmessAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "vmess_address");
      final int _cursorIndexOfVmessPort = CursorUtil.getColumnIndexOrThrow(_cursor, "vmess_port");
      final int _cursorIndexOfVmessUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "vmess_uuid");
      final int _cursorIndexOfVmessAlterId = CursorUtil.getColumnIndexOrThrow(_cursor, "vmess_alterid");
      final int _cursorIndexOfVmessSecurity = CursorUtil.getColumnIndexOrThrow(_cursor, "vmess_security");
      final int _cursorIndexOfShadowsocksAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "shadowsocks_address");
      final int _cursorIndexOfShadowsocksPort = CursorUtil.getColumnIndexOrThrow(_cursor, "shadowsocks_port");
      final int _cursorIndexOfShadowsocksPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "shadowsocks_password");
      final int _cursorIndexOfShadowsocksMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "shadowsocks_method");
      final int _cursorIndexOfSocksAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "socks_address");
      final int _cursorIndexOfSocksPort = CursorUtil.getColumnIndexOrThrow(_cursor, "socks_port");
      final int _cursorIndexOfSocksUser = CursorUtil.getColumnIndexOrThrow(_cursor, "socks_user");
      final int _cursorIndexOfSocksPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "socks_password");
      final int _cursorIndexOfNetwork = CursorUtil.getColumnIndexOrThrow(_cursor, "network");
      final int _cursorIndexOfTcpHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "tcp_header");
      final int _cursorIndexOfWsPath = CursorUtil.getColumnIndexOrThrow(_cursor, "ws_path");
      final int _cursorIndexOfWsHost = CursorUtil.getColumnIndexOrThrow(_cursor, "ws_host");
      final int _cursorIndexOfKcpTti = CursorUtil.getColumnIndexOrThrow(_cursor, "kcp_tti");
      final int _cursorIndexOfKcpUplinkCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "kcp_uplink_capacity");
      final int _cursorIndexOfKcpDownlinkCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "kcp_downlink_capacity");
      final int _cursorIndexOfKcpCongestion = CursorUtil.getColumnIndexOrThrow(_cursor, "kcp_congestion");
      final int _cursorIndexOfKcpHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "kcp_header");
      final int _cursorIndexOfH2Path = CursorUtil.getColumnIndexOrThrow(_cursor, "h2_path");
      final int _cursorIndexOfH2Host = CursorUtil.getColumnIndexOrThrow(_cursor, "h2_host");
      final int _cursorIndexOfQuicSecurity = CursorUtil.getColumnIndexOrThrow(_cursor, "quic_security");
      final int _cursorIndexOfQuicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "quic_key");
      final int _cursorIndexOfQuicHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "quic_header");
      final int _cursorIndexOfTls = CursorUtil.getColumnIndexOrThrow(_cursor, "tls");
      final int _cursorIndexOfTlsAllowInsecure = CursorUtil.getColumnIndexOrThrow(_cursor, "tls_allow_insecure");
      final int _cursorIndexOfTlsServerName = CursorUtil.getColumnIndexOrThrow(_cursor, "tls_server_name");
      final int _cursorIndexOfMux = CursorUtil.getColumnIndexOrThrow(_cursor, "mux");
      final int _cursorIndexOfMuxConcurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "mux_concurrency");
      final int _cursorIndexOfSubid = CursorUtil.getColumnIndexOrThrow(_cursor, "subid");
      // The list is sized to the number of matching rows; with no matches it stays empty instead
      // of null.
      final List<Endpoint> _result = new ArrayList<Endpoint>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Endpoint _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        final String _tmpProtocol;
        _tmpProtocol = _cursor.getString(_cursorIndexOfProtocol);
        final String _tmpVmessAddress;
        _tmpVmessAddress = _cursor.getString(_cursorIndexOfVmessAddress);
        final Integer _tmpVmessPort;
        if (_cursor.isNull(_cursorIndexOfVmessPort)) {
          _tmpVmessPort = null;
        } else {
          _tmpVmessPort = _cursor.getInt(_cursorIndexOfVmessPort);
        }
        final String _tmpVmessUuid;
        _tmpVmessUuid = _cursor.getString(_cursorIndexOfVmessUuid);
        final Integer _tmpVmessAlterId;
        if (_cursor.isNull(_cursorIndexOfVmessAlterId)) {
          _tmpVmessAlterId = null;
        } else {
          _tmpVmessAlterId = _cursor.getInt(_cursorIndexOfVmessAlterId);
        }
        final String _tmpVmessSecurity;
        _tmpVmessSecurity = _cursor.getString(_cursorIndexOfVmessSecurity);
        final String _tmpShadowsocksAddress;
        _tmpShadowsocksAddress = _cursor.getString(_cursorIndexOfShadowsocksAddress);
        final Integer _tmpShadowsocksPort;
        if (_cursor.isNull(_cursorIndexOfShadowsocksPort)) {
          _tmpShadowsocksPort = null;
        } else {
          _tmpShadowsocksPort = _cursor.getInt(_cursorIndexOfShadowsocksPort);
        }
        final String _tmpShadowsocksPassword;
        _tmpShadowsocksPassword = _cursor.getString(_cursorIndexOfShadowsocksPassword);
        final String _tmpShadowsocksMethod;
        _tmpShadowsocksMethod = _cursor.getString(_cursorIndexOfShadowsocksMethod);
        final String _tmpSocksAddress;
        _tmpSocksAddress = _cursor.getString(_cursorIndexOfSocksAddress);
        final Integer _tmpSocksPort;
        if (_cursor.isNull(_cursorIndexOfSocksPort)) {
          _tmpSocksPort = null;
        } else {
          _tmpSocksPort = _cursor.getInt(_cursorIndexOfSocksPort);
        }
        final String _tmpSocksUser;
        _tmpSocksUser = _cursor.getString(_cursorIndexOfSocksUser);
        final String _tmpSocksPassword;
        _tmpSocksPassword = _cursor.getString(_cursorIndexOfSocksPassword);
        final String _tmpNetwork;
        _tmpNetwork = _cursor.getString(_cursorIndexOfNetwork);
        final String _tmpTcpHeader;
        _tmpTcpHeader = _cursor.getString(_cursorIndexOfTcpHeader);
        final String _tmpWsPath;
        _tmpWsPath = _cursor.getString(_cursorIndexOfWsPath);
        final String _tmpWsHost;
        _tmpWsHost = _cursor.getString(_cursorIndexOfWsHost);
        final Integer _tmpKcpTti;
        if (_cursor.isNull(_cursorIndexOfKcpTti)) {
          _tmpKcpTti = null;
        } else {
          _tmpKcpTti = _cursor.getInt(_cursorIndexOfKcpTti);
        }
        final Integer _tmpKcpUplinkCapacity;
        if (_cursor.isNull(_cursorIndexOfKcpUplinkCapacity)) {
          _tmpKcpUplinkCapacity = null;
        } else {
          _tmpKcpUplinkCapacity = _cursor.getInt(_cursorIndexOfKcpUplinkCapacity);
        }
        final Integer _tmpKcpDownlinkCapacity;
        if (_cursor.isNull(_cursorIndexOfKcpDownlinkCapacity)) {
          _tmpKcpDownlinkCapacity = null;
        } else {
          _tmpKcpDownlinkCapacity = _cursor.getInt(_cursorIndexOfKcpDownlinkCapacity);
        }
        // Same Boolean decoding as the other reads: NULL becomes null, 0 becomes FALSE and any
        // other integer becomes TRUE.
        final Boolean _tmpKcpCongestion;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfKcpCongestion)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfKcpCongestion);
        }
        if (_tmp == null) {
          _tmpKcpCongestion = null;
        } else {
          _tmpKcpCongestion = _tmp != 0;
        }
        final String _tmpKcpHeader;
        _tmpKcpHeader = _cursor.getString(_cursorIndexOfKcpHeader);
        final String _tmpH2Path;
        _tmpH2Path = _cursor.getString(_cursorIndexOfH2Path);
        final String _tmpH2Host;
        _tmpH2Host = _cursor.getString(_cursorIndexOfH2Host);
        final String _tmpQuicSecurity;
        _tmpQuicSecurity = _cursor.getString(_cursorIndexOfQuicSecurity);
        final String _tmpQuicKey;
        _tmpQuicKey = _cursor.getString(_cursorIndexOfQuicKey);
        final String _tmpQuicHeader;
        _tmpQuicHeader = _cursor.getString(_cursorIndexOfQuicHeader);
        final Boolean _tmpTls;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTls)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfTls);
        }
        if (_tmp_1 == null) {
          _tmpTls = null;
        } else {
          _tmpTls = _tmp_1 != 0;
        }
        final Boolean _tmpTlsAllowInsecure;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTlsAllowInsecure)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfTlsAllowInsecure);
        }
        if (_tmp_2 == null) {
          _tmpTlsAllowInsecure = null;
        } else {
          _tmpTlsAllowInsecure = _tmp_2 != 0;
        }
        final String _tmpTlsServerName;
        _tmpTlsServerName = _cursor.getString(_cursorIndexOfTlsServerName);
        final Boolean _tmpMux;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfMux)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfMux);
        }
        if (_tmp_3 == null) {
          _tmpMux = null;
        } else {
          _tmpMux = _tmp_3 != 0;
        }
        final Integer _tmpMuxConcurrency;
        if (_cursor.isNull(_cursorIndexOfMuxConcurrency)) {
          _tmpMuxConcurrency = null;
        } else {
          _tmpMuxConcurrency = _cursor.getInt(_cursorIndexOfMuxConcurrency);
        }
        // subid is read as a nullable Integer. Every row here matched a concrete subid, so the
        // value is non-null in this method.
        final Integer _tmpSubid;
        if (_cursor.isNull(_cursorIndexOfSubid)) {
          _tmpSubid = null;
        } else {
          _tmpSubid = _cursor.getInt(_cursorIndexOfSubid);
        }
        // Built with the same positional argument order as in getAll and get, so a change to the
        // Endpoint constructor must be made in all three reads.
        _item = new Endpoint(_tmpId,_tmpRemark,_tmpProtocol,_tmpVmessAddress,_tmpVmessPort,_tmpVmessUuid,_tmpVmessAlterId,_tmpVmessSecurity,_tmpShadowsocksAddress,_tmpShadowsocksPort,_tmpShadowsocksPassword,_tmpShadowsocksMethod,_tmpSocksAddress,_tmpSocksPort,_tmpSocksUser,_tmpSocksPassword,_tmpNetwork,_tmpTcpHeader,_tmpWsPath,_tmpWsHost,_tmpKcpTti,_tmpKcpUplinkCapacity,_tmpKcpDownlinkCapacity,_tmpKcpCongestion,_tmpKcpHeader,_tmpH2Path,_tmpH2Host,_tmpQuicSecurity,_tmpQuicKey,_tmpQuicHeader,_tmpTls,_tmpTlsAllowInsecure,_tmpTlsServerName,_tmpMux,_tmpMuxConcurrency,_tmpSubid);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and pooled query are released whether the mapping finished or threw partway
      // through the rows.
      _cursor.close();
      _statement.release();
    }
  }
}
