/*
 * Reads the name, quantity and area states only when invokeAction runs, so onSave gets the form's
 * latest values.
 */
package app.items

import androidx.compose.runtime.State

/** The edit dialog's Save (DeferredValue kind 0): hands the form's name, quantity and area to [onSave]. */
class ItemListController(
    private val name: State<String>,
    private val quantity: State<String>,
    private val areaId: State<Long?>,
    private val onSave: (String, String, Long?) -> Unit,
) {
    fun invokeAction() = onSave(name.value, quantity.value, areaId.value)
}
