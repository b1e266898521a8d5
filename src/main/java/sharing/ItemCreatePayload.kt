/*
 * A click handler that dispatches the link task of its kind for the current link.
 */
package sharing

import androidx.compose.runtime.State

/** The link card's Remove password (kind 0) and Delete link (kind 1), on the link [state] shows when clicked. */
class ItemCreatePayload(private val vm: SharingViewModel, private val state: State<*>, private val kind: Int) : () -> Unit {
    /**
     * The state is read at click time; with no link the click does nothing.
     */
    override fun invoke() {
        (state.value as SharingUiState).link?.let { vm.dispatch(LinkTask(vm, it, kind) as Function1<*, *>) }
    }
}
