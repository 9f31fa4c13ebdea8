/*
 * Binder for SettingsPinFragment: it assigns the change and remove buttons, failing if an id is
 * missing or is not a Button, and wires the back control to onBackClick. unbind clears both
 * fields, detaches the back listener and drops the target, so a second call throws
 * IllegalStateException.
 */
package com.renralin.nsi.prizechecker.presentation.changepin.ui;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;

import com.renralin.nsiPrizechecker.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;


public class SettingsPinFragment_ViewBinding<T extends SettingsPinFragment> implements Unbinder {
    protected T target;

    private View backView;

    public SettingsPinFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.changePin = Utils.findRequiredViewAsType(source, R.id.fragment_settings_pin_suggestion_change, "field 'changePin'", Button.class);
        target.removePin = Utils.findRequiredViewAsType(source, R.id.fragment_settings_pin_suggestion_remove, "field 'removePin'", Button.class);
        View view = Utils.findRequiredView(source, R.id.fragment_settings_pin_back, "method 'onBackClick'");
        this.backView = view;
        // The debouncing listener drops repeat clicks until the main thread has re-enabled it, so
        // a double tap finishes the activity once.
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
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.changePin = null;
        target.removePin = null;

        // The listener is detached before the view is dropped, so the back control no longer calls
        // into the fragment.
        this.backView.setOnClickListener(null);
        this.backView = null;

        this.target = null;
    }
}
