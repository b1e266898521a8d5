package lists

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import dev.otherworld.shoppinglist.R

/** The lists screen's bar (ContentLambda's default kind) and add button (SettingsSectionContent's). */
object ListComposables {
    @JvmField
    val titleContent: @Composable () -> Unit = { Text(stringResource(R.string.lists_title)) }

    @JvmField
    val navigationIconContent: ComposableLambda =
        composableLambdaInstance(-1862843694, false, @Composable { Icon(Icons.Filled.Refresh, stringResource(R.string.menu_refresh)) })

    @JvmField
    val buttonText: ComposableLambda = composableLambdaInstance(1225731375, false, @Composable { Text(stringResource(R.string.list_new)) })

    @JvmField
    val buttonIcon: ComposableLambda = composableLambdaInstance(1225731376, false, @Composable { Icon(Icons.Filled.Add, null) })
}
