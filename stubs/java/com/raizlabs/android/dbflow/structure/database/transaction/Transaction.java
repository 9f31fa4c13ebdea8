// Small stand-in for DBFlow, written for this project from its callers (DBFlow is not served).
package com.raizlabs.android.dbflow.structure.database.transaction;

import android.os.Handler;
import android.os.Looper;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * An ITransaction run on one background thread, one transaction after the other, inside
 * BEGIN/COMMIT; a failure rolls it back. Success or error (with the exception the work threw) is
 * then reported on the main thread.
 */
public final class Transaction {

    public interface Success {
        void onSuccess(Transaction transaction);
    }

    public interface Error {
        void onError(Transaction transaction, Throwable error);
    }

    /**
     * Transactions of every database share this one daemon thread, so they run one at a time in
     * submission order; DBFlow instead queues them through each database's transaction manager.
     */
    private static final Executor QUEUE = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "DBFlow transactions");
            thread.setDaemon(true);
            return thread;
        }
    });

    private final ITransaction transaction;
    private final DatabaseDefinition database;
    private final Success success;
    private final Error error;

    Transaction(Builder builder) {
        transaction = builder.transaction;
        database = builder.database;
        success = builder.success;
        error = builder.error;
    }

    /**
     * Returns at once; there is no cancel, no synchronous run and no option for callbacks on the
     * calling thread, as DBFlow's Transaction offers.
     */
    public void execute() {
        QUEUE.execute(new Runnable() {
            @Override
            public void run() {
                Throwable failure = null;
                try {
                    DatabaseWrapper wrapper = database.getWritableDatabase();
                    wrapper.beginTransaction();
                    try {
                        transaction.execute(wrapper);
                        wrapper.setTransactionSuccessful();
                    } finally {
                        wrapper.endTransaction();
                    }
                } catch (Throwable t) {
                    failure = t;
                }
                final Throwable result = failure;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (result == null) {
                            if (success != null) {
                                success.onSuccess(Transaction.this);
                            }
                        } else if (error != null) {
                            error.onError(Transaction.this, result);
                        }
                    }
                });
            }
        });
    }

    public static final class Builder {
        final ITransaction transaction;
        final DatabaseDefinition database;
        Success success;
        Error error;

        public Builder(ITransaction transaction, DatabaseDefinition database) {
            this.transaction = transaction;
            this.database = database;
        }

        public Builder success(Success success) {
            this.success = success;
            return this;
        }

        public Builder error(Error error) {
            this.error = error;
            return this;
        }

        public Transaction build() {
            return new Transaction(this);
        }
    }
}
