/*
 * Callback through which the host opens a dictionary fragment with arguments.
 */
package king.james.bible.android.fragment.commentary;

import android.os.Bundle;

public interface NavigationHandler {
    void navigationDoOpenFragment(Class<? extends BaseDictionaryFragment> clazz, Bundle parameters);
}
