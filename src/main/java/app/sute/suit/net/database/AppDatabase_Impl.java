/*
 * Implements the database declared in AppDatabase: it defines six tables, opens the SQLite file
 * through a RoomOpenHelper delegate, and lazily builds one DAO object per interface. On a fresh
 * file the delegate creates the tables and stamps the identity hash. After a version change it
 * rebuilds the tables or checks them against the expected layout. On every open it wires the
 * invalidation tracker so that writes reach observers. The six table names must agree across the
 * create, drop, clear, tracker and validation code, and the DAO getters share this instance as
 * their lock.
 */
package app.sute.suit.net.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.BrowserHistoryDao;
import dao.BrowserHistoryDaoImpl;
import dao.MagentVideoDao;
import dao.MagentVideoDaoImpl;
import dao.SearchHistoryDao;
import dao.SearchHistoryDaoImpl;
import dao.SettingDao;
import dao.AbstractSettingDao;
import dao.ShortCuteDao;
import dao.ShortCuteDaoImpl;
import dao.TranferDao;
import dao.TranferDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Cached DAO instances, each null until its getter first runs; volatile so that a reference set
   * under the lock is seen by threads that read it without the lock.
   */
  public volatile AbstractSettingDao _settingDao;

  public volatile ShortCuteDao _shortCuteDao;

  public volatile TranferDao _tranferDao;

  public volatile SearchHistoryDao _searchHistoryDao;

  public volatile MagentVideoDao _magentVideoDao;

  public volatile BrowserHistoryDao _browserHistoryDao;

  /**
   * Empties all six tables in one transaction, so a failure part way skips
   * setTransactionSuccessful and rolls every delete back. assertNotMainThread is the library's
   * thread check, which the builder's allowMainThreadQueries option turns off. Every foreign-key
   * set in the validation is empty, so the order of the deletes carries no constraint.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `History`");
      _db.execSQL("DELETE FROM `VideoPlayData`");
      _db.execSQL("DELETE FROM `Setting`");
      _db.execSQL("DELETE FROM `TranferFiles`");
      _db.execSQL("DELETE FROM `StroageShortCute`");
      _db.execSQL("DELETE FROM `SearchHistory`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends, even when a delete failed: a full WAL checkpoint writes
      // pending pages into the main file, and VACUUM then shrinks it. SQLite refuses VACUUM inside
      // a transaction, so it is skipped when the caller still holds an outer transaction that the
      // endTransaction above does not close.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Tells the tracker which tables to watch for writes, and the names must match the CREATE
   * statements. Both maps are empty because the schema declares no shadow tables and no views.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "History","VideoPlayData","Setting","TranferFiles","StroageShortCute","SearchHistory");
  }

  /**
   * Builds the SQLite helper whose callback is the RoomOpenHelper below, so create, version and
   * open handling for the configured file all run through the delegate.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
    // The first string after the delegate is the identity hash. It must equal the value written
    // into room_master_table below. The second string is the legacy hash.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(VERSION) {
      // Runs on a fresh file, and again after dropAllTables when the destructive fallback applies.
      // Each table has a single-column primary key, so a second row with an existing key collides;
      // how an insert handles that depends on the DAO's conflict rule.
      @Override
      public void createAllTables(final SupportSQLiteDatabase _db) {
        // Keyed by time, so two history entries with the same time value cannot both be stored.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `History` (`url` TEXT NOT NULL, `title` TEXT NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`time`))");
        // title and url are the only nullable columns here; the validation below marks them
        // not-null false to match.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VideoPlayData` (`fileId` TEXT NOT NULL, `title` TEXT, `url` TEXT, `isCypt` INTEGER NOT NULL, `idx` TEXT NOT NULL, `magent` TEXT NOT NULL, `pageNum` INTEGER NOT NULL, `playTime` INTEGER NOT NULL, `lastPlayPoint` INTEGER NOT NULL, `during` INTEGER NOT NULL, `picture` TEXT NOT NULL, PRIMARY KEY(`fileId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Setting` (`appVersionName` TEXT NOT NULL, `appVersionCode` INTEGER NOT NULL, `firstOpen` INTEGER NOT NULL, `token` TEXT NOT NULL, `isRead` INTEGER NOT NULL, `loginTime` INTEGER NOT NULL, `is_confirm` INTEGER NOT NULL, `language` TEXT NOT NULL, `contryCode` TEXT NOT NULL, `otherKey1` TEXT NOT NULL, `otherKey2` TEXT NOT NULL, `otherKey3` TEXT NOT NULL, `otherKey4` TEXT NOT NULL, `otherKey5` TEXT NOT NULL, `otherKey6` TEXT NOT NULL, `otherKey7` TEXT NOT NULL, `otherKey8` TEXT NOT NULL, `otherKey9` TEXT NOT NULL, `otherKey10` TEXT NOT NULL, `otherKey11` TEXT NOT NULL, `otherKey12` TEXT NOT NULL, `otherKey13` TEXT NOT NULL, `otherKey14` TEXT NOT NULL, `otherKey15` TEXT NOT NULL, `otherKey16` TEXT NOT NULL, `otherKey17` TEXT NOT NULL, `otherKey18` TEXT NOT NULL, `otherKey19` TEXT NOT NULL, `otherKey20` TEXT NOT NULL, `defaultSearch` TEXT NOT NULL, `userId` TEXT NOT NULL, PRIMARY KEY(`userId`))");
        // dataFile, taskId and webUrl may be null; percent is stored as REAL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TranferFiles` (`path` TEXT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `upload_id` TEXT NOT NULL, `folder_id` TEXT NOT NULL, `hiddenInTranfer` INTEGER NOT NULL, `url` TEXT NOT NULL, `userId` TEXT NOT NULL, `sucess` INTEGER NOT NULL, `addTime` INTEGER NOT NULL, `dataUpload` TEXT NOT NULL, `dataFile` TEXT, `taskId` INTEGER, `webUrl` TEXT, `status` INTEGER NOT NULL, `percent` REAL NOT NULL, PRIMARY KEY(`path`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StroageShortCute` (`title` TEXT NOT NULL, `icon` INTEGER NOT NULL, `action` INTEGER NOT NULL, `url` TEXT NOT NULL, `addTime` INTEGER NOT NULL, PRIMARY KEY(`title`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SearchHistory` (`title` TEXT NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`title`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row with id 42, so rerunning this overwrites the hash
        // instead of adding a row. On each open the helper reads this row back and compares it
        // with the hash passed to the RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '82ccfe5c24c61c601b5ad068441638e4')");
      }

      // Used by the destructive fallback: dropping every table lets createAllTables rebuild the
      // schema, discarding all stored rows. IF EXISTS lets it run on a file that lacks some of the
      // tables.
      @Override
      public void dropAllTables(final SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `History`");
        _db.execSQL("DROP TABLE IF EXISTS `VideoPlayData`");
        _db.execSQL("DROP TABLE IF EXISTS `Setting`");
        _db.execSQL("DROP TABLE IF EXISTS `TranferFiles`");
        _db.execSQL("DROP TABLE IF EXISTS `StroageShortCute`");
        _db.execSQL("DROP TABLE IF EXISTS `SearchHistory`");
        // Any registered callback makes this fail.
        if (mCallbacks != null && mCallbacks.size() > 0) {
          Objects.requireNonNull(mCallbacks.get(0));
          throw null;
        }
      }

      // Called once, after createAllTables, on a new file; it does nothing beyond the callback
      // check.
      @Override
      public void onCreate(final SupportSQLiteDatabase _db) {
        // Any registered callback makes this fail.
        if (mCallbacks != null && mCallbacks.size() > 0) {
          Objects.requireNonNull(mCallbacks.get(0));
          throw null;
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase _db) {
        // The open handle is stored first so that later queries use it. The tracker is then
        // prepared on this connection so that observers registered afterwards are told about
        // writes to the six watched tables.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        // Any registered callback makes this fail.
        if (mCallbacks != null && mCallbacks.size() > 0) {
          Objects.requireNonNull(mCallbacks.get(0));
          throw null;
        }
      }

      // Nothing to restore after a migration, since there are no full-text tables whose sync
      // triggers would need recreating.
      @Override
      public void onPostMigrate(final SupportSQLiteDatabase _db) {
      }

      // Removes any full-text-search sync triggers before the migration steps run.
      @Override
      public void onPreMigrate(final SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Checks each existing table, in a fixed order, against the layout the code expects. It
      // returns at the first mismatch with a message showing the expected and found layouts, and
      // reports success only when all six match. A failed result makes the helper throw rather
      // than carry on with a mismatched table.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          final SupportSQLiteDatabase _db) {
        // Column arguments are the name, the SQL type, the not-null flag, the position in the
        // primary key (1 for the key column, 0 otherwise), the default value (none) and the
        // column's origin. For example, time is INTEGER, not null and at key position 1, matching
        // PRIMARY KEY(`time`) in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsHistory = new HashMap<String, TableInfo.Column>(3);
        _columnsHistory.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("time", new TableInfo.Column("time", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Foreign keys and indices take part in the comparison, so an extra foreign key or index
        // in the file fails the check.
        final HashSet<TableInfo.ForeignKey> _foreignKeysHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHistory = new TableInfo("History", _columnsHistory, _foreignKeysHistory, _indicesHistory);
        // Reads the table's actual columns, keys and indices from the open file; a table missing
        // from the file yields no columns and so fails the comparison.
        final TableInfo _existingHistory = TableInfo.read(_db, "History");
        if (! _infoHistory.equals(_existingHistory)) {
          // The first line of the message names the table and the entity class it was expected to
          // match.
          return new RoomOpenHelper.ValidationResult(false, "History(app.sute.suit.net.database.data.History).\n"
                  + " Expected:\n" + _infoHistory + "\n"
                  + " Found:\n" + _existingHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsVideoPlayData = new HashMap<String, TableInfo.Column>(11);
        _columnsVideoPlayData.put("fileId", new TableInfo.Column("fileId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Nullable columns pass false for not-null, and this must agree with the CREATE statement,
        // where title and url lack NOT NULL.
        _columnsVideoPlayData.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoPlayData.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoPlayData.put("isCypt", new TableInfo.Column("isCypt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoPlayData.put("idx", new TableInfo.Column("idx", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoPlayData.put("magent", new TableInfo.Column("magent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoPlayData.put("pageNum", new TableInfo.Column("pageNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoPlayData.put("playTime", new TableInfo.Column("playTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoPlayData.put("lastPlayPoint", new TableInfo.Column("lastPlayPoint", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoPlayData.put("during", new TableInfo.Column("during", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoPlayData.put("picture", new TableInfo.Column("picture", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideoPlayData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVideoPlayData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVideoPlayData = new TableInfo("VideoPlayData", _columnsVideoPlayData, _foreignKeysVideoPlayData, _indicesVideoPlayData);
        final TableInfo _existingVideoPlayData = TableInfo.read(_db, "VideoPlayData");
        if (! _infoVideoPlayData.equals(_existingVideoPlayData)) {
          return new RoomOpenHelper.ValidationResult(false, "VideoPlayData(app.sute.suit.net.database.VideoPlayData).\n"
                  + " Expected:\n" + _infoVideoPlayData + "\n"
                  + " Found:\n" + _existingVideoPlayData);
        }
        // A capacity of 31 is the Setting column count: nine named columns, otherKey1 to
        // otherKey20, then defaultSearch and userId.
        final HashMap<String, TableInfo.Column> _columnsSetting = new HashMap<String, TableInfo.Column>(31);
        _columnsSetting.put("appVersionName", new TableInfo.Column("appVersionName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetting.put("appVersionCode", new TableInfo.Column("appVersionCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetting.put("firstOpen", new TableInfo.Column("firstOpen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetting.put("token", new TableInfo.Column("token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetting.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetting.put("loginTime", new TableInfo.Column("loginTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetting.put("is_confirm", new TableInfo.Column("is_confirm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetting.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetting.put("contryCode", new TableInfo.Column("contryCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetting.put("otherKey1", new TableInfo.Column("otherKey1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetting.put("otherKey2", new TableInfo.Column("otherKey2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetting.put("otherKey3", new TableInfo.Column("otherKey3", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetting.put("otherKey4", new TableInfo.Column("otherKey4", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetting.put("otherKey5", new TableInfo.Column("otherKey5", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetting.put("otherKey6", new TableInfo.Column("otherKey6", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetting.put("otherKey7", new TableInfo.Column("otherKey7", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetting.put("otherKey8", new TableInfo.Column("otherKey8", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetting.put("otherKey9", new TableInfo.Column("otherKey9", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetting.put("otherKey10", new TableInfo.Column("otherKey10", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetting.put("otherKey11", new TableInfo.Column("otherKey11", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetting.put("otherKey12", new TableInfo.Column("otherKey12", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetting.put("otherKey13", new TableInfo.Column("otherKey13", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetting.put("otherKey14", new TableInfo.Column("otherKey14", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetting.put("otherKey15", new TableInfo.Column("otherKey15", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetting.put("otherKey16", new TableInfo.Column("otherKey16", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetting.put("otherKey17", new TableInfo.Column("otherKey17", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetting.put("otherKey18", new TableInfo.Column("otherKey18", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetting.put("otherKey19", new TableInfo.Column("otherKey19", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetting.put("otherKey20", new TableInfo.Column("otherKey20", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetting.put("defaultSearch", new TableInfo.Column("defaultSearch", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // userId is the only key column, at position 1, matching PRIMARY KEY(`userId`).
        _columnsSetting.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSetting = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSetting = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSetting = new TableInfo("Setting", _columnsSetting, _foreignKeysSetting, _indicesSetting);
        final TableInfo _existingSetting = TableInfo.read(_db, "Setting");
        if (! _infoSetting.equals(_existingSetting)) {
          return new RoomOpenHelper.ValidationResult(false, "Setting(app.sute.suit.net.database.data.Setting).\n"
                  + " Expected:\n" + _infoSetting + "\n"
                  + " Found:\n" + _existingSetting);
        }
        // Sixteen columns; dataFile, taskId and webUrl are the nullable ones, and percent must
        // read back as REAL.
        final HashMap<String, TableInfo.Column> _columnsTranferFiles = new HashMap<String, TableInfo.Column>(16);
        _columnsTranferFiles.put("path", new TableInfo.Column("path", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTranferFiles.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTranferFiles.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTranferFiles.put("upload_id", new TableInfo.Column("upload_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTranferFiles.put("folder_id", new TableInfo.Column("folder_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTranferFiles.put("hiddenInTranfer", new TableInfo.Column("hiddenInTranfer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTranferFiles.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTranferFiles.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTranferFiles.put("sucess", new TableInfo.Column("sucess", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTranferFiles.put("addTime", new TableInfo.Column("addTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTranferFiles.put("dataUpload", new TableInfo.Column("dataUpload", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTranferFiles.put("dataFile", new TableInfo.Column("dataFile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTranferFiles.put("taskId", new TableInfo.Column("taskId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTranferFiles.put("webUrl", new TableInfo.Column("webUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTranferFiles.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTranferFiles.put("percent", new TableInfo.Column("percent", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTranferFiles = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTranferFiles = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTranferFiles = new TableInfo("TranferFiles", _columnsTranferFiles, _foreignKeysTranferFiles, _indicesTranferFiles);
        final TableInfo _existingTranferFiles = TableInfo.read(_db, "TranferFiles");
        if (! _infoTranferFiles.equals(_existingTranferFiles)) {
          return new RoomOpenHelper.ValidationResult(false, "TranferFiles(app.sute.suit.net.database.data.TranferFiles).\n"
                  + " Expected:\n" + _infoTranferFiles + "\n"
                  + " Found:\n" + _existingTranferFiles);
        }
        final HashMap<String, TableInfo.Column> _columnsStroageShortCute = new HashMap<String, TableInfo.Column>(5);
        _columnsStroageShortCute.put("title", new TableInfo.Column("title", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStroageShortCute.put("icon", new TableInfo.Column("icon", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStroageShortCute.put("action", new TableInfo.Column("action", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStroageShortCute.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStroageShortCute.put("addTime", new TableInfo.Column("addTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStroageShortCute = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStroageShortCute = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStroageShortCute = new TableInfo("StroageShortCute", _columnsStroageShortCute, _foreignKeysStroageShortCute, _indicesStroageShortCute);
        final TableInfo _existingStroageShortCute = TableInfo.read(_db, "StroageShortCute");
        if (! _infoStroageShortCute.equals(_existingStroageShortCute)) {
          return new RoomOpenHelper.ValidationResult(false, "StroageShortCute(app.sute.suit.net.database.data.StroageShortCute).\n"
                  + " Expected:\n" + _infoStroageShortCute + "\n"
                  + " Found:\n" + _existingStroageShortCute);
        }
        // title is the key, so the table holds one row per distinct search title.
        final HashMap<String, TableInfo.Column> _columnsSearchHistory = new HashMap<String, TableInfo.Column>(2);
        _columnsSearchHistory.put("title", new TableInfo.Column("title", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistory.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchHistory = new TableInfo("SearchHistory", _columnsSearchHistory, _foreignKeysSearchHistory, _indicesSearchHistory);
        final TableInfo _existingSearchHistory = TableInfo.read(_db, "SearchHistory");
        if (! _infoSearchHistory.equals(_existingSearchHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "SearchHistory(app.sute.suit.net.database.data.SearchHistory).\n"
                  + " Expected:\n" + _infoSearchHistory + "\n"
                  + " Found:\n" + _existingSearchHistory);
        }
        // Reached only when all six tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "82ccfe5c24c61c601b5ad068441638e4", "66c6bb9e3a66b763d0384ae135d5e6b7");
    // Passes the configured file name and the RoomOpenHelper as callback, so the helper made by
    // the factory routes create, upgrade and open events into the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openHelper).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * No automatic migrations are declared, and AppDatabase's builder adds no manual ones. A stored
   * version other than VERSION therefore falls back to dropping and recreating all tables.
   */
  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList(new Migration[0]);
  }

  /**
   * Double-checked lazy creation: the unlocked read returns the cached DAO once it is built, and
   * the re-check under the lock keeps two racing threads from each building one. All six getters
   * lock on this database object.
   */
  @Override
  public BrowserHistoryDao getBrowserHistoryDao() {
    if (_browserHistoryDao != null) {
      return _browserHistoryDao;
    } else {
      synchronized(this) {
        if(_browserHistoryDao == null) {
          _browserHistoryDao = new BrowserHistoryDaoImpl(this);
        }
        return _browserHistoryDao;
      }
    }
  }

  /**
   * Same lazy pattern; only the first call on any thread constructs the DAO.
   */
  @Override
  public MagentVideoDao getMagentVideoDao() {
    if (_magentVideoDao != null) {
      return _magentVideoDao;
    } else {
      synchronized(this) {
        if(_magentVideoDao == null) {
          _magentVideoDao = new MagentVideoDaoImpl(this);
        }
        return _magentVideoDao;
      }
    }
  }

  /**
   * Empty, since no automatic migration specs are required.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports needing, so the
   * library can check at startup that they were supplied. The setting entry is keyed by
   * AbstractSettingDao but asks SettingDao, the class that getSettingDao builds.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AbstractSettingDao.class, SettingDao.getRequiredConverters());
    _typeConvertersMap.put(ShortCuteDao.class, ShortCuteDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(TranferDao.class, TranferDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SearchHistoryDao.class, SearchHistoryDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(MagentVideoDao.class, MagentVideoDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(BrowserHistoryDao.class, BrowserHistoryDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Same lazy pattern, locked on the shared database object.
   */
  @Override
  public SearchHistoryDao getSearchHistoryDao() {
    if (_searchHistoryDao != null) {
      return _searchHistoryDao;
    } else {
      synchronized(this) {
        if(_searchHistoryDao == null) {
          _searchHistoryDao = new SearchHistoryDaoImpl(this);
        }
        return _searchHistoryDao;
      }
    }
  }

  /**
   * Same lazy pattern; the abstract type is backed by a SettingDao built with this database.
   */
  @Override
  public AbstractSettingDao getSettingDao() {
    if (_settingDao != null) {
      return _settingDao;
    } else {
      synchronized(this) {
        if(_settingDao == null) {
          _settingDao = new SettingDao(this);
        }
        return _settingDao;
      }
    }
  }

  /**
   * Same lazy pattern, so repeated calls return one shared instance.
   */
  @Override
  public ShortCuteDao getShortCuteDao() {
    if (_shortCuteDao != null) {
      return _shortCuteDao;
    } else {
      synchronized(this) {
        if(_shortCuteDao == null) {
          _shortCuteDao = new ShortCuteDaoImpl(this);
        }
        return _shortCuteDao;
      }
    }
  }

  /**
   * Same lazy pattern; the last of the six cached DAOs.
   */
  @Override
  public TranferDao getTranferDao() {
    if (_tranferDao != null) {
      return _tranferDao;
    } else {
      synchronized(this) {
        if(_tranferDao == null) {
          _tranferDao = new TranferDaoImpl(this);
        }
        return _tranferDao;
      }
    }
  }
}
