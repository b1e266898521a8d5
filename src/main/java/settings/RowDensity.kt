package settings

/** How tall the item rows are drawn. */
enum class RowDensity { COMPACT, COMFY }
