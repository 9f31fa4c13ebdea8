/*
 * ButterKnife view binding for SetupPinSuccessFragment: it fills the title and subtitle fields and
 * routes clicks on the done view to onDoneClicked. It keeps that view so unbind can detach the
 * listener before clearing every reference.
 */
package com.renralin.nsi.prizechecker.presentation.localauthentication.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renralin.nsiPrizechecker.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;


public class SetupPinSuccessFragment_ViewBinding<T extends SetupPinSuccessFragment> implements Unbinder {
  protected T target;

  private View doneView;

  public SetupPinSuccessFragment_ViewBinding(final T target, View view) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(view, R.id.fragment_pin_setup_success_title, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(view, R.id.fragment_pin_setup_success_subtitle, "field 'subtitle'", TextView.class);
    view = Utils.findRequiredView(view, R.id.fragment_pin_setup_done, "method 'onDoneClicked'");
    doneView = view;
    // The debouncing listener ignores further clicks until its re-enable has run on the main
    // thread, so a double tap reports done once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.onDoneClicked();
      }
    });
  }

  @Override
  public final void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.subtitle = null;

    // Detaching the listener first stops a late click from calling onDoneClicked after the views
    // are gone.
    doneView.setOnClickListener(null);
    doneView = null;

    this.target = null;
  }
}
