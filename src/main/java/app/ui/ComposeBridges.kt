@file:JvmName("ComposeBridges")

package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

// Java callers of Compose functions whose JVM names are mangled (value-class parameters): the same
// parameters with Long for Color/TextUnit, Float for Dp and Any? for boxed value classes.

@JvmField val UNSPECIFIED: Long = Color.Unspecified.value.toLong()
@JvmField val TRANSPARENT: Long = Color.Transparent.value.toLong()

private fun color(v: Long) = Color(v.toULong())

private fun textUnit(v: Long): TextUnit {
    val value = Float.fromBits(v.toInt())
    return when (v ushr 32) {
        1L -> value.sp
        2L -> value.em
        else -> TextUnit.Unspecified
    }
}

private fun overflow(v: Int) = when (v) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    else -> TextOverflow.Clip
}

@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Long = UNSPECIFIED,
    fontSize: Long = 0L,
    fontStyle: Any? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: Long = 0L,
    textDecoration: TextDecoration? = null,
    textAlign: Any? = null,
    lineHeight: Long = 0L,
    overflow: Int = 1,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = LocalTextStyle.current,
) = Text(
    text, modifier, color(color), textUnit(fontSize), fontStyle as FontStyle?, fontWeight, fontFamily,
    textUnit(letterSpacing), textDecoration, textAlign as TextAlign?, textUnit(lineHeight), overflow(overflow),
    softWrap, maxLines, minLines, onTextLayout, style,
)

@Composable
fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier,
         tint: Long = LocalContentColor.current.value.toLong()) =
    Icon(imageVector, contentDescription, modifier, color(tint))

// Updater.set: the node type is ComposeUiNode (internal in Kotlin, public to Java).
fun <N, T> set(composer: Composer, block: N.(T) -> Unit, value: T) = Updater<N>(composer).set(value, block)

fun padding(modifier: Modifier, all: Float) = modifier.padding(Dp(all))

fun padding(modifier: Modifier, horizontal: Float, vertical: Float) = modifier.padding(Dp(horizontal), Dp(vertical))

// The masks are those of the $default functions: a set bit takes the default 0.dp.
fun padding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int) =
    modifier.padding(Dp(if (mask and 1 != 0) 0f else horizontal), Dp(if (mask and 2 != 0) 0f else vertical))

fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) = modifier.padding(
    Dp(if (mask and 1 != 0) 0f else start), Dp(if (mask and 2 != 0) 0f else top),
    Dp(if (mask and 4 != 0) 0f else end), Dp(if (mask and 8 != 0) 0f else bottom),
)

fun size(modifier: Modifier, size: Float) = modifier.size(Dp(size))

// A set mask bit takes the default Dp.Unspecified.
fun heightIn(modifier: Modifier, min: Float, max: Float, mask: Int) =
    modifier.heightIn(if (mask and 1 != 0) Dp.Unspecified else Dp(min), if (mask and 2 != 0) Dp.Unspecified else Dp(max))

fun widthIn(modifier: Modifier, min: Float, max: Float, mask: Int) =
    modifier.widthIn(if (mask and 1 != 0) Dp.Unspecified else Dp(min), if (mask and 2 != 0) Dp.Unspecified else Dp(max))

fun background(modifier: Modifier, color: Long, shape: Shape) = modifier.background(color(color), shape)

fun primary(scheme: ColorScheme) = scheme.primary.value.toLong()
fun surface(scheme: ColorScheme) = scheme.surface.value.toLong()
fun onSurfaceVariant(scheme: ColorScheme) = scheme.onSurfaceVariant.value.toLong()
fun error(scheme: ColorScheme) = scheme.error.value.toLong()
fun outline(scheme: ColorScheme) = scheme.outline.value.toLong()

fun roundedCornerShape(size: Float) = RoundedCornerShape(Dp(size))

// A boxed TextAlign by its value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End).
fun textAlign(value: Int): Any = TextAlign.values()[value - 1]
