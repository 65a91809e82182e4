/*
 * Holds the is_exists integer from a save-to-cloud result as one required field.
 */
package app.sute.suit.net.network

import androidx.annotation.Keep

@Keep
data class SaveToCloudResult(

    val is_exists: Int
)
