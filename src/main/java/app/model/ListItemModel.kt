package app.model

/** One share of a list, as a row of the sharing screen. */
data class ListItemModel(
    val shareType: Int,
    val permissions: Int,
    val id: Long,
    val sharedWith: String,
    val displayName: String,
    val token: String?,
    val expiration: String?,
    val hasPassword: Boolean,
) {
    /** The share card's password toggle: on while the link has a password. */
    @JvmField
    val enabled = hasPassword
}
