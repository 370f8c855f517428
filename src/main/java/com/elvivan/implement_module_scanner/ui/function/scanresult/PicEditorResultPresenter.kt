package com.elvivan.implement_module_scanner.ui.function.scanresult

import mvpbase.BasePresenterImpl
import javax.inject.Inject

/**
 * 图片编辑结果页的Presenter：页面自己裁剪和滤镜，合约未声明其它成员
 */
class PicEditorResultPresenter @Inject constructor() :
    BasePresenterImpl<ScanResultTypes.ScanResultTag>(), ScanResultTypes.ScanResultSubTag
