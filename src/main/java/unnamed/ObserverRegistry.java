/*
 * Keeps registrations that pair an int key array with an aa target, and holds an active field that
 * a shared listener clears.
 */
package unnamed;

import java.util.ArrayList;

final class ObserverRegistry {
    Registration pending = null;
    aa active = null;
    final ArrayList<Registration> entries = new ArrayList<>();
    /**
     * Clears active only when the reported object is the current one, so a report about any other
     * object leaves active untouched.
     */
    private final aa.a listener = new aa.b() {
        @Override
        public final void b(aa finished) {
            if (ObserverRegistry.this.active == finished) {
                ObserverRegistry.this.active = null;
            }
        }
    };

    static final class Registration {
        final int[] keys;
        final aa target;

        Registration(int[] keys, aa target) {
            this.keys = keys;
            this.target = target;
        }
    }

    public final void add(int[] keys, aa target) {
        Registration registration = new Registration(keys, target);
        target.a(this.listener);
        this.entries.add(registration);
    }
}
