/*
 * Declares an ARouter provider contract whose single method initializes an ad module.
 */
package com.elvivan.lib_base_adv

import com.alibaba.android.arouter.facade.template.IProvider

interface CSBaseAdModuleRegistry : IProvider {
    fun initModule()
}
