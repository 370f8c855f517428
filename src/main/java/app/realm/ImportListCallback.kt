/*
 * Callback contract that receives a loaded list of RealmMyImportBean records.
 */
package app.realm

import com.elvivan.module.bean.arealm.RealmMyImportBean

interface ImportListCallback {
    fun onImportsLoaded(imports: List<RealmMyImportBean>)
}
