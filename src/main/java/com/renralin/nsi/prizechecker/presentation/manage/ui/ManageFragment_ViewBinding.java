/*
 * Binds ManageFragment's RecyclerView field and forwards debounced clicks on the add button to
 * onAddNumberClicked. unbind clears the field, the button's listener and target, and throws if
 * called a second time.
 */
package com.renralin.nsi.prizechecker.presentation.manage.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.renralin.nsiPrizechecker.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;


public class ManageFragment_ViewBinding<T extends ManageFragment> implements Unbinder {
  protected T target;

  /**
   * Kept because the fragment has no field for the button, yet unbind must detach its listener.
   */
  private View addNumberButtonView;

  public ManageFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_manage_recycler, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fragment_manage_button, "method 'onAddNumberClicked'");
    addNumberButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.onAddNumberClicked();
      }
    });
  }

  @Override
  public final void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;

    addNumberButtonView.setOnClickListener(null);
    addNumberButtonView = null;

    this.target = null;
  }
}
