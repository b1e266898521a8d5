/*
 * Turns the list's items and areas into the flat row sequence of the items screen. It makes one
 * pass over the sorted areas plus a trailing null, which stands for items outside them.
 */
@file:JvmName("RowBuilder")

package app.items

import app.database.AreaEntity
import app.database.ItemEntity

/**
 * The rows of the items screen: each area by sortOrder, its header and then its unchecked items by sortOrder;
 * the unchecked items without a known area under a header without area; then one header and the checked
 * items by name. Unchecked rows can be dragged; [ItemRowData.alternate] marks every second row of a section.
 */
fun buildRows(items: List<ItemEntity>, areas: List<AreaEntity>): ArrayList<ListRow> {
    val rows = ArrayList<ListRow>()
    val (checked, open) = items.partition { it.checked }
    val sortedAreas: List<AreaEntity?> = areas.sortedWith(ItemComparator(0))
    val known = areas.map { it.id }.toSet()
    // The trailing null adds the no-area section last. That section is skipped when it is empty,
    // while a real area gets a header even with no items.
    for (area in sortedAreas + null) {
        val inArea = open.filter { if (area == null) it.shopAreaId !in known else it.shopAreaId == area.id }.sortedWith(ItemComparator(1))
        if (area == null && inArea.isEmpty()) continue
        rows += AreaHeaderRow(area, inArea.size)
        // alternate restarts in each section: items a, b, c give false, true, false.
        inArea.forEachIndexed { index, item -> rows += ItemRowData(item, true, index % 2 == 1) }
    }
    if (checked.isNotEmpty()) {
        rows += CheckedHeaderRow(checked.size)
        checked.sortedWith(ItemComparator(2)).forEachIndexed { index, item -> rows += ItemRowData(item, false, index % 2 == 1) }
    }
    return rows
}
