/*
 * Backs the RealmFoldBean model with a row in the RealmFoldBean table. Each realmGet$/realmSet$
 * accessor checks that the owning Realm is still valid, then reads or writes one column through
 * the Row held by proxyState, using the column keys in the nested TL7tggG7IiIHqySM4Sww_2 instance.
 * Static helpers bring data in: createOrUpdateUsingJsonObject and createUsingJsonStream parse
 * JSON, copyOrUpdate chooses between copy (a new row built with OsObjectBuilder) and update
 * (overwrite the row found by id), and insert/insertOrUpdate write straight to the native table by
 * pointer. createDetachedCopy takes data out into plain objects, down to a depth limit. The
 * recursive paths share an identity cache map, so each source object maps to one row even when
 * images or foldTables repeat it or point back to an ancestor.
 */
package io.realm;

import core.ColumnInfo;
import core.RealmObjectProxy;
import core.Row;

import model.ImportFlag;
import model.ProxyState;
import model.RealmFoldBeanProxyInterface;
import io.realm.RealmList;
import model.RealmModel;
import model.RealmObject;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.elvivan.module.bean.arealm.RealmFileBean;
import com.elvivan.module.bean.arealm.RealmFoldBean;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses the model so a managed instance can be used wherever RealmFoldBean is expected, with
 * every realmGet$/realmSet$ call routed to the bound database row.
 */
public class JXMduKLKcgqcX8IKXdFI_2 extends RealmFoldBean implements RealmObjectProxy, RealmFoldBeanProxyInterface {

    public static final String EMPTY_NAME = "";
    /**
     * Column keys for this table, taken from the thread-local context in injectObjectContext;
     * every accessor indexes the row with one of its fields.
     */
    public TL7tggG7IiIHqySM4Sww_2 columnInfo;
    /**
     * Null until injectObjectContext assigns it; it carries the Realm, the Row, the construction
     * flag and the default-value and exclusion settings that steer every setter.
     */
    public ProxyState<RealmFoldBean> proxyState;
    /**
     * Filled lazily by realmGet$images so repeated calls return the same RealmList over this row's
     * link list; nothing in this class sets it back to null.
     */
    public RealmList<com.elvivan.module.bean.arealm.RealmFileBean> imagesCache;
    /**
     * Lazy wrapper for the foldTables link list, filled by realmGet$foldTables on first use and
     * then returned as is.
     */
    public RealmList<com.elvivan.module.bean.arealm.RealmFoldBean> foldTablesCache;
    /**
     * Built once when the class is initialised; getExpectedObjectSchemaInfo returns this same
     * instance instead of building a fresh schema on each call.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Ends the construction phase: proxyState must already be non-null here, and
     * injectObjectContext is the method in this class that assigns it. Setters called before this
     * point take the default-value branch, and setters called after it take the checked Row path.
     */
    public JXMduKLKcgqcX8IKXdFI_2() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds the proxy to the realm, row and column info waiting in the thread-local object
     * context.
     */
    @Override
    @SuppressWarnings("cast")
    public void injectObjectContext() {
        // An existing state is kept, so a second call cannot move a live proxy to another row or
        // Realm.
        if (this.proxyState != null) {
            return;
        }
        // newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject fill this context just
        // before constructing a proxy and clear it right after, so the values read here belong to
        // that construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TL7tggG7IiIHqySM4Sww_2) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmFoldBean>(this);
        proxyState.setRealm(context.getRealm());
        proxyState.setRow(context.getRow());
        // These two settings drive the under-construction branch of the setters: a false
        // acceptDefaultValue makes every setter ignore its value, and listed names make the list
        // setters return early.
        proxyState.setAcceptDefaultValue(context.getAcceptDefaultValue());
        proxyState.setExcludeFields(context.getExcludeFields());
    }

    @Override
    public String realmGet$id() {
        // checkIfValid runs before every read and write in this class, so an invalid Realm is
        // reported before the Row is touched.
        proxyState.getRealm$realm().checkIfValid();
        // Reads the nullable string primary-key column; a row created with a null id returns null
        // here.
        return proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * Primary-key setter. During construction the call is ignored, because the id is supplied when
     * the row is created (createObjectInternal, OsObjectBuilder or createRowWithPrimaryKey). After
     * construction every call throws, even when the value equals the current id.
     */
    @Override
    public void realmSet$id(String value) {
        // Primary Key redefinition
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public long realmGet$createTime() {
        // Integer column read as a full long, with no narrowing as in the int-typed fields.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.createTimeIndex);
    }

    /**
     * Two-phase setter. During construction the value is written only when acceptDefaultValue is
     * true; newProxyInstance passes false, so anything assigned during that construction leaves
     * the row untouched.
     */
    @Override
    public void realmSet$createTime(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Goes through the Table with the row index and a final true flag that marks the write
            // as a default value rather than an ordinary user write.
            row.getTable().setLong(columnInfo.createTimeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Past construction the write goes through the Row's own checked setter, which needs the
        // valid Realm checked just above.
        proxyState.getRow$realm().setLong(columnInfo.createTimeIndex, value);
    }

    @Override
    public long realmGet$updateTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.updateTimeIndex);
    }

    @Override
    public void realmSet$updateTime(long value) {
        // Same two-phase rule as realmSet$createTime, applied to the updateTime column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.updateTimeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.updateTimeIndex, value);
    }

    @Override
    public java.lang.String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable string column; a stored null comes back as null, not as an empty string.
        return proxyState.getRow$realm().getString(columnInfo.titleIndex);
    }

    @Override
    public void realmSet$title(java.lang.String value) {
        // During construction the value is stored as a default only when acceptDefaultValue allows
        // it, and the method returns here without reaching the checked write below.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null takes setNull because the column is nullable; setString is only ever called
            // with a real value, and an empty string is stored as a value, not as null.
            if (value == null) {
                row.getTable().setNull(columnInfo.titleIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.titleIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Same null split as in the construction branch, now using the Row's checked setters.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.titleIndex, value);
        }
    }

    @Override
    public RealmList<com.elvivan.module.bean.arealm.RealmFileBean> realmGet$images() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (imagesCache != null) {
            // Validity has already been checked, so a cached wrapper is returned only while the
            // Realm is still usable.
            return imagesCache;
        } else {
            // Wraps the row's OsList for the images column once; the wrapper is stored in
            // imagesCache, so only the first call pays for building it.
            OsList osList = proxyState.getRow$realm().getList(columnInfo.imagesIndex);
            imagesCache = new RealmList<com.elvivan.module.bean.arealm.RealmFileBean>(com.elvivan.module.bean.arealm.RealmFileBean.class, osList, proxyState.getRealm$realm());
            return imagesCache;
        }
    }

    @Override
    public void realmSet$images(RealmList<com.elvivan.module.bean.arealm.RealmFileBean> value) {
        // During construction, a list that is not yet managed is rebuilt: each unmanaged element
        // is copied into the Realm with copyToRealm, while null and already managed elements are
        // kept as they are. This branch does not return, so control falls through to the link
        // write below.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped when the caller named images in excludeFields, as
            // createOrUpdateUsingJsonObject does when its JSON supplies images itself.
            if (proxyState.getExcludeFields$realm().contains("images")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                // copyToRealm is called on this Realm, so the proxy's BaseRealm is cast to Realm
                // for the element copies.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.elvivan.module.bean.arealm.RealmFileBean> original = value;
                value = new RealmList<com.elvivan.module.bean.arealm.RealmFileBean>();
                for (com.elvivan.module.bean.arealm.RealmFileBean item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // Reads the stored links fresh, not through imagesCache, and compares sizes to choose
        // between overwriting in place and rebuilding.
        OsList links = proxyState.getRow$realm().getList(columnInfo.imagesIndex);
        // Equal sizes reuse the existing slots with setRow; any other size, or null, empties the
        // list first. Example: with 3 stored links, a 3-element value gives three setRow calls, a
        // 2-element value clears all 3 and adds 2, and null only clears.
        if (value != null && value.size() == links.size()) {
            // Same length: replace each entry in place
            int objects = value.size();
            // Order is kept: position i of the value is written to slot i.
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each element passes proxyState.checkValidObject before it is cast to
                // RealmObjectProxy and its row index is taken.
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).getProxyState().getRow$realm().getIndex());
            }
        } else {
            links.removeAll();
            if (value == null) {
                // A null value leaves the list empty, because removeAll has already run.
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Appends in iteration order, so the stored list matches the value element for
                // element.
                links.addRow(((RealmObjectProxy) linkedObject).getProxyState().getRow$realm().getIndex());
            }
        }
    }

    @Override
    public java.lang.String realmGet$coverImage() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable string read; returns null when no cover value is stored.
        return proxyState.getRow$realm().getString(columnInfo.coverImageIndex);
    }

    /**
     * Same pattern as realmSet$title: null goes to setNull in both phases, any other value goes to
     * setString.
     */
    @Override
    public void realmSet$coverImage(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.coverImageIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.coverImageIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.coverImageIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.coverImageIndex, value);
        }
    }

    @Override
    public boolean realmGet$isCountFolder() {
        proxyState.getRealm$realm().checkIfValid();
        // Non-nullable boolean column, so the read always yields true or false.
        return proxyState.getRow$realm().getBoolean(columnInfo.isCountFolderIndex);
    }

    @Override
    public void realmSet$isCountFolder(boolean value) {
        // During construction the boolean is written as a default only when acceptDefaultValue is
        // set; otherwise the value is dropped silently.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isCountFolderIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isCountFolderIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$folderType() {
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a long, and the cast keeps only the low 32 bits, so a stored
        // 4294967297 would come back as 1. Values written through realmSet$folderType always fit.
        return (int) proxyState.getRow$realm().getLong(columnInfo.folderTypeIndex);
    }

    /**
     * The int widens to long without loss, so any int written here round-trips unchanged through
     * realmGet$folderType.
     */
    @Override
    public void realmSet$folderType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.folderTypeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.folderTypeIndex, value);
    }

    @Override
    public boolean realmGet$isFolder() {
        proxyState.getRealm$realm().checkIfValid();
        // Non-nullable boolean read, with the same validity check as every other accessor.
        return proxyState.getRow$realm().getBoolean(columnInfo.isFolderIndex);
    }

    @Override
    public void realmSet$isFolder(boolean value) {
        // Boolean default write during construction, gated by acceptDefaultValue like the other
        // primitive setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isFolderIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isFolderIndex, value);
    }

    @Override
    public java.lang.String realmGet$folderId() {
        proxyState.getRealm$realm().checkIfValid();
        // Plain nullable string column; nothing in this class checks it against an existing folder
        // row.
        return proxyState.getRow$realm().getString(columnInfo.folderIdIndex);
    }

    @Override
    public void realmSet$folderId(java.lang.String value) {
        // Null and non-null values take separate table calls, matching the column's nullability.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.folderIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.folderIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.folderIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.folderIdIndex, value);
        }
    }

    @Override
    public RealmList<com.elvivan.module.bean.arealm.RealmFoldBean> realmGet$foldTables() {
        // Checks validity before returning either the cached list or a new one.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (foldTablesCache != null) {
            return foldTablesCache;
        } else {
            // Wraps the foldTables OsList, which links this table back to RealmFoldBean rows, and
            // keeps the wrapper in foldTablesCache.
            OsList osList = proxyState.getRow$realm().getList(columnInfo.foldTablesIndex);
            foldTablesCache = new RealmList<com.elvivan.module.bean.arealm.RealmFoldBean>(com.elvivan.module.bean.arealm.RealmFoldBean.class, osList, proxyState.getRealm$realm());
            return foldTablesCache;
        }
    }

    @Override
    public void realmSet$foldTables(RealmList<com.elvivan.module.bean.arealm.RealmFoldBean> value) {
        // Same construction rules as realmSet$images: it returns unless acceptDefaultValue is set,
        // returns if foldTables is excluded, and copies unmanaged folders into the Realm with
        // copyToRealm before linking.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("foldTables")) {
                return;
            }
            // Only an unmanaged list is rebuilt; a list that is already managed is linked as it
            // stands.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.elvivan.module.bean.arealm.RealmFoldBean> original = value;
                value = new RealmList<com.elvivan.module.bean.arealm.RealmFoldBean>();
                for (com.elvivan.module.bean.arealm.RealmFoldBean item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getList(columnInfo.foldTablesIndex);
        // Same size rule as for images: equal length overwrites with setRow, anything else clears
        // and appends, and null leaves the list empty.
        if (value != null && value.size() == links.size()) {
            // Same length: replace each entry in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Every linked folder is checked before its row index is read through the
                // RealmObjectProxy cast.
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).getProxyState().getRow$realm().getIndex());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).getProxyState().getRow$realm().getIndex());
            }
        }
    }

    @Override
    public boolean realmGet$isRecognizeText() {
        proxyState.getRealm$realm().checkIfValid();
        // Non-nullable boolean column read.
        return proxyState.getRow$realm().getBoolean(columnInfo.isRecognizeTextIndex);
    }

    @Override
    public void realmSet$isRecognizeText(boolean value) {
        // Default write during construction only when allowed; past construction the checked Row
        // setter is used.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isRecognizeTextIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isRecognizeTextIndex, value);
    }

    @Override
    public java.lang.String realmGet$contentStr() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable string read for contentStr.
        return proxyState.getRow$realm().getString(columnInfo.contentStrIndex);
    }

    @Override
    public void realmSet$contentStr(java.lang.String value) {
        // An empty string is stored as a value; only a Java null clears the column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contentStrIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.contentStrIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contentStrIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.contentStrIndex, value);
        }
    }

    @Override
    public java.lang.String realmGet$contentStr2() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable string read for contentStr2, independent of contentStr.
        return proxyState.getRow$realm().getString(columnInfo.contentStr2Index);
    }

    @Override
    public void realmSet$contentStr2(java.lang.String value) {
        // Same two-phase, null-aware write as contentStr, on its own column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contentStr2Index, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.contentStr2Index, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contentStr2Index);
        } else {
            proxyState.getRow$realm().setString(columnInfo.contentStr2Index, value);
        }
    }

    @Override
    public boolean realmGet$isSelected() {
        proxyState.getRealm$realm().checkIfValid();
        // Non-nullable boolean read.
        return proxyState.getRow$realm().getBoolean(columnInfo.isSelectedIndex);
    }

    @Override
    public void realmSet$isSelected(boolean value) {
        // isSelected is stored like every other boolean, so its value persists with the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isSelectedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isSelectedIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$itemType() {
        proxyState.getRealm$realm().checkIfValid();
        // The same long-to-int narrowing as folderType applies to itemType.
        return (int) proxyState.getRow$realm().getLong(columnInfo.itemTypeIndex);
    }

    @Override
    public void realmSet$itemType(int value) {
        // The int value widens to long for the integer column; during construction it is kept only
        // as an allowed default.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.itemTypeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.itemTypeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$cardType() {
        proxyState.getRealm$realm().checkIfValid();
        // Narrowing read of the integer cardType column.
        return (int) proxyState.getRow$realm().getLong(columnInfo.cardTypeIndex);
    }

    @Override
    public void realmSet$cardType(int value) {
        // Same gated default write as the other int setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.cardTypeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.cardTypeIndex, value);
    }

    /**
     * Declares the 17 persisted properties of the RealmFoldBean class in a fixed order. The 17
     * passed to the builder matches the 17 add calls, and the two link lists name their target
     * classes, RealmFileBean and RealmFoldBean itself.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmFoldBean", false, 17, 0);
        // id is the only property with the first flag set, which matches its role as the key that
        // the lookup paths search with findFirstString.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, false);
        // Integer and boolean properties carry the last flag; these are the fields whose JSON
        // readers throw on null.
        builder.addPersistedProperty("", "createTime", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "updateTime", RealmFieldType.INTEGER, false, false, true);
        // String properties other than id have all flags false, and their setters accept null.
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        // images is a link list into the RealmFileBean table, declared without nullability flags.
        builder.addPersistedLinkProperty("", "images", RealmFieldType.LIST, "RealmFileBean");
        builder.addPersistedProperty("", "coverImage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isCountFolder", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "folderType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "isFolder", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "folderId", RealmFieldType.STRING, false, false, false);
        // foldTables links RealmFoldBean to itself, which is why the copy, insert and detach paths
        // record objects in their caches before following this list.
        builder.addPersistedLinkProperty("", "foldTables", RealmFieldType.LIST, "RealmFoldBean");
        builder.addPersistedProperty("", "isRecognizeText", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "contentStr", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "contentStr2", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isSelected", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "itemType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "cardType", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the instance built once at class initialisation.
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the given schema at call time, so the result matches that
     * Realm's actual table layout.
     */
    public static TL7tggG7IiIHqySM4Sww_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TL7tggG7IiIHqySM4Sww_2(schemaInfo);
    }

    /**
     * Must agree with the class name used in the schema builder and in TL7tggG7IiIHqySM4Sww_2's
     * lookup; all three use RealmFoldBean.
     */
    public static String getTableName() {
        return "RealmFoldBean";
    }

    /**
     * Sets the thread-local context, constructs the proxy, then clears the context, so the new
     * proxy binds to the given row. acceptDefaultValue is false and no fields are excluded, so
     * setters run during construction leave the row unchanged.
     */
    public static JXMduKLKcgqcX8IKXdFI_2 newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.elvivan.module.bean.arealm.RealmFoldBean.class), false, Collections.<String>emptyList());
        JXMduKLKcgqcX8IKXdFI_2 proxyObject = new JXMduKLKcgqcX8IKXdFI_2();
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Applies a JSON object to a RealmFoldBean row. With update true it first looks for the row
     * whose id matches; otherwise, or when none matches, it creates a row keyed by the JSON id.
     * Only keys present in the JSON are written, so absent keys keep the found row's values or the
     * new row's defaults. A null for an integer or boolean key throws IllegalArgumentException,
     * possibly after earlier fields were already written.
     */
    @SuppressWarnings("cast")
    public static com.elvivan.module.bean.arealm.RealmFoldBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 2 covers the only names ever added: images and foldTables.
        List<String> excludeFields = new ArrayList<String>(2);
        com.elvivan.module.bean.arealm.RealmFoldBean obj = null;
        if (update) {
            Table table = realm.getTable(com.elvivan.module.bean.arealm.RealmFoldBean.class);
            // Fetches the column info from the schema here, because this static method has no
            // proxy of its own to read keys from.
            long pkColumnIndex = ((TL7tggG7IiIHqySM4Sww_2) realm.getSchema().getColumnInfo(com.elvivan.module.bean.arealm.RealmFoldBean.class)).idIndex;
            long rowIndex;
            // org.json's isNull is also true when the key is absent, so with update true a JSON
            // object without an id searches for the row whose id is null.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            // -1 means no match. A found row gets a proxy built in try/finally, so the
            // thread-local context is cleared even if construction throws.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.elvivan.module.bean.arealm.RealmFoldBean.class), false, Collections.<String> emptyList());
                    obj = new io.realm.JXMduKLKcgqcX8IKXdFI_2();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. A new row is created with the JSON id,
        // and a missing id key is rejected before any field is written.
        if (obj == null) {
            // Lists that the JSON supplies are excluded from default handling during creation,
            // because they are filled explicitly further down.
            if (json.has("images")) {
                excludeFields.add("images");
            }
            if (json.has("foldTables")) {
                excludeFields.add("foldTables");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // A JSON null id creates the row with a null primary key.
                    obj = (io.realm.JXMduKLKcgqcX8IKXdFI_2) realm.createObjectInternal(com.elvivan.module.bean.arealm.RealmFoldBean.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.JXMduKLKcgqcX8IKXdFI_2) realm.createObjectInternal(com.elvivan.module.bean.arealm.RealmFoldBean.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Every scalar field follows one rule: absent key, no change; JSON null on a non-nullable
        // column, IllegalArgumentException; anything else goes to the proxy's setter, which is
        // past construction and writes through the checked Row path.
        if (json.has("createTime")) {
            if (json.isNull("createTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createTime' to null.");
            } else {
                obj.realmSet$createTime(json.getLong("createTime"));
            }
        }
        if (json.has("updateTime")) {
            if (json.isNull("updateTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updateTime' to null.");
            } else {
                obj.realmSet$updateTime(json.getLong("updateTime"));
            }
        }
        // Nullable strings accept JSON null and store null.
        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title(json.getString("title"));
            }
        }
        // A present images array replaces the list completely: it is cleared, then refilled in
        // JSON order. Example: an array of 2 objects leaves exactly 2 links, whatever was stored
        // before.
        if (json.has("images")) {
            if (json.isNull("images")) {
                // JSON null clears the list, because realmSet$images with null removes every link.
                obj.realmSet$images(null);
            } else {
                obj.realmGet$images().clear();
                JSONArray array = json.getJSONArray("images");
                for (int i = 0; i < array.length(); i++) {
                    // Each element is created or updated by
                    // GMTcMhKcqoMFTDqISwtS.createOrUpdateUsingJsonObject with the same update
                    // flag.
                    com.elvivan.module.bean.arealm.RealmFileBean item = GMTcMhKcqoMFTDqISwtS.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$images().add(item);
                }
            }
        }
        if (json.has("coverImage")) {
            if (json.isNull("coverImage")) {
                obj.realmSet$coverImage(null);
            } else {
                obj.realmSet$coverImage(json.getString("coverImage"));
            }
        }
        if (json.has("isCountFolder")) {
            if (json.isNull("isCountFolder")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isCountFolder' to null.");
            } else {
                obj.realmSet$isCountFolder(json.getBoolean("isCountFolder"));
            }
        }
        // folderType, itemType and cardType are read with getInt, so a JSON number is narrowed to
        // int before storage.
        if (json.has("folderType")) {
            if (json.isNull("folderType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'folderType' to null.");
            } else {
                obj.realmSet$folderType(json.getInt("folderType"));
            }
        }
        if (json.has("isFolder")) {
            if (json.isNull("isFolder")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isFolder' to null.");
            } else {
                obj.realmSet$isFolder(json.getBoolean("isFolder"));
            }
        }
        if (json.has("folderId")) {
            if (json.isNull("folderId")) {
                obj.realmSet$folderId(null);
            } else {
                obj.realmSet$folderId(json.getString("folderId"));
            }
        }
        // Nested folders are handled like images, but each element recurses into this same method
        // and is matched or created by its own id.
        if (json.has("foldTables")) {
            if (json.isNull("foldTables")) {
                obj.realmSet$foldTables(null);
            } else {
                obj.realmGet$foldTables().clear();
                JSONArray array = json.getJSONArray("foldTables");
                for (int i = 0; i < array.length(); i++) {
                    // No identity cache is kept here; every nested JSON object is processed on its
                    // own by its id.
                    com.elvivan.module.bean.arealm.RealmFoldBean item = JXMduKLKcgqcX8IKXdFI_2.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$foldTables().add(item);
                }
            }
        }
        if (json.has("isRecognizeText")) {
            if (json.isNull("isRecognizeText")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isRecognizeText' to null.");
            } else {
                obj.realmSet$isRecognizeText(json.getBoolean("isRecognizeText"));
            }
        }
        if (json.has("contentStr")) {
            if (json.isNull("contentStr")) {
                obj.realmSet$contentStr(null);
            } else {
                obj.realmSet$contentStr(json.getString("contentStr"));
            }
        }
        if (json.has("contentStr2")) {
            if (json.isNull("contentStr2")) {
                obj.realmSet$contentStr2(null);
            } else {
                obj.realmSet$contentStr2(json.getString("contentStr2"));
            }
        }
        if (json.has("isSelected")) {
            if (json.isNull("isSelected")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSelected' to null.");
            } else {
                obj.realmSet$isSelected(json.getBoolean("isSelected"));
            }
        }
        if (json.has("itemType")) {
            if (json.isNull("itemType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'itemType' to null.");
            } else {
                obj.realmSet$itemType(json.getInt("itemType"));
            }
        }
        if (json.has("cardType")) {
            if (json.isNull("cardType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cardType' to null.");
            } else {
                obj.realmSet$cardType(json.getInt("cardType"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged RealmFoldBean and copies it into the Realm with
     * copyToRealm at the end; unlike createOrUpdateUsingJsonObject it never looks for an existing
     * row. Unknown names are skipped. The id check runs only after the whole object has been read,
     * so an object without id is still consumed up to its closing brace before the exception.
     */
    @TargetApi(11)
    public static com.elvivan.module.bean.arealm.RealmFoldBean createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // A plain model instance, not a proxy; the folder itself is written only by the final
        // copyToRealm call.
        final com.elvivan.module.bean.arealm.RealmFoldBean obj = new com.elvivan.module.bean.arealm.RealmFoldBean();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // The token is peeked first because a NULL token has to be consumed with
                // skipValue; nextString does not accept it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$id(null);
                } else {
                    obj.realmSet$id(reader.nextString());
                }
                // Set for a null id as well, so only a missing id key triggers the exception
                // below, not a null one.
                jsonHasPrimaryKey = true;
            } else if (name.equals("createTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the throw, so the reader is already past
                    // the value when the exception leaves.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'createTime' to null.");
                } else {
                    obj.realmSet$createTime(reader.nextLong());
                }
            } else if (name.equals("updateTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'updateTime' to null.");
                } else {
                    obj.realmSet$updateTime(reader.nextLong());
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$title(null);
                } else {
                    obj.realmSet$title(reader.nextString());
                }
            } else if (name.equals("images")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$images(null);
                } else {
                    // A fresh list is installed before the elements are read, and each parsed
                    // element is appended through realmGet$images in stream order.
                    obj.realmSet$images(new RealmList<com.elvivan.module.bean.arealm.RealmFileBean>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each element is parsed from the same reader by
                        // GMTcMhKcqoMFTDqISwtS.createUsingJsonStream.
                        com.elvivan.module.bean.arealm.RealmFileBean item = GMTcMhKcqoMFTDqISwtS.createUsingJsonStream(realm, reader);
                        obj.realmGet$images().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("coverImage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$coverImage(null);
                } else {
                    obj.realmSet$coverImage(reader.nextString());
                }
            } else if (name.equals("isCountFolder")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isCountFolder' to null.");
                } else {
                    obj.realmSet$isCountFolder(reader.nextBoolean());
                }
            } else if (name.equals("folderType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'folderType' to null.");
                } else {
                    // nextInt reads the numeric token as an int for the integer column.
                    obj.realmSet$folderType(reader.nextInt());
                }
            } else if (name.equals("isFolder")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isFolder' to null.");
                } else {
                    obj.realmSet$isFolder(reader.nextBoolean());
                }
            } else if (name.equals("folderId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$folderId(null);
                } else {
                    obj.realmSet$folderId(reader.nextString());
                }
            } else if (name.equals("foldTables")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$foldTables(null);
                } else {
                    // Child folders go into a new list in stream order.
                    obj.realmSet$foldTables(new RealmList<com.elvivan.module.bean.arealm.RealmFoldBean>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // The recursion ends in copyToRealm for each child, so every nested folder
                        // is copied in before its parent, which is copied last at the end of the
                        // outer call.
                        com.elvivan.module.bean.arealm.RealmFoldBean item = JXMduKLKcgqcX8IKXdFI_2.createUsingJsonStream(realm, reader);
                        obj.realmGet$foldTables().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("isRecognizeText")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isRecognizeText' to null.");
                } else {
                    obj.realmSet$isRecognizeText(reader.nextBoolean());
                }
            } else if (name.equals("contentStr")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$contentStr(null);
                } else {
                    obj.realmSet$contentStr(reader.nextString());
                }
            } else if (name.equals("contentStr2")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$contentStr2(null);
                } else {
                    obj.realmSet$contentStr2(reader.nextString());
                }
            } else if (name.equals("isSelected")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSelected' to null.");
                } else {
                    obj.realmSet$isSelected(reader.nextBoolean());
                }
            } else if (name.equals("itemType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'itemType' to null.");
                } else {
                    obj.realmSet$itemType(reader.nextInt());
                }
            } else if (name.equals("cardType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'cardType' to null.");
                } else {
                    obj.realmSet$cardType(reader.nextInt());
                }
            } else {
                // Names outside the 17 known properties are skipped together with their whole
                // value, nested or not.
                reader.skipValue();
            }
        }
        reader.endObject();
        // A missing id is checked only after endObject, so nested children parsed earlier have
        // already been copied into the Realm when this throws.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The returned object is the managed copy, not the unmanaged obj built above.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed RealmFoldBean for object. An unfrozen proxy already in a Realm at the same
     * path comes back unchanged, one owned by another thread is rejected, and an object already in
     * cache returns its mapped copy. Otherwise update decides between overwriting the row with the
     * same id and creating a new one.
     */
    public static com.elvivan.module.bean.arealm.RealmFoldBean copyOrUpdate(Realm realm, TL7tggG7IiIHqySM4Sww_2 columnInfo, com.elvivan.module.bean.arealm.RealmFoldBean object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A frozen object is not treated as managed here; it takes the same path as an unmanaged
        // one.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.getProxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = realmObjectProxy.getProxyState().getRealm$realm();
                // Thread ids are compared before paths, so a proxy from another thread is rejected
                // even when it points to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path means the object already lives in this Realm, so it is returned as
                // is and no copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies; copy and update add entries
        // before following lists, so a cycle such as a folder that lists itself ends here.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.elvivan.module.bean.arealm.RealmFoldBean) cachedRealmObject;
        }

        JXMduKLKcgqcX8IKXdFI_2 realmObject = null;
        boolean canUpdate = update;
        // With update true but no row holding this id, canUpdate falls back to false and a new row
        // is created; with update false no search is made.
        if (canUpdate) {
            Table table = realm.getTable(com.elvivan.module.bean.arealm.RealmFoldBean.class);
            long pkColumnIndex = columnInfo.idIndex;
            String value = object.realmGet$id();
            long rowIndex;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new io.realm.JXMduKLKcgqcX8IKXdFI_2();
                    // The proxy is cached before update runs, so nested references back to this
                    // object resolve to it instead of recursing again.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject. Scalar and string columns are collected in the builder and
     * written by a single createNewObject call, the new proxy is cached, and only then are the two
     * link lists filled, each element taken from cache or passed to its own copyOrUpdate.
     */
    public static com.elvivan.module.bean.arealm.RealmFoldBean copy(Realm realm, TL7tggG7IiIHqySM4Sww_2 columnInfo, com.elvivan.module.bean.arealm.RealmFoldBean newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy can also be entered directly, not only from
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.elvivan.module.bean.arealm.RealmFoldBean) cachedRealmObject;
        }

        Table table = realm.getTable(com.elvivan.module.bean.arealm.RealmFoldBean.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idIndex, newObject.realmGet$id());
        // Primitive columns are always added; only the link lists are left out of the builder and
        // filled after the row exists.
        builder.addInteger(columnInfo.createTimeIndex, newObject.realmGet$createTime());
        builder.addInteger(columnInfo.updateTimeIndex, newObject.realmGet$updateTime());
        builder.addString(columnInfo.titleIndex, newObject.realmGet$title());
        builder.addString(columnInfo.coverImageIndex, newObject.realmGet$coverImage());
        builder.addBoolean(columnInfo.isCountFolderIndex, newObject.realmGet$isCountFolder());
        builder.addInteger(columnInfo.folderTypeIndex, newObject.realmGet$folderType());
        builder.addBoolean(columnInfo.isFolderIndex, newObject.realmGet$isFolder());
        builder.addString(columnInfo.folderIdIndex, newObject.realmGet$folderId());
        builder.addBoolean(columnInfo.isRecognizeTextIndex, newObject.realmGet$isRecognizeText());
        builder.addString(columnInfo.contentStrIndex, newObject.realmGet$contentStr());
        builder.addString(columnInfo.contentStr2Index, newObject.realmGet$contentStr2());
        builder.addBoolean(columnInfo.isSelectedIndex, newObject.realmGet$isSelected());
        builder.addInteger(columnInfo.itemTypeIndex, newObject.realmGet$itemType());
        builder.addInteger(columnInfo.cardTypeIndex, newObject.realmGet$cardType());

        // Create the underlying object and cache it before setting any object/objectlist references
        JXMduKLKcgqcX8IKXdFI_2 realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Example: when a folder's foldTables contains the folder itself, the inner cache lookup
        // finds realmObjectCopy, so the list gets a link to the new row instead of a second copy.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list.
        RealmList<com.elvivan.module.bean.arealm.RealmFileBean> imagesList = newObject.realmGet$images();
        if (imagesList != null) {
            RealmList<com.elvivan.module.bean.arealm.RealmFileBean> imagesRealmList = realmObjectCopy.realmGet$images();
            // Whatever the new row's list already holds is cleared before the source elements are
            // added in order.
            imagesRealmList.clear();
            for (int i = 0; i < imagesList.size(); i++) {
                com.elvivan.module.bean.arealm.RealmFileBean imagesItem = imagesList.get(i);
                com.elvivan.module.bean.arealm.RealmFileBean cacheimages = (com.elvivan.module.bean.arealm.RealmFileBean) cache.get(imagesItem);
                if (cacheimages != null) {
                    imagesRealmList.add(cacheimages);
                } else {
                    // Uncached elements go to GMTcMhKcqoMFTDqISwtS.copyOrUpdate with this call's
                    // update flag, cache and flags, so an element shared by several lists is
                    // copied once.
                    imagesRealmList.add(GMTcMhKcqoMFTDqISwtS.copyOrUpdate(realm, (GMTcMhKcqoMFTDqISwtS.TL7tggG7IiIHqySM4Sww_2) realm.getSchema().getColumnInfo(com.elvivan.module.bean.arealm.RealmFileBean.class), imagesItem, update, cache, flags));
                }
            }
        }

        RealmList<com.elvivan.module.bean.arealm.RealmFoldBean> foldTablesList = newObject.realmGet$foldTables();
        if (foldTablesList != null) {
            RealmList<com.elvivan.module.bean.arealm.RealmFoldBean> foldTablesRealmList = realmObjectCopy.realmGet$foldTables();
            foldTablesRealmList.clear();
            for (int i = 0; i < foldTablesList.size(); i++) {
                com.elvivan.module.bean.arealm.RealmFoldBean foldTablesItem = foldTablesList.get(i);
                com.elvivan.module.bean.arealm.RealmFoldBean cachefoldTables = (com.elvivan.module.bean.arealm.RealmFoldBean) cache.get(foldTablesItem);
                if (cachefoldTables != null) {
                    foldTablesRealmList.add(cachefoldTables);
                } else {
                    // Child folders recurse into copyOrUpdate; with update true, a child whose id
                    // already exists overwrites that row instead of creating one.
                    foldTablesRealmList.add(JXMduKLKcgqcX8IKXdFI_2.copyOrUpdate(realm, (TL7tggG7IiIHqySM4Sww_2) realm.getSchema().getColumnInfo(com.elvivan.module.bean.arealm.RealmFoldBean.class), foldTablesItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object to the native table without creating proxies and returns its row index. An
     * unfrozen object already managed by a Realm at this path returns its own index, and an
     * existing row with the same id is passed to Table.throwDuplicatePrimaryKeyException instead
     * of being reused. Null strings are skipped, leaving the new row's column as created.
     */
    public static long insert(Realm realm, com.elvivan.module.bean.arealm.RealmFoldBean object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.getProxyState().getRealm$realm() != null && proxy.getProxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.getProxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(com.elvivan.module.bean.arealm.RealmFoldBean.class);
        // Raw table pointer for the static native setters, which take the column key, row index,
        // value and a default flag; every call here passes false.
        long tableNativePtr = table.getNativePtr();
        TL7tggG7IiIHqySM4Sww_2 columnInfo = (TL7tggG7IiIHqySM4Sww_2) realm.getSchema().getColumnInfo(com.elvivan.module.bean.arealm.RealmFoldBean.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            // createRowWithPrimaryKey sets the id when the row is created, so the id column is
            // never written separately.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The index is recorded before the lists are followed, so a child that lists this folder
        // again gets this row index from the cache.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.createTimeIndex, rowIndex, object.realmGet$createTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateTimeIndex, rowIndex, object.realmGet$updateTime(), false);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }

        RealmList<com.elvivan.module.bean.arealm.RealmFileBean> imagesList = object.realmGet$images();
        if (imagesList != null) {
            // A new OsList over the fresh row's images column; elements are appended in list
            // order, and any not yet cached are inserted through GMTcMhKcqoMFTDqISwtS.insert.
            OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesIndex);
            for (com.elvivan.module.bean.arealm.RealmFileBean imagesItem : imagesList) {
                Long cacheItemIndeximages = cache.get(imagesItem);
                if (cacheItemIndeximages == null) {
                    cacheItemIndeximages = GMTcMhKcqoMFTDqISwtS.insert(realm, imagesItem, cache);
                }
                imagesOsList.addRow(cacheItemIndeximages);
            }
        }

        String realmGet$coverImage = object.realmGet$coverImage();
        if (realmGet$coverImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.coverImageIndex, rowIndex, realmGet$coverImage, false);
        }
        // Booleans and integers are always written, because their getters return primitives that
        // cannot be null.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCountFolderIndex, rowIndex, object.realmGet$isCountFolder(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.folderTypeIndex, rowIndex, object.realmGet$folderType(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFolderIndex, rowIndex, object.realmGet$isFolder(), false);
        String realmGet$folderId = object.realmGet$folderId();
        if (realmGet$folderId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.folderIdIndex, rowIndex, realmGet$folderId, false);
        }

        RealmList<com.elvivan.module.bean.arealm.RealmFoldBean> foldTablesList = object.realmGet$foldTables();
        if (foldTablesList != null) {
            // Child folders are linked the same way, recursing into insert for any that are not
            // yet cached.
            OsList foldTablesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.foldTablesIndex);
            for (com.elvivan.module.bean.arealm.RealmFoldBean foldTablesItem : foldTablesList) {
                Long cacheItemIndexfoldTables = cache.get(foldTablesItem);
                if (cacheItemIndexfoldTables == null) {
                    cacheItemIndexfoldTables = JXMduKLKcgqcX8IKXdFI_2.insert(realm, foldTablesItem, cache);
                }
                foldTablesOsList.addRow(cacheItemIndexfoldTables);
            }
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.isRecognizeTextIndex, rowIndex, object.realmGet$isRecognizeText(), false);
        String realmGet$contentStr = object.realmGet$contentStr();
        if (realmGet$contentStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentStrIndex, rowIndex, realmGet$contentStr, false);
        }
        String realmGet$contentStr2 = object.realmGet$contentStr2();
        if (realmGet$contentStr2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentStr2Index, rowIndex, realmGet$contentStr2, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectedIndex, rowIndex, object.realmGet$isSelected(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.itemTypeIndex, rowIndex, object.realmGet$itemType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.cardTypeIndex, rowIndex, object.realmGet$cardType(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert that reuses one table pointer and one column info for all objects.
     * Objects already in cache are skipped entirely, and same-path managed objects are recorded
     * with their row index and not rewritten.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.elvivan.module.bean.arealm.RealmFoldBean.class);
        long tableNativePtr = table.getNativePtr();
        TL7tggG7IiIHqySM4Sww_2 columnInfo = (TL7tggG7IiIHqySM4Sww_2) realm.getSchema().getColumnInfo(com.elvivan.module.bean.arealm.RealmFoldBean.class);
        long pkColumnIndex = columnInfo.idIndex;
        com.elvivan.module.bean.arealm.RealmFoldBean object = null;
        while (objects.hasNext()) {
            object = (com.elvivan.module.bean.arealm.RealmFoldBean) objects.next();
            // containsKey decides skipping, so an object written earlier in this batch, directly
            // or by a nested call, is not written twice.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.getProxyState().getRealm$realm() != null && proxy.getProxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.getProxyState().getRow$realm().getIndex());
                        // continue skips all writes for an object that already lives in this
                        // Realm.
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$id();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // A duplicate id goes to the same exception path as in the single-object
                    // insert.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Recorded before the nested lists are processed, as in the single-object form.
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.createTimeIndex, rowIndex, object.realmGet$createTime(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.updateTimeIndex, rowIndex, object.realmGet$updateTime(), false);
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                }

                RealmList<com.elvivan.module.bean.arealm.RealmFileBean> imagesList = object.realmGet$images();
                if (imagesList != null) {
                    OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesIndex);
                    for (com.elvivan.module.bean.arealm.RealmFileBean imagesItem : imagesList) {
                        Long cacheItemIndeximages = cache.get(imagesItem);
                        if (cacheItemIndeximages == null) {
                            cacheItemIndeximages = GMTcMhKcqoMFTDqISwtS.insert(realm, imagesItem, cache);
                        }
                        imagesOsList.addRow(cacheItemIndeximages);
                    }
                }

                String realmGet$coverImage = object.realmGet$coverImage();
                if (realmGet$coverImage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.coverImageIndex, rowIndex, realmGet$coverImage, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isCountFolderIndex, rowIndex, object.realmGet$isCountFolder(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.folderTypeIndex, rowIndex, object.realmGet$folderType(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isFolderIndex, rowIndex, object.realmGet$isFolder(), false);
                String realmGet$folderId = object.realmGet$folderId();
                if (realmGet$folderId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.folderIdIndex, rowIndex, realmGet$folderId, false);
                }

                RealmList<com.elvivan.module.bean.arealm.RealmFoldBean> foldTablesList = object.realmGet$foldTables();
                if (foldTablesList != null) {
                    OsList foldTablesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.foldTablesIndex);
                    for (com.elvivan.module.bean.arealm.RealmFoldBean foldTablesItem : foldTablesList) {
                        Long cacheItemIndexfoldTables = cache.get(foldTablesItem);
                        if (cacheItemIndexfoldTables == null) {
                            cacheItemIndexfoldTables = JXMduKLKcgqcX8IKXdFI_2.insert(realm, foldTablesItem, cache);
                        }
                        foldTablesOsList.addRow(cacheItemIndexfoldTables);
                    }
                }

                Table.nativeSetBoolean(tableNativePtr, columnInfo.isRecognizeTextIndex, rowIndex, object.realmGet$isRecognizeText(), false);
                String realmGet$contentStr = object.realmGet$contentStr();
                if (realmGet$contentStr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contentStrIndex, rowIndex, realmGet$contentStr, false);
                }
                String realmGet$contentStr2 = object.realmGet$contentStr2();
                if (realmGet$contentStr2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contentStr2Index, rowIndex, realmGet$contentStr2, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectedIndex, rowIndex, object.realmGet$isSelected(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.itemTypeIndex, rowIndex, object.realmGet$itemType(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.cardTypeIndex, rowIndex, object.realmGet$cardType(), false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused and fully overwritten. Null
     * strings are written as null instead of skipped, and each list is rewritten to match the
     * source.
     */
    public static long insertOrUpdate(Realm realm, com.elvivan.module.bean.arealm.RealmFoldBean object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.getProxyState().getRealm$realm() != null && proxy.getProxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.getProxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(com.elvivan.module.bean.arealm.RealmFoldBean.class);
        long tableNativePtr = table.getNativePtr();
        TL7tggG7IiIHqySM4Sww_2 columnInfo = (TL7tggG7IiIHqySM4Sww_2) realm.getSchema().getColumnInfo(com.elvivan.module.bean.arealm.RealmFoldBean.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing row is created; a found row keeps its index, and every column below
        // replaces the stored value.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.createTimeIndex, rowIndex, object.realmGet$createTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateTimeIndex, rowIndex, object.realmGet$updateTime(), false);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            // An explicit null is needed because the row may be an existing one still holding an
            // older string.
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }

        OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesIndex);
        RealmList<com.elvivan.module.bean.arealm.RealmFileBean> imagesList = object.realmGet$images();
        // Same-size lists are overwritten slot by slot with setRow; a null or different-size list
        // clears the stored links first. Example: with 4 stored links, 4 source items give 4
        // setRow calls, 1 item gives removeAll then 1 addRow, and null gives removeAll only.
        if (imagesList != null && imagesList.size() == imagesOsList.size()) {
            int objectCount = imagesList.size();
            for (int i = 0; i < objectCount; i++) {
                com.elvivan.module.bean.arealm.RealmFileBean imagesItem = imagesList.get(i);
                Long cacheItemIndeximages = cache.get(imagesItem);
                if (cacheItemIndeximages == null) {
                    // Uncached elements are inserted or updated recursively with the shared cache,
                    // which returns their row index.
                    cacheItemIndeximages = GMTcMhKcqoMFTDqISwtS.insertOrUpdate(realm, imagesItem, cache);
                }
                imagesOsList.setRow(i, cacheItemIndeximages);
            }
        } else {
            imagesOsList.removeAll();
            if (imagesList != null) {
                for (com.elvivan.module.bean.arealm.RealmFileBean imagesItem : imagesList) {
                    Long cacheItemIndeximages = cache.get(imagesItem);
                    if (cacheItemIndeximages == null) {
                        cacheItemIndeximages = GMTcMhKcqoMFTDqISwtS.insertOrUpdate(realm, imagesItem, cache);
                    }
                    imagesOsList.addRow(cacheItemIndeximages);
                }
            }
        }

        String realmGet$coverImage = object.realmGet$coverImage();
        if (realmGet$coverImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.coverImageIndex, rowIndex, realmGet$coverImage, false);
        } else {
            // Cleared explicitly for the same reason as title.
            Table.nativeSetNull(tableNativePtr, columnInfo.coverImageIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCountFolderIndex, rowIndex, object.realmGet$isCountFolder(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.folderTypeIndex, rowIndex, object.realmGet$folderType(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFolderIndex, rowIndex, object.realmGet$isFolder(), false);
        String realmGet$folderId = object.realmGet$folderId();
        if (realmGet$folderId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.folderIdIndex, rowIndex, realmGet$folderId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.folderIdIndex, rowIndex, false);
        }

        OsList foldTablesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.foldTablesIndex);
        RealmList<com.elvivan.module.bean.arealm.RealmFoldBean> foldTablesList = object.realmGet$foldTables();
        // foldTables follows the same reuse-or-rebuild rule, recursing into insertOrUpdate for
        // child folders.
        if (foldTablesList != null && foldTablesList.size() == foldTablesOsList.size()) {
            int objectCount = foldTablesList.size();
            for (int i = 0; i < objectCount; i++) {
                com.elvivan.module.bean.arealm.RealmFoldBean foldTablesItem = foldTablesList.get(i);
                Long cacheItemIndexfoldTables = cache.get(foldTablesItem);
                if (cacheItemIndexfoldTables == null) {
                    cacheItemIndexfoldTables = JXMduKLKcgqcX8IKXdFI_2.insertOrUpdate(realm, foldTablesItem, cache);
                }
                foldTablesOsList.setRow(i, cacheItemIndexfoldTables);
            }
        } else {
            foldTablesOsList.removeAll();
            if (foldTablesList != null) {
                for (com.elvivan.module.bean.arealm.RealmFoldBean foldTablesItem : foldTablesList) {
                    Long cacheItemIndexfoldTables = cache.get(foldTablesItem);
                    if (cacheItemIndexfoldTables == null) {
                        cacheItemIndexfoldTables = JXMduKLKcgqcX8IKXdFI_2.insertOrUpdate(realm, foldTablesItem, cache);
                    }
                    foldTablesOsList.addRow(cacheItemIndexfoldTables);
                }
            }
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.isRecognizeTextIndex, rowIndex, object.realmGet$isRecognizeText(), false);
        String realmGet$contentStr = object.realmGet$contentStr();
        if (realmGet$contentStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentStrIndex, rowIndex, realmGet$contentStr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentStrIndex, rowIndex, false);
        }
        String realmGet$contentStr2 = object.realmGet$contentStr2();
        if (realmGet$contentStr2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentStr2Index, rowIndex, realmGet$contentStr2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentStr2Index, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectedIndex, rowIndex, object.realmGet$isSelected(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.itemTypeIndex, rowIndex, object.realmGet$itemType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.cardTypeIndex, rowIndex, object.realmGet$cardType(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. Objects already in cache are skipped, same-path managed
     * objects record their index without any write, and the rest are matched by id, created if
     * missing, and then overwritten column by column.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.elvivan.module.bean.arealm.RealmFoldBean.class);
        long tableNativePtr = table.getNativePtr();
        TL7tggG7IiIHqySM4Sww_2 columnInfo = (TL7tggG7IiIHqySM4Sww_2) realm.getSchema().getColumnInfo(com.elvivan.module.bean.arealm.RealmFoldBean.class);
        long pkColumnIndex = columnInfo.idIndex;
        com.elvivan.module.bean.arealm.RealmFoldBean object = null;
        while (objects.hasNext()) {
            object = (com.elvivan.module.bean.arealm.RealmFoldBean) objects.next();
            // As in the batch insert, an entry made earlier in this batch, even by a nested call,
            // stops a second write.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.getProxyState().getRealm$realm() != null && proxy.getProxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.getProxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$id();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // Unlike the batch insert, a found row is not an error here; it is updated in
                // place.
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.createTimeIndex, rowIndex, object.realmGet$createTime(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.updateTimeIndex, rowIndex, object.realmGet$updateTime(), false);
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
                }

                OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesIndex);
                RealmList<com.elvivan.module.bean.arealm.RealmFileBean> imagesList = object.realmGet$images();
                // Same slot-reuse rule as in the single-object insertOrUpdate.
                if (imagesList != null && imagesList.size() == imagesOsList.size()) {
                    int objectCount = imagesList.size();
                    for (int i = 0; i < objectCount; i++) {
                        com.elvivan.module.bean.arealm.RealmFileBean imagesItem = imagesList.get(i);
                        Long cacheItemIndeximages = cache.get(imagesItem);
                        if (cacheItemIndeximages == null) {
                            cacheItemIndeximages = GMTcMhKcqoMFTDqISwtS.insertOrUpdate(realm, imagesItem, cache);
                        }
                        imagesOsList.setRow(i, cacheItemIndeximages);
                    }
                } else {
                    imagesOsList.removeAll();
                    if (imagesList != null) {
                        for (com.elvivan.module.bean.arealm.RealmFileBean imagesItem : imagesList) {
                            Long cacheItemIndeximages = cache.get(imagesItem);
                            if (cacheItemIndeximages == null) {
                                cacheItemIndeximages = GMTcMhKcqoMFTDqISwtS.insertOrUpdate(realm, imagesItem, cache);
                            }
                            imagesOsList.addRow(cacheItemIndeximages);
                        }
                    }
                }

                String realmGet$coverImage = object.realmGet$coverImage();
                if (realmGet$coverImage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.coverImageIndex, rowIndex, realmGet$coverImage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.coverImageIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isCountFolderIndex, rowIndex, object.realmGet$isCountFolder(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.folderTypeIndex, rowIndex, object.realmGet$folderType(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isFolderIndex, rowIndex, object.realmGet$isFolder(), false);
                String realmGet$folderId = object.realmGet$folderId();
                if (realmGet$folderId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.folderIdIndex, rowIndex, realmGet$folderId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.folderIdIndex, rowIndex, false);
                }

                OsList foldTablesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.foldTablesIndex);
                RealmList<com.elvivan.module.bean.arealm.RealmFoldBean> foldTablesList = object.realmGet$foldTables();
                if (foldTablesList != null && foldTablesList.size() == foldTablesOsList.size()) {
                    int objectCount = foldTablesList.size();
                    for (int i = 0; i < objectCount; i++) {
                        com.elvivan.module.bean.arealm.RealmFoldBean foldTablesItem = foldTablesList.get(i);
                        Long cacheItemIndexfoldTables = cache.get(foldTablesItem);
                        if (cacheItemIndexfoldTables == null) {
                            cacheItemIndexfoldTables = JXMduKLKcgqcX8IKXdFI_2.insertOrUpdate(realm, foldTablesItem, cache);
                        }
                        foldTablesOsList.setRow(i, cacheItemIndexfoldTables);
                    }
                } else {
                    foldTablesOsList.removeAll();
                    if (foldTablesList != null) {
                        for (com.elvivan.module.bean.arealm.RealmFoldBean foldTablesItem : foldTablesList) {
                            Long cacheItemIndexfoldTables = cache.get(foldTablesItem);
                            if (cacheItemIndexfoldTables == null) {
                                cacheItemIndexfoldTables = JXMduKLKcgqcX8IKXdFI_2.insertOrUpdate(realm, foldTablesItem, cache);
                            }
                            foldTablesOsList.addRow(cacheItemIndexfoldTables);
                        }
                    }
                }

                Table.nativeSetBoolean(tableNativePtr, columnInfo.isRecognizeTextIndex, rowIndex, object.realmGet$isRecognizeText(), false);
                String realmGet$contentStr = object.realmGet$contentStr();
                if (realmGet$contentStr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contentStrIndex, rowIndex, realmGet$contentStr, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.contentStrIndex, rowIndex, false);
                }
                String realmGet$contentStr2 = object.realmGet$contentStr2();
                if (realmGet$contentStr2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contentStr2Index, rowIndex, realmGet$contentStr2, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.contentStr2Index, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectedIndex, rowIndex, object.realmGet$isSelected(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.itemTypeIndex, rowIndex, object.realmGet$itemType(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.cardTypeIndex, rowIndex, object.realmGet$cardType(), false);
            }
        }
    }

    /**
     * Builds an unmanaged RealmFoldBean from a managed one, following links down to maxDepth. Null
     * input or a depth beyond maxDepth returns null. The cache keeps each managed object's copy
     * together with the smallest depth it was filled at, so an object reached again deeper reuses
     * that copy, while one reached at a shallower depth is filled again to include more of its
     * links.
     */
    public static com.elvivan.module.bean.arealm.RealmFoldBean createDetachedCopy(com.elvivan.module.bean.arealm.RealmFoldBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.elvivan.module.bean.arealm.RealmFoldBean unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.elvivan.module.bean.arealm.RealmFoldBean();
            // The copy is cached before the lists are followed, so a folder that lists itself
            // finds this same copy at the next depth instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A depth at or beyond the recorded minimum cannot add anything, so the existing
                // copy is returned unchanged.
                return (com.elvivan.module.bean.arealm.RealmFoldBean)cachedObject.object;
            }
            // Example: first filled at depth 2, later reached at depth 1; since 1 < 2 the same
            // object is filled again and minDepth becomes 1.
            unmanagedObject = (com.elvivan.module.bean.arealm.RealmFoldBean)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).getProxyState().getRealm$realm();
        // unmanagedObject is a plain model instance, not this proxy, so the construction rule of
        // this class's realmSet$id does not apply to this call.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$createTime(realmObject.realmGet$createTime());
        unmanagedObject.realmSet$updateTime(realmObject.realmGet$updateTime());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());

        // Deep copy of images.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$images(null);
        } else {
            // Example with maxDepth 1: the root at depth 0 copies its lists, its children at depth
            // 1 get null lists, and nothing at depth 2 is created.
            RealmList<com.elvivan.module.bean.arealm.RealmFileBean> managedimagesList = realmObject.realmGet$images();
            RealmList<com.elvivan.module.bean.arealm.RealmFileBean> unmanagedimagesList = new RealmList<com.elvivan.module.bean.arealm.RealmFileBean>();
            unmanagedObject.realmSet$images(unmanagedimagesList);
            int nextDepth = currentDepth + 1;
            int size = managedimagesList.size();
            for (int i = 0; i < size; i++) {
                // Elements go to GMTcMhKcqoMFTDqISwtS.createDetachedCopy with the shared cache and
                // depth plus one.
                com.elvivan.module.bean.arealm.RealmFileBean item = GMTcMhKcqoMFTDqISwtS.createDetachedCopy(managedimagesList.get(i), nextDepth, maxDepth, cache);
                unmanagedimagesList.add(item);
            }
        }
        unmanagedObject.realmSet$coverImage(realmObject.realmGet$coverImage());
        unmanagedObject.realmSet$isCountFolder(realmObject.realmGet$isCountFolder());
        unmanagedObject.realmSet$folderType(realmObject.realmGet$folderType());
        unmanagedObject.realmSet$isFolder(realmObject.realmGet$isFolder());
        unmanagedObject.realmSet$folderId(realmObject.realmGet$folderId());

        // Deep copy of foldTables.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$foldTables(null);
        } else {
            RealmList<com.elvivan.module.bean.arealm.RealmFoldBean> managedfoldTablesList = realmObject.realmGet$foldTables();
            RealmList<com.elvivan.module.bean.arealm.RealmFoldBean> unmanagedfoldTablesList = new RealmList<com.elvivan.module.bean.arealm.RealmFoldBean>();
            unmanagedObject.realmSet$foldTables(unmanagedfoldTablesList);
            int nextDepth = currentDepth + 1;
            int size = managedfoldTablesList.size();
            for (int i = 0; i < size; i++) {
                // Child folders recurse into this method with the shared cache, so a folder
                // reachable by two paths yields one detached object.
                com.elvivan.module.bean.arealm.RealmFoldBean item = createDetachedCopy(managedfoldTablesList.get(i), nextDepth, maxDepth, cache);
                unmanagedfoldTablesList.add(item);
            }
        }
        unmanagedObject.realmSet$isRecognizeText(realmObject.realmGet$isRecognizeText());
        unmanagedObject.realmSet$contentStr(realmObject.realmGet$contentStr());
        unmanagedObject.realmSet$contentStr2(realmObject.realmGet$contentStr2());
        unmanagedObject.realmSet$isSelected(realmObject.realmGet$isSelected());
        unmanagedObject.realmSet$itemType(realmObject.realmGet$itemType());
        unmanagedObject.realmSet$cardType(realmObject.realmGet$cardType());
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject and returns
     * realmObject. List elements are resolved through the cache or through copyOrUpdate with
     * update fixed to true, so children with known ids are updated as well. A null source list is
     * written as an empty list.
     */
    public static com.elvivan.module.bean.arealm.RealmFoldBean update(Realm realm, TL7tggG7IiIHqySM4Sww_2 columnInfo, com.elvivan.module.bean.arealm.RealmFoldBean realmObject, com.elvivan.module.bean.arealm.RealmFoldBean newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(com.elvivan.module.bean.arealm.RealmFoldBean.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The id is written back too; realmObject was found by this id in copyOrUpdate, so the
        // value is the same.
        builder.addString(columnInfo.idIndex, newObject.realmGet$id());
        builder.addInteger(columnInfo.createTimeIndex, newObject.realmGet$createTime());
        builder.addInteger(columnInfo.updateTimeIndex, newObject.realmGet$updateTime());
        builder.addString(columnInfo.titleIndex, newObject.realmGet$title());

        RealmList<com.elvivan.module.bean.arealm.RealmFileBean> imagesList = newObject.realmGet$images();
        if (imagesList != null) {
            RealmList<com.elvivan.module.bean.arealm.RealmFileBean> imagesManagedCopy = new RealmList<com.elvivan.module.bean.arealm.RealmFileBean>();
            for (int i = 0; i < imagesList.size(); i++) {
                com.elvivan.module.bean.arealm.RealmFileBean imagesItem = imagesList.get(i);
                com.elvivan.module.bean.arealm.RealmFileBean cacheimages = (com.elvivan.module.bean.arealm.RealmFileBean) cache.get(imagesItem);
                if (cacheimages != null) {
                    imagesManagedCopy.add(cacheimages);
                } else {
                    // update is passed as true whatever the caller of copyOrUpdate asked for,
                    // because this path is only reached when updating.
                    imagesManagedCopy.add(GMTcMhKcqoMFTDqISwtS.copyOrUpdate(realm, (GMTcMhKcqoMFTDqISwtS.TL7tggG7IiIHqySM4Sww_2) realm.getSchema().getColumnInfo(com.elvivan.module.bean.arealm.RealmFileBean.class), imagesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.imagesIndex, imagesManagedCopy);
        } else {
            // Null becomes an empty list, so the stored links are cleared instead of kept.
            builder.addObjectList(columnInfo.imagesIndex, new RealmList<com.elvivan.module.bean.arealm.RealmFileBean>());
        }
        builder.addString(columnInfo.coverImageIndex, newObject.realmGet$coverImage());
        builder.addBoolean(columnInfo.isCountFolderIndex, newObject.realmGet$isCountFolder());
        builder.addInteger(columnInfo.folderTypeIndex, newObject.realmGet$folderType());
        builder.addBoolean(columnInfo.isFolderIndex, newObject.realmGet$isFolder());
        builder.addString(columnInfo.folderIdIndex, newObject.realmGet$folderId());

        RealmList<com.elvivan.module.bean.arealm.RealmFoldBean> foldTablesList = newObject.realmGet$foldTables();
        if (foldTablesList != null) {
            RealmList<com.elvivan.module.bean.arealm.RealmFoldBean> foldTablesManagedCopy = new RealmList<com.elvivan.module.bean.arealm.RealmFoldBean>();
            for (int i = 0; i < foldTablesList.size(); i++) {
                com.elvivan.module.bean.arealm.RealmFoldBean foldTablesItem = foldTablesList.get(i);
                com.elvivan.module.bean.arealm.RealmFoldBean cachefoldTables = (com.elvivan.module.bean.arealm.RealmFoldBean) cache.get(foldTablesItem);
                if (cachefoldTables != null) {
                    foldTablesManagedCopy.add(cachefoldTables);
                } else {
                    foldTablesManagedCopy.add(JXMduKLKcgqcX8IKXdFI_2.copyOrUpdate(realm, (TL7tggG7IiIHqySM4Sww_2) realm.getSchema().getColumnInfo(com.elvivan.module.bean.arealm.RealmFoldBean.class), foldTablesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.foldTablesIndex, foldTablesManagedCopy);
        } else {
            builder.addObjectList(columnInfo.foldTablesIndex, new RealmList<com.elvivan.module.bean.arealm.RealmFoldBean>());
        }
        builder.addBoolean(columnInfo.isRecognizeTextIndex, newObject.realmGet$isRecognizeText());
        builder.addString(columnInfo.contentStrIndex, newObject.realmGet$contentStr());
        builder.addString(columnInfo.contentStr2Index, newObject.realmGet$contentStr2());
        builder.addBoolean(columnInfo.isSelectedIndex, newObject.realmGet$isSelected());
        builder.addInteger(columnInfo.itemTypeIndex, newObject.realmGet$itemType());
        builder.addInteger(columnInfo.cardTypeIndex, newObject.realmGet$cardType());

        // This row's own columns change only at this call, after every list element has been
        // resolved.
        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    @Override
    public String toString() {
        // An invalid object prints only Invalid object, because every accessor below would fail
        // its validity check.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each field appears as {name:value}, null strings as the text null, and the two lists as
        // their type and size, for example RealmList<RealmFileBean>[3], so linked objects are
        // never expanded and a folder that lists itself cannot recurse.
        StringBuilder stringBuilder = new StringBuilder("RealmFoldBean = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createTime:");
        stringBuilder.append(realmGet$createTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updateTime:");
        stringBuilder.append(realmGet$updateTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{images:");
        stringBuilder.append("RealmList<RealmFileBean>[").append(realmGet$images().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{coverImage:");
        stringBuilder.append(realmGet$coverImage() != null ? realmGet$coverImage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isCountFolder:");
        stringBuilder.append(realmGet$isCountFolder());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{folderType:");
        stringBuilder.append(realmGet$folderType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isFolder:");
        stringBuilder.append(realmGet$isFolder());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{folderId:");
        stringBuilder.append(realmGet$folderId() != null ? realmGet$folderId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{foldTables:");
        stringBuilder.append("RealmList<RealmFoldBean>[").append(realmGet$foldTables().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isRecognizeText:");
        stringBuilder.append(realmGet$isRecognizeText());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contentStr:");
        stringBuilder.append(realmGet$contentStr() != null ? realmGet$contentStr() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contentStr2:");
        stringBuilder.append(realmGet$contentStr2() != null ? realmGet$contentStr2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSelected:");
        stringBuilder.append(realmGet$isSelected());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemType:");
        stringBuilder.append(realmGet$itemType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cardType:");
        stringBuilder.append(realmGet$cardType());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash uses the Realm path, table name and row index, not field values, so changing a
        // column does not change the hash.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The row index is folded with its upper 32 bits: index 5 contributes 5, and index
        // 4294967296 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are the same class and share Realm path, frozen state, Realm
     * version, table name and row index; column values are not compared, so two rows with
     * identical data but different indexes are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared, so an unmanaged RealmFoldBean is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        JXMduKLKcgqcX8IKXdFI_2 aRealmFoldBean = (JXMduKLKcgqcX8IKXdFI_2)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aRealmFoldBean.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // A live and a frozen object, or two frozen objects from different versions, compare
        // unequal even when they point to the same row.
        if (realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID()) == false) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmFoldBean.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aRealmFoldBean.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Holds one column key for each persisted property of RealmFoldBean, looked up by name in a
     * Realm's schema; the accessors and static helpers index rows with these keys instead of
     * names.
     */
    public static final class TL7tggG7IiIHqySM4Sww_2 extends ColumnInfo {
        public long idIndex;
        public long createTimeIndex;
        public long updateTimeIndex;
        public long titleIndex;
        public long imagesIndex;
        public long coverImageIndex;
        public long isCountFolderIndex;
        public long folderTypeIndex;
        public long isFolderIndex;
        public long folderIdIndex;
        public long foldTablesIndex;
        public long isRecognizeTextIndex;
        public long contentStrIndex;
        public long contentStr2Index;
        public long isSelectedIndex;
        public long itemTypeIndex;
        public long cardTypeIndex;

        public TL7tggG7IiIHqySM4Sww_2(OsSchemaInfo schemaInfo) {
            // 17 matches the number of addColumnDetails calls below and the property count
            // declared in createExpectedObjectSchemaInfo.
            super(17);
            // The lookup uses the same class name as getTableName, so a mismatch would leave every
            // key unresolved.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmFoldBean");
            // Each call passes the property name twice and stores the returned key in the matching
            // field.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.createTimeIndex = addColumnDetails("createTime", "createTime", objectSchemaInfo);
            this.updateTimeIndex = addColumnDetails("updateTime", "updateTime", objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.imagesIndex = addColumnDetails("images", "images", objectSchemaInfo);
            this.coverImageIndex = addColumnDetails("coverImage", "coverImage", objectSchemaInfo);
            this.isCountFolderIndex = addColumnDetails("isCountFolder", "isCountFolder", objectSchemaInfo);
            this.folderTypeIndex = addColumnDetails("folderType", "folderType", objectSchemaInfo);
            this.isFolderIndex = addColumnDetails("isFolder", "isFolder", objectSchemaInfo);
            this.folderIdIndex = addColumnDetails("folderId", "folderId", objectSchemaInfo);
            this.foldTablesIndex = addColumnDetails("foldTables", "foldTables", objectSchemaInfo);
            this.isRecognizeTextIndex = addColumnDetails("isRecognizeText", "isRecognizeText", objectSchemaInfo);
            this.contentStrIndex = addColumnDetails("contentStr", "contentStr", objectSchemaInfo);
            this.contentStr2Index = addColumnDetails("contentStr2", "contentStr2", objectSchemaInfo);
            this.isSelectedIndex = addColumnDetails("isSelected", "isSelected", objectSchemaInfo);
            this.itemTypeIndex = addColumnDetails("itemType", "itemType", objectSchemaInfo);
            this.cardTypeIndex = addColumnDetails("cardType", "cardType", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base class copies its own state first, then copy(src, this)
         * transfers the 17 keys.
         */
        public TL7tggG7IiIHqySM4Sww_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // Produces an independent instance with the requested mutability, carrying over all 17
            // keys.
            return new TL7tggG7IiIHqySM4Sww_2(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments are cast, so they must be instances of this class; a new property
            // needs a line here as well as in the constructor.
            final TL7tggG7IiIHqySM4Sww_2 src = (TL7tggG7IiIHqySM4Sww_2) rawSrc;
            final TL7tggG7IiIHqySM4Sww_2 dst = (TL7tggG7IiIHqySM4Sww_2) rawDst;
            dst.idIndex = src.idIndex;
            dst.createTimeIndex = src.createTimeIndex;
            dst.updateTimeIndex = src.updateTimeIndex;
            dst.titleIndex = src.titleIndex;
            dst.imagesIndex = src.imagesIndex;
            dst.coverImageIndex = src.coverImageIndex;
            dst.isCountFolderIndex = src.isCountFolderIndex;
            dst.folderTypeIndex = src.folderTypeIndex;
            dst.isFolderIndex = src.isFolderIndex;
            dst.folderIdIndex = src.folderIdIndex;
            dst.foldTablesIndex = src.foldTablesIndex;
            dst.isRecognizeTextIndex = src.isRecognizeTextIndex;
            dst.contentStrIndex = src.contentStrIndex;
            dst.contentStr2Index = src.contentStr2Index;
            dst.isSelectedIndex = src.isSelectedIndex;
            dst.itemTypeIndex = src.itemTypeIndex;
            dst.cardTypeIndex = src.cardTypeIndex;
        }
    }

    /**
     * Holds the class name as a constant, equal to the value returned by getTableName and to the
     * name used in the schema.
     */
    public static final class uWnDFDKKFLsLXouJhcJT_2 {
        public static final String CLASS_NAME = "RealmFoldBean";
    }
}
