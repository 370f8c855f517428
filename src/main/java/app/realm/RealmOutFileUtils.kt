/*
 * Writes and reads Realm rows for output files, imports, words and folders. Each write helper
 * wraps a Realm-taking insert or update method in RealmTransactor.executeTransactionWithSuccess,
 * and a caller that already holds a write transaction can call those methods directly. Each read
 * helper builds a query and copies the results out with copyFromRealm before handing them to a
 * listener or lambda. Output-file rows share one table, split by fromWx and ordered newest first
 * by updateTime.
 */
package app.realm

import callback.OutFileResultCallback
import com.elvivan.module.bean.arealm.RealmFoldBean
import com.elvivan.module.bean.arealm.RealmMyImportBean
import com.elvivan.module.bean.arealm.RealmOutFileBean
import com.elvivan.module.bean.arealm.RealmWordBean
import io.realm.Realm
import io.realm.Sort
import java.util.UUID

object RealmOutFileUtils {

    private fun noOpWx() {
    }

    /**
     * The success step is empty, so the caller gets no sign that the row was written.
     */
    @JvmStatic
    fun addWxOutFile(title: String, path: String, size: String, fileType: Int) {
        RealmTransactor.executeTransactionWithSuccess(
            RealmTransactor.Transaction { realm ->
                insertWxOutFile(title, path, fileType, size, realm)
            },
            RealmTransactor.SuccessCallback { noOpWx() }
        )
    }

    private fun logAddSuccess(title: String) {
        // The message is built but never written anywhere
        "添加数据库成功: $title"
    }

    /**
     * Must run inside a write transaction. Each call makes a new random UUID key, so adding the
     * same path twice gives two rows.
     */
    fun insertWxOutFile(title: String, path: String, fileType: Int, size: String, realm: Realm) {
        val wxOutFile = realm.createObject(RealmOutFileBean::class.java, UUID.randomUUID().toString())
        wxOutFile.title = title
        wxOutFile.path = path
        wxOutFile.fileType = fileType
        // queryOutFiles selects rows by this value, 1.
        wxOutFile.fromWx = 1
        wxOutFile.size = size
    }

    /**
     * executeTransaction is synchronous, so the listener runs inside the transaction before this
     * method returns.
     */
    @JvmStatic
    fun queryWxOutFiles(listener: OutFileListCallback, fileTypes: Array<Int>? = null) {
        RealmTransactor.getInstance().realm.executeTransaction { realm ->
            queryOutFiles(listener, fileTypes, realm)
        }
    }

    @JvmStatic
    fun queryWords(fileType: Int, fieldName: String, target: String, realm: Realm, block: (List<RealmWordBean>) -> Unit) {
        // copyFromRealm detaches the rows, so the list stays usable after the transaction ends.
        // The contains call matches target as a substring of the field named by fieldName, so "ab"
        // matches "cab".
        val queryWords = realm.copyFromRealm(
            realm.where(RealmWordBean::class.java)
                .contains(fieldName, target)
                .equalTo("fileType", fileType)
                .findAll()
        )
        block.invoke(queryWords)
    }

    @JvmStatic
    fun queryFolds(fieldName: String, target: String, realm: Realm, block: (List<RealmFoldBean>) -> Unit) {
        val queryFolds = realm.copyFromRealm(
            realm.where(RealmFoldBean::class.java)
                .contains(fieldName, target)
                .findAll()
        )
        block.invoke(queryFolds)
    }

    @JvmStatic
    fun queryFoldsAsync(fieldName: String, target: String, block: (List<RealmFoldBean>) -> Unit) {
        // The block runs inside executeTransaction, before this method returns.
        RealmTransactor.getInstance().realm.executeTransaction { realm ->
            queryFolds(fieldName, target, realm, block)
        }
    }

    /**
     * Sets a new updateTime on the matching row, then calls listener.onResult from the success
     * step.
     */
    @JvmStatic
    fun touchOutFileAsync(id: String, listener: OutFileResultCallback) {
        RealmTransactor.executeTransactionWithSuccess(
            RealmTransactor.Transaction { realm ->
                touchOutFile(id, realm)
            },
            RealmTransactor.SuccessCallback { notifyListener(listener) }
        )
    }

    /**
     * Both list queries sort by updateTime descending, so a touched row moves to the head of its
     * list. An unknown id makes findFirst return null, and nothing is written.
     */
    fun touchOutFile(id: String, realm: Realm) {
        val imports = realm.where(RealmOutFileBean::class.java)
        imports.equalTo("id", id)
        val import = imports.findFirst()?.apply {
            updateTime = System.currentTimeMillis()
        }
        if (import != null) {
            realm.insertOrUpdate(import)
        }
    }

    private fun notifyListener(listener: OutFileResultCallback) {
        listener.onResult()
    }

    /**
     * fromWx is not set here, so the row counts as local only if the bean's default fromWx is 0.
     */
    @JvmStatic
    fun addOutFile(title: String, path: String, size: String, fileType: Int) {
        RealmTransactor.executeTransactionWithSuccess(
            RealmTransactor.Transaction { realm ->
                insertOutFile(title, path, fileType, size, realm)
            },
            RealmTransactor.SuccessCallback { noOpLocal() }
        )
    }

    fun insertOutFile(title: String, path: String, fileType: Int, size: String, realm: Realm) {
        val outFile = realm.createObject(RealmOutFileBean::class.java, UUID.randomUUID().toString())
        outFile.title = title
        outFile.path = path
        outFile.fileType = fileType
        outFile.size = size
    }

    private fun noOpLocal() {
    }

    @JvmStatic
    fun queryLocalOutFilesAsync(listener: OutFileListCallback, fileTypes: Array<Int>? = null) {
        // The success step reads whatever the transaction assigned here, and an empty list until
        // then.
        var mList: List<RealmOutFileBean> = ArrayList()
        RealmTransactor.executeTransactionWithSuccess(
            RealmTransactor.Transaction { realm ->
                mList = queryLocalOutFiles(fileTypes, realm)
            },
            RealmTransactor.SuccessCallback {
                deliverOutFiles(listener, mList)
            }
        )
    }

    private fun queryLocalOutFiles(fileTypes: Array<Int>?, realm: Realm): List<RealmOutFileBean> {
        val query = realm.where(RealmOutFileBean::class.java)
        // A null or empty fileTypes array skips this filter and returns every type. For example,
        // [2, 5] keeps only rows whose fileType is 2 or 5.
        if (!fileTypes.isNullOrEmpty()) {
            query.`in`("fileType", fileTypes)
        }
        query.equalTo("fromWx", "0".toInt())
        query.sort("updateTime", Sort.DESCENDING)
        val imports = query.findAll()
        return realm.copyFromRealm(imports)
    }

    private fun deliverOutFiles(listener: OutFileListCallback, imports: List<RealmOutFileBean>) {
        listener.onOutFilesLoaded(imports)
    }

    private fun queryOutFiles(listener: OutFileListCallback, fileTypes: Array<Int>?, realm: Realm) {
        val query = realm.where(RealmOutFileBean::class.java)
        if (!fileTypes.isNullOrEmpty()) {
            query.`in`("fileType", fileTypes)
        }
        // Unlike queryLocalOutFiles, this calls the listener from inside the transaction.
        query.equalTo("fromWx", "1".toInt())
        query.sort("updateTime", Sort.DESCENDING)
        val imports = query.findAll()
        listener.onOutFilesLoaded(realm.copyFromRealm(imports))
    }

    /**
     * The success step only builds a log message.
     */
    @JvmStatic
    fun addImportFile(title: String, path: String, size: String, fileType: Int, from: Int) {
        RealmTransactor.executeTransactionWithSuccess(
            RealmTransactor.Transaction { realm ->
                insertImportFile(title, path, fileType, from, size, realm)
            },
            RealmTransactor.SuccessCallback { logAddSuccess(title) }
        )
    }

    /**
     * Needs an open write transaction. Each call gets a fresh UUID key.
     */
    fun insertImportFile(title: String, path: String, fileType: Int, from: Int, size: String, realm: Realm) {
        val myImport = realm.createObject(RealmMyImportBean::class.java, UUID.randomUUID().toString())
        myImport.title = title
        myImport.path = path
        myImport.fileType = fileType
        myImport.from = from
        myImport.size = size
    }
}
