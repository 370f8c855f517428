/*
 * Stores imported documents as Realm records, running every write through Realm's asynchronous
 * transaction API. importWordFile builds a RealmWordBean with a random UUID id. Inside the
 * transaction it adds a numbered title suffix via updateWordTitle, then upserts the bean.
 * executeRealmTransaction runs arbitrary caller work in the same way. Each path opens a default
 * Realm instance on the calling thread and closes it in both the success and the error callback.
 */
package app.brivetec

import com.elvivan.module.bean.arealm.RealmFoldBean
import com.elvivan.module.bean.arealm.RealmWordBean
import io.realm.Realm
import java.util.UUID

/**
 * 文件存储逻辑处理类
 */
object WordFileRepository {

    /**
     * 异步执行Realm事务
     * @param callback Realm回调
     * @param successListener 成功监听器，可为null
     * @param errorCallback 错误回调，可为null
     */
    @Synchronized
    @JvmStatic
    fun executeRealmTransaction(
        callback: RealmCallback,
        successListener: SuccessListener? = null,
        errorCallback: ErrorCallback? = null
    ) {
        // This instance stays open until one of the completion callbacks below closes it, on
        // either success or error.
        val realm = Realm.getDefaultInstance()
        // The transaction lambda receives a separate background Realm instance, not the one opened
        // above.
        realm.executeTransactionAsync({
            callback.onRealmReady(it)
        }, {
            realm.close()
            successListener?.onSuccess()
        }, {
            realm.close()
            errorCallback?.onError(it)
        })
    }

    /**
     * 导入word文件
     */
    fun importWordFile(filePath: String, title: String, fileType: Int, listener: SuccessListener) {
        val bean: RealmWordBean = RealmWordBean()
        bean.id = UUID.randomUUID().toString()
        bean.title = title
        bean.fileType = fileType
        bean.wordPath = filePath
        val realm = Realm.getDefaultInstance()
        realm.executeTransactionAsync({
            // The title is suffixed before copyToRealmOrUpdate, so that call sees the final
            // title.
            updateWordTitle(title, fileType, bean, it)
            it.copyToRealmOrUpdate(bean)
        }, {
            realm.close()
            listener.onSuccess()
        }, {
            realm.close()
            // On failure the listener is never called; a fixed message is logged and the error
            // itself is ignored.
            handleServerError(it)
        })
    }

    // 统一处理服务器繁忙的提示
    @JvmStatic
    private fun handleServerError(error: Throwable) {
        LogHelper.logMessage("服务器繁忙，请稍后再试")
    }

    // 统一更改名称逻辑（动态计算标题后缀）
    @JvmStatic
    fun updateFoldTitle(fileName: String, bean: RealmFoldBean, realm: Realm) {
        // Uses the same substring match as updateWordTitle, but without a file-type filter.
        val realmQuery = realm.where(RealmFoldBean::class.java)
            .contains("title", fileName)
        val foldList = realm.copyFromRealm(realmQuery.findAll())

        if (foldList != null && foldList.size > 0) {
            bean.title = "${bean.title}(${foldList.size})"
        }
    }

    // 统一更改名称逻辑（动态计算标题后缀）
    @JvmStatic
    fun updateWordTitle(fileName: String, fileType: Int, bean: RealmWordBean, realm: Realm) {
        // Counts stored words of the same fileType whose title contains fileName anywhere. For
        // example, existing "Report" and "Report(1)" make a new "Report" become "Report(2)".
        val realmQuery = realm.where(RealmWordBean::class.java)
            .contains("title", fileName)
            .equalTo("fileType", fileType)
        val wordList = realm.copyFromRealm(realmQuery.findAll())

        if (wordList != null && wordList.size > 0) {
            bean.title = "${bean.title}(${wordList.size})"
        }
    }
}
