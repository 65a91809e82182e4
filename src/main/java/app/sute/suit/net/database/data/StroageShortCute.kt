package app.sute.suit.net.database.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A stored favourite: title holds the magnet link, url the name shown for it.
 */
@Entity
data class StroageShortCute(
    @PrimaryKey val title: String,
    val icon: Int = 0,
    val action: Int = 0,
    val url: String,
    val addTime: Long = System.currentTimeMillis()
)
