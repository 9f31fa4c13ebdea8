/*
 * Single-method contract through which the suggestion presenter sets the screen title.
 */
package unnamed;

public interface SuggestionTitleView extends LoadingView {
    void setTitle(String title);
}
