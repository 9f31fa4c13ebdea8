package unnamed;

import rx.Observable;

public interface SettingsPinView extends LoadingView {

    /**
     * Display the remove pin dialog
     */
    void showRemovePinDialog();

    /**
     * Display Create pin fragment
     */
    void openChangePin();

    /**
     * Button change pin clicks
     */
    Observable<Void> changePinClicks();

    /**
     * Every emission makes SettingsPinPresenter call showRemovePinDialog().
     */
    Observable<Void> removePinClicks();


}
