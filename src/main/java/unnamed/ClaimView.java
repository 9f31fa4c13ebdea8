package unnamed;

public interface ClaimView extends LoadingView {
    /**
     * Given the value that ClaimPresenter just stored in selection.
     */
    void showClaimAmount(int i);
}
