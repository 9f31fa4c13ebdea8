/*
 * Removes only the HolderNumber rows not marked as saved, inside an asynchronous DBFlow
 * transaction on AppDatabase. It reports the outcome through an RxJava Single: null on success or
 * the transaction's error on failure.
 */
package unnamed;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import rx.Single;
import rx.SingleSubscriber;

public final class DeleteUnsavedRecords implements Single.OnSubscribe<Void> {
    final DrawRecordStore store;

    public DeleteUnsavedRecords(DrawRecordStore store) {
        this.store = store;
    }

    @Override
    public void call(final SingleSubscriber<? super Void> subscriber) {
        // The transaction begins only when the Single is subscribed, and repeats for every
        // subscription.
        FlowManager.getDatabase(AppDatabase.class)
                .beginTransactionAsync(new ITransaction() {
                    @Override
                    public void execute(DatabaseWrapper databaseWrapper) {
                        // Rows whose saved column is true stay untouched; if no row matches, the
                        // delete still succeeds and the subscriber receives null.
                        SQLite.delete(HolderNumber.class).where(HolderNumberColumns.isSavedColumn.is(false)).execute();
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
