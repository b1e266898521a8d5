package app.remote2

import app.database.AreaDao
import app.database.MutationDao

/** The DAOs [AreaSyncBlock] works with. */
class AreaRepository(val areaDao: AreaDao, val mutationDao: MutationDao)
