/*
 * Room entity for a folder of scanned pages, keeping its page list in one column alongside title,
 * update time and function id.
 */
package com.elvivan.implement_module_scanner.room.bean

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.elvivan.implement_module_scanner.ui.function.camera.CameraExActivity

@Entity
class FolderBean{

    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
    /**
     * Room cannot store an array column by itself, so this field needs a type converter.
     */
    var files: Array<ScanFile>? = null
    var updateTime:Long = 0
    var title = ""
    var funId=CameraExActivity.SCAN_PDF_FUNCTION



}
