/*
 * Wires the icon and title views of a contact row into a ContactAdapter.ViewHolder and clears them
 * again on unbind.
 */
package com.renralin.nsi.prizechecker.presentation.other.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renralin.nsiPrizechecker.R;
import butterknife.internal.Utils;


public class ContactAdapter$ViewHolder_ViewBinding<T extends ContactAdapter.ViewHolder> implements Unbinder {
  protected T target;
  
  public ContactAdapter$ViewHolder_ViewBinding(T target, View view) {
    this.target = target;
    // Both lookups are required, so a row layout lacking either id fails here with an exception
    // that names the field.
    target.icon = Utils.findRequiredViewAsType(view, R.id.other_vh_icon, "field 'icon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(view, R.id.other_vh_title, "field 'title'", TextView.class);
  }
  
  @Override
  public final void unbind() {
    ContactAdapter.ViewHolder viewHolder = this.target;
    // Unbind nulls target, so a second call on the same binding ends here.
    if (viewHolder == null)
      throw new IllegalStateException("Bindings already cleared.");
    viewHolder.icon = null;
    viewHolder.title = null;
    this.target = null;
  }
}
