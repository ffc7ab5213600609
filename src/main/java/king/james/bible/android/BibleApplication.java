/*
 * Keeps the running Application in a static field so code without a Context can reach one.
 */
package king.james.bible.android;

import android.app.Application;

public class BibleApplication extends Application {
    private static BibleApplication instance;

    /**
     * Returns null until onCreate has run.
     */
    public static BibleApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
