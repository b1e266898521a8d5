package sharing;

import K2.u_2;

import W2.o_2;

import androidx.lifecycle.N_2;
import androidx.lifecycle.Q_2;
import androidx.lifecycle.X_2;

import app.remote2.RemoteItemSource;

import f3.y_2;

import i3.E_2;
import i3.J_2;
import i3.U_2;

public final class SharingViewModel extends X_2 {
    public final RemoteItemSource repository;
    public final long listId;
    public final String title;
    public final U_2 uiState;
    public final E_2 state;

    public SharingViewModel(RemoteItemSource repository, N_2 savedStateHandle) {
        o_2.f(repository, "repository");
        o_2.f(savedStateHandle, "savedStateHandle");
        this.repository = repository;
        // A missing listId becomes 0 and a missing title becomes an empty string.
        Long l = (Long) savedStateHandle.b("listId");
        this.listId = l != null ? l.longValue() : 0L;
        String savedTitle = (String) savedStateHandle.b("title");
        this.title = savedTitle == null ? "" : savedTitle;
        // Starts as loading, with no link and no error. InitialLoadAction is handed off from the
        // constructor, so it runs once per instance.
        U_2 mutableState = J_2.b(new SharingUiState(true, u_2.d, null, null));
        this.uiState = mutableState;
        this.state = new E_2(mutableState);
        y_2.s(Q_2.i(this), null, new InitialLoadAction(this, null), 3);
    }

    public final void dispatch(V2.c_2 action) {
        y_2.s(Q_2.i(this), null, new DispatchActionJob(action, this, null), 3);
    }
}
