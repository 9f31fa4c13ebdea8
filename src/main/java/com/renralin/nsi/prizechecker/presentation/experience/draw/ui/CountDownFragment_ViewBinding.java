/*
 * Binds CountDownFragment's draw component, text, facebookButton and prize button by id, and
 * routes prize-button clicks to onPrizeClick. unbind nulls those fields and removes the click
 * listener, and calling it twice throws.
 */
package com.renralin.nsi.prizechecker.presentation.experience.draw.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renralin.nsi.prizechecker.presentation.components.DrawComponent;
import com.renralin.nsi.prizechecker.presentation.components.FacebookButton;
import com.renralin.nsiPrizechecker.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;


public class CountDownFragment_ViewBinding<T extends CountDownFragment> implements Unbinder
{
    protected T target;
    private View click;

    public CountDownFragment_ViewBinding(final T target, View source)
    {
        this.target = target;

        target.drawComponent = Utils.findRequiredViewAsType(source, R.id.fragment_draw_component, "field 'drawComponent'", DrawComponent.class);
        target.bottomtext = Utils.findRequiredViewAsType(source, R.id.fragment_draw_text, "field 'bottomtext'", TextView.class);
        target.facebookButton = Utils.findRequiredViewAsType(source, R.id.fragment_draw_facebook_button, "field 'facebookButton'", FacebookButton.class);
        // The prize button is looked up once and serves both as the nbprizes field and as the
        // click source kept in click.
        View view = Utils.findRequiredView(source, R.id.fragment_draw_prize_button, "field 'nbprizes' and method 'onPrizeClick'");
        target.nbprizes = Utils.castView(view, R.id.fragment_draw_prize_button, "field 'nbprizes'", Button.class);
        this.click = view;
        // The debouncing listener collapses rapid repeated taps into one onPrizeClick call.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public final void doClick(View p0)
            {
                target.onPrizeClick();
            }
        });
    }

    @Override
    public final void unbind()
    {
        T target = this.target;
        // A null target means unbind already ran.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.drawComponent = null;
        target.bottomtext = null;
        target.facebookButton = null;
        target.nbprizes = null;
        // Clearing the listener before dropping the reference keeps the view from holding the
        // fragment through the anonymous listener.
        this.click.setOnClickListener(null);
        this.click = null;
        this.target = null;
    }
}
