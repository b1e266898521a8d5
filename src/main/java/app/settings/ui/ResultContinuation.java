package app.settings.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.flow.CollectorAdapter;

public final class ResultContinuation extends ContinuationImpl {
public final CollectorAdapter delegate;
public int state;
public Object value;

public ResultContinuation(CollectorAdapter delegate, Continuation continuation) {
	super(continuation);
	this.delegate = delegate;
}

@Override
public final Object invokeSuspend(Object result) {
	value = result;
	// The result is kept in value, and the top bit of state is set before this object is passed
	// back into delegate.emit.
	state |= Integer.MIN_VALUE;
	return delegate.emit(null, this);
}
}
