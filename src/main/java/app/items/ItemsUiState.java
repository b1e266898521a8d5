/*
 * Immutable snapshot of one list screen: the list id, title and write permission, a loading flag,
 * the items and areas, an optional error message and the row density. Value-based equals and
 * hashCode let an unchanged state compare equal to the previous one.
 */
package app.items;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import settings.RowDensity;

public final class ItemsUiState
{
    public final List areas;
    public final long listId;
    public final String title;
    public final boolean canWrite;
    public final boolean loading;
    public final List items;

    /**
     * May be null. hashCode counts a null error as 0.
     */
    public final String error;

    public final RowDensity density;

  public ItemsUiState(long listId, String title, boolean canWrite, boolean loading, List items, List areas, String error, RowDensity density) {
    super();
    this.listId = listId;
    this.title = title;
    this.canWrite = canWrite;
    this.loading = loading;
    this.items = items;
    this.areas = areas;
    this.error = error;
    this.density = density;
  }

  /**
   * Every field takes part. Nullable ones go through Intrinsics.areEqual, and density is compared by
   * identity.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ItemsUiState)) {
      return false;
    }
    ItemsUiState other = (ItemsUiState) obj;
    if (this.listId != other.listId) {
      return false;
    }
    if (!Intrinsics.areEqual(this.title, other.title)) {
      return false;
    }
    if (this.canWrite != other.canWrite) {
      return false;
    }
    if (this.loading != other.loading) {
      return false;
    }
    if (!Intrinsics.areEqual(this.items, other.items)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.areas, other.areas)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.error, other.error)) {
      return false;
    }
    return this.density == other.density;
  }

  /**
   * Folds listId, title, canWrite and loading through HashCombiner, then items, areas and error,
   * multiplying by 31 between steps, and finally adds density. items, areas and density are
   * dereferenced directly and must not be null. Equal states always produce equal hashes, because
   * every field folded here is also compared in equals.
   */
  @Override
  public int hashCode() {
    return this.density.hashCode() + ((((this.areas.hashCode() + ((this.items.hashCode() + app.text.layout.HashCombiner.mixBoolean(
            app.text.layout.HashCombiner.mixBoolean(app.text.layout.HashCombiner.mixString(Long.hashCode(this.listId) * 31, 31, this.title), 31, this.canWrite), 31, this.loading)) * 31))
            * 31) + (this.error == null ? 0 : this.error.hashCode())) * 31);
  }

    /**
     * Lists every field in constructor order, for logs and debugging.
     */
    @Override
    public String toString() {
        return "ItemsUiState(listId=" + this.listId + ", title=" + this.title + ", canWrite=" +
                this.canWrite + ", loading=" + this.loading + ", items=" +
                this.items + ", areas=" + this.areas + ", error=" +
                this.error + ", density=" + this.density + ")";
    }
}
