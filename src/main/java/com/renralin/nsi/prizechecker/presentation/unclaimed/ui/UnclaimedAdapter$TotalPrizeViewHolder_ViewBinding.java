/*
 * Assigns the total-prize banner's RevealComponent and bond text view from its item view, failing
 * if either id is missing or of the wrong type. unbind nulls both again.
 */
package com.renralin.nsi.prizechecker.presentation.unclaimed.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renralin.nsi.prizechecker.presentation.components.RevealComponent;
import com.renralin.nsiPrizechecker.R;

public class UnclaimedAdapter$TotalPrizeViewHolder_ViewBinding<T extends UnclaimedAdapter
        .TotalPrizeViewHolder> implements Unbinder {

    protected T target;

    public UnclaimedAdapter$TotalPrizeViewHolder_ViewBinding(T target, View source) {
        this.target = target;
        target.revealComponent = Utils.findRequiredViewAsType(source, R.id.item_total_amount,
                "field 'revealComponent'", RevealComponent.class);
        target.bondText = Utils.findRequiredViewAsType(source, R.id.item_total_bond_text,
                "field 'bondText'", TextView.class);
    }

    @Override
    public final void unbind() {
        T target = this.target;
        // The target is cleared at the end of unbind, so a second call lands here and throws. Each
        // banner binding can be released only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.revealComponent = null;
        target.bondText = null;
        this.target = null;
    }
}
