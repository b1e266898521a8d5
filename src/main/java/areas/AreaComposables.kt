/*
 * Draws one area's row and provides the two fixed parts of the add-area button. The row looks up
 * its count in LocalItemCounts, which holds an empty map unless a screen provides one. It then
 * lays out three ItemLabelContent calls: kind 2 at the start, then a column of kind 0 and, when
 * details are on, kind 1 with the count.
 */
@file:JvmName("AreaComposables")

package areas

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.database.AreaEntity
import app.settings.ui.ItemLabelContent
import dev.otherworld.shoppinglist.R

/** How many items each area holds, by area id; the areas screen provides it. */
val LocalItemCounts = compositionLocalOf<Map<Long, Int>> { emptyMap() }

/** An area's row: its colour, its name and, with [showDetails], its item count. */
@Composable
fun AreaRow(area: AreaEntity, showDetails: Boolean) {
    // An area missing from the map, or no provider at all, shows 0 rather than failing.
    val count = LocalItemCounts.current[area.id] ?: 0
    Row(Modifier.fillMaxWidth().padding(16.dp, 12.dp), Arrangement.spacedBy(16.dp), Alignment.CenterVertically) {
        ItemLabelContent(area, 2)(currentComposer, 0)
        Column {
            ItemLabelContent(area, 0)(currentComposer, 0)
            if (showDetails) ItemLabelContent(area, count, 1)(currentComposer, 0)
        }
    }
}

/** The add-area button's text (SettingsSectionContent kind 3). */
@JvmField
val buttonText: ComposableLambda = composableLambdaInstance(-254230920, false, @Composable { Text(stringResource(R.string.fab_add_area)) })

/**
 * The icon passes no content description, so accessibility services skip it and the button is read
 * by its text.
 */
@JvmField
val buttonIcon: ComposableLambda = composableLambdaInstance(-254230919, false, @Composable { Icon(Icons.Filled.Add, null) })
