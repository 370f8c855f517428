/*
 * Stores a folder or document card as a Realm record keyed by the string id. It holds a list of
 * RealmFileBean pages in images and a list of nested RealmFoldBean records in foldTables, so
 * records can form a tree. As in RealmFileBean, each public accessor forwards to a realmGet$ or
 * realmSet$ method, which reads the field on a plain instance and is overridden by a Realm proxy
 * on a managed one. The constructor injects the proxy context and then seeds defaults, including
 * two new empty lists. getItemType is the one accessor with logic: it turns the stored itemType
 * and the isFolder flag into the adapter view type.
 */
package com.elvivan.module.bean.arealm;

import io.realm.internal.RealmObjectProxy;

import io.realm.RealmObject;
import io.realm.RealmList;

import io.realm.annotations.PrimaryKey;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import io.realm.com_elvivan_module_bean_arealm_RealmFoldBeanRealmProxyInterface;

/**
 * id is public, but reading that field directly skips realmGet$id, which a proxy overrides, so
 * getId is the way to read the key of a stored object.
 */
public class RealmFoldBean extends RealmObject implements MultiItemEntity, com_elvivan_module_bean_arealm_RealmFoldBeanRealmProxyInterface {
    /**
     * 主键
     */
    @PrimaryKey
    public String id;
    /**
     * 初始值 = ""
     */
    private String folderId;
    /**
     * 名称
     * 初始值 = ""
     */
    private String title;
    /**
     * 创建时间
     * 初始值 = System.currentTimeMillis()
     */
    private long createTime;
    /**
     * 更新时间
     * 初始值 = System.currentTimeMillis()
     */
    private long updateTime;
    /**
     * 封面地址
     * 初始值 = ""
     */
    private String coverImage;
    /**
     * 是否为文件夹
     * 初始值 = false
     */
    private boolean isFolder;
    /**
     * 卡片位置类型
     * 初始值 = 1
     */
    private int folderType;
    /**
     * 初始值 = false
     */
    private boolean isCountFolder;
    /**
     * 列表item类型
     * 初始值 = 0
     */
    private int itemType;
    /**
     * 初始值 = false
     */
    private boolean isRecognizeText;
    /**
     * 初始值 = ""
     */
    private String contentStr;
    /**
     * 初始值 = ""
     */
    private String contentStr2;
    /**
     * 是否选中
     * 初始值 = false
     */
    private boolean isSelected;

    /**
     * 卡片类型
     * 初始值 = -1
     */
    private int cardType;

    /**
     * 文件列表
     * 初始值 = new RealmList<>()
     */
    private RealmList<RealmFileBean> images;
    /**
     * 子文件夹列表
     * 初始值 = new RealmList<>()
     */
    private RealmList<RealmFoldBean> foldTables;

    /**
     * Every default, including the two lists, is written through the setters, so these values
     * reach the realmSet$ methods and, on a proxy, its overrides; that is why the context
     * injection has to come first.
     */
    public RealmFoldBean() {
        // Realm 代理对象需先注入上下文
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The two timestamps come from separate clock reads, so on a new record updateTime may
        // exceed createTime by a millisecond.
        setCreateTime(System.currentTimeMillis());
        setUpdateTime(System.currentTimeMillis());
        setTitle("");
        setCoverImage("");
        setCountFolder(false);
        setFolderType(1);
        setFolder(false);
        setFolderId("");
        setRecognizeText(false);
        setContentStr("");
        setContentStr2("");
        setSelected(false);
        setItemType(0);
        // cardType starts at -1 rather than the int default 0, and folderType starts at 1, so a
        // zero in either field was put there by a setter.
        setCardType(-1);
        // With fresh, empty, unmanaged RealmLists, getImages and getFoldTables return a list
        // rather than null on a new object, and items can be added before the object is stored.
        setImages(new RealmList<>());
        setFoldTables(new RealmList<>());
    }

    public boolean isRecognizeText() {
        return realmGet$isRecognizeText();
    }

    public void setRecognizeText(boolean realmGet$isRecognizeText) {
        realmSet$isRecognizeText(realmGet$isRecognizeText);
    }

    public String getFolderId() {
        return realmGet$folderId();
    }

    /**
     * folderId starts as an empty string, not null, so callers comparing it get "" on a record
     * where it was never set.
     */
    public void setFolderId(String realmGet$fileId) {
        realmSet$folderId(realmGet$fileId);
    }

    public int getCardType() {
        return realmGet$cardType();
    }

    public void setCardType(int realmGet$cardType) {
        realmSet$cardType(realmGet$cardType);
    }

    public RealmList<RealmFoldBean> getFoldTables() {
        return realmGet$foldTables();
    }

    /**
     * Replaces the whole child list reference rather than merging into it. Each element is another
     * RealmFoldBean with its own foldTables, which gives nested levels.
     */
    public void setFoldTables(RealmList<RealmFoldBean> realmGet$fileBeans) {
        realmSet$foldTables(realmGet$fileBeans);
    }

    public RealmList<RealmFileBean> getImages() {
        return realmGet$images();
    }

    public void setImages(RealmList<RealmFileBean> realmGet$images) {
        realmSet$images(realmGet$images);
    }

    public int getFolderType() {
        return realmGet$folderType();
    }

    public void setFolderType(int realmGet$folderType) {
        realmSet$folderType(realmGet$folderType);
    }

    /**
     * 存储值为4时返回4，其他非0值返回3；为0时文件夹返回1，否则返回2
     */
    @Override
    public int getItemType() {
        // The stored value and the returned value differ: setItemType(2) and setItemType(7) both
        // read back as 3, and a stored 4 is the one nonzero value that passes through.
        if (realmGet$itemType() == 4) {
            return 4;
        }
        if (realmGet$itemType() != 0) {
            return 3;
        }
        // isFolder decides the result only when the stored value is 0. For such a record a later
        // setFolder(true) turns type 2 into 1, but once itemType holds a nonzero value the flag
        // has no effect.
        return realmGet$isFolder() ? 1 : 2;
    }

    /**
     * Stores the raw value; because getItemType remaps it, callers that need it back unchanged
     * should use realmGet$itemType.
     */
    public void setItemType(int realmGet$itemType) {
        realmSet$itemType(realmGet$itemType);
    }

    public String getContentStr() {
        return realmGet$contentStr();
    }

    public void setContentStr(String realmGet$contentStr) {
        realmSet$contentStr(realmGet$contentStr);
    }

    public String getContentStr2() {
        return realmGet$contentStr2();
    }

    public void setContentStr2(String realmGet$contentStr2) {
        realmSet$contentStr2(realmGet$contentStr2);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String realmGet$title) {
        realmSet$title(realmGet$title);
    }

    public long getUpdateTime() {
        return realmGet$updateTime();
    }

    public void setUpdateTime(long realmGet$updateTime) {
        realmSet$updateTime(realmGet$updateTime);
    }

    public long getCreateTime() {
        return realmGet$createTime();
    }

    public void setCreateTime(long realmGet$createTime) {
        realmSet$createTime(realmGet$createTime);
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String realmGet$id) {
        realmSet$id(realmGet$id);
    }

    public boolean isSelected() {
        return realmGet$isSelected();
    }

    public void setSelected(boolean realmGet$isSelected) {
        realmSet$isSelected(realmGet$isSelected);
    }

    public boolean isCountFolder() {
        return realmGet$isCountFolder();
    }

    public void setCountFolder(boolean realmGet$isCountFolder) {
        realmSet$isCountFolder(realmGet$isCountFolder);
    }

    public String getCoverImage() {
        return realmGet$coverImage();
    }

    public void setCoverImage(String realmGet$coverImage) {
        realmSet$coverImage(realmGet$coverImage);
    }

    public boolean isFolder() {
        return realmGet$isFolder();
    }

    public void setFolder(boolean realmGet$isFolder) {
        realmSet$isFolder(realmGet$isFolder);
    }

    @Override
    public String realmGet$folderId() {
        return folderId;
    }

    @Override
    public void realmSet$folderId(String folderId) {
        this.folderId = folderId;
    }

    @Override
    public boolean realmGet$isRecognizeText() {
        return isRecognizeText;
    }

    @Override
    public void realmSet$isRecognizeText(boolean isRecognizeText) {
        this.isRecognizeText = isRecognizeText;
    }

    @Override
    public int realmGet$cardType() {
        return cardType;
    }

    @Override
    public void realmSet$cardType(int cardType) {
        this.cardType = cardType;
    }

    /**
     * Uses the raw RealmList type. The typed getFoldTables and setFoldTables are where the element
     * type RealmFoldBean is enforced at compile time, and the same holds for images with
     * RealmFileBean.
     */
    @Override
    public RealmList realmGet$foldTables() {
        return foldTables;
    }

    @Override
    public void realmSet$foldTables(RealmList foldTables) {
        this.foldTables = foldTables;
    }

    @Override
    public RealmList realmGet$images() {
        return images;
    }

    @Override
    public void realmSet$images(RealmList images) {
        this.images = images;
    }

    @Override
    public int realmGet$folderType() {
        return folderType;
    }

    @Override
    public void realmSet$folderType(int folderType) {
        this.folderType = folderType;
    }

    @Override
    public int realmGet$itemType() {
        return itemType;
    }

    @Override
    public void realmSet$itemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public String realmGet$contentStr() {
        return contentStr;
    }

    @Override
    public void realmSet$contentStr(String contentStr) {
        this.contentStr = contentStr;
    }

    @Override
    public String realmGet$contentStr2() {
        return contentStr2;
    }

    @Override
    public void realmSet$contentStr2(String contentStr2) {
        this.contentStr2 = contentStr2;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public long realmGet$updateTime() {
        return updateTime;
    }

    @Override
    public void realmSet$updateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public long realmGet$createTime() {
        return createTime;
    }

    @Override
    public void realmSet$createTime(long createTime) {
        this.createTime = createTime;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    /**
     * isSelected is an ordinary stored field here, so on a managed record the selection flag is
     * written to Realm along with the rest of the data.
     */
    @Override
    public boolean realmGet$isSelected() {
        return isSelected;
    }

    @Override
    public void realmSet$isSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    @Override
    public boolean realmGet$isCountFolder() {
        return isCountFolder;
    }

    @Override
    public void realmSet$isCountFolder(boolean isCountFolder) {
        this.isCountFolder = isCountFolder;
    }

    @Override
    public String realmGet$coverImage() {
        return coverImage;
    }

    @Override
    public void realmSet$coverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    /**
     * getItemType reads this flag whenever the stored itemType is 0, so it feeds the adapter view
     * type as well as isFolder.
     */
    @Override
    public boolean realmGet$isFolder() {
        return isFolder;
    }

    @Override
    public void realmSet$isFolder(boolean isFolder) {
        this.isFolder = isFolder;
    }
}
