package unnamed;

public interface ClaimView extends LoadingView {
    /**
     * Given the value that ClaimPresenter just stored in themeStore.
     */
    void showTheme(int theme);
}
