/*
 * Last screen of the PIN setup flow: it shows a success title chosen by the operation_type
 * argument. When done is tapped it calls the host's Listener.onDone, which
 * SetupLocalAuthenticationActivity handles with finishWithResult. Views are bound in onCreateView
 * and released in onDestroyView.
 */
package com.renralin.nsi.prizechecker.presentation.localauthentication.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.renralin.nsiPrizechecker.R;

import unnamed.BaseSupportFragment;

public class SetupPinSuccessFragment extends BaseSupportFragment {

  @BindView(R.id.fragment_pin_setup_success_title) protected TextView title;
  @BindView(R.id.fragment_pin_setup_success_subtitle) protected TextView subtitle;
  private Unbinder unbinder;
  private Listener listener;

  /**
   * SetupLocalAuthenticationActivity creates this fragment with 0, so in that flow the layout's
   * own title stays.
   */
  public static SetupPinSuccessFragment newInstance(int configuration) {
    Bundle args = new Bundle();
    args.putInt("operation_type", configuration);
    SetupPinSuccessFragment fragment = new SetupPinSuccessFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_pin_setup_success, container, false);
    unbinder = ButterKnife.bind(this, view);
    // 1: PIN changed, 2: PIN removed; any other value keeps the layout's title
    if (getArguments().getInt("operation_type") == 1) {
      title.setText(getString(R.string.fragment_pin_setup_success_title_change));
    } else if (getArguments().getInt("operation_type") == 2) {
      title.setText(getString(R.string.fragment_pin_setup_success_title_remove));
    }

    return view;
  }

  @Override public final void onDestroyView() {
    super.onDestroyView();
    if (unbinder != null) {
      unbinder.unbind();
    }
  }

  @Override public final void onAttach(Context context) {
    super.onAttach(context);
    // Throws ClassCastException if the host does not implement Listener.
    listener = (Listener) context;
  }

  @Override public final void onDetach() {
    super.onDetach();
    listener = null;
  }

  /**
   * Called from the binding's debounced click listener on the done view.
   */
  @OnClick(R.id.fragment_pin_setup_done) void onDoneClicked() {
    listener.onDone();
  }

  public interface Listener {
    void onDone();
  }
}
