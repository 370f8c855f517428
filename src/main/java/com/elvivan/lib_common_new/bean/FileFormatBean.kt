/*
 * An immutable pair of a file type and a file format string, with data-class equality.
 */
package com.elvivan.lib_common_new.bean

data class FileFormatBean (val fileType: String,val fileFormat: String)
