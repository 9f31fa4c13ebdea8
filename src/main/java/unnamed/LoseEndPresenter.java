/*
 * Holds the state for a LoseEndView presenter. The saver and selector are fixed at construction,
 * while fact, index, title and holderNumber are public fields that other code sets and reads.
 */
package unnamed;

import com.renralin.nsi.prizechecker.data.entities.Fact;

import javax.inject.Inject;

public final class LoseEndPresenter extends BasePresenter<LoseEndView> {
    public  Fact       fact;
    public final TicketSaver ticketSaver;
    public final FactSelector factSelector;
    /**
     * Position within the fact's children. FactSubscriber resets it to 0 for each new fact.
     */
    public  int            index = 0;
    public  String title;
    public  String holderNumber;

    /**
     * Dagger builds the presenter through this constructor.
     */
    @Inject
    public LoseEndPresenter(TicketSaver ticketSaver, FactSelector factSelector) {
        this.ticketSaver = ticketSaver;
        this.factSelector = factSelector;
    }
}
