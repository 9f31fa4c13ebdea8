/*
 * Binds ErrorFragment's title, details and try-again button by id, and routes clicks on the button
 * to onClickTryAgain. unbind reverses this, nulling the fields and removing the click listener.
 */
package com.renralin.nsi.prizechecker.presentation.error;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renralin.nsiPrizechecker.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;


public class ErrorFragment_ViewBinding<T extends ErrorFragment> implements Unbinder
{
    protected T target;
    private View clickView;

    public ErrorFragment_ViewBinding(final T target, View source)
    {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.fragment_error_title, "field 'title'", TextView.class);
        target.details = Utils.findRequiredViewAsType(source, R.id.fragment_error_detail, "field 'details'", TextView.class);
        // Looked up once and used both as the button field and as the click source. clickView is
        // kept so unbind can detach the listener.
        View tryAgainView = Utils.findRequiredView(source, R.id.fragment_error_try_again, "field 'button' and method 'onClickTryAgain'");
        target.button = Utils.castView(tryAgainView, R.id.fragment_error_try_again, "field 'button'", Button.class);
        clickView = tryAgainView;
        // The debouncing listener collapses rapid repeated taps into one call of onClickTryAgain.
        tryAgainView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public final void doClick(View p0)
            {
                target.onClickTryAgain();
            }
        });
    }

    @Override
    public final void unbind()
    {
        T target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.title = null;
        target.details = null;
        target.button = null;
        // Removing the listener stops the view from holding the anonymous listener, which holds
        // the fragment.
        clickView.setOnClickListener(null);
        clickView = null;
        this.target = null;
    }
}
