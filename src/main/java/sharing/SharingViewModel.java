package sharing;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import app.remote2.RemoteItemSource;

import i3.J_2;

public final class SharingViewModel extends ViewModel {
    public final RemoteItemSource repository;
    public final long listId;
    public final String title;
    public final MutableStateFlow uiState;
    public final StateFlow state;

    public SharingViewModel(RemoteItemSource repository, SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.repository = repository;
        // A missing listId becomes 0 and a missing title becomes an empty string.
        Long l = (Long) savedStateHandle.b("listId");
        this.listId = l != null ? l.longValue() : 0L;
        String savedTitle = (String) savedStateHandle.b("title");
        this.title = savedTitle == null ? "" : savedTitle;
        // Starts as loading, with no link and no error. InitialLoadAction is handed off from the
        // constructor, so it runs once per instance.
        MutableStateFlow mutableState = J_2.b(new SharingUiState(true, EmptyList.INSTANCE, null, null));
        this.uiState = mutableState;
        this.state = new StateFlow(mutableState);
        BuildersKt.launch$default(ViewModelKt.getViewModelScope(this), null, new InitialLoadAction(this, null), 3);
    }

    public final void dispatch(Function1 action) {
        BuildersKt.launch$default(ViewModelKt.getViewModelScope(this), null, new DispatchActionJob(action, this, null), 3);
    }
}
