/*
 * Lays out, draws and exposes for accessibility a single plain string with one text style, as a
 * Compose modifier node. Measuring, intrinsic queries and drawing all go through
 * getLayoutCache(Density), which prefers the substitution's cache while a substitution is shown
 * and otherwise builds one lazily from the node's fields. Measure must run before draw: it lays
 * the paragraph out under the incoming constraints and fills the baselines map, and draw throws
 * when the cache holds no paragraph. applySemantics publishes the text, any substitution state,
 * and substitution actions wired back to this node.
 */
package app.text.layout;

import androidx.compose.foundation.text.modifiers.ParagraphLayoutCache;
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.graphics.drawscope.Fill;
import androidx.compose.ui.layout.AlignmentLine;
import androidx.compose.ui.layout.AlignmentLineKt;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.node.LayoutModifierNode;
import androidx.compose.ui.node.LayoutModifierNodeKt;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.Paragraph;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements layout, draw and semantics in one node, so the same cache serves all three.
 */
public final class TextLayoutModifier extends MeasureBridgeNode implements LayoutModifierNode, DrawModifierNode, SemanticsModifierNode {

    public String text;
    public TextStyle style;
    public FontFamily.Resolver fontFamilyResolver;
    public int overflow;
    public boolean softWrap;
    public int maxLines;
    public int minLines;
    /**
     * Created on first use by getLayoutCache() and then reused while it stays non-null.
     */
    public ParagraphLayoutCache layoutCache;
    /**
     * Kind-0 semantics lambda, created once in applySemantics and reused on later calls.
     */
    public SemanticsLambda semanticsLambda;
    /**
     * First and last baseline positions; written only after a fresh layout in measure and handed
     * to the layout result.
     */
    public Map baselines;
    /**
     * When non-null and showing its substitution, its cache replaces the node's own for measuring
     * and drawing.
     */
    public TextStringSimpleNode.TextSubstitutionValue textSubstitution;

    public final ParagraphLayoutCache getLayoutCache() {
        if (this.layoutCache == null) {
            // Built from the fields' values at the moment of first use; later field changes do not
            // reach an existing cache through this method.
            this.layoutCache = TextLayoutBridges.newParagraphLayoutCache(text, style, fontFamilyResolver, overflow, softWrap, maxLines, minLines);
        }
        ParagraphLayoutCache layoutCache = this.layoutCache;
        Intrinsics.checkNotNull(layoutCache);
        return layoutCache;
    }

    public final ParagraphLayoutCache getLayoutCache(Density density) {
        TextStringSimpleNode.TextSubstitutionValue textSubstitution = this.textSubstitution;
        if (textSubstitution != null && textSubstitution.isShowingSubstitution()) {
            ParagraphLayoutCache paragraphLayoutCache = textSubstitution.getLayoutCache();
            if (paragraphLayoutCache != null) {
                // Density is set on every request, so a density change takes effect for whichever
                // cache is returned.
                paragraphLayoutCache.setDensity$foundation_release(density);
                return paragraphLayoutCache;
            }
        }
        ParagraphLayoutCache layoutCache = getLayoutCache();
        layoutCache.setDensity$foundation_release(density);
        return layoutCache;
    }

    /**
     * Min and max intrinsic height both use the same call, which gives the height at the given
     * width value.
     */
    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int width) {
        return getLayoutCache(scope).intrinsicHeight(width, scope.getLayoutDirection());
    }

    /**
     * Intrinsic widths are floats from the paragraph intrinsics, rounded up to whole pixels by the
     * cache.
     */
    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int height) {
        // The height argument is not used; the widest line width depends only on the text, style
        // and direction.
        return getLayoutCache(scope).maxIntrinsicWidth(scope.getLayoutDirection());
    }

    @Override
    public final void draw(ContentDrawScope scope) {
        // A detached node draws nothing and does not reach the missing-paragraph check.
        if (this.isAttached()) {
            ParagraphLayoutCache layoutCache = getLayoutCache(scope);
            Paragraph paragraph = layoutCache.getParagraph$foundation_release();
            if (paragraph != null) {
                Canvas canvas = scope.getDrawContext().getCanvas();
                // Clipping is applied only when the last layout overflowed its constraints, so
                // text cut by maxLines or size does not paint outside the node.
                boolean clip = layoutCache.getDidOverflow$foundation_release();
                if (clip) {
                    long size = TextLayoutBridges.getLayoutSize(layoutCache);
                    canvas.save();
                    // The packed size holds width in the high 32 bits and height in the low 32
                    // bits; a size of 0x0000006400000032 gives a 100 by 50 clip.
                    TextLayoutBridges.clipRect(canvas, 0.0f, 0.0f, (int) (size >> 32), (int) (size & 4294967295L));
                }
                // The finally block restores the canvas after either paint path returns or throws,
                // keeping save and restore paired when clipping.
                try {
                    SpanStyle spanAttributes = this.style.getSpanStyle$ui_text_release();
                    TextDecoration decoration = spanAttributes.getTextDecoration();
                    if (decoration == null) {
                        // Missing style parts fall back to none or Fill so the paint calls always
                        // get non-null arguments.
                        decoration = TextDecoration.Companion.getNone();
                    }
                    Shadow shadow = spanAttributes.getShadow();
                    if (shadow == null) {
                        shadow = Shadow.Companion.getNone();
                    }
                    DrawStyle drawStyle = spanAttributes.getDrawStyle();
                    if (drawStyle == null) {
                        drawStyle = Fill.INSTANCE;
                    }
                    Brush brush = spanAttributes.getTextForegroundStyle$ui_text_release().getBrush();
                    // A brush takes precedence over color and is painted with the foreground alpha
                    // from the style.
                    if (brush != null) {
                        TextLayoutBridges.paintWithBrush(paragraph, canvas, brush, this.style.getSpanStyle$ui_text_release().getTextForegroundStyle$ui_text_release().getAlpha(), shadow, decoration, drawStyle);
                        return;
                    }
                    long color = TextLayoutBridges.UNSPECIFIED;
                    if (color == TextLayoutBridges.UNSPECIFIED) {
                        // The style's color is used when specified, otherwise black.
                        color = TextLayoutBridges.getColor(this.style) != TextLayoutBridges.UNSPECIFIED ? TextLayoutBridges.getColor(this.style) : TextLayoutBridges.BLACK;
                    }
                    TextLayoutBridges.paintWithColor(paragraph, canvas, color, shadow, decoration, drawStyle);
                    return;
                } finally {
                    if (clip) {
                        canvas.restore();
                    }
                }
            }
            // Reached when attached and the chosen cache has no paragraph, for example when draw
            // runs before any measure.
            throw new IllegalArgumentException(("no paragraph (layoutCache=" + this.layoutCache + ", textSubstitution=" + this.textSubstitution + ")").toString());
        }
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int width) {
        return getLayoutCache(scope).intrinsicHeight(width, scope.getLayoutDirection());
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int height) {
        // Unlike maxIntrinsicWidth, this asks the cache for the minimum width, and the height
        // argument again plays no part.
        return getLayoutCache(scope).minIntrinsicWidth(scope.getLayoutDirection());
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        // Density comes from the measure scope, so the cache lays out at the density of this pass.
        ParagraphLayoutCache layoutCache = getLayoutCache(scope);
        LayoutDirection layoutDirection = scope.getLayoutDirection();
        // The cache raises the min height to minLines lines (when above 1), then keeps its paragraph
        // when the constraints cannot change the line breaks and lays the text out again otherwise,
        // answering true.
        boolean relaidOut = TextLayoutBridges.layoutWithConstraints(layoutCache, constraints, layoutDirection);
        // Read in measure so that fonts resolved later measure again.
        layoutCache.getObserveFontChanges$foundation_release();
        Paragraph measured = layoutCache.getParagraph$foundation_release();
        Intrinsics.checkNotNull(measured);
        long measuredSize = TextLayoutBridges.getLayoutSize(layoutCache);
        if (relaidOut) {
            // Baselines are recomputed only after a fresh layout, and the map is reused across
            // measures. The layer is invalidated first.
            LayoutModifierNodeKt.invalidateLayer(this);
            Map physicalAlignmentLines = this.baselines;
            if (physicalAlignmentLines == null) {
                physicalAlignmentLines = new LinkedHashMap(2);
            }
            AlignmentLine firstBaseline = AlignmentLineKt.getFirstBaseline();
            // Baselines are float pixel offsets rounded to the nearest int; 14.6 becomes 15.
            physicalAlignmentLines.put(firstBaseline, Math.round(measured.getLineBaseline(0)));
            // For one line, getLineCount() - 1 is 0, so first and last baseline hold the same
            // value.
            physicalAlignmentLines.put(AlignmentLineKt.getLastBaseline(), Math.round(measured.getLineBaseline(measured.getLineCount() - 1)));
            this.baselines = physicalAlignmentLines;
        }
        int width = (int) (measuredSize >> 32);
        int height = (int) (measuredSize & 4294967295L);
        // Passing each measured dimension as both minimum and maximum gives fixed constraints, so
        // the wrapped measurable is sized exactly to the text.
        final Placeable placeable = TextLayoutBridges.measure(measurable, TextLayoutBridges.fitPrioritizingWidth(width, width, height, height));
        Map baselines = this.baselines;
        // Throws if no measure has yet produced a fresh layout to fill the map.
        Intrinsics.checkNotNull(baselines);
        // The node reports the text size and its baselines, and places the wrapped content through
        // PlacementBlock.
        return scope.layout(width, height, baselines, new PlacementBlock(placeable, 0));
    }

    @Override
    public final void applySemantics(SemanticsPropertyReceiver config) {
        SemanticsLambda semantics = this.semanticsLambda;
        if (semantics == null) {
            // Kept in a field so repeated semantics passes give the same provider to
            // getTextLayoutResult at the end.
            semantics = new SemanticsLambda(this, 0);
            this.semanticsLambda = semantics;
        }
        // The text is exposed with no span or paragraph styles.
        AnnotatedString annotatedText = new AnnotatedString(this.text, CollectionsKt.emptyList(), CollectionsKt.emptyList());
        config.set(SemanticsProperties.INSTANCE.getText(), CollectionsKt.listOf(annotatedText));
        TextStringSimpleNode.TextSubstitutionValue textSubstitution = this.textSubstitution;
        if (textSubstitution != null) {
            // Showing state and replacement text are reported only when a substitution value
            // exists.
            boolean showing = textSubstitution.isShowingSubstitution();
            SemanticsPropertyKey showingKey = SemanticsProperties.INSTANCE.getIsShowingTextSubstitution();
            config.set(showingKey, Boolean.valueOf(showing));
            AnnotatedString replacement = new AnnotatedString(textSubstitution.getSubstitution(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
            SemanticsPropertyKey substitutionKey = SemanticsProperties.INSTANCE.getTextSubstitution();
            config.set(substitutionKey, replacement);
        }
        // The three action lambdas are built anew on every call, unlike the cached kind-0 lambda.
        SemanticsLambda setSubstitution = new SemanticsLambda(this, 1);
        config.set(SemanticsActions.INSTANCE.getSetTextSubstitution(), new AccessibilityAction(null, setSubstitution));
        SemanticsLambda showSubstitution = new SemanticsLambda(this, 2);
        config.set(SemanticsActions.INSTANCE.getShowTextSubstitution(), new AccessibilityAction(null, showSubstitution));
        SubstitutionActionLambda clearAction = new SubstitutionActionLambda(0, this);
        config.set(SemanticsActions.INSTANCE.getClearTextSubstitution(), new AccessibilityAction(null, clearAction));
        // A null label is passed, and the cached lambda supplies the layout result on request.
        SemanticsPropertiesKt.getTextLayoutResult(config, null, semantics);
    }
}
