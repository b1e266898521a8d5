package app.settings.ui;

import app.combine.CombineTransform;
import app.flow.CollectorAdapter;
import app.items.ItemsUiStateLoader;

import F.H0_2;

import i3.P_2;

/**
 * kind fixes both the operator and the runtime type that source and arg must have. A mismatch
 * fails with ClassCastException in c.
 */
public final class FlowOperator implements i3.g_2 {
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
	public FlowOperator(i3.g_2 source, V2.e_2 transform) {
		this.kind = 2;
		this.source = source;
		this.arg = (P2.i_2) transform;
	}

	@Override
	public final Object c(i3.h_2 collector, N2.d_2 continuation) {
		Object result;

		switch (kind) {
			case 0: {
				var collectorWrapper = new CollectorAdapter(collector, 1, (ScreenViewModel) arg);
				result = ((i3.q_2) source).c(collectorWrapper, continuation);
				// Any result other than the suspension marker is replaced by J2.F_2.a. Callers
				// therefore only see one of those two values, in every branch.
				result = (result == O2.a_2.COROUTINE_SUSPENDED) ? result : J2.F_2.a;
				return result;
			}
			case 1: {
				W2.w_2 collectContext = new W2.w_2();
				H0_2 collectorWrapper = new H0_2(collectContext, collector, (P_2) arg, 3);
				result = ((j3.o_2) source).c(collectorWrapper, continuation);
				result = (result == O2.a_2.COROUTINE_SUSPENDED) ? result : J2.F_2.a;
				return result;
			}
			case 2:
				var collectorWrapper = new CollectorAdapter(collector, (V2.e_2) arg);
				result = ((i3.g_2) source).c(collectorWrapper, continuation);
				result = (result == O2.a_2.COROUTINE_SUSPENDED) ? result : J2.F_2.a;
				return result;
			case 3:
				// Kind 3 and the default kind expect source to be an array of i3.g_2. They differ
				// only in the transform passed on.
				result = j3.c_2.a(continuation, i3.A_2.e, new i3.s_2(null, (CombineTransform)arg, 1), collector, (i3.g_2[])source);
				result = (result == O2.a_2.COROUTINE_SUSPENDED) ? result : J2.F_2.a;
				return result;
			default:
				result = j3.c_2.a(continuation, i3.A_2.e, new i3.s_2(null, (ItemsUiStateLoader)arg, 2), collector, (i3.g_2[])source);
				result = (result == O2.a_2.COROUTINE_SUSPENDED) ? result : J2.F_2.a;
				return result;
		}
	}
}
