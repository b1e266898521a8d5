/*
 * Checks buildRows' order: areas by sortOrder, each followed by its unchecked items by sortOrder;
 * then a no-area header (key h--1) for items with no area or an unknown one; then a checked header
 * with checked items by name.
 */
package app.items

import app.database.AreaEntity
import app.database.ItemEntity
import org.junit.Assert.assertEquals
import org.junit.Test

class RowBuilderTest {
    private fun item(id: Long, name: String, area: Long?, checked: Boolean = false, sortOrder: Int = 0) =
        ItemEntity(id, 1, name, null, null, area, checked, null, sortOrder, null)

    @Test
    fun areasInOrderWithTheirUncheckedItemsThenItemsWithoutAreaThenCheckedByName() {
        val areas = listOf(AreaEntity(20, 1, "Bakery", 1, null, emptyList<String>()), AreaEntity(10, 1, "Fruit", 0, null, emptyList<String>()))
        val items = listOf(
            item(1, "Pears", 10, sortOrder = 2), item(2, "Apples", 10, sortOrder = 1), item(3, "Soap", null),
            item(4, "Glue", 99), item(5, "milk", 10, checked = true), item(6, "Bread", 20, checked = true),
        )
        val rows = buildRows(items, areas)
        assertEquals(listOf("h-10", "i-2", "i-1", "h-20", "h--1", "i-3", "i-4", "checked-header", "c-6", "c-5"), rows.map { it.key })
        // Fruit counts 2, Bakery 0 because its only item is checked, and the no-area header 2:
        // Soap, and Glue, whose area 99 is not in the list.
        assertEquals(listOf(2, 0, 2), rows.filterIsInstance<AreaHeaderRow>().map { it.count })
        // alternate runs on across headers and into the checked section instead of restarting,
        // giving false, true, and so on over all six item rows.
        assertEquals(listOf(false, true, false, true, false, true), rows.filterIsInstance<ItemRowData>().map { it.alternate })
    }
}
