/*
 * Sets out an MVP contract for exporting RealmOutFileBean data. The batch interface is a presenter
 * typed to the listener view, and that view is given each exported file's cache path and name,
 * then the finished result.
 */
package app.convert

import com.elvivan.module.bean.arealm.RealmOutFileBean
import mvpbase.BasePresenter
import mvpbase.IBaseView

class FileExportContracts {

    interface FileExportBatchListener : BasePresenter<FileExportListener> {

        fun exportPageNamed(t: RealmOutFileBean, pageName: String, outFileCount: Int)

        fun exportPage(t: RealmOutFileBean, outFileCount: Int)

    }

    interface FileExportListener : IBaseView {

        fun exportFinished(t: RealmOutFileBean)

        fun exportFile(cachePath: String, fileName: String, t: RealmOutFileBean)
        
    }
}
