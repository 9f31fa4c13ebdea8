package unnamed;

import com.renralin.nsi.prizechecker.data.entities.Fact;

import java.util.List;

import rx.functions.Func2;

/**
 * Picks a random fact, avoiding the one last shown to this holder when it can be found.
 */
public final class ChooseFactFunc implements Func2<HolderNumber, List<Fact>, Fact> {
    final FactSelector selector;

    public ChooseFactFunc(FactSelector selector) {
        this.selector = selector;
    }

    @Override public final Fact call(HolderNumber holderNumber, List<Fact> facts) {
        // Stays -1 unless a match is found among more than two facts; with -1 the first random
        // index is accepted, so a one-fact list cannot loop forever.
        int factIndex = -1;
        // Find the index of the last fact the user saw
        if (holderNumber != null && holderNumber.getLastFactIdSeen() != null && facts.size() > 2) {
            Integer lastFactSeen = holderNumber.getLastFactIdSeen();
            for (int index = 0; index < facts.size(); index++) {
                if (facts.get(index).getOrder().equals(lastFactSeen)) {
                    factIndex = index;
                    break;
                }
            }
        }
        // Pick a random fact index
        // Ensure that we don't get the same fact twice in a row
        while (true) {
            // facts.get needs the remapped value in 0 to size-1.
            int randomFactIndex = selector.random.remap(facts.size());
            if (randomFactIndex != factIndex) {
                return facts.get(randomFactIndex);
            }
        }
    }
}
