package unnamed;

import dagger.internal.Factory;

/**
 * Calls provideJson on each get(). The component scopes this factory, so one jw is built and
 * shared.
 */
public final class JsonProvidesFactory implements Factory<jw> {
  private final NetworkModule module;

  private JsonProvidesFactory(NetworkModule module) {

    assert module != null;
    this.module = module;
  }

  @Override
  public jw get() {
    jw json = module.provideJson();
    if (json == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return json;
  }

  public static Factory<jw> create(NetworkModule module) {

    return new JsonProvidesFactory(module);
  }
}
