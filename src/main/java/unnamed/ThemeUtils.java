/*
 * Reads colours and resource ids from the app's themes.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.TypedValue;

import com.renralin.nsiPrizechecker.R;

public final class ThemeUtils {
    private ThemeUtils() {
    }

    public static int getAccentColor(Context context) {
        TypedValue typedValue = new TypedValue();
        // resolveRefs is true, so a reference is followed to its final value, and data holds that
        // value, such as a colour int.
        context.getTheme().resolveAttribute(R.attr.colorAccent, typedValue, true);
        return typedValue.data;
    }

    public static int getThemeResourceId(Context context, int attrRes) {
        // Reads from the AppTheme style, not from the context's current theme.
        TypedArray attributes = context.getTheme().obtainStyledAttributes(R.style.AppTheme, new int[]{attrRes});
        // Returns 0 when the attribute is missing or is not a resource reference.
        int id = attributes.getResourceId(0, 0);
        // The TypedArray must be recycled after the read, so it is released only once the id has
        // been copied out.
        attributes.recycle();
        return id;
    }

    public static int getThemeAttributeId(Context context, int attrRes) {
        return getThemeResourceId(context, attrRes);
    }
}
