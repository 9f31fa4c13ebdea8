/*
 * View contract for the countdown screen, choosing single- or multi-result display.
 */
package unnamed;

public interface CountdownView extends LoadingView{
    void showMultiple();
    void showSingle();
}
