/*
 * Display callbacks that the holder-number subscribers use to report loading, validation errors,
 * nickname state and save results.
 */
package unnamed;

public interface HolderNumberView extends LoadingView {
    void showSaved(boolean saved);
    void showNicknameState(boolean withNickname);
    void showNicknameError(String type);
    void showError(String type);
    void showSuccess();
    void showNicknameEmpty();
}
