package com.renralin.nsi.prizechecker.presentation.other.ui;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renralin.nsiPrizechecker.R;
import butterknife.internal.Utils;


/**
 * Binds the icon, title and switch fields. Only the fingerprint layout has the switch, so it is
 * optional, and the holder only wires the switch when this leaves it non-null.
 */
public class OtherAdapter$ViewHolder_ViewBinding<T extends OtherAdapter.ViewHolder> implements Unbinder {
  protected T target;
  
  public OtherAdapter$ViewHolder_ViewBinding(T target, View view) {
    this.target = target;
    target.icon = Utils.findRequiredViewAsType(view, R.id.other_vh_icon, "field 'icon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(view, R.id.other_vh_title, "field 'title'", TextView.class);
    target.switchCompat = Utils.findOptionalViewAsType(view, R.id.item_fingerprint_switch, "field 'switchCompat'", SwitchCompat.class);
  }
  
  /**
   * Clears all three fields only once. A second call throws IllegalStateException.
   */
  @Override
  public final void unbind() {
    OtherAdapter.ViewHolder viewHolder = this.target;
    if (viewHolder == null)
      throw new IllegalStateException("Bindings already cleared.");
    viewHolder.icon = null;
    viewHolder.title = null;
    viewHolder.switchCompat = null;
    this.target = null;
  }
}
