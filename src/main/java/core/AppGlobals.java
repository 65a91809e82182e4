/*
 * Static holder for the application Context; App.onCreate assigns it, and it is null before then.
 */
package core;

import android.content.Context;

public final class AppGlobals {
    public static Context appContext;
}
