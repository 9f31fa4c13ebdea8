/*
 * Assigns a PastAdapter prize row's amount and number text views from its item view, failing if
 * either id is missing. unbind nulls both again.
 */
package com.renralin.nsi.prizechecker.presentation.unclaimed.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renralin.nsiPrizechecker.R;

public class PastAdapter$PrizeViewHolder_ViewBinding<T extends PastAdapter.PrizeViewHolder>
        implements Unbinder {

    protected T target;

    public PastAdapter$PrizeViewHolder_ViewBinding(T target, View source) {
        this.target = target;
        target.prize = Utils.findRequiredViewAsType(source, R.id.item_prize_amout,
                "field 'prize'", TextView.class);
        target.number = Utils.findRequiredViewAsType(source, R.id.item_prize_number,
                "field 'number'", TextView.class);
    }

    @Override
    public final void unbind() {
        T target = this.target;
        // The target is cleared last, so calling unbind a second time reaches this check and
        // throws instead of silently succeeding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.prize = null;
        target.number = null;
        this.target = null;
    }
}
