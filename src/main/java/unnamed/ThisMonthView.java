package unnamed;

import com.renralin.nsi.prizechecker.data.entities.ThisMonthResponse;

/**
 * View which displays the data of this month's draw.
 */
public interface ThisMonthView extends LoadingView {

    void openVideo(ThisMonthResponse response);

    /**
     * Shows the number of results.
     *
     * @param count number of results
     */
    void showPrizeCount(int count);

    /**
     * The value is RecordHolder.startMillis, also used by setDaysContentDescription.
     */
    void showDays(Long drawDate);

    void showDrawDate(String label);

    void showMonthTitle(String month);

    /**
     * The value is RecordHolder.endMillis.
     */
    void showProgress(Long endMillis);

    void setDaysContentDescription(Long startMillis);

    void hidePrizeCount();

    void hideFacebookButton();
}
