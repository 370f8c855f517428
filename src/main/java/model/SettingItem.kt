package model

/**
 * One row of the camera settings list: icon, title and the on/off state.
 */
data class SettingItem(
    val res: Int,
    val title: String,
    var isSelected: Boolean = false
)
