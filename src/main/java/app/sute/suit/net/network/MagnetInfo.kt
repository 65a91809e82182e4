/*
 * An empty class with no members, kept through code shrinking by @Keep.
 */
package app.sute.suit.net.network

import androidx.annotation.Keep

@Keep
class MagnetInfo
