/*
 * Looks up ThemeFragment's RecyclerView by id and stores it in the fragment's recyclerView field,
 * then nulls that field on unbind so the fragment stops holding the view.
 */
package com.renralin.nsi.prizechecker.presentation.other.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.renralin.nsiPrizechecker.R;
import butterknife.internal.Utils;


public class ThemeFragment_ViewBinding<T extends ThemeFragment> implements Unbinder {
  protected T target;

  public ThemeFragment_ViewBinding(T target, View view) {
    this.target = target;

      target.recyclerView =
              Utils.findRequiredViewAsType(view, R.id.fragment_theme_recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override public final void unbind() {
    T target = this.target;
    // Unbinding twice throws, because target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;

    this.target = null;
  }
}
