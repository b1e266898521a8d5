package sharing;

import app.items.DeferredValue;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import app.ui.ComposeBridges;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

// import app.items.DeferredValue; (until DeferredValue joins the build)

import app.settings.ui.ItemAction;
import app.settings.ui.ResetStateAction;

import callbacks.ValueCallback;

import components.SharingComponents;


import java.util.Iterator;

import app.model.ListItemModel;

import androidx.compose.ui.platform.ClipboardManager;

/**
 * Holds the view model, two state holders and a navigation target; g reads uiState again on every
 * run, and linkState only reaches the reset action.
 */
public final class SharingScreen implements Function3 {
    public final SharingViewModel viewModel;
    public final MutableState uiState;
    public final ClipboardManager onNavigate;
    public final MutableState linkState;

    public SharingScreen(SharingViewModel viewModel, MutableState uiState, ClipboardManager onNavigate, MutableState linkState) {
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.onNavigate = onNavigate;
        this.linkState = linkState;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        PaddingValues padding = (PaddingValues) paddingArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(padding, "padding");
        // Skip when the padding is unchanged and the composer allows skipping
        if ((((changed & 6) == 0 ? changed | (composer.changed(padding) ? 4 : 2) : changed) & 19) != 18 || !composer.getSkipping()) {
            Modifier fillModifier = PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1f), padding);
            Modifier columnModifier = ComposeBridges.padding(ScrollKt.verticalScroll(fillModifier, ScrollKt.rememberScrollState(0,composer, 0, 1), true, null, false), 16);
            Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(ComposeBridges.spacedBy(16), Alignment.Companion.getStart(), composer, 6);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeBridges.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeBridges.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                app.text.layout.HashCombiner.updateCompositeKeyHash(keyHash, composer, keyHash, keyHashSetter);
            }
            ComposeBridges.set(composer, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
            MutableState state = this.uiState;
            String error = ((SharingUiState) state.getValue()).error;
            // Each Q call is closed by p(false) on every path, including when error is null; keep
            // them paired when adding branches.
            composer.startReplaceGroup(1429449095);
            if (error != null) {
                ComposeBridges.Text(error, null, ComposeBridges.error((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
            }
            composer.endReplaceGroup();
            SharingComponents.sectionTitle(StringResources_androidKt.stringResource(2131493039, composer, 0), composer, 0);
            composer.startReplaceGroup(1429455173);
            SharingViewModel viewModel = this.viewModel;
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object addShareRef = composer.rememberedValue();
            // Every cached callback below is rebuilt when one of its listed inputs changed or its
            // slot still holds this marker; otherwise the stored object is reused.
            Object empty = Composer.Companion.getEmpty();
            if (viewModelChanged || addShareRef == empty) {
                // The descriptor must match addShare's signature: a String, an int and a boolean,
                // returning void.
                SharingFunctionReference reference = new SharingFunctionReference(3, 0, SharingViewModel.class, viewModel, "addShare", "addShare(Ljava/lang/String;IZ)V");
                composer.updateRememberedValue(reference);
                addShareRef = reference;
            }
            FunctionReferenceImpl addShare = (FunctionReferenceImpl) addShareRef;
            composer.endReplaceGroup();
            SharingComponents.addShareForm((Function3) addShare, composer, 0);
            // An empty list shows one message instead of rows, and HorizontalDivider is not called.
            if (((SharingUiState) state.getValue()).people.isEmpty()) {
                composer.startReplaceGroup(1363501110);
                ComposeBridges.Text(StringResources_androidKt.stringResource(2131493042, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium(), composer, 0, 0, 65534);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1363635836);
                Iterator it = ((SharingUiState) state.getValue()).people.iterator();
                while (it.hasNext()) {
                    ListItemModel person = (ListItemModel) it.next();
                    composer.startReplaceGroup(1940137116);
                    // Keyed on both the view model and the person, so each row's callbacks stay
                    // bound to its own person.
                    boolean changeInputsChanged = composer.changedInstance(viewModel) | composer.changed(person);
                    Object onChangeRef = composer.rememberedValue();
                    if (changeInputsChanged || onChangeRef == empty) {
                        onChangeRef = new ValueCallback(viewModel, 3, person);
                        composer.updateRememberedValue(onChangeRef);
                    }
                    Function1 onChange = (Function1) onChangeRef;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1940139665);
                    boolean actionInputsChanged = composer.changedInstance(viewModel) | composer.changed(person);
                    Object onActionRef = composer.rememberedValue();
                    if (actionInputsChanged || onActionRef == empty) {
                        onActionRef = new ItemAction(viewModel, 5, person);
                        composer.updateRememberedValue(onActionRef);
                    }
                    Function0 onAction = (Function0) onActionRef;
                    composer.endReplaceGroup();
                    SharingComponents.shareRow(person, onChange, onAction, composer, 0);
                    ComposeBridges.HorizontalDivider(null, 0.0f, 0L, composer, 0, 7);
                }
                composer.endReplaceGroup();
            }
            SpacerKt.Spacer(ComposeBridges.size(Modifier.Companion, 8), composer, 0);
            SharingComponents.sectionTitle(StringResources_androidKt.stringResource(2131493040, composer, 0), composer, 0);
            ListItemModel link = ((SharingUiState) state.getValue()).link;
            composer.startReplaceGroup(1429479545);
            boolean linkViewModelChanged = composer.changedInstance(viewModel);
            Object linkActionRef = composer.rememberedValue();
            if (linkViewModelChanged || linkActionRef == empty) {
                linkActionRef = new DeferredValue(2, viewModel);
                composer.updateRememberedValue(linkActionRef);
            }
            Function0 linkAction = (Function0) linkActionRef;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1429481891);
            // Captures the state holder rather than the current link, hence keyed on state.
            boolean linkChangeInputsChanged = composer.changedInstance(viewModel) | composer.changed(state);
            Object linkChangeRef = composer.rememberedValue();
            if (linkChangeInputsChanged || linkChangeRef == empty) {
                linkChangeRef = new ValueCallback(viewModel, 4, state);
                composer.updateRememberedValue(linkChangeRef);
            }
            Function1 linkChange = (Function1) linkChangeRef;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1429484335);
            ClipboardManager onNavigate = this.onNavigate;
            boolean navigateInputsChanged = composer.changedInstance(onNavigate) | composer.changedInstance(viewModel);
            Object navigateRef = composer.rememberedValue();
            if (navigateInputsChanged || navigateRef == empty) {
                navigateRef = new ValueCallback(onNavigate, 5, viewModel);
                composer.updateRememberedValue(navigateRef);
            }
            Function1 navigate = (Function1) navigateRef;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1429487249);
            // Keyed only on state. linkState is captured when the action is built, and a different
            // linkState alone does not rebuild it.
            boolean stateChanged = composer.changed(state);
            Object resetRef = composer.rememberedValue();
            if (stateChanged || resetRef == empty) {
                resetRef = new ResetStateAction(state, this.linkState, 3);
                composer.updateRememberedValue(resetRef);
            }
            Function0 reset = (Function0) resetRef;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1429489411);
            boolean primaryInputsChanged = composer.changedInstance(viewModel) | composer.changed(state);
            Object primaryActionRef = composer.rememberedValue();
            if (primaryInputsChanged || primaryActionRef == empty) {
                // The two payload actions differ only in the last argument: 0 for primary, 1 for
                // secondary.
                primaryActionRef = new ItemCreatePayload(viewModel, state, 0);
                composer.updateRememberedValue(primaryActionRef);
            }
            Function0 primaryAction = (Function0) primaryActionRef;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1429491896);
            boolean secondaryInputsChanged = composer.changedInstance(viewModel) | composer.changed(state);
            Object secondaryActionRef = composer.rememberedValue();
            if (secondaryInputsChanged || secondaryActionRef == empty) {
                secondaryActionRef = new ItemCreatePayload(viewModel, state, 1);
                composer.updateRememberedValue(secondaryActionRef);
            }
            Function0 secondaryAction = (Function0) secondaryActionRef;
            composer.endReplaceGroup();
            SharingComponents.linkSection(link, linkAction, linkChange, navigate, reset, primaryAction, secondaryAction, composer, 0);
            composer.endNode();
        } else {
            // U() and the closing p(true) both run only in the branch above; this path calls
            // neither.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
