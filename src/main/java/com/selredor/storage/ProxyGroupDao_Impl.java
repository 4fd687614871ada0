/*
 * Maps ProxyGroup objects to rows of the proxy_group SQLite table through Room. The constructor
 * builds one insertion adapter, two delete-or-update adapters and two reusable shared statements,
 * all tied to the same RoomDatabase, and the public methods then run them. Each write method first
 * checks that it is not inside a suspending transaction. It then wraps its single statement in
 * beginTransaction, setTransactionSuccessful and endTransaction, so a thrown exception rolls the
 * change back. Reads borrow a pooled query, walk a cursor, copy each column into a new ProxyGroup,
 * and close the cursor and release the query in finally blocks.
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProxyGroupDao_Impl implements ProxyGroupDao {
  // Database that every adapter and statement below is bound to; it also supplies the transaction
  // calls the methods wrap around them.
  private final RoomDatabase __db;

  // Binds a ProxyGroup's eleven fields into the INSERT from createQuery; only insert uses it.
  private final EntityInsertionAdapter __insertionAdapterOfProxyGroup;

  // Deletes by primary key; only the id of the passed group is read.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfProxyGroup;

  // Rewrites every column of the row whose id equals the passed group's id.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfProxyGroup;

  // Compiled once and reused across calls through acquire and release; its single parameter is the
  // id.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Parameterless delete of every row, reused the same way.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ProxyGroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProxyGroup = new EntityInsertionAdapter<ProxyGroup>(__db) {
      @Override
      public String createQuery() {
        // The nullif turns an id of 0 into NULL, so SQLite assigns the next AUTOINCREMENT key: a
        // group with id 0 gets a fresh id, while one with id 7 is stored as 7. OR ABORT makes a
        // duplicate non-zero id fail with a constraint error instead of replacing the row. The
        // column order here fixes the bind positions below.
        return "INSERT OR ABORT INTO `proxy_group`(`id`,`remark`,`epids`,`tag`,`strategy`,`total_measures`,`interval`,`delay`,`timeout`,`probeTarget`,`probeContent`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProxyGroup value) {
        // Positions follow the column list in the query. The id is bound as a plain long with no
        // null check, while every other field binds NULL when its getter returns null.
        stmt.bindLong(1, value.getId());
        if (value.getRemark() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRemark());
        }
        if (value.getEpids() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEpids());
        }
        if (value.getTag() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTag());
        }
        if (value.getStrategy() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStrategy());
        }
        // The Integer fields use bindLong only when non-null, so a missing interval or timeout is
        // stored as SQL NULL rather than 0.
        if (value.getTotalMeasures() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getTotalMeasures());
        }
        if (value.getInterval() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getInterval());
        }
        if (value.getDelay() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getDelay());
        }
        if (value.getTimeout() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getTimeout());
        }
        if (value.getProbeTarget() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getProbeTarget());
        }
        if (value.getProbeContent() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getProbeContent());
        }
      }
    };
    this.__deletionAdapterOfProxyGroup = new EntityDeletionOrUpdateAdapter<ProxyGroup>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `proxy_group` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProxyGroup value) {
        // If no row has this id, the delete changes nothing and raises no error.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfProxyGroup = new EntityDeletionOrUpdateAdapter<ProxyGroup>(__db) {
      @Override
      public String createQuery() {
        // Parameters 1 to 11 are the new values and 12 is the WHERE key. Because both come from
        // getId, setting id leaves the key unchanged, and the group must already carry the id of
        // an existing row or nothing is updated.
        return "UPDATE OR ABORT `proxy_group` SET `id` = ?,`remark` = ?,`epids` = ?,`tag` = ?,`strategy` = ?,`total_measures` = ?,`interval` = ?,`delay` = ?,`timeout` = ?,`probeTarget` = ?,`probeContent` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProxyGroup value) {
        stmt.bindLong(1, value.getId());
        if (value.getRemark() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRemark());
        }
        if (value.getEpids() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEpids());
        }
        if (value.getTag() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTag());
        }
        if (value.getStrategy() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStrategy());
        }
        if (value.getTotalMeasures() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getTotalMeasures());
        }
        if (value.getInterval() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getInterval());
        }
        if (value.getDelay() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getDelay());
        }
        if (value.getTimeout() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getTimeout());
        }
        if (value.getProbeTarget() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getProbeTarget());
        }
        if (value.getProbeContent() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getProbeContent());
        }
        // The WHERE id must stay at position 12, after the eleven SET values.
        stmt.bindLong(12, value.getId());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM proxy_group where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM proxy_group";
        return _query;
      }
    };
  }

  @Override
  public void delete(ProxyGroup group) {
    // Throws if called inside a suspending transaction; every method in this class starts with
    // this check before touching the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfProxyGroup.handle(group);
      // Skipped when handle throws, so endTransaction then rolls the delete back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in the finally block
    // after endTransaction, so it returns for reuse even when execution fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded; an already empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteById(int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // Parameter one is bound before the transaction opens; the int widens to long.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // An id that matches no row changes zero rows and throws nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public ProxyGroup get(int id) {
    final String _sql = "SELECT * FROM proxy_group where id = ?";
    // Borrows a pooled query sized for one argument; the finally block releases it after closing
    // the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once, before any row is read; getColumnIndexOrThrow
      // throws if the table lacks one of these columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfEpids = CursorUtil.getColumnIndexOrThrow(_cursor, "epids");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfStrategy = CursorUtil.getColumnIndexOrThrow(_cursor, "strategy");
      final int _cursorIndexOfTotalMeasures = CursorUtil.getColumnIndexOrThrow(_cursor, "total_measures");
      final int _cursorIndexOfInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "interval");
      final int _cursorIndexOfDelay = CursorUtil.getColumnIndexOrThrow(_cursor, "delay");
      final int _cursorIndexOfTimeout = CursorUtil.getColumnIndexOrThrow(_cursor, "timeout");
      final int _cursorIndexOfProbeTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "probeTarget");
      final int _cursorIndexOfProbeContent = CursorUtil.getColumnIndexOrThrow(_cursor, "probeContent");
      final ProxyGroup _result;
      // Only the first row is read, and id is the primary key, so there is at most one. An unknown
      // id yields null, which callers must check for.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpRemark;
        // getString already returns null for a NULL text column, so the string fields need no
        // isNull check.
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        final String _tmpEpids;
        _tmpEpids = _cursor.getString(_cursorIndexOfEpids);
        final String _tmpTag;
        _tmpTag = _cursor.getString(_cursorIndexOfTag);
        final String _tmpStrategy;
        _tmpStrategy = _cursor.getString(_cursorIndexOfStrategy);
        final Integer _tmpTotal_measures;
        // getInt would turn NULL into 0, so each Integer column checks isNull first to keep null
        // distinct from a stored 0.
        if (_cursor.isNull(_cursorIndexOfTotalMeasures)) {
          _tmpTotal_measures = null;
        } else {
          _tmpTotal_measures = _cursor.getInt(_cursorIndexOfTotalMeasures);
        }
        final Integer _tmpInterval;
        if (_cursor.isNull(_cursorIndexOfInterval)) {
          _tmpInterval = null;
        } else {
          _tmpInterval = _cursor.getInt(_cursorIndexOfInterval);
        }
        final Integer _tmpDelay;
        if (_cursor.isNull(_cursorIndexOfDelay)) {
          _tmpDelay = null;
        } else {
          _tmpDelay = _cursor.getInt(_cursorIndexOfDelay);
        }
        final Integer _tmpTimeout;
        if (_cursor.isNull(_cursorIndexOfTimeout)) {
          _tmpTimeout = null;
        } else {
          _tmpTimeout = _cursor.getInt(_cursorIndexOfTimeout);
        }
        final String _tmpProbeTarget;
        _tmpProbeTarget = _cursor.getString(_cursorIndexOfProbeTarget);
        final String _tmpProbeContent;
        _tmpProbeContent = _cursor.getString(_cursorIndexOfProbeContent);
        // Arguments are positional, so their order must match ProxyGroup's constructor exactly;
        // swapping two strings or two Integers would still compile.
        _result = new ProxyGroup(_tmpId,_tmpRemark,_tmpEpids,_tmpTag,_tmpStrategy,_tmpTotal_measures,_tmpInterval,_tmpDelay,_tmpTimeout,_tmpProbeTarget,_tmpProbeContent);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ProxyGroup> getAll() {
    // There is no ORDER BY, so the list comes back in whatever order SQLite returns the rows.
    final String _sql = "SELECT * FROM proxy_group";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfEpids = CursorUtil.getColumnIndexOrThrow(_cursor, "epids");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfStrategy = CursorUtil.getColumnIndexOrThrow(_cursor, "strategy");
      final int _cursorIndexOfTotalMeasures = CursorUtil.getColumnIndexOrThrow(_cursor, "total_measures");
      final int _cursorIndexOfInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "interval");
      final int _cursorIndexOfDelay = CursorUtil.getColumnIndexOrThrow(_cursor, "delay");
      final int _cursorIndexOfTimeout = CursorUtil.getColumnIndexOrThrow(_cursor, "timeout");
      final int _cursorIndexOfProbeTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "probeTarget");
      final int _cursorIndexOfProbeContent = CursorUtil.getColumnIndexOrThrow(_cursor, "probeContent");
      // Presized to the row count; an empty table gives an empty list, never null.
      final List<ProxyGroup> _result = new ArrayList<ProxyGroup>(_cursor.getCount());
      // Starting from the cursor's before-first position, moveToNext visits each row once.
      while(_cursor.moveToNext()) {
        final ProxyGroup _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        final String _tmpEpids;
        _tmpEpids = _cursor.getString(_cursorIndexOfEpids);
        final String _tmpTag;
        _tmpTag = _cursor.getString(_cursorIndexOfTag);
        final String _tmpStrategy;
        _tmpStrategy = _cursor.getString(_cursorIndexOfStrategy);
        final Integer _tmpTotal_measures;
        if (_cursor.isNull(_cursorIndexOfTotalMeasures)) {
          _tmpTotal_measures = null;
        } else {
          _tmpTotal_measures = _cursor.getInt(_cursorIndexOfTotalMeasures);
        }
        final Integer _tmpInterval;
        if (_cursor.isNull(_cursorIndexOfInterval)) {
          _tmpInterval = null;
        } else {
          _tmpInterval = _cursor.getInt(_cursorIndexOfInterval);
        }
        final Integer _tmpDelay;
        if (_cursor.isNull(_cursorIndexOfDelay)) {
          _tmpDelay = null;
        } else {
          _tmpDelay = _cursor.getInt(_cursorIndexOfDelay);
        }
        final Integer _tmpTimeout;
        if (_cursor.isNull(_cursorIndexOfTimeout)) {
          _tmpTimeout = null;
        } else {
          _tmpTimeout = _cursor.getInt(_cursorIndexOfTimeout);
        }
        final String _tmpProbeTarget;
        _tmpProbeTarget = _cursor.getString(_cursorIndexOfProbeTarget);
        final String _tmpProbeContent;
        _tmpProbeContent = _cursor.getString(_cursorIndexOfProbeContent);
        _item = new ProxyGroup(_tmpId,_tmpRemark,_tmpEpids,_tmpTag,_tmpStrategy,_tmpTotal_measures,_tmpInterval,_tmpDelay,_tmpTimeout,_tmpProbeTarget,_tmpProbeContent);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getAllCount() {
    // COUNT always yields exactly one row, so the 0 branch is only a fallback; with three groups
    // stored, the result is 3.
    final String _sql = "SELECT COUNT(1) FROM proxy_group";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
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

  @Override
  public void insert(ProxyGroup group) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The assigned row id is not returned, and the passed object keeps whatever id it had, such
      // as 0.
      __insertionAdapterOfProxyGroup.insert(group);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(ProxyGroup group) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A group whose id matches no row updates nothing and raises no error.
      __updateAdapterOfProxyGroup.handle(group);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
