/*
 * Turns a TextView's editor actions into an Rx stream. On subscription, call installs the view's
 * single editor-action listener, which replaces any earlier one. It wraps each action in a
 * TextViewEditorActionEvent and emits those the predicate accepts. Unsubscribing clears the
 * listener on the main thread.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;
import rx.Observable;
import rx.Subscriber;
import rx.android.MainThreadSubscription;
import rx.functions.Func1;

public final class TextViewEditorActionOnSubscribe implements Observable.OnSubscribe {
  final TextView view;
  final Func1<? super TextViewEditorActionEvent, Boolean> predicate;

  public TextViewEditorActionOnSubscribe(TextView view,
      Func1<? super TextViewEditorActionEvent, Boolean> predicate) {
    this.view = view;
    this.predicate = predicate;
  }

  @Override public void call(Object o) {
    final Subscriber subscriber = (Subscriber) o;
    // Listener calls must happen on the main thread, so subscribing from another thread throws
    // here.
    MainThreadSubscription.verifyMainThread();
    subscriber.add(new MainThreadSubscription() {
      @Override protected void onUnsubscribe() {
        view.setOnEditorActionListener(null);
      }
    });

    view.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override public boolean onEditorAction(TextView view, int actionId,
          KeyEvent keyEvent) {
        TextViewEditorActionEvent event =
            new TextViewEditorActionEvent(view, actionId, keyEvent);
        // Returning true tells the TextView the action was consumed, which happens whenever the
        // predicate accepts, even after unsubscription. Rejected actions return false and fall
        // through to the TextView's default handling.
        if (predicate.call(event)) {
          if (!subscriber.isUnsubscribed()) {
            subscriber.onNext(event);
          }
          return true;
        }
        return false;
      }
    });
  }
}
