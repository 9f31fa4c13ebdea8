/*
 * Assigns the how-to-claim row's text, review button and next-button container from its item view,
 * failing if any of the three ids is missing, and nulls all three on unbind.
 */
package com.renralin.nsi.prizechecker.presentation.unclaimed.ui;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renralin.nsiPrizechecker.R;

public class UnclaimedAdapter$HowToClaimViewHolder_ViewBinding<T extends UnclaimedAdapter
        .HowToClaimViewHolder> implements Unbinder {

    protected T target;

    public UnclaimedAdapter$HowToClaimViewHolder_ViewBinding(T target, View source) {
        this.target = target;
        target.textView = Utils.findRequiredViewAsType(source, R.id.item_what_happen_text,
                "field 'textView'", TextView.class);
        target.button = Utils.findRequiredViewAsType(source, R.id.item_what_happen_review_button,
                "field 'button'", Button.class);
        target.buttonNext = Utils.findRequiredViewAsType(source, R.id.item_what_happen_button,
                "field 'buttonNext'", RelativeLayout.class);
    }

    @Override
    public final void unbind() {
        T target = this.target;
        // The target is cleared at the end of unbind, so a second call throws here. Callers must
        // unbind each holder binding exactly once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.textView = null;
        target.button = null;
        target.buttonNext = null;
        this.target = null;
    }
}
