/*
 * Presenter for PastView. response is a public field set by callers, and sumAmounts adds the
 * amount of each PrizeEntry in a PastResponse.
 */
package unnamed;

import com.renralin.nsi.prizechecker.data.entities.LastSixMonthResponse;

import java.util.Iterator;

import javax.inject.Inject;

public final class PastPresenter extends BasePresenter<PastView> {
    public LastSixMonthResponse response;

    @Inject
    public PastPresenter() {
    }

    /**
     * Returns 0 when items is empty. Example: amounts 50 and 25 give 75.
     */
    public static int sumAmounts(PastResponse pastResponse) {
        int sum = 0;
        Iterator<PrizeEntry> it = pastResponse.items.iterator();
        while (it.hasNext()) {
            sum += it.next().amount;
        }
        return sum;
    }
}
