/*
 * Loads one page of scene-category materials, wraps each item in a multitype bean and inserts ad
 * placeholder beans before passing the page to the view through onPagingLoaded. onPagingFailed is
 * the entry point: it requests the page with pageSize as the limit, then picks ad settings from
 * the default switch or an optional scene config. On later pages it moves the first placeholder so
 * the spacing carries on across page boundaries. Empty, missing or failed responses all reach the
 * view as null.
 */
package app.scene.material

import com.rxjava.rxlife.life
import app.imageloader.SwitchConfigManager
import ad.config.provider.ADConfigProvider
import app.servicecenter.callback.PagingCallbacks
import com.elvivan.implement_module_servicecenter.bean.CSReloadingMultitypeBean
import com.elvivan.lib_common_new.bean.ReloadingBean
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import mvpbase.BasePresenterImpl
import rxhttp.wrapper.param.RxHttp

class FeedMaterialPresenter @Inject constructor() : BasePresenterImpl<PagingCallbacks.PagingLoadedListener>(),
    PagingCallbacks.PagingErrorListener {
    /**
     * Sent as the request limit and also used to count items on earlier pages, so the offset math
     * takes every earlier page to hold exactly this many items.
     */
    val pageSize = 30
    override fun onPagingFailed(categoryId: Long, page: Int, retDesc: String?) {
        RxHttp
            .get("/open/common/scene/category/material/page")
            .add("categoryId", categoryId)
            .add("page", page)
            .add("limit", pageSize)
            .toObservableResponseBasePagingBean(ReloadingBean::class.java)
            .life(view.bindLifecycleOwner())
            .subscribe(onNext@{ result ->
                if (result.list.isNullOrEmpty()) {
                    // A null or empty list is reported as null, just as the error branch does.
                    view.onPagingLoaded(null)
                    return@onNext
                }
                val multiTypes = mutableListOf<CSReloadingMultitypeBean>()
                result.list?.forEach { item ->
                    multiTypes.add(CSReloadingMultitypeBean(item))
                }
                val noDuplicateDatas = multiTypes.toMutableList()
                //默认的广告开关
                val adModelConfig = SwitchConfigManager.isDefaultADShow
                //是否展示广告
                var showAd = adModelConfig
                //广告的首个位置
                var adPosition = 3
                //间隔的广告位置
                var adDuration = 5
                //广告位配置，status：1-展示
                val adConfig = ADConfigProvider.getSenceConfig(
                    "gromoreVerFeed",
                    if (retDesc == "1018") "specialList" else "faceList"
                )
                // When a config exists it overrides the switch, the first position and the
                // interval; the scene key is specialList only when retDesc equals "1018",
                // otherwise faceList.
                if (adConfig != null) {
                    showAd = adConfig.status == 1
                    //广告的首个位置
                    adPosition = adConfig.value.firstPosition
                    //间隔的广告位置
                    adDuration = adConfig.value.intervalPosition
                }
                // Finds where the first placeholder falls within this page. With defaults 3 and 5
                // on page 2, startFlag is 31 and the scan over 3..30 hits 8, 13, 18, 23 and 28,
                // which leaves shiftedStart 36 and nextAdPosition 33; 33 - 36 = -3, and adding 5
                // once gives index 2.
                if (page > 1 && adDuration > 0) {
                    //重新计算首个广告位
                    val startFlag = (page - 1) * pageSize + 1
                    //下一个广告位
                    var nextAdPosition = adPosition + adDuration
                    //起始位置加上前面页中命中的广告位数
                    var shiftedStart = startFlag
                    var tempPoints = adPosition
                    while (tempPoints < startFlag) {
                        if (tempPoints == nextAdPosition) {
                            // Each hit adds one to shiftedStart, counting a placeholder that an
                            // earlier page received.
                            shiftedStart++
                            nextAdPosition = tempPoints + adDuration
                        }
                        tempPoints++
                    }
                    var positionCounter = nextAdPosition - shiftedStart
                    // Adds the interval until the offset is not negative; adDuration is above zero
                    // in this branch, so the loop ends.
                    while (positionCounter < 0) {
                        positionCounter = adDuration + positionCounter
                    }
                    adPosition = positionCounter
                }

                //开始添加广告占位数据源
                if (showAd && noDuplicateDatas.isNotEmpty() && adPosition <= noDuplicateDatas.size - 1) {
                    //先在首个广告位插入占位，之后按间隔继续插入
                    noDuplicateDatas.add(adPosition, CSReloadingMultitypeBean(-2))
                    // adPosition must be an existing index, so a page with adPosition items or
                    // fewer gets no placeholders. On a full page with 3 and 5, placeholders land
                    // at 3, 8, 13, 18, 23 and 28.
                    var counterPoint = adPosition + adDuration
                    var tempPoints = adPosition
                    //只遍历到插入首个占位后的长度
                    val scanSize = noDuplicateDatas.size
                    // scanSize is fixed before the loop, so inserts made inside it grow the list
                    // but do not widen the scan.
                    while (tempPoints < scanSize) {
                        if (tempPoints == counterPoint) {
                            noDuplicateDatas.add(tempPoints, CSReloadingMultitypeBean(-2))
                            counterPoint = tempPoints + adDuration
                        }
                        tempPoints++
                    }
                }

                val broadcastBean = BasePagingBean<CSReloadingMultitypeBean>()
                broadcastBean.list = noDuplicateDatas
                // The nothing flag is copied from the response as it is.
                broadcastBean.nothing = result.nothing
                //返回执行结果给UI刷新界面
                view.onPagingLoaded(broadcastBean)
            }, {
                // Any request or parsing error also reaches the view as null.
                view.onPagingLoaded(null)
            })
    }

}
