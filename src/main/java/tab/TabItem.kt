package tab

/**
 * An entry of a scene tab bar: its title and the icons drawn left and right of it.
 */
interface TabItem {
    val tabTitle: String?
    val tabLeftIconUrl: String?
    val tabRightIconUrl: String?
    val tabLeftSelectedIconUrl: String?
}
