/*
 * Adapts a one-argument action to a no-argument click by calling it with the stored value and
 * dropping its result.
 */
package common

/** A click that hands [value] to [action] (kind 4: the link card's copy button, with the link's token). */
class BoundAction(kind: Int, private val action: (Any?) -> Any?, private val value: Any?) : () -> Unit {
    override fun invoke() {
        action(value)
    }
}
