/*
 * View contract for the LoseEnd screen that adds a single result display to LoadingView's methods.
 */
package unnamed;

public interface LoseEndView extends LoadingView {
    /**
     * FactSubscriber passes the first child's content as buttonText, and false.
     */
    void showResult(String title, String message, String buttonText, boolean animate);
}
