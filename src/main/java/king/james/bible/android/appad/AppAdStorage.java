/*
 * Stores a per-ad start count in the private "app_ad" preferences, keyed by the ad id as a decimal
 * string, e.g. id 7 under "7". Restoring sets the count to START_COUNT and clearing sets it to
 * zero.
 */
package king.james.bible.android.appad;

import android.content.Context;

import king.james.bible.android.BibleApplication;

public class AppAdStorage {
    // Starts of the app before the ad shows again.
    private static final int START_COUNT = 5;
    private static final AppAdStorage INSTANCE = new AppAdStorage();

    public static AppAdStorage getInstance() {
        return INSTANCE;
    }

    public void restoreStartCount(int id) {
        putStartCount(id, START_COUNT);
    }

    public void clearStartCount(int id) {
        putStartCount(id, 0);
    }

    /**
     * apply() makes the value visible in memory at once but writes it to disk in the background.
     */
    private void putStartCount(int id, int count) {
        BibleApplication.getInstance().getSharedPreferences("app_ad", Context.MODE_PRIVATE).edit()
                .putInt(String.valueOf(id), count).apply();
    }
}
