/*
 * Chooses which ResultSource answers result queries for a holder number and exposes the
 * DrawDateProvider those queries are checked against. ResultSource defines the unclaimed,
 * this-month and last-six-months lookups, each with a refresh flag. Keyed gives a response's date
 * so requireKey can reject answers that do not match the expected value.
 */
package unnamed;

import com.renralin.nsi.prizechecker.data.entities.LastSixMonthResponse;
import com.renralin.nsi.prizechecker.data.entities.ThisMonthResponse;
import com.renralin.nsi.prizechecker.data.entities.UnclaimedResponse;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Single;
import rx.functions.Action1;

@Singleton
public final class ResultRepository {

    private final ResultSource defaultSource;
    private final ResultSource longIdSource;
    public final DrawDateProvider drawDateProvider;

    @Inject
    public ResultRepository(
            DrawDateProvider drawDateProvider,
            HolderPrizeCheckRepository defaultSource,
            NsiPrizeCheckRepository longIdSource
    ) {
        this.drawDateProvider = drawDateProvider;
        this.defaultSource = defaultSource;
        this.longIdSource = longIdSource;
    }

    /**
     * date() is compared with equals against the expected string, so both must use the same
     * format.
     */
    public interface Keyed {
        String date();
    }

    public interface ResultSource {
        Single<UnclaimedResponse> unclaimed(
                String nsn,
                boolean refresh
        );

        Single<ThisMonthResponse> thisMonth(
                String nsn,
                boolean refresh
        );

        Single<LastSixMonthResponse> lastSixMonths(
                String nsn,
                boolean refresh
        );
    }

    // Fails the stream when a response does not belong to the requested number
    static Action1<Keyed> requireKey(ResultRepository repository, String number) {
        return new ResultKeyCheck(repository, number);
    }

    /**
     * An 11-character number goes to longIdSource, and any other length, including empty, goes to
     * defaultSource. For example, "12345678901" has length 11 and takes the long-id source.
     */
    public ResultSource sourceFor(String nsn) {
        return (nsn.length() == 11) ? longIdSource: defaultSource;
    }
}
