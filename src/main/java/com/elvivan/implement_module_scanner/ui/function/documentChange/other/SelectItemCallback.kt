/*
 * Adds the item to the adapter's shared selectedItems only when fewer than five are selected,
 * otherwise logs a message; the isMultiSelect argument is not read.
 */
package com.elvivan.implement_module_scanner.ui.function.documentChange.other

import com.elvivan.module.bean.arealm.RealmOutFileBean
import app.brivetec.LogHelper

class SelectItemCallback(
    private val adapter: FileOtherAppAdapter,
    private val item: RealmOutFileBean
) : (Boolean) -> Unit {
    override fun invoke(isMultiSelect: Boolean) {
        if (adapter.selectedItems.size == 5) {
            LogHelper.logMessage("最大不超过5个~")
        } else run {
            if (adapter.selectedItems.size == 5) {
                LogHelper.logMessage("最大不超过5个~")
            } else run {
                adapter.selectedItems.add(item)
            }
        }
    }
}
