/*
 * Dagger component that joins AppModule, NetworkModule, PinConfigurationModule and ApiModule into
 * one singleton-scoped graph. It lists every class whose @Inject fields that graph can fill.
 * Dagger generates the implementation. Callers hand an already constructed activity, fragment,
 * dialog, receiver or helper to the matching inject method, which writes its fields. Nothing
 * listed here is created by the component itself; each method only fills an existing object.
 */
package unnamed;

import com.renralin.nsi.prizechecker.PrizeCheckerApplication;
import com.renralin.nsi.prizechecker.presentation.changepin.ui.PinEntryDialogFragment;
import com.renralin.nsi.prizechecker.presentation.changepin.ui.RemovePinDialog;
import com.renralin.nsi.prizechecker.presentation.changepin.ui.SettingsPinFragment;
import com.renralin.nsi.prizechecker.presentation.experience.draw.ui.CountDownFragment;
import com.renralin.nsi.prizechecker.presentation.experience.draw.ui.DrawFragment;
import com.renralin.nsi.prizechecker.presentation.experience.lose.ui.LoseEndFragment;
import com.renralin.nsi.prizechecker.presentation.experience.lose.ui.LoseFragment;
import com.renralin.nsi.prizechecker.presentation.experience.win.ui.WinPrizeRevealFragment;
import com.renralin.nsi.prizechecker.presentation.experience.win.ui.WinningContainerFragment;
import com.renralin.nsi.prizechecker.presentation.experience.win.ui.WinningPrizeEndFragment;
import com.renralin.nsi.prizechecker.presentation.experience.win.ui.WinningVideoFragment;
import com.renralin.nsi.prizechecker.presentation.firstaccess.ui.HolderNumberActivity;
import com.renralin.nsi.prizechecker.presentation.firstaccess.ui.LaunchFragment;
import com.renralin.nsi.prizechecker.presentation.firstaccess.ui.TsAndCsFirstFragment;
import com.renralin.nsi.prizechecker.presentation.localauthentication.ui.AuthenticationSuggestionFragment;
import com.renralin.nsi.prizechecker.presentation.localauthentication.ui.PinEntryActivity;
import com.renralin.nsi.prizechecker.presentation.localauthentication.ui.PinForgottenDialog;
import com.renralin.nsi.prizechecker.presentation.localauthentication.ui.SetupFingerPrintDialog;
import com.renralin.nsi.prizechecker.presentation.localauthentication.ui.SetupFingerPrintFragment;
import com.renralin.nsi.prizechecker.presentation.localauthentication.ui.SetupLocalAuthenticationActivity;
import com.renralin.nsi.prizechecker.presentation.localauthentication.ui.SetupPinFragment;
import com.renralin.nsi.prizechecker.presentation.manage.ui.EditNumberActivity;
import com.renralin.nsi.prizechecker.presentation.manage.ui.ManageFragment;
import com.renralin.nsi.prizechecker.presentation.other.ui.OtherFragment;
import com.renralin.nsi.prizechecker.presentation.other.ui.ThemeFragment;
import com.renralin.nsi.prizechecker.presentation.previous.ui.LoadPreviousFragment;
import com.renralin.nsi.prizechecker.presentation.previous.ui.PastFragment;
import com.renralin.nsi.prizechecker.presentation.unclaimed.ui.LoadUnclaimedFragment;
import com.renralin.nsi.prizechecker.presentation.unclaimed.ui.UnclaimedEndFragment;
import com.renralin.nsi.prizechecker.presentation.unclaimed.ui.UnclaimedFragment;
import com.renralin.nsi.prizechecker.presentation.whatsnew.ui.WhatsNewDialog;
import com.renralin.nsi.prizechecker.receivers.VersionUpgradedReceiver;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AppModule.class, NetworkModule.class, PinConfigurationModule.class, ApiModule.class })
public interface ApplicationComponent {

    // ApplicationMembersInjector shows the fields this fills: preferenceStore, settings,
    // preferences and firstRunStore.
    void inject(PrizeCheckerApplication application);

    void inject(PinEntryDialogFragment pinEntryDialogFragment);

    void inject(RemovePinDialog removePinDialog);

    void inject(SettingsPinFragment settingsPinFragment);

    void inject(CountDownFragment countDownFragment);

    void inject(DrawFragment drawFragment);

    void inject(LoseEndFragment loseEndFragment);

    void inject(LoseFragment loseFragment);

    void inject(WinPrizeRevealFragment winPrizeRevealFragment);

    void inject(WinningContainerFragment winningContainerFragment);

    void inject(WinningPrizeEndFragment winningPrizeEndFragment);

    void inject(WinningVideoFragment winningVideoFragment);

    // Activities, fragments and dialogs are usually instantiated by the framework rather than by
    // Dagger, so they get their dependencies through these methods instead of constructors.
    void inject(HolderNumberActivity holderNumberActivity);

    void inject(LaunchFragment launchFragment);

    void inject(TsAndCsFirstFragment tsAndCsFirstFragment);

    void inject(AuthenticationSuggestionFragment authenticationSuggestionFragment);

    void inject(PinEntryActivity pinEntryActivity);

    void inject(PinForgottenDialog pinForgottenDialog);

    void inject(SetupFingerPrintDialog setupFingerPrintDialog);

    void inject(SetupFingerPrintFragment setupFingerPrintFragment);

    void inject(SetupLocalAuthenticationActivity setupLocalAuthenticationActivity);

    void inject(SetupPinFragment setupPinFragment);

    void inject(EditNumberActivity editNumberActivity);

    void inject(ManageFragment manageFragment);

    void inject(OtherFragment otherFragment);

    void inject(ThemeFragment themeFragment);

    void inject(LoadPreviousFragment loadPreviousFragment);

    void inject(PastFragment pastFragment);

    void inject(LoadUnclaimedFragment loadUnclaimedFragment);

    void inject(UnclaimedEndFragment unclaimedEndFragment);

    void inject(UnclaimedFragment unclaimedFragment);

    void inject(WhatsNewDialog whatsNewDialog);

    // Broadcast receivers are not built by Dagger, so this method is how one gets its fields.
    void inject(VersionUpgradedReceiver versionUpgradedReceiver);

    // Serves the helper that AppModule constructs with new, since that path sets none of its
    // injected fields.
    void inject(ContextInjectedHelper contextInjectedHelper);

    // Overloads are chosen by the argument's compile-time type, and Dagger fills only the fields
    // it sees on that declared type. Passing a subclass here sets BaseActivity's fields but none
    // declared in the subclass, so a subclass with fields of its own needs its own method.
    void inject(BaseActivity activity);

    // The same rule applies here: a LoadingFragment subclass passed to this method gets only
    // LoadingFragment's fields.
    void inject(LoadingFragment loadingFragment);

    void inject(ScreenOffReceiver screenOffReceiver);

    void inject(WinningFragment winningFragment);
}
