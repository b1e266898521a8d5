package app.model

/** A tag as the list summaries show it. */
data class ListSummary(val name: String, val ident: Long)
