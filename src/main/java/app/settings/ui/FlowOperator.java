package app.settings.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.CombineKt;

import app.combine.CombineEmit;
import app.combine.CombineTransform;
import app.flow.CollectorAdapter;
import app.items.ItemsUiStateLoader;

import app.flow.DistinctCollector;

import app.combine.NullArrayFactory;

/**
 * kind fixes both the operator and the runtime type that source and arg must have. A mismatch
 * fails with ClassCastException in collect.
 */
public final class FlowOperator implements Flow {
	public final int kind;
	public final Object source;
	public final Object arg;

	public FlowOperator(Object source, int kind, Object arg) {
		this.kind = kind;
		this.source = source;
		this.arg = arg;
	}

	/**
	 * A transform given here always selects kind 2.
	 */
	public FlowOperator(Flow source, Function2 transform) {
		this.kind = 2;
		this.source = source;
		this.arg = (SuspendLambda) transform;
	}

	@Override
	public final Object collect(FlowCollector collector, Continuation continuation) {
		Object result;

		switch (kind) {
			case 0: {
				var collectorWrapper = new CollectorAdapter(collector, 1, (ScreenViewModel) arg);
				result = ((Flow) source).collect(collectorWrapper, continuation);
				// Any result other than the suspension marker is replaced by Unit.INSTANCE. Callers
				// therefore only see one of those two values, in every branch.
				result = (result == CoroutineSingletons.COROUTINE_SUSPENDED) ? result : Unit.INSTANCE;
				return result;
			}
			case 1: {
				Ref.ObjectRef previous = new Ref.ObjectRef();
				DistinctCollector collectorWrapper = new DistinctCollector(previous, collector, (Function2) arg, 3);
				result = ((Flow) source).collect(collectorWrapper, continuation);
				result = (result == CoroutineSingletons.COROUTINE_SUSPENDED) ? result : Unit.INSTANCE;
				return result;
			}
			case 2:
				var collectorWrapper = new CollectorAdapter(collector, (Function2) arg);
				result = ((Flow) source).collect(collectorWrapper, continuation);
				result = (result == CoroutineSingletons.COROUTINE_SUSPENDED) ? result : Unit.INSTANCE;
				return result;
			case 3:
				// Kind 3 and the default kind expect source to be an array of Flow. They differ
				// only in the transform passed on.
				result = CombineKt.combineInternal(collector, (Flow[])source, NullArrayFactory.INSTANCE, new CombineEmit(null, (CombineTransform)arg, 1), continuation);
				result = (result == CoroutineSingletons.COROUTINE_SUSPENDED) ? result : Unit.INSTANCE;
				return result;
			default:
				result = CombineKt.combineInternal(collector, (Flow[])source, NullArrayFactory.INSTANCE, new CombineEmit(null, (ItemsUiStateLoader)arg, 2), continuation);
				result = (result == CoroutineSingletons.COROUTINE_SUSPENDED) ? result : Unit.INSTANCE;
				return result;
		}
	}
}
