/*
 * Binds LaunchFragment's splash logo by id and clears it again on unbind. A second unbind throws.
 */
package com.renralin.nsi.prizechecker.presentation.firstaccess.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renralin.nsiPrizechecker.R;

public class LaunchFragment_ViewBinding<T extends LaunchFragment> implements Unbinder {

    protected T target;

    public LaunchFragment_ViewBinding(T target, View source) {
        this.target = target;

        // The lookup fails if the inflated layout has no splashscreen_logo view.
        target.splashscreenLogo = Utils.findRequiredViewAsType(source, R.id.splashscreen_logo, "field 'splashscreenLogo'", ImageView.class);
    }

    @Override
    public final void unbind() {
        final T target = this.target;

        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        target.splashscreenLogo = null;

        this.target = null;
    }

}
