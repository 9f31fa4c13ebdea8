/*
 * Caches the Date that the parent class computes for a Result, so after the first successful call
 * every later call returns the same instance without recomputing it.
 */
package com.renralin.nsi.prizechecker.data.entities;

import java.util.Date;

abstract class $AutoValue_Result extends $$AutoValue_Result {
    /**
     * volatile makes a Date stored under the lock visible to threads that read it in the unlocked
     * first check.
     */
    private volatile Date resultDate;

    $AutoValue_Result(String year, Integer month, String bondNo, Integer prize) {
        super(year, month, bondNo, prize);
    }

    // Computed once from the superclass and cached (double-checked locking)
    @Override
    public final Date getResultDate() {
        if (this.resultDate == null) {
            synchronized (this) {
                if (this.resultDate == null) {
                    this.resultDate = super.getResultDate();
                    // A null from the parent throws here and leaves the cache null, so the next
                    // call asks the parent again.
                    if (this.resultDate == null) {
                        throw new NullPointerException("getResultDate() cannot return null");
                    }
                }
            }
        }
        return this.resultDate;
    }
}
