/*
 * Fills RevealComponent's circle, arc, text container and three prize text fields from their ids
 * through Utils.findRequiredViewAsType, which throws when a view is missing or of the wrong type.
 * unbind sets all six fields back to null and then drops the target. A second unbind therefore
 * throws IllegalStateException, since the target field is already null.
 */
package com.renralin.nsi.prizechecker.presentation.components;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renralin.nsiPrizechecker.R;
import butterknife.internal.Utils;


public class RevealComponent_ViewBinding<T extends RevealComponent> implements Unbinder {
  protected T target;

  public RevealComponent_ViewBinding(T target, View source) {
    this.target = target;

    target.drawCircle = Utils.findRequiredViewAsType(source, R.id.component_circle_circle, "field 'drawCircle'", DrawCircle.class);
    target.drawArc = Utils.findRequiredViewAsType(source, R.id.component_circle_arc, "field 'drawArc'", DrawArc.class);
    target.textContainer = Utils.findRequiredViewAsType(source, R.id.component_circle_text_container, "field 'textContainer'", LinearLayout.class);
    target.prize = Utils.findRequiredViewAsType(source, R.id.component_reveal_prize, "field 'prize'", TextView.class);
    target.noPrize = Utils.findRequiredViewAsType(source, R.id.component_reveal_no_prize, "field 'noPrize'", TextView.class);
    target.totalPrize = Utils.findRequiredViewAsType(source, R.id.component_reveal_total_prize, "field 'totalPrize'", TextView.class);
  }

  @Override public final void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.drawCircle = null;
    target.drawArc = null;
    target.textContainer = null;
    target.prize = null;
    target.noPrize = null;
    target.totalPrize = null;

    this.target = null;
  }
}
