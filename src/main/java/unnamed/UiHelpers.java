/*
 * Static view helpers: dp-to-pixel conversion, turning a menu resource into MenuEntry items, 150
 * ms width and top-padding animations, and a text appearance call that works on every API level.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.support.v7.widget.PopupMenu;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

final class UiHelpers {

    protected static int dpToPx(Context context, float dp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        try {
            // Scales dp by densityDpi over the 160 dpi baseline and truncates toward zero. At 480
            // dpi, 16 dp gives 3.0 × 16 = 48 px; at 240 dpi, 10.5 dp gives 15.75, returned as 15.
            return (int) ((((float) displayMetrics.densityDpi) / DisplayMetrics.DENSITY_DEFAULT) * dp);
        }catch (NoSuchFieldError e) {
            // Falls back to TypedValue when the density field is missing at run time, again
            // truncating the float result.
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);
        }
    }

    protected static MenuEntry[] menuItemsFromResource(Activity activity, int resId) {
        // The PopupMenu has no anchor and only lends an empty Menu to inflate into; it is never
        // shown.
        Menu menu = new PopupMenu(activity, null).getMenu();
        activity.getMenuInflater().inflate(resId, menu);
        int size = menu.size();
        int i = 0;
        MenuEntry[] menuEntries = new MenuEntry[size];
        while (i < size) {
            MenuItem menuItem = menu.getItem(i);
            // A null title becomes the text "null" through String.valueOf; entries keep menu order
            // and replace the constructor's -1 with each item's real id.
            MenuEntry menuEntry = new MenuEntry(menuItem.getIcon(), String.valueOf(menuItem.getTitle()));
            menuEntry.itemId = menuItem.getItemId();
            menuEntries[i] = menuEntry;
            i++;
        }
        return menuEntries;
    }


    protected static void animateWidth(final View view, float widthFrom, float widthTo) {
        ValueAnimator animator = ValueAnimator.ofFloat(widthFrom, widthTo);
        animator.setDuration(150);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public final void onAnimationUpdate(ValueAnimator animation) {
                ViewGroup.LayoutParams params = view.getLayoutParams();
                // Without layout params there is nothing to size, so that frame is skipped; the
                // animated float is rounded to whole pixels.
                if (params != null) {
                    params.width = Math.round((Float) animation.getAnimatedValue());
                    view.setLayoutParams(params);
                }
            }
        });
        animator.start();
    }

    protected static void animatePadding(final View view, int paddingFrom, int paddingTo) {
        ValueAnimator animator = ValueAnimator.ofInt(paddingFrom, paddingTo);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public final void onAnimationUpdate(ValueAnimator animation) {
                // Only the top padding animates, and the other three sides are reread each frame
                // and kept.
                view.setPadding(view.getPaddingLeft(), (Integer) animation.getAnimatedValue(), view.getPaddingRight(), view.getPaddingBottom());
            }
        });
        animator.setDuration(150);
        animator.start();
    }

    protected static void setTextAppearanceCompat(TextView tv, int textAppearance) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            tv.setTextAppearance(textAppearance);
        } else {
            tv.setTextAppearance(tv.getContext(), textAppearance);
        }
    }
}
