package unnamed;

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
    ValueObservable<Void> changePinClicks();

    /**
     * Every emission makes SettingsPinPresenter call close().
     */
    ValueObservable<Void> closeClicks();


}
