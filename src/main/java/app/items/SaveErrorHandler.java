package app.items;

public final class SaveErrorHandler implements i3.h_2
{
  public final int variant;

  public final ItemsViewModel viewModel;

  public SaveErrorHandler(ItemsViewModel viewModel, int variant)
  {
    this.variant = variant;
    this.viewModel = viewModel;
  }

  /**
   * Variant 0 reloads the view model. Any other variant publishes a fixed save-failure message to
   * errorState. The value is ignored in both cases.
   */
  @Override
  public final Object b(Object value, N2.d_2 continuation)
  {
    switch (variant)
    {
    case 0: {
      viewModel.reload();
      return J2.F_2.a;
    }
    default: {
      final i3.U_2 errorState = viewModel.errorState;
      errorState.k(null, "Some changes couldn't be saved to the server.");
      return J2.F_2.a;
    }
    }
  }
}
