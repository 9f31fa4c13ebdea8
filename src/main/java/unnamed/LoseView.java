/*
 * View contract for the lose screen with a single showContent callback.
 */
package unnamed;

public interface LoseView extends LoadingView{
    void showContent();
}
