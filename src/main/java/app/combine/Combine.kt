/*
 * Adapts a combine transform into a flow block. CombineEmit receives a collector and the array of
 * each source flow's latest value, runs the stored transform on that array and emits the result to
 * the collector. NullArrayFactory returns null where a prepared array would go.
 */
package app.combine

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/** The transform of `combine(flows) { values -> ... }`: the flows' latest values, in their order. */
interface CombineTransform : suspend (Array<Any?>) -> Any?

/** combine's array factory: null, so the transform gets the array of latest values itself. */
object NullArrayFactory : () -> Array<Any?>? {
    override fun invoke(): Array<Any?>? = null
}

/**
 * combine's block (FlowOperator kind 3 and the default kind): emits [transform] of the latest values.
 * kind 1: a [CombineTransform]; 2: a transform of five values (the items screen's ItemsUiStateLoader).
 * [completion] stands where a suspend lambda takes its continuation; a fresh block has none.
 */
class CombineEmit(completion: Continuation<Unit>?, private val transform: Function<*>, private val kind: Int) :
    suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {
    /**
     * Only kind 1 receives the whole array. Every other kind is cast to a five-argument transform
     * that reads values[0] to values[4], so the array must hold at least five values or indexing
     * throws.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>) = collector.emit(
        if (kind == 1) (transform as CombineTransform)(values)
        else (transform as suspend (Any?, Any?, Any?, Any?, Any?) -> Any?)(values[0], values[1], values[2], values[3], values[4]),
    )
}
