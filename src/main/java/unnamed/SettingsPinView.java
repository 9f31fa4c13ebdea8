package unnamed;

import rx.Observable;

public interface SettingsPinView extends LoadingView {

    /**
     * Close fragment
     */
    void close();

    /**
     * Display Create pin fragment
     */
    void showCreatePin();

    /**
     * Button change pin clicks
     */
    Observable<Void> changePinClicks();

    /**
     * Every emission makes SettingsPinPresenter call close().
     */
    Observable<Void> closeClicks();


}
