/*
 * Gson factory that hands out the adapter each entity class supplies through its static
 * typeAdapter(gson) method. create() takes the raw class of the requested type and tests it
 * against each entity in turn; the first match wins, and null is returned for anything else so
 * Gson tries its other factories.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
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

public final class TypeAdapterFactoryImpl extends AbstractTypeAdapterFactory {
  @Override
  @SuppressWarnings("unchecked")
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    // isAssignableFrom also accepts subclasses, so a subclass of an entity gets that entity's
    // adapter. A generic wrapper does not match: for TypeToken<List<Fact>> the raw type is List,
    // every check fails and null is returned.
    if (DrawDateResponse.class.isAssignableFrom(rawType)) {
      // The unchecked cast holds because rawType is DrawDateResponse or a subtype of it here.
      return (TypeAdapter<T>) DrawDateResponse.typeAdapter(gson);
    }
    if (Fact.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Fact.typeAdapter(gson);
    }
    if (HolderLastSixMonth.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) HolderLastSixMonth.typeAdapter(gson);
    }
    if (HolderThisMonth.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) HolderThisMonth.typeAdapter(gson);
    }
    if (HolderUnclaimed.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) HolderUnclaimed.typeAdapter(gson);
    }
    if (LastSixMonthResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LastSixMonthResponse.typeAdapter(gson);
    }
    if (MonthResult.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) MonthResult.typeAdapter(gson);
    }
    if (Result.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Result.typeAdapter(gson);
    }
    if (ThisMonthResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ThisMonthResponse.typeAdapter(gson);
    }
    if (UnclaimedResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) UnclaimedResponse.typeAdapter(gson);
    }
    return null;
  }
}
