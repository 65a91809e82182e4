/*
 * Tests run against AppDatabase.get(); after each one the database is closed and its cached
 * singleton cleared, so the next get() opens it fresh, as a restarted process would.
 */
package app.sute.suit.net.database

import androidx.test.ext.junit.runners.AndroidJUnit4
import app.sute.suit.net.database.data.SearchHistory
import app.sute.suit.net.database.data.Setting
import app.sute.suit.net.database.data.StroageShortCute
import com.ralvonor.animatedbottomsheet.App
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The DAOs and the schema of the app's one database, as App opens it. */
@RunWith(AndroidJUnit4::class)
class AppDatabaseTest {
    /**
     * A getter rather than a stored value, so each use after reopen reaches the new instance.
     */
    private val db get() = AppDatabase.get()

    @After
    fun closeDatabase() = reopen()

    private fun reopen() {
        db.close()
        // Clears the static field instance by reflection; set takes a null receiver because the
        // field is static.
        AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun favouritesAreFoundAndDeletedByTitleOnly() {
        val dao = db.shortCuteDao
        dao.insert(StroageShortCute(title = "magnet:?xt=urn:btih:A", url = "first"))
        dao.insert(StroageShortCute(title = "magnet:?xt=urn:btih:A", url = "again"))
        dao.insert(StroageShortCute(title = "magnet:?xt=urn:btih:B", url = "second"))
        // The second insert with title A stored nothing, so the lookup finds only first.
        assertEquals(listOf("first"), dao.getByTitle("magnet:?xt=urn:btih:A").map { it.url })
        assertTrue(dao.getByTitle(null).isEmpty())
        dao.deleteByTitle(null)
        // A null title matches no row, so deleting by null leaves both stored rows.
        assertEquals(2, dao.all.size)
        dao.deleteByTitle("magnet:?xt=urn:btih:A")
        assertEquals(listOf("second"), dao.all.map { it.url })
    }

    @Test
    fun aRepeatedSearchIsStoredAgainAsTheNewest() {
        val dao = db.searchHistoryDao
        dao.insert(SearchHistory("matrix", 1))
        dao.insert(SearchHistory("三体", 2))
        dao.insert(SearchHistory("matrix", 3))
        // Reinserting matrix replaces its row with time 3 instead of adding one, and the list
        // comes back newest first.
        assertEquals(listOf(SearchHistory("matrix", 3), SearchHistory("三体", 2)), dao.all)
        dao.deleteAll()
        assertTrue(dao.all.isEmpty())
    }

    @Test
    fun everySettingColumnRoundTrips() {
        val dao = db.settingDao
        // The settings table already holds exactly App.settings when the test starts.
        assertEquals(listOf(App.settings), dao.all)
        // Twenty distinct strings, so two columns swapped in the mapping would break equality.
        val values = (1..20).map { "key$it" }
        val setting = Setting(
            "1.0.0", 7, true, "token", true, 99L, true, "zh", "CN",
            values[0], values[1], values[2], values[3], values[4], values[5], values[6], values[7], values[8], values[9],
            values[10], values[11], values[12], values[13], values[14], values[15], values[16], values[17], values[18],
            values[19], "matrix", "user"
        )
        dao.insert(setting)
        assertEquals(setting, dao.all.first())
        dao.update(setting.copy(token = "changed"))
        assertEquals("changed", dao.all.first().token)
    }

    @Test
    fun clearAllTablesEmptiesEveryTable() {
        db.searchHistoryDao.insert(SearchHistory("matrix"))
        db.shortCuteDao.insert(StroageShortCute(title = "t", url = "u"))
        db.clearAllTables()
        // The settings row seeded at open is removed too.
        assertTrue(db.searchHistoryDao.all.isEmpty() && db.shortCuteDao.all.isEmpty() && db.settingDao.all.isEmpty())
    }

    @Test
    fun aDatabaseWithoutRoomsRecordIsValidatedAgainstTheSchema() {
        // Without room_master_table Room checks every table against the expected schema on open.
        db.openHelper.writableDatabase.execSQL("DROP TABLE room_master_table")
        reopen()
        // With the schema intact the check passes and the seeded settings row survives.
        assertEquals(listOf(App.settings), db.settingDao.all)

        db.openHelper.writableDatabase.execSQL("DROP TABLE room_master_table")
        db.openHelper.writableDatabase.execSQL("DROP TABLE SearchHistory")
        // The recreated table keeps only a title column, so it no longer matches what Room
        // expects.
        db.openHelper.writableDatabase.execSQL("CREATE TABLE SearchHistory (title TEXT NOT NULL, PRIMARY KEY(title))")
        reopen()
        val error = runCatching { db.searchHistoryDao.all }.exceptionOrNull()
        // The mismatch only appears when the reopened database is first used, so the DAO call sits
        // in runCatching and must raise an IllegalStateException naming the table.
        assertTrue(error.toString(), error is IllegalStateException && "SearchHistory" in error.message!!)
    }
}
