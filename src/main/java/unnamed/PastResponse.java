package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Mutable holder for a past result: a code, a period and its PrizeEntry items. items starts as an
 * empty list.
 */
public final class PastResponse {
    public int code;
    public List<PrizeEntry> items = new ArrayList<>();
    public String period;
}
