/*
 * Emits a TextView's text as an Rx stream. It sends the current text right after subscription,
 * then the new text on every onTextChanged while subscribed. Unsubscribing detaches the watcher on
 * the main thread.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;
import rx.Observable;
import rx.Subscriber;
import rx.android.MainThreadSubscription;

public final class TextViewTextOnSubscribe implements Observable.OnSubscribe {
  final TextView view;

  public TextViewTextOnSubscribe(TextView view) {
    this.view = view;
  }

  @Override
  public void call(Object o) {
    final Subscriber subscriber = (Subscriber) o;
    MainThreadSubscription.verifyMainThread();
    final TextWatcher watcher = new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count,
          int after) {
      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!subscriber.isUnsubscribed()) {
          subscriber.onNext(s);
        }
      }

      @Override public void afterTextChanged(Editable s) {
      }
    };
    // The cleanup is registered before the watcher is attached, so an unsubscribe at any later
    // point removes it.
    subscriber.add(new MainThreadSubscription() {
      @Override protected void onUnsubscribe() {
        view.removeTextChangedListener(watcher);
      }
    });

    // The watcher is attached before the initial value is sent, so every change after subscription
    // is seen.
    view.addTextChangedListener(watcher);

    // Emit initial value.
    subscriber.onNext(view.getText());
  }
}
