/*
 * Defines a Realm-persisted record for an imported file, keyed by a String id. It holds a path, a
 * title, a folder id, a size string, type and source codes, a progress value, a selection flag and
 * creation and update timestamps. The constructor gives every field except id a default, so title,
 * path and folderId start as empty strings rather than null. Each public getter and setter
 * delegates to the matching realmGet$ or realmSet$ method of the proxy interface, and only those
 * methods touch the fields. Implementing Serializable also lets instances go through Java
 * serialization.
 */
package com.elvivan.module.bean.arealm;

import io.realm.RealmObject;
import io.realm.com_elvivan_module_bean_arealm_RealmMyImportBeanRealmProxyInterface;

import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

public class RealmMyImportBean extends RealmObject implements Serializable,com_elvivan_module_bean_arealm_RealmMyImportBeanRealmProxyInterface {
    /**
     * Primary key, which Realm keeps unique among stored records; the constructor never assigns
     * it, so it stays null until setId is called.
     */
    @PrimaryKey
    private String id;
    private String path;
    private int fileType;
    private int from;
    private String folderId;
    private long createTime;
    private long updateTime;
    private String title;
    private String size;
    private int progress;
    private boolean isSelected;


    /**
     * Each timestamp reads the clock separately, so updateTime can end up a millisecond or so
     * later than createTime. Size starts as the text "0.00MB" rather than a number.
     */
    public RealmMyImportBean()
    {
        setCreateTime(System.currentTimeMillis());
        setUpdateTime(System.currentTimeMillis());
        setTitle("");
        setPath("");
        setFolderId("");
        setProgress(0);
        setFileType(1);
        setFrom(0);
        setSize("0.00MB");

        // Since isSelected has no @Ignore, a flag set through setSelected is persisted along with
        // the other fields.
        setSelected(false);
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

    public int getFrom() {
        return realmGet$from();
    }

    public String getId() {
        return realmGet$id();
    }

    public String getPath() {
        return realmGet$path();
    }

    public int getProgress() {
        return realmGet$progress();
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

    public boolean isSelected() {
        return realmGet$isSelected();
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

    public void setFrom(int from) {
        realmSet$from(from);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setPath(String path) {
        realmSet$path(path);
    }

    public void setProgress(int progress) {
        realmSet$progress(progress);
    }

    /**
     * The parameter is named selected, but it is written through realmSet$isSelected into the
     * isSelected field.
     */
    public void setSelected(boolean selected) {
        realmSet$isSelected(selected);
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

    /**
     * Every public getter and setter above funnels through these proxy accessors, so changing one
     * changes what the public API returns.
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
    public String realmGet$folderId() {
        return this.folderId;
    }

    @Override
    public int realmGet$from() {
        return this.from;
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
    public String realmGet$path() {
        return this.path;
    }

    @Override
    public int realmGet$progress() {
        return this.progress;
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
     * Setters store values exactly as given, with no null or range checks, so a null title or a
     * negative progress is accepted.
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
    public void realmSet$from(int from) {
        this.from = from;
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
    public void realmSet$path(String path) {
        this.path = path;
    }

    @Override
    public void realmSet$progress(int progress) {
        this.progress = progress;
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
