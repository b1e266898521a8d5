/*
 * Holds the sharing screen's state for one list. It reads the list id and title from the saved
 * state, starts in a loading state and launches the first load as soon as it is built. The screen
 * observes the read-only state, while dispatch and addShare start work that runs in
 * viewModelScope.
 */
package sharing;

import androidx.lifecycle.SavedStateHandle;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.remote2.RemoteItemSource;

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
        Long savedListId = savedStateHandle.get("listId");
        // A missing listId falls back to 0 and a missing title to an empty string, so construction
        // does not fail.
        this.listId = savedListId != null ? savedListId.longValue() : 0L;
        String savedTitle = savedStateHandle.get("title");
        this.title = savedTitle == null ? "" : savedTitle;
        MutableStateFlow mutableState = StateFlowKt.MutableStateFlow(new SharingUiState(true, EmptyList.INSTANCE, null, null));
        this.uiState = mutableState;
        // Exposes the same flow without its mutating methods, for observers that should only read.
        this.state = FlowKt.asStateFlow(mutableState);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitialLoadAction(this, null));
    }

    public final void dispatch(Function1 action) {
        // Each call launches its own coroutine in viewModelScope carrying the action and this view
        // model, so the work is cancelled along with that scope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DispatchActionJob(action, this, null));
    }

    public final void addShare(String sharedWith, int shareType, boolean canEdit) {
        SharingTasksKt.shareWith(this, sharedWith, shareType, canEdit);
    }
}
