/*
 * Declares the Room database with FolderBean and DocumentBean tables and exposes one DAO for each;
 * Room generates the concrete class. The two converters turn field types Room cannot store
 * directly into column values. It is schema version 1 with no exported schema, so any later entity
 * change needs a higher version and a migration.
 */
package com.elvivan.implement_module_scanner.room.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.elvivan.implement_module_scanner.room.bean.DocumentBean
import com.elvivan.implement_module_scanner.room.bean.FolderBean
import com.elvivan.implement_module_scanner.room.converter.PointConverter
import com.elvivan.implement_module_scanner.room.converter.ScanFileConverter
import com.elvivan.implement_module_scanner.room.dao.DocumentDao
import scanner.folder.dao.FolderDao

/**
 * The scan database (ScanDatabase opens it as "scan_db"): measurement folders and documents.
 */
@Database(entities = [FolderBean::class, DocumentBean::class], version = 1, exportSchema = false)
@TypeConverters(ScanFileConverter::class, PointConverter::class)
abstract class AppDataBase : RoomDatabase() {
    abstract fun folderDao(): FolderDao
    abstract fun documentDao(): DocumentDao
}
