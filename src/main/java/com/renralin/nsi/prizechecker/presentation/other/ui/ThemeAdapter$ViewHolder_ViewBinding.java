/*
 * Binds a ThemeAdapter.ViewHolder's title field to the month TextView in a row view, and clears it
 * again on unbind.
 */
package com.renralin.nsi.prizechecker.presentation.other.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renralin.nsiPrizechecker.R;
import butterknife.internal.Utils;


public class ThemeAdapter$ViewHolder_ViewBinding<T extends ThemeAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public ThemeAdapter$ViewHolder_ViewBinding(T target, View view) {
    this.target = target;

    // Fails at construction if the row has no view_holder_theme_month TextView; the quoted text
    // names the field in that error.
    target.title = Utils.findRequiredViewAsType(view, R.id.view_holder_theme_month, "field 'title'", TextView.class);
  }

  @Override public final void unbind() {
    T target = this.target;
    // A second unbind throws, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;

    this.target = null;
  }
}
