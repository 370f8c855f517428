/*
 * One scanned page: source image, filtered output, crop corners, filter choice and height details.
 */
package com.elvivan.implement_module_scanner.room.bean

import android.graphics.Point

class ScanFile{
    var filterType=2
    var sourcePath:String? = null
    var filterPath:String? = null
    var cropPoints:Array<Point>? = null
    var height:String?=null
    var unitStr:String?=null
}
