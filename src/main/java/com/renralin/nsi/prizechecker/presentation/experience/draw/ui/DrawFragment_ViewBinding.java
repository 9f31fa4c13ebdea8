/*
 * Binds DrawFragment's draw component, facebookButton and text by id, and routes clicks on the
 * draw component to onDrawClick. unbind nulls those fields and removes the click listener, and
 * throws if called a second time.
 */
package com.renralin.nsi.prizechecker.presentation.experience.draw.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renralin.nsi.prizechecker.presentation.components.DrawButtonComponent;
import com.renralin.nsi.prizechecker.presentation.components.FacebookButton;
import com.renralin.nsiPrizechecker.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;


public class DrawFragment_ViewBinding<T extends DrawFragment> implements Unbinder
{
    protected T target;

    private View clickView;

    public DrawFragment_ViewBinding(final T target, View source)
    {
        this.target = target;

        // The draw component is both the bound field and the click source, so it is looked up once
        // and kept in clickView for unbind.
        View drawView = Utils.findRequiredView(source, R.id.fragment_draw_component, "field 'drawComponent' and method 'onDrawClick'");
        target.drawComponent = Utils.castView(drawView, R.id.fragment_draw_component, "field 'drawComponent'", DrawButtonComponent.class);

        clickView = drawView;
        // Debouncing collapses rapid repeated taps into one onDrawClick call, so one burst of taps
        // cannot trigger the draw twice.
        drawView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public final void doClick(View p0)
            {
                target.onDrawClick();
            }
        });
        target.facebookButton = Utils.findRequiredViewAsType(source, R.id.fragment_draw_facebook_button, "field 'facebookButton'", FacebookButton.class);
        target.bottomtext = Utils.findRequiredViewAsType(source, R.id.fragment_draw_text, "field 'bottomtext'", TextView.class);
    }

    @Override
    public final void unbind()
    {
        T target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.drawComponent = null;
        target.facebookButton = null;
        target.bottomtext = null;

        // Detaching the listener first keeps the view from holding the fragment through the
        // anonymous listener after unbind.
        clickView.setOnClickListener(null);
        clickView = null;

        this.target = null;
    }
}
