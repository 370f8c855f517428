/*
 * Stores one image page as a Realm record keyed by the string id, with image paths, filter paths,
 * point data, recognized text and the contrast, brightness and exposure values. Each public getX
 * and setX forwards to a realmGet$X or realmSet$X method. On a plain instance those methods read
 * and write the fields below, while a Realm proxy subclass overrides them to reach the stored row,
 * so other code should use the accessors rather than the fields. The constructor injects the proxy
 * context first and then seeds timestamps and empty strings. Serializable lets an instance be
 * serialized, and MultiItemEntity lets a list adapter pick a layout from getItemType.
 */
package com.elvivan.module.bean.arealm;

import io.realm.internal.RealmObjectProxy;

import io.realm.RealmObject;

import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import io.realm.com_elvivan_module_bean_arealm_RealmFileBeanRealmProxyInterface;

public class RealmFileBean extends RealmObject implements Serializable, MultiItemEntity,
        com_elvivan_module_bean_arealm_RealmFileBeanRealmProxyInterface {
    /**
     * Because id is the primary key, setId must give it a value that no other stored RealmFileBean
     * uses before the object is written to Realm; the constructor leaves it null.
     */
    @PrimaryKey
    private String id; /*主键*/
    private String title; /*图片名称*/
    private String image;
    /**
     * type has no constructor default, so it starts at 0, and it is a separate value from
     * itemType.
     */
    private int type;
    private int rotateDirection; /*旋转角度*/
    private long createTime; /*创建时间*/
    private long updateTime; /*更新时间*/
    private String originalImage; /*保存原图*/
    private String cutOriginalImage; /*原图裁剪图片*/
    /**
     * cutOriginalTwoImage, like sourceFilterPath, sourceTwo, sourceTwoFilterPath and
     * newRecognizeText, is not seeded by the constructor and so stays null on a new object,
     * whereas cutOriginalImage starts as an empty string.
     */
    private String cutOriginalTwoImage; /*原图裁剪图片*/
    /**
     * The constructor sets neither scale nor the three effect values below, so a new object
     * reports 0.0f for each, and nothing here clamps them to a range.
     */
    private float scale; /*图片缩放比例*/
    private int itemType;
    private int selectType;
    private String sourceFilterPath; /*滤镜路径*/
    private String sourceTwo;
    private String sourceTwoFilterPath; /*滤镜路径*/
    /**
     * The point fields are plain strings that the constructor sets to empty strings; any structure
     * inside them is up to the code that writes them.
     */
    private String locationPoints;
    private String countPoints;
    private String newPoints;
    private String rectPoints;
    private String recognizeText;
    private String contentStr;
    private String contentStr2;
    private String newRecognizeText;
    private String recognizeParagraph;
    private float contrast; /*图片效果值 对比度*/
    private float brightness; /*图片效果值 亮度*/
    private float exposure; /*图片效果值 曝光*/

    /**
     * Runs for new unmanaged objects and for Realm proxy instances alike. Every default below goes
     * through the setters, so on a proxy the overridden realmSet$ methods receive them, which is
     * why the context injection comes first.
     */
    public RealmFileBean() {
        // Realm 代理对象需先注入上下文
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // createTime and updateTime read the clock in two calls, so a new object can carry an
        // updateTime one millisecond later than its createTime, for example 1000 and 1001.
        setCreateTime(System.currentTimeMillis());
        setUpdateTime(System.currentTimeMillis());
        // Because of these empty strings, getImage, getOriginalImage, getCutOriginalImage,
        // getTitle, the four point getters, getRecognizeText, getRecognizeParagraph and both
        // content getters return "" rather than null until they are overwritten.
        setImage("");
        setOriginalImage("");
        setRotateDirection(0);
        setCutOriginalImage("");
        setTitle("");
        setLocationPoints("");
        setCountPoints("");
        setNewPoints("");
        setRectPoints("");
        setRecognizeText("");
        setRecognizeParagraph("");
        setContentStr("");
        setContentStr2("");
        // itemType and selectType are written as 0 explicitly even though that is the int default,
        // so that value passes through the setters like the other defaults.
        setItemType(0);
        setSelectType(0);
    }

    /**
     * The getters and setters in this block hold no logic of their own; each delegates to its
     * realmGet$ or realmSet$ counterpart, so reads and writes behave the same whether the instance
     * is unmanaged or a proxy.
     */
    public float getBrightness() {
        return realmGet$brightness();
    }

    public void setBrightness(float realmGet$brightness) {
        realmSet$brightness(realmGet$brightness);
    }

    public float getExposure() {
        return realmGet$exposure();
    }

    public void setExposure(float realmGet$exposure) {
        realmSet$exposure(realmGet$exposure);
    }

    public float getContrast() {
        return realmGet$contrast();
    }

    public void setContrast(float realmGet$contrast) {
        realmSet$contrast(realmGet$contrast);
    }

    public String getNewRecognizeText() {
        return realmGet$newRecognizeText();
    }

    public void setNewRecognizeText(String realmGet$newRecognizeText) {
        realmSet$newRecognizeText(realmGet$newRecognizeText);
    }

    public String getRecognizeParagraph() {
        return realmGet$recognizeParagraph();
    }

    public void setRecognizeParagraph(String realmGet$recognizeParagraph) {
        realmSet$recognizeParagraph(realmGet$recognizeParagraph);
    }

    /**
     * Returns the stored itemType as is, 0 by default. Unlike RealmFoldBean.getItemType, no
     * mapping is applied, so whatever setItemType stored is what the adapter sees.
     */
    @Override
    public int getItemType() {
        return realmGet$itemType();
    }

    public void setItemType(int realmGet$itemType) {
        realmSet$itemType(realmGet$itemType);
    }

    public String getLocationPoints() {
        return realmGet$locationPoints();
    }

    public void setLocationPoints(String realmGet$locationPoints) {
        realmSet$locationPoints(realmGet$locationPoints);
    }

    public String getCountPoints() {
        return realmGet$countPoints();
    }

    public void setCountPoints(String realmGet$countPoints) {
        realmSet$countPoints(realmGet$countPoints);
    }

    public String getNewPoints() {
        return realmGet$newPoints();
    }

    public void setNewPoints(String realmGet$newPoints) {
        realmSet$newPoints(realmGet$newPoints);
    }

    public String getRectPoints() {
        return realmGet$rectPoints();
    }

    public void setRectPoints(String realmGet$rectPoints) {
        realmSet$rectPoints(realmGet$rectPoints);
    }

    public String getRecognizeText() {
        return realmGet$recognizeText();
    }

    public void setRecognizeText(String realmGet$recognizeText) {
        realmSet$recognizeText(realmGet$recognizeText);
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

    public float getScale() {
        return realmGet$scale();
    }

    public void setScale(float realmGet$scale) {
        realmSet$scale(realmGet$scale);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String realmGet$title) {
        realmSet$title(realmGet$title);
    }

    public int getSelectType() {
        return realmGet$selectType();
    }

    /**
     * selectType is stored without validation; the constructor starts it at 0.
     */
    public void setSelectType(int realmGet$selectType) {
        realmSet$selectType(realmGet$selectType);
    }

    public String getSourceFilterPath() {
        return realmGet$sourceFilterPath();
    }

    public void setSourceFilterPath(String realmGet$sourceFilterPath) {
        realmSet$sourceFilterPath(realmGet$sourceFilterPath);
    }

    public String getSourceTwo() {
        return realmGet$sourceTwo();
    }

    public void setSourceTwo(String realmGet$sourceTwo) {
        realmSet$sourceTwo(realmGet$sourceTwo);
    }

    public String getSourceTwoFilterPath() {
        return realmGet$sourceTwoFilterPath();
    }

    public void setSourceTwoFilterPath(String realmGet$sourceTwoFilterPath) {
        realmSet$sourceTwoFilterPath(realmGet$sourceTwoFilterPath);
    }

    public String getCutOriginalTwoImage() {
        return realmGet$cutOriginalTwoImage();
    }

    public void setCutOriginalTwoImage(String realmGet$cutOriginalTwoImage) {
        realmSet$cutOriginalTwoImage(realmGet$cutOriginalTwoImage);
    }

    public String getCutOriginalImage() {
        return realmGet$cutOriginalImage();
    }

    public void setCutOriginalImage(String realmGet$cutOriginalImage) {
        realmSet$cutOriginalImage(realmGet$cutOriginalImage);
    }

    public String getOriginalImage() {
        return realmGet$originalImage();
    }

    public void setOriginalImage(String realmGet$originalImage) {
        realmSet$originalImage(realmGet$originalImage);
    }

    public long getUpdateTime() {
        return realmGet$updateTime();
    }

    /**
     * Nothing in this class calls setUpdateTime when another field changes, so callers that edit a
     * page must set a new time themselves if updateTime is to track edits.
     */
    public void setUpdateTime(long realmGet$updateTime) {
        realmSet$updateTime(realmGet$updateTime);
    }

    public long getCreateTime() {
        return realmGet$createTime();
    }

    public void setCreateTime(long realmGet$createTime) {
        realmSet$createTime(realmGet$createTime);
    }

    public int getRotateDirection() {
        return realmGet$rotateDirection();
    }

    /**
     * Stores any int, including negative values or values past a full turn; the constructor starts
     * it at 0 and nothing here normalizes it.
     */
    public void setRotateDirection(int realmGet$rotateDirection) {
        realmSet$rotateDirection(realmGet$rotateDirection);
    }


    public int getType() {
        return realmGet$type();
    }

    public void setType(int realmGet$type) {
        realmSet$type(realmGet$type);
    }

    public String getImage() {
        return realmGet$image();
    }

    public void setImage(String realmGet$image) {
        realmSet$image(realmGet$image);
    }

    public String getId() {
        return realmGet$id();
    }

    /**
     * Sets the primary key that Realm uses to identify the stored row, so it has to be in place
     * before the object is copied into Realm.
     */
    public void setId(String realmGet$id) {
        realmSet$id(realmGet$id);
    }

    /**
     * The realmGet$ and realmSet$ methods that follow implement the proxy interface and are the
     * only members that touch the fields directly. A Realm proxy subclass overrides them, so on a
     * managed object the values do not live in these fields.
     */
    @Override
    public float realmGet$brightness() {
        return brightness;
    }

    @Override
    public void realmSet$brightness(float brightness) {
        this.brightness = brightness;
    }

    @Override
    public float realmGet$contrast() {
        return contrast;
    }

    @Override
    public void realmSet$contrast(float contrast) {
        this.contrast = contrast;
    }

    @Override
    public float realmGet$exposure() {
        return exposure;
    }

    @Override
    public void realmSet$exposure(float exposure) {
        this.exposure = exposure;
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
    public String realmGet$countPoints() {
        return countPoints;
    }

    @Override
    public void realmSet$countPoints(String countPoints) {
        this.countPoints = countPoints;
    }

    @Override
    public String realmGet$cutOriginalImage() {
        return cutOriginalImage;
    }

    @Override
    public void realmSet$cutOriginalImage(String cutOriginalImage) {
        this.cutOriginalImage = cutOriginalImage;
    }

    @Override
    public String realmGet$cutOriginalTwoImage() {
        return cutOriginalTwoImage;
    }

    @Override
    public void realmSet$cutOriginalTwoImage(String cutOriginalTwoImage) {
        this.cutOriginalTwoImage = cutOriginalTwoImage;
    }

    /**
     * Within this class, createTime is written by the constructor and otherwise only through
     * setCreateTime; nothing here ties it to updateTime.
     */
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

    @Override
    public String realmGet$image() {
        return image;
    }

    @Override
    public void realmSet$image(String image) {
        this.image = image;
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
    public String realmGet$locationPoints() {
        return locationPoints;
    }

    @Override
    public void realmSet$locationPoints(String locationPoints) {
        this.locationPoints = locationPoints;
    }

    @Override
    public String realmGet$newPoints() {
        return newPoints;
    }

    @Override
    public void realmSet$newPoints(String newPoints) {
        this.newPoints = newPoints;
    }

    @Override
    public String realmGet$newRecognizeText() {
        return newRecognizeText;
    }

    @Override
    public void realmSet$newRecognizeText(String newRecognizeText) {
        this.newRecognizeText = newRecognizeText;
    }

    @Override
    public String realmGet$originalImage() {
        return originalImage;
    }

    @Override
    public void realmSet$originalImage(String originalImage) {
        this.originalImage = originalImage;
    }

    /**
     * recognizeParagraph starts as "" from the constructor while newRecognizeText starts as null,
     * so code that reads both cannot assume the same empty value.
     */
    @Override
    public String realmGet$recognizeParagraph() {
        return recognizeParagraph;
    }

    @Override
    public void realmSet$recognizeParagraph(String recognizeParagraph) {
        this.recognizeParagraph = recognizeParagraph;
    }

    @Override
    public String realmGet$recognizeText() {
        return recognizeText;
    }

    @Override
    public void realmSet$recognizeText(String recognizeText) {
        this.recognizeText = recognizeText;
    }

    @Override
    public String realmGet$rectPoints() {
        return rectPoints;
    }

    @Override
    public void realmSet$rectPoints(String rectPoints) {
        this.rectPoints = rectPoints;
    }

    @Override
    public int realmGet$rotateDirection() {
        return rotateDirection;
    }

    @Override
    public void realmSet$rotateDirection(int rotateDirection) {
        this.rotateDirection = rotateDirection;
    }

    @Override
    public float realmGet$scale() {
        return scale;
    }

    @Override
    public void realmSet$scale(float scale) {
        this.scale = scale;
    }

    @Override
    public int realmGet$selectType() {
        return selectType;
    }

    @Override
    public void realmSet$selectType(int selectType) {
        this.selectType = selectType;
    }

    @Override
    public String realmGet$sourceFilterPath() {
        return sourceFilterPath;
    }

    @Override
    public void realmSet$sourceFilterPath(String sourceFilterPath) {
        this.sourceFilterPath = sourceFilterPath;
    }

    @Override
    public String realmGet$sourceTwo() {
        return sourceTwo;
    }

    @Override
    public void realmSet$sourceTwo(String sourceTwo) {
        this.sourceTwo = sourceTwo;
    }

    @Override
    public String realmGet$sourceTwoFilterPath() {
        return sourceTwoFilterPath;
    }

    @Override
    public void realmSet$sourceTwoFilterPath(String sourceTwoFilterPath) {
        this.sourceTwoFilterPath = sourceTwoFilterPath;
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
    public int realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(int type) {
        this.type = type;
    }

    /**
     * On an unmanaged object this returns the constructor's clock reading until a caller supplies
     * a new time through setUpdateTime.
     */
    @Override
    public long realmGet$updateTime() {
        return updateTime;
    }

    @Override
    public void realmSet$updateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
