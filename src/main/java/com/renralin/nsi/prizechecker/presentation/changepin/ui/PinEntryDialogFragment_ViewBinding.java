/*
 * ButterKnife binder for PinEntryDialogFragment: it looks up five views in the inflated layout,
 * assigns them to the fragment's protected fields and wires the back control to onBackClick. Each
 * findRequired lookup throws if its id is missing or the view has the wrong type, and the error
 * names the field or method. unbind undoes every assignment and may be called only once.
 */
package com.renralin.nsi.prizechecker.presentation.changepin.ui;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;

import com.renralin.nsi.prizechecker.presentation.components.AuthenticationInformationView;
import com.renralin.nsi.prizechecker.presentation.components.PinInputLayout;
import com.renralin.nsiPrizechecker.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;


public class PinEntryDialogFragment_ViewBinding<T extends PinEntryDialogFragment> implements Unbinder {
    protected T target;

    private View backView;

    public PinEntryDialogFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.lockContainer = Utils.findRequiredViewAsType(source, R.id.pin_entry_locked, "field 'lockContainer'", AuthenticationInformationView.class);
        target.pinEntryContainer = Utils.findRequiredView(source, R.id.pin_entry_container, "field 'pinEntryContainer'");
        target.pinInput = Utils.findRequiredViewAsType(source, R.id.pin_entry_input, "field 'pinInput'", PinInputLayout.class);
        target.doneButton = Utils.findRequiredViewAsType(source, R.id.pin_entry_done, "field 'doneButton'", Button.class);
        target.forgotButton = Utils.findRequiredViewAsType(source, R.id.pin_entry_forgot, "field 'forgotButton'", Button.class);
        view = Utils.findRequiredView(source, R.id.fragment_pin_entry_back, "method 'onBackClick'");
        this.backView = view;
        // DebouncingOnClickListener drops further clicks until its re-enable runnable has run on
        // the main thread, so a quick double tap calls onBackClick once.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0)  {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            // A second unbind ends here, because the first one set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.lockContainer = null;
        target.pinEntryContainer = null;
        target.pinInput = null;
        target.doneButton = null;
        target.forgotButton = null;

        // The click listener is removed before the reference is dropped, so the back view no
        // longer points at the fragment.
        this.backView.setOnClickListener(null);
        this.backView = null;

        this.target = null;
    }
}
