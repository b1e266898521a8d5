/*
 * Holds the items screen's row density as a flow, seeded once from preferences when the object is
 * constructed.
 */
package settings

import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow

/** The display choices of the items screen, kept in [preferences]: "compact_rows" for the row density. */
class DisplaySettings(@JvmField val preferences: SharedPreferences) {
    /**
     * A missing "compact_rows" key counts as false, which gives COMFY.
     */
    @JvmField
    val rowDensity = MutableStateFlow(if (preferences.getBoolean("compact_rows", false)) RowDensity.COMPACT else RowDensity.COMFY)
}
