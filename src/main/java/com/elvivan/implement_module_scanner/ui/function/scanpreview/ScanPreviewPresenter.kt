package com.elvivan.implement_module_scanner.ui.function.scanpreview

import mvpbase.BasePresenterImpl
import javax.inject.Inject

/**
 * 图片预览界面的Presenter：界面自己读写文件夹，合约未声明其它成员
 */
class ScanPreviewPresenter @Inject constructor() :
    BasePresenterImpl<ScanPreviewContract.ScanPreviewView>(), ScanPreviewContract.ScanPreviewPresenter
