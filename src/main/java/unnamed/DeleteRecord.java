/*
 * Deletes one given HolderNumber through its own delete() inside an asynchronous DBFlow
 * transaction on AppDatabase. It bridges the outcome into an RxJava Single that emits null on
 * success or the transaction's error on failure.
 */
package unnamed;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import rx.Single;
import rx.SingleSubscriber;

public final class DeleteRecord implements Single.OnSubscribe<Void> {
    final DrawRecordStore store;
    final HolderNumber holderNumber;

    public DeleteRecord(
            DrawRecordStore store,
            HolderNumber holderNumber
    ) {
        this.store = store;
        this.holderNumber = holderNumber;
    }

    @Override
    public void call(final SingleSubscriber<? super Void> subscriber) {
        // The transaction starts at subscription time, so each subscription runs the delete again.
        FlowManager.getDatabase(AppDatabase.class)
                .beginTransactionAsync(new ITransaction() {
                    @Override
                    public void execute(DatabaseWrapper databaseWrapper) {
                        // Acts on the HolderNumber instance captured at construction and runs on
                        // the transaction's thread, not the caller's.
                        holderNumber.delete();
                    }
                }).success(new Transaction.Success() {
            @Override
            public void onSuccess(Transaction transaction) {
                subscriber.onSuccess(null);
            }
        }).error(new Transaction.Error() {
            @Override
            public void onError(Transaction transaction, Throwable error) {
                // Any exception thrown by delete() inside execute reaches the subscriber here as
                // an error instead of a value.
                subscriber.onError(error);
            }
        }).build().execute();
    }
}
