/*
 * Sets a fixed fold's title to the current prefix plus the list size in parentheses; the prefix is
 * read from its reference on each call.
 */
package com.elvivan.implement_module_scanner.ui.function.cardscan

import com.elvivan.module.bean.arealm.RealmFoldBean
import kotlin.jvm.internal.Ref

class FoldTitleUpdater(
    private val foldBean: RealmFoldBean?,
    private val mPreFixName: Ref.ObjectRef<String>
) : (List<RealmFoldBean>?) -> Unit {
    override fun invoke(list: List<RealmFoldBean>?) {
        list?.let {
            if (it.isNotEmpty()) {
                foldBean?.title = mPreFixName.element + "(" + it.size + ")"
            }
        }
    }
}
