/*
 * Binds the fragment's RecyclerView from its inflated layout and nulls it again on unbind; because
 * unbind also clears target, unbinding twice throws IllegalStateException.
 */
package com.renralin.nsi.prizechecker.presentation.other.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.renralin.nsiPrizechecker.R;
import butterknife.internal.Utils;


public class ContactFragment_ViewBinding<T extends ContactFragment> implements Unbinder {
  protected T target;
  
  public ContactFragment_ViewBinding(T target, View view) {
    this.target = target;
    // Required lookup: a layout without this id fails here.
    target.recyclerView = Utils.findRequiredViewAsType(view, R.id.fragment_other_recyclerview, "field 'recyclerView'", RecyclerView.class);
  }
  
  @Override
  public final void unbind() {
    ContactFragment contactFragment = this.target;
    if (contactFragment == null)
      throw new IllegalStateException("Bindings already cleared.");
    contactFragment.recyclerView = null;
    this.target = null;
  }
}
