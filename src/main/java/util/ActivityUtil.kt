/*
 * Initialises utilcode once from an activity; init must run before utilcode helpers are used.
 */
package util

import android.app.Activity
import com.blankj.utilcode.util.Utils

// ActivityUtils.getTopActivity() needs utilcode initialised with this activity's application.
object ActivityUtil {
    fun init(activity: Activity) {
        Utils.init(activity.application)
    }
}
