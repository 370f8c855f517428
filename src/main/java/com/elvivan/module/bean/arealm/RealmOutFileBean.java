/*
 * Defines a Realm-persisted record for an output file, keyed by a String id. It holds a path, a
 * title, a folder id, a size string, type and fromWx codes, and creation and update timestamps.
 * Two extra integers, progress and showProgress, are marked @Ignore, so Realm does not store them,
 * and their getters and setters use the fields directly. All other public accessors delegate to
 * realmGet$ and realmSet$ methods, which are the only code touching the stored fields. The
 * constructor gives every field except id a default.
 */
package com.elvivan.module.bean.arealm;

import io.realm.RealmObject;
import io.realm.com_elvivan_module_bean_arealm_RealmOutFileBeanRealmProxyInterface;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

public class RealmOutFileBean extends RealmObject implements Serializable, com_elvivan_module_bean_arealm_RealmOutFileBeanRealmProxyInterface {
    /**
     * Primary key; the constructor leaves it null, so callers must assign it with setId.
     */
    @PrimaryKey
    private String id;
    /**
     * Because showProgress and progress are ignored, they have no realmGet$ or realmSet$ methods
     * and are never written to the database.
     */
    @Ignore
    private int showProgress;
    @Ignore
    private int progress;
    private String path;
    private int fileType;
    private int fromWx;
    private String folderId;
    private long createTime;
    private long updateTime;
    private String title;
    private String size;

    /**
     * The two timestamps read the clock separately, so they may differ by a millisecond. Size
     * starts as the string "0.00MB", and both ignored progress fields start at 0.
     */
    public RealmOutFileBean()
    {
        setCreateTime(System.currentTimeMillis());
        setUpdateTime(System.currentTimeMillis());
        setTitle("");
        setPath("");
        setShowProgress(0);
        setProgress(0);
        setFolderId("");
        setFileType(1);
        setFromWx(0);
        setSize("0.00MB");
    }

    public long getCreateTime() {
        return realmGet$createTime();
    }

    public int getFileType() {
        return realmGet$fileType();
    }

    public String getFolderId() {
        return realmGet$folderId();
    }

    public int getFromWx() {
        return realmGet$fromWx();
    }

    public String getId() {
        return realmGet$id();
    }

    public String getPath() {
        return realmGet$path();
    }

    public int getProgress() {
        return this.progress;
    }

    public int getShowProgress() {
        return this.showProgress;
    }

    public String getSize() {
        return realmGet$size();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public long getUpdateTime() {
        return realmGet$updateTime();
    }

    public void setCreateTime(long createTime) {
        realmSet$createTime(createTime);
    }

    public void setFileType(int fileType) {
        realmSet$fileType(fileType);
    }

    public void setFolderId(String folderId) {
        realmSet$folderId(folderId);
    }

    public void setFromWx(int fromWx) {
        realmSet$fromWx(fromWx);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setPath(String path) {
        realmSet$path(path);
    }

    /**
     * Like setShowProgress, this changes only the in-memory value and never reaches the stored
     * record.
     */
    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setShowProgress(int showProgress) {
        this.showProgress = showProgress;
    }

    public void setSize(String size) {
        realmSet$size(size);
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public void setUpdateTime(long updateTime) {
        realmSet$updateTime(updateTime);
    }

    @Override
    public long realmGet$createTime() {
        return this.createTime;
    }

    @Override
    public int realmGet$fileType() {
        return this.fileType;
    }

    @Override
    public String realmGet$folderId() {
        return this.folderId;
    }

    @Override
    public int realmGet$fromWx() {
        return this.fromWx;
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public String realmGet$path() {
        return this.path;
    }

    @Override
    public String realmGet$size() {
        return this.size;
    }

    @Override
    public String realmGet$title() {
        return this.title;
    }

    @Override
    public long realmGet$updateTime() {
        return this.updateTime;
    }

    /**
     * Values are stored as passed, with no checks, so null strings are kept unchanged.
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
    public void realmSet$folderId(String folderId) {
        this.folderId = folderId;
    }

    @Override
    public void realmSet$fromWx(int fromWx) {
        this.fromWx = fromWx;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$path(String path) {
        this.path = path;
    }

    @Override
    public void realmSet$size(String size) {
        this.size = size;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$updateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
