/*
 * Assigns a PastAdapter header row's total and month text views from its item view, failing if
 * either id is missing. unbind nulls both again.
 */
package com.renralin.nsi.prizechecker.presentation.unclaimed.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renralin.nsiPrizechecker.R;

public class PastAdapter$TotalPrizeViewHolder_ViewBinding<T extends PastAdapter.TotalPrizeViewHolder>
        implements Unbinder {

    protected T target;

    public PastAdapter$TotalPrizeViewHolder_ViewBinding(T target, View source) {
        this.target = target;
        target.total = Utils.findRequiredViewAsType(source, R.id.item_previous_total,
                "field 'total'", TextView.class);
        target.month = Utils.findRequiredViewAsType(source, R.id.item_previous_month,
                "field 'month'", TextView.class);
    }

    @Override
    public final void unbind() {
        T target = this.target;
        // Because the target is set to null at the end of unbind, a repeated unbind reaches this
        // check and throws rather than doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.total = null;
        target.month = null;
        this.target = null;
    }
}
