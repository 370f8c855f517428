/*
 * Holds one row of a document list in memory: a plain object with a getter and setter for each
 * field and with field defaults. Title, cover and path start empty, folderType starts at 1,
 * fileType at -1 and itemType at 0, and both timestamps come from the clock at construction. It
 * implements MultiItemEntity, so a BaseRecyclerViewAdapterHelper adapter picks its view layout
 * from getItemType. It is not a Realm object: images only refers to a list of RealmFileBean
 * records, and nothing here reads from or writes to Realm.
 */
package com.elvivan.module.bean;

import io.realm.RealmList;

import com.elvivan.module.bean.arealm.RealmFileBean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class DocumentNewBean implements MultiItemEntity {
    /**
     * Public and null until setId, unlike the other fields, which are private and start non-null;
     * reading or assigning the field directly has the same effect as going through getId and
     * setId.
     */
    public String id;
    /**
     * 卡片类型
     * 初始值 = 1
     */
    private int folderType = 1;
    /**
     * 名称
     * 初始值 = ""
     */
    private String title = "";
    /**
     * 图片地址
     * 初始值 = ""
     */
    private String coverImage = "";
    /**
     * 是否选中 默认是“未选中”
     * 初始值 = false
     */
    private boolean isSelected = false;
    /**
     * 创建时间
     * 初始值 = System.currentTimeMillis()
     */
    private long createTime = System.currentTimeMillis();
    /**
     * 修改时间
     * 初始值 = System.currentTimeMillis()
     */
    private long updateTime = System.currentTimeMillis();
    /**
     * 是否为文件夹
     * 初始值 = false
     */
    private boolean isFolder = false;
    /**
     * 文件类型
     * 初始值 = -1
     */
    private int fileType = -1;
    /**
     * 列表条目类型
     * 初始值 = 0
     */
    private int itemType = 0;
    private String path = "";

    private int progress = 0;

    /**
     * 初始值 = 0
     */
    private int root = 0;

    /**
     * Stays null until setImages is called, because no empty list is made here, so callers must
     * null-check getImages; the setter keeps the passed list reference as is.
     */
    private RealmList<RealmFileBean> images;

    public String getCoverImage() {
        return coverImage;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getFileType() {
        return fileType;
    }

    public int getFolderType() {
        return folderType;
    }

    public String getId() {
        return id;
    }

    public RealmList<RealmFileBean> getImages() {
        return images;
    }

    @Override
    public int getItemType() {
        // Returns the stored value unchanged, which is 0 unless setItemType was called;
        // RealmFoldBean, by contrast, derives its view type.
        return itemType;
    }

    public String getPath() {
        return path;
    }

    public int getProgress() {
        return progress;
    }

    public int getRoot() {
        return root;
    }

    public String getTitle() {
        return title;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public boolean isFolder() {
        return isFolder;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public void setFolder(boolean folder) {
        isFolder = folder;
    }

    public void setFolderType(int folderType) {
        this.folderType = folderType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImages(RealmList<RealmFileBean> images) {
        this.images = images;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setRoot(int root) {
        this.root = root;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
