/*
 * Deprecated action item holding either a framework Fragment or a support Fragment.
 */
package unnamed;

import android.app.Fragment;

@Deprecated
public final class FragmentItem extends ActionItem {
    public Fragment fragment;
    public android.support.v4.app.Fragment supportFragment;
}
