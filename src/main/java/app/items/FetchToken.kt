package app.items

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.update

internal class FetchToken(private val store: MutableState<*>, private val client: SnackbarHostState, private val state: ItemsViewModel) {
    /**
     * Returns early without an error; the cast requires the store value to be ItemsUiState.
     */
    suspend operator fun invoke() { val remodelId = (store.value as ItemsUiState).error ?: return
        client.showSnackbar(remodelId)
        state.errorState.update { null }
    }
}
