/*
 * Mutable word entry for a multi-type list, placed by rectF and flagged by isSelected. The list
 * adapter reads itemType, which returns dataType, so dataType picks the row layout while type
 * holds the character class.
 */
package com.elvivan.implement_module_scanner.bean

import android.graphics.RectF
import com.chad.library.adapter.base.entity.MultiItemEntity

class OCRSelectModeWordBean:MultiItemEntity{
    companion object{
        val TYPE_OTHER =  0
        val TYPE_CHINESE =  1
        val TYPE_EN =  2
        val TYPE_NUMBER =  3
        val TYPE_EMPTY =  4
    }
    var type = 0//0:其他//1：中文//2：英文//3：数字

    var dataType = 0

    var rectF = RectF()
    var word:String? = null
    var isSelected =false
    var isLongText =false
    var id = -1
    var cid = -1
    var preLineWords = ArrayList<OCRSelectModeWordBean>()
    var index = 0
    override val itemType: Int
        get() = dataType
}
