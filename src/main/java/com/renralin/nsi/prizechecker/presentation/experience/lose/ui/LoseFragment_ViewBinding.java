/*
 * Binds the fragment_lose_1_date TextView to LoseFragment.date and clears it on unbind. A missing
 * or mistyped view makes the constructor throw, and a second unbind throws IllegalStateException.
 */
package com.renralin.nsi.prizechecker.presentation.experience.lose.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renralin.nsiPrizechecker.R;
import butterknife.internal.Utils;


public class LoseFragment_ViewBinding<T extends LoseFragment> implements Unbinder {
  protected T target;

  public LoseFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.date = Utils.findRequiredViewAsType(source, R.id.fragment_lose_1_date, "field 'date'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.date = null;

    this.target = null;
  }
}
