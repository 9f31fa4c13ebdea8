/*
 * Persists HolderNumber records with DBFlow and looks them up by number. save wraps an
 * asynchronous transaction in an RxJava Single that emits null on success or the transaction's
 * error. Before saving, a record with position 0 is given the next position after the current row
 * count. findByKey is a static synchronous query, so callers wrap it in FindByKeyCallable to
 * choose its thread.
 */
package unnamed;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import com.google.gson.Gson;

import rx.Single;
import rx.SingleSubscriber;

public final class DrawRecordStore {

    protected Gson parser;

    public DrawRecordStore(Gson parser) {
        this.parser = parser;
    }

    public Single<Void> save(final HolderNumber holderNumber) {
        // Nothing runs until the returned Single is subscribed, and each subscription starts a new
        // transaction.
        return Single.create(new Single.OnSubscribe<Void>() {
            @Override
            public void call(final SingleSubscriber<? super Void> subscriber) {
                FlowManager.getDatabase(AppDatabase.class)
                        .beginTransactionAsync(new ITransaction() {
                            @Override
                            public void execute(DatabaseWrapper databaseWrapper) {
                                // Position 0 marks a record with no position yet. For example,
                                // with 3 rows stored it gets 3 + 1 = 4, counted inside the same
                                // transaction as the save.
                                if (holderNumber.getPosition() == 0) {
                                    holderNumber.setPosition(new Select(Method.count()).from(HolderNumber.class).count() + 1);
                                }
                                // A record that already has a nonzero position keeps it.
                                holderNumber.save();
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
        });
    }

    /**
     * Returns the first row whose number column equals key, or null when none matches. It runs on
     * the calling thread.
     */
    public static HolderNumber findByKey(String key) {
        return new Select().from(HolderNumber.class)
                .where(HolderNumberColumns.numberColumn.is(key))
                .querySingle();
    }

}
