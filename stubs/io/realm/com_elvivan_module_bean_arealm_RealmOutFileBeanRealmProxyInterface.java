// Stand-in for the Realm annotation processor output (not run here): the accessor interface of RealmOutFileBean.
package io.realm;

/**
 * RealmStore never calls these accessors; it reads model fields by reflection instead.
 */
public interface com_elvivan_module_bean_arealm_RealmOutFileBeanRealmProxyInterface {
    public long realmGet$createTime();
    public int realmGet$fileType();
    public String realmGet$folderId();
    public int realmGet$fromWx();
    public String realmGet$id();
    public String realmGet$path();
    public String realmGet$size();
    public String realmGet$title();
    public long realmGet$updateTime();
    public void realmSet$createTime(long createTime);
    public void realmSet$fileType(int fileType);
    public void realmSet$folderId(String folderId);
    public void realmSet$fromWx(int fromWx);
    public void realmSet$id(String id);
    public void realmSet$path(String path);
    public void realmSet$size(String size);
    public void realmSet$title(String title);
    public void realmSet$updateTime(long updateTime);
}
