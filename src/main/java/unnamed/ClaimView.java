package unnamed;

public interface ClaimView extends LoadingView {
    /**
     * Given the value that ClaimPresenter just stored in selection.
     */
    void showTheme(int theme);
}
