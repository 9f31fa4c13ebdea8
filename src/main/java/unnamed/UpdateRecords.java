/*
 * Calls update() on every HolderNumber in a given list inside one asynchronous DBFlow transaction
 * on AppDatabase. It reports the outcome as an RxJava Single that emits null on success or the
 * transaction's error.
 */
package unnamed;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import java.util.List;

import rx.Single;
import rx.SingleSubscriber;

public final class UpdateRecords implements Single.OnSubscribe<Void> {
    final DrawRecordStore store;
    final List<HolderNumber> records;

    public UpdateRecords(DrawRecordStore store, List<HolderNumber> records) {
        this.store = store;
        this.records = records;
    }

    @Override
    public void call(final SingleSubscriber<? super Void> subscriber) {
        // The transaction starts only on subscription, and each subscription updates the whole
        // list again.
        FlowManager.getDatabase(AppDatabase.class)
                .beginTransactionAsync(new ITransaction() {
                    @Override
                    public void execute(DatabaseWrapper databaseWrapper) {
                        // Records are updated in list order. An exception from any update stops
                        // the loop and reaches onError; an empty list still succeeds and emits
                        // null.
                        for (HolderNumber holderNumber: records) {
                            holderNumber.update();
                        }
                    }
                }).success(new Transaction.Success() {
            @Override
            public void onSuccess(Transaction transaction) {
                subscriber.onSuccess(null);
            }
        }).error(new Transaction.Error() {
            @Override
            public void onError(Transaction transaction, Throwable error) {
                subscriber.onError(error);
            }
        }).build().execute();
    }
}
