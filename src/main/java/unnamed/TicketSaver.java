/*
 * Records the current time as a number's reveal date and saves the record through the store.
 */
package unnamed;

import java.util.Date;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Single;

/**
 * Stores the reveal date of a holder number.
 */
@Singleton public final class TicketSaver {

    private final DrawRecordStore repository;

    public final DrawDateProvider clock;

    @Inject public TicketSaver(DrawRecordStore repository, DrawDateProvider clock) {
        this.repository = repository;
        this.clock = clock;
    }


    public final Single<Void> saveTicket(String number) {
        // Expects a stored record for the number; the lookup and date update happen when
        // saveTicket is called, before anyone subscribes.
        HolderNumber holderNumber = DrawRecordStore.findByKey(number);
        holderNumber.setRevealDate(new Date());
        return repository.save(holderNumber);
    }
}
