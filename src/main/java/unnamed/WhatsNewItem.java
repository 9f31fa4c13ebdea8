/*
 * Value type for one what's-new page, made of a description and an image resource and built
 * through create.
 */
package unnamed;

public abstract class WhatsNewItem {
    public static WhatsNewItem create(String description, int image) {
        return new WhatsNewItemValue(description, image);
    }

    public abstract String getDescription();

    public abstract int getImage();
}
