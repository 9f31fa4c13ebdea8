/*
 * Wires UnclaimedComponent's three view fields to the views found by id under source, and clears
 * them again on unbind.
 */
package com.renralin.nsi.prizechecker.presentation.components;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renralin.nsiPrizechecker.R;
import butterknife.internal.Utils;


public class UnclaimedComponent_ViewBinding<T extends UnclaimedComponent> implements Unbinder
{
    protected T target;

    public UnclaimedComponent_ViewBinding(T target, View source)
    {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, and the quoted text
        // names the field in that message.
        target.drawCircle = Utils.findRequiredViewAsType(source, R.id.component_circle_circle, "field 'drawCircle'", DrawCircle.class);
        target.unclaimed = Utils.findRequiredViewAsType(source, R.id.component_unclaimed, "field 'unclaimed'", TextView.class);
        target.prizeTextView = Utils.findRequiredViewAsType(source, R.id.component_unclaimed_prize, "field 'prizeTextView'", TextView.class);
    }

    @Override
    public final void unbind()
    {
        T target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.drawCircle = null;
        target.unclaimed = null;
        target.prizeTextView = null;
        this.target = null;
    }
}
