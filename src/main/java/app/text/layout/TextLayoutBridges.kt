/*
 * Gives Java code typed access to Compose text-layout internals by exposing value classes as their
 * packed Long bits and wrapping calls whose Kotlin signatures Java cannot reach. MeasureBridgeNode
 * turns the layout measure callback into one taking packed constraints. The top-level functions
 * build and query a ParagraphLayoutCache, measure, clip and paint. SemanticsLambda and
 * SubstitutionActionLambda carry TextLayoutModifier's semantics actions: they read or replace its
 * textSubstitution, whose own layout cache setSubstitution keeps in step with the node's style
 * settings. Each change then invalidates semantics, measurement and drawing together.
 */
@file:JvmName("TextLayoutBridges")
// TextLayoutModifier is a copy of Compose foundation's TextStringSimpleNode: like that class it works
// through foundation's internal ParagraphLayoutCache and TextSubstitutionValue, and through members
// Java cannot name (value-class parameters, hence mangled JVM names, and ui-unit's internal packed
// values). This file reaches them for it.
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.text.layout

import androidx.compose.foundation.text.modifiers.ParagraphLayoutCache
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode.TextSubstitutionValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.node.invalidateSemantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection

/** A layout node whose measure Java writes: it gets the constraints as their packed Long. */
abstract class MeasureBridgeNode : Modifier.Node(), LayoutModifierNode {
    /**
     * Implementations rebuild the constraints with the measure and layoutWithConstraints helpers
     * below, which accept the same packed Long.
     */
    abstract fun measure(scope: MeasureScope, measurable: Measurable, constraints: Long): MeasureResult

    /**
     * This member extension passes its MeasureScope receiver on as an ordinary parameter, so the
     * Java override needs no extension receiver.
     */
    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult =
        measure(this, measurable, constraints.value)
}

/**
 * Color's packed value is a ULong; toLong keeps the same 64 bits, and Color(v.toULong()) restores
 * the colour.
 */
@JvmField val UNSPECIFIED: Long = Color.Unspecified.value.toLong()
@JvmField val BLACK: Long = Color.Black.value.toLong()

/**
 * Returns the same packed form as UNSPECIFIED and BLACK, so the three compare with plain ==.
 */
fun getColor(style: TextStyle): Long = style.color.value.toLong()

/**
 * overflow is TextOverflow's raw Int, rewrapped before the cache is built.
 */
fun newParagraphLayoutCache(text: String, style: TextStyle, resolver: FontFamily.Resolver, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int) =
    ParagraphLayoutCache(text, style, resolver, TextOverflow(overflow), softWrap, maxLines, minLines)

/**
 * The Constraints are rebuilt from their packed Long, and the cache's Boolean result is returned
 * unchanged.
 */
fun layoutWithConstraints(cache: ParagraphLayoutCache, constraints: Long, layoutDirection: LayoutDirection): Boolean =
    cache.layoutWithConstraints(Constraints(constraints), layoutDirection)

/**
 * layoutSize is an IntSize; its packedValue holds width and height in one Long.
 */
fun getLayoutSize(cache: ParagraphLayoutCache): Long = cache.layoutSize.packedValue

/**
 * The result is a packed Constraints value, ready to pass as the constraints argument of measure
 * or layoutWithConstraints.
 */
fun fitPrioritizingWidth(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
    Constraints.fitPrioritizingWidth(minWidth, maxWidth, minHeight, maxHeight).value

fun measure(measurable: Measurable, constraints: Long): Placeable = measurable.measure(Constraints(constraints))

fun clipRect(canvas: Canvas, left: Float, top: Float, right: Float, bottom: Float) =
    canvas.clipRect(left, top, right, bottom)

fun Paragraph.paintWithBrush(canvas: Canvas, brush: Brush, alpha: Float, shadow: Shadow, decoration: TextDecoration, drawStyle: DrawStyle) =
    paint(canvas, brush, alpha, shadow, decoration, drawStyle)

fun Paragraph.paintWithColor(canvas: Canvas, color: Long, shadow: Shadow, decoration: TextDecoration, drawStyle: DrawStyle) =
    paint(canvas, Color(color.toULong()), shadow, decoration, drawStyle)

/** Places the wrapped content at the node's origin. */
class PlacementBlock(private val placeable: Placeable, private val kind: Int) : (Placeable.PlacementScope) -> Unit {
    // place, unlike placeRelative, does not mirror the position in right-to-left layouts.
    override fun invoke(scope: Placeable.PlacementScope) = with(scope) { placeable.place(0, 0) }
}

/** The node's semantics actions: 0 adds the text layout result, 1 sets the substitution text, 2 shows or hides it. */
class SemanticsLambda(private val node: TextLayoutModifier, private val kind: Int) : (Any) -> Boolean {
    override fun invoke(arg: Any): Boolean {
        // Kind 1 replaces the substitution text. Any kind other than 0 and 1 shows or hides the
        // substitution, and it returns false without touching the node when there is none yet.
        when (kind) {
            0 -> {
                // Kind 0 returns before invalidating, since adding a result to the caller's list
                // changes nothing on the node; when the cache yields null, the action adds nothing
                // and reports false.
                val layout = node.getLayoutCache().slowCreateTextLayoutResultOrNull(node.style) ?: return false
                @Suppress("UNCHECKED_CAST")
                (arg as MutableList<TextLayoutResult>).add(layout)
                return true
            }
            // Only the AnnotatedString's plain text is kept; its spans and styles are dropped.
            1 -> setSubstitution(node, (arg as AnnotatedString).text)
            else -> (node.textSubstitution ?: return false).isShowingSubstitution = arg as Boolean
        }
        // Kinds 1 and 2 change what the node shows, so all three invalidations follow.
        invalidateForTranslate(node)
        return true
    }
}

/** Clears the node's substitution (kind 0, the only one). */
class SubstitutionActionLambda(private val kind: Int, private val node: TextLayoutModifier) : () -> Boolean {
    override fun invoke(): Boolean {
        // While textSubstitution is null, SemanticsLambda's show or hide action returns false
        // until a new substitution is set.
        node.textSubstitution = null
        invalidateForTranslate(node)
        return true
    }
}

private fun setSubstitution(node: TextLayoutModifier, updatedText: String) {
    // The first substitution gets a fresh cache built from the node's current style settings. The
    // density is copied from the node's cache so both measure at the same scale. It starts with
    // isShowingSubstitution false, so it stays hidden until shown.
    val current = node.textSubstitution
    if (current == null) {
        val cache = newParagraphLayoutCache(updatedText, node.style, node.fontFamilyResolver, node.overflow, node.softWrap, node.maxLines, node.minLines)
        cache.density = node.getLayoutCache().density
        node.textSubstitution = TextSubstitutionValue(node.text, updatedText, false, cache)
    } else if (updatedText != current.substitution) {
        // Identical text is ignored, so repeating a request does not redo layout; changed text
        // updates the existing cache in place, and nothing is updated when it has no cache.
        current.substitution = updatedText
        current.layoutCache?.update(updatedText, node.style, node.fontFamilyResolver, TextOverflow(node.overflow), node.softWrap, node.maxLines, node.minLines)
    }
}

private fun invalidateForTranslate(node: TextLayoutModifier) {
    // Semantics is invalidated because the exposed text changed, measurement because the new text
    // may change size, and drawing because the painted glyphs differ.
    node.invalidateSemantics()
    node.invalidateMeasurement()
    node.invalidateDraw()
}
