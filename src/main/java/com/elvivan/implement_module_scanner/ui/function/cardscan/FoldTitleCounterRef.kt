/*
 * Renames the fold held in a shared reference to the prefix plus the list size, such as "Docs(3)"
 * for three items.
 */
package com.elvivan.implement_module_scanner.ui.function.cardscan

import com.elvivan.module.bean.arealm.RealmFoldBean
import kotlin.jvm.internal.Ref

class FoldTitleCounterRef(
    private val foldBean: Ref.ObjectRef<RealmFoldBean?>,
    private val mPreFixName: Ref.ObjectRef<String>
) : (List<RealmFoldBean>?) -> Unit {
    override fun invoke(list: List<RealmFoldBean>?) {
        list?.let {
            // A null or empty list leaves the title unchanged.
            if (it.isNotEmpty()) {
                foldBean.element?.title = mPreFixName.element + "(" + it.size + ")"
            }
        }
    }
}
