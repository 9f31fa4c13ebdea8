/*
 * Binds the prize fragment's views and click handlers to a given source view, and can release them
 * again. The constructor finds each required view by id, writes it into the fragment's fields, and
 * attaches debounced click listeners that call the arrow handlers. unbind nulls those fields,
 * detaches the listeners, and may run only once.
 */
package com.renralin.nsi.prizechecker.presentation.experience.win.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renralin.nsi.prizechecker.presentation.components.RevealComponent;
import com.renralin.nsiPrizechecker.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;


public class WinningPrizeFragment_ViewBinding<T extends WinningPrizeFragment> implements Unbinder {
    protected T target;
    /**
     * The arrow views are kept here so unbind can remove their listeners after the fragment's
     * fields are nulled.
     */
    private View arrowLeftView;
    private View arrowRightView;

    public WinningPrizeFragment_ViewBinding(final T target, final View source) {
        this.target = target;
        // findRequiredView throws if the id is absent. The description string names the field and
        // method in that error.
        final View view = Utils.findRequiredView(source, R.id.fragment_prize_arrow_left, "field 'arrowLeft' and method 'onArrowLeftClick'");
        target.arrowLeft = Utils.castView(view, R.id.fragment_prize_arrow_left, "field 'arrowLeft'", ImageView.class);
        this.arrowLeftView = view;
        // A debouncing listener ignores clicks that arrive in quick succession, so one tap cannot
        // step two prizes.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onArrowLeftClick();
            }
        });
        final View view2 = Utils.findRequiredView(source, R.id.fragment_prize_arrow_right, "field 'arrowRight' and method 'onArrowRightClick'");
        target.arrowRight = Utils.castView(view2, R.id.fragment_prize_arrow_right, "field 'arrowRight'", ImageView.class);
        this.arrowRightView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onArrowRightClick();
            }
        });
        target.revealComponent = Utils.findRequiredViewAsType(source, R.id.component_reveal_circle, "field 'revealComponent'", RevealComponent.class);
        target.bondNumber = Utils.findRequiredViewAsType(source, R.id.fragment_prize_bond_number, "field 'bondNumber'", TextView.class);
    }

    @Override
    public void unbind() {
        final T target = this.target;
        // A cleared binding has a null target, so a second unbind fails here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.arrowLeft = null;
        target.arrowRight = null;
        target.revealComponent = null;
        target.bondNumber = null;
        // Removing the listeners drops the anonymous classes' references to the fragment.
        this.arrowLeftView.setOnClickListener(null);
        this.arrowLeftView = null;
        this.arrowRightView.setOnClickListener(null);
        this.arrowRightView = null;
        this.target = null;
    }
}
