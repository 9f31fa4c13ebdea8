/*
 * Binds WhatsNewPageFragment's title and image views by id, failing if either is missing or of the
 * wrong type; there are no click handlers. unbind clears both fields and the target, and a second
 * call throws IllegalStateException.
 */
package com.renralin.nsi.prizechecker.presentation.whatsnew.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renralin.nsiPrizechecker.R;
import butterknife.internal.Utils;


public class WhatsNewPageFragment_ViewBinding<T extends WhatsNewPageFragment> implements Unbinder {
  protected T target;

  /**
   * Both lookups search the inflated page root passed in as source.
   */
  public WhatsNewPageFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.fragment_whats_new_page_title, "field 'title'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.fragment_whats_new_page_image, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.image = null;

    this.target = null;
  }
}
