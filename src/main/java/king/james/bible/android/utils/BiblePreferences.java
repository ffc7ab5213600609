/*
 * Reads the night-mode flag from the default shared preferences, using the application object as
 * Context.
 */
package king.james.bible.android.utils;

import android.preference.PreferenceManager;

import king.james.bible.android.BibleApplication;

public class BiblePreferences {
    private static final BiblePreferences INSTANCE = new BiblePreferences();

    public static BiblePreferences getInstance() {
        return INSTANCE;
    }

    /**
     * Returns false when the key was never stored.
     */
    public boolean isNightMode() {
        return PreferenceManager.getDefaultSharedPreferences(BibleApplication.getInstance()).getBoolean("nightMode", false);
    }
}
