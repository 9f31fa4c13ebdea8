/*
 * Turns a SettingsPinView's button streams into navigation: change-pin clicks open the change
 * screen, and remove-pin clicks show the remove dialog. It needs no dependencies, so its injected
 * constructor is empty.
 */
package unnamed;

import javax.inject.Inject;
import rx.functions.Action1;

/**
 * Presenter for {@link SettingsPinFragment}
 */
public final class SettingsPinPresenter extends BasePresenter {

    @Inject
    public SettingsPinPresenter() {
    }

    @Override
    public void attachView(LoadingView view) {
        // The cast means only a SettingsPinView can be attached. Both click subscriptions go into
        // the inherited disposables.
        SettingsPinView settingsPinView = (SettingsPinView) view;
        super.attachView(settingsPinView);

        disposables.add(settingsPinView.changePinClicks()
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object aVoid) {
                        settingsPinView.openChangePin();
                    }
                }));
        disposables.add(settingsPinView.removePinClicks()
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object aVoid) {
                        settingsPinView.showRemovePinDialog();
                    }
                }));
    }


    @Override
    public void detachView() {
        super.detachView();
    }
}
