/*
 * Room entity for one stored document; Room generates id on insert and keeps isSelected out of the
 * table.
 */
package com.elvivan.implement_module_scanner.room.bean

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity
class DocumentBean{
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0

    /**
     * Not a column, so every object Room loads starts with this as false.
     */
    @Ignore
    var isSelected = false

    var type = 0
    var updateTime:Long = 0
    var title = ""
    var documentPath=""


}
