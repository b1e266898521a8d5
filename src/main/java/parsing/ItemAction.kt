package parsing

import app.database.ItemEntity

/** What a quick-add line does, as the parser hands it on to ProcessRequest. */
sealed class ItemAction

/** A new item; [areaExplicit] is false when the area was found by keyword. */
class NewItem(val name: String, val quantity: String, val areaId: Long?, val areaExplicit: Boolean) : ItemAction()

/** The unchecked [item] of the same name takes the summed [quantity], and [newName] (its plural) when not null. */
class MergeItem(val item: ItemEntity, val quantity: String, val newName: String?) : ItemAction()
