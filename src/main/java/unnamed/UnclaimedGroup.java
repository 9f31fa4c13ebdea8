package unnamed;

import com.renralin.nsi.prizechecker.data.entities.Result;

import java.util.ArrayList;
import java.util.List;

/**
 * Mutable display group of unclaimed results. kind is fixed at construction and results starts
 * empty. The other fields stay null until callers assign them.
 */
public final class UnclaimedGroup {
    public Integer amount;
    public Integer count;
    public String description;
    public Integer id;
    public int kind;
    public String name;
    public List<Result> results;

    public UnclaimedGroup(int kind) {
        this.kind = kind;
        this.results = new ArrayList<>();
    }

    /**
     * Appends to results without any duplicate check.
     */
    public final void addResult(Result result) {
        this.results.add(result);
    }
}
