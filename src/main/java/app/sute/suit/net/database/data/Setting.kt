package app.sute.suit.net.database.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The app's settings row. The parameter order is the column order SettingDao binds and reads.
 */
@Entity
data class Setting(
    val appVersionName: String = "",
    val appVersionCode: Int = 0,
    val firstOpen: Boolean = false,
    val token: String = "",
    val isRead: Boolean = false,
    val loginTime: Long = 0,
    val is_confirm: Boolean = false,
    val language: String = "",
    val contryCode: String = "",
    val otherKey1: String = "",
    val otherKey2: String = "",
    val otherKey3: String = "",
    val otherKey4: String = "",
    val otherKey5: String = "",
    val otherKey6: String = "",
    val otherKey7: String = "",
    val otherKey8: String = "",
    val otherKey9: String = "",
    val otherKey10: String = "",
    val otherKey11: String = "",
    val otherKey12: String = "",
    val otherKey13: String = "",
    val otherKey14: String = "",
    val otherKey15: String = "",
    val otherKey16: String = "",
    val otherKey17: String = "",
    val otherKey18: String = "",
    val otherKey19: String = "",
    val otherKey20: String = "",
    val defaultSearch: String = "",
    @PrimaryKey val userId: String = ""
)
