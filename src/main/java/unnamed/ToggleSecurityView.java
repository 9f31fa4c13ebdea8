/*
 * Security switch contract: set the toggle, show confirmation, dismiss, and stream toggle changes.
 */
package unnamed;

import rx.Observable;

public interface ToggleSecurityView extends LoadingView {

    void setToggled(boolean toggled);

    void showConfirmation();

    Observable<Boolean> toggleChanges();

    void dismiss();
}
