/*
 * Assigns the four views of a ManageViewHolder row from source by id, each required and cast to
 * its declared type, and attaches no listeners. unbind sets the same four fields and target to
 * null; a second call throws IllegalStateException because target is already null.
 */
package com.renralin.nsi.prizechecker.presentation.manage.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renralin.nsiPrizechecker.R;
import butterknife.internal.Utils;


public class ManageViewHolder_ViewBinding<T extends ManageViewHolder> implements Unbinder {
  protected T target;

  public ManageViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.layout = Utils.findRequiredViewAsType(source, R.id.view_holder_manage, "field 'layout'", RelativeLayout.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.view_holder_manage_number, "field 'number'", TextView.class);
    target.nickname = Utils.findRequiredViewAsType(source, R.id.view_holder_manage_nickname, "field 'nickname'", TextView.class);
    target.undoButton = Utils.findRequiredViewAsType(source, R.id.view_holder_manage_undo, "field 'undoButton'", TextView.class);
  }

  @Override
  public final void unbind() {
    T target = this.target;
    // target doubles as the bound flag, so this check is what rejects a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layout = null;
    target.number = null;
    target.nickname = null;
    target.undoButton = null;

    this.target = null;
  }
}
