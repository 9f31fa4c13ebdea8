/*
 * Holder that cannot be instantiated, kept for the AnimationAction contract, whose fadeOut takes a
 * callback to run afterwards.
 */
package unnamed;

public final class ViewAnimations {
    private ViewAnimations() {
    }

    public interface AnimationAction {
        void fadeOut(Runnable endAction);
    }
}
