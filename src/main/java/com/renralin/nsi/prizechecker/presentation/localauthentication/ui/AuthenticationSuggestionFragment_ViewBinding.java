/*
 * Wires AuthenticationSuggestionFragment's title, information view and the create and skip
 * buttons. The constructor resolves each id in the inflated layout and throws if any is missing.
 * It wraps the two buttons in DebouncingOnClickListener instances that call createPin and
 * skipPinCreation. The button views are kept here so that unbind can remove their listeners before
 * nulling the fields and the target. After that, a second unbind throws.
 */
package com.renralin.nsi.prizechecker.presentation.localauthentication.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renralin.nsi.prizechecker.presentation.components.AuthenticationInformationView;
import com.renralin.nsiPrizechecker.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;


public class AuthenticationSuggestionFragment_ViewBinding<T extends AuthenticationSuggestionFragment> implements Unbinder {
    protected T target;

    private View createPinView;
    private View skipPinView;

    public AuthenticationSuggestionFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.description = Utils.findRequiredViewAsType(source, R.id.fragment_auth_suggestion_info, "field 'description'", AuthenticationInformationView.class);
        target.suggestionTitleView = Utils.findRequiredViewAsType(source, R.id.fragment_auth_suggestion_title, "field 'suggestionTitleView'", TextView.class);
        createPinView = Utils.findRequiredView(source, R.id.fragment_auth_suggestion_create, "method 'createPin'");
        // The debouncing listener drops clicks that arrive before it re-enables itself, so a
        // double tap does not commit two replace transactions.
        createPinView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                target.createPin();
            }
        });
        skipPinView = Utils.findRequiredView(source, R.id.fragment_auth_suggestion_skip, "method 'skipPinCreation'");
        skipPinView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                target.skipPinCreation();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.description = null;
        target.suggestionTitleView = null;

        // Removing the listener drops the button's reference to the anonymous listener, which in
        // turn holds the fragment.
        createPinView.setOnClickListener(null);
        createPinView = null;
        skipPinView.setOnClickListener(null);
        skipPinView = null;

        this.target = null;
    }
}
