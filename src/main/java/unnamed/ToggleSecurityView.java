package unnamed;

public interface ToggleSecurityView extends LoadingView {

    /**
     * Lets the presenter move the switch back without user input.
     */
    void setToggled(boolean toggled);

    void showConfirmation();

    abp<Boolean> toggleChanges();

    void dismiss();
}
