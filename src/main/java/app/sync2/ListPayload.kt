package app.sync2

import kotlinx.serialization.Serializable

/** Payload of the queued list create and rename. */
@Serializable
data class ListPayload(val title: String)
