/*
 * Stores and reads Setting rows in a Room-managed SQLite table. The constructor builds reusable
 * statement holders for insert, update and two delete forms. insert, update and delete go through
 * wrapper methods that each run in their own transaction. getAll maps every row back into a
 * Setting, ordered by loginTime with the largest value first. The insert and update binders and
 * the getAll reader must follow the same 31-column order, because positions, not names, tie
 * Setting's getters, the placeholders and the constructor arguments together. All calls run
 * synchronously on the caller's thread.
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

import app.sute.suit.net.database.data.Setting;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SettingDao extends AbstractSettingDao  {
  /**
   * Shared database handle. The adapters and statements below are bound to it, and the write
   * methods open and end their transactions on it.
   */
  public final RoomDatabase database;

  /**
   * Holds the INSERT OR IGNORE statement. As a shared statement it is compiled on first use and
   * reused by later inserts, not rebuilt on each call.
   */
  public final EntityInsertionAdapter<Setting> insertionAdapter;

  /**
   * Holds the UPDATE statement keyed on userId. handle() binds an entity to it and executes it.
   */
  public final EntityDeletionOrUpdateAdapter<Setting> updateAdapter;

  /**
   * Statement with one placeholder that removes the rows whose userId equals the bound value.
   * Whoever acquires it must bind parameter 1, execute, and then release it so the cached
   * statement can be reused.
   */
  public final SharedSQLiteStatement deleteByUserIdStatement;

  /**
   * Statement with no parameters that removes every Setting row.
   */
  public final SharedSQLiteStatement deleteAllStatement;

  /**
   * Only creates the holder objects. The SQL text from each createQuery is compiled later, when
   * its statement is first acquired.
   */
  public SettingDao(final RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<Setting>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder positions 1 to 31 that bind fills, so adding
        // or moving a column means changing both together. OR IGNORE makes a constraint conflict
        // skip the row instead of throwing.
        return "INSERT OR IGNORE INTO `Setting` (`appVersionName`,`appVersionCode`,`firstOpen`,`token`,`isRead`,`loginTime`,`is_confirm`,`language`,`contryCode`,`otherKey1`,`otherKey2`,`otherKey3`,`otherKey4`,`otherKey5`,`otherKey6`,`otherKey7`,`otherKey8`,`otherKey9`,`otherKey10`,`otherKey11`,`otherKey12`,`otherKey13`,`otherKey14`,`otherKey15`,`otherKey16`,`otherKey17`,`otherKey18`,`otherKey19`,`otherKey20`,`defaultSearch`,`userId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Setting entity) {
        // A nullable string is bound as SQL NULL when absent. bindString throws on a null value,
        // which is why each string column has an explicit branch.
        if (entity.getAppVersionName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getAppVersionName());
        }
        // The primitive int is widened to long. Primitive fields cannot be null, so they need no
        // null check.
        statement.bindLong(2, entity.getAppVersionCode());
        // Booleans are stored as integers, true as 1 and false as 0. getAll turns them back with a
        // nonzero test.
        final int _tmp = entity.getFirstOpen() ? 1 : 0;
        statement.bindLong(3, _tmp);
        if (entity.getToken() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getToken());
        }
        final int _tmp_1 = entity.isRead() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        // loginTime is bound as a long and is the sort key for getAll.
        statement.bindLong(6, entity.getLoginTime());
        final int _tmp_2 = entity.is_confirm() ? 1 : 0;
        statement.bindLong(7, _tmp_2);
        if (entity.getLanguage() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLanguage());
        }
        if (entity.getContryCode() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getContryCode());
        }
        if (entity.getOtherKey1() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getOtherKey1());
        }
        if (entity.getOtherKey2() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getOtherKey2());
        }
        if (entity.getOtherKey3() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getOtherKey3());
        }
        if (entity.getOtherKey4() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getOtherKey4());
        }
        if (entity.getOtherKey5() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getOtherKey5());
        }
        if (entity.getOtherKey6() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getOtherKey6());
        }
        if (entity.getOtherKey7() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getOtherKey7());
        }
        if (entity.getOtherKey8() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getOtherKey8());
        }
        if (entity.getOtherKey9() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getOtherKey9());
        }
        if (entity.getOtherKey10() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getOtherKey10());
        }
        if (entity.getOtherKey11() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getOtherKey11());
        }
        if (entity.getOtherKey12() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getOtherKey12());
        }
        if (entity.getOtherKey13() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getOtherKey13());
        }
        if (entity.getOtherKey14() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getOtherKey14());
        }
        if (entity.getOtherKey15() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getOtherKey15());
        }
        if (entity.getOtherKey16() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getOtherKey16());
        }
        if (entity.getOtherKey17() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getOtherKey17());
        }
        if (entity.getOtherKey18() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getOtherKey18());
        }
        if (entity.getOtherKey19() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getOtherKey19());
        }
        if (entity.getOtherKey20() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getOtherKey20());
        }
        if (entity.getDefaultSearch() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getDefaultSearch());
        }
        // userId goes last, at position 31. The update statement also uses this column as its key.
        if (entity.getUserId() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getUserId());
        }
      }
    };
    // Update holder that writes all 31 columns of the row whose userId matches the entity's
    // userId. OR ABORT makes a constraint failure throw and undo this statement's changes.
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<Setting>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause compares with =, so an entity whose userId is null matches no row,
        // because NULL = NULL is not true in SQL. A userId with no matching row also changes
        // nothing and raises no error.
        return "UPDATE OR ABORT `Setting` SET `appVersionName` = ?,`appVersionCode` = ?,`firstOpen` = ?,`token` = ?,`isRead` = ?,`loginTime` = ?,`is_confirm` = ?,`language` = ?,`contryCode` = ?,`otherKey1` = ?,`otherKey2` = ?,`otherKey3` = ?,`otherKey4` = ?,`otherKey5` = ?,`otherKey6` = ?,`otherKey7` = ?,`otherKey8` = ?,`otherKey9` = ?,`otherKey10` = ?,`otherKey11` = ?,`otherKey12` = ?,`otherKey13` = ?,`otherKey14` = ?,`otherKey15` = ?,`otherKey16` = ?,`otherKey17` = ?,`otherKey18` = ?,`otherKey19` = ?,`otherKey20` = ?,`defaultSearch` = ?,`userId` = ? WHERE `userId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Setting entity) {
        // Positions 1 to 31 follow the same order as in the insert binder.
        if (entity.getAppVersionName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getAppVersionName());
        }
        statement.bindLong(2, entity.getAppVersionCode());
        final int _tmp = entity.getFirstOpen() ? 1 : 0;
        statement.bindLong(3, _tmp);
        if (entity.getToken() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getToken());
        }
        final int _tmp_1 = entity.isRead() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        statement.bindLong(6, entity.getLoginTime());
        final int _tmp_2 = entity.is_confirm() ? 1 : 0;
        statement.bindLong(7, _tmp_2);
        if (entity.getLanguage() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLanguage());
        }
        if (entity.getContryCode() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getContryCode());
        }
        if (entity.getOtherKey1() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getOtherKey1());
        }
        if (entity.getOtherKey2() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getOtherKey2());
        }
        if (entity.getOtherKey3() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getOtherKey3());
        }
        if (entity.getOtherKey4() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getOtherKey4());
        }
        if (entity.getOtherKey5() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getOtherKey5());
        }
        if (entity.getOtherKey6() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getOtherKey6());
        }
        if (entity.getOtherKey7() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getOtherKey7());
        }
        if (entity.getOtherKey8() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getOtherKey8());
        }
        if (entity.getOtherKey9() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getOtherKey9());
        }
        if (entity.getOtherKey10() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getOtherKey10());
        }
        if (entity.getOtherKey11() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getOtherKey11());
        }
        if (entity.getOtherKey12() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getOtherKey12());
        }
        if (entity.getOtherKey13() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getOtherKey13());
        }
        if (entity.getOtherKey14() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getOtherKey14());
        }
        if (entity.getOtherKey15() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getOtherKey15());
        }
        if (entity.getOtherKey16() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getOtherKey16());
        }
        if (entity.getOtherKey17() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getOtherKey17());
        }
        if (entity.getOtherKey18() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getOtherKey18());
        }
        if (entity.getOtherKey19() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getOtherKey19());
        }
        if (entity.getOtherKey20() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getOtherKey20());
        }
        if (entity.getDefaultSearch() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getDefaultSearch());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getUserId());
        }
        // WHERE `userId` = ?
        if (entity.getUserId() == null) {
          // Position 32 fills the WHERE clause with the same userId as position 31. The row is
          // found by its current userId and that column is rewritten with the value it already
          // holds, so this update cannot change a row's userId.
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getUserId());
        }
      }
    };
    this.deleteByUserIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Setting WHERE userId = ?";
        return _query;
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Setting";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because every column maps to a string, an int, a long or a boolean
   * stored as an integer. None of these needs a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * insert, delete and update forward to the transaction-wrapping methods at the end of the class,
   * so each call gets its own transaction.
   */
  @Override
  public Long insert(final Setting t) {
    return insertSetting(t);
  }

  @Override
  public void delete(final Setting t) {
    deleteSetting(t);
  }

  @Override
  public void update(final Setting t) {
    updateSetting(t);
  }

  /**
   * Reads the whole table into memory in one pass. An empty table gives an empty list, not null.
   */
  @Override
  public List<Setting> getAll() {
    // Rows come back by loginTime descending, so a row with loginTime 200 comes before one with
    // 100. Rows with equal loginTime have no fixed order among themselves.
    final String _sql = "SELECT * FROM Setting   ORDER BY loginTime DESC";
    // Takes a pooled query object with zero bind arguments. It is handed back through release in
    // the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws if called from inside a suspending transaction, the same check the insert and update
    // paths make.
    this.database.assertNotSuspendingTransaction();
    // Runs the query on the calling thread with no cancellation signal. The finally block below
    // closes the returned cursor.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop, not once per row. A missing
      // column throws here, before any row is read.
      final int _cursorIndexOfAppVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersionName");
      final int _cursorIndexOfAppVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersionCode");
      final int _cursorIndexOfFirstOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "firstOpen");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfLoginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "loginTime");
      final int _cursorIndexOfIsConfirm = CursorUtil.getColumnIndexOrThrow(_cursor, "is_confirm");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfContryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "contryCode");
      final int _cursorIndexOfOtherKey1 = CursorUtil.getColumnIndexOrThrow(_cursor, "otherKey1");
      final int _cursorIndexOfOtherKey2 = CursorUtil.getColumnIndexOrThrow(_cursor, "otherKey2");
      final int _cursorIndexOfOtherKey3 = CursorUtil.getColumnIndexOrThrow(_cursor, "otherKey3");
      final int _cursorIndexOfOtherKey4 = CursorUtil.getColumnIndexOrThrow(_cursor, "otherKey4");
      final int _cursorIndexOfOtherKey5 = CursorUtil.getColumnIndexOrThrow(_cursor, "otherKey5");
      final int _cursorIndexOfOtherKey6 = CursorUtil.getColumnIndexOrThrow(_cursor, "otherKey6");
      final int _cursorIndexOfOtherKey7 = CursorUtil.getColumnIndexOrThrow(_cursor, "otherKey7");
      final int _cursorIndexOfOtherKey8 = CursorUtil.getColumnIndexOrThrow(_cursor, "otherKey8");
      final int _cursorIndexOfOtherKey9 = CursorUtil.getColumnIndexOrThrow(_cursor, "otherKey9");
      final int _cursorIndexOfOtherKey10 = CursorUtil.getColumnIndexOrThrow(_cursor, "otherKey10");
      final int _cursorIndexOfOtherKey11 = CursorUtil.getColumnIndexOrThrow(_cursor, "otherKey11");
      final int _cursorIndexOfOtherKey12 = CursorUtil.getColumnIndexOrThrow(_cursor, "otherKey12");
      final int _cursorIndexOfOtherKey13 = CursorUtil.getColumnIndexOrThrow(_cursor, "otherKey13");
      final int _cursorIndexOfOtherKey14 = CursorUtil.getColumnIndexOrThrow(_cursor, "otherKey14");
      final int _cursorIndexOfOtherKey15 = CursorUtil.getColumnIndexOrThrow(_cursor, "otherKey15");
      final int _cursorIndexOfOtherKey16 = CursorUtil.getColumnIndexOrThrow(_cursor, "otherKey16");
      final int _cursorIndexOfOtherKey17 = CursorUtil.getColumnIndexOrThrow(_cursor, "otherKey17");
      final int _cursorIndexOfOtherKey18 = CursorUtil.getColumnIndexOrThrow(_cursor, "otherKey18");
      final int _cursorIndexOfOtherKey19 = CursorUtil.getColumnIndexOrThrow(_cursor, "otherKey19");
      final int _cursorIndexOfOtherKey20 = CursorUtil.getColumnIndexOrThrow(_cursor, "otherKey20");
      final int _cursorIndexOfDefaultSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultSearch");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      // The list is sized to the row count up front so it does not grow while it fills.
      final List<Setting> _result = new ArrayList<Setting>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Setting _item;
        final String _tmpAppVersionName;
        // Each nullable string column is checked with isNull first, so a stored NULL comes back as
        // null instead of going through getString.
        if (_cursor.isNull(_cursorIndexOfAppVersionName)) {
          _tmpAppVersionName = null;
        } else {
          _tmpAppVersionName = _cursor.getString(_cursorIndexOfAppVersionName);
        }
        final int _tmpAppVersionCode;
        // Primitive columns are read directly, with no null check.
        _tmpAppVersionCode = _cursor.getInt(_cursorIndexOfAppVersionCode);
        final boolean _tmpFirstOpen;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFirstOpen);
        // Any nonzero value reads as true. A stored 1 or 2 both give firstOpen true, and only 0
        // gives false.
        _tmpFirstOpen = _tmp != 0;
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        final boolean _tmpIsRead;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsRead);
        _tmpIsRead = _tmp_1 != 0;
        final long _tmpLoginTime;
        // loginTime is read as a long, the same width it was bound with, so values beyond the int
        // range round-trip unchanged.
        _tmpLoginTime = _cursor.getLong(_cursorIndexOfLoginTime);
        final boolean _tmp_is_confirm;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsConfirm);
        _tmp_is_confirm = _tmp_2 != 0;
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        final String _tmpContryCode;
        if (_cursor.isNull(_cursorIndexOfContryCode)) {
          _tmpContryCode = null;
        } else {
          _tmpContryCode = _cursor.getString(_cursorIndexOfContryCode);
        }
        final String _tmpOtherKey1;
        if (_cursor.isNull(_cursorIndexOfOtherKey1)) {
          _tmpOtherKey1 = null;
        } else {
          _tmpOtherKey1 = _cursor.getString(_cursorIndexOfOtherKey1);
        }
        final String _tmpOtherKey2;
        if (_cursor.isNull(_cursorIndexOfOtherKey2)) {
          _tmpOtherKey2 = null;
        } else {
          _tmpOtherKey2 = _cursor.getString(_cursorIndexOfOtherKey2);
        }
        final String _tmpOtherKey3;
        if (_cursor.isNull(_cursorIndexOfOtherKey3)) {
          _tmpOtherKey3 = null;
        } else {
          _tmpOtherKey3 = _cursor.getString(_cursorIndexOfOtherKey3);
        }
        final String _tmpOtherKey4;
        if (_cursor.isNull(_cursorIndexOfOtherKey4)) {
          _tmpOtherKey4 = null;
        } else {
          _tmpOtherKey4 = _cursor.getString(_cursorIndexOfOtherKey4);
        }
        final String _tmpOtherKey5;
        if (_cursor.isNull(_cursorIndexOfOtherKey5)) {
          _tmpOtherKey5 = null;
        } else {
          _tmpOtherKey5 = _cursor.getString(_cursorIndexOfOtherKey5);
        }
        final String _tmpOtherKey6;
        if (_cursor.isNull(_cursorIndexOfOtherKey6)) {
          _tmpOtherKey6 = null;
        } else {
          _tmpOtherKey6 = _cursor.getString(_cursorIndexOfOtherKey6);
        }
        final String _tmpOtherKey7;
        if (_cursor.isNull(_cursorIndexOfOtherKey7)) {
          _tmpOtherKey7 = null;
        } else {
          _tmpOtherKey7 = _cursor.getString(_cursorIndexOfOtherKey7);
        }
        final String _tmpOtherKey8;
        if (_cursor.isNull(_cursorIndexOfOtherKey8)) {
          _tmpOtherKey8 = null;
        } else {
          _tmpOtherKey8 = _cursor.getString(_cursorIndexOfOtherKey8);
        }
        final String _tmpOtherKey9;
        if (_cursor.isNull(_cursorIndexOfOtherKey9)) {
          _tmpOtherKey9 = null;
        } else {
          _tmpOtherKey9 = _cursor.getString(_cursorIndexOfOtherKey9);
        }
        final String _tmpOtherKey10;
        if (_cursor.isNull(_cursorIndexOfOtherKey10)) {
          _tmpOtherKey10 = null;
        } else {
          _tmpOtherKey10 = _cursor.getString(_cursorIndexOfOtherKey10);
        }
        final String _tmpOtherKey11;
        if (_cursor.isNull(_cursorIndexOfOtherKey11)) {
          _tmpOtherKey11 = null;
        } else {
          _tmpOtherKey11 = _cursor.getString(_cursorIndexOfOtherKey11);
        }
        final String _tmpOtherKey12;
        if (_cursor.isNull(_cursorIndexOfOtherKey12)) {
          _tmpOtherKey12 = null;
        } else {
          _tmpOtherKey12 = _cursor.getString(_cursorIndexOfOtherKey12);
        }
        final String _tmpOtherKey13;
        if (_cursor.isNull(_cursorIndexOfOtherKey13)) {
          _tmpOtherKey13 = null;
        } else {
          _tmpOtherKey13 = _cursor.getString(_cursorIndexOfOtherKey13);
        }
        final String _tmpOtherKey14;
        if (_cursor.isNull(_cursorIndexOfOtherKey14)) {
          _tmpOtherKey14 = null;
        } else {
          _tmpOtherKey14 = _cursor.getString(_cursorIndexOfOtherKey14);
        }
        final String _tmpOtherKey15;
        if (_cursor.isNull(_cursorIndexOfOtherKey15)) {
          _tmpOtherKey15 = null;
        } else {
          _tmpOtherKey15 = _cursor.getString(_cursorIndexOfOtherKey15);
        }
        final String _tmpOtherKey16;
        if (_cursor.isNull(_cursorIndexOfOtherKey16)) {
          _tmpOtherKey16 = null;
        } else {
          _tmpOtherKey16 = _cursor.getString(_cursorIndexOfOtherKey16);
        }
        final String _tmpOtherKey17;
        if (_cursor.isNull(_cursorIndexOfOtherKey17)) {
          _tmpOtherKey17 = null;
        } else {
          _tmpOtherKey17 = _cursor.getString(_cursorIndexOfOtherKey17);
        }
        final String _tmpOtherKey18;
        if (_cursor.isNull(_cursorIndexOfOtherKey18)) {
          _tmpOtherKey18 = null;
        } else {
          _tmpOtherKey18 = _cursor.getString(_cursorIndexOfOtherKey18);
        }
        final String _tmpOtherKey19;
        if (_cursor.isNull(_cursorIndexOfOtherKey19)) {
          _tmpOtherKey19 = null;
        } else {
          _tmpOtherKey19 = _cursor.getString(_cursorIndexOfOtherKey19);
        }
        final String _tmpOtherKey20;
        if (_cursor.isNull(_cursorIndexOfOtherKey20)) {
          _tmpOtherKey20 = null;
        } else {
          _tmpOtherKey20 = _cursor.getString(_cursorIndexOfOtherKey20);
        }
        final String _tmpDefaultSearch;
        if (_cursor.isNull(_cursorIndexOfDefaultSearch)) {
          _tmpDefaultSearch = null;
        } else {
          _tmpDefaultSearch = _cursor.getString(_cursorIndexOfDefaultSearch);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        // Arguments are positional and must match the Setting constructor order. Two adjacent
        // strings swapped here would still compile and silently mix fields.
        _item = new Setting(_tmpAppVersionName,_tmpAppVersionCode,_tmpFirstOpen,_tmpToken,_tmpIsRead,_tmpLoginTime,_tmp_is_confirm,_tmpLanguage,_tmpContryCode,_tmpOtherKey1,_tmpOtherKey2,_tmpOtherKey3,_tmpOtherKey4,_tmpOtherKey5,_tmpOtherKey6,_tmpOtherKey7,_tmpOtherKey8,_tmpOtherKey9,_tmpOtherKey10,_tmpOtherKey11,_tmpOtherKey12,_tmpOtherKey13,_tmpOtherKey14,_tmpOtherKey15,_tmpOtherKey16,_tmpOtherKey17,_tmpOtherKey18,_tmpOtherKey19,_tmpOtherKey20,_tmpDefaultSearch,_tmpUserId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs whether the loop finishes or throws, so the cursor is closed and the pooled query is
      // returned in every case.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Inserts one row in its own transaction and returns the new rowid, boxed as a Long. Under
   * INSERT OR IGNORE a conflicting row is skipped and the returned id is -1.
   */
  public Long insertSetting(final Setting setting) {
    // Throws if called inside a suspending transaction, before any transaction is begun here.
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      final long _result = this.insertionAdapter.insertAndReturnId(setting);
      // Marked successful only after the insert returns. If binding or executing throws, this line
      // is skipped and endTransaction rolls back.
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      // Commits if setTransactionSuccessful ran and rolls back otherwise. Because it sits in
      // finally, it runs on both paths and leaves no transaction open.
      this.database.endTransaction();
    }
  }

  // Runs the base implementation inside a transaction.
  public void deleteSetting(final Setting setting) {
    this.database.beginTransaction();
    try {
      SettingDao.super.delete(setting);
      // Reached only if the superclass delete returns normally. If that delete throws,
      // endTransaction below rolls back whatever it wrote.
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  /**
   * Overwrites the row that matches the entity's userId, in its own transaction. The WHERE binding
   * in the update adapter decides which row is chosen.
   */
  public void updateSetting(final Setting setting) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // handle binds the entity through the update adapter and executes the statement once.
      // Matching no rows is not an error.
      this.updateAdapter.handle(setting);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }
}
