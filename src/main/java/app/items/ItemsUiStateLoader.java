package app.items;

import java.util.List;

import display.Density;

/**
 * Builds ItemsUiState from the values stored in the fields before m runs.
 */
public final class ItemsUiStateLoader extends P2.i_2 implements V2.h_2
{
    public List items;
    public List areas;
    public boolean loading;
    public String error;
    public Density density;

    public final ItemsViewModel viewModel;

  public ItemsUiStateLoader(ItemsViewModel viewModel, N2.d_2 continuation) {
    super(6, continuation);
    this.viewModel = viewModel;
  }

  @Override
  public final Object m(Object value) {
    J2.a_2.e(value);
    List items = this.items;
    List areas = this.areas;
    boolean loading = this.loading;
    String error = this.error;
    Density density = this.density;
    final ItemsViewModel itemsViewModel = this.viewModel;
    // listId, title and canWrite are read from the view model at call time rather than from the
    // fields.
    return new ItemsUiState(itemsViewModel.listId, itemsViewModel.title, itemsViewModel.canWrite, loading, items, areas, error, density);
  }
}
