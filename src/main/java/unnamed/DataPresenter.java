/*
 * Presenter for DataView that only receives a ThisMonthUseCase through field injection.
 */
package unnamed;

import javax.inject.Inject;

public final class DataPresenter extends BasePresenter<DataView> {
    @Inject
	protected ThisMonthUseCase dataService;

    @Inject
    public DataPresenter() {
    }
}
