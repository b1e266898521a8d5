package app.items

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.update

internal class FetchToken(private val uiState: MutableState<*>, private val snackbar: SnackbarHostState, private val viewModel: ItemsViewModel) {
    /**
     * Returns early without an error; the cast requires the uiState value to be ItemsUiState.
     */
    suspend operator fun invoke() { val error = (uiState.value as ItemsUiState).error ?: return
        snackbar.showSnackbar(error)
        viewModel.errorState.update { null }
    }
}
