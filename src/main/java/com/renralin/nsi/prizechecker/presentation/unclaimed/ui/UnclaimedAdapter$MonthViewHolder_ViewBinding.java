/*
 * Assigns an unclaimed month row's month label and total text views from its item view, failing if
 * either id is missing. unbind nulls both again.
 */
package com.renralin.nsi.prizechecker.presentation.unclaimed.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renralin.nsiPrizechecker.R;

public class UnclaimedAdapter$MonthViewHolder_ViewBinding<T extends UnclaimedAdapter.MonthViewHolder>
        implements Unbinder {

    protected T target;

    public UnclaimedAdapter$MonthViewHolder_ViewBinding(T target, View source) {
        this.target = target;
        target.month = Utils.findRequiredViewAsType(source, R.id.item_unclaimed_month,
                "field 'month'", TextView.class);
        target.total = Utils.findRequiredViewAsType(source, R.id.item_unclaimed_total,
                "field 'total'", TextView.class);
    }

    @Override
    public final void unbind() {
        T target = this.target;
        // A repeated unbind finds the target already nulled and throws, so each binding can be
        // released only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.month = null;
        target.total = null;
        this.target = null;
    }
}
