package unnamed;

import com.google.gson.TypeAdapterFactory;

/**
 * Empty base. Subclasses supply everything TypeAdapterFactory requires.
 */
public abstract class AbstractTypeAdapterFactory implements TypeAdapterFactory {}
