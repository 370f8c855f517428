// Stand-in for the Realm annotation processor output (not run here): the accessor interface of RealmFoldBean.
package io.realm;

import io.realm.RealmList;
import com.elvivan.module.bean.arealm.*;

/**
 * RealmStore reads and writes model fields by reflection and calls none of these accessors,
 * whereas Realm's generated proxy backs each of them with the stored row.
 */
public interface com_elvivan_module_bean_arealm_RealmFoldBeanRealmProxyInterface {
    public String realmGet$folderId();
    public void realmSet$folderId(String folderId);
    public boolean realmGet$isRecognizeText();
    public void realmSet$isRecognizeText(boolean isRecognizeText);
    public int realmGet$cardType();
    public void realmSet$cardType(int cardType);
    public RealmList realmGet$foldTables();
    public void realmSet$foldTables(RealmList foldTables);
    public RealmList realmGet$images();
    public void realmSet$images(RealmList images);
    public int realmGet$folderType();
    public void realmSet$folderType(int folderType);
    public int realmGet$itemType();
    public void realmSet$itemType(int itemType);
    public String realmGet$contentStr();
    public void realmSet$contentStr(String contentStr);
    public String realmGet$contentStr2();
    public void realmSet$contentStr2(String contentStr2);
    public String realmGet$title();
    public void realmSet$title(String title);
    public long realmGet$updateTime();
    public void realmSet$updateTime(long updateTime);
    public long realmGet$createTime();
    public void realmSet$createTime(long createTime);
    public String realmGet$id();
    public void realmSet$id(String id);
    public boolean realmGet$isSelected();
    public void realmSet$isSelected(boolean isSelected);
    public boolean realmGet$isCountFolder();
    public void realmSet$isCountFolder(boolean isCountFolder);
    public String realmGet$coverImage();
    public void realmSet$coverImage(String coverImage);
    public boolean realmGet$isFolder();
    public void realmSet$isFolder(boolean isFolder);
}
