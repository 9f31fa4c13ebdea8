/*
 * Callbacks a contact-entry screen implements so the presenter can report field errors, save
 * results and progress.
 */
package unnamed;

public interface AddContactView extends LoadingView {
    void detachView();

    void showNumberError(String msg);

    void clearNicknameField();

    void showNicknameError(String msg);

    void onSaved(boolean saved);

    void showEmptyState();

    void showValidationSuccess();

    void showProgress();

    void hideProgress();
}
