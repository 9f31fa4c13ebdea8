/*
 * Connects a LoseEndFragment layout to the fragment: it fills titleText, bodyText and factButton
 * from views found by id under the given root, and sends taps on the fact button and the done view
 * to onFactClick and onDoneClick. The lookups throw if a required view is missing or has the wrong
 * type. The two clicked views are kept in fields so unbind can remove their listeners; unbind
 * nulls everything and throws if it is called a second time.
 */
package com.renralin.nsi.prizechecker.presentation.experience.lose.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renralin.nsiPrizechecker.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;


public class LoseEndFragment_ViewBinding<T extends LoseEndFragment> implements Unbinder {
  protected T target;

  private View factButtonView;

  private View doneButtonView;

  public LoseEndFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.fragment_lose_2_title, "field 'titleText'", TextView.class);
    target.bodyText = Utils.findRequiredViewAsType(source, R.id.fragment_lose_2_body, "field 'bodyText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_lose_2_button, "field 'factButton' and method 'onFactClick'");
    target.factButton = Utils.castView(view, R.id.fragment_lose_2_button, "field 'factButton'", Button.class);
    factButtonView = view;
    // DebouncingOnClickListener drops a click that arrives before an earlier one has been handled
    // on the main thread, so one double tap produces a single onFactClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFactClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_lose_2_done, "method 'onDoneClick'");
    doneButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoneClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleText = null;
    target.bodyText = null;
    target.factButton = null;

    factButtonView.setOnClickListener(null);
    factButtonView = null;
    doneButtonView.setOnClickListener(null);
    doneButtonView = null;

    this.target = null;
  }
}
