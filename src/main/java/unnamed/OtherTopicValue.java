/*
 * Concrete value holder behind OtherTopic.create. It stores the four values, rejects a null
 * fragmentTag, and compares and hashes on all four fields.
 */
package unnamed;

final class OtherTopicValue extends OtherTopic {

    OtherTopicValue(int title, int icon, int contentDesc, String fragmentTag) {
        this.title = title;
        this.icon = icon;
        this.contentDesc = contentDesc;
        // The null check runs before the tag is stored, so fragmentTag is never null afterwards,
        // and equals and hashCode call it without a check.
        if (fragmentTag == null) {
            throw new NullPointerException("Null fragmentTag");
        }
        this.fragmentTag = fragmentTag;
    }

    private final int title;
    private final int icon;
    private final int contentDesc;
    private final String fragmentTag;

    @Override
    public final int getTitle() {
        return title;
    }

    @Override
    public final int getIcon() {
        return icon;
    }

    @Override
    public final int getContentDesc() {
        return contentDesc;
    }

    @Override
    public final String getFragmentTag() {
        return fragmentTag;
    }

    @Override
    public final String toString() {
        // The label in this text is OtherTopicItem, not the class name.
        return "OtherTopicItem{"
                + "title=" + title + ", "
                + "icon=" + icon + ", "
                + "contentDesc=" + contentDesc + ", "
                + "fragmentTag=" + fragmentTag
                + "}";
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equality accepts any OtherTopic and compares through its getters, so another subclass
        // with the same four values compares equal.
        if (o instanceof OtherTopic) {
            OtherTopic that = (OtherTopic) o;
            return (this.title == that.getTitle())
                    && (this.icon == that.getIcon())
                    && (this.contentDesc == that.getContentDesc())
                    && (this.fragmentTag.equals(that.getFragmentTag()));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is mixed in by multiplying by 1000003 and then XORing in the field, so equal
        // field values always give equal hashes, which keeps it consistent with equals.
        int h = 1;
        h *= 1000003;
        h ^= title;
        h *= 1000003;
        h ^= icon;
        h *= 1000003;
        h ^= contentDesc;
        h *= 1000003;
        h ^= fragmentTag.hashCode();
        return h;
    }

}
