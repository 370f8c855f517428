/*
 * Defines a Realm-persisted record keyed by a public String id. It holds a title, two type codes,
 * a folder id, a file path in wordPath, creation and update timestamps and a selection flag.
 * Public getters and setters pass through the realmGet$ and realmSet$ methods of the proxy
 * interface, which alone read and write the fields. Unlike the other two beans shown, it does not
 * implement Serializable. The constructor sets defaults for every field except id.
 */
package com.elvivan.module.bean.arealm;

import io.realm.RealmObject;
import io.realm.com_elvivan_module_bean_arealm_RealmWordBeanRealmProxyInterface;

import io.realm.annotations.PrimaryKey;

public class RealmWordBean extends RealmObject implements com_elvivan_module_bean_arealm_RealmWordBeanRealmProxyInterface {
    //表示标题
    private String title;
    /**
     * Starts at 1 in the constructor, as fileType2 does.
     */
    private int fileType;
    /**
     *    表示第二级文件类型
     */
    private int fileType2;
    //文件夹Id
    private String folderId;
    //表示记录的id
    @PrimaryKey
    public String id;
    //表示创建时间
    private long createTime;
    //表示更新时间
    private long updateTime;
    //表示文件路径
    private String wordPath;

    private boolean isSelected;

    /**
     * Each timestamp reads the clock separately, so updateTime may be a millisecond later than
     * createTime. The id is left null here. Because the field is public, code can assign it
     * directly as well as through setId.
     */
    public RealmWordBean()
    {
        setCreateTime(System.currentTimeMillis());
        setUpdateTime(System.currentTimeMillis());
        setTitle("");

        setFileType(1);
        setFileType2(1);
        setFolderId("");
        setWordPath("");
        setSelected(false);
    }

    public long getCreateTime() {
        return realmGet$createTime();
    }

    public int getFileType() {
        return realmGet$fileType();
    }

    public int getFileType2() {
        return realmGet$fileType2();
    }

    public String getFolderId() {
        return realmGet$folderId();
    }

    public String getId() {
        return realmGet$id();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public long getUpdateTime() {
        return realmGet$updateTime();
    }

    public String getWordPath() {
        return realmGet$wordPath();
    }

    public boolean isSelected() {
        return realmGet$isSelected();
    }

    public void setCreateTime(long createTime) {
        realmSet$createTime(createTime);
    }

    public void setFileType(int fileType) {
        realmSet$fileType(fileType);
    }

    public void setFileType2(int fileType2) {
        realmSet$fileType2(fileType2);
    }

    public void setFolderId(String folderId) {
        realmSet$folderId(folderId);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    /**
     * Takes a parameter named selected but writes through realmSet$isSelected, the accessor for
     * the isSelected field.
     */
    public void setSelected(boolean selected) {
        realmSet$isSelected(selected);
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public void setUpdateTime(long updateTime) {
        realmSet$updateTime(updateTime);
    }

    public void setWordPath(String wordPath) {
        realmSet$wordPath(wordPath);
    }

    /**
     * Proxy accessors provide one getter and one setter for each of the nine fields, and every
     * public accessor above routes through them.
     */
    @Override
    public long realmGet$createTime() {
        return this.createTime;
    }

    @Override
    public int realmGet$fileType() {
        return this.fileType;
    }

    @Override
    public int realmGet$fileType2() {
        return this.fileType2;
    }

    @Override
    public String realmGet$folderId() {
        return this.folderId;
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public boolean realmGet$isSelected() {
        return this.isSelected;
    }

    @Override
    public String realmGet$title() {
        return this.title;
    }

    @Override
    public long realmGet$updateTime() {
        return this.updateTime;
    }

    @Override
    public String realmGet$wordPath() {
        return this.wordPath;
    }

    /**
     * Values are stored as passed, with no null or range checks, so an empty or null path is
     * accepted.
     */
    @Override
    public void realmSet$createTime(long createTime) {
        this.createTime = createTime;
    }

    @Override
    public void realmSet$fileType(int fileType) {
        this.fileType = fileType;
    }

    @Override
    public void realmSet$fileType2(int fileType2) {
        this.fileType2 = fileType2;
    }

    @Override
    public void realmSet$folderId(String folderId) {
        this.folderId = folderId;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$isSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$updateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public void realmSet$wordPath(String wordPath) {
        this.wordPath = wordPath;
    }
}
