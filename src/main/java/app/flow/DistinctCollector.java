/*
 * Forwards a value downstream only when it is not equivalent to the last forwarded one, and keeps
 * that last value in the shared Ref previous.
 */
package app.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The collector of FlowOperator kind 1 (no caller in the app): the unknown argument is read as
 * distinctUntilChanged's areEquivalent(previous, value); a value equivalent to the previous one is dropped.
 */
public final class DistinctCollector implements FlowCollector {
	public final Ref.ObjectRef previous;
	public final FlowCollector collector;
	public final Function2 areEquivalent;
	public final int kind;

	public DistinctCollector(Ref.ObjectRef previous, FlowCollector collector, Function2 areEquivalent, int kind) {
		this.previous = previous;
		this.collector = collector;
		this.areEquivalent = areEquivalent;
		this.kind = kind;
	}

	@Override
	public final Object emit(Object value, Continuation continuation) {
		// While previous.element is null, every value passes without calling areEquivalent. With
		// plain equality, the values 1, 1, 2 forward 1 and then 2.
		if (previous.element != null && (Boolean) areEquivalent.invoke(previous.element, value)) {
			return Unit.INSTANCE;
		}
		previous.element = value;
		return collector.emit(value, continuation);
	}
}
