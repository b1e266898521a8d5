package forms

import androidx.compose.runtime.MutableState

/** A field's onValueChange: the new value goes into [state]. */
@Suppress("UNUSED_PARAMETER")
class ValueStateSetter(private val state: MutableState<Any?>, kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        state.value = value
    }
}
