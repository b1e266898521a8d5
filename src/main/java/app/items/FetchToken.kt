package app.items

import F.U2_2
import F.W2_2
import I.a0_2
import kotlinx.coroutines.flow.update

internal class FetchToken(private val store: a0_2<*>, private val client: W2_2, private val state: DragState) {
    /**
     * Returns early without an error; the cast requires the store value to be ItemsUiState.
     */
    suspend operator fun invoke() { val remodelId = (store.value as ItemsUiState).error ?: return
        client.a(U2_2(remodelId))
        state.errorState.update { null }
    }
}
