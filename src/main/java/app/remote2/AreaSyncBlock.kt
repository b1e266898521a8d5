package app.remote2

import app.database.AreaEntity
import app.database.toEntity
import app.dto.ShopAreaDto

/**
 * Transaction block storing remote [areas] for [listId].
 * Kind 0 appends only areas not stored yet, after the existing sort order.
 * Any other kind replaces all areas of the list, unless local changes are still pending.
 */
class AreaSyncBlock(
    private val repository: AreaRepository,
    private val listId: Long,
    private val areas: List<ShopAreaDto>,
    private val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val areaDao = repository.areaDao
        if (kind == 0) {
            val existing = areaDao.getAreasForList(listId)
            val knownIds = existing.map(AreaEntity::id).toSet()
            // With an empty list this starts at 0. With a maximum of 4, two new areas get 5 and 6.
            val nextSortOrder = (existing.maxOfOrNull(AreaEntity::sortOrder) ?: -1) + 1

            val newAreas = areas
                .filter { it.id !in knownIds }
                .mapIndexed { index, area ->
                    AreaEntity.copyWithSortOrder(area.toEntity(listId), nextSortOrder + index)
                }
            // Skips the insert call when every remote area is already stored.
            if (newAreas.isNotEmpty()) {
                areaDao.insertAll(newAreas)
            }
        } else {
            // Pending local changes win, and remote areas are dropped for this round.
            if (repository.mutationDao.countPendingForList(listId) > 0) {
                return
            }

            // Delete, then insert, so areas removed on the server disappear locally.
            areaDao.deleteAreasForList(listId)
            areaDao.insertAll(areas.map { it.toEntity(listId) })
        }
    }
}
