/*
 * Presenter state for a countdown screen: a results list whose size CountdownSubscriber reads, and
 * a delay that defaults to 4000 milliseconds.
 */
package unnamed;

import com.renralin.nsi.prizechecker.data.entities.Result;

import java.util.List;

import javax.inject.Inject;

public final class CountdownPresenter extends
        BasePresenter<CountdownView> {

    public List<Result> results;
    public int          delayMillis = 4000;

    public final class CountdownDetails {
    }

    @Inject
    public CountdownPresenter() {
    }
}
