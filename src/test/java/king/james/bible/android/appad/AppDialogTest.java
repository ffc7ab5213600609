/*
 * Robolectric tests for the ad dialog. Each test shows a dialog for an ad with id 7 and presses
 * one of its buttons. It then checks the count stored under key "7" in "app_ad", the dialog state
 * or the started intent.
 */
package king.james.bible.android.appad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import estudios.biblicos.diario.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppDialogTest {
    private final Activity activity = Robolectric.setupActivity(Activity.class);

    private Dialog show(String name) {
        AppDialog.show(activity, new AppAd(7, name, "Read <i>daily</i>", "market://psalms"));
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Idles the main looper first so posted work has run. Returns -1 if no count was ever stored.
     */
    private int count() {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSharedPreferences("app_ad", 0).getInt("7", -1);
    }

    @Test
    public void laterRestoresCount() {
        Dialog dialog = show("<b>Psalms</b>");
        // The name is passed with bold tags, but plain "Psalms" is expected, so the markup must
        // not reach the title text.
        assertEquals("Psalms", ((TextView) dialog.findViewById(R.id.titleTextView)).getText().toString());
        dialog.findViewById(R.id.laterButton).performClick();
        // 5 matches START_COUNT, so pressing Later is expected to restore the count.
        assertEquals(5, count());
        assertEquals(false, dialog.isShowing());
    }

    @Test
    public void downloadClearsCountAndOpensUrl() {
        show("Psalms").findViewById(R.id.downloadButton).performClick();
        assertEquals(0, count());
        assertEquals("market://psalms", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void neverRemindInNightModeClearsCountAndCancelRestoresIt() {
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("nightMode", true).commit();
        Dialog dialog = show("Psalms");
        // A red channel of 255 is the expected text colour once night mode is on.
        assertEquals(255, Color.red(((TextView) dialog.findViewById(R.id.textTextView)).getCurrentTextColor()));
        dialog.findViewById(R.id.neverRemindButton).performClick();
        assertEquals(0, count());
        // A second dialog is cancelled after never-remind cleared the count to 0, and the count is
        // expected back at 5.
        show("Psalms").cancel();
        assertEquals(5, count());
    }

    @Test
    public void badModelShowsNothing() {
        // A null name must show no dialog. This relies on no earlier dialog in this test, since
        // getLatestDialog would return it.
        assertNull(show(null));
    }
}
