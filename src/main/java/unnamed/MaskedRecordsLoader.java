/*
 * Loads every HolderNumber ordered by position ascending, sets a masked copy of each number on the
 * record, then emits the list.
 */
package unnamed;

import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.List;

import rx.Single;
import rx.functions.Func1;

public final class MaskedRecordsLoader {

  protected DrawRecordStore repository;

  public MaskedRecordsLoader(DrawRecordStore repository) {
    this.repository = repository;
  }


  /**
   * Load records from store and mask them.
   */
  public final Single<List<HolderNumber>> loadMaskedRecords() {
    // The query runs synchronously when loadMaskedRecords is called, not on subscription, because
    // its result is the argument to Single.just.
    return Single.just(new Select().from(HolderNumber.class)
            .orderBy(HolderNumberColumns.positionColumn, true)
            .queryList())
            .flatMap(new Func1() {
              @Override
              public final Object call(Object records) {
                List<HolderNumber> maskedNumberList = (List<HolderNumber>) records;
                for (HolderNumber holderNumber : maskedNumberList) {
                  // Assumes getNumber() is non-null.
                  String holderNumberString = holderNumber.getNumber();
                  String maskedNumber;
                  // Eleven-character numbers keep the first 2 and last 4 characters with six stars
                  // between, e.g. 12345678901 becomes 12******8901.
                  if (holderNumberString.length() == 11) {
                    maskedNumber = holderNumberString.substring(0, 2)
                            + "******"
                            + holderNumberString.substring(7, 11);
                  } else {
                    // Other lengths keep the first 2 and last 3 characters with length minus 5
                    // stars between, e.g. 1234567890 becomes 12*****890; at least 3 characters are
                    // needed or substring throws.
                    int starCount = holderNumberString.length() - 5;
                    StringBuilder masked = new StringBuilder();
                    masked.append(holderNumberString.substring(0, 2));
                    for (int i = 0; i < starCount; i++) {
                      masked.append("*");
                    }
                    masked.append(holderNumberString.substring(
                            holderNumberString.length() - 3,
                            holderNumberString.length()));
                    maskedNumber = masked.toString();
                  }
                  holderNumber.setHideNumber(maskedNumber);
                }
                return Single.just(maskedNumberList);
              }

            });
  }
}
