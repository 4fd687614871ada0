/*
 * Maps Subscription objects to the subscription table and back. bindFields fills placeholders 1 to
 * 4 for both the insert and the update, and the update then adds the WHERE id as placeholder 5.
 * get reads at most one row by id through Room's pooled query, turning a NULL last_update into a
 * null Long.
 */
package com.selredor.storage;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room DAO for the subscription table, in the form of ProxyGroupDao_Impl: an id of 0 is inserted
 * as a new row, and each write runs in its own transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SubscriptionDao_Impl implements SubscriptionDao {
  private final RoomDatabase __db;

  // Reused for every insert; OR ABORT makes a nonzero id that already exists throw, and that
  // insert is rolled back.
  private final EntityInsertionAdapter<Subscription> __insertionAdapterOfSubscription;

  private final EntityDeletionOrUpdateAdapter<Subscription> __updateAdapterOfSubscription;

  public SubscriptionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubscription = new EntityInsertionAdapter<Subscription>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `subscription`(`id`,`remark`,`url`,`last_update`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Subscription value) {
        bindFields(stmt, value);
      }
    };
    this.__updateAdapterOfSubscription = new EntityDeletionOrUpdateAdapter<Subscription>(__db) {
      @Override
      public String createQuery() {
        // Sets id to itself and matches on placeholder 5; a Subscription whose id has no row
        // changes nothing and raises no error.
        return "UPDATE OR ABORT `subscription` SET `id` = ?,`remark` = ?,`url` = ?,`last_update` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Subscription value) {
        bindFields(stmt, value);
        stmt.bindLong(5, value.getId());
      }
    };
  }

  // The null checks are needed because the platform's bindString rejects null; a null remark, url
  // or lastUpdate is bound as SQL NULL instead.
  private static void bindFields(SupportSQLiteStatement stmt, Subscription value) {
    stmt.bindLong(1, value.getId());
    if (value.getRemark() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getRemark());
    }
    if (value.getUrl() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getUrl());
    }
    if (value.getLastUpdate() == null) {
      stmt.bindNull(4);
    } else {
      // The Long is unboxed only after the null check, so this cannot throw.
      stmt.bindLong(4, value.getLastUpdate());
    }
  }

  @Override
  public void insert(Subscription subscription) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSubscription.insert(subscription);
      __db.setTransactionSuccessful();
    } finally {
      // An exception skips setTransactionSuccessful, and endTransaction then rolls the insert
      // back.
      __db.endTransaction();
    }
  }

  @Override
  public void update(Subscription subscription) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds and runs the UPDATE for this one object; the changed row count it returns is
      // not used.
      __updateAdapterOfSubscription.handle(subscription);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Subscription get(int id) {
    final String _sql = "SELECT * FROM subscription where id = ?";
    // Pooled query with one argument, released in finally after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update");
      final Subscription _result;
      // id is the primary key, so at most one row matches, and only the first is read.
      if(_cursor.moveToFirst()) {
        final Long _tmpLastUpdate;
        // getLong gives 0 for a NULL column, so this check keeps an unset last_update apart from a
        // stored 0.
        if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
          _tmpLastUpdate = null;
        } else {
          _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
        }
        _result = new Subscription(_cursor.getInt(_cursorIndexOfId), _cursor.getString(_cursorIndexOfRemark), _cursor.getString(_cursorIndexOfUrl), _tmpLastUpdate);
      } else {
        // An id with no row yields null, not an exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
