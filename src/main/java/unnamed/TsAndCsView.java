package unnamed;

/**
 * Three outcome callbacks that TsAndCsCallback chooses between, each given the inverted
 * isWhatsNew() value.
 */
public interface TsAndCsView extends LoadingView {
    void showAccepted(boolean unlockFlag);
    void showDeclined(boolean unlockFlag);
    void showNext(boolean unlockFlag);
}
