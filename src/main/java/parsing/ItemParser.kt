package parsing

import java.text.Normalizer
import java.util.Locale

/** Name and quantity read from quick-add text; [quantity] is null when the text gives none. */
class ParsedItem(@JvmField val name: String, @JvmField val quantity: String?)

/** A quantity split into its leading [amount] (null without a number) and the [unit] after it; [text] is the whole. */
class Quantity(@JvmField val amount: Double?, @JvmField val unit: String, @JvmField val text: String)

object TextNormalizer {
    /** Lower case without accents, blanks collapsed: "  Crème  Fraîche" gives "creme fraiche". */
    @JvmStatic
    fun normalize(text: String): String = Normalizer.normalize(text, Normalizer.Form.NFD).replace(MARKS, "")
        .lowercase(Locale.ROOT).trim().replace(BLANKS, " ")

    private val MARKS = Regex("\\p{M}+")
    private val BLANKS = Regex("\\s+")
}

/** The parts of the quick-add parser; the reading itself is IngredientLambda kind 1. */
class ItemParser(@JvmField val rules: ParserRules = ParserRules(), @JvmField val pluralize: Boolean = true) {
    /** A leading amount ("2", "1,5") and the blanks after it; group 1 is the amount. */
    @JvmField
    val quantityPattern = Regex("^(\\d+(?:(?:" + rules.decimalSeparators.joinToString("|") { Regex.escape(it) } + ")\\d+)?)\\s*")

    /** Drops a leading "of": "of apples" gives "apples". */
    fun stripConnector(text: String): String = text.trim().replace(CONNECTOR, "").trim()

    /** The form two names are compared in: normalized, each word singular ("Red Apples" gives "red apple"). */
    fun normalizeName(name: String): String = TextNormalizer.normalize(name).split(" ").joinToString(" ") { singularize(it) }

    companion object {
        private val CONNECTOR = Regex("^of\\s+", RegexOption.IGNORE_CASE)
        private val AMOUNT = Regex("^(\\d+(?:[.,]\\d+)?)\\s*(.*)$")
        private val IRREGULAR = mapOf(
            "cookies" to "cookie", "leaves" to "leaf", "loaves" to "loaf", "halves" to "half", "knives" to "knife",
        )

        /** Words without a plural. */
        @JvmField
        val uncountables = setOf(
            "rice", "milk", "water", "bread", "butter", "cheese", "flour", "sugar", "salt", "pepper", "coffee", "tea",
            "juice", "pasta", "meat", "fish", "honey", "oil", "yogurt", "cream", "bacon", "jam", "ketchup", "mustard",
            "broccoli", "lettuce", "spinach", "garlic", "chocolate", "beef", "pork", "ham", "tuna", "corn", "wine",
            "beer", "soap", "toothpaste", "hummus", "couscous", "asparagus",
        )

        /** Blanks collapsed, the first letter upper case: " red  apples" gives "Red apples". */
        @JvmStatic
        fun formatName(text: String): String = text.trim().replace(Regex("\\s+"), " ").replaceFirstChar { it.titlecase(Locale.ROOT) }

        /** The singular of one lower-case word: "berries" berry, "tomatoes" tomato, "boxes" box, "apples" apple. */
        @JvmStatic
        fun singularize(word: String): String {
            if (word.length < 3 || word in uncountables) return word
            IRREGULAR[word]?.let { return it }
            return when {
                word.endsWith("ies") && word.length > 4 -> word.dropLast(3) + "y"
                word.endsWith("oes") && word.length > 5 -> word.dropLast(2)
                Regex("(?:ch|sh|ss|x|z)es$").containsMatchIn(word) -> word.dropLast(2)
                word.endsWith("s") && !word.endsWith("ss") && !word.endsWith("us") && !word.endsWith("is") -> word.dropLast(1)
                else -> word
            }
        }

        /** "1,5 kg" gives amount 1.5 and unit "kg"; text without a leading number gives no amount and no unit. */
        @JvmStatic
        fun splitQuantity(text: String): Quantity {
            val trimmed = text.trim()
            val match = AMOUNT.find(trimmed) ?: return Quantity(null, "", trimmed)
            return Quantity(match.groupValues[1].replace(',', '.').toDouble(), match.groupValues[2].trim(), trimmed)
        }

        @JvmStatic
        fun parseAmount(text: String?): Double? = text?.let { splitQuantity(it).amount }
    }
}
