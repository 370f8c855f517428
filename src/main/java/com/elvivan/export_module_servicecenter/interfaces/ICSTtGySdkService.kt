/*
 * ARouter provider contract whose single redeclared method initializes an SDK from a Context.
 */
package com.elvivan.export_module_servicecenter.interfaces

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface ICSTtGySdkService : IProvider {

    /**初始化sdk*/
    override fun init(context: Context)
}
