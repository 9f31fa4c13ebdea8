package unnamed;

import com.google.gson.Gson;

import dagger.internal.Factory;

/**
 * Calls provideJson on each get(). The component scopes this factory, so one Gson is built and
 * shared.
 */
public final class JsonProvidesFactory implements Factory<Gson> {
  private final NetworkModule module;

  private JsonProvidesFactory(NetworkModule module) {

    assert module != null;
    this.module = module;
  }

  @Override
  public Gson get() {
    Gson json = module.provideJson();
    if (json == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return json;
  }

  public static Factory<Gson> create(NetworkModule module) {

    return new JsonProvidesFactory(module);
  }
}
