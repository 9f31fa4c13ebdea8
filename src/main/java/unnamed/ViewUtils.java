/*
 * Static helpers for scrolling a ScrollView, hiding the soft keyboard, and running a delayed
 * action on a view only while the view can still be reached.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ScrollView;

import java.lang.ref.WeakReference;

public final class ViewUtils {
    private ViewUtils() {
    }

    public static View.OnLayoutChangeListener autoScrollOnLayout(final ScrollView scrollView) {
        View.OnLayoutChangeListener listener = new View.OnLayoutChangeListener() {
            @Override
            public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Keep the end visible when the layout gets shorter
                if (oldBottom > bottom) {
                    scrollView.fullScroll(View.FOCUS_DOWN);
                }
            }
        };
        // The listener is returned so the caller can detach it later with
        // removeOnLayoutChangeListener.
        scrollView.addOnLayoutChangeListener(listener);
        return listener;
    }

    public static void scrollToBottom(final ScrollView scrollView, final View view) {
        // Posting defers the scroll until queued layout work has run, so view.getBottom reflects
        // the new layout.
        scrollView.post(new Runnable() {
            @Override
            public final void run() {
                scrollView.scrollTo(0, view.getBottom());
            }
        });
    }

    public static void hideKeyboard(View view) {
        // A null view is ignored; otherwise the keyboard is hidden for the window the view is
        // attached to.
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static <T extends View> void postWeakAction(T subject, final ViewCallback<T> action) {
        // The pending runnable holds only a weak reference, so a view released during the 700 ms
        // delay is skipped and is not kept alive by the queue.
        final WeakReference<T> ref = new WeakReference<>(subject);
        subject.postDelayed(new Runnable() {
            @Override
            public final void run() {
                T view = ref.get();
                if (view != null) {
                    action.invoke(view);
                }
            }
        }, 700);
    }

    public interface ViewCallback<T extends View> {
        void invoke(T view);
    }
}
