// Stand-in for the Realm annotation processor output (not run here): the accessor interface of RealmWordBean.
package io.realm;

/**
 * RealmStore never calls these accessors; it reads and writes model fields by reflection.
 */
public interface com_elvivan_module_bean_arealm_RealmWordBeanRealmProxyInterface {
    public long realmGet$createTime();
    public int realmGet$fileType();
    public int realmGet$fileType2();
    public String realmGet$folderId();
    public String realmGet$id();
    public boolean realmGet$isSelected();
    public String realmGet$title();
    public long realmGet$updateTime();
    public String realmGet$wordPath();
    public void realmSet$createTime(long createTime);
    public void realmSet$fileType(int fileType);
    public void realmSet$fileType2(int fileType2);
    public void realmSet$folderId(String folderId);
    public void realmSet$id(String id);
    public void realmSet$isSelected(boolean isSelected);
    public void realmSet$title(String title);
    public void realmSet$updateTime(long updateTime);
    public void realmSet$wordPath(String wordPath);
}
