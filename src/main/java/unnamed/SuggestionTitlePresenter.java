/*
 * Presenter that chooses the PIN suggestion screen's title once, when the view attaches, from the
 * BiometricPinManager's fingerprint status.
 */
package unnamed;

import android.content.Context;

import com.renralin.nsiPrizechecker.R;

import javax.inject.Inject;

public final class SuggestionTitlePresenter extends BasePresenter<SuggestionTitleView> {

    private final BiometricPinManager settings;
    private final Context context;

    @Override
    public final void attachView(SuggestionTitleView view) {
        super.attachView(view);

        // status 0: no fingerprint available
        if (settings.getFingerprintStatus() == 0) {
            view.setTitle(context.getString(R.string.fragment_pin_suggestion_title));
        } else {
            // Any nonzero status, not just one particular value, selects the fingerprint wording.
            view.setTitle(context.getString(R.string.fragment_pin_suggestion_title_fingerprint));
        }
    }

    @Inject
    public SuggestionTitlePresenter(BiometricPinManager pinManager, Context context) {
        this.settings = pinManager;
        this.context = context;
    }
}
