/*
 * Holds an injected Gson and Context, filled by self-injection through the application component
 * during construction.
 */
package unnamed;

import android.content.Context;

import com.renralin.nsi.prizechecker.PrizeCheckerApplication;

import javax.inject.Inject;
import com.google.gson.Gson;

public final class ContextInjectedHelper {
  @Inject protected Gson gson;
  @Inject protected Context context;

  @Inject
  public ContextInjectedHelper() {
    PrizeCheckerApplication.getAppComponent().inject(this);
  }
}
