/*
 * Dagger members injector that fills ContextInjectedHelper's two fields from providers handed to
 * create.
 */
package unnamed;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;
import com.google.gson.Gson;

/**
 * Sets gson and then context on an existing ContextInjectedHelper, taking a fresh value
 * from each provider per call.
 */
public final class ContextInjectedHelperMembersInjector
    implements MembersInjector<ContextInjectedHelper> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Context> contextProvider;

  @Override
  public void injectMembers(ContextInjectedHelper instance) {
    // A null target throws before either provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.gson = gsonProvider.get();
    instance.context = contextProvider.get();
  }

  /**
   * Reachable only through create; the asserts reject null providers only when assertions are
   * enabled, otherwise the failure shows up in injectMembers.
   */
  private ContextInjectedHelperMembersInjector(
      Provider<Gson> gsonProvider, Provider<Context> contextProvider) {
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<ContextInjectedHelper> create(
      Provider<Gson> gsonProvider, Provider<Context> contextProvider) {
    return new ContextInjectedHelperMembersInjector(gsonProvider, contextProvider);
  }
}
