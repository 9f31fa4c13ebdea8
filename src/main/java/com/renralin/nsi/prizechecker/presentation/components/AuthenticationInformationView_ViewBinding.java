/*
 * Connects an AuthenticationInformationView to its two title TextViews. The constructor looks each
 * view up by id in source and stores it in the target's protected fields, and unbind clears them
 * again.
 */
package com.renralin.nsi.prizechecker.presentation.components;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renralin.nsiPrizechecker.R;
import butterknife.internal.Utils;


public class AuthenticationInformationView_ViewBinding<T extends AuthenticationInformationView>
    implements Unbinder {

  protected T target;

  public AuthenticationInformationView_ViewBinding(T target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source,
        R.id.custom_authentication_information_title, "field 'titleView'", TextView.class);
    target.secondaryTitleView = Utils.findRequiredViewAsType(source,
        R.id.custom_authentication_information_title_secondary, "field 'secondaryTitleView'",
        TextView.class);
  }

  @Override
  public final void unbind() {
    T target = this.target;
    // A second unbind fails here with an exception instead of silently doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    target.titleView = null;
    target.secondaryTitleView = null;

    this.target = null;
  }
}
