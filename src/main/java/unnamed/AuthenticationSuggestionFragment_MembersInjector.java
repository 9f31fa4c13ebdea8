/*
 * Dagger members injector that fills the fragment's fields. create builds it from an injector for
 * the superclass's fields and a presenter provider. injectMembers runs the superclass injector
 * first and then sets presenter from the provider.
 */
package unnamed;

import com.renralin.nsi.prizechecker.presentation.localauthentication.ui.AuthenticationSuggestionFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthenticationSuggestionFragment_MembersInjector implements MembersInjector<AuthenticationSuggestionFragment> {
  private final MembersInjector<MvpFragment<SuggestionTitlePresenter>> fragmentInjector;
  
  private final Provider<SuggestionTitlePresenter> presenterProvider;
  
  @Override
  public void injectMembers(AuthenticationSuggestionFragment instance) {
    // A null instance fails fast with a NullPointerException before any injector or provider is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass-level fields are filled before the subclass field, following the class hierarchy.
    fragmentInjector.injectMembers(instance);
    // The provider is asked again on every injectMembers call, so the presenter instance follows
    // that provider's scope.
    instance.presenter = presenterProvider.get();
  }

  private AuthenticationSuggestionFragment_MembersInjector(MembersInjector<MvpFragment<SuggestionTitlePresenter>> fragmentInjector, Provider<SuggestionTitlePresenter> presenterProvider) {  
    // These null checks are Java asserts, so they only run when assertions are enabled.
    assert fragmentInjector != null;
    this.fragmentInjector = fragmentInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AuthenticationSuggestionFragment> create(MembersInjector<MvpFragment<SuggestionTitlePresenter>> fragmentInjector, Provider<SuggestionTitlePresenter> presenterProvider) {  
    return new AuthenticationSuggestionFragment_MembersInjector(fragmentInjector, presenterProvider);
  }
}
