/*
 * Immutable WhatsNewItem implementation. The constructor rejects a null description, so equals and
 * hashCode can use it without checks.
 */
package unnamed;

final class WhatsNewItemValue extends WhatsNewItem {
    private final String description;
    private final int image;

    WhatsNewItemValue(String description, int image) {
        if (description == null) {
            throw new NullPointerException("Null description");
        }
        this.description = description;
        this.image = image;
    }

    @Override
    public final String getDescription() {
        return this.description;
    }

    @Override
    public final int getImage() {
        return this.image;
    }

    @Override
    public final String toString() {
        return "WhatsNewItem{description=" + this.description + ", image=" + this.image + "}";
    }

    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            // Equality accepts any WhatsNewItem with the same description text and image, not only
            // this class.
            if (o instanceof WhatsNewItem) {
                WhatsNewItem that = (WhatsNewItem) o;
                if (this.description.equals(that.getDescription()) && this.image == that.getImage()) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes both fields with the 1000003 multiplier, where int overflow simply wraps; equal
        // items always get equal hashes.
        return ((this.description.hashCode() ^ 1000003) * 1000003) ^ this.image;
    }
}
