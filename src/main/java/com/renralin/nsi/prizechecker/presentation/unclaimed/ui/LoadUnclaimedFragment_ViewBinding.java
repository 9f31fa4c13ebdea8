/*
 * Finds LoadUnclaimedFragment's main container FrameLayout in the inflated view and assigns it,
 * failing if the id is absent, then clears it again on unbind.
 */
package com.renralin.nsi.prizechecker.presentation.unclaimed.ui;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renralin.nsiPrizechecker.R;

/**
 * The class to bind views of {@link LoadUnclaimedFragment}.
 */

public class LoadUnclaimedFragment_ViewBinding<T extends LoadUnclaimedFragment>
        implements Unbinder {

    protected T target;

    public LoadUnclaimedFragment_ViewBinding(T target, View source) {
        this.target = target;
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.main_container,
                "field 'frameLayout'", FrameLayout.class);
    }

    @Override
    public final void unbind() {
        T target = this.target;
        // The target is nulled at the end of unbind, so a second unbind finds it gone and throws;
        // each binding can be released only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.frameLayout = null;
        this.target = null;
    }
}
