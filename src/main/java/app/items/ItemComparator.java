/*
 * Orders area or item entities for sorting. The mode set at construction picks the key: 0 compares
 * AreaEntity sortOrder, 2 compares ItemEntity names case-insensitively, and 1 or any other value
 * compares ItemEntity sortOrder.
 */
package app.items;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;
import java.util.Locale;

import app.database.AreaEntity;
import app.database.ItemEntity;

public final class ItemComparator implements Comparator
{
  public final int mode;

  public ItemComparator(int mode)
  {
    this.mode = mode;
  }

  @Override
  public final int compare(Object o, Object o2)
  {
    switch (mode) {
      case 0:
        // Both arguments must be of the entity type that matches the mode, or the cast throws
        // ClassCastException. compareValues puts null before any non-null value.
        return ComparisonsKt.compareValues(((AreaEntity) o).sortOrder, ((AreaEntity) o2).sortOrder);
      case 1:
        return ComparisonsKt.compareValues(((ItemEntity) o).sortOrder, ((ItemEntity) o2).sortOrder);
      case 2:
        {
          String name = ((ItemEntity) o).name;
          // Locale.ROOT makes the lowering independent of the device locale, so "Milk" and "milk"
          // compare as 0.
          Locale root = Locale.ROOT;
          String lowered = name.toLowerCase(root);
          String otherLowered = ((ItemEntity) o2).name.toLowerCase(root);
          return ComparisonsKt.compareValues(lowered, otherLowered);
        }
      default:
        return ComparisonsKt.compareValues(((ItemEntity) o).sortOrder, ((ItemEntity) o2).sortOrder);
    }
  }
}
