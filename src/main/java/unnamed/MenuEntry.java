/*
 * Action item built from a direct icon and title plus a menu item id, which is -1 until one is
 * assigned.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class MenuEntry extends ActionItem {
    protected int itemId;

    public MenuEntry(Drawable icon, String title) {
        this.itemId = -1;
        this.icon = icon;
        this.title = title;
    }
}
