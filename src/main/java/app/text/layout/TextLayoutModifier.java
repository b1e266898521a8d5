package app.text.layout;

import common.CommonContent;

import decoration.TextDecoration;

import drawing.DrawStyle;
import drawing.FillStyle;

import font.FontResolver;

import geometry.IntSizes;

import graphics.Brush;
import graphics.Canvas;
import graphics.Colors;
import graphics.Shadow;

import java.util.LinkedHashMap;
import java.util.Map;

import layout.AlignmentLine;
import layout.AlignmentLines;
import layout.MeasureResult;
import layout.MeasureScope;
import layout.Measurable;
import layout.Placeable;

import node.DrawScopeContext;
import node.DrawingNode;
import node.IntrinsicScope;
import node.MeasuringNode;
import node.NodeCoordinators;
import node.SemanticsProvider;

import numbers.PixelRounding;

import paragraph.LineLayout;

import paragraphs.ParagraphBuilders;

import reflect.PropertyReference;

import runtime.Intrinsics;

import semantics.LabeledAction;
import semantics.PropertyKey;
import semantics.SemanticsConfig;
import semantics.SemanticsHelpers;
import semantics.TextActions;
import semantics.TextProperties;

import support.ComposeSupport;

import text.AnnotatedText;
import text.ParagraphLayout;
import text.ResolveState;
import text.SpanAttributes;
import text.TextAttributes;

import textdefaults.TextDefaults;

import ui.ModifierNode;

import unit.ConstraintValues;
import unit.Density;
import unit.DensityValues;
import unit.LayoutDirection;

/**
 * Node that measures, draws and publishes semantics for a plain string. All layout goes through a
 * ParagraphLayoutCache, which is the node's own cache or, while a substitution is active, the
 * substitution's cache.
 */
public final class TextLayoutModifier extends ModifierNode implements MeasuringNode, DrawingNode, SemanticsProvider {

    public String text;
    public TextAttributes style;
    public FontResolver density;
    public int overflow;
    public boolean softWrap;
    public int maxLines;
    public int minLines;
    public ParagraphLayoutCache paragraph;
    public SemanticsLambda semanticsLambda;
    public Map baselines;
    public TextSubstitution textSubstitution;

    /**
     * Builds the cache from the current fields only when none exists yet. Later field changes do
     * not reach an existing cache through this method, so code that changes the fields must also
     * reset or update the cache.
     */
    public final ParagraphLayoutCache getParagraph() {
        if (this.paragraph == null) {
            this.paragraph = new ParagraphLayoutCache(text, style, density, overflow, softWrap, maxLines, minLines);
        }
        ParagraphLayoutCache paragraph = this.paragraph;
        Intrinsics.checkNotNull(paragraph);
        return paragraph;
    }

    /**
     * An active substitution that has its own cache takes precedence over the node's cache.
     * Density is set on whichever cache is returned, so every caller gets the density of its own
     * scope.
     */
    public final ParagraphLayoutCache getLayoutCache(Density density) {
        TextSubstitution textSubstitution = this.textSubstitution;
        if (textSubstitution != null && textSubstitution.isActive) {
            ParagraphLayoutCache paragraphLayoutCache = textSubstitution.layoutCache;
            if (paragraphLayoutCache != null) {
                paragraphLayoutCache.setDensity(density);
                return paragraphLayoutCache;
            }
        }
        ParagraphLayoutCache paragraph = getParagraph();
        paragraph.setDensity(density);
        return paragraph;
    }

    /**
     * Min and max intrinsic height both use the same call, which gives the height at the given
     * width i.
     */
    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, Measurable measurable, int i) {
        return getLayoutCache(scope).intrinsicHeight(i, scope.getLayoutDirection());
    }

    /**
     * Intrinsic widths are floats from the paragraph intrinsics and are rounded to whole pixels
     * here.
     */
    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, Measurable measurable, int i) {
        return PixelRounding.toPixels(getLayoutCache(scope).intrinsics(scope.getLayoutDirection()).getMaxIntrinsicWidth());
    }

    @Override
    public final void draw(DrawScopeContext scope) {
        // A detached node draws nothing and does not throw.
        if (this.isAttached) {
            ParagraphLayoutCache layoutCache = getLayoutCache(scope);
            ParagraphLayout layout = layoutCache.paragraph;
            if (layout != null) {
                Canvas canvas = scope.drawScope.drawContext.getCanvas();
                boolean clip = layoutCache.needsClip;
                // Clips only when the last measure found the paragraph larger than the reported
                // size. The size packs width in the high 32 bits and height in the low 32 bits, so
                // (200L << 32) | 48 clips to 200 by 48.
                if (clip) {
                    long size = layoutCache.size;
                    canvas.save();
                    canvas.clipRect(0.0f, 0.0f, (int) (size >> 32), (int) (size & 4294967295L), 1);
                }
                // The finally block restores the canvas on both return paths, so save and restore
                // stay paired.
                try {
                    SpanAttributes spanAttributes = this.style.spanAttributes;
                    TextDecoration decoration = spanAttributes.textDecoration;
                    if (decoration == null) {
                        decoration = TextDecoration.NONE;
                    }
                    TextDecoration textDecoration = decoration;
                    Shadow shadow = spanAttributes.shadow;
                    if (shadow == null) {
                        shadow = Shadow.NONE;
                    }
                    Shadow textShadow = shadow;
                    DrawStyle drawStyle = spanAttributes.drawStyle;
                    if (drawStyle == null) {
                        drawStyle = FillStyle.INSTANCE;
                    }
                    // A brush foreground takes precedence over a colour, and it carries its own
                    // alpha.
                    Brush brush = spanAttributes.foreground.getBrush();
                    if (brush != null) {
                        layout.paintWithBrush(canvas, brush, this.style.spanAttributes.foreground.getAlpha(), textShadow, textDecoration, drawStyle);
                        return;
                    }
                    long color = Colors.UNSPECIFIED;
                    if (color == 16) {
                        color = this.style.getColor() != 16 ? this.style.getColor() : Colors.BLACK;
                    }
                    layout.paintWithColor(canvas, color, textShadow, textDecoration, drawStyle);
                    return;
                } finally {
                    if (clip) {
                        canvas.restore();
                    }
                }
            }
            // Reached only when the node is attached but the cache has no paragraph yet, meaning
            // draw ran before any measure.
            throw new IllegalArgumentException(("no paragraph (layoutCache=" + this.paragraph + ", textSubstitution=" + this.textSubstitution + ")").toString());
        }
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, Measurable measurable, int i) {
        return getLayoutCache(scope).intrinsicHeight(i, scope.getLayoutDirection());
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, Measurable measurable, int i) {
        return PixelRounding.toPixels(getLayoutCache(scope).intrinsics(scope.getLayoutDirection()).getMinIntrinsicWidth());
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        ParagraphLayoutCache layoutCache = getLayoutCache(scope);
        LayoutDirection layoutDirection = scope.getLayoutDirection();
        // When maxLines is above 1, the minimum height is raised to the height of that many lines
        // and capped at the max height. Width bounds are left unchanged.
        if (layoutCache.maxLines > 1) {
            ItemCheckPayload payload = layoutCache.payload;
            TextAttributes style = layoutCache.style;
            Density density = layoutCache.currentDensity;
            Intrinsics.checkNotNull(density);
            FontResolver fontResolver = layoutCache.density;
            // First tries the payload stored on this cache, then the single shared static payload.
            // A new payload is built only when layout direction, style, density value or font
            // resolver differ.
            if (payload == null || layoutDirection != payload.layoutDirection || !Intrinsics.areEqual(style, payload.style) || density.getDensity() != payload.constraints.density || fontResolver != payload.fontResolver) {
                payload = ItemCheckPayload.cache;
                if (payload == null || layoutDirection != payload.layoutDirection || !Intrinsics.areEqual(style, payload.style) || density.getDensity() != payload.constraints.density || fontResolver != payload.fontResolver) {
                    TextAttributes resolvedStyle = TextDefaults.resolveDefaults(style, layoutDirection);
                    float densityValue = density.getDensity();
                    float fontScale = density.getFontScale();
                    DensityValues densityValues = new DensityValues(densityValue, fontScale);
                    payload = new ItemCheckPayload(layoutDirection, resolvedStyle, densityValues, fontResolver);
                    ItemCheckPayload.cache = payload;
                }
            }
            layoutCache.payload = payload;
            int lines = layoutCache.maxLines;
            float firstLineHeight = payload.firstLineHeight;
            float lineHeightDelta = payload.lineHeightDelta;
            int minHeight = 0;
            // Measure sample text once to learn the height of one line and of each further line.
            if (Float.isNaN(firstLineHeight) || Float.isNaN(lineHeightDelta)) {
                String oneLine = ConnectivityObserver.oneLineSample;
                long oneLineConstraints = ComposeSupport.constraintsOf(0, 0, 15);
                DensityValues sampleDensity = payload.constraints;
                FontResolver oneLineResolver = payload.fontResolver;
                // NaN means the sample has not been measured yet. The results are stored on the
                // payload, so each payload measures its samples only once.
                firstLineHeight = ParagraphBuilders.createParagraph(oneLine, payload.typeface, oneLineConstraints, sampleDensity, oneLineResolver, 1, 96).getHeight();
                String twoLines = ConnectivityObserver.twoLineSample;
                long twoLineConstraints = ComposeSupport.constraintsOf(0, 0, 15);
                FontResolver twoLineResolver = payload.fontResolver;
                // The extra height of every line after the first is the two-line sample height
                // minus the one-line height.
                lineHeightDelta = ParagraphBuilders.createParagraph(twoLines, payload.typeface, twoLineConstraints, sampleDensity, twoLineResolver, 2, 96).getHeight() - firstLineHeight;
                payload.firstLineHeight = firstLineHeight;
                payload.lineHeightDelta = lineHeightDelta;
            }
            if (lines != 1) {
                // Example: firstLineHeight 20, delta 18 and 3 lines give round(18 * 2 + 20) = 56.
                // A negative result leaves minHeight at 0.
                int round = Math.round(lineHeightDelta * (lines - 1) + firstLineHeight);
                if (round >= 0) {
                    minHeight = round;
                }
                int heightLimit = ConstraintValues.getMaxHeight(constraints);
                if (minHeight > heightLimit) {
                    minHeight = heightLimit;
                }
            } else {
                minHeight = ConstraintValues.getMinHeight(constraints);
            }
            int maxHeight = ConstraintValues.getMaxHeight(constraints);
            // Only the min height changes. Min and max width and the max height are carried over
            // unchanged.
            constraints = ComposeSupport.constraints(ConstraintValues.getMinWidth(constraints), ConstraintValues.getMaxWidth(constraints), minHeight, maxHeight);
        }
        ParagraphLayout current = layoutCache.paragraph;
        ResolveState resolveState;
        boolean relaidOut;
        // Reuses the existing paragraph when nothing has changed and either the constraints are
        // identical, or the max width is the same and the text fits the new max height without
        // overflowing. A change in height alone does not need new line breaks.
        if (current != null && (resolveState = layoutCache.layoutResult) != null && !resolveState.hasChanged() && layoutDirection == layoutCache.layoutDirection
                && (ConstraintValues.isEqual(constraints, layoutCache.lastConstraints) || (ConstraintValues.getMaxWidth(constraints) == ConstraintValues.getMaxWidth(layoutCache.lastConstraints) && !(ConstraintValues.getMaxHeight(constraints) < current.getHeight()) && !current.layout.didOverflow))) {
            if (!ConstraintValues.isEqual(constraints, layoutCache.lastConstraints)) {
                ParagraphLayout existing = layoutCache.paragraph;
                Intrinsics.checkNotNull(existing);
                // No relayout happens on this path. Only the reported size, the clip flag and the
                // stored constraints are updated, and the width uses the smaller of the intrinsic
                // width and the laid-out width.
                long size = ComposeSupport.constrain(constraints, IntSizes.pack(PixelRounding.toPixels(Math.min(existing.intrinsics.paragraphIntrinsics.getIntrinsicWidth(), existing.getWidth())), PixelRounding.toPixels(existing.getHeight())));
                layoutCache.size = size;
                // Overflow mode 3 never clips. Any other mode clips when the constrained size is
                // smaller than the paragraph in either direction.
                layoutCache.needsClip = layoutCache.overflow != 3 && (((int) (size >> 32)) < existing.getWidth() || ((int) (size & 4294967295L)) < existing.getHeight());
                layoutCache.lastConstraints = constraints;
            }
            relaidOut = false;
        } else {
            ParagraphLayout layout = layoutCache.layout(constraints, layoutDirection);
            layoutCache.lastConstraints = constraints;
            long size = ComposeSupport.constrain(constraints, IntSizes.pack(PixelRounding.toPixels(layout.getWidth()), PixelRounding.toPixels(layout.getHeight())));
            layoutCache.size = size;
            // Same clip rule as on the reuse path, applied to the freshly laid-out paragraph.
            layoutCache.needsClip = layoutCache.overflow != 3 && (((int) (size >> 32)) < layout.getWidth() || ((int) (size & 4294967295L)) < layout.getHeight());
            layoutCache.paragraph = layout;
            relaidOut = true;
        }
        ResolveState state = layoutCache.layoutResult;
        if (state != null) {
            state.hasChanged();
        }
        ParagraphLayout measured = layoutCache.paragraph;
        Intrinsics.checkNotNull(measured);
        long measuredSize = layoutCache.size;
        if (relaidOut) {
            // Baselines are recomputed only after a fresh layout, and the map is reused across
            // measures. The coordinator is told about the measure first.
            NodeCoordinators.requireCoordinator(this, 2).onMeasured();
            Map physicalAlignmentLines = this.baselines;
            if (physicalAlignmentLines == null) {
                physicalAlignmentLines = new LinkedHashMap(2);
            }
            AlignmentLine firstBaseline = AlignmentLines.FIRST_BASELINE;
            LineLayout lineLayout = measured.layout;
            physicalAlignmentLines.put(firstBaseline, Math.round(lineLayout.getLineBaseline(0)));
            // With a single line, the first and last baselines are the same line.
            physicalAlignmentLines.put(AlignmentLines.LAST_BASELINE, Math.round(lineLayout.getLineBaseline(lineLayout.lineCount - 1)));
            this.baselines = physicalAlignmentLines;
        }
        int width = (int) (measuredSize >> 32);
        int height = (int) (measuredSize & 4294967295L);
        // Width is capped at 262142 unless it is exactly Integer.MAX_VALUE.
        int min = Math.min(width, 262142);
        int unbounded = Integer.MAX_VALUE;
        int maxWidth;
        if (width == Integer.MAX_VALUE) {
            maxWidth = Integer.MAX_VALUE;
        } else {
            maxWidth = Math.min(width, 262142);
        }
        int maxAllowed = ComposeSupport.maxAllowedForSize(maxWidth == Integer.MAX_VALUE ? min : maxWidth);
        int maxHeight = height != Integer.MAX_VALUE ? Math.min(maxAllowed, height) : unbounded;
        // The wrapped child is measured to the text's own size rather than to the incoming
        // constraints.
        final Placeable placeable = measurable.measure(ComposeSupport.constraints(min, maxWidth, Math.min(maxAllowed, height), maxHeight));
        Map map = this.baselines;
        Intrinsics.checkNotNull(map);
        // Reports the constrained text size together with the stored first and last baselines.
        return scope.layout(width, height, map, new PlacementBlock(placeable, 0));
    }

    @Override
    public final void applySemantics(SemanticsConfig config) {
        // The lambda is cached so the layout-result action gets the same instance on every call.
        SemanticsLambda semantics = this.semanticsLambda;
        if (semantics == null) {
            semantics = new SemanticsLambda(this, 0);
            this.semanticsLambda = semantics;
        }
        AnnotatedText annotatedText = new AnnotatedText(this.text, null, 6);
        PropertyReference[] properties = SemanticsHelpers.PROPERTIES;
        config.set(TextProperties.TEXT, CommonContent.listOfSingle(annotatedText));
        TextSubstitution textSubstitution = this.textSubstitution;
        // Substitution state and replacement text are published only when a substitution exists.
        // The three substitution actions below are registered either way.
        if (textSubstitution != null) {
            boolean z = textSubstitution.isActive;
            PropertyKey showingKey = TextProperties.IS_SHOWING_SUBSTITUTION;
            PropertyReference[] allProperties = SemanticsHelpers.PROPERTIES;
            PropertyReference showingProperty = allProperties[15];
            showingKey.setValue(config, Boolean.valueOf(z));
            AnnotatedText replacement = new AnnotatedText(textSubstitution.replacement, null, 6);
            PropertyKey substitutionKey = TextProperties.SUBSTITUTION;
            PropertyReference substitutionProperty = allProperties[14];
            substitutionKey.setValue(config, replacement);
        }
        SemanticsLambda semantics2 = new SemanticsLambda(this, 1);
        config.set(TextActions.SET_SUBSTITUTION, new LabeledAction(null, semantics2));
        SemanticsLambda semantics3 = new SemanticsLambda(this, 2);
        config.set(TextActions.SHOW_SUBSTITUTION, new LabeledAction(null, semantics3));
        SubstitutionActionLambda clearAction = new SubstitutionActionLambda(0, this);
        config.set(TextActions.CLEAR_SUBSTITUTION, new LabeledAction(null, clearAction));
        SemanticsHelpers.setLayoutResultAction(config, semantics);
    }
}
