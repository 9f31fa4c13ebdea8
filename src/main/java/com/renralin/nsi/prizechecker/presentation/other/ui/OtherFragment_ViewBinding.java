/*
 * Binds OtherFragment's RecyclerView, failing with an exception if the layout lacks that id, and
 * nulls it on unbind; a second unbind throws IllegalStateException because target is already null.
 */
package com.renralin.nsi.prizechecker.presentation.other.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.renralin.nsiPrizechecker.R;
import butterknife.internal.Utils;


public class OtherFragment_ViewBinding<T extends OtherFragment> implements Unbinder {
  protected T target;
  
  public OtherFragment_ViewBinding(T target, View view) {
    this.target = target;
    target.recyclerView = Utils.findRequiredViewAsType(view, R.id.fragment_other_recyclerview, "field 'recyclerView'", RecyclerView.class);
  }
  
  @Override
  public final void unbind() {
    OtherFragment otherFragment = this.target;
    if (otherFragment == null)
      throw new IllegalStateException("Bindings already cleared.");
    otherFragment.recyclerView = null;
    this.target = null;
  }
}
