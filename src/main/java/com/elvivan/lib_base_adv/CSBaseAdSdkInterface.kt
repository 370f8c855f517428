/*
 * Defines an ARouter provider that starts an ad SDK with a Context; extra parameters are ignored
 * unless an implementation overrides the default.
 */
package com.elvivan.lib_base_adv

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

interface CSBaseAdSdkInterface : IProvider {
    fun initSdk(context: Context)
    /**
     * @param extraParams 额外参数，默认不做处理
     */
    fun setExtraParams(extraParams: HashMap<String, String>) {

    }
}
