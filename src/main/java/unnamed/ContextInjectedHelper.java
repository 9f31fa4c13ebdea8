package unnamed;

import android.content.Context;

import com.renralin.nsi.prizechecker.PrizeCheckerApplication;

import javax.inject.Inject;

public final class ContextInjectedHelper {
  @Inject protected jw preferences;
  @Inject protected Context context;

  @Inject
  public ContextInjectedHelper() {
    // Both fields are filled during construction by the application component.
    PrizeCheckerApplication.getAppComponent().inject(this);
  }
}
