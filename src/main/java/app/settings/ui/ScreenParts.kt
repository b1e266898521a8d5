/*
 * Builds the areas screen's Compose pieces as classes that delegate a Kotlin function type to a
 * wrapped composable lambda, so each can be passed wherever a plain function of that arity is
 * expected. AreaListContent reads the item counts from ScreenViewModel, provides them through
 * LocalItemCounts and lays out a LazyColumn whose content is LazyListContent. Clicking a row opens
 * the edit dialog through ConnectionTask. The dialog is built from DialogTitle,
 * DialogDismissButton and DialogBody. The form variant of DialogBody writes into the caller's
 * state holders, and its list variant closes the dialog and calls copyAreas.
 */
package app.settings.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.database.AreaEntity
import app.database.ListEntity
import areas.AreaRow
import areas.LocalItemCounts
import dev.otherworld.shoppinglist.appViewModelFactory
import theme.AppTheme

// Each class implements only the function type its caller invokes: ComposableLambdaImpl checks
// the arity of the block it wraps.

/** The composable lambda the compiler makes of a @Composable lambda [content] (outside a composable). */
private fun composable(content: Any) = content as ComposableLambda

/** The areas screen's body: the areas ([areas]), each opening the edit dialog ([editing]) on a click. */
@Suppress("UNUSED_PARAMETER")
class AreaListContent(areas: MutableState<List<AreaEntity>>, editing: MutableState<AreaEntity?>, kind: Int) :
    Function3<PaddingValues, Composer, Int, Any?> by composable(@Composable { padding: PaddingValues ->
        val counts by viewModel<ScreenViewModel>(factory = appViewModelFactory()).itemCounts.collectAsState()
        /**
         * viewModel with the app factory returns the owner's existing ScreenViewModel on later
         * compositions rather than a new one. collectAsState recomposes this block whenever
         * itemCounts emits, and providing the map as a composition local lets anything inside the
         * list read it through LocalItemCounts without a parameter.
         */
        CompositionLocalProvider(LocalItemCounts provides counts) {
            // LazyListContent is cast to the receiver lambda type LazyColumn takes; the cast is
            // unchecked because a generic function type cannot be verified at runtime.
            @Suppress("UNCHECKED_CAST")
            LazyColumn(Modifier.fillMaxSize().padding(padding), content = LazyListContent(areas, editing, 0) as LazyListScope.() -> Unit)
        }
    })

/** Row [index] of [areas] (LazyListContent kind 0): a click edits the area (ConnectionTask kind 0). */
@Suppress("UNUSED_PARAMETER")
class LazyItemContent(kind: Int, editing: MutableState<AreaEntity?>, areas: List<AreaEntity>) :
    Function4<LazyItemScope, Int, Composer, Int, Any?> by composable(@Composable { _: LazyItemScope, index: Int ->
        Box(Modifier.clickable { ConnectionTask(areas[index], 0, editing)() }) { AreaRow(areas[index], true) }
    })

/** An area dialog's title. */
@Suppress("UNUSED_PARAMETER")
class DialogTitle(title: String, kind: Int) : Function2<Composer, Int, Any?> by composable(@Composable { Text(title) })

/** The area dialog's other buttons: Delete when there is [onDelete] (editing), and Cancel. */
@Suppress("UNUSED_PARAMETER")
class DialogDismissButton(onDelete: (() -> Unit)?, onDismiss: () -> Unit, kind: Int) :
    Function2<Composer, Int, Any?> by composable(@Composable {
        Row {
            // Delete appears only when onDelete is non-null, so a dialog given null shows Cancel
            // alone. Both button labels are ComposableSingletons functions called with the current
            // composer and a changed mask of 0.
            if (onDelete != null) TextButton(onDelete) { ComposableSingletons.deleteText(this, currentComposer, 0) }
            TextButton(onDismiss) { ComposableSingletons.areaDialogCancelText(this, currentComposer, 0) }
        }
    })

/**
 * A dialog's body: the area form (name, a colour of the palette, comma-separated keywords), or the
 * other lists to copy areas from, a click copying and closing the dialog ([shown]).
 */
class DialogBody private constructor(content: Function2<Composer, Int, Any?>) : Function2<Composer, Int, Any?> by content {
    // Form variant: the fields edit the given holders in place, so the entered values live in the
    // caller's state, not in this object.
    constructor(name: MutableState<String>, color: MutableState<String?>, keywords: MutableState<String>) :
        this(composable(@Composable { AreaForm(name, color, keywords) }))

    // Copy variant: it needs the view model only for copyAreas, and the shown flag to close the
    // dialog.
    constructor(lists: State<List<ListEntity>>, vm: ScreenViewModel, shown: MutableState<Boolean>) :
        this(composable(@Composable {
            Column(Modifier.verticalScroll(rememberScrollState())) {
                // Reading lists.value during composition subscribes this column, so it recomposes
                // when the other lists change.
                for (list in lists.value) {
                    // The dialog closes before the copy starts, and copyAreas only launches a
                    // coroutine, so the dialog disappears at once and the areas refresh when that
                    // task's reload finishes.
                    ListItem({ Text(list.title) }, Modifier.clickable { shown.value = false; vm.copyAreas(list.id) })
                }
            }
        }))
}

/**
 * Each edit writes straight into the given holder, and the next composition shows the new value.
 */
@Composable
private fun AreaForm(name: MutableState<String>, color: MutableState<String?>, keywords: MutableState<String>) =
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // singleLine keeps the name on one line; a typed newline does not split it.
        OutlinedTextField(name.value, { name.value = it }, label = { ComposableSingletons.nameLabel(currentComposer, 0) }, singleLine = true)
        // Palette entries are cast to String and split into rows of six; for example, 14 colours
        // give rows of 6, 6 and 2.
        for (row in ScreenContent.palette.map { it as String }.chunked(6)) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // A dot is selected only when its hex string equals color.value exactly, so a
                // stored colour written differently marks no dot; a click stores the palette's own
                // string.
                for (hex in row) ColorDot(hex, hex == color.value) { color.value = hex }
            }
        }
        // The keywords stay one raw string here, commas included; this form does no splitting.
        OutlinedTextField(keywords.value, { keywords.value = it }, label = { ComposableSingletons.keywordsLabel(currentComposer, 0) })
    }

/** A palette colour to pick; its description is its "#RRGGBB". */
@Composable
private fun ColorDot(hex: String, selected: Boolean, pick: () -> Unit) {
    // Unselected dots keep a transparent ring of the same 3 dp, so every dot has the same size
    // whether picked or not.
    val ring = if (selected) MaterialTheme.colorScheme.onSurface else Color.Transparent
    // Modifier order sets the geometry: a 32 dp box with a 3 dp ring at its edge, then 5 dp
    // padding, so the filled circle is 22 dp across. AppTheme.parseColor's result is
    // non-null-asserted and converted with toULong into Color's packed-value constructor.
    Box(
        Modifier.size(32.dp).border(3.dp, ring, CircleShape).padding(5.dp)
            .background(Color(AppTheme.parseColor(hex)!!.toULong()), CircleShape)
            .semantics { contentDescription = hex; this.selected = selected }
            .clickable(onClick = pick),
    )
}
