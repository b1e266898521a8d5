/*
 * Draws one list's items screen from ItemsViewModel's uiState flow, which both composables collect
 * separately. ItemScreen owns the menu and sheet flags and the snackbar. ItemContent keeps its own
 * copy of the rows, so a drag can reorder them at once, and it holds the item being edited, which
 * shows EditDialog. moveRow decides where a dragged row may go; area order and item edits go back
 * to the view model.
 */
@file:JvmName("ItemScreen")

package ui

import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import app.database.AreaEntity
import app.database.ItemEntity
import app.items.CheckedHeaderRow
import app.items.DraggableListContent
import app.items.DropdownMenuContent
import app.items.FetchToken
import app.items.IngredientFieldsComposable
import app.items.ItemListController
import app.items.ItemsUiState
import app.items.ItemsViewModel
import app.items.LambdaConstants
import app.items.ListLoader
import app.items.ListRow
import app.items.SaveAreaOrder
import app.settings.ui.LaunchSearchAction
import app.settings.ui.TrustCheckAction
import components.ItemListComponents
import dev.otherworld.shoppinglist.MainActivity
import dev.otherworld.shoppinglist.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import sh.calvin.reorderable.rememberReorderableLazyListState

/**
 * The items of one list: the top bar (back, the list's title, the overflow menu), errors in the
 * snackbar, the rows (ItemContent) and the reorder-areas sheet. Its restart lambda is LambdaDispatch's
 * last kind.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@Suppress("UNCHECKED_CAST")
fun ItemScreen(onBack: () -> Unit, vm: ItemsViewModel) {
    // collectAsState's state is a MutableState, as the Java parts read it.
    val uiState = vm.uiState.collectAsState() as MutableState<ItemsUiState>
    val menuOpen = remember { mutableStateOf(false) }
    val sheetOpen = remember { mutableStateOf(false) }
    val snackbar = remember { SnackbarHostState() }
    // The context must be MainActivity, whose navController this screen uses; in any other host
    // the cast throws.
    val nav = (LocalContext.current as MainActivity).navController
    // The title is URL-encoded so spaces or '&' in it can't break the route.
    val onAreas = { nav.navigate("areas/${vm.listId}?title=${Uri.encode(vm.title)}") }
    // Keyed on the error, so the effect restarts each time the error changes.
    LaunchedEffect(uiState.value.error) { FetchToken(uiState, snackbar, vm)() }
    Scaffold(
        topBar = {
            TopAppBar(
                { Text(vm.title, maxLines = 1) },
                navigationIcon = { IconButton(onBack) { LambdaConstants.backIcon.invoke(currentComposer, 0) } },
                actions = {
                    IconButton({ menuOpen.value = true }) { LambdaConstants.moreOptionsIcon.invoke(currentComposer, 0) }
                    DropdownMenu(menuOpen.value, { menuOpen.value = false }) {
                        // The menu entries get onAreas, uiState and the flags of both the menu and
                        // the areas sheet.
                        DropdownMenuContent(vm, onAreas, sheetOpen, menuOpen, uiState).invoke(this, currentComposer, 0)
                    }
                },
            )
        },
        snackbarHost = { SnackbarHost(snackbar) },
    ) { padding -> ItemContent(Modifier.padding(padding), vm) }
    // The sheet is in the composition only while sheetOpen is true, and both of its callbacks
    // close it.
    if (sheetOpen.value) {
        ItemListComponents.AreaList(uiState.value.areas as List<AreaEntity>, { ids ->
            sheetOpen.value = false
            // The save runs in viewModelScope, which outlives the sheet that was closed on the
            // line above.
            vm.viewModelScope.launch { SaveAreaOrder(vm, ids)() }
        }, { sheetOpen.value = false })
    }
}

/**
 * The rows (DraggableListContent), dragged by the reorderable state, and the edit dialog of the item
 * long-clicked. Its restart lambda is LambdaDispatch kind 0.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun ItemContent(modifier: Modifier, vm: ItemsViewModel) {
    val uiState = vm.uiState.collectAsState() as MutableState<ItemsUiState>
    // Rows are held here, apart from uiState, so a drag can reorder them without touching uiState.
    val rows = remember { mutableStateOf<List<ListRow>>(emptyList()) }
    val dragging = remember { mutableStateOf(false) }
    val edited = remember { mutableStateOf<ItemEntity?>(null) }
    val listState = rememberLazyListState()
    // On each drag step a null from moveRow keeps the rows as they are, so a move onto a forbidden
    // place is ignored.
    val reorderState = rememberReorderableLazyListState(listState) { from, to ->
        moveRow(rows.value, from.index, to.index)?.let { rows.value = it }
    }
    val areas = uiState.value.areas as List<AreaEntity>
    // Rebuilt only when the areas list changes, for lookups by id.
    val areasById = remember(areas) { areas.associateBy { it.id } }
    // Restarts whenever uiState.value or dragging changes; ListLoader is given the rows state and
    // the dragging flag.
    LaunchedEffect(uiState.value, dragging.value, block = ListLoader(dragging, uiState, rows, null) as suspend CoroutineScope.() -> Unit)
    Box(modifier) {
        DraggableListContent(vm, uiState, listState, reorderState, areasById, rows, dragging, edited).invoke(currentComposer, 0)
    }
    // The dialog shows while edited holds an item; setting it to null closes it.
    edited.value?.let { EditDialog(vm, it, areas, edited) }
}

/** Edits [item]'s name, quantity and area (IngredientFieldsComposable); Save, Delete or Cancel close it. */
@Composable
@Suppress("UNCHECKED_CAST")
private fun EditDialog(vm: ItemsViewModel, item: ItemEntity, areas: List<AreaEntity>, edited: MutableState<ItemEntity?>) {
    // Keyed on item, so editing another item starts from that item's own values.
    val name = remember(item) { mutableStateOf(item.name) }
    // A null quantity shows as an empty field.
    val quantity = remember(item) { mutableStateOf(item.quantity.orEmpty()) }
    val areaId = remember(item) { mutableStateOf(item.shopAreaId) }
    val pickerOpen = remember { mutableStateOf(false) }
    // With no area, or an id not among areas, the field shows the no-area text.
    val areaName = areas.firstOrNull { it.id == areaId.value }?.name ?: stringResource(R.string.section_no_area)
    val delete = TrustCheckAction(vm, item, edited, 2) as () -> Unit
    val save = ItemListController(name, quantity, areaId, LaunchSearchAction(vm, item, edited, 1) as (String, String, Long?) -> Unit)
    AlertDialog(
        { edited.value = null },
        { ItemListComponents.ActionButtons(delete, { edited.value = null }, save) },
        title = { LambdaConstants.editItemTitleText.invoke(currentComposer, 0) },
        text = { IngredientFieldsComposable(name, quantity, pickerOpen, areaName, areas, areaId).invoke(currentComposer, 0) },
    )
}

/**
 * The rows after the row at [from] is dragged onto [to]; null where an item can't go: above the
 * first header or into the checked section.
 */
private fun moveRow(rows: List<ListRow>, from: Int, to: Int): List<ListRow>? {
    // end is the index of the checked header, or rows.size when there is none, which leaves every
    // row after the first open.
    val end = rows.indexOfFirst { it is CheckedHeaderRow }.takeIf { it >= 0 } ?: rows.size
    // Index 0 is the first header. In [H, A, B, H2, C, Checked, D], end is 5, so only 1 to 4
    // accept a row.
    if (to < 1 || to >= end) return null
    // In that list, moving from 1 to 4 gives [H, B, H2, C, A, Checked, D].
    return rows.toMutableList().apply { add(to, removeAt(from)) }
}
