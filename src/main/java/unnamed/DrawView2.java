package unnamed;

public interface DrawView2 extends LoadingView {
    /**
     * FactSubscriber passes the first child's content as digits, and false.
     */
    void showResult(String title, String message, String digits, boolean additional);
}
