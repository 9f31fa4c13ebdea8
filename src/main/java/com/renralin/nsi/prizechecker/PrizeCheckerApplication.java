/*
 * Starts the app process: it sets up crash reporting, the default font and the DBFlow databases,
 * builds the Dagger component from its modules and injects this instance's preference and PIN
 * fields. It then marks a fresh install, registers a screen-off receiver and may switch the
 * fingerprint setting off. The instance is kept in a static field so that getAppComponent can hand
 * the component to other classes, and onCreate must finish before that call.
 */
package com.renralin.nsi.prizechecker;

import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;

import com.crashlytics.android.Crashlytics;
import com.renralin.nsiPrizechecker.R;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;

import javax.inject.Inject;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

import unnamed.ApiModule;
import unnamed.ApplicationComponent;
import unnamed.AppComponent;
import unnamed.AppModule;
import unnamed.AppPreferences;
import unnamed.BiometricPinManager;
import unnamed.CrashReporting;
import unnamed.ErrorLogger;
import unnamed.NetworkModule;
import unnamed.PinConfigurationModule;
import unnamed.PreferenceStore;
import unnamed.ScreenOffReceiver;

public class PrizeCheckerApplication extends Application {
  /**
   * Set in onCreate and read by the static getAppComponent, so it is null until the platform has
   * created the application.
   */
  private static PrizeCheckerApplication currentInstance;

  @Inject public PreferenceStore preferenceStore;

  @Inject public BiometricPinManager settings;

  @Inject public SharedPreferences preferences;

  @Inject public AppPreferences firstRunStore;

  private ApplicationComponent appComponent;
  private ScreenOffReceiver screenOffReceiver = null;

  @Override public void onCreate() {
    super.onCreate();
    CrashReporting.init(this, new Crashlytics());
    // App's default typface
    CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
        .setDefaultFontPath(getString(R.string.ns_i_face))
        .setFontAttrId(R.attr.fontPath)
        .build());

    // DBFlow database manager
    FlowManager.init(new FlowConfig.Builder(this).openDatabasesOnInit(true).build());

    // App's current instance
    currentInstance = this;

    // Dagger components
    AppComponent.Builder builder = AppComponent.builder();
    // Modules are assigned directly; apiModule (the ApiModule) is not set here and gets its default below.
    builder.appModule = new AppModule(this);
    builder.networkModule = new NetworkModule();
    builder.pinConfigurationModule = new PinConfigurationModule();
    // appModule is the only module given no default here, so a missing one fails fast before the
    // component is built.
    if (builder.appModule == null) {
      throw new IllegalStateException("appModule must be set");
    }
    if (builder.networkModule == null) {
      builder.networkModule = new NetworkModule();
    }
    if (builder.pinConfigurationModule == null) {
      builder.pinConfigurationModule = new PinConfigurationModule();
    }
    if (builder.apiModule == null) {
      builder.apiModule = new ApiModule();
    }
    // Reached only once every module field is non-null.
    appComponent = new AppComponent(builder, (byte) 0);

    // Fills the @Inject fields. firstRunStore, preferences and settings are null before this line,
    // so every step below must stay after it.
    appComponent.inject(this);

    // Fresh install: no stored version and no preferences yet
    if ((firstRunStore.getLastVersion() == -1) && preferences.getAll().isEmpty()) {
      // Runs only when no last version is stored (-1) and the shared preferences hold no entries.
      // An install that already has preferences skips this branch.
      firstRunStore.setLastVersion();
      ErrorLogger.log("Fresh install !");
    }

    // Screen status receiver
    if (screenOffReceiver != null) {
      unregisterReceiver(screenOffReceiver);
    }
    screenOffReceiver = new ScreenOffReceiver();
    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
    // Screen-off broadcasts reach only receivers registered at runtime, so this is done in code
    // with a filter for that single action.
    registerReceiver(screenOffReceiver, intentFilter);


    // If the fingerprint setting is enabled but the status is 1, turn the setting off.
    if (settings.isFingerprintEnabled() && settings.getFingerprintStatus() == 1) {
      settings.setFingerprintEnabled(false);
    }
  }

  public static ApplicationComponent getAppComponent() {
    // Throws NullPointerException if called before onCreate has set currentInstance.
    return currentInstance.appComponent;
  }

  @Override public void onTrimMemory(int level) {
    super.onTrimMemory(level);
    // Only the UI-hidden level is logged, and every level is still passed to the superclass first.
    if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
      ErrorLogger.log("Application is put in the background");
    }
  }
}
