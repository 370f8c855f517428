/*
 * Callback contract that receives a loaded list of RealmOutFileBean records.
 */
package app.realm

import com.elvivan.module.bean.arealm.RealmOutFileBean

interface OutFileListCallback {
    fun onOutFilesLoaded(outFiles: List<RealmOutFileBean>)
}
