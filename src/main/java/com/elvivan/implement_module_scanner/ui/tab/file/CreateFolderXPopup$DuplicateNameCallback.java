/*
 * Kotlin Function1 callback that receives the folders already holding a title and, if there are
 * any, writes a count-suffixed name into the caller's one-element array.
 */
package com.elvivan.implement_module_scanner.ui.tab.file;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import com.elvivan.module.bean.arealm.RealmFoldBean;

import java.util.List;

public class CreateFolderXPopup$DuplicateNameCallback implements Function1<List<? extends RealmFoldBean>, Unit> {
    public final CreateFolderXPopup outer;
    /**
     * A one-element array, so the caller can read the rewritten name after invoke returns.
     */
    public final String[] realName;
    public final String preFixName;

    public CreateFolderXPopup$DuplicateNameCallback(final CreateFolderXPopup outer,
                                             final String[] realName,final String preFixName) {
        this.outer = outer;
        this.realName = realName;
        this.preFixName = preFixName;
    }

    @Override
    public Unit invoke(List<? extends RealmFoldBean> foldBeans) {
        // A null or empty list keeps the name; with prefix "Docs" and two matches it becomes
        // "Docs(2)".
        if (foldBeans != null && foldBeans.size() != 0) {
            // 如果存在重名文件夹，那么进行重命名。
            realName[0] = preFixName + "(" + foldBeans.size() + ")";
        }
        return null;
    }
}
