/*
 * A no-argument click callback: invoking it asks the sharing view model's dispatchCall to run
 * removeShare with the share's id.
 */
package app.settings.ui

import app.model.ListItemModel
import sharing.SharingViewModel
import sharing.dispatchCall

/** A person row's Remove on the sharing screen (kind 5): ends the list's [share] with them. */
class ItemAction(private val vm: SharingViewModel, kind: Int, private val share: ListItemModel) : () -> Unit {
    override fun invoke() = vm.dispatchCall { removeShare(share.id) }
}
