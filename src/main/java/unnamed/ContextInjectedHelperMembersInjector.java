package unnamed;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;
import com.google.gson.Gson;

/**
 * Sets preferences and then context on an existing ContextInjectedHelper, taking a fresh value
 * from each provider per call.
 */
public final class ContextInjectedHelperMembersInjector
    implements MembersInjector<ContextInjectedHelper> {
  private final Provider<Gson> preferencesProvider;

  private final Provider<Context> contextProvider;

  @Override
  public void injectMembers(ContextInjectedHelper instance) {
    // A null target is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.preferences = preferencesProvider.get();
    instance.context = contextProvider.get();
  }

  private ContextInjectedHelperMembersInjector(
      Provider<Gson> preferencesProvider, Provider<Context> contextProvider) {
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<ContextInjectedHelper> create(
      Provider<Gson> preferencesProvider, Provider<Context> contextProvider) {
    return new ContextInjectedHelperMembersInjector(preferencesProvider, contextProvider);
  }
}
