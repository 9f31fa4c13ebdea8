package unnamed;

public interface LoseEndView extends LoadingView {
    /**
     * FactSubscriber passes the first child's content as digits, and false.
     */
    void showResult(String title, String message, String digits, boolean additional);
}
