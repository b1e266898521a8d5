/*
 * Lets Java call Material 3 and foundation composables and modifiers whose parameters are value
 * classes. Colors travel as their packed Long bits, Dp as a Float, TextUnit as a Long with a unit
 * tag, geometry as packed Longs, and enums as small ints; each wrapper rebuilds the real values
 * before delegating. The private converters color, textUnit, overflow, offset, packed and long
 * keep every encoding in one place, so all wrappers agree. Where a default mask is taken, a set
 * bit selects the library default as an omitted Kotlin argument would. Getters go the other way,
 * returning theme colours, checkbox colours and layout geometry in the same packed forms.
 */
@file:JvmName("ComposeBridges")

package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FabPosition
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.FloatingActionButtonElevation
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.isUnspecified
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.PopupProperties

// Java callers of Compose functions whose JVM names are mangled (value-class parameters): the same
// parameters with Long for Color/TextUnit, Float for Dp and Any? for boxed value classes.

@JvmField val UNSPECIFIED: Long = Color.Unspecified.value.toLong()
/**
 * TRANSPARENT and UNSPECIFIED are packed bits, ready to pass to any Long colour parameter in this
 * file.
 */
@JvmField val TRANSPARENT: Long = Color.Transparent.value.toLong()

/**
 * The Long's 64 bits are reinterpreted as a ULong with no check, so any Long yields some Color.
 */
private fun color(v: Long) = Color(v.toULong())

/**
 * The low 32 bits hold the Float's raw bits and the high 32 bits the unit tag. For example,
 * 0x1_41800000 gives 16.sp, since 0x41800000 is 16f. A tag other than 1 or 2 means Unspecified,
 * which is why the 0L defaults below mean no value.
 */
private fun textUnit(v: Long): TextUnit {
    val value = Float.fromBits(v.toInt())
    return when (v ushr 32) {
        1L -> value.sp
        2L -> value.em
        else -> TextUnit.Unspecified
    }
}

/**
 * Ints other than 2 and 3 become Clip, including Text's default of 1.
 */
private fun overflow(v: Int) = when (v) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    else -> TextOverflow.Clip
}

/**
 * Every packed argument is decoded and then passed positionally to material3's Text. With the
 * defaults, color is Color.Unspecified, the three text units are Unspecified and overflow is Clip.
 * fontStyle and textAlign arrive boxed and are cast back, so only null or a value of that type
 * gets through.
 */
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

/**
 * The default tint is LocalContentColor read at the call site, packed; the given tint is unpacked
 * again before material3's Icon is called.
 */
@Composable
fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier,
         tint: Long = LocalContentColor.current.value.toLong()) =
    Icon(imageVector, contentDescription, modifier, color(tint))

// Updater.set: the node type is ComposeUiNode (internal in Kotlin, public to Java).
fun <N, T> set(composer: Composer, block: N.(T) -> Unit, value: T) = Updater<N>(composer).set(value, block)

/**
 * all is the Float inside a Dp; Dp(all) rebuilds it and applies it to all four sides.
 */
fun padding(modifier: Modifier, all: Float) = modifier.padding(Dp(all))

/**
 * horizontal pads start and end, and vertical pads top and bottom.
 */
fun padding(modifier: Modifier, horizontal: Float, vertical: Float) = modifier.padding(Dp(horizontal), Dp(vertical))

// The masks are those of the $default functions: a set bit takes the default 0.dp.
fun padding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int) =
    modifier.padding(Dp(if (mask and 1 != 0) 0f else horizontal), Dp(if (mask and 2 != 0) 0f else vertical))

/**
 * Bits 1, 2, 4 and 8 zero start, top, end and bottom in that order. For example, mask 5 with all
 * four values at 8 pads only top and bottom by 8 dp.
 */
fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) = modifier.padding(
    Dp(if (mask and 1 != 0) 0f else start), Dp(if (mask and 2 != 0) 0f else top),
    Dp(if (mask and 4 != 0) 0f else end), Dp(if (mask and 8 != 0) 0f else bottom),
)

/**
 * The same Dp sets both width and height, giving a square.
 */
fun size(modifier: Modifier, size: Float) = modifier.size(Dp(size))

// A set mask bit takes the default Dp.Unspecified.
fun heightIn(modifier: Modifier, min: Float, max: Float, mask: Int) =
    modifier.heightIn(if (mask and 1 != 0) Dp.Unspecified else Dp(min), if (mask and 2 != 0) Dp.Unspecified else Dp(max))

/**
 * As in heightIn, bit 1 leaves the minimum and bit 2 the maximum at Dp.Unspecified. For example,
 * mask 1 with max 320 sets only an upper bound of 320 dp.
 */
fun widthIn(modifier: Modifier, min: Float, max: Float, mask: Int) =
    modifier.widthIn(if (mask and 1 != 0) Dp.Unspecified else Dp(min), if (mask and 2 != 0) Dp.Unspecified else Dp(max))

/**
 * The colour is unpacked before foundation's background, and the shape is used as given.
 */
fun background(modifier: Modifier, color: Long, shape: Shape) = modifier.background(color(color), shape)

/**
 * Theme colours leave as packed Longs, the same form the wrappers here accept back as colour
 * parameters.
 */
fun primary(scheme: ColorScheme) = scheme.primary.value.toLong()
fun surface(scheme: ColorScheme) = scheme.surface.value.toLong()
fun onSurfaceVariant(scheme: ColorScheme) = scheme.onSurfaceVariant.value.toLong()
fun error(scheme: ColorScheme) = scheme.error.value.toLong()
fun outline(scheme: ColorScheme) = scheme.outline.value.toLong()

/**
 * All four corners get the same radius, given as the Float of a Dp.
 */
fun roundedCornerShape(size: Float) = RoundedCornerShape(Dp(size))

// A boxed TextAlign by its value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End).
fun textAlign(value: Int): Any = TextAlign.values()[value - 1]

// The Color carried by a boxed Color (a CompositionLocal's value), as its packed Long.
fun value(color: Any): Long = (color as Color).value.toLong()

/**
 * Packs a library default colour so it can serve as the default of a Long parameter in the
 * wrappers below.
 */
private fun long(c: Color) = c.value.toLong()

/**
 * Colours arrive packed and tonalElevation as a Dp's Float; the defaults are AlertDialogDefaults'
 * values in those forms, so leaving them out gives material3's own defaults.
 */
@Composable
fun AlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: @Composable (() -> Unit)? = null,
    icon: @Composable (() -> Unit)? = null,
    title: @Composable (() -> Unit)? = null,
    text: @Composable (() -> Unit)? = null,
    shape: Shape = AlertDialogDefaults.shape,
    containerColor: Long = long(AlertDialogDefaults.containerColor),
    iconContentColor: Long = long(AlertDialogDefaults.iconContentColor),
    titleContentColor: Long = long(AlertDialogDefaults.titleContentColor),
    textContentColor: Long = long(AlertDialogDefaults.textContentColor),
    tonalElevation: Float = AlertDialogDefaults.TonalElevation.value,
    properties: DialogProperties = DialogProperties(),
) = androidx.compose.material3.AlertDialog(
    onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, color(containerColor),
    color(iconContentColor), color(titleContentColor), color(textContentColor), Dp(tonalElevation), properties,
)

/**
 * thickness is a Dp's Float and color a packed Color, both defaulting to DividerDefaults' values.
 */
@Composable
fun HorizontalDivider(modifier: Modifier = Modifier, thickness: Float = DividerDefaults.Thickness.value,
                      color: Long = long(DividerDefaults.color)) =
    androidx.compose.material3.HorizontalDivider(modifier, Dp(thickness), color(color))

// offset is a packed DpOffset (x in the high 32 bits).
@Composable
fun DropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    offset: Long = 0L,
    scrollState: ScrollState = rememberScrollState(),
    properties: PopupProperties = PopupProperties(focusable = true),
    shape: Shape = MenuDefaults.shape,
    containerColor: Long = long(MenuDefaults.containerColor),
    tonalElevation: Float = MenuDefaults.TonalElevation.value,
    shadowElevation: Float = MenuDefaults.ShadowElevation.value,
    border: BorderStroke? = null,
    content: @Composable ColumnScope.() -> Unit,
) = androidx.compose.material3.DropdownMenu(
    expanded, onDismissRequest, modifier,
    DpOffset(Dp(Float.fromBits((offset ushr 32).toInt())), Dp(Float.fromBits(offset.toInt()))), scrollState,
    properties, shape, color(containerColor), Dp(tonalElevation), Dp(shadowElevation), border, content,
)

/**
 * expandedHeight is rebuilt with Dp(); the other arguments pass through unchanged in material3's
 * order.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    expandedHeight: Float = TopAppBarDefaults.TopAppBarExpandedHeight.value,
    windowInsets: WindowInsets = TopAppBarDefaults.windowInsets,
    colors: TopAppBarColors = TopAppBarDefaults.topAppBarColors(),
    scrollBehavior: TopAppBarScrollBehavior? = null,
) = androidx.compose.material3.TopAppBar(
    title, modifier, navigationIcon, actions, Dp(expandedHeight), windowInsets, colors, scrollBehavior,
)

/**
 * Every colour defaults to UNSPECIFIED, so a caller passes only the slots it sets; all five are
 * unpacked and forwarded positionally in this order.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun topAppBarColors(
    containerColor: Long = UNSPECIFIED,
    scrolledContainerColor: Long = UNSPECIFIED,
    navigationIconContentColor: Long = UNSPECIFIED,
    titleContentColor: Long = UNSPECIFIED,
    actionIconContentColor: Long = UNSPECIFIED,
) = TopAppBarDefaults.topAppBarColors(
    color(containerColor), color(scrolledContainerColor), color(navigationIconContentColor),
    color(titleContentColor), color(actionIconContentColor),
)

// floatingActionButtonPosition by value: 0 Start, 1 Center, 2 End, 3 EndOverlay.
@Composable
fun Scaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    snackbarHost: @Composable () -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    floatingActionButtonPosition: Int = 2,
    containerColor: Long = long(MaterialTheme.colorScheme.background),
    contentColor: Long = long(contentColorFor(color(containerColor))),
    contentWindowInsets: WindowInsets = ScaffoldDefaults.contentWindowInsets,
    content: @Composable (PaddingValues) -> Unit,
) = androidx.compose.material3.Scaffold(
    modifier, topBar, bottomBar, snackbarHost, floatingActionButton,
    when (floatingActionButtonPosition) {
        // The default 2 and any unlisted value become FabPosition.End. contentColor's default is
        // computed from the containerColor actually passed, not from the theme background.
        0 -> FabPosition.Start
        1 -> FabPosition.Center
        3 -> FabPosition.EndOverlay
        else -> FabPosition.End
    },
    color(containerColor), color(contentColor), contentWindowInsets, content,
)

/**
 * contentColor defaults to contentColorFor of the given containerColor, so overriding only the
 * container still derives the content colour from it.
 */
@Composable
fun ExtendedFloatingActionButton(
    text: @Composable () -> Unit,
    icon: @Composable () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    expanded: Boolean = true,
    shape: Shape = FloatingActionButtonDefaults.extendedFabShape,
    containerColor: Long = long(FloatingActionButtonDefaults.containerColor),
    contentColor: Long = long(contentColorFor(color(containerColor))),
    elevation: FloatingActionButtonElevation = FloatingActionButtonDefaults.elevation(),
    interactionSource: MutableInteractionSource? = null,
) = androidx.compose.material3.ExtendedFloatingActionButton(
    text, icon, onClick, modifier, expanded, shape, color(containerColor), color(contentColor), elevation,
    interactionSource,
)

/**
 * contentColor's default is derived from the color parameter, not fixed to the surface colour.
 * Both elevations are Dp Floats defaulting to 0.
 */
@Composable
fun Surface(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Long = long(MaterialTheme.colorScheme.surface),
    contentColor: Long = long(contentColorFor(color(color))),
    tonalElevation: Float = 0f,
    shadowElevation: Float = 0f,
    border: BorderStroke? = null,
    content: @Composable () -> Unit,
) = androidx.compose.material3.Surface(
    modifier, shape, color(color), color(contentColor), Dp(tonalElevation), Dp(shadowElevation), border, content,
)

// strokeCap by value: 0 Butt, 1 Round, 2 Square; the default is the indeterminate cap.
@Composable
fun CircularProgressIndicator(
    modifier: Modifier = Modifier,
    color: Long = long(ProgressIndicatorDefaults.circularColor),
    strokeWidth: Float = ProgressIndicatorDefaults.CircularStrokeWidth.value,
    trackColor: Long = long(ProgressIndicatorDefaults.circularIndeterminateTrackColor),
    strokeCap: Int = -1,
) = androidx.compose.material3.CircularProgressIndicator(
    modifier, color(color), Dp(strokeWidth), color(trackColor),
    when (strokeCap) {
        // The default -1 and any value besides 0, 1 and 2 select
        // ProgressIndicatorDefaults.CircularIndeterminateStrokeCap.
        0 -> StrokeCap.Butt
        1 -> StrokeCap.Round
        2 -> StrokeCap.Square
        else -> ProgressIndicatorDefaults.CircularIndeterminateStrokeCap
    },
)

// The colours of CheckboxColors in constructor order, and the constructor.
fun checkboxColor(colors: CheckboxColors, index: Int): Long = long(
    when (index) {
        // The index order matches checkboxColors' argument order, so reading indices 0 to 11 and
        // passing them back rebuilds the same colours. Any index outside 0 to 10 returns
        // disabledIndeterminateBorderColor.
        0 -> colors.checkedCheckmarkColor
        1 -> colors.uncheckedCheckmarkColor
        2 -> colors.checkedBoxColor
        3 -> colors.uncheckedBoxColor
        4 -> colors.disabledCheckedBoxColor
        5 -> colors.disabledUncheckedBoxColor
        6 -> colors.disabledIndeterminateBoxColor
        7 -> colors.checkedBorderColor
        8 -> colors.uncheckedBorderColor
        9 -> colors.disabledBorderColor
        10 -> colors.disabledUncheckedBorderColor
        else -> colors.disabledIndeterminateBorderColor
    },
)

/**
 * At least 12 values are needed: fewer throw ArrayIndexOutOfBoundsException, and extra ones are
 * ignored.
 */
fun checkboxColors(vararg c: Long) = CheckboxColors(
    color(c[0]), color(c[1]), color(c[2]), color(c[3]), color(c[4]), color(c[5]), color(c[6]), color(c[7]),
    color(c[8]), color(c[9]), color(c[10]), color(c[11]),
)

/**
 * Uses the given density's scale; for example, 4 dp at density 2.5 is 10 px.
 */
fun toPx(density: Density, dp: Float) = with(density) { Dp(dp).toPx() }

/**
 * Both Floats are wrapped as Dp, so the result is Dp's own equality.
 */
fun dpEquals(a: Float, b: Float) = Dp(a) == Dp(b)

// CornerSize for Java implementers: toPx gets the Size packed as a Long (width in the high 32 bits).
abstract class PackedCornerSize : CornerSize {
    // Split the Long with Float.fromBits on each half. For example, a 100 by 40 shape arrives as
    // 0x42C80000_42200000.
    abstract fun toPx(shapeSize: Long, density: Density): Float

    // Masking the height's bits with 0xffffffff keeps sign extension from overwriting the width's
    // half when that raw Int is negative.
    override fun toPx(shapeSize: Size, density: Density) =
        toPx((shapeSize.width.toRawBits().toLong() shl 32) or (shapeSize.height.toRawBits().toLong() and 0xffffffffL), density)
}

// Geometry for Java: Offset and IntSize packed as Long (x or width in the high 32 bits), boxed as Any.
private fun offset(v: Long) = Offset(Float.fromBits((v ushr 32).toInt()), Float.fromBits(v.toInt()))
/**
 * Same layout as PackedCornerSize: x's raw bits in the high half and y's masked into the low half;
 * offset() reverses it with Float.fromBits on each half.
 */
private fun packed(o: Offset) = (o.x.toRawBits().toLong() shl 32) or (o.y.toRawBits().toLong() and 0xffffffffL)
/**
 * The boxed value must be an Offset, or the cast fails.
 */
fun packedOffset(boxed: Any): Long = packed(boxed as Offset)
/**
 * Returns the Offset boxed as Any, for Java code that needs the object rather than the bits.
 */
fun boxOffset(v: Long): Any = offset(v)
fun offsetX(v: Long) = offset(v).x
fun offsetY(v: Long) = offset(v).y
fun center(rect: Rect): Long = packed(rect.center)
/**
 * The local point is unpacked, converted to root coordinates, and packed again in the same layout.
 */
fun localToRoot(c: LayoutCoordinates, relative: Long): Long = packed(c.localToRoot(offset(relative)))
/**
 * Unlike Offset, the size packs the integer width and height themselves rather than float bits;
 * boxIntSize reads it back the same way.
 */
fun size(c: LayoutCoordinates): Long = (c.size.width.toLong() shl 32) or (c.size.height.toLong() and 0xffffffffL)
fun boxIntSize(v: Long): Any = IntSize((v ushr 32).toInt(), v.toInt())

/**
 * space is a Dp's Float, and the arrangement puts that gap between adjacent children.
 */
fun spacedBy(space: Float) = Arrangement.spacedBy(Dp(space))

/**
 * Both decode the same tagged Long as textUnit(), so any tag other than 1 or 2 counts as
 * unspecified.
 */
fun isUnspecified(textUnit: Long) = textUnit(textUnit).isUnspecified
/**
 * The value is the low half's Float for both sp and em; the unit tag is dropped.
 */
fun textUnitValue(textUnit: Long) = textUnit(textUnit).value

// LineHeightStyle(alignment, trim): the alignment's top ratio (Center 0.5) and the trim's bits (None 0, Both 17).
fun lineHeightStyle(topRatio: Float, trim: Int) = LineHeightStyle(LineHeightStyle.Alignment(topRatio), when (trim) {
    // Only these exact values are recognised; any other combination of trim bits falls back to
    // Trim.None.
    1 -> LineHeightStyle.Trim.FirstLineTop
    16 -> LineHeightStyle.Trim.LastLineBottom
    17 -> LineHeightStyle.Trim.Both
    else -> LineHeightStyle.Trim.None
})

// TextStyle.copy as the theme tokens call it; a set bit of mask (copy's own default mask) keeps the style's value.
// Bit 19 (platformStyle) given means material3's default platform style (no font padding).
fun copy(style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
         letterSpacing: Long, lineHeight: Long, lineHeightStyle: LineHeightStyle?, mask: Int): TextStyle {
    // given(bit) is true when the bit is clear, so mask 0 replaces every listed property. For
    // example, mask 0b10 keeps only the style's fontSize.
    fun given(bit: Int) = mask and (1 shl bit) == 0
    // Only the eight properties listed here can change; every other property of the style keeps
    // its value, whatever its mask bit.
    @Suppress("DEPRECATION")
    return style.copy(
        color = if (given(0)) color(color) else style.color,
        fontSize = if (given(1)) textUnit(fontSize) else style.fontSize,
        fontWeight = if (given(2)) fontWeight else style.fontWeight,
        fontFamily = if (given(5)) fontFamily else style.fontFamily,
        letterSpacing = if (given(7)) textUnit(letterSpacing) else style.letterSpacing,
        lineHeight = if (given(17)) textUnit(lineHeight) else style.lineHeight,
        platformStyle = if (given(19)) PlatformTextStyle(includeFontPadding = false) else style.platformStyle,
        lineHeightStyle = if (given(20)) lineHeightStyle else style.lineHeightStyle,
    )
}
