/*
 * Persists StroageShortCute rows in a SQLite table through Room statement holders built once in
 * the constructor. Writes go through insertShortCute, updateShortCute, deleteShortCute and
 * deleteByTitle, each inside its own transaction. Reads use getByTitle or getAll, which map each
 * row back to an object in the same five-column order used when binding. The title column is the
 * update key and also the filter for the title-based delete and lookup.
 */
package dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.sute.suit.net.database.data.StroageShortCute;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ShortCuteDaoImpl extends ShortCuteDao {
  /**
   * Shared database handle on which every holder below is built and every transaction here is
   * opened.
   */
  public final RoomDatabase database;

  public final EntityInsertionAdapter<StroageShortCute> insertionAdapter;

  public final EntityDeletionOrUpdateAdapter<StroageShortCute> updateAdapter;

  /**
   * Statement with one parameter, reused by deleteByTitle. Each call acquires it, binds it,
   * executes it and releases it.
   */
  public final SharedSQLiteStatement deleteByTitleStatement;

  /**
   * Statement with no parameters that removes every shortcut row.
   */
  public final SharedSQLiteStatement deleteAllStatement;

  public ShortCuteDaoImpl(final RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<StroageShortCute>(__db) {
      @Override
      public String createQuery() {
        // The column order title, icon, action, url, addTime fixes placeholder positions 1 to 5
        // for bind. OR IGNORE skips a conflicting row instead of throwing.
        return "INSERT OR IGNORE INTO `StroageShortCute` (`title`,`icon`,`action`,`url`,`addTime`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final StroageShortCute entity) {
        if (entity.getTitle() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getTitle());
        }
        // icon and action are ints and addTime is a long. Only title and url are nullable and need
        // the NULL branch.
        statement.bindLong(2, entity.getIcon());
        statement.bindLong(3, entity.getAction());
        if (entity.getUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUrl());
        }
        statement.bindLong(5, entity.getAddTime());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<StroageShortCute>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on title, so a null title matches nothing and the update changes no
        // row.
        return "UPDATE OR ABORT `StroageShortCute` SET `title` = ?,`icon` = ?,`action` = ?,`url` = ?,`addTime` = ? WHERE `title` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final StroageShortCute entity) {
        if (entity.getTitle() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getTitle());
        }
        statement.bindLong(2, entity.getIcon());
        statement.bindLong(3, entity.getAction());
        if (entity.getUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUrl());
        }
        statement.bindLong(5, entity.getAddTime());
        // WHERE `title` = ?
        if (entity.getTitle() == null) {
          // Position 6 repeats the title for the WHERE clause, so the row keeps its title. This
          // update cannot rename a shortcut.
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTitle());
        }
      }
    };
    this.deleteByTitleStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM StroageShortCute WHERE title = ?";
        return _query;
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM StroageShortCute";
        return _query;
      }
    };
  }

  /**
   * Empty because every column is a string, an int or a long, and none needs a converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * insert, delete and update forward to the transaction-wrapping methods below.
   */
  @Override
  public Long insert(final StroageShortCute t) {
    return insertShortCute(t);
  }

  @Override
  public void delete(final StroageShortCute t) {
    deleteShortCute(t);
  }

  @Override
  public void update(final StroageShortCute t) {
    updateShortCute(t);
  }

  @Override
  public void deleteByTitle(final String title) {
    // Throws if called inside a suspending transaction. The check comes before the statement is
    // acquired, so nothing needs releasing on that path.
    this.database.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement. The finally block releases it so the next
    // call can reuse it.
    final SupportSQLiteStatement _stmt = deleteByTitleStatement.acquire();
    // A null title is bound as NULL, and title = NULL matches no row, so nothing is deleted.
    if (title == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, title);
    }
    this.database.beginTransaction();
    try {
      // Deletes every row whose title equals the argument. Zero matches is not an error.
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      // The release comes after endTransaction and runs even if the delete throws.
      deleteByTitleStatement.release(_stmt);
    }
  }

  @Override
  public List<StroageShortCute> getByTitle(final String title) {
    // Returns every row with the given title. No match, or a null title, gives an empty list.
    final String _sql = "SELECT * FROM StroageShortCute WHERE title = ?";
    // One bind argument, filled just below before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (title == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, title);
    }
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Indexes are resolved once per query. An absent column throws before any row is mapped.
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfAddTime = CursorUtil.getColumnIndexOrThrow(_cursor, "addTime");
      final List<StroageShortCute> _result = new ArrayList<StroageShortCute>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StroageShortCute _item;
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final int _tmpIcon;
        _tmpIcon = _cursor.getInt(_cursorIndexOfIcon);
        final int _tmpAction;
        _tmpAction = _cursor.getInt(_cursorIndexOfAction);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final long _tmpAddTime;
        _tmpAddTime = _cursor.getLong(_cursorIndexOfAddTime);
        // Constructor arguments are positional, in the column order title, icon, action, url,
        // addTime.
        _item = new StroageShortCute(_tmpTitle,_tmpIcon,_tmpAction,_tmpUrl,_tmpAddTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and returns the pooled query on both the normal and the exception path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StroageShortCute> getAll() {
    // There is no ORDER BY, so rows come back in whatever order SQLite yields them, and callers
    // cannot rely on any ordering.
    final String _sql = "SELECT * FROM StroageShortCute";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfAddTime = CursorUtil.getColumnIndexOrThrow(_cursor, "addTime");
      final List<StroageShortCute> _result = new ArrayList<StroageShortCute>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StroageShortCute _item;
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final int _tmpIcon;
        _tmpIcon = _cursor.getInt(_cursorIndexOfIcon);
        final int _tmpAction;
        _tmpAction = _cursor.getInt(_cursorIndexOfAction);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final long _tmpAddTime;
        _tmpAddTime = _cursor.getLong(_cursorIndexOfAddTime);
        _item = new StroageShortCute(_tmpTitle,_tmpIcon,_tmpAction,_tmpUrl,_tmpAddTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Inserts in its own transaction and returns the rowid, or -1 when OR IGNORE skips a conflicting
   * row.
   */
  public Long insertShortCute(final StroageShortCute shortcute) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      final long _result = this.insertionAdapter.insertAndReturnId(shortcute);
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
    }
  }

  // Runs the base implementation inside a transaction.
  public void deleteShortCute(final StroageShortCute shortcute) {
    this.database.beginTransaction();
    try {
      ShortCuteDaoImpl.super.delete(shortcute);
      // Reached only if the superclass delete returns. Otherwise endTransaction rolls back.
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  /**
   * Rewrites the row whose title equals the entity's title, inside a transaction that commits only
   * if handle returns normally.
   */
  public void updateShortCute(final StroageShortCute shortcute) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.updateAdapter.handle(shortcute);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }
}
