/*
 * Splits preview loading into four sources, each naming its target with a different kind of id.
 * Every source ends in the single showPreviewList callback, which may receive a null list.
 */
package contract

import com.elvivan.lib_common_new.bean.PreviewInfoBean
import mvpbase.BasePresenter
import mvpbase.IBaseView

/**
 * Material preview pager: pages of previews with whether earlier/later pages exist.
 */
class PreviewContract {
    interface View : IBaseView {
        /**
         * infoList can be null, so the view must handle that case as well as an empty list.
         */
        fun showPreviewList(infoList: List<PreviewInfoBean>?, hasP: Boolean, hasN: Boolean)
    }

    interface Presenter : BasePresenter<View> {
        /**
         * Here state comes before materialId; the three other loads take materialId first.
         */
        fun loadCategoryPreview(categoryId: Long, state: Int, materialId: Long)

        fun loadSearchHotPreview(hotId: Long, materialId: Long, state: Int)

        /**
         * Collection and store ids are nullable strings, while the category and hot ids are longs.
         */
        fun loadSpecialPreview(collectionId: String?, materialId: Long, state: Int)

        fun loadStorePreview(storeId: String?, materialId: Long, state: Int)
    }
}
