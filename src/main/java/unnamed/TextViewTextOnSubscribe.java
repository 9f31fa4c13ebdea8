package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

/**
 * Emits the view's text on every change, plus once when subscribing.
 */
public final class TextViewTextOnSubscribe implements ValueObservable.OnSubscribe {
  final TextView view;

  public TextViewTextOnSubscribe(TextView view) {
    this.view = view;
  }

  @Override
  public void call(Object o) {
    final Subscriber subscriber = (Subscriber) o;
    UiThreadSubscription.verifyMainThread();
    final TextWatcher watcher = new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count,
          int after) {
      }

      // beforeTextChanged and afterTextChanged emit nothing; each change is reported once, from
      // here.
      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!subscriber.isUnsubscribed()) {
          subscriber.onNext(s);
        }
      }

      @Override public void afterTextChanged(Editable s) {
      }
    };
    subscriber.add(new UiThreadSubscription() {
      @Override protected void onUnsubscribe() {
        view.removeTextChangedListener(watcher);
      }
    });

    // The watcher is added before the first value is emitted, so a change made while handling that
    // value is still delivered.
    view.addTextChangedListener(watcher);

    // Emit initial value.
    subscriber.onNext(view.getText());
  }
}
