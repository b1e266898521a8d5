/*
 * Draws the sharing screen body inside the padding given by its caller: a scrolling column with an
 * optional error line, a people section with an add-share form and one row per person, and a
 * public-link section. The shown state is read from uiState. Each callback passed to the child
 * composables is built once, kept among the composer's remembered values and rebuilt only when an
 * object it is keyed on changes. Each callback sits in its own replace group, so its remembered
 * slot stays in place between recompositions. The view model receives the actions, and the
 * clipboard is used only for copying the link.
 */
package sharing;

import app.items.DeferredValue;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ColorSchemeKt;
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
import dev.otherworld.shoppinglist.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.settings.ui.ItemAction;
import app.settings.ui.ResetStateAction;

import callbacks.ValueCallback;

import components.SharingComponents;

import java.util.Iterator;

import app.model.ListItemModel;

import androidx.compose.ui.platform.ClipboardManager;

/**
 * Holds the view model, two state holders and the system clipboard; invoke reads uiState again on every
 * run, and linkState only reaches the password action.
 */
public final class SharingScreen implements Function3 {
    /**
     * The target of the add-share reference and of every row and link callback except the password
     * action.
     */
    public final SharingViewModel viewModel;
    /**
     * Holds the current SharingUiState; invoke reads error, people and link from it, and several
     * link callbacks capture the holder itself.
     */
    public final MutableState uiState;
    public final ClipboardManager clipboard;
    public final MutableState linkState;

    public SharingScreen(SharingViewModel viewModel, MutableState uiState, ClipboardManager clipboard, MutableState linkState) {
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.clipboard = clipboard;
        this.linkState = linkState;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        PaddingValues padding = (PaddingValues) paddingArg;
        Composer composer = (Composer) composerArg;
        // Example of the skip check: changed 16 with an unchanged padding becomes 16 | 2 = 18, and
        // 18 & 19 = 18, so the body is skipped if the composer allows skipping. A changed padding
        // gives 16 | 4 = 20, and 20 & 19 = 16, so the body runs. When changed & 6 is already
        // nonzero, composer.changed is not consulted.
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(padding, "padding");
        // Skip when the padding is unchanged and the composer allows skipping
        if ((((changed & 6) == 0 ? changed | (composer.changed(padding) ? 4 : 2) : changed) & 19) != 18 || !composer.getSkipping()) {
            // Fills the whole available size first, then insets by the caller's padding so that no
            // content sits under it.
            Modifier fillModifier = PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1f), padding);
            // The scroll is applied before the 16 inset, so the inset belongs to the scrolled
            // content and moves with it.
            Modifier columnModifier = ComposeBridges.padding(ScrollKt.verticalScroll(fillModifier, ScrollKt.rememberScrollState(0,composer, 0, 1), true, null, false), 16);
            // Children are stacked top to bottom with 16 between them and aligned to the start
            // edge.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(ComposeBridges.spacedBy(16), Alignment.Companion.getStart(), composer, 6);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Opens the column's layout node. The endNode after linkSection must close it, and
            // every child emitted in between becomes part of this column.
            composer.startReusableNode();
            // On first composition the node is created from the factory; on later runs the
            // existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeBridges.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeBridges.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is pushed only when inserting or when the remembered value differs,
            // which avoids a write on every recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                app.text.layout.HashCombiner.updateCompositeKeyHash(keyHash, composer, keyHash, keyHashSetter);
            }
            ComposeBridges.set(composer, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
            MutableState state = this.uiState;
            // When error is null, the group below draws nothing.
            String error = ((SharingUiState) state.getValue()).error;
            // Each startReplaceGroup call is closed by endReplaceGroup on every path, including when error is null; keep
            // them paired when adding branches.
            composer.startReplaceGroup(1429449095);
            if (error != null) {
                ComposeBridges.Text(error, null, ComposeBridges.error(composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
            }
            composer.endReplaceGroup();
            SharingComponents.sectionTitle(StringResources_androidKt.stringResource(R.string.sharing_people, composer, 0), composer, 0);
            composer.startReplaceGroup(1429455173);
            SharingViewModel viewModel = this.viewModel;
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object addShareRef = composer.rememberedValue();
            // The Empty marker means nothing has been remembered in a slot yet; every remember
            // check below compares against it.
            Object empty = Composer.Companion.getEmpty();
            // The addShare reference is rebuilt only when a different view model instance arrives
            // or when nothing has been remembered yet.
            if (viewModelChanged || addShareRef == empty) {
                // A bound reference to viewModel.addShare(String, int, boolean); its three
                // parameters match the Function3 that addShareForm receives.
                SharingFunctionReference reference = new SharingFunctionReference(3, 0, SharingViewModel.class, viewModel, "addShare", "addShare(Ljava/lang/String;IZ)V");
                composer.updateRememberedValue(reference);
                addShareRef = reference;
            }
            Function3 addShare = (Function3) addShareRef;
            composer.endReplaceGroup();
            SharingComponents.addShareForm(addShare, composer, 0);
            // An empty list shows one message instead of rows, and HorizontalDivider is not called.
            if (((SharingUiState) state.getValue()).people.isEmpty()) {
                composer.startReplaceGroup(1363501110);
                ComposeBridges.Text(StringResources_androidKt.stringResource(R.string.sharing_not_shared, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer.consume(TypographyKt.getLocalTypography()).getBodyMedium(), composer, 0, 0, 65534);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1363635836);
                // Each person gets two callback groups and a row. The group keys are the same on
                // every pass, so remembered callbacks are matched by position in the list.
                Iterator it = ((SharingUiState) state.getValue()).people.iterator();
                while (it.hasNext()) {
                    ListItemModel person = (ListItemModel) it.next();
                    composer.startReplaceGroup(1940137116);
                    // The change callback is rebuilt when the view model instance changes or when
                    // composer.changed reports a different person at this position. The
                    // non-short-circuit | makes both checks run, so both values are recorded every
                    // time.
                    boolean changeInputsChanged = composer.changedInstance(viewModel) | composer.changed(person);
                    Object onChangeRef = composer.rememberedValue();
                    if (changeInputsChanged || onChangeRef == empty) {
                        onChangeRef = new ValueCallback(viewModel, 3, person);
                        composer.updateRememberedValue(onChangeRef);
                    }
                    Function1 onChange = (Function1) onChangeRef;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1940139665);
                    // The remove callback has the same inputs as the change callback but lives in
                    // a separate group with its own remembered slot.
                    boolean removeInputsChanged = composer.changedInstance(viewModel) | composer.changed(person);
                    Object onRemoveRef = composer.rememberedValue();
                    if (removeInputsChanged || onRemoveRef == empty) {
                        onRemoveRef = new ItemAction(viewModel, 5, person);
                        composer.updateRememberedValue(onRemoveRef);
                    }
                    Function0 onRemove = (Function0) onRemoveRef;
                    composer.endReplaceGroup();
                    // A divider follows every row, including the last one.
                    SharingComponents.shareRow(person, onChange, onRemove, composer, 0);
                    ComposeBridges.HorizontalDivider(null, 0.0f, 0L, composer, 0, 7);
                }
                composer.endReplaceGroup();
            }
            // A fixed 8 gap before the link section, in addition to the column's 16 spacing on
            // each side of this spacer.
            SpacerKt.Spacer(ComposeBridges.size(Modifier.Companion, 8), composer, 0);
            SharingComponents.sectionTitle(StringResources_androidKt.stringResource(R.string.sharing_public_link, composer, 0), composer, 0);
            // link may be null, as SharingUiState allows; it is passed to linkSection unchanged.
            ListItemModel link = ((SharingUiState) state.getValue()).link;
            composer.startReplaceGroup(1429479545);
            // Create-link captures only the view model, so it is rebuilt only when the view model
            // changes.
            boolean createLinkInputsChanged = composer.changedInstance(viewModel);
            Object createLinkRef = composer.rememberedValue();
            if (createLinkInputsChanged || createLinkRef == empty) {
                createLinkRef = new DeferredValue(2, viewModel);
                composer.updateRememberedValue(createLinkRef);
            }
            Function0 createLink = (Function0) createLinkRef;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1429481891);
            // Link callbacks that capture the state holder are also keyed on it, so a new holder
            // instance rebuilds them.
            boolean linkChangeInputsChanged = composer.changedInstance(viewModel) | composer.changed(state);
            Object linkChangeRef = composer.rememberedValue();
            if (linkChangeInputsChanged || linkChangeRef == empty) {
                linkChangeRef = new ValueCallback(viewModel, 4, state);
                composer.updateRememberedValue(linkChangeRef);
            }
            Function1 linkChange = (Function1) linkChangeRef;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1429484335);
            ClipboardManager clipboard = this.clipboard;
            // Copy-link captures both the clipboard and the view model and is keyed on both.
            boolean copyLinkInputsChanged = composer.changedInstance(clipboard) | composer.changedInstance(viewModel);
            Object copyLinkRef = composer.rememberedValue();
            if (copyLinkInputsChanged || copyLinkRef == empty) {
                copyLinkRef = new ValueCallback(clipboard, 5, viewModel);
                composer.updateRememberedValue(copyLinkRef);
            }
            Function1 copyLink = (Function1) copyLinkRef;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1429487249);
            // setPassword is keyed only on the state holder; it captures state and linkState but
            // not the view model.
            boolean setPasswordInputsChanged = composer.changed(state);
            Object setPasswordRef = composer.rememberedValue();
            if (setPasswordInputsChanged || setPasswordRef == empty) {
                setPasswordRef = new ResetStateAction(state, this.linkState, 3);
                composer.updateRememberedValue(setPasswordRef);
            }
            Function0 setPassword = (Function0) setPasswordRef;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1429489411);
            boolean removePasswordInputsChanged = composer.changedInstance(viewModel) | composer.changed(state);
            Object removePasswordRef = composer.rememberedValue();
            if (removePasswordInputsChanged || removePasswordRef == empty) {
                // The two link actions differ only in the last argument: 0 drops password, 1 deletes
                // link.
                removePasswordRef = new ItemCreatePayload(viewModel, state, 0);
                composer.updateRememberedValue(removePasswordRef);
            }
            Function0 removePassword = (Function0) removePasswordRef;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1429491896);
            boolean deleteLinkInputsChanged = composer.changedInstance(viewModel) | composer.changed(state);
            Object deleteLinkRef = composer.rememberedValue();
            if (deleteLinkInputsChanged || deleteLinkRef == empty) {
                deleteLinkRef = new ItemCreatePayload(viewModel, state, 1);
                composer.updateRememberedValue(deleteLinkRef);
            }
            Function0 deleteLink = (Function0) deleteLinkRef;
            composer.endReplaceGroup();
            // linkSection receives the link and six callbacks in a fixed order: create, change,
            // copy, set password, remove password, delete.
            SharingComponents.linkSection(link, createLink, linkChange, copyLink, setPassword, removePassword, deleteLink, composer, 0);
            // Closes the column node opened by startReusableNode above.
            composer.endNode();
        } else {
            // startReusableNode and the closing endNode both run only in the branch above; this path calls
            // neither.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
