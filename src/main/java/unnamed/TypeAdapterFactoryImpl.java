package unnamed;

import com.renralin.nsi.prizechecker.data.entities.DrawDateResponse;
import com.renralin.nsi.prizechecker.data.entities.Fact;
import com.renralin.nsi.prizechecker.data.entities.HolderLastSixMonth;
import com.renralin.nsi.prizechecker.data.entities.HolderThisMonth;
import com.renralin.nsi.prizechecker.data.entities.HolderUnclaimed;
import com.renralin.nsi.prizechecker.data.entities.LastSixMonthResponse;
import com.renralin.nsi.prizechecker.data.entities.MonthResult;
import com.renralin.nsi.prizechecker.data.entities.Result;
import com.renralin.nsi.prizechecker.data.entities.ThisMonthResponse;
import com.renralin.nsi.prizechecker.data.entities.UnclaimedResponse;

/**
 * Maps each listed entity class to that class's own typeAdapter. Any other type gets null.
 */
public final class TypeAdapterFactoryImpl extends AbstractTypeAdapterFactory {
  @Override
  @SuppressWarnings("unchecked")
  public final <T> kh<T> a(jw gson, lo<T> type) {
    Class<? super T> rawType = type.a;
    // isAssignableFrom also matches subclasses, so a subclass of a listed entity gets the parent's
    // adapter. The first match in this order wins.
    if (DrawDateResponse.class.isAssignableFrom(rawType)) {
      return (kh<T>) DrawDateResponse.typeAdapter(gson);
    }
    if (Fact.class.isAssignableFrom(rawType)) {
      return (kh<T>) Fact.typeAdapter(gson);
    }
    if (HolderLastSixMonth.class.isAssignableFrom(rawType)) {
      return (kh<T>) HolderLastSixMonth.typeAdapter(gson);
    }
    if (HolderThisMonth.class.isAssignableFrom(rawType)) {
      return (kh<T>) HolderThisMonth.typeAdapter(gson);
    }
    if (HolderUnclaimed.class.isAssignableFrom(rawType)) {
      return (kh<T>) HolderUnclaimed.typeAdapter(gson);
    }
    if (LastSixMonthResponse.class.isAssignableFrom(rawType)) {
      return (kh<T>) LastSixMonthResponse.typeAdapter(gson);
    }
    if (MonthResult.class.isAssignableFrom(rawType)) {
      return (kh<T>) MonthResult.typeAdapter(gson);
    }
    if (Result.class.isAssignableFrom(rawType)) {
      return (kh<T>) Result.typeAdapter(gson);
    }
    if (ThisMonthResponse.class.isAssignableFrom(rawType)) {
      return (kh<T>) ThisMonthResponse.typeAdapter(gson);
    }
    if (UnclaimedResponse.class.isAssignableFrom(rawType)) {
      return (kh<T>) UnclaimedResponse.typeAdapter(gson);
    }
    return null;
  }
}
