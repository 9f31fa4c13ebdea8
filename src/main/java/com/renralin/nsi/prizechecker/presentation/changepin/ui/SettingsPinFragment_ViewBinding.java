package com.renralin.nsi.prizechecker.presentation.changepin.ui;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;

import com.renralin.nsiPrizechecker.R;

import unnamed.jg;
import unnamed.jh;

/**
 * Binds both buttons and wires the back view to onBackClick(). The back view is kept so unbind()
 * can remove its listener, which captures target. A second unbind() throws.
 */
public class SettingsPinFragment_ViewBinding<T extends SettingsPinFragment> implements Unbinder {
    protected T target;

    private View backView;

    public SettingsPinFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.changePin = jh.a(source, R.id.fragment_settings_pin_suggestion_change, "field 'changePin'", Button.class);
        target.removePin = jh.a(source, R.id.fragment_settings_pin_suggestion_remove, "field 'removePin'", Button.class);
        View view = jh.a(source, R.id.fragment_settings_pin_back, "method 'onBackClick'");
        this.backView = view;
        backView.setOnClickListener(new jg() {
            @Override
            public final void a()  {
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

        this.backView.setOnClickListener(null);
        this.backView = null;

        this.target = null;
    }
}
