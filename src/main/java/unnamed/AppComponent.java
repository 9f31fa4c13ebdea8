/*
 * Builds the app's Dagger object graph and uses it to fill the injected fields of activities,
 * fragments, dialogs, broadcast receivers and the application. The constructor runs initialize
 * once. That call links each Provider and MembersInjector to the providers it needs, so objects
 * flow from the modules held in Builder through storage and network services into repositories,
 * use cases and presenters. Providers wrapped in ScopedProvider keep their first instance for the
 * component's life, so those services are shared; presenter providers are not wrapped. Each inject
 * overload only forwards its target to the matching injector, so it works only after construction
 * completes.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.renralin.nsi.prizechecker.PrizeCheckerApplication;
import com.renralin.nsi.prizechecker.data.network.GatewayService;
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

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import com.google.gson.Gson;

public final class AppComponent implements ApplicationComponent {

  /**
   * Scoped SharedPreferences from AppModule. The theme store, preference store, app preferences,
   * version-upgrade receiver and application injector all take this same provider, so they all see
   * one instance.
   */
  private Provider<SharedPreferences> sharedPreferences;

  /**
   * Fills a ThemeStore's members from the shared preferences, and is handed to ThemeStoreFactory
   * to pair with construction.
   */
  private MembersInjector<ThemeStore> themeStoreMembersInjector;
  /**
   * Unscoped ThemeStore provider, so no ThemeStore is cached here. Both the month index injector
   * and the claim presenter injector draw from it.
   */
  private Provider<ThemeStore> themeStoreProvider;

  private MembersInjector<MonthIndexProvider> monthIndexProviderMembersInjector;
  /**
   * Unscoped MonthIndexProvider whose members come from a ThemeStore; it feeds only the claim
   * presenter injector.
   */
  private Provider<MonthIndexProvider> monthIndexProvider;

  private MembersInjector<ClaimPresenter> claimPresenterMembersInjector;
  /**
   * Unscoped ClaimPresenter provider, read by both the base activity injector and the theme
   * fragment injector.
   */
  private Provider<ClaimPresenter> claimPresenterProvider;

  /**
   * Scoped preference store over the shared SharedPreferences. The biometric PIN manager, the
   * screen-off receiver and the application all share it.
   */
  private Provider<PreferenceStore> preferenceStoreProvider;

  /**
   * Scoped application Context from AppModule. It is read by secure storage, the HTTP cache, the
   * request interceptor, the fact loader and several PIN-related presenters.
   */
  private Provider<Context> context;

  /**
   * Scoped secure storage built from the Context; its only consumer in this graph is the biometric
   * PIN manager.
   */
  private Provider<SecureStorage> secureStorageProvider;

  /**
   * Scoped AppPreferences over the shared SharedPreferences. It is used by the PIN manager, the
   * PIN resetter, the Ts and Cs, draw, this-month and first-access presenters, the version-upgrade
   * receiver and the application.
   */
  private Provider<AppPreferences> appPreferencesProvider;

  /**
   * Scoped PIN settings from PinConfigurationModule, read only by the biometric PIN manager.
   */
  private Provider<PinConfiguration> pinConfigurationProvider;

  /**
   * Scoped manager built from five providers and shared by the base and setup activity injectors,
   * the application and many presenters, so all of them act on one manager and its stored state.
   */
  private Provider<BiometricPinManager> biometricPinManagerProvider;

  /**
   * Supplies a ClaimPresenter and the shared PIN manager. Three BasePresenterActivity injectors
   * delegate to it, and the setup activity injector uses it as its supertype step.
   */
  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  /**
   * Scoped, so every consumer of Gson shares one instance.
   */
  private Provider<Gson> jsonProvider;

  /**
   * Gives a ContextInjectedHelper the shared Gson and Context.
   */
  private MembersInjector<ContextInjectedHelper> contextInjectedHelperMembersInjector;

  private Provider<TsAndCsPresenter> tsAndCsPresenterProvider;

  private MembersInjector<TsAndCsFirstFragment> tsAndCsFirstFragmentMembersInjector;

  /**
   * Supertype step for HolderNumberActivity. It reuses the base activity injector, so
   * BaseActivity's fields are filled before the activity's own presenter field.
   */
  private MembersInjector<BasePresenterActivity<HolderNumberPresenter>>
      holderNumberPresenterBasePresenterActivityMembersInjector;

  /**
   * Scoped record store from AppModule that receives the shared Gson. Eight consumers share it:
   * four presenters, the masked records loader, the ticket saver, the fact selector and the PIN
   * resetter.
   */
  private Provider<DrawRecordStore> drawRecordStoreProvider;

  private Provider<HolderNumberPresenter> holderNumberPresenterProvider;

  private MembersInjector<HolderNumberActivity> holderNumberActivityMembersInjector;

  /**
   * Supertype step for EditNumberActivity, again delegating to the base activity injector.
   */
  private MembersInjector<BasePresenterActivity<AddContactPresenter>>
      addContactPresenterBasePresenterActivityMembersInjector;

  /**
   * Scoped HTTP response cache that NetworkModule places in the Context's cache directory.
   */
  private Provider<Cache> cacheProvider;

  /**
   * Scoped interceptor built from the Context and passed to the client factory as its request
   * interceptor.
   */
  private Provider<Interceptor> requestInterceptorProvider;

  /**
   * Scoped interceptor built with the shared Gson and passed to the client factory as its response
   * interceptor.
   */
  private Provider<Interceptor> responseInterceptorProvider;

  /**
   * Scoped OkHttpClient built from the cache and both interceptors; the gateway service is its
   * only consumer here.
   */
  private Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Scoped base URL from ApiModule, consumed only by the gateway service.
   */
  private Provider<HttpUrl> httpUrlProvider;

  /**
   * Scoped gateway service built from the client, Gson and base URL. The draw-date source and both
   * prize-check repositories reach the server through it.
   */
  private Provider<GatewayService> gatewayServiceProvider;

  /**
   * Scoped draw-date source from AppModule over the gateway. It feeds the result repository, the
   * ticket saver and the draw countdown.
   */
  private Provider<DrawDateProvider> drawDateProviderProvider;

  /**
   * Scoped repository built only from the gateway service; the result repository is its only
   * consumer.
   */
  private Provider<HolderPrizeCheckRepository> holderPrizeCheckRepositoryProvider;

  private Provider<NsiPrizeCheckRepository> nsiPrizeCheckRepositoryProvider;

  /**
   * Scoped repository combining draw dates with both prize-check repositories. The this-month,
   * last-six-month and unclaimed use cases all query this one instance.
   */
  private Provider<ResultRepository> resultRepositoryProvider;

  /**
   * Scoped use case shared by the add-contact, draw, month, this-month and data presenters.
   */
  private Provider<ThisMonthUseCase> thisMonthUseCaseProvider;

  private Provider<AddContactPresenter> addContactPresenterProvider;

  private MembersInjector<EditNumberActivity> editNumberActivityMembersInjector;

  /**
   * Scoped loader from AppModule over the record store, shared by the history presenter and the
   * contact list presenter.
   */
  private Provider<MaskedRecordsLoader> maskedRecordsLoaderProvider;

  private MembersInjector<HistoryPresenter> historyPresenterMembersInjector;

  private Provider<HistoryPresenter> historyPresenterProvider;

  private MembersInjector<WinningContainerFragment> winningContainerFragmentMembersInjector;

  private Provider<DrawPresenter> drawPresenterProvider;

  private MembersInjector<DrawFragment> drawFragmentMembersInjector;

  /**
   * Scoped saver combining the record store with draw dates. The month, results, lose-end and
   * unclaimed-end presenters share it.
   */
  private Provider<TicketSaver> ticketSaverProvider;

  private Provider<MonthPresenter> monthPresenterProvider;

  private MembersInjector<LoadingFragment> loadingFragmentMembersInjector;

  private Provider<LastSixMonthUseCase> lastSixMonthUseCaseProvider;

  private Provider<LastSixMonthPresenter> lastSixMonthPresenterProvider;

  private MembersInjector<LoadPreviousFragment> loadPreviousFragmentMembersInjector;

  /**
   * Scoped countdown from AppModule over the draw-date source, read only by the this-month
   * presenter.
   */
  private Provider<DrawCountdownProvider> drawCountdownProviderProvider;

  private Provider<ThisMonthPresenter> thisMonthPresenterProvider;

  private MembersInjector<CountDownFragment> countDownFragmentMembersInjector;

  private MembersInjector<DataPresenter> dataPresenterMembersInjector;

  private Provider<DataPresenter> dataPresenterProvider;

  private MembersInjector<WinningFragment> winningFragmentMembersInjector;

  private Provider<ResultsPresenter> resultsPresenterProvider;

  private MembersInjector<WinningPrizeEndFragment> winningPrizeEndFragmentMembersInjector;

  private MembersInjector<WinPrizeRevealFragment> winPrizeRevealFragmentMembersInjector;

  private MembersInjector<ContactListPresenter> contactListPresenterMembersInjector;

  private Provider<ContactListPresenter> contactListPresenterProvider;

  private MembersInjector<ManageFragment> manageFragmentMembersInjector;

  private Provider<FirstAccessPresenter> firstAccessPresenterProvider;

  private MembersInjector<LaunchFragment> launchFragmentMembersInjector;

  private Provider<PastPresenter> pastPresenterProvider;

  private MembersInjector<PastFragment> pastFragmentMembersInjector;

  /**
   * Unscoped loader built from the Context and Gson, consumed only by the fact selector.
   */
  private Provider<FactLoader> factLoaderProvider;

  /**
   * Scoped generator with no inputs, consumed only by the index remapper.
   */
  private Provider<RandomGenerator> randomGeneratorProvider;

  private Provider<IndexRemapper> indexRemapperProvider;

  /**
   * Scoped selector combining the record store, fact loader and index remapper, read only by the
   * lose-end presenter.
   */
  private Provider<FactSelector> factSelectorProvider;

  private Provider<LoseEndPresenter> loseEndPresenterProvider;

  private MembersInjector<LoseEndFragment> loseEndFragmentMembersInjector;

  private Provider<LosePresenter> losePresenterProvider;

  private MembersInjector<LoseFragment> loseFragmentMembersInjector;

  private Provider<CountdownPresenter> countdownPresenterProvider;

  private MembersInjector<WinningVideoFragment> winningVideoFragmentMembersInjector;

  private Provider<UnclaimedDetailPresenter> unclaimedDetailPresenterProvider;

  private MembersInjector<UnclaimedFragment> unclaimedFragmentMembersInjector;

  private Provider<UnclaimedUseCase> unclaimedUseCaseProvider;

  private Provider<UnclaimedPresenter> unclaimedPresenterProvider;

  private MembersInjector<LoadUnclaimedFragment> loadUnclaimedFragmentMembersInjector;

  private MembersInjector<UnclaimedEndPresenter> unclaimedEndPresenterMembersInjector;

  private Provider<UnclaimedEndPresenter> unclaimedEndPresenterProvider;

  private MembersInjector<UnclaimedEndFragment> unclaimedEndFragmentMembersInjector;

  private MembersInjector<ThemeFragment> themeFragmentMembersInjector;

  private Provider<PinSetupPresenter> pinSetupPresenterProvider;

  private MembersInjector<SetupPinFragment> setupPinFragmentMembersInjector;

  private Provider<OtherPresenter> otherPresenterProvider;

  private MembersInjector<OtherFragment> otherFragmentMembersInjector;

  private MembersInjector<VersionUpgradedReceiver> versionUpgradedReceiverMembersInjector;

  private MembersInjector<BasePresenterActivity<PinEntryActivityPresenter>>
      pinEntryActivityPresenterBasePresenterActivityMembersInjector;

  private Provider<PinEntryActivityPresenter> pinEntryActivityPresenterProvider;

  private MembersInjector<PinEntryActivity> pinEntryActivityMembersInjector;

  /**
   * Scoped resetter from AppModule over app preferences and the record store, used by the
   * fingerprint enrol presenter.
   */
  private Provider<PinResetter> pinResetterProvider;

  private Provider<FingerprintEnrollPresenter> fingerprintEnrollPresenterProvider;

  private MembersInjector<PinForgottenDialog> pinForgottenDialogMembersInjector;

  private Provider<RemovePinPresenter> removePinPresenterProvider;

  private MembersInjector<RemovePinDialog> removePinDialogMembersInjector;

  private MembersInjector<ScreenOffReceiver> screenOffReceiverMembersInjector;

  /**
   * Injects the application with four scoped providers, so it holds the same preference objects
   * and PIN manager that screens receive later.
   */
  private MembersInjector<PrizeCheckerApplication> prizeCheckerApplicationMembersInjector;

  private Provider<FingerprintOptInPresenter> fingerprintOptInPresenterProvider;

  private MembersInjector<SetupFingerPrintDialog> setupFingerPrintDialogMembersInjector;

  private Provider<ToggleSecurityPresenter> toggleSecurityPresenterProvider;

  private MembersInjector<SetupFingerPrintFragment> setupFingerPrintFragmentMembersInjector;

  private MembersInjector<SetupLocalAuthenticationActivity>
      setupLocalAuthenticationActivityMembersInjector;

  private Provider<PinEntryPresenter> pinEntryPresenterProvider;

  private MembersInjector<PinEntryDialogFragment> pinEntryDialogFragmentMembersInjector;

  private Provider<SettingsPinPresenter> settingsPinPresenterProvider;

  private MembersInjector<SettingsPinFragment> settingsPinFragmentMembersInjector;

  private Provider<WhatsNewPresenter> whatsNewPresenterProvider;

  private MembersInjector<WhatsNewDialog> whatsNewDialogMembersInjector;

  private Provider<SuggestionTitlePresenter> suggestionTitlePresenterProvider;

  private MembersInjector<AuthenticationSuggestionFragment>
      authenticationSuggestionFragmentMembersInjector;

  /**
   * Public constructor that forwards to the private one; the byte argument is not read.
   */
  public AppComponent(Builder builder, byte ignored) {
    this(builder);
  }

  /**
   * Runs initialize once. Only initialize assigns the provider and injector fields, so every later
   * inject call uses the same graph.
   */
  private AppComponent(Builder builder) {

    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns a Builder whose module fields start null. The caller must set all four, because
   * initialize passes each of them to factories.
   */
  public static Builder builder() {
    return new Builder((byte) 0);
  }

  /**
   * Assigns fields in dependency order. Each create call copies the provider references it is
   * given at that moment, so a provider must be assigned before any line that passes it on, or the
   * consumer would keep null. No service is built here: a scoped provider makes its object on the
   * first get() and returns that object afterwards.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Comes first because the theme store injector, preference store and app preferences below all
    // capture this provider.
    this.sharedPreferences =
        ScopedProvider.create(
            ProvideSharedPreferencesFactory.create(builder.appModule));

    this.themeStoreMembersInjector =
        ThemeStoreMembersInjector.create(this.sharedPreferences);

    // Assigned before the month index injector and the claim presenter injector, which both take
    // themeStoreProvider.
    this.themeStoreProvider =
        ThemeStoreFactory.create(this.themeStoreMembersInjector);

    this.monthIndexProviderMembersInjector =
        MonthIndexProviderMembersInjector.create(this.themeStoreProvider);

    this.monthIndexProvider =
        MonthIndexProviderFactory.create(this.monthIndexProviderMembersInjector);

    // noOp() supplies an empty supertype step, so only ClaimPresenter's own fields receive the
    // month index provider and the theme store.
    this.claimPresenterMembersInjector =
        ClaimPresenter_MembersInjector.create(
            MembersInjectors.noOp(),
            this.monthIndexProvider,
            this.themeStoreProvider);

    this.claimPresenterProvider =
        ClaimPresenterFactory.create(this.claimPresenterMembersInjector);

    this.preferenceStoreProvider =
        ScopedProvider.create(
            PreferenceStoreFactory.create(
                this.sharedPreferences));

    // Context is assigned here, ahead of secure storage, which captures it on the next step.
    this.context =
        ScopedProvider.create(
            ProvideContextFactory.create(
                builder.appModule));

    this.secureStorageProvider =
        ScopedProvider.create(
            SecureStorageFactory.create(this.context));

    this.appPreferencesProvider =
        ScopedProvider.create(
            AppPreferencesFactory.create(
                this.sharedPreferences));

    this.pinConfigurationProvider =
        ScopedProvider.create(
            ProvidePinConfigurationFactory.create(
                builder.pinConfigurationModule));

    // Needs all five providers above to be assigned already. Because it is scoped,
    // PinEntryActivityPresenter, RemovePinPresenter and the other presenters taking it share one
    // manager.
    this.biometricPinManagerProvider =
        ScopedProvider.create(
            BiometricPinManagerFactory.create(
                this.preferenceStoreProvider,
                this.secureStorageProvider,
                this.appPreferencesProvider,
                this.pinConfigurationProvider,
                this.context));

    // Must follow claimPresenterProvider and biometricPinManagerProvider, and must precede the
    // three delegatingTo wrappers and the setup activity injector that reuse it.
    this.baseActivityMembersInjector =
        BaseActivityMembersInjector.create(
            MembersInjectors.noOp(),
            this.claimPresenterProvider,
            this.biometricPinManagerProvider);

    // Gson is wired before the record store, the response interceptor, the gateway service and the
    // fact loader, all of which take jsonProvider.
    this.jsonProvider =
        ScopedProvider.create(
            JsonProvidesFactory.create(
                builder.networkModule));

    this.contextInjectedHelperMembersInjector =
        ContextInjectedHelperMembersInjector.create(
            this.jsonProvider,
            this.context);

    // Not wrapped in ScopedProvider, so no TsAndCsPresenter is kept here, although the preferences
    // and PIN manager it receives are the shared ones.
    this.tsAndCsPresenterProvider =
        TsAndCsPresenter_Factory.create(
            MembersInjectors.noOp(),
            this.appPreferencesProvider,
            this.biometricPinManagerProvider);

    this.tsAndCsFirstFragmentMembersInjector =
        TsAndCsFirstFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            this.tsAndCsPresenterProvider);

    // delegatingTo lets the BaseActivity injector serve as the
    // BasePresenterActivity<HolderNumberPresenter> step without a separate injector.
    this.holderNumberPresenterBasePresenterActivityMembersInjector =
        MembersInjectors.delegatingTo(this.baseActivityMembersInjector);

    // The record store depends on Gson from the network module as well as AppModule, so it can
    // only be wired after jsonProvider.
    this.drawRecordStoreProvider =
        ScopedProvider.create(
            ProvideDrawRecordStoreFactory.create(
                builder.appModule,
                this.jsonProvider));

    this.holderNumberPresenterProvider =
        HolderNumberPresenter_Factory.create(
            MembersInjectors.noOp(),
            this.drawRecordStoreProvider,
            this.biometricPinManagerProvider);

    // The delegated base step is combined with the holder-number presenter provider; both must be
    // assigned above.
    this.holderNumberActivityMembersInjector =
        HolderNumberActivity_MembersInjector.create(
            this.holderNumberPresenterBasePresenterActivityMembersInjector,
            this.holderNumberPresenterProvider);

    this.addContactPresenterBasePresenterActivityMembersInjector =
        MembersInjectors.delegatingTo(this.baseActivityMembersInjector);

    // The HTTP stack is wired bottom-up: cache and interceptors first, then the client that takes
    // them, then the base URL and the gateway that takes the client.
    this.cacheProvider =
        ScopedProvider.create(
            CacheProvidesFactory.create(
                builder.networkModule,
                this.context));

    this.requestInterceptorProvider =
        ScopedProvider.create(
            ContextInterceptorFactory.create(
                builder.networkModule,
                this.context));

    this.responseInterceptorProvider =
        ScopedProvider.create(
            ResponseInterceptorFactory.create(
                builder.networkModule,
                this.jsonProvider));

    // All three inputs were assigned just above; the scoped wrapper means one client, and so one
    // connection setup and one cache, for the whole app.
    this.okHttpClientProvider =
        ScopedProvider.create(
            NetworkClientFactory.create(
                builder.networkModule,
                this.cacheProvider,
                this.requestInterceptorProvider,
                this.responseInterceptorProvider));

    this.httpUrlProvider =
        ScopedProvider.create(
            ApiModuleProvideBaseUrlFactory.create(builder.apiModule));

    // Takes the client, Gson and base URL, so those three are assigned before this step.
    this.gatewayServiceProvider =
        ScopedProvider.create(
            ApiModuleProvideGatewayServiceFactory.create(
                builder.apiModule,
                this.okHttpClientProvider,
                this.jsonProvider,
                this.httpUrlProvider));

    this.drawDateProviderProvider =
        ScopedProvider.create(
            ProvideDrawDateProviderFactory.create(
                builder.appModule,
                this.gatewayServiceProvider));

    this.holderPrizeCheckRepositoryProvider =
        ScopedProvider.create(
            HolderPrizeCheckRepositoryFactory.create(this.gatewayServiceProvider));

    this.nsiPrizeCheckRepositoryProvider =
        ScopedProvider.create(
            NsiPrizeCheckRepositoryFactory.create(this.gatewayServiceProvider));

    // Waits on the draw-date source and both repositories. The three use cases below then share
    // this one scoped result repository.
    this.resultRepositoryProvider =
        ScopedProvider.create(
            ResultRepositoryFactory.create(
                this.drawDateProviderProvider,
                this.holderPrizeCheckRepositoryProvider,
                this.nsiPrizeCheckRepositoryProvider));

    this.thisMonthUseCaseProvider =
        ScopedProvider.create(
            ProvideThisMonthUseCaseFactory.create(
                builder.appModule,
                this.resultRepositoryProvider));

    // Draws on this month's results from the network path, local records from the record store,
    // and the PIN manager.
    this.addContactPresenterProvider =
        AddContactPresenterFactory.create(
            MembersInjectors.noOp(),
            this.thisMonthUseCaseProvider,
            this.drawRecordStoreProvider,
            this.biometricPinManagerProvider);

    // Pairs the delegating base step with the add-contact presenter, the same pattern used for
    // HolderNumberActivity.
    this.editNumberActivityMembersInjector =
        EditNumberActivity_MembersInjector.create(
            this.addContactPresenterBasePresenterActivityMembersInjector,
            this.addContactPresenterProvider);

    this.maskedRecordsLoaderProvider =
        ScopedProvider.create(
            ProvideMaskedRecordsLoaderFactory.create(
                builder.appModule,
                this.drawRecordStoreProvider));

    this.historyPresenterMembersInjector =
        HistoryPresenterMembersInjector.create(
            MembersInjectors.noOp(),
            this.maskedRecordsLoaderProvider);

    // The history presenter factory takes only its members injector, so the masked records loader
    // reaches it through member injection.
    this.historyPresenterProvider =
        HistoryPresenterFactory.create(this.historyPresenterMembersInjector);

    this.winningContainerFragmentMembersInjector =
        WinningContainerFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            this.historyPresenterProvider);

    this.drawPresenterProvider =
        DrawPresenterFactory.create(
            MembersInjectors.noOp(),
            this.thisMonthUseCaseProvider,
            this.appPreferencesProvider);

    this.drawFragmentMembersInjector =
        DrawFragmentMembersInjector.create(
            MembersInjectors.noOp(),
            this.drawPresenterProvider);

    // Needs both the record store and the draw-date source. Being scoped, the four presenters that
    // take it share one saver.
    this.ticketSaverProvider =
        ScopedProvider.create(
            TicketSaverFactory.create(
                this.drawRecordStoreProvider,
                this.drawDateProviderProvider));

    this.monthPresenterProvider =
        MonthPresenterFactory.create(
            MembersInjectors.noOp(),
            this.ticketSaverProvider,
            this.thisMonthUseCaseProvider);

    this.loadingFragmentMembersInjector =
        LoadingFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            this.monthPresenterProvider);

    this.lastSixMonthUseCaseProvider =
        ScopedProvider.create(
            ProvideLastSixMonthUseCaseFactory.create(
                builder.appModule,
                this.resultRepositoryProvider));

    this.lastSixMonthPresenterProvider =
        LastSixMonthPresenterFactory.create(
            MembersInjectors.noOp(),
            this.lastSixMonthUseCaseProvider);

    this.loadPreviousFragmentMembersInjector =
        LoadPreviousFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            this.lastSixMonthPresenterProvider);

    // The countdown reuses the scoped draw-date source, so it shares dates with the result
    // repository and ticket saver.
    this.drawCountdownProviderProvider =
        ScopedProvider.create(
            ProvideDrawCountdownProviderFactory.create(
                builder.appModule,
                this.drawDateProviderProvider));

    // The this-month presenter takes the countdown, the this-month use case and app preferences,
    // all scoped.
    this.thisMonthPresenterProvider =
        ThisMonthPresenterFactory.create(
            MembersInjectors.noOp(),
            this.drawCountdownProviderProvider,
            this.thisMonthUseCaseProvider,
            this.appPreferencesProvider);

    this.countDownFragmentMembersInjector =
        CountDownFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            this.thisMonthPresenterProvider);

    this.dataPresenterMembersInjector =
        DataPresenterMembersInjector.create(
            MembersInjectors.noOp(),
            this.thisMonthUseCaseProvider);

    // The data presenter feeds both WinningFragment and WinPrizeRevealFragment, and each injection
    // can receive its own presenter because this provider is unscoped.
    this.dataPresenterProvider =
        DataPresenterFactory.create(this.dataPresenterMembersInjector);

    this.winningFragmentMembersInjector =
        WinningFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            this.dataPresenterProvider);

    this.resultsPresenterProvider =
        ResultsPresenterFactory.create(
            MembersInjectors.noOp(),
            this.ticketSaverProvider);

    this.winningPrizeEndFragmentMembersInjector =
        WinningPrizeEndFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            this.resultsPresenterProvider);

    this.winPrizeRevealFragmentMembersInjector =
        WinPrizeRevealFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            this.dataPresenterProvider);

    // Contact list presenter members come from the record store and the masked records loader,
    // which itself reads that same record store.
    this.contactListPresenterMembersInjector =
        ContactListPresenterInjector.create(
            MembersInjectors.noOp(),
            this.drawRecordStoreProvider,
            this.maskedRecordsLoaderProvider);

    this.contactListPresenterProvider =
        ContactListPresenterFactory.create(this.contactListPresenterMembersInjector);

    this.manageFragmentMembersInjector =
        ManageFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            this.contactListPresenterProvider);

    this.firstAccessPresenterProvider =
        FirstAccessPresenter_Factory.create(
            MembersInjectors.noOp(),
            this.appPreferencesProvider,
            this.drawRecordStoreProvider,
            this.biometricPinManagerProvider);

    this.launchFragmentMembersInjector =
        LaunchFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            this.firstAccessPresenterProvider);

    // PastPresenter takes only an empty member step, as do the lose, countdown, unclaimed-detail,
    // fingerprint opt-in and settings PIN presenters.
    this.pastPresenterProvider =
        PastPresenterFactory.create(MembersInjectors.noOp());

    this.pastFragmentMembersInjector =
        PastFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            this.pastPresenterProvider);

    // Left unscoped, so no fact loader is kept at this level.
    this.factLoaderProvider =
        FactLoaderFactory.create(this.context, this.jsonProvider);

    // RandomGeneratorFactory takes no inputs; scoping keeps a single generator for the index
    // remapper.
    this.randomGeneratorProvider =
        ScopedProvider.create(RandomGeneratorFactory.create());

    this.indexRemapperProvider =
        ScopedProvider.create(
            ProvideIndexRemapperFactory.create(
                builder.appModule,
                this.randomGeneratorProvider));

    // The selector's three inputs (record store, fact loader, index remapper) are all assigned
    // above.
    this.factSelectorProvider =
        ScopedProvider.create(
            FactSelectorFactory.create(
                this.drawRecordStoreProvider,
                this.factLoaderProvider,
                this.indexRemapperProvider));

    this.loseEndPresenterProvider =
        LoseEndPresenterFactory.create(
            MembersInjectors.noOp(),
            this.ticketSaverProvider,
            this.factSelectorProvider);

    this.loseEndFragmentMembersInjector =
        LoseEndFragmentMembersInjector.create(
            MembersInjectors.noOp(),
            this.loseEndPresenterProvider);

    this.losePresenterProvider =
        LosePresenterFactory.create(MembersInjectors.noOp());

    this.loseFragmentMembersInjector =
        LoseFragmentMembersInjector.create(
            MembersInjectors.noOp(),
            this.losePresenterProvider);

    this.countdownPresenterProvider =
        CountdownPresenterFactory.create(MembersInjectors.noOp());

    this.winningVideoFragmentMembersInjector =
        WinningVideoFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            this.countdownPresenterProvider);

    this.unclaimedDetailPresenterProvider =
        UnclaimedDetailPresenterFactory.create(
            MembersInjectors.noOp());

    this.unclaimedFragmentMembersInjector =
        UnclaimedFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            this.unclaimedDetailPresenterProvider);

    // The third use case over the same scoped result repository, alongside the this-month and
    // last-six-month ones.
    this.unclaimedUseCaseProvider =
        ScopedProvider.create(
            ProvideUnclaimedUseCaseFactory.create(
                builder.appModule,
                this.resultRepositoryProvider));

    this.unclaimedPresenterProvider =
        UnclaimedPresenterFactory.create(
            MembersInjectors.noOp(),
            this.unclaimedUseCaseProvider);

    this.loadUnclaimedFragmentMembersInjector =
        LoadUnclaimedFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            this.unclaimedPresenterProvider);

    // Unclaimed-end presenter members receive the shared ticket saver, and the factory on the next
    // step pairs this member injection with construction.
    this.unclaimedEndPresenterMembersInjector =
        UnclaimedEndPresenter_MembersInjector.create(
            MembersInjectors.noOp(),
            this.ticketSaverProvider);

    this.unclaimedEndPresenterProvider =
        UnclaimedEndPresenterFactory.create(this.unclaimedEndPresenterMembersInjector);

    this.unclaimedEndFragmentMembersInjector =
        UnclaimedEndFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            this.unclaimedEndPresenterProvider);

    // The theme fragment reuses the same unscoped ClaimPresenter provider as the base activity
    // injector.
    this.themeFragmentMembersInjector =
        ThemeFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            this.claimPresenterProvider);

    this.pinSetupPresenterProvider =
        PinSetupPresenter_Factory.create(
            MembersInjectors.noOp(),
            this.context,
            this.biometricPinManagerProvider);

    this.setupPinFragmentMembersInjector =
        SetupPinFragmentInjector.create(
            MembersInjectors.noOp(),
            this.pinSetupPresenterProvider);

    this.otherPresenterProvider =
        OtherPresenter_Factory.create(
            MembersInjectors.noOp(),
            this.biometricPinManagerProvider);

    this.otherFragmentMembersInjector =
        OtherFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            this.otherPresenterProvider);

    // The receiver gets both the AppPreferences wrapper and the raw SharedPreferences it wraps,
    // and both resolve to the shared scoped instances.
    this.versionUpgradedReceiverMembersInjector =
        VersionUpgradedReceiverMembersInjector.create(
            MembersInjectors.noOp(),
            this.appPreferencesProvider,
            this.sharedPreferences);

    // The third delegatingTo wrapper over the base activity injector, this time for the PIN entry
    // activity.
    this.pinEntryActivityPresenterBasePresenterActivityMembersInjector =
        MembersInjectors.delegatingTo(this.baseActivityMembersInjector);

    this.pinEntryActivityPresenterProvider =
        PinEntryActivityPresenterFactory.create(
            MembersInjectors.noOp(),
            this.biometricPinManagerProvider,
            this.context);

    this.pinEntryActivityMembersInjector =
        PinEntryActivityInjector.create(
            this.pinEntryActivityPresenterBasePresenterActivityMembersInjector,
            this.pinEntryActivityPresenterProvider);

    // Needs app preferences and the record store, both assigned earlier.
    this.pinResetterProvider =
        ScopedProvider.create(
            ProvidePinResetterFactory.create(
                builder.appModule,
                this.appPreferencesProvider,
                this.drawRecordStoreProvider));

    this.fingerprintEnrollPresenterProvider =
        FingerprintEnrollPresenter_Factory.create(
            MembersInjectors.noOp(),
            this.pinResetterProvider);

    this.pinForgottenDialogMembersInjector =
        PinForgottenDialogInjector.create(
            MembersInjectors.noOp(),
            this.fingerprintEnrollPresenterProvider);

    this.removePinPresenterProvider =
        RemovePinPresenterFactory.create(
            MembersInjectors.noOp(),
            this.biometricPinManagerProvider);

    this.removePinDialogMembersInjector =
        RemovePinDialog_MembersInjector.create(
            MembersInjectors.noOp(),
            this.removePinPresenterProvider);

    this.screenOffReceiverMembersInjector =
        ScreenOffReceiverMembersInjector.create(
            MembersInjectors.noOp(),
            this.preferenceStoreProvider);

    // The application injector takes four scoped providers and no unscoped ones.
    this.prizeCheckerApplicationMembersInjector =
        ApplicationMembersInjector.create(
            MembersInjectors.noOp(),
            this.preferenceStoreProvider,
            this.biometricPinManagerProvider,
            this.sharedPreferences,
            this.appPreferencesProvider);

    this.fingerprintOptInPresenterProvider =
        FingerprintOptInPresenter_Factory.create(
            MembersInjectors.noOp());

    this.setupFingerPrintDialogMembersInjector =
        SetupFingerPrintDialogInjector.create(
            MembersInjectors.noOp(),
            this.fingerprintOptInPresenterProvider);

    this.toggleSecurityPresenterProvider =
        ToggleSecurityPresenter_Factory.create(
            MembersInjectors.noOp(),
            this.biometricPinManagerProvider);

    this.setupFingerPrintFragmentMembersInjector =
        SetupFingerPrintFragmentInjector.create(
            MembersInjectors.noOp(),
            this.toggleSecurityPresenterProvider);

    // This injector takes the base activity injector directly instead of a delegatingTo wrapper;
    // it still runs the BaseActivity step first.
    this.setupLocalAuthenticationActivityMembersInjector =
        SetupLocalAuthenticationActivityInjector.create(
            this.baseActivityMembersInjector,
            this.biometricPinManagerProvider);

    // PinEntryPresenter, WhatsNewPresenter and SuggestionTitlePresenter are each built from the
    // same two providers: the shared PIN manager and the Context.
    this.pinEntryPresenterProvider =
        PinEntryPresenterFactory.create(
            MembersInjectors.noOp(),
            this.biometricPinManagerProvider,
            this.context);

    this.pinEntryDialogFragmentMembersInjector =
        PinEntryDialogFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            this.pinEntryPresenterProvider);

    this.settingsPinPresenterProvider =
        SettingsPinPresenterFactory.create(
            MembersInjectors.noOp());

    this.settingsPinFragmentMembersInjector =
        SettingsPinFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            this.settingsPinPresenterProvider);

    this.whatsNewPresenterProvider =
        WhatsNewPresenterFactory.create(
            MembersInjectors.noOp(),
            this.biometricPinManagerProvider,
            this.context);

    this.whatsNewDialogMembersInjector =
        WhatsNewDialogMembersInjector.create(
            MembersInjectors.noOp(),
            this.whatsNewPresenterProvider);

    this.suggestionTitlePresenterProvider =
        SuggestionTitlePresenter_Factory.create(
            MembersInjectors.noOp(),
            this.biometricPinManagerProvider,
            this.context);

    // The last step; after it every field read by an inject overload has been assigned.
    this.authenticationSuggestionFragmentMembersInjector =
        AuthenticationSuggestionFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            this.suggestionTitlePresenterProvider);
  }

  /**
   * Used for a plain BaseActivity. Subclasses with their own overload get this same step through
   * their injector's supertype call.
   */
  @Override
  public final void inject(BaseActivity activity) {

    baseActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public final void inject(ContextInjectedHelper contextInjectedHelper) {

    contextInjectedHelperMembersInjector.injectMembers(contextInjectedHelper);
  }

  @Override
  public final void inject(TsAndCsFirstFragment tsAndCsFirstFragment) {

    tsAndCsFirstFragmentMembersInjector.injectMembers(tsAndCsFirstFragment);
  }

  /**
   * For example, this call first runs the delegated base step, which supplies a ClaimPresenter and
   * the shared PIN manager. It then sets a HolderNumberPresenter that was built from the same
   * record store and PIN manager.
   */
  @Override
  public final void inject(HolderNumberActivity holderNumberActivity) {

    holderNumberActivityMembersInjector.injectMembers(holderNumberActivity);
  }

  @Override
  public final void inject(EditNumberActivity editNumberActivity) {

    editNumberActivityMembersInjector.injectMembers(editNumberActivity);
  }

  @Override
  public final void inject(WinningContainerFragment winningContainerFragment) {

    winningContainerFragmentMembersInjector.injectMembers(winningContainerFragment);
  }

  @Override
  public final void inject(DrawFragment drawFragment) {

    drawFragmentMembersInjector.injectMembers(drawFragment);
  }

  /**
   * The fragment receives a month presenter that is not cached here. The ticket saver and
   * this-month use case inside that presenter are the shared scoped ones.
   */
  @Override
  public final void inject(LoadingFragment loadingFragment) {

    loadingFragmentMembersInjector.injectMembers(loadingFragment);
  }

  @Override
  public final void inject(LoadPreviousFragment loadPreviousFragment) {

    loadPreviousFragmentMembersInjector.injectMembers(loadPreviousFragment);
  }

  @Override
  public final void inject(CountDownFragment countDownFragment) {

    countDownFragmentMembersInjector.injectMembers(countDownFragment);
  }

  @Override
  public final void inject(WinningFragment winningFragment) {

    winningFragmentMembersInjector.injectMembers(winningFragment);
  }

  @Override
  public final void inject(WinningPrizeEndFragment winningPrizeEndFragment) {

    winningPrizeEndFragmentMembersInjector.injectMembers(winningPrizeEndFragment);
  }

  @Override
  public final void inject(WinPrizeRevealFragment winPrizeRevealFragment) {

    winPrizeRevealFragmentMembersInjector.injectMembers(winPrizeRevealFragment);
  }

  @Override
  public final void inject(ManageFragment manageFragment) {

    manageFragmentMembersInjector.injectMembers(manageFragment);
  }

  @Override
  public final void inject(LaunchFragment launchFragment) {

    launchFragmentMembersInjector.injectMembers(launchFragment);
  }

  @Override
  public final void inject(PastFragment pastFragment) {

    pastFragmentMembersInjector.injectMembers(pastFragment);
  }

  @Override
  public final void inject(LoseEndFragment loseEndFragment) {

    loseEndFragmentMembersInjector.injectMembers(loseEndFragment);
  }

  @Override
  public final void inject(LoseFragment loseFragment) {

    loseFragmentMembersInjector.injectMembers(loseFragment);
  }

  @Override
  public final void inject(WinningVideoFragment winningVideoFragment) {

    winningVideoFragmentMembersInjector.injectMembers(winningVideoFragment);
  }

  @Override
  public final void inject(UnclaimedFragment unclaimedFragment) {

    unclaimedFragmentMembersInjector.injectMembers(unclaimedFragment);
  }

  @Override
  public final void inject(LoadUnclaimedFragment loadUnclaimedFragment) {

    loadUnclaimedFragmentMembersInjector.injectMembers(loadUnclaimedFragment);
  }

  @Override
  public final void inject(UnclaimedEndFragment unclaimedEndFragment) {

    unclaimedEndFragmentMembersInjector.injectMembers(unclaimedEndFragment);
  }

  @Override
  public final void inject(ThemeFragment themeFragment) {

    themeFragmentMembersInjector.injectMembers(themeFragment);
  }

  @Override
  public final void inject(SetupPinFragment setupPinFragment) {

    setupPinFragmentMembersInjector.injectMembers(setupPinFragment);
  }

  @Override
  public final void inject(OtherFragment otherFragment) {

    otherFragmentMembersInjector.injectMembers(otherFragment);
  }

  /**
   * Runs only the receiver's own member step, filling app preferences and SharedPreferences; there
   * is no supertype step.
   */
  @Override
  public final void inject(VersionUpgradedReceiver versionUpgradedReceiver) {

    versionUpgradedReceiverMembersInjector.injectMembers(versionUpgradedReceiver);
  }

  @Override
  public final void inject(PinEntryActivity pinEntryActivity) {

    pinEntryActivityMembersInjector.injectMembers(pinEntryActivity);
  }

  @Override
  public final void inject(PinForgottenDialog pinForgottenDialog) {

    pinForgottenDialogMembersInjector.injectMembers(pinForgottenDialog);
  }

  @Override
  public final void inject(RemovePinDialog removePinDialog) {

    removePinDialogMembersInjector.injectMembers(removePinDialog);
  }

  /**
   * Gives the receiver the same preference store that the application and PIN manager use.
   */
  @Override
  public final void inject(ScreenOffReceiver screenOffReceiver) {

    screenOffReceiverMembersInjector.injectMembers(screenOffReceiver);
  }

  /**
   * Because the providers involved are scoped, the application receives the same instances that
   * screens injected later will get.
   */
  @Override
  public final void inject(PrizeCheckerApplication application) {

    prizeCheckerApplicationMembersInjector.injectMembers(application);
  }

  @Override
  public final void inject(SetupFingerPrintDialog setupFingerPrintDialog) {

    setupFingerPrintDialogMembersInjector.injectMembers(setupFingerPrintDialog);
  }

  @Override
  public final void inject(SetupFingerPrintFragment setupFingerPrintFragment) {

    setupFingerPrintFragmentMembersInjector.injectMembers(setupFingerPrintFragment);
  }

  /**
   * Fills BaseActivity's fields through the base injector, then the setup activity's own PIN
   * manager field.
   */
  @Override
  public final void inject(SetupLocalAuthenticationActivity setupLocalAuthenticationActivity) {

    setupLocalAuthenticationActivityMembersInjector.injectMembers(setupLocalAuthenticationActivity);
  }

  @Override
  public final void inject(PinEntryDialogFragment pinEntryDialogFragment) {

    pinEntryDialogFragmentMembersInjector.injectMembers(pinEntryDialogFragment);
  }

  @Override
  public final void inject(SettingsPinFragment settingsPinFragment) {

    settingsPinFragmentMembersInjector.injectMembers(settingsPinFragment);
  }

  @Override
  public final void inject(WhatsNewDialog whatsNewDialog) {

    whatsNewDialogMembersInjector.injectMembers(whatsNewDialog);
  }

  @Override
  public final void inject(AuthenticationSuggestionFragment authenticationSuggestionFragment) {

    authenticationSuggestionFragmentMembersInjector.injectMembers(authenticationSuggestionFragment);
  }

  /**
   * Holds the four modules that initialize reads. The caller sets the public fields and then
   * passes the Builder to AppComponent's public constructor.
   */
  public static final class Builder {
    /**
     * Source of Gson, the HTTP cache, both interceptors and the OkHttpClient.
     */
    public NetworkModule networkModule;

    /**
     * Read by eleven steps, more than any other module, including SharedPreferences, Context, the
     * record store, draw dates, the use cases and the PIN resetter.
     */
    public AppModule appModule;

    /**
     * Read only for the PIN configuration.
     */
    public PinConfigurationModule pinConfigurationModule;

    /**
     * Source of the base URL and the gateway service.
     */
    public ApiModule apiModule;

    /**
     * Package-private constructor used by builder(); the byte argument is not read.
     */
    Builder(byte ignored) {
      this();
    }

    private Builder() {}
  }
}
