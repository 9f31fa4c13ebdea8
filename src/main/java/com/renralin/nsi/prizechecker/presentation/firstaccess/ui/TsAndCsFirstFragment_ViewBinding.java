/*
 * Binds and releases TsAndCsFirstFragment's accept button. The constructor looks the button up by
 * id and fails if it is absent, and unbind nulls both the button and the target, so a second
 * unbind throws.
 */
package com.renralin.nsi.prizechecker.presentation.firstaccess.ui;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;

import com.renralin.nsiPrizechecker.R;
import butterknife.internal.Utils;


public class TsAndCsFirstFragment_ViewBinding<T extends TsAndCsFirstFragment> implements Unbinder {
    protected T target;

    public TsAndCsFirstFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.buttonAccept = Utils.findRequiredViewAsType(source, R.id.fragment_tandc_button, "field 'buttonAccept'", Button.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.buttonAccept = null;

        this.target = null;
    }
}
