/*
 * Bottom tab bar built from plain LinearLayouts. attach moves the activity's existing layout into
 * this vertical bar, above a 56 dp horizontal row of tabs. setItems builds each tab as an icon
 * over a title. select and updateTabs keep currentTabPosition and each tab's selected state,
 * opacity and tint in step, then report the chosen item id to the listener. currentTabPosition and
 * badgeStates are read back from the saved-state bundle when the activity is recreated.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;

/**
 * Bottom navigation bar: attach puts it under the activity's content, setItems fills it with one
 * tab per menu item, and a tab click selects it and reports the item id.
 */
public final class BottomTabBar extends LinearLayout {
    /**
     * Filled by setItems in the same order as the tab views in itemContainer; each entry is cast
     * to MenuEntry when its id is reported.
     */
    public ActionItem[] items;
    public int fixedMode;
    public boolean noTabletGoodness;
    public HashMap<Integer, Object> badgeMap;
    public HashMap<Integer, Boolean> badgeStates;
    public LinearLayout itemContainer;
    /**
     * Index of the selected tab; setItems resets it to 0 when it lies past the last item.
     */
    public int currentTabPosition;
    public FragmentManager fragmentManager;
    public int containerId;

    private final Activity activity;
    /**
     * True when attach got saved state; it stops setOnMenuTabClickListener from reporting the
     * selected tab at once.
     */
    private final boolean restored;
    private int textAppearance;
    /**
     * Zero leaves the titles' text colour unchanged.
     */
    private int activeTabColor;
    private ItemSelectListener listener;

    private BottomTabBar(Activity activity, boolean restored) {
        super(activity);
        this.activity = activity;
        this.restored = restored;
        setOrientation(VERTICAL);
        itemContainer = new LinearLayout(activity);
        itemContainer.setOrientation(HORIZONTAL);
        // The tab row is added first, so attach inserts the activity layout at index 0 above it.
        addView(itemContainer, new LayoutParams(LayoutParams.MATCH_PARENT, UiHelpers.dpToPx(activity, 56)));
    }

    /**
     * Moves the activity's layout into a column with the bar under it, and restores the selected
     * tab and badge states saved by the activity.
     */
    @SuppressWarnings("unchecked")
    public static BottomTabBar attach(Activity activity, Bundle savedInstanceState) {
        BottomTabBar bar = new BottomTabBar(activity, savedInstanceState != null);
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        // Takes the first child of android.R.id.content, so the activity's content view must be
        // set before attach.
        View layout = content.getChildAt(0);
        content.removeView(layout);
        // Height 0 with weight 1 lets the activity layout fill whatever height the tab row leaves.
        bar.addView(layout, 0, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        content.addView(bar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (savedInstanceState != null) {
            bar.currentTabPosition = savedInstanceState.getInt("STATE_CURRENT_SELECTED_TAB", 0);
            // A bundle without a badge entry leaves badgeStates null.
            bar.badgeStates = (HashMap<Integer, Boolean>) savedInstanceState.getSerializable("STATE_BADGE_STATES_BUNDLE");
        }
        return bar;
    }

    public void setTextAppearance(int textAppearance) {
        this.textAppearance = textAppearance;
    }

    public void setActiveTabColor(int color) {
        this.activeTabColor = color;
    }

    /**
     * Applies the colours to the bar: the theme's accent behind the tabs.
     */
    public void applyConfiguration() {
        itemContainer.setBackgroundColor(ThemeUtils.getAccentColor(getContext()));
        updateTabs();
    }

    public void setItems(int menuRes) {
        items = UiHelpers.menuItemsFromResource(activity, menuRes);
        itemContainer.removeAllViews();
        Context context = getContext();
        for (int i = 0; i < items.length; i++) {
            // Copied into a final local so each tab's click listener selects its own position.
            final int position = i;
            LinearLayout tab = new LinearLayout(context);
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(context);
            icon.setImageDrawable(items[i].getIcon(context));
            tab.addView(icon);
            TextView title = new TextView(context);
            title.setText(items[i].getTitle(context));
            // Zero means no appearance was given, so the title keeps its default style;
            // setTextAppearance must be called before setItems to have any effect.
            if (textAppearance != 0) {
                UiHelpers.setTextAppearanceCompat(title, textAppearance);
            }
            tab.addView(title);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(position);
                }
            });
            // Width 0 with weight 1 gives every tab an equal share of the row.
            itemContainer.addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        // Example: a restored position of 4 with a three-item menu falls back to tab 0.
        if (currentTabPosition >= items.length) {
            currentTabPosition = 0;
        }
        updateTabs();
    }

    /**
     * A new listener is told the selected tab at once, unless the activity is being restored and
     * its screens come back on their own.
     */
    public void setOnMenuTabClickListener(ItemSelectListener listener) {
        this.listener = listener;
        // An unset or empty menu skips the first report, so setItems must be called before this
        // method for the listener to hear the initial tab.
        if (!restored && items != null && items.length > 0) {
            listener.onItemSelected(((MenuEntry) items[currentTabPosition]).itemId);
        }
    }

    /**
     * Also runs for the tab that is already selected, so the listener can receive the same id
     * again.
     */
    private void select(int position) {
        currentTabPosition = position;
        updateTabs();
        if (listener != null) {
            listener.onItemSelected(((MenuEntry) items[position]).itemId);
        }
    }

    /**
     * Tabs take the active colour; the unselected ones are drawn at reduced opacity.
     */
    private void updateTabs() {
        // Depends on each tab having its icon at child 0 and its title at child 1, as setItems
        // builds them.
        for (int i = 0; i < itemContainer.getChildCount(); i++) {
            ViewGroup tab = (ViewGroup) itemContainer.getChildAt(i);
            boolean active = i == currentTabPosition;
            tab.setSelected(active);
            // Example: with three tabs and tab 1 selected, tabs 0 and 2 are drawn at alpha 0.6.
            tab.setAlpha(active ? 1f : 0.6f);
            Drawable icon = ((ImageView) tab.getChildAt(0)).getDrawable();
            if (icon != null) {
                // mutate gives this icon its own drawable state, so the tint does not carry over
                // to other users of the same resource.
                icon.mutate().setColorFilter(activeTabColor, PorterDuff.Mode.SRC_IN);
            }
            if (activeTabColor != 0) {
                ((TextView) tab.getChildAt(1)).setTextColor(activeTabColor);
            }
        }
    }
}
