/*
 * Empty abstract base for commentary fragments, adding nothing to the platform Fragment.
 */
package king.james.bible.android.fragment.commentary;

import android.app.Fragment;

public abstract class BaseDictionaryFragment extends Fragment {
}
