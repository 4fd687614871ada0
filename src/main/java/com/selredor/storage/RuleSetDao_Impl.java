/*
 * Turns RuleSet objects into SQL on the rule_set table and back. insert and deleteById each wrap
 * one statement in a transaction, and getAll walks every row with a pooled query, rebuilding the
 * structured fields from their text. Placeholder 1 is always id; placeholders 2 to 6 follow the
 * order of the _texts array, which must match the column list in the insert.
 */
package com.selredor.storage;

import android.database.Cursor;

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
 * Room DAO for the rule_set table, in the form of ProxyGroupDao_Impl. The DNS hosts, DNS servers
 * and policy are stored as JSON text through RuleSetConverters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RuleSetDao_Impl implements RuleSetDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RuleSet> __insertionAdapterOfRuleSet;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public RuleSetDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRuleSet = new EntityInsertionAdapter<RuleSet>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) makes an id of 0 NULL, so SQLite assigns the next id. For example,
        // RuleSet(0, ...) gets a fresh id, while inserting id 5 when row 5 exists aborts with a
        // constraint error.
        return "INSERT OR ABORT INTO `rule_set`(`id`,`remark`,`dns_hosts`,`dns_servers`,`dns_client_ip`,`policy`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RuleSet value) {
        stmt.bindLong(1, value.getId());
        // A null list or policy stays a null string here instead of becoming JSON text, so it is
        // stored as SQL NULL.
        final String[] _texts = {value.getRemark(), RuleSetConverters.toJson(value.getDnsHosts()),
            RuleSetConverters.toJson(value.getDnsServers()), value.getDnsClientIp(), RuleSetConverters.toJson(value.getPolicy())};
        // _i + 2 because placeholders count from 1 and placeholder 1 holds id; for example, _i =
        // 4, the policy, binds placeholder 6.
        for (int _i = 0; _i < _texts.length; _i++) {
          if (_texts[_i] == null) {
            stmt.bindNull(_i + 2);
          } else {
            stmt.bindString(_i + 2, _texts[_i]);
          }
        }
      }
    };
    // One compiled DELETE is reused across calls; acquire hands it out and release returns it, so
    // each acquire needs a release.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM rule_set where id = ?";
      }
    };
  }

  @Override
  public void insert(RuleSet ruleSet) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRuleSet.insert(ruleSet);
      __db.setTransactionSuccessful();
    } finally {
      // Commits only if setTransactionSuccessful ran, so an insert that throws leaves no row.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    _stmt.bindLong(1, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public List<RuleSet> getAll() {
    final String _sql = "SELECT * FROM rule_set";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false: the cursor is used as returned, without first copying it into memory.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Columns are found by name, so SELECT * works in any column order; a missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfDnsHosts = CursorUtil.getColumnIndexOrThrow(_cursor, "dns_hosts");
      final int _cursorIndexOfDnsServers = CursorUtil.getColumnIndexOrThrow(_cursor, "dns_servers");
      final int _cursorIndexOfDnsClientIp = CursorUtil.getColumnIndexOrThrow(_cursor, "dns_client_ip");
      final int _cursorIndexOfPolicy = CursorUtil.getColumnIndexOrThrow(_cursor, "policy");
      // An empty table gives an empty list, not null.
      final List<RuleSet> _result = new ArrayList<RuleSet>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // id is NOT NULL, so getInt reads a real value; a NULL text column gives null, and the
        // converters keep it null.
        _result.add(new RuleSet(_cursor.getInt(_cursorIndexOfId), _cursor.getString(_cursorIndexOfRemark),
            RuleSetConverters.toDnsHosts(_cursor.getString(_cursorIndexOfDnsHosts)),
            RuleSetConverters.toDnsServers(_cursor.getString(_cursorIndexOfDnsServers)),
            _cursor.getString(_cursorIndexOfDnsClientIp),
            RuleSetConverters.toSetPolicy(_cursor.getString(_cursorIndexOfPolicy))));
      }
      return _result;
    } finally {
      // Both run even if Gson throws on malformed JSON, returning the query to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }
}
