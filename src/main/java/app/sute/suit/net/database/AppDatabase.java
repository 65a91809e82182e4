/*
 * Holds one process-wide Room database and exposes its six DAOs through abstract getters. get()
 * builds it on the first call from the application context, with main-thread queries allowed and
 * all tables dropped when no migration path fits the stored version, and returns that same
 * instance afterwards.
 */
package app.sute.suit.net.database;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import core.AppGlobals;
import dao.BrowserHistoryDao;
import dao.MagentVideoDao;
import dao.SearchHistoryDao;
import dao.AbstractSettingDao;
import dao.ShortCuteDao;
import dao.TranferDao;

@Keep
public abstract class AppDatabase extends RoomDatabase {
    /**
     * The schema version, given to the open-helper delegate in AppDatabase_Impl.
     */
    public static final int VERSION = 21;

    private volatile static AppDatabase instance = null;

    private static AppDatabase create(final Context context) {
        return Room.databaseBuilder(
                context,AppDatabase.class,
                "suti"
        ).allowMainThreadQueries().fallbackToDestructiveMigration().build();

    }

    /**
     * Synchronized, so concurrent first calls build only one database; AppGlobals.appContext must
     * be set before the first call.
     */
    public static synchronized AppDatabase get() {
        if (instance == null) {
            instance = create(AppGlobals.appContext);
        }
        return instance;
    }

    public abstract AbstractSettingDao getSettingDao();
    public abstract ShortCuteDao getShortCuteDao();
    public abstract TranferDao getTranferDao();
    public abstract SearchHistoryDao getSearchHistoryDao();
    public abstract MagentVideoDao getMagentVideoDao();
    public abstract BrowserHistoryDao getBrowserHistoryDao();

}
