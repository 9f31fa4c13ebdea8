/*
 * Typed DBFlow property for every HolderNumber column, used by HolderNumberAdapter for cursor
 * keys, query conditions and name lookup. getProperty is the single name-to-property mapping, and
 * both propertyConverter and the adapter's getProperty route through it.
 */
package unnamed;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class HolderNumberColumns {
  /**
   * Lets a DBFlow content provider turn a column name from a request into a property, with the
   * same rules and exceptions as getProperty.
   */
  public static final BaseContentProvider.PropertyConverter propertyConverter = new BaseContentProvider.PropertyConverter() {
    @Override
    public final IProperty fromName(String variable) {
      return HolderNumberColumns.getProperty(variable);
    }
  };

  public static final Property<Long> idColumn = new Property<Long>(HolderNumber.class, "id");

  public static final Property<String> numberColumn = new Property<String>(HolderNumber.class, "number");

  public static final Property<String> hideNumberColumn = new Property<String>(HolderNumber.class, "hideNumber");

  public static final Property<String> nicknameColumn = new Property<String>(HolderNumber.class, "nickname");

  public static final LongProperty positionColumn = new LongProperty(HolderNumber.class, "position");

  public static final IntProperty typeColumn = new IntProperty(HolderNumber.class, "type");

  public static final Property<java.util.Date> revealDateColumn = new Property<java.util.Date>(HolderNumber.class, "revealDate");

  /**
   * Declared as Boolean, though the adapter stores the value as integer 1 or 0.
   */
  public static final Property<Boolean> isSavedColumn = new Property<Boolean>(HolderNumber.class, "isSaved");

  public static final Property<Integer> lastFactIdSeenColumn = new Property<Integer>(HolderNumber.class, "lastFactIdSeen");

  public static final IProperty[] getAllColumns() {
    // A new array on each call, listing columns in the same order as the creation query, so one
    // caller changing it does not affect others.
    return new IProperty[]{idColumn, numberColumn, hideNumberColumn, nicknameColumn, positionColumn, typeColumn, revealDateColumn, isSavedColumn, lastFactIdSeenColumn};
  }

  public static BaseProperty getProperty(String columnName) {
    // Names are backtick-quoted first, so both id and `id` match the case labels below; string
    // switch matching is case-sensitive, so ID does not.
    columnName = com.raizlabs.android.dbflow.sql.QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`":  {
        return idColumn;
      }
      case "`number`":  {
        return numberColumn;
      }
      case "`hideNumber`":  {
        return hideNumberColumn;
      }
      case "`nickname`":  {
        return nicknameColumn;
      }
      case "`position`":  {
        return positionColumn;
      }
      case "`type`":  {
        return typeColumn;
      }
      case "`revealDate`":  {
        return revealDateColumn;
      }
      case "`isSaved`":  {
        return isSavedColumn;
      }
      case "`lastFactIdSeen`":  {
        return lastFactIdSeenColumn;
      }
      default: {
        // Any name not in this table, including a column of another table, ends here.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
