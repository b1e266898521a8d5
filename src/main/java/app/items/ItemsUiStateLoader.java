/*
 * Combines five flow values with the owning ItemsViewModel's list id, title and write flag to
 * produce an ItemsUiState. invoke copies the values into the fields of a fresh instance and runs
 * that instance's invokeSuspend directly. invokeSuspend has no suspension points, so the state is
 * returned at once.
 */
package app.items;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function6;

import java.util.List;

import settings.RowDensity;

/**
 * Builds ItemsUiState from the values stored in the fields before invokeSuspend runs.
 */
public final class ItemsUiStateLoader extends SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object>
{
    public List items;
    public List areas;
    public boolean loading;
    public String error;
    public RowDensity density;

    public final ItemsViewModel viewModel;

  public ItemsUiStateLoader(ItemsViewModel viewModel, Continuation continuation) {
    // Arity 6: five values plus the continuation.
    super(6, continuation);
    this.viewModel = viewModel;
  }

  /**
   * The combine transform: a fresh loader holds the five latest values and builds the state at once.
   */
  @Override
  public final Object invoke(Object items, Object areas, Object loading, Object error, Object density, Object continuation) {
    // A new instance per call gives each call its own fields instead of overwriting this
    // instance's fields.
    ItemsUiStateLoader loader = new ItemsUiStateLoader(this.viewModel, (Continuation) continuation);
    loader.items = (List) items;
    loader.areas = (List) areas;
    // The Boolean cast unboxes, so a null loading value throws NullPointerException.
    loader.loading = (Boolean) loading;
    loader.error = (String) error;
    loader.density = (RowDensity) density;
    return loader.invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object value) {
    // Rethrows if the value carries a failed Result. The Unit passed from invoke goes through
    // unchanged.
    ResultKt.throwOnFailure(value);
    List items = this.items;
    List areas = this.areas;
    boolean loading = this.loading;
    String error = this.error;
    RowDensity density = this.density;
    final ItemsViewModel viewModel = this.viewModel;
    // listId, title and canWrite are read from the view model when the state is built, not from
    // the flows. A change to them therefore shows up only with the next emission.
    return new ItemsUiState(viewModel.listId, viewModel.title, viewModel.canWrite, loading, items, areas, error, density);
  }
}
