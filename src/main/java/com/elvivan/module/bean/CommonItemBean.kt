package com.elvivan.module.bean

/**
 * One entry of a simple list: an icon resource or image source, a name, and a type (for a
 * selectable list, the selected id; elsewhere a flag such as "vip").
 */
class CommonItemBean(var resId: Int, var name: String?, var type: Int = 0) {
    var id: Int = 0
    var content: String? = null

    constructor(id: Int, type: Int, name: String?) : this(0, name, type) {
        this.id = id
    }

    constructor(content: String?, name: String?) : this(0, name) {
        this.content = content
    }
}
