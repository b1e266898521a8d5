/*
 * Collects flow emissions on behalf of ItemsViewModel and ignores the emitted value. Variant 0
 * reloads the view model, and any other variant sets its error state to a fixed save-failure
 * message.
 */
package app.items;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class SaveErrorHandler implements FlowCollector
{
  public final int variant;

  public final ItemsViewModel viewModel;

  public SaveErrorHandler(ItemsViewModel viewModel, int variant)
  {
    this.variant = variant;
    this.viewModel = viewModel;
  }

  @Override
  public final Object emit(Object value, Continuation continuation)
  {
    switch (variant)
    {
    case 0: {
      viewModel.reload();
      return Unit.INSTANCE;
    }
    default: {
      viewModel.errorState.setValue("Some changes couldn't be saved to the server.");
      return Unit.INSTANCE;
    }
    }
  }
}
