package items

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import dev.otherworld.shoppinglist.R

object ItemsComposables {
    /** The area picker's first entry (DropdownMenuContent kind 2): the item gets no area. */
    @JvmField
    val resetOptionText: ComposableLambda = composableLambdaInstance(-1906436585, false, @Composable { Text(stringResource(R.string.section_no_area)) })
}
