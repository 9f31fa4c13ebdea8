package unnamed;

import com.renralin.nsi.prizechecker.data.entities.Result;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Presenter for UnclaimedEndView. Callers fill results, groups and summaries. toGroups turns
 * results into display groups, totalAmount sums their prizes, and repository is supplied by
 * members injection.
 */
public final class UnclaimedEndPresenter extends BasePresenter<UnclaimedEndView> {
    public List<UnclaimedGroup> groups;
    @Inject
    protected TicketSaver repository;
    public List<Result> results;
    public List<UnclaimedGroup> summaries;

    @Inject
    public UnclaimedEndPresenter() {
    }

    /**
     * Makes one group of kind 1 for each result, with name set to the bond number and amount set
     * to the prize. The groups' own results lists stay empty.
     */
    public static List<UnclaimedGroup> toGroups(List<Result> results) {
        List<UnclaimedGroup> unclaimedGroups = new ArrayList<>();
        for (Result result : results) {
            UnclaimedGroup group = new UnclaimedGroup(1);
            group.name = result.getBondNo();
            group.amount = result.getPrize();
            unclaimedGroups.add(group);
        }
        return unclaimedGroups;
    }

    /**
     * Reads this.results, so results must be set before this call. Example: prizes 25 and 50 give
     * 75, and an empty list gives 0.
     */
    public final Integer totalAmount() {
        Integer total = 0;
        for (Result result : this.results) {
            total = total + result.getPrize();
        }
        return total;
    }
}
