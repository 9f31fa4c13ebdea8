/*
 * Immutable value type for a topic entry holding three int values and a fragment tag; create
 * builds it and returns an OtherTopicValue.
 */
package unnamed;

public abstract class OtherTopic {
    public abstract int getTitle();

    public abstract int getIcon();

    public abstract int getContentDesc();

    public abstract String getFragmentTag();

    public static OtherTopic create(int title, int icon, int contentDesc, String fragmentTag) {
        return new OtherTopicValue(title, icon, contentDesc, fragmentTag);
    }

}
