/*
 * Supplies the body of three different composable slots, chosen by kind. Kind 0 fills a menu
 * driven by an ItemsViewModel with refresh and density entries, plus area and checked-item entries
 * when writing is allowed. Kind 1 fills an ItemGroup's menu with rename, share and delete entries.
 * Kind 2 lays out a padded box that shows a BrowseState as a spinner, an error, an empty message
 * or a list. Each constructor sets kind and stores its arguments in the same five shared fields,
 * so each field's type depends on kind and invoke casts it back in the matching branch. Most menu
 * entries wrap their callback in a MenuAction or DismissAction, which closes the menu before
 * acting, and keep it in a remembered slot.
 */
package app.items;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import app.ui.ComposeBridges;
import dev.otherworld.shoppinglist.R;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;


import browse.BrowseListContent;
import browse.BrowseMenuTexts;
import browse.BrowseState;
import model.ItemGroup;
import app.settings.ui.SettingsSectionContent;
import app.settings.ui.ResetStateAction;

/**
 * Only kind 2 reads invoke's receiver, as PaddingValues; kinds 0 and 1 ignore it. Every kind takes
 * the Composer and the changed flags as the other two arguments.
 */
public final class DropdownMenuContent implements Function3 {

    /**
     * Set to 0, 1 or 2 by the constructors; invoke treats any value other than 0 and 1 the same as
     * 2.
     */
    public final int kind;

    /**
     * Kind 0 stores sheetOpen here, kind 1 the menu's expanded state, and kind 2 the MutableState
     * holding the BrowseState.
     */
    public final MutableState sheetOpenOrExpandedOrState;

    /**
     * Kind 0 stores onAreas and kind 1 stores onRename, both Function0; kind 2 stores onShare, a
     * Function1.
     */
    public final Function onAreasOrOnRenameOrOnShare;

    /**
     * Kind 0 stores the expanded state, kind 1 onShare, and kind 2 the renaming state.
     */
    public final Object expandedOrOnShareOrRenaming;

    /**
     * Kind 0 stores the ItemsViewModel, kind 1 the ItemGroup, and kind 2 onOpen.
     */
    public final Object viewModelOrListOrOnOpen;

    /**
     * Kind 0 stores the uiState holder, kind 1 onDelete, and kind 2 the deleting state.
     */
    public final Object uiStateOrOnDeleteOrDeleting;

    /**
     * Arguments are stored out of parameter order. onShare goes to onAreasOrOnRenameOrOnShare and
     * renaming goes to expandedOrOnShareOrRenaming, which is where the kind 2 branch reads them
     * back for BrowseListContent.
     */
    public DropdownMenuContent(MutableState state, Function1 onOpen, Function1 onShare, MutableState renaming,
            MutableState deleting) {
        // Kind 2: state holds the BrowseState, and onOpen and onShare are callbacks
        // passed to BrowseListContent.
        this.kind = 2;
        this.sheetOpenOrExpandedOrState = state;
        this.viewModelOrListOrOnOpen = onOpen;
        this.onAreasOrOnRenameOrOnShare = onShare;
        this.expandedOrOnShareOrRenaming = renaming;
        this.uiStateOrOnDeleteOrDeleting = deleting;
    }

    /**
     * Here the expanded state goes into expandedOrOnShareOrRenaming, while kind 1 keeps it in
     * sheetOpenOrExpandedOrState, so each branch must read the field its own constructor filled.
     */
    public DropdownMenuContent(ItemsViewModel viewModel, Function0 onAreas, MutableState sheetOpen, MutableState expanded,
            MutableState uiState) {
        // Kind 0: expanded is the menu's expanded state, uiState the ItemsUiState holder, and
        // sheetOpen is used only by the fourth entry.
        this.kind = 0;
        this.viewModelOrListOrOnOpen = viewModel;
        this.onAreasOrOnRenameOrOnShare = onAreas;
        this.sheetOpenOrExpandedOrState = sheetOpen;
        this.expandedOrOnShareOrRenaming = expanded;
        this.uiStateOrOnDeleteOrDeleting = uiState;
    }

    /**
     * The view model field holds an ItemGroup here, and its editable flag alone decides whether
     * any entry appears.
     */
    public DropdownMenuContent(ItemGroup list, Function0 onRename, Function0 onShare, Function0 onDelete,
            MutableState expanded) {
        // Kind 1: expanded holds the open state, and onRename, onShare and onDelete are
        // the three entry actions.
        this.kind = 1;
        this.viewModelOrListOrOnOpen = list;
        this.onAreasOrOnRenameOrOnShare = onRename;
        this.expandedOrOnShareOrRenaming = onShare;
        this.uiStateOrOnDeleteOrDeleting = onDelete;
        this.sheetOpenOrExpandedOrState = expanded;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // When the 0x11 bits of the flags equal 16 and composer.getSkipping() is true, this pass
                    // draws nothing.
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        // For example, flags 16 can skip here. Flags 17 give 0x11 and flags 0 give
                        // 0, so both run the body even when the composer could skip.
                        composer.skipToGroupEnd();
                    } else {
                        // Each remembered action sits in its own replace group with a fixed key.
                        // rememberedValue and updateRememberedValue act on the slot inside it, so
                        // the group must be closed before the menu item is emitted.
                        composer.startReplaceGroup(322328477);
                        ItemsViewModel viewModel = (ItemsViewModel) this.viewModelOrListOrOnOpen;
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object refreshAction = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        MutableState expanded = (MutableState) this.expandedOrOnShareOrRenaming;
                        // changedInstance compares the view model by reference. The same view
                        // model keeps its MenuAction; a different one, or the empty marker on
                        // first composition, rebuilds it with id 0, which closes the menu and
                        // calls refresh.
                        if (viewModelChanged || refreshAction == empty) {
                            refreshAction = new MenuAction(viewModel, expanded, 0);
                            composer.updateRememberedValue(refreshAction);
                        }
                        Function0 onRefresh = (Function0) refreshAction;
                        composer.endReplaceGroup();
                        // Mask 508 marks modifier through interactionSource as defaulted. The
                        // false passed for enabled is therefore ignored and the entry stays
                        // enabled, and the same holds for every item here that passes 508.
                        AndroidMenu_androidKt.DropdownMenuItem((Function2) LambdaConstants.menuRefreshText, onRefresh, null, null, null, false, null, null, null, composer, 6, 508);
                        MutableState uiState = (MutableState) this.uiStateOrOnDeleteOrDeleting;
                        // The density label is built from the UI state, so its text can change
                        // without this block running again.
                        ComposableLambda densityText = ComposableLambdaKt.rememberComposableLambda(-1572528291, true, new SettingsSectionContent(uiState, 2), composer, 54);
                        composer.startReplaceGroup(322349955);
                        boolean viewModelChanged2 = composer.changedInstance(viewModel);
                        Object densityAction = composer.rememberedValue();
                        if (viewModelChanged2 || densityAction == empty) {
                            // Id 1 closes the menu and toggles the row density between COMPACT and
                            // COMFY.
                            densityAction = new MenuAction(viewModel, expanded, 1);
                            composer.updateRememberedValue(densityAction);
                        }
                        Function0 onDensity = (Function0) densityAction;
                        composer.endReplaceGroup();
                        AndroidMenu_androidKt.DropdownMenuItem((Function2) densityText, onDensity, null, null, null, false, null, null, null, composer, 6, 508);
                        // Reading uiState here subscribes this content to it, so a change in
                        // canWrite recomposes the menu. When canWrite is false, only the refresh
                        // and density entries appear.
                        if (((ItemsUiState) uiState.getValue()).canWrite) {
                            composer.startReplaceGroup(322357145);
                            Function0 onAreas = (Function0) this.onAreasOrOnRenameOrOnShare;
                            boolean onAreasChanged = composer.changed(onAreas);
                            Object manageAreasAction = composer.rememberedValue();
                            if (onAreasChanged || manageAreasAction == empty) {
                                // Rebuilt only when onAreas is not equal to the stored one; the
                                // DismissAction closes the menu, then calls onAreas.
                                manageAreasAction = new DismissAction(onAreas, expanded, 0);
                                composer.updateRememberedValue(manageAreasAction);
                            }
                            Function0 onManageAreas = (Function0) manageAreasAction;
                            composer.endReplaceGroup();
                            AndroidMenu_androidKt.DropdownMenuItem((Function2) LambdaConstants.menuManageAreasText, onManageAreas, null, null, null, false, null, null, null, composer, 6, 508);
                            // The reorder entry is enabled only with two or more areas; with one
                            // area or none it is shown but disabled.
                            boolean enoughAreas = ((ItemsUiState) uiState.getValue()).areas.size() >= 2;
                            composer.startReplaceGroup(322365793);
                            MutableState sheetOpen = this.sheetOpenOrExpandedOrState;
                            boolean sheetOpenChanged = composer.changed(sheetOpen);
                            Object reorderAreasAction = composer.rememberedValue();
                            // This action is rebuilt only when sheetOpen changes, even though it
                            // also captures expanded.
                            if (sheetOpenChanged || reorderAreasAction == empty) {
                                reorderAreasAction = new ResetStateAction(expanded, sheetOpen, 2);
                                composer.updateRememberedValue(reorderAreasAction);
                            }
                            Function0 onReorderAreas = (Function0) reorderAreasAction;
                            composer.endReplaceGroup();
                            // Mask 476 is 508 without the enabled bit, so enoughAreas is used as
                            // given instead of the default.
                            AndroidMenu_androidKt.DropdownMenuItem((Function2) LambdaConstants.menuReorderAreasText, onReorderAreas, null, null, null, enoughAreas, null, null, null, composer, 6, 476);
                            composer.startReplaceGroup(322371808);
                            boolean viewModelChanged3 = composer.changedInstance(viewModel);
                            Object uncheckAllAction = composer.rememberedValue();
                            if (viewModelChanged3 || uncheckAllAction == empty) {
                                // Id 2 closes the menu and calls uncheckAll on the view model.
                                uncheckAllAction = new MenuAction(viewModel, expanded, 2);
                                composer.updateRememberedValue(uncheckAllAction);
                            }
                            Function0 onUncheckAll = (Function0) uncheckAllAction;
                            composer.endReplaceGroup();
                            AndroidMenu_androidKt.DropdownMenuItem((Function2) LambdaConstants.menuUncheckAllText, onUncheckAll, null, null, null, false, null, null, null, composer, 6, 508);
                            composer.startReplaceGroup(322376898);
                            boolean viewModelChanged4 = composer.changedInstance(viewModel);
                            Object clearCheckedAction = composer.rememberedValue();
                            if (viewModelChanged4 || clearCheckedAction == empty) {
                                // Id 3 goes to MenuAction's default branch, which clears the
                                // checked items.
                                clearCheckedAction = new MenuAction(viewModel, expanded, 3);
                                composer.updateRememberedValue(clearCheckedAction);
                            }
                            Function0 onClearChecked = (Function0) clearCheckedAction;
                            composer.endReplaceGroup();
                            AndroidMenu_androidKt.DropdownMenuItem((Function2) LambdaConstants.menuClearCheckedText, onClearChecked, null, null, null, false, null, null, null, composer, 6, 508);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // Same skip rule as kind 0: the 0x11 bits must equal 16 and the composer must
                    // be skipping.
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else if (((ItemGroup) this.viewModelOrListOrOnOpen).editable) {
                        composer.startReplaceGroup(1457923414);
                        Function0 onRename = (Function0) this.onAreasOrOnRenameOrOnShare;
                        boolean onRenameChanged = composer.changed(onRename);
                        Object renameAction = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        // All three actions share this expanded state, so any entry closes the
                        // same menu before its callback runs.
                        MutableState expanded = this.sheetOpenOrExpandedOrState;
                        // Each action is rebuilt only when its own callback is no longer equal to
                        // the stored one; expanded is not part of the check.
                        if (onRenameChanged || renameAction == empty) {
                            renameAction = new DismissAction(onRename, expanded, 1);
                            composer.updateRememberedValue(renameAction);
                        }
                        Function0 renameClick = (Function0) renameAction;
                        composer.endReplaceGroup();
                        AndroidMenu_androidKt.DropdownMenuItem((Function2) BrowseMenuTexts.renameText, renameClick, null, null, null, false, null, null, null, composer, 6, 508);
                        composer.startReplaceGroup(1457930455);
                        Function0 onShare = (Function0) this.expandedOrOnShareOrRenaming;
                        boolean onShareChanged = composer.changed(onShare);
                        Object shareAction = composer.rememberedValue();
                        if (onShareChanged || shareAction == empty) {
                            shareAction = new DismissAction(onShare, expanded, 2);
                            composer.updateRememberedValue(shareAction);
                        }
                        Function0 shareClick = (Function0) shareAction;
                        composer.endReplaceGroup();
                        AndroidMenu_androidKt.DropdownMenuItem((Function2) BrowseMenuTexts.shareText, shareClick, null, null, null, false, null, null, null, composer, 6, 508);
                        composer.startReplaceGroup(1457937527);
                        Function0 onDelete = (Function0) this.uiStateOrOnDeleteOrDeleting;
                        boolean onDeleteChanged = composer.changed(onDelete);
                        Object deleteAction = composer.rememberedValue();
                        if (onDeleteChanged || deleteAction == empty) {
                            deleteAction = new DismissAction(onDelete, expanded, 3);
                            composer.updateRememberedValue(deleteAction);
                        }
                        Function0 deleteClick = (Function0) deleteAction;
                        composer.endReplaceGroup();
                        AndroidMenu_androidKt.DropdownMenuItem((Function2) BrowseMenuTexts.deleteText, deleteClick, null, null, null, false, null, null, null, composer, 6, 508);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Only this branch reads the receiver; the padding is applied around the whole
                    // box.
                    PaddingValues padding = (PaddingValues) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // Padding is checked for changes only when bits 1-2 of the flags are both
                    // clear; the pass is then skipped when the 0x13 bits equal 18 and composer.getSkipping()
                    // is true.
                    if ((((changed & 6) == 0 ? changed | (composer.changed(padding) ? 4 : 2) : changed) & 0x13) == 18
                            && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier.Companion modifier = Modifier.Companion;
                        // The box fills all the available size and is then inset by the padding.
                        Modifier paddedModifier = PaddingKt
                                .padding(SizeKt.fillMaxSize(Modifier.Companion, 1f), padding);
                        // Top-start alignment with propagateMinConstraints false, the same policy
                        // a plain Box uses by default.
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        int compoundKey = composer.getCompoundKeyHash();
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        // Opens a layout node: while inserting, a new node is created from
                        // nodeFactory; otherwise the existing one is reused. The endNode at the
                        // end of this branch closes it.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        // Measure policy, composition locals and modifier are written onto the
                        // node through the ComposeUiNode setters. The compound key goes to
                        // updateCompositeKeyHash only while inserting or when the remembered value
                        // differs from it.
                        ComposeBridges.set(composer, setMeasurePolicy, boxPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeBridges.set(composer, setLocals, locals);
                        Function2 setCompoundKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKey)) {
                            app.text.layout.HashCombiner.updateCompositeKeyHash(compoundKey, composer, compoundKey, setCompoundKey);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposeBridges.set(composer, setModifier, boxModifier);
                        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                        MutableState state = this.sheetOpenOrExpandedOrState;
                        // Reading state here subscribes this content to it, so each new
                        // BrowseState recomposes the box.
                        boolean loading = ((BrowseState) state.getValue()).loading;
                        Alignment center = Alignment.Companion.getCenter();
                        // Exactly one child is chosen: a spinner while loading with no entries,
                        // the error text when an error is set and there are no entries, the empty
                        // message when there are simply no entries, and the list otherwise. Any
                        // entries present are shown even while loading or after an error; for
                        // example, loading true with three entries goes to the list.
                        if (loading && ((BrowseState) state.getValue()).entries.isEmpty()) {
                            composer.startReplaceGroup(-1931513058);
                            ComposeBridges.CircularProgressIndicator(boxScope.align(modifier, center), 0L, 0.0F, 0L, 0, composer, 0, 30);
                            composer.endReplaceGroup();
                        } else if (((BrowseState) state.getValue()).error != null
                                && ((BrowseState) state.getValue()).entries.isEmpty()) {
                            // With loading true the spinner branch wins even if an error is set,
                            // so this branch needs loading false, an error and no entries.
                            composer.startReplaceGroup(-1931343302);
                            Modifier errorModifier = ComposeBridges.padding(boxScope.align(modifier, center),
                                    24);
                            Alignment.Horizontal horizontalCenter = Alignment.Companion.getCenterHorizontally();
                            // The column stacks from the top and centers its children
                            // horizontally. It reuses the node factory and setters from the box
                            // and is closed by its own endNode before the replace group ends.
                            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalCenter, composer, 48);
                            int columnKey = composer.getCompoundKeyHash();
                            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, errorModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeBridges.set(composer, setMeasurePolicy, columnPolicy);
                            ComposeBridges.set(composer, setLocals, columnLocals);
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                                app.text.layout.HashCombiner.updateCompositeKeyHash(columnKey, composer, columnKey, setCompoundKey);
                            }
                            ComposeBridges.set(composer, setModifier, columnModifier);
                            String error = ((BrowseState) state.getValue()).error;
                            // The state is read again here rather than reused from the branch
                            // test; checkNotNull throws if it no longer holds an error.
                            Intrinsics.checkNotNull(error);
                            ComposeBridges.Text(error, null, 0L, 0L, null, null, null, 0L, null, ComposeBridges.textAlign(3), 0L, 0, false, 0, 0,null, 
                                    null, composer, 0, 0, 130558);
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else if (((BrowseState) state.getValue()).entries.isEmpty()) {
                            composer.startReplaceGroup(-1930979114);
                            // The empty message comes from the browse_empty string resource,
                            // centered in the box with padding 24.
                            ComposeBridges.Text(StringResources_androidKt.stringResource(R.string.browse_empty, composer, 0),
                                    ComposeBridges.padding(boxScope.align(modifier, center), 24), 0L, 0L,
                                    null, null, null, 0L, null, ComposeBridges.textAlign(3), 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                                    130556);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1930655195);
                            // inset 16 serves as the corner size of the surface shape and as the
                            // first padding value, with 8 as the second.
                            float inset = 16;
                            RoundedCornerShape shape = ComposeBridges.roundedCornerShape(inset);
                            long surfaceColor = ComposeBridges.surface(composer.consume(ColorSchemeKt.getLocalColorScheme()));
                            // The surface is aligned to top center, fills the width within widthIn
                            // bounds 0 and 680, fills the height and takes the scheme's surface
                            // color. Its content is a BrowseListContent given the same BrowseState
                            // holder and the four other kind 2 constructor values, each cast back
                            // to the type it was stored as.
                            ComposeBridges.Surface(ComposeBridges.padding(ComposeBridges
                                    .widthIn(boxScope.align(modifier, Alignment.Companion.getTopCenter()).then(SizeKt.fillMaxWidth(Modifier.Companion, 1f)), 0.0F,
                                            680, 1)
                                    .then(SizeKt.fillMaxHeight(Modifier.Companion, 1f)), inset, 8), shape, surfaceColor, 0L,
                                    0.0F, 0.0F, null,
                                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1678326500, true, new BrowseListContent(state, (Function1) this.viewModelOrListOrOnOpen,
                                            (Function1) this.onAreasOrOnRenameOrOnShare, (MutableState) this.expandedOrOnShareOrRenaming, (MutableState) this.uiStateOrOnDeleteOrDeleting, 1),
                                            composer, 54),
                                    composer, 12582912, 120);
                            composer.endReplaceGroup();
                        }
                        // Closes the box node opened above; each child branch must leave its own
                        // groups and nodes balanced before this point.
                        composer.endNode();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
