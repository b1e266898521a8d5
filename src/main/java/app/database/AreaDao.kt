/*
 * Declares the suspend and flow operations on stored shopping-list areas, plus the mapping from
 * the server's area DTO to a row.
 */
package app.database

import app.dto.ShopAreaDto
import kotlinx.coroutines.flow.Flow

/** The areas table. AreaRepository runs each member through the callables beside it. */
interface AreaDao {
    /** The list's areas, ordered by sortOrder, again after each change of the areas table. */
    fun observeAreas(listId: Long): Flow<List<AreaEntity>>

    /**
     * Reads the list's areas once, unlike observeAreas, which keeps emitting.
     */
    suspend fun getAreasForList(listId: Long): List<AreaEntity>

    /** Inserts the areas, replacing rows with the same id. */
    suspend fun insertAll(areas: List<AreaEntity>)

    suspend fun deleteAreasForList(listId: Long)

    suspend fun deleteById(id: Long)

    /** The number of the list's items in each area, by area id (areas without items left out). */
    suspend fun countItemsByArea(listId: Long): Map<Long, Int>

    /** Replaces the list's areas by the server's set, in one transaction. */
    suspend fun pruneStaleAreas(listId: Long, areas: List<ShopAreaDto>)
}

/**
 * Builds the row positionally from the DTO's fields, with listId taken from the argument, so any
 * change in AreaEntity's parameter order must be mirrored here.
 */
fun ShopAreaDto.toEntity(listId: Long): AreaEntity = AreaEntity(id, listId, name, sortOrder, color, keywords)
