/*
 * TextView subclass that adds one public boolean flag and otherwise behaves as a plain TextView.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

/**
 * Count shown on a bottom bar tab; state tells whether it is showing.
 */
public final class TabBadge extends TextView {
    public boolean state;

    public TabBadge(Context context) {
        super(context);
    }
}
