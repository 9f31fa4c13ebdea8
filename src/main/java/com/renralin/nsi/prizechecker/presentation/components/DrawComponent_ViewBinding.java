/*
 * Binds the four views of a DrawComponent (circle, arc, count text and unit text) by id from
 * source into the component's fields, each lookup requiring the view to exist with the given type.
 * unbind nulls all four and drops the target, and calling unbind a second time throws.
 */
package com.renralin.nsi.prizechecker.presentation.components;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renralin.nsiPrizechecker.R;
import butterknife.internal.Utils;


public class DrawComponent_ViewBinding<T extends DrawComponent> implements Unbinder {

  protected T target;

  public DrawComponent_ViewBinding(T target, View source) {
    this.target = target;

    // The descriptive string names the field in the exception thrown when the view is missing.
    target.drawCircle = Utils
        .findRequiredViewAsType(source, R.id.component_circle_circle, "field 'drawCircle'",
            DrawCircle.class);
    target.drawArc = Utils.findRequiredViewAsType(source, R.id.component_circle_arc,
        "field 'drawArc'", DrawArc.class);
    target.days = Utils.findRequiredViewAsType(source, R.id.component_circle_days,
        "field 'days'", TextView.class);
    target.textDays = Utils.findRequiredViewAsType(source, R.id.component_circle_text_day,
        "field 'textDays'", TextView.class);
  }

  @Override
  public final void unbind() {
    T target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    target.drawCircle = null;
    target.drawArc = null;
    target.days = null;
    target.textDays = null;

    this.target = null;
  }
}
