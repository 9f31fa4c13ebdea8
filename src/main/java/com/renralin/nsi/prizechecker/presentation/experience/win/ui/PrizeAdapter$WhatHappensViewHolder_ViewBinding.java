/*
 * Binds the four views of a what-happens row to WhatHappensViewHolder: the text, the review
 * button, the expand area and the arrow. PrizeAdapter then sets their text, visibility, rotation
 * and click listeners on each bind. unbind clears all four fields and throws if it is called
 * twice.
 */
package com.renralin.nsi.prizechecker.presentation.experience.win.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renralin.nsiPrizechecker.R;
import butterknife.internal.Utils;


public class PrizeAdapter$WhatHappensViewHolder_ViewBinding<T extends PrizeAdapter.WhatHappensViewHolder> implements Unbinder {
  protected T target;

  public PrizeAdapter$WhatHappensViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.item_what_happen_text, "field 'textView'", TextView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.item_what_happen_review_button, "field 'button'", Button.class);
    // buttonNext is typed as a RelativeLayout, so the layout must use that class for this id or
    // the typed lookup throws.
    target.buttonNext = Utils.findRequiredViewAsType(source, R.id.item_what_happen_button, "field 'buttonNext'", RelativeLayout.class);
    target.arrow = Utils.findRequiredViewAsType(source, R.id.item_what_happen_arrow, "field 'arrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textView = null;
    target.button = null;
    target.buttonNext = null;
    target.arrow = null;

    this.target = null;
  }
}
