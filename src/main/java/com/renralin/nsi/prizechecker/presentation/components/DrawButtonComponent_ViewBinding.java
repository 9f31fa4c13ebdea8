/*
 * Fills a DrawButtonComponent's drawCircle and days fields from views found by id in source,
 * requiring each to exist with the expected type. Both fields are cleared again on unbind.
 */
package com.renralin.nsi.prizechecker.presentation.components;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renralin.nsiPrizechecker.R;
import butterknife.internal.Utils;


public class DrawButtonComponent_ViewBinding<T extends DrawButtonComponent> implements Unbinder {

  protected T target;

  public DrawButtonComponent_ViewBinding(T target, View source) {
    this.target = target;

    target.drawCircle = Utils
        .findRequiredViewAsType(source, R.id.component_circle_circle, "field 'drawCircle'",
            DrawCircle.class);
    target.days = Utils.findRequiredViewAsType(source, R.id.component_circle_days,
        "field 'days'", TextView.class);
  }

  @Override
  public final void unbind() {
    T target = this.target;
    // Guards against unbinding twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    target.drawCircle = null;
    target.days = null;

    this.target = null;
  }
}
