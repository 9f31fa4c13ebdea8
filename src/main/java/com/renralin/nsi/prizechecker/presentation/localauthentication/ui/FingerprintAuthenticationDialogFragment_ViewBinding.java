/*
 * Binds the fingerprint dialog's content container and use-PIN button, and routes clicks on
 * use-PIN and cancel to onButtonClick through debouncing listeners. The use-PIN view serves as
 * both field and click source: it is looked up once and cast to Button for usePinButton. It is
 * kept, along with the cancel view, so unbind can remove both listeners before clearing the fields
 * and the target. A missing id throws in the constructor, and a second unbind throws
 * IllegalStateException.
 */
package com.renralin.nsi.prizechecker.presentation.localauthentication.ui;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;

import com.renralin.nsiPrizechecker.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;


public class FingerprintAuthenticationDialogFragment_ViewBinding<T extends FingerprintAuthenticationDialogFragment> implements Unbinder {
    protected T target;

    private View usePinView;
    private View cancelView;

    public FingerprintAuthenticationDialogFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.mFingerprintContent = Utils.findRequiredView(source, R.id.fingerprint_container, "field 'mFingerprintContent'");
        usePinView = Utils.findRequiredView(source, R.id.second_dialog_button, "field 'usePinButton' and method 'onButtonClick'");
        // castView throws if the view is not a Button, naming the field in the message.
        target.usePinButton = Utils.castView(usePinView, R.id.second_dialog_button, "field 'usePinButton'", Button.class);
        usePinView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                target.onButtonClick();
            }
        });
        cancelView = Utils.findRequiredView(source, R.id.cancel_button, "method 'onButtonClick'");
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                target.onButtonClick();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mFingerprintContent = null;
        target.usePinButton = null;

        usePinView.setOnClickListener(null);
        usePinView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;

        this.target = null;
    }
}
