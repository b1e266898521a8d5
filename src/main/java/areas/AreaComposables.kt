@file:JvmName("AreaComposables")

package areas

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import app.database.AreaEntity
import app.settings.ui.ItemLabelContent
import dev.otherworld.shoppinglist.R

/** How many items each area holds, by area id; the areas screen provides it. */
val LocalItemCounts = compositionLocalOf<Map<Long, Int>> { emptyMap() }

/** An area's row: its colour, its name and, with [showDetails], its item count. */
@Composable
fun AreaRow(area: AreaEntity, showDetails: Boolean) {
    val count = LocalItemCounts.current[area.id] ?: 0
    ListItem(
        headlineContent = { ItemLabelContent(area, 0)(currentComposer, 0) },
        supportingContent = if (showDetails) { { ItemLabelContent(area, count, 1)(currentComposer, 0) } } else null,
        leadingContent = { ItemLabelContent(area, 2)(currentComposer, 0) },
    )
}

/** The add-area button's text (SettingsSectionContent kind 3). */
@JvmField
val buttonText: ComposableLambda = composableLambdaInstance(-254230920, false, @Composable { Text(stringResource(R.string.fab_add_area)) })

@JvmField
val buttonIcon: ComposableLambda = composableLambdaInstance(-254230919, false, @Composable { Icon(Icons.Filled.Add, null) })
