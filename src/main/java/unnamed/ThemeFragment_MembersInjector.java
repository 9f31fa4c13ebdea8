package unnamed;

import com.renralin.nsi.prizechecker.presentation.other.ui.ThemeFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Runs the base fragment's injection first, then sets presenter to a fresh ClaimPresenter from the
 * provider on each call.
 */
public final class ThemeFragment_MembersInjector implements MembersInjector<ThemeFragment> {
    private final MembersInjector<MvpFragment<ClaimPresenter>> membersInjector;
    private final Provider<ClaimPresenter> provider;

    @Override
    public final void injectMembers(ThemeFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            this.membersInjector.injectMembers(instance);
            instance.presenter = this.provider.get();
        }
    }

    private ThemeFragment_MembersInjector(MembersInjector<MvpFragment<ClaimPresenter>> membersInjector, Provider<ClaimPresenter> provider) {
        // Asserts only check when assertions are enabled, so a null argument can otherwise get
        // through construction.
        assert membersInjector != null;

        this.membersInjector = membersInjector;
        assert provider != null;

        this.provider = provider;
    }

    public static MembersInjector<ThemeFragment> create(MembersInjector<MvpFragment<ClaimPresenter>> membersInjector, Provider<ClaimPresenter> provider) {
        return new ThemeFragment_MembersInjector(membersInjector, provider);
    }
}
