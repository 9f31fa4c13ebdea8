/*
 * Abstract set of PIN rules: PBKDF2 iteration count, wrong-entry limit, and validity and lock
 * durations. defaultConfiguration returns a filled Builder whose build() produces a
 * PinConfigurationValue.
 */
package unnamed;

import android.util.Pair;

import java.util.concurrent.TimeUnit;

public abstract class PinConfiguration {

    /**
     * Each duration pairs an amount with a TimeUnit, and readers convert it with toMillis.
     */
    private static final Pair<Integer, TimeUnit> defaultValidity =
        Pair.create(20, TimeUnit.MINUTES);
    private static final Pair<Integer, TimeUnit> defaultLockDuration =
        Pair.create(60, TimeUnit.SECONDS);

    public abstract int getPbkdfIterations();

    public abstract int getPinMaxAttempts();

    public abstract Pair<Integer, TimeUnit> getPinValidityDuration();

    public abstract Pair<Integer, TimeUnit> getPinLockDuration();

    /**
     * pbkdfIterations is set through the field because the builder has no setter for it. The
     * caller must still call build().
     */
    public static PinConfiguration.Builder defaultConfiguration() {
        PinConfigurationValue.Builder builder = new PinConfigurationValue.Builder();
        builder.pbkdfIterations = 7000;
        return builder
            .setPinMaxAttempts()
            .setPinValidityDuration(defaultValidity)
            .setPinLockDuration(defaultLockDuration);
    }

    public abstract static class Builder {

        public abstract PinConfiguration.Builder setPinMaxAttempts();

        public abstract PinConfiguration.Builder setPinValidityDuration(
            Pair<Integer, TimeUnit> pinValidityDuration);

        public abstract PinConfiguration.Builder setPinLockDuration(
            Pair<Integer, TimeUnit> pinLockDuration);

        public abstract PinConfiguration build();
    }

}
