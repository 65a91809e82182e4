/*
 * Room row for one past search, keyed by title, with time set to the construction moment in
 * milliseconds.
 */
package app.sute.suit.net.database.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class SearchHistory(
    @PrimaryKey val title: String,
    val time: Long = System.currentTimeMillis()
)
