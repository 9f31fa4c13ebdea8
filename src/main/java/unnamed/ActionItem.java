/*
 * Base for action entries that produce their icon and title when asked, preferring a resource id
 * over a directly stored value.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatDrawableManager;

public class ActionItem {
    protected int iconRes;
    protected String title;
    protected Drawable icon;
    protected int titleRes;

    ActionItem() {
    }

    /**
     * An iconRes of 0 means no resource is set, so the stored Drawable, possibly null, is
     * returned; getTitle follows the same rule with titleRes.
     */
    protected final Drawable getIcon(Context context) {
        if (this.iconRes != 0) {
            return AppCompatDrawableManager.get().getDrawable(context, this.iconRes);
        }
        return this.icon;
    }

    protected final String getTitle(Context context) {
        if (this.titleRes != 0) {
            return context.getString(this.titleRes);
        }
        return this.title;
    }
}
