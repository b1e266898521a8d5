/*
 * Lays out the item-list screen as a full-size column. When writing is allowed it starts with an
 * add-item field and a divider. Below that, uiState decides between three full-size boxes: a
 * progress indicator while the first load has no items, an empty-list message, or the reorderable
 * LazyColumn. The LazyColumn's content builder is a ListContent that gets the shared rowsState,
 * dragging and editedItem states along with the reorder state, view model and area map, and it is
 * cached until one of its compared inputs changes. Each layout node is built by hand: start a
 * reusable node, create or reuse it, set the measure policy, locals, key hash and modifier, and
 * end the node.
 */
package app.items;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.ColorSchemeKt;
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
import kotlin.jvm.internal.Intrinsics;
import sh.calvin.reorderable.ReorderableLazyListState;



import components.ItemListComponents;

import java.util.List;
import java.util.Map;

/**
 * Called as a two-argument function with the composer and the changed flags.
 */
public final class DraggableListContent implements Function2 {
    public final ItemsViewModel viewModel;
    public final MutableState uiState;
    public final LazyListState listState;
    public final ReorderableLazyListState reorderState;
    public final Map areasById;
    /**
     * Read here only for ListScrollEffect; otherwise it is passed into ListContent.
     */
    public final MutableState rowsState;
    public final MutableState dragging;
    public final MutableState editedItem;

    public DraggableListContent(ItemsViewModel viewModel, MutableState uiState, LazyListState listState, ReorderableLazyListState reorderState, Map areasById, MutableState rowsState, MutableState dragging, MutableState editedItem) {
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.listState = listState;
        this.reorderState = reorderState;
        this.areasById = areasById;
        this.rowsState = rowsState;
        this.dragging = dragging;
        this.editedItem = editedItem;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Worked case: flags 2 or 6 give 2 after masking with 3, so a skipping composer jumps past
        // everything; flags 3 give 3, so the body runs.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Used only as the base for the empty-message padding.
            Modifier.Companion baseModifier = Modifier.Companion;
            // Shared by the column, every box and the LazyColumn, so all of them fill the
            // available space.
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1f);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            ComposeUiNode.Companion.getClass();
            // Fetched once and reused for the column and whichever box node is emitted.
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // On first composition a new node is created from the factory; on recomposition the
            // node already in this slot is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The node setters are fetched once here and reused for the inner box below.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeBridges.set(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeBridges.set(composer, setLocals, columnLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key-hash update runs only when inserting or when the remembered value differs
            // from the current compound key hash.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                app.text.layout.HashCombiner.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeBridges.set(composer, setModifier, columnModifier);
            // The optional add field sits in its own group, so it can appear or disappear as
            // canWrite flips without disturbing the nodes that follow.
            composer.startReplaceGroup(-1653850065);
            MutableState uiState = this.uiState;
            boolean canWrite = ((ItemsUiState) uiState.getValue()).canWrite;
            Object empty = Composer.Companion.getEmpty();
            ItemsViewModel viewModel = this.viewModel;
            if (canWrite) {
                composer.startReplaceGroup(-1653848226);
                boolean viewModelChanged = composer.changedInstance(viewModel);
                Object addCallback = composer.rememberedValue();
                // The add callback is rebuilt only on first composition or when the viewModel
                // instance changes.
                if (viewModelChanged || addCallback == empty) {
                    addCallback = new IngredientLambda(1, viewModel);
                    composer.updateRememberedValue(addCallback);
                }
                Function1 onAdd = (Function1) addCallback;
                composer.endReplaceGroup();
                ItemListComponents.AddItemField(onAdd, composer, 0);
                ItemListComponents.ListDivider(composer, 0);
            }
            composer.endReplaceGroup();
            boolean loading = ((ItemsUiState) uiState.getValue()).loading;
            Alignment center = Alignment.Companion.getCenter();
            // The progress indicator needs both loading and no items; with loading true and five
            // items the list branch runs, so the existing rows stay visible during a reload.
            if (loading && ((ItemsUiState) uiState.getValue()).items.isEmpty()) {
                // Progress indicator while the first load is running
                composer.startReplaceGroup(-1653841623);
                // This box centres its single child, the progress indicator.
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                int boxKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeBridges.set(composer, setMeasurePolicy, boxPolicy);
                ComposeBridges.set(composer, setLocals, boxLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                    app.text.layout.HashCombiner.updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                }
                ComposeBridges.set(composer, setModifier, boxModifier);
                ComposeBridges.CircularProgressIndicator(null, 0L, 0.0F, 0L, 0, composer, 0, 31);
                // Closes the box node before its replace group, in the reverse order they were
                // opened.
                composer.endNode();
                composer.endReplaceGroup();
            } else if (((ItemsUiState) uiState.getValue()).items.isEmpty()) {
                // Empty list message
                composer.startReplaceGroup(-1653834337);
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                int boxKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeBridges.set(composer, setMeasurePolicy, boxPolicy);
                ComposeBridges.set(composer, setLocals, boxLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                    app.text.layout.HashCombiner.updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                }
                ComposeBridges.set(composer, setModifier, boxModifier);
                int messageId;
                // Each message choice opens its own nested group, which closes once the string is
                // resolved.
                if (((ItemsUiState) uiState.getValue()).canWrite) {
                    composer.startReplaceGroup(322410913);
                    messageId = R.string.list_empty_writable;
                } else {
                    composer.startReplaceGroup(322412545);
                    messageId = R.string.list_empty_read_only;
                }
                String message = StringResources_androidKt.stringResource(messageId, composer, 0);
                composer.endReplaceGroup();
                // The text colour comes from the theme's color scheme through LocalColorScheme, so
                // it follows the current theme.
                long textColor = ComposeBridges.onSurfaceVariant(composer.consume(ColorSchemeKt.getLocalColorScheme()));
                ComposeBridges.Text(message, ComposeBridges.padding(baseModifier, 24), textColor, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 48, 0, 131064);
                // Closes the message box; the column is closed after all three branches.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1653816445);
                // The list box aligns with Alignment.Companion.getTopStart(), not the centre alignment the other two states
                // use.
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int boxKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeBridges.set(composer, setMeasurePolicy, boxPolicy);
                ComposeBridges.set(composer, setLocals, boxLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                    app.text.layout.HashCombiner.updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                }
                ComposeBridges.set(composer, setModifier, boxModifier);
                composer.startReplaceGroup(322428048);
                ReorderableLazyListState reorderState = this.reorderState;
                // rowsState, dragging and editedItem are not among the compared inputs. A change
                // in only those keeps the previous builder.
                boolean inputsChanged = composer.changed(reorderState) | composer.changed(uiState) | composer.changedInstance(viewModel);
                Map areasById = this.areasById;
                // The builder is compared against the reorder state, uiState, the viewModel
                // instance and the areasById instance.
                boolean contentChanged = inputsChanged | composer.changedInstance(areasById);
                Object listContent = composer.rememberedValue();
                MutableState rowsState = this.rowsState;
                // A new ListContent is built only on first composition or when one of those inputs
                // differs.
                if (contentChanged || listContent == empty) {
                    listContent = new ListContent(rowsState, reorderState, viewModel, uiState, dragging, areasById, editedItem);
                    composer.updateRememberedValue(listContent);
                }
                Function1 content = (Function1) listContent;
                composer.endReplaceGroup();
                LazyListState listState = this.listState;
                // The same listState drives the LazyColumn and is handed to ListScrollEffect
                // below.
                LazyDslKt.LazyColumn(fillMaxSize, listState, null, false, null, null, null, false, content, composer, 6, 252);
                // Reading rowsState here during composition ties this content to changes in the
                // row list, which is passed as a List together with the list state.
                ItemListComponents.ListScrollEffect((List) rowsState.getValue(), listState, composer, 0);
                composer.endNode();
                composer.endReplaceGroup();
            }
            // Every branch ends up here, so the column node opened at the start is always closed
            // exactly once.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
