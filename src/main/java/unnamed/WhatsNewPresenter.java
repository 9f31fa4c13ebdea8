/*
 * Builds the what's-new pages when a view attaches and hands them over at once: a first page whose
 * text depends on the fingerprint status, then a fixed second page.
 */
package unnamed;

import android.content.Context;

import com.renralin.nsiPrizechecker.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public final class WhatsNewPresenter extends BasePresenter {
    private final BiometricPinManager settings;
    private final Context context;

    @Override
    public final void attachView(LoadingView loadingView) {
        // The attached view must implement WhatsNewView, or this cast throws ClassCastException.
        WhatsNewView whatsNewView = (WhatsNewView) loadingView;
        super.attachView(whatsNewView);
        List<WhatsNewItem> items = new ArrayList<>();
        // Status 0 picks the plain text and any other value picks the fingerprint text; both use
        // the first screen image.
        if (this.settings.getFingerprintStatus() == 0) {
            items.add(WhatsNewItem.create(this.context.getString(R.string.fragment_whats_new_page1), R.drawable.whats_new_screen1));
        } else {
            items.add(WhatsNewItem.create(this.context.getString(R.string.fragment_whats_new_page1_fingerprint), R.drawable.whats_new_screen1));
        }
        items.add(WhatsNewItem.create(this.context.getString(R.string.fragment_whats_new_page2), R.drawable.whats_new_screen2));
        whatsNewView.showItems(items);
    }

    @Inject
    public WhatsNewPresenter(BiometricPinManager settings, Context context) {
        this.settings = settings;
        this.context = context;
    }
}
