package app.settings.ui;

import app.flow.CollectorAdapter;

public final class ResultContinuation extends P2.c_2 {
public final CollectorAdapter delegate;
public int state;
public Object value;

public ResultContinuation(CollectorAdapter delegateIn, N2.d_2 continuation) {
	super(continuation);
	this.delegate = delegateIn;
}

@Override
public final Object m(Object result) {
	value = result;
	// The result is kept in value, and the top bit of state is set before this object is passed
	// back into delegate.b.
	state |= Integer.MIN_VALUE;
	return delegate.b(null, this);
}
}
