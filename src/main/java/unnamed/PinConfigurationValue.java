/*
 * Immutable value holding the four PIN settings. Its Builder collects them, and build() refuses to
 * create a value until all four are set, so the getters, equals and hashCode get no null field by
 * this path.
 */
package unnamed;

import android.util.Pair;

import java.util.concurrent.TimeUnit;

final class PinConfigurationValue extends PinConfiguration {

    private final int pbkdfIterations;
    private final int pinMaxAttempts;
    private final Pair<Integer, TimeUnit> pinValidityDuration;
    private final Pair<Integer, TimeUnit> pinLockDuration;

    private PinConfigurationValue(
        int pbkdfIterations,
        int pinMaxAttempts,
        Pair<Integer, TimeUnit> pinValidityDuration,
        Pair<Integer, TimeUnit> pinLockDuration) {
        this.pbkdfIterations = pbkdfIterations;
        this.pinMaxAttempts = pinMaxAttempts;
        this.pinValidityDuration = pinValidityDuration;
        this.pinLockDuration = pinLockDuration;
    }

    @Override
    public int getPbkdfIterations() {
        return pbkdfIterations;
    }

    @Override
    public int getPinMaxAttempts() {
        return pinMaxAttempts;
    }

    @Override
    public Pair<Integer, TimeUnit> getPinValidityDuration() {
        return pinValidityDuration;
    }

    @Override
    public Pair<Integer, TimeUnit> getPinLockDuration() {
        return pinLockDuration;
    }

    @Override
    public String toString() {
        return "PinConfiguration{"
            + "pbkdfIteration=" + pbkdfIterations
            + ", pinMaxAttempts=" + pinMaxAttempts
            + ", pinValidityDuration=" + pinValidityDuration
            + ", pinLockDuration=" + pinLockDuration
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The check is against PinConfiguration rather than this class, so any implementation with
        // equal getter values compares equal.
        if (o instanceof PinConfiguration) {
            PinConfiguration that = (PinConfiguration) o;
            return (this.pbkdfIterations == that.getPbkdfIterations())
                && (this.pinMaxAttempts == that.getPinMaxAttempts())
                && (this.pinValidityDuration.equals(that.getPinValidityDuration()))
                && (this.pinLockDuration.equals(that.getPinLockDuration()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003 and XORs in the next field, so the field order affects
        // the result; int overflow simply wraps.
        int h = 1;
        h *= 1000003;
        h ^= pbkdfIterations;
        h *= 1000003;
        h ^= pinMaxAttempts;
        h *= 1000003;
        h ^= pinValidityDuration.hashCode();
        h *= 1000003;
        h ^= pinLockDuration.hashCode();
        return h;
    }

    /**
     * pbkdfIterations is package-visible so PinConfiguration.defaultConfiguration can assign it
     * without a setter.
     */
    static final class Builder extends PinConfiguration.Builder {
        Integer pbkdfIterations;
        private Integer pinMaxAttempts;
        private Pair<Integer, TimeUnit> pinValidityDuration;
        private Pair<Integer, TimeUnit> pinLockDuration;

        @Override
        public PinConfiguration.Builder setPinMaxAttempts() {
            // The setter takes no argument: the limit is always fixed at 5.
            pinMaxAttempts = 5;
            return this;
        }

        @Override
        public PinConfiguration.Builder setPinValidityDuration(
            Pair<Integer, TimeUnit> pinValidityDuration) {
            this.pinValidityDuration = pinValidityDuration;
            return this;
        }

        @Override
        public PinConfiguration.Builder setPinLockDuration(
            Pair<Integer, TimeUnit> pinLockDuration) {
            this.pinLockDuration = pinLockDuration;
            return this;
        }

        @Override
        public PinConfiguration build() {
            // Every absent property is appended. A builder with only the iterations set throws
            // "Missing required properties: pinMaxAttempts pinValidityDuration pinLockDuration".
            String missing = "";
            if (pbkdfIterations == null) {
                missing += " pbkdfIteration";
            }
            if (pinMaxAttempts == null) {
                missing += " pinMaxAttempts";
            }
            if (pinValidityDuration == null) {
                missing += " pinValidityDuration";
            }
            if (pinLockDuration == null) {
                missing += " pinLockDuration";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new PinConfigurationValue(
                pbkdfIterations,
                pinMaxAttempts,
                pinValidityDuration,
                pinLockDuration);
        }
    }
}
