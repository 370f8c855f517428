/*
 * Fetches one page of up to 30 preview entries from one of four endpoints and hands the result to
 * the view through showPreviewList. Each load method builds a GET request, passes it with the
 * view's lifecycle owner to RxHelper.request, and subscribes with a success and an error callback.
 * A null list, an empty list and an error all end in showPreviewList(null, false, false), so the
 * view gets the same call for each of them. A non-empty page goes through renderPreviewItems,
 * which wraps each bean and may mix ad markers into the list before the view gets it.
 */
package app.servicecenter.preview

import rxhttp.wrapper.param.RxHttp
import app.imageloader.SwitchConfigManager
import ad.config.provider.ADConfigProvider
import com.elvivan.lib_common_new.bean.PreviewInfoBean
import com.elvivan.lib_common_new.bean.ReloadingBean
import io.reactivex.rxjava3.functions.Consumer
import javax.inject.Inject
import rxutil.RxHelper
import me.charity.core.base.mvp.BasePagingBean
import mvpbase.BasePresenterImpl
import contract.PreviewContract

class PreviewListPresenter @Inject constructor(): BasePresenterImpl<PreviewContract.View>(), PreviewContract.Presenter {

    /**
     * Sends categoryId, state and materialId as query parameters with a fixed limit of 30. The
     * server's hasprepage and hasnextpage flags reach the view unchanged.
     */
    override fun loadCategoryPreview(categoryId: Long, state: Int, materialId: Long) {
        val request = RxHttp.get("/open/common/scene/category/preview")
            .add("categoryId", categoryId)
            .add("state", state)
            .add("materialId", materialId)
            .add("limit", 30)
            .toObservableResponseBasePagingBean(ReloadingBean::class.java)
        RxHelper.request(request, view.bindLifecycleOwner())
            .subscribe(
                Consumer<BasePagingBean<ReloadingBean>>
                { it ->
                    val list = it.list
                    // Null and empty are treated alike: the view gets null rather than an empty
                    // list, with both paging flags false.
                    if (list.isNullOrEmpty()) {
                        view.showPreviewList(
                            null, false,
                            false
                        )
                    } else {
                        // The !! holds because this branch is reached only when the list is
                        // neither null nor empty.
                        renderPreviewItems(it.list!!, it.hasprepage, it.hasnextpage)
                    }
                },
                Consumer<Throwable>
                { throwable -> view.showPreviewList(null, false, false) }
            )
    }

    /**
     * Same flow as loadCategoryPreview, with hotId in place of categoryId. Here materialId comes
     * before state in the signature, unlike the category method, so callers must keep the argument
     * order straight.
     */
    override fun loadSearchHotPreview(hotId: Long, materialId: Long, state: Int) {
        val request = RxHttp.get("/open/face/material/searchHot/preview")
            .add("materialId", materialId)
            .add("hotId", hotId)
            .add("state", state)
            .add("limit", 30)
            .toObservableResponseBasePagingBean(ReloadingBean::class.java)
        RxHelper.request(request, view.bindLifecycleOwner())
            .subscribe(
                Consumer<BasePagingBean<ReloadingBean>>
                { it ->
                    val list = it.list
                    if (list.isNullOrEmpty()) {
                        view.showPreviewList(
                            null, false,
                            false
                        )
                    } else {
                        renderPreviewItems(it.list!!, it.hasprepage, it.hasnextpage)
                    }
                },
                Consumer<Throwable>
                { throwable -> view.showPreviewList(null, false, false) }
            )
    }

    /**
     * collectionId is nullable and is passed to add as it is.
     */
    override fun loadSpecialPreview(collectionId: String?, materialId: Long, state: Int) {
        val request = RxHttp.get("/open/face/material/collection/preview")
            .add("collectionId", collectionId)
            .add("state", state)
            .add("materialId", materialId)
            .add("limit", 30)
            .toObservableResponseBasePagingBean(ReloadingBean::class.java)
        RxHelper.request(request, view.bindLifecycleOwner())
            .subscribe(
                Consumer<BasePagingBean<ReloadingBean>>
                { it ->
                    val list = it.list
                    if (list.isNullOrEmpty()) {
                        view.showPreviewList(
                            null, false,
                            false
                        )
                    } else {
                        renderPreviewItems(it.list!!, it.hasprepage, it.hasnextpage)
                    }
                },
                Consumer<Throwable>
                { throwable -> view.showPreviewList(null, false, false) }
            )
    }

    /**
     * storeId is nullable and is passed to add as it is.
     */
    override fun loadStorePreview(storeId: String?, materialId: Long, state: Int) {
        val request = RxHttp.get("/open/common/store/preview")
            .add("storeId", storeId)
            .add("materialId", materialId)
            .add("state", state)
            .add("limit", 30)
            .toObservableResponseBasePagingBean(ReloadingBean::class.java)
        RxHelper.request(request, view.bindLifecycleOwner())
            .subscribe(
                Consumer<BasePagingBean<ReloadingBean>>
                { it ->
                    val list = it.list
                    if (list.isNullOrEmpty()) {
                        view.showPreviewList(
                            null, false,
                            false
                        )
                    } else {
                        renderPreviewItems(it.list!!, it.hasprepage, it.hasnextpage)
                    }
                },
                Consumer<Throwable>
                { throwable -> view.showPreviewList(null, false, false) }
            )
    }

    /**
     * Wraps the page and optionally interleaves PreviewInfoBean(-2) ad markers, then sends the
     * mixed list to the view.
     */
    fun renderPreviewItems(
        list: List<ReloadingBean>,
        hasPrepage: Boolean,
        hasNextPage: Boolean
    ) {
        // Keeps the server order, one wrapper per bean, so ad positions below count from the first
        // content item.
        val items: MutableList<PreviewInfoBean> = ArrayList<PreviewInfoBean>()
        for (bean in list) {
            items.add(PreviewInfoBean(bean))
        }
        // Defaults are the global switch, a first slot of 3 and an interval of 5.
        var isShowAD: Boolean = SwitchConfigManager.isImmersiveADShow
        var firstPosition = 3
        var adPosition = 5

        val adConfig =
            ADConfigProvider.getSenceConfig("gromoreDraw", "previewList")
        // When a scene config exists it replaces all three defaults. Any status other than 1 turns
        // ads off, even if the global switch is on.
        if (adConfig != null) {
            isShowAD = adConfig.status == 1
            firstPosition = adConfig.value.firstPosition
            adPosition = adConfig.value.intervalPosition

        }
        // 一般根据第一个广告位置，以及间隔,插入广告
        if (isShowAD && items.isNotEmpty()) {
            // firstPosition must be an existing index, so an ad is never appended at the end. With
            // 4 items, a first slot of 3 puts the ad before the last item; a first slot of 4 gives
            // no ads at all.
            if (firstPosition <= items.size - 1) {
                items.add(firstPosition, PreviewInfoBean(-2));
                // nextCount indexes the list that already holds the ads, so the interval counts
                // the ad's own slot. With an interval of 5, four content items sit between two
                // ads.
                var nextCount = firstPosition + adPosition
                // The bound is read from items on every pass, so the later inserts stay within
                // the loop. For example, 10 items with firstPosition 3 and interval 5 get ads at
                // 3 and 8, giving 12 entries. An interval below 2 would insert on every pass and
                // never end.
                var i = firstPosition
                while (i < items.size && adPosition > 1) {
                    // The ad is inserted before the item at i. That item shifts to i+1 and is
                    // visited on the next pass.
                    if (i == nextCount) {
                        items.add(i, PreviewInfoBean(-2))
                        nextCount = i + adPosition
                    }
                    i++
                }
            }
        }
        // The paging flags are the server's; inserting ads does not change them.
        view.showPreviewList(
            items,
            hasPrepage, hasNextPage
        )
    }
}
