/*
 * Bundles six small composable bodies behind one two-argument function, picked by kind, with
 * payload carrying what each one needs. They forward to a captured composable lambda, show a
 * settings title with an optional subtitle in a column, show a sharing title, show a list name
 * with a leading #, wrap content in a Material theme, or render AppTheme with the server's primary
 * colour. Each branch first checks the changed flags against the composer's skipping state and
 * skips to the group end when nothing changed. The ColorScheme constructor sets up kind 4
 * directly.
 */
package app.items;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import app.ui.ComposeBridges;
import dev.otherworld.shoppinglist.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;


import composables.ThemeSingletons;

import dev.otherworld.shoppinglist.MainActivity;

import app.text.layout.HashCombiner;

import app.model.ListSummary;

import server.ServerTheme;

import settings.SettingsState;

import sharing.SharingViewModel;

import theme.AppTheme;

public final class ScreenComposable implements Function2 {
    /**
     * Values 0 to 4 pick specific branches; any other value reaches the default branch, which
     * casts payload to MainActivity.
     */
    public final int kind;
    public final Object payload;

    public ScreenComposable(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Sets kind 4, so invoke wraps the shared theme content in MaterialTheme with this scheme.
     */
    public ScreenComposable(ColorScheme colorScheme) {
        kind = 4;
        ComposableLambda content = ThemeSingletons.content;
        this.payload = colorScheme;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        switch (kind) {
            // Forwards to the payload lambda, passing 6 as its changed value whatever flags came
            // in.
            case 0: {
                Composer composer = (Composer) composerObject;
                // Low two bits equal to 2 while the composer is skipping mean no input changed, so
                // the earlier output is kept.
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ((ComposableLambda) payload).invoke(composer, 6);
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier.Companion companion = Modifier.Companion;
                    // Column with the settings title first and the optional subtitle below it.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int compositeKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, companion);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    // A node is created only while inserting; later passes reuse it and update its
                    // properties.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeBridges.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    ComposeBridges.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only on insertion or when it differs from the
                    // remembered value.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                        HashCombiner.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKey);
                    }
                    ComposeBridges.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                    // Title from the label_settings string resource, drawn in semi-bold.
                    ComposeBridges.Text(StringResources_androidKt.stringResource(R.string.label_settings, composer, 0), null, 0L, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
                    // The subtitle is drawn only when it is non-empty. This replace group, closed by
                    // endReplaceGroup (below), wraps that conditional and must stay balanced.
                    composer.startReplaceGroup(-1844174423);
                    SettingsState state = (SettingsState) payload;
                    if (state.subtitle.length() > 0) {
                        // The subtitle's style is the labelSmall entry of the typography read from
                        // LocalTypography.
                        TextStyle textStyle = composer.consume(TypographyKt.getLocalTypography()).getLabelSmall();
                        ComposeBridges.Text(state.subtitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65534);
                    }
                    composer.endReplaceGroup();
                    // Closes the column node opened by startReusableNode above; the two must stay
                    // balanced.
                    composer.endNode();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The sharing_title resource is formatted with the view model's title as its
                    // single argument.
                    ComposeBridges.Text(StringResources_androidKt.stringResource(R.string.sharing_title, new Object[]{((SharingViewModel) payload).title}, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 0, 3120, 120830);
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Shows the list name with a leading #, so a list named groceries shows
                    // #groceries.
                    ComposeBridges.Text("#" + ((ListSummary) payload).getName(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Typography typography = new Typography();
                    ComposableLambda content = ThemeSingletons.content;
                    // A new Typography instance is built on every composition and passed along with
                    // the captured color scheme.
                    MaterialThemeKt.MaterialTheme((ColorScheme) payload, null, typography, (Function2) content, composer, 384, 2);
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // serverTheme is a late-initialized property; reading it before assignment
                    // throws UninitializedPropertyAccessException.
                    ServerTheme serverTheme = ((MainActivity) payload).serverTheme;
                    if (serverTheme == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("serverTheme");
                        throw null;
                    }
                    // Collects primaryColor as Compose state, so a new colour recomposes this
                    // branch; when parseColor returns null, AppTheme.defaultColor is used.
                    Long parsedColor = AppTheme.parseColor(SnapshotStateKt.collectAsState(serverTheme.primaryColor, null, composer, 0, 1).getValue());
                    long primaryColor = parsedColor != null ? parsedColor : AppTheme.defaultColor;
                    ComposableLambda content = ThemeSingletons.content;
                    // Renders AppTheme with the chosen primary colour, passing 48 as its changed
                    // value.
                    AppTheme.render(primaryColor, composer, 48);
                }
                return unit;
            }
        }
    }
}
