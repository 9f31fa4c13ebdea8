/*
 * Screen callbacks that FirstAccessPresenter calls to show the next first-access step.
 */
package unnamed;

public interface FirstAccessView extends LoadingView {
    void showHolderNumber();
    void navigateTo(int route);
    void showTsAndCs();
    void setTsAndCsAccepted(boolean accepted);
}
