/*
 * Enum-singleton Dagger factory; each get() still creates a new RandomGenerator.
 */
package unnamed;

import dagger.internal.Factory;

public enum RandomGeneratorFactory implements Factory {
    INSTANCE;

    @Override public final Object get() {
        return new RandomGenerator();
    }

    public static Factory<RandomGenerator> create() {
        return INSTANCE;
    }
}
