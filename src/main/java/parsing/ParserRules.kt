package parsing

/**
 * The words the quick-add parser knows. [bareUnits] stand for one of themselves without a number ("bottle of
 * wine" is 1 bottle); [units] may follow a number ("2 kg"); [unitAliases] map a unit to the one it is
 * summed with when merging; [decimalSeparators] may split an amount ("1,5").
 */
class ParserRules(
    @JvmField val bareUnits: List<String> = listOf("kg", "pack", "bag", "bottle", "box", "jar", "bunch", "dozen", "loaf"),
    @JvmField val units: List<String> = listOf(
        "g", "kg", "mg", "l", "ml", "cl", "dl", "oz", "lb", "lbs", "x", "pc", "pcs", "piece", "pieces", "pack", "packs",
        "bag", "bags", "bottle", "bottles", "box", "boxes", "can", "cans", "jar", "jars", "bunch", "bunches",
        "dozen", "cup", "cups", "tbsp", "tsp", "loaf", "loaves",
    ),
    @JvmField val unitAliases: Map<String, String> = mapOf(
        "x" to "", "pcs" to "", "pc" to "", "piece" to "", "pieces" to "", "lbs" to "lb", "packs" to "pack",
        "bags" to "bag", "bottles" to "bottle", "boxes" to "box", "cans" to "can", "jars" to "jar",
        "bunches" to "bunch", "cups" to "cup", "loaves" to "loaf",
    ),
    @JvmField val decimalSeparators: List<String> = listOf(".", ","),
)
