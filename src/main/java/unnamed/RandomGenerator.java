/*
 * IndexRemapper that returns a random index in the range 0 to max - 1 from one shared Random.
 */
package unnamed;

import java.util.Random;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class RandomGenerator implements IndexRemapper {
    private final Random random = new Random();

    @Inject
    public RandomGenerator() {

    }

    @Override
    public int remap(int max) {
        // Throws IllegalArgumentException when max is zero or negative.
        return random.nextInt(max);
    }

}
