/*
 * Runs the search history operations against a RoomDatabase. Inserts go through a prepared
 * EntityInsertionAdapter, clearing reuses one SharedSQLiteStatement, and reads map a cursor row by
 * row into SearchHistory objects. Each write runs in its own transaction, and every method first
 * checks that it is not called from a suspending transaction. The adapter and the statement are
 * built once in the constructor and live as long as this DAO.
 */
package dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.sute.suit.net.database.data.SearchHistory;


import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room-backed access to the SearchHistory table, keyed by title.
 */
public final class SearchHistoryDaoImpl extends SearchHistoryDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<SearchHistory> insertionAdapter;

  public final SharedSQLiteStatement deleteAllStatement;

  public SearchHistoryDaoImpl(final RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<SearchHistory>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE stores a repeated search again, with its new time.
        return "INSERT OR REPLACE INTO `SearchHistory` (`title`,`time`) VALUES (?,?)";
      }

      // Parameters are 1-based: title binds to the first ? and time to the second, matching the
      // column order of the query.
      @Override
      public void bind(final SupportSQLiteStatement statement, final SearchHistory entity) {
        if (entity.getTitle() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getTitle());
        }
        statement.bindLong(2, entity.getTime());
      }
    };
    // SharedSQLiteStatement compiles the DELETE once and lends the same statement out while no
    // other call holds it.
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SearchHistory";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final SearchHistory history) {
    // Refuses to run when the calling coroutine context comes from a suspending transaction.
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.insertionAdapter.insert(history);
      // Without this mark, endTransaction in finally rolls back, so an insert that throws leaves
      // the table unchanged.
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public List<SearchHistory> getAll() {
    // Newest search first.
    final String _sql = "SELECT * FROM SearchHistory ORDER BY time DESC";
    // Takes a pooled query object with 0 bind arguments, which is given back by release in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    // The cursor is read in place, without copying, and with no cancellation signal.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Columns are found by name, so the column order of SELECT * does not matter; a missing
      // column throws IllegalArgumentException.
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      // Sized to the row count up front; an empty table gives an empty list, never null.
      final List<SearchHistory> _result = new ArrayList<SearchHistory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SearchHistory _item;
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item = new SearchHistory(_tmpTitle,_tmpTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAll() {
    this.database.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, so the shared
    // statement is free for the next caller.
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }
}
