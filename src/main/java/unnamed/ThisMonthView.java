package unnamed;

import com.renralin.nsi.prizechecker.data.entities.ThisMonthResponse;

/**
 * View which displays the data of this month's draw.
 */
public interface ThisMonthView extends LoadingView {

    void showResponse(ThisMonthResponse rn);

    /**
     * Shows the number of results.
     *
     * @param count number of results
     */
    void showResultCount(int count);

    /**
     * The value is RecordHolder.startMillis, also used by startCountdown.
     */
    void showDrawDate(Long drawDate);

    void showLabel(String label);

    void showMonth(String month);

    /**
     * The value is RecordHolder.endMillis.
     */
    void showEndTime(Long endMillis);

    void startCountdown(Long startMillis);

    void showNoResults();

    void showHint();
}
