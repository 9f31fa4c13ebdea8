package unnamed;

/**
 * Empty base. Subclasses supply everything ki requires.
 */
public abstract class AbstractTypeAdapterFactory implements ki {}
