/*
 * View contract for the month screen: month name, numeric error type, success and response states.
 */
package unnamed;

public interface MonthView extends LoadingView {
    void showMonth(String month);
    void showErrorType(int errorType);
    void showSuccess();
    void showResponse();
}
