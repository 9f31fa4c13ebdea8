/*
 * PIN entry form that reports to an injected PinSetupPresenter. It has two PinInputLayout fields
 * for the PIN and its confirmation, a submit button, back and close icons, an information panel
 * and a mask over the form. The presenter subscribes to the text and click observables and drives
 * the screen through setters such as setFirstPinVisible, setInputEnabled and setError. It ends the
 * step with showSuccess or finishSetup, which hide the keyboard and call the host's Listener. The
 * operation_type argument from newInstance decides which icons and texts appear at first.
 */
package com.renralin.nsi.prizechecker.presentation.localauthentication.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renralin.nsi.prizechecker.presentation.components.AuthenticationInformationView;
import com.renralin.nsi.prizechecker.presentation.components.PinInputLayout;
import com.renralin.nsiPrizechecker.R;

import java.util.HashMap;

import javax.inject.Inject;

import unnamed.BasePresenter;
import unnamed.MaskAnimationAction;
import unnamed.MaskAnimationListener;
import unnamed.MvpFragment;
import unnamed.PinSetupPresenter;
import unnamed.PinSetupView;
import unnamed.ViewAnimations;
import unnamed.ViewUtils;
import com.jakewharton.rxbinding.view.RxView;
import rx.Observable;

public class SetupPinFragment extends MvpFragment implements PinSetupView {

  @Inject public PinSetupPresenter presenter;

  @BindView(R.id.fragment_pin_setup_confirmation) protected Button submitButton;
  @BindView(R.id.fragment_pin_setup_first_input) protected PinInputLayout pinInputLayout;
  @BindView(R.id.fragment_pin_setup_second_input) protected PinInputLayout pinConfirmationInputLayout;
  @BindView(R.id.fragment_pin_setup_mask) protected View mask;
  @BindView(R.id.fragment_pin_setup_scrollview) protected ScrollView scrollView;
  @BindView(R.id.fragment_pin_setup_back) protected ImageView backButton;
  @BindView(R.id.fragment_pin_setup_close) protected ImageView closeButton;
  @BindView(R.id.fragment_pin_setup_information) protected AuthenticationInformationView informationView;
  /**
   * Set when input is disabled and the mask fades in, and used on re-enable to fade the mask out.
   */
  private ViewAnimations.AnimationAction scrollAnimation;
  /**
   * Kept so onDestroyView can remove it from the scroll view.
   */
  private View.OnLayoutChangeListener layoutChangeListener;
  private Unbinder unbinder;
  private SetupPinFragment.Listener listener;

  @Override
  public final BasePresenter createPresenter() {
    return presenter;
  }

  /**
   * The configuration is stored as operation_type and read in onViewCreated, where only 0, 1 and 2
   * are accepted and any other value throws.
   */
  public static SetupPinFragment newInstance(int configuration) {
    SetupPinFragment fragment = new SetupPinFragment();
    Bundle args = new Bundle();
    args.putInt("operation_type", configuration);
    fragment.setArguments(args);
    return fragment;
  }

  @Override public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injected in onCreate, which runs before onCreateView, so presenter is set before any view
    // callback reads it.
    getAppComponent().inject(this);
  }

  @Override public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_pin_setup, container, false);
    unbinder = ButterKnife.bind(this, view);
    layoutChangeListener = ViewUtils.autoScrollOnLayout(scrollView);
    return view;
  }

  @Override public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    Bundle bundle = getArguments();
    int configuration = bundle.getInt("operation_type");
    // The initial state goes through presenter.view, so none of it is applied while the presenter
    // has no view attached.
    if (presenter.view != null) {
      switch (configuration) {
        // 0 and 2 pass true to setEnabled, false to setButtonVisible and null text, which on this
        // fragment shows the back icon and hides the close icon and the information panel.
        case 0:
        case 2:
          presenter.view.setEnabled(true);
          presenter.view.setButtonVisible(false);
          presenter.view.setPinText(null);
          break;
        // 1 does the opposite and shows an information text that depends on whether fingerprint
        // sign-in is enabled in the repository.
        case 1:
          presenter.view.setEnabled(false);
          presenter.view.setButtonVisible(true);
          presenter.view
              .setPinText(presenter.repository.isFingerprintEnabled()
                  ? presenter.context.getString(R.string.fragment_pin_setup_info_fingerprint)
                  : presenter.context.getString(R.string.fragment_pin_setup_info));
          break;
        default:
          throw new IllegalArgumentException("configuration not supported");
      }
    }
    pinInputLayout.requestFocus();
    // Configuration 2 replaces both input titles with the new-PIN wording, and the other
    // configurations keep the layout's titles.
    if (configuration == 2) {
      pinInputLayout.setTitle(getString(R.string.fragment_pin_setup_first_input_new));
      pinConfirmationInputLayout.setTitle(getString(R.string.fragment_pin_setup_second_input_new));
    }
    ViewUtils.postWeakAction(informationView, new ViewUtils.ViewCallback() {
      // Focuses the information title when that panel is visible, otherwise the first PIN input's
      // title. pinInputLayout is null-checked because unbind clears that field.
      @Override public final void invoke(View view) {
        AuthenticationInformationView information = (AuthenticationInformationView) view;
        if (information.getVisibility() == View.VISIBLE) {
          information.focusTitle();
        } else if (pinInputLayout != null) {
          pinInputLayout.focusTitle();
        }
      }
    });
  }

  @Override public final void onAttach(Context context) {
    super.onAttach(context);
    // Throws ClassCastException if the host activity does not implement Listener.
    listener = (SetupPinFragment.Listener) context;
  }

  @Override public final void onDetach() {
    super.onDetach();
    listener = null;
  }

  @Override public final void onDestroyView() {
    super.onDestroyView();
    // The listener is removed before unbind, because unbind sets scrollView to null.
    scrollView.removeOnLayoutChangeListener(layoutChangeListener);
    if (unbinder != null) {
      unbinder.unbind();
    }
  }

  @Override public final void setEnabled(boolean enabled) {
    backButton.setVisibility(enabled ? View.VISIBLE : View.GONE);
  }

  @Override public final void setButtonVisible(boolean visible) {
    closeButton.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  @Override public final void setPinText(String text) {
    // Null or empty text hides the information panel, and any other text shows it as the panel's
    // title.
    if (!TextUtils.isEmpty(text)) {
      informationView.setVisibility(View.VISIBLE);
      informationView.setTitle(text);
    } else {
      informationView.setVisibility(View.GONE);
    }
  }

  @Override public final void setFirstPinVisible(boolean visible) {
    // Focus and scrolling happen only when the confirmation input changes from hidden to shown, so
    // repeated calls with true don't pull focus back.
    boolean wasVisible = pinConfirmationInputLayout.getVisibility() == View.VISIBLE;
    pinConfirmationInputLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    if (visible && !wasVisible) {
      pinConfirmationInputLayout.requestFocus();
      pinConfirmationInputLayout.focusTitle();
      ViewUtils.scrollToBottom(scrollView, pinConfirmationInputLayout);
    }
  }

  @Override public final void showStep() {
    pinInputLayout.clearPin();
  }

  @Override public final void clearInput() {
    pinConfirmationInputLayout.clearPin();
  }

  @Override public final void setError(CharSequence message) {
    pinInputLayout.setError(message);
    // The message always goes to the input, but only a non-empty one is announced to accessibility
    // services, so clearing the error stays silent.
    if (!TextUtils.isEmpty(message)) {
      pinInputLayout.announceForAccessibility(message);
    }
  }

  @Override public final void setConfirmVisible(boolean enabled) {
    submitButton.setEnabled(enabled);
    // When the button becomes enabled, accessibility focus moves to it so screen-reader users land
    // on the confirm action.
    if (enabled) {
      submitButton.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
    }
  }

  @Override public final void setInputEnabled(boolean enabled) {
    pinInputLayout.setEnabled(enabled);
    if (enabled) {
      // With an earlier mask animation, the mask fades out first, and only then does the first
      // input get focus and scroll into view. The null check guards against the fade ending after
      // unbind has cleared the fields. Without such an animation the form just scrolls.
      if (scrollAnimation != null) {
        scrollAnimation.fadeOut(new Runnable() {
          @Override public final void run() {
            if (pinInputLayout != null) {
              pinInputLayout.requestFocus();
              pinInputLayout.focusTitle();
              ViewUtils.scrollToBottom(scrollView, pinInputLayout);
            }
          }
        });
      } else {
        ViewUtils.scrollToBottom(scrollView, pinInputLayout);
      }
    } else {
      // Disabling fades the mask in over the form. The animation listener and the
      // MaskAnimationAction that later fades the mask out share the same map.
      Animation fadeIn = AnimationUtils.loadAnimation(mask.getContext(), R.anim.fade_in);
      HashMap views = new HashMap<>();
      fadeIn.setAnimationListener(new MaskAnimationListener(mask, views));
      mask.startAnimation(fadeIn);
      mask.setVisibility(View.VISIBLE);
      scrollAnimation = new MaskAnimationAction(mask, views);
    }
  }

  @Override public final Observable<CharSequence> pinChanges() {
    return pinInputLayout.textChanges();
  }

  @Override public final Observable<CharSequence> confirmChanges() {
    return pinConfirmationInputLayout.textChanges();
  }

  @Override public final Observable<Void> backClicks() {
    // Merges clicks on the submit button with the submit events of both PIN inputs into one
    // stream.
    return RxView.clicks(submitButton).mergeWith(pinInputLayout.submitEvents())
        .mergeWith(pinConfirmationInputLayout.submitEvents());
  }

  @Override public final Observable<Void> resetClicks() {
    // resetClicks emits clicks on the mask, submitClicks clicks on the back icon and nextClicks
    // clicks on the close icon.
    return RxView.clicks(mask);
  }

  @Override public final Observable<Void> submitClicks() {
    return RxView.clicks(backButton);
  }

  @Override public final Observable<Void> nextClicks() {
    return RxView.clicks(closeButton);
  }

  @Override public final void showSuccess() {
    // The keyboard is hidden before the host replaces this fragment.
    ViewUtils.hideKeyboard(getView());
    listener.onSuccess();
  }

  @Override public final void finishSetup() {
    ViewUtils.hideKeyboard(getView());
    listener.onBackRequested();
  }

  /**
   * onSuccess is called through showSuccess and onBackRequested through finishSetup.
   */
  public interface Listener {
    void onSuccess();

    void onBackRequested();
  }
}
