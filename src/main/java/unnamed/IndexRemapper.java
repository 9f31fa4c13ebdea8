/*
 * Declares a single mapping from one int index to another int index.
 */
package unnamed;

public interface IndexRemapper {
    int remap(int index);
}
