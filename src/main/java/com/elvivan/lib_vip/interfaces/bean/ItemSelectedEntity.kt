package com.elvivan.lib_vip.interfaces.bean

/**
 * A list item that carries its own selected state (the points goods of the pay popup).
 */
interface ItemSelectedEntity {
    var isSelected: Boolean
}
