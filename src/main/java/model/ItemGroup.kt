package model

/**
 * A row of the lists screen: the list, whether its owner's menu (rename, share, delete) shows,
 * and whether its items may be changed.
 */
data class ItemGroup(@JvmField val id: Long, @JvmField val title: String, @JvmField val editable: Boolean, @JvmField val canWrite: Boolean)
