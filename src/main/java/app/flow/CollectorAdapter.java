/*
 * Works as a resumable state machine. emit either builds a new ResultContinuation frame or reuses
 * the one it is resumed with, and the frame's state decides where work continues. The filtering
 * branch never suspends and goes straight to the downstream emit. The transform branch may return
 * COROUTINE_SUSPENDED and come back later with its result.
 */
package app.flow;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

import app.database.ListEntity;
import app.settings.ui.ResultContinuation;
import app.settings.ui.ScreenViewModel;

/**
 * The collector of a mapped flow (FlowOperator kinds 0 and 2): each value, mapped, goes on to collector.
 * kind 1: the lists other than the view model's own; kind 2: what the suspending transform returns.
 */
public final class CollectorAdapter implements FlowCollector {
	public final FlowCollector collector;
	public final int kind;
	public final ScreenViewModel viewModel;
	public final Function2 transform;

	public CollectorAdapter(FlowCollector collector, int kind, ScreenViewModel viewModel) {
		this.collector = collector;
		this.kind = kind;
		this.viewModel = viewModel;
		this.transform = null;
	}

	public CollectorAdapter(FlowCollector collector, Function2 transform) {
		this.collector = collector;
		this.kind = 2;
		this.viewModel = null;
		this.transform = transform;
	}

	/**
	 * State 1 waits for the transform, state 2 for the downstream emit. A resumed frame comes back
	 * with value null: what it waited for is in frame.value.
	 */
	@Override
	public final Object emit(Object value, Continuation continuation) {
		ResultContinuation frame;
		// Only a ResultContinuation with the Integer.MIN_VALUE bit set is reused, and subtracting
		// that bit leaves the state number to switch on. Anything else starts at state 0 in a new
		// frame around the caller's continuation.
		if (continuation instanceof ResultContinuation && (((ResultContinuation) continuation).state & Integer.MIN_VALUE) != 0) {
			frame = (ResultContinuation) continuation;
			frame.state -= Integer.MIN_VALUE;
		} else {
			frame = new ResultContinuation(this, continuation);
		}
		Object result = frame.value;
		switch (frame.state) {
			case 0:
				ResultKt.throwOnFailure(result);
				if (kind == 1) {
					// Keeps the lists whose id differs from viewModel.listId, in their original
					// order. For example, ids [3, 7, 9] with listId 7 give [3, 9]. An empty input
					// gives an empty list, which is still emitted.
					ArrayList others = new ArrayList();
					for (Object list : (Iterable) value) {
						if (((ListEntity) list).id != viewModel.listId) {
							others.add(list);
						}
					}
					result = others;
					break;
				}
				// The state is set before invoking, so that if the transform suspends, the
				// resumption enters case 1 with its result.
				frame.state = 1;
				result = transform.invoke(value, frame);
				if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
					return result;
				}
				break;
			case 1:
				ResultKt.throwOnFailure(result);
				break;
			case 2:
				ResultKt.throwOnFailure(result);
				return Unit.INSTANCE;
			default:
				throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
		}
		// Reached with the filtered list, an immediate transform result or a resumed case 1. State
		// 2 makes a later resumption just return Unit.
		frame.state = 2;
		return collector.emit(result, frame) == CoroutineSingletons.COROUTINE_SUSPENDED ? CoroutineSingletons.COROUTINE_SUSPENDED : Unit.INSTANCE;
	}
}
