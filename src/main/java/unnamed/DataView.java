/*
 * View contract for the data screen; it adds nothing to LoadingView.
 */
package unnamed;

public interface DataView extends LoadingView {
}
