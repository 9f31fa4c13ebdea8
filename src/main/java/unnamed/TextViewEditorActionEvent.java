/*
 * Immutable value describing one editor action on a TextView: the view, the action id and the
 * optional KeyEvent. Two events are equal when they refer to the same view object, share the
 * action id, and have equal or both-null key events. hashCode combines the same three parts.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;
import com.jakewharton.rxbinding.view.ViewEvent;

public final class TextViewEditorActionEvent extends ViewEvent<TextView> {
  public final int actionId;
  private final KeyEvent keyEvent;

  /**
   * Package-private, so only code in this package creates events, as
   * TextViewEditorActionOnSubscribe does.
   */
  TextViewEditorActionEvent(TextView view, int actionId,
      KeyEvent keyEvent) {
    super(view);
    this.actionId = actionId;
    this.keyEvent = keyEvent;
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TextViewEditorActionEvent)) {
      return false;
    }
    TextViewEditorActionEvent other = (TextViewEditorActionEvent) o;
    return other.view() == view()
        && other.actionId == actionId
        && (other.keyEvent != null ? other.keyEvent.equals(keyEvent) : keyEvent == null);
  }

  @Override public int hashCode() {
    // Computed as ((17 × 37 + view hash) × 37 + actionId) × 37 + key hash, using 0 for a null key
    // event.
    int result = 17;
    result = result * 37 + view().hashCode();
    result = result * 37 + actionId;
    result = result * 37 + (keyEvent != null ? keyEvent.hashCode() : 0);
    return result;
  }

  @Override public String toString() {
    return "TextViewEditorActionEvent{"
        + "view=" + view() + ", "
        + "actionId=" + actionId + ", "
        + "keyEvent=" + keyEvent
        + "}";
  }
}
