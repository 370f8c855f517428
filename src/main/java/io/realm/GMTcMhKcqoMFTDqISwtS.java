/*
 * Maps the RealmFileBean model onto a Realm table of 28 persisted columns, keyed by a nullable
 * string id, and moves values between Java objects, table rows and JSON. The nested column-info
 * class resolves each property name to a column index once per schema. Every managed accessor then
 * checks that the owning realm is valid and reads or writes the row held in proxyState at that
 * index. A proxy is bound to its row through the per-thread BaseRealm.objectContext, which callers
 * fill just before construction and clear right after; RohoScIcutIMIcLnHyyG copies the binding
 * from that context. The static insert, insertOrUpdate, copy, copyOrUpdate, JSON and detached-copy
 * paths each find rows by id and handle the same 27 non-key fields, so a new column has to be
 * added to every one of them, to the schema and to both counts of 28.
 */
package io.realm;

import HtiTGyShwtFWWcKIWsWD.s47KLnwH8JJdXton88yI;
import HtiTGyShwtFWWcKIWsWD.yTHM4SnRKyGWKHSJGHXR;

import JIFngJIwnT7GWoTR8LKD.IJuGShTWsosHIIwyHDML_2;
import JIFngJIwnT7GWoTR8LKD.MRM8WKsLIHudRIsdM8Jy_2;
import JIFngJIwnT7GWoTR8LKD.cggIdRnqWGT4dciJhoFS_2;
import JIFngJIwnT7GWoTR8LKD.iDtdgnqFcFTKDuhwdXcu_2;
import JIFngJIwnT7GWoTR8LKD.qhqySHFggKTFKMXXhDL4_2;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.elvivan.module.bean.arealm.RealmFileBean;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed counterpart of RealmFileBean: it overrides each realmGet$ and realmSet$ accessor so that
 * values go to the bound row instead of Java fields, and it carries the static helpers that move
 * data into and out of this table. A proxy has no usable state until proxyState is set. Each
 * instance this class creates is therefore made between an objectContext set and clear, as
 * newProxyInstance shows.
 */
public class GMTcMhKcqoMFTDqISwtS extends RealmFileBean
    implements yTHM4SnRKyGWKHSJGHXR, qhqySHFggKTFKMXXhDL4_2 {

    public static final String EMPTY_ALIAS = "";
    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo, so
     * every caller receives this same instance rather than a fresh build.
     */
    public static final OsObjectSchemaInfo SCHEMA_INFO = createObjectSchemaInfo();

    /**
     * Holds the column index of each of the 28 properties, resolved against one schema. Accessors
     * and the static writers never hard-code column positions; they read these fields, so each
     * index has to come from the schema of the realm actually being used.
     */
    public static final class RealmFileBeanColumnInfo extends HtiTGyShwtFWWcKIWsWD.FIySGHdKL4RIKThhg8iR_2 {
        /**
         * Primary-key column; every id lookup in insert, insertOrUpdate, copyOrUpdate and
         * createOrUpdateUsingJsonObject searches this column, and the builders in copy and update
         * write the id here.
         */
        public long idColumnIndex;
        public long createTimeColumnIndex;
        public long updateTimeColumnIndex;
        public long imageColumnIndex;
        public long originalImageColumnIndex;
        public long rotateDirectionColumnIndex;
        public long cutOriginalImageColumnIndex;
        public long titleColumnIndex;
        public long locationPointsColumnIndex;
        public long countPointsColumnIndex;
        public long newPointsColumnIndex;
        public long rectPointsColumnIndex;
        public long recognizeTextColumnIndex;
        public long recognizeParagraphColumnIndex;
        public long contentStrColumnIndex;
        public long contentStr2ColumnIndex;
        public long itemTypeColumnIndex;
        public long selectTypeColumnIndex;
        public long typeColumnIndex;
        public long scaleColumnIndex;
        public long contrastColumnIndex;
        public long brightnessColumnIndex;
        public long exposureColumnIndex;
        public long newRecognizeTextColumnIndex;
        public long sourceFilterPathColumnIndex;
        public long sourceTwoColumnIndex;
        public long cutOriginalTwoImageColumnIndex;
        public long sourceTwoFilterPathColumnIndex;

        /**
         * super(28) receives the number of columns this class tracks; that number must stay equal
         * to the 28 index fields above and to the 28 persisted properties declared in
         * createObjectSchemaInfo, or the base class and the schema disagree about the column
         * count.
         */
        public RealmFileBeanColumnInfo(OsSchemaInfo schemaInfo) {
            super(28);
            // The name looked up here has to match the one given to the schema builder,
            // getTableName and ClassNameInfo; a rename in one place alone would make this lookup
            // miss the object schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmFileBean");
            // Each index is obtained from TL7tggG7IiIHqySM4Sww with the property name passed twice
            // and the RealmFileBean object schema; the order of these assignments does not matter,
            // since each field is set independently.
            this.idColumnIndex = TL7tggG7IiIHqySM4Sww("id", "id", objectSchemaInfo);
            this.createTimeColumnIndex = TL7tggG7IiIHqySM4Sww("createTime", "createTime", objectSchemaInfo);
            this.updateTimeColumnIndex = TL7tggG7IiIHqySM4Sww("updateTime", "updateTime", objectSchemaInfo);
            this.imageColumnIndex = TL7tggG7IiIHqySM4Sww("image", "image", objectSchemaInfo);
            this.originalImageColumnIndex = TL7tggG7IiIHqySM4Sww("originalImage", "originalImage", objectSchemaInfo);
            this.rotateDirectionColumnIndex = TL7tggG7IiIHqySM4Sww("rotateDirection", "rotateDirection", objectSchemaInfo);
            this.cutOriginalImageColumnIndex = TL7tggG7IiIHqySM4Sww("cutOriginalImage", "cutOriginalImage", objectSchemaInfo);
            this.titleColumnIndex = TL7tggG7IiIHqySM4Sww("title", "title", objectSchemaInfo);
            this.locationPointsColumnIndex = TL7tggG7IiIHqySM4Sww("locationPoints", "locationPoints", objectSchemaInfo);
            this.countPointsColumnIndex = TL7tggG7IiIHqySM4Sww("countPoints", "countPoints", objectSchemaInfo);
            this.newPointsColumnIndex = TL7tggG7IiIHqySM4Sww("newPoints", "newPoints", objectSchemaInfo);
            this.rectPointsColumnIndex = TL7tggG7IiIHqySM4Sww("rectPoints", "rectPoints", objectSchemaInfo);
            this.recognizeTextColumnIndex = TL7tggG7IiIHqySM4Sww("recognizeText", "recognizeText", objectSchemaInfo);
            this.recognizeParagraphColumnIndex = TL7tggG7IiIHqySM4Sww("recognizeParagraph", "recognizeParagraph", objectSchemaInfo);
            this.contentStrColumnIndex = TL7tggG7IiIHqySM4Sww("contentStr", "contentStr", objectSchemaInfo);
            this.contentStr2ColumnIndex = TL7tggG7IiIHqySM4Sww("contentStr2", "contentStr2", objectSchemaInfo);
            this.itemTypeColumnIndex = TL7tggG7IiIHqySM4Sww("itemType", "itemType", objectSchemaInfo);
            this.selectTypeColumnIndex = TL7tggG7IiIHqySM4Sww("selectType", "selectType", objectSchemaInfo);
            this.typeColumnIndex = TL7tggG7IiIHqySM4Sww("type", "type", objectSchemaInfo);
            this.scaleColumnIndex = TL7tggG7IiIHqySM4Sww("scale", "scale", objectSchemaInfo);
            this.contrastColumnIndex = TL7tggG7IiIHqySM4Sww("contrast", "contrast", objectSchemaInfo);
            this.brightnessColumnIndex = TL7tggG7IiIHqySM4Sww("brightness", "brightness", objectSchemaInfo);
            this.exposureColumnIndex = TL7tggG7IiIHqySM4Sww("exposure", "exposure", objectSchemaInfo);
            this.newRecognizeTextColumnIndex = TL7tggG7IiIHqySM4Sww("newRecognizeText", "newRecognizeText", objectSchemaInfo);
            this.sourceFilterPathColumnIndex = TL7tggG7IiIHqySM4Sww("sourceFilterPath", "sourceFilterPath", objectSchemaInfo);
            this.sourceTwoColumnIndex = TL7tggG7IiIHqySM4Sww("sourceTwo", "sourceTwo", objectSchemaInfo);
            this.cutOriginalTwoImageColumnIndex = TL7tggG7IiIHqySM4Sww("cutOriginalTwoImage", "cutOriginalTwoImage", objectSchemaInfo);
            this.sourceTwoFilterPathColumnIndex = TL7tggG7IiIHqySM4Sww("sourceTwoFilterPath", "sourceTwoFilterPath", objectSchemaInfo);
        }

        /**
         * Builds a copy from an existing column info: the base class gets src and the mutability
         * flag, then dcGnKsLLXgJRGF7sWIJc copies all 28 indices, so the new instance starts with
         * exactly the positions src holds.
         */
        public RealmFileBeanColumnInfo(HtiTGyShwtFWWcKIWsWD.FIySGHdKL4RIKThhg8iR_2 src, boolean mutable) {
            super(src, mutable);
            dcGnKsLLXgJRGF7sWIJc(src, this);
        }

        /**
         * Returns a fresh copy with the requested mutability; this instance is left untouched, so
         * later changes to the copy do not move the indices seen by proxies that still use this
         * one.
         */
        @Override
        public final HtiTGyShwtFWWcKIWsWD.FIySGHdKL4RIKThhg8iR_2 FIySGHdKL4RIKThhg8iR(boolean mutable) {
            return new RealmFileBeanColumnInfo(this, mutable);
        }

        /**
         * Copies every index field from source to destination. Both arguments are cast first, so
         * passing column info of any other model class fails with ClassCastException before any
         * field is copied; a field added to the class but not listed here would stay 0 in every
         * copy.
         */
        @Override
        public final void dcGnKsLLXgJRGF7sWIJc(HtiTGyShwtFWWcKIWsWD.FIySGHdKL4RIKThhg8iR_2 rawSrc, HtiTGyShwtFWWcKIWsWD.FIySGHdKL4RIKThhg8iR_2 rawDst) {
            final RealmFileBeanColumnInfo src = (RealmFileBeanColumnInfo) rawSrc;
            final RealmFileBeanColumnInfo dst = (RealmFileBeanColumnInfo) rawDst;
            dst.idColumnIndex = src.idColumnIndex;
            dst.createTimeColumnIndex = src.createTimeColumnIndex;
            dst.updateTimeColumnIndex = src.updateTimeColumnIndex;
            dst.imageColumnIndex = src.imageColumnIndex;
            dst.originalImageColumnIndex = src.originalImageColumnIndex;
            dst.rotateDirectionColumnIndex = src.rotateDirectionColumnIndex;
            dst.cutOriginalImageColumnIndex = src.cutOriginalImageColumnIndex;
            dst.titleColumnIndex = src.titleColumnIndex;
            dst.locationPointsColumnIndex = src.locationPointsColumnIndex;
            dst.countPointsColumnIndex = src.countPointsColumnIndex;
            dst.newPointsColumnIndex = src.newPointsColumnIndex;
            dst.rectPointsColumnIndex = src.rectPointsColumnIndex;
            dst.recognizeTextColumnIndex = src.recognizeTextColumnIndex;
            dst.recognizeParagraphColumnIndex = src.recognizeParagraphColumnIndex;
            dst.contentStrColumnIndex = src.contentStrColumnIndex;
            dst.contentStr2ColumnIndex = src.contentStr2ColumnIndex;
            dst.itemTypeColumnIndex = src.itemTypeColumnIndex;
            dst.selectTypeColumnIndex = src.selectTypeColumnIndex;
            dst.typeColumnIndex = src.typeColumnIndex;
            dst.scaleColumnIndex = src.scaleColumnIndex;
            dst.contrastColumnIndex = src.contrastColumnIndex;
            dst.brightnessColumnIndex = src.brightnessColumnIndex;
            dst.exposureColumnIndex = src.exposureColumnIndex;
            dst.newRecognizeTextColumnIndex = src.newRecognizeTextColumnIndex;
            dst.sourceFilterPathColumnIndex = src.sourceFilterPathColumnIndex;
            dst.sourceTwoColumnIndex = src.sourceTwoColumnIndex;
            dst.cutOriginalTwoImageColumnIndex = src.cutOriginalTwoImageColumnIndex;
            dst.sourceTwoFilterPathColumnIndex = src.sourceTwoFilterPathColumnIndex;
        }
    }

    /**
     * Column positions used by every accessor; set once in RohoScIcutIMIcLnHyyG from the object
     * context and not replaced afterwards.
     */
    private RealmFileBeanColumnInfo columnInfo;
    /**
     * Null until RohoScIcutIMIcLnHyyG runs; afterwards it holds the row, realm, default-value flag
     * and exclude list taken from the object context, and every accessor goes through it.
     */
    private iDtdgnqFcFTKDuhwdXcu_2<RealmFileBean> proxyState;

    public GMTcMhKcqoMFTDqISwtS() {
      proxyState.J7LTMgttSncGoIgdXFyK();
    }

    /**
     * Binds this proxy to the row described by the current thread's object context. The early
     * return makes any later call a no-op, so a proxy stays tied to its first row even if the
     * context later describes a different one. The call has to happen between a caller's
     * objectContext.set and clear, while the context still describes this row.
     */
    @Override
    public void RohoScIcutIMIcLnHyyG() {
      if (this.proxyState != null) {
        return;
      }
      // The context is per-thread, so the set, construct and clear sequence used by the static
      // helpers has to run on a single thread.
      BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
      // The cast relies on the context having been filled with this class's column info; the
      // callers in this class pass either getColumnInfo(RealmFileBean.class) or the columnInfo
      // argument they were given.
      this.columnInfo = (RealmFileBeanColumnInfo) context.getColumnInfo();
      this.proxyState = new iDtdgnqFcFTKDuhwdXcu_2<RealmFileBean>(this);
      // Row, realm, default-value flag and exclude list are copied into the new state before any
      // accessor can run, since each accessor reads the realm or the row from proxyState.
      proxyState.oDgS8DSFu7w8qHKuT7wu(context.getRow());
      proxyState.nswgKwTnKWgDiRJgDtFc(context.getRealm());
      proxyState.yTHM4SnRKyGWKHSJGHXR(context.getAcceptDefaultValue());
      proxyState.s47KLnwH8JJdXton88yI(context.getExcludeFields());
    }

    /**
     * BaseRealm.checkIfValid runs before the read, so an unusable realm is reported at this call
     * rather than by the row access. The id is read with the string reader L8DustsIJhudRsoXqgKs
     * and can be null, because the schema declares the key optional.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        this.proxyState.GMTcMhKcqoMFTDqISwtS().checkIfValid();
        return (java.lang.String) this.proxyState.JXMduKLKcgqcX8IKXdFI().L8DustsIJhudRsoXqgKs(this.columnInfo.idColumnIndex);
    }

    /**
     * This setter never writes. On the TdHhMIoKJdcDIRtyGyW7() branch it returns and drops the
     * value; otherwise it validates the realm and throws RealmException. Key values reach the
     * table instead through createObjectInternal, OsObject.createRowWithPrimaryKey or the
     * addString call on the OsObjectBuilder in copy and update.
     */
    @Override
    public void realmSet$id(String value) {
      // The primary key can only be given while the object is created.
      if (this.proxyState.TdHhMIoKJdcDIRtyGyW7()) {
        return;
      }
      // The validity check runs before the throw, so a closed or unusable realm is reported
      // instead of the primary-key message.
      this.proxyState.GMTcMhKcqoMFTDqISwtS().checkIfValid();
      throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * createTime is a required INTEGER column, so the long reader gGiySKuh8DLwgKFWcSTy has no null
     * to map. The same reader also serves the int columns, but here the column and the return type
     * are both long and nothing is narrowed.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$createTime() {
        this.proxyState.GMTcMhKcqoMFTDqISwtS().checkIfValid();
        return (long) this.proxyState.JXMduKLKcgqcX8IKXdFI().gGiySKuh8DLwgKFWcSTy(this.columnInfo.createTimeColumnIndex);
    }

    /**
     * Every setter below has the same two paths. When proxyState.TdHhMIoKJdcDIRtyGyW7() is true,
     * the value goes straight to the Table with the row position and a final true flag, and it is
     * silently dropped when dcGnKsLLXgJRGF7sWIJc() is false. Otherwise the realm is validated and
     * the row's own writer stores the value; for longs that writer is RJRo7FiT4hTyd7LFtS4X.
     */
    @Override
    public void realmSet$createTime(long value) {
        if (this.proxyState.TdHhMIoKJdcDIRtyGyW7()) {
            // Returning here discards the value without an error, so a caller cannot tell from
            // this method whether the write happened.
            if (!this.proxyState.dcGnKsLLXgJRGF7sWIJc()) {
                return;
            }
            final s47KLnwH8JJdXton88yI row = this.proxyState.JXMduKLKcgqcX8IKXdFI();
            // row.XhKgd748oRTLyoLiHI8T() supplies the row position; equals, hashCode and the
            // insert fast paths use the same call to identify a row.
            row.getTable().setLong(this.columnInfo.createTimeColumnIndex, row.XhKgd748oRTLyoLiHI8T(), value, true);
        } else {
            this.proxyState.GMTcMhKcqoMFTDqISwtS().checkIfValid();
            this.proxyState.JXMduKLKcgqcX8IKXdFI().RJRo7FiT4hTyd7LFtS4X(this.columnInfo.createTimeColumnIndex, value);
        }
    }

    /**
     * updateTime is read like createTime, through the long reader with no cast. A JSON null for
     * this field is rejected by both parsers before it could reach the setter.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$updateTime() {
        this.proxyState.GMTcMhKcqoMFTDqISwtS().checkIfValid();
        return (long) this.proxyState.JXMduKLKcgqcX8IKXdFI().gGiySKuh8DLwgKFWcSTy(this.columnInfo.updateTimeColumnIndex);
    }

    /**
     * There is no null case because the parameter is a primitive long. In the table branch the
     * value is written with setLong and the final true flag; in the row branch it goes through
     * RJRo7FiT4hTyd7LFtS4X after the validity check.
     */
    @Override
    public void realmSet$updateTime(long value) {
        if (this.proxyState.TdHhMIoKJdcDIRtyGyW7()) {
            if (!this.proxyState.dcGnKsLLXgJRGF7sWIJc()) {
                return;
            }
            final s47KLnwH8JJdXton88yI row = this.proxyState.JXMduKLKcgqcX8IKXdFI();
            row.getTable().setLong(this.columnInfo.updateTimeColumnIndex, row.XhKgd748oRTLyoLiHI8T(), value, true);
        } else {
            this.proxyState.GMTcMhKcqoMFTDqISwtS().checkIfValid();
            this.proxyState.JXMduKLKcgqcX8IKXdFI().RJRo7FiT4hTyd7LFtS4X(this.columnInfo.updateTimeColumnIndex, value);
        }
    }

    /**
     * image is an optional string column, so the result is null when nothing is stored. toString
     * prints such a value as the text null, and createDetachedCopy passes it on unchanged.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$image() {
        this.proxyState.GMTcMhKcqoMFTDqISwtS().checkIfValid();
        return (java.lang.String) this.proxyState.JXMduKLKcgqcX8IKXdFI().L8DustsIJhudRsoXqgKs(this.columnInfo.imageColumnIndex);
    }

    /**
     * Optional strings need an explicit null branch on both paths: null goes to setNull on the
     * table or to s47KLnwH8JJdXton88yI on the row, and any other value goes to setString or
     * uWnDFDKKFLsLXouJhcJT. A JSON "image": null reaches here as null from either parser and
     * clears the column.
     */
    @Override
    public void realmSet$image(String value) {
        if (this.proxyState.TdHhMIoKJdcDIRtyGyW7()) {
            if (!this.proxyState.dcGnKsLLXgJRGF7sWIJc()) {
                return;
            }
            final s47KLnwH8JJdXton88yI row = this.proxyState.JXMduKLKcgqcX8IKXdFI();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.imageColumnIndex, row.XhKgd748oRTLyoLiHI8T(), true);
            } else {
                row.getTable().setString(this.columnInfo.imageColumnIndex, row.XhKgd748oRTLyoLiHI8T(), value, true);
            }
        } else {
            this.proxyState.GMTcMhKcqoMFTDqISwtS().checkIfValid();
            if (value == null) {
                this.proxyState.JXMduKLKcgqcX8IKXdFI().s47KLnwH8JJdXton88yI(this.columnInfo.imageColumnIndex);
            } else {
                this.proxyState.JXMduKLKcgqcX8IKXdFI().uWnDFDKKFLsLXouJhcJT(this.columnInfo.imageColumnIndex, value);
            }
        }
    }

    /**
     * Reads originalImage with the same string reader as image; a value set through the setter
     * below, including null, is returned as stored.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$originalImage() {
        this.proxyState.GMTcMhKcqoMFTDqISwtS().checkIfValid();
        return (java.lang.String) this.proxyState.JXMduKLKcgqcX8IKXdFI().L8DustsIJhudRsoXqgKs(this.columnInfo.originalImageColumnIndex);
    }

    /**
     * Same null and non-null split as the image setter, writing to originalImageColumnIndex. The
     * copy and update builders pass this value to addString without a null check, and the insert
     * paths handle null themselves.
     */
    @Override
    public void realmSet$originalImage(String value) {
        if (this.proxyState.TdHhMIoKJdcDIRtyGyW7()) {
            if (!this.proxyState.dcGnKsLLXgJRGF7sWIJc()) {
                return;
            }
            final s47KLnwH8JJdXton88yI row = this.proxyState.JXMduKLKcgqcX8IKXdFI();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.originalImageColumnIndex, row.XhKgd748oRTLyoLiHI8T(), true);
            } else {
                row.getTable().setString(this.columnInfo.originalImageColumnIndex, row.XhKgd748oRTLyoLiHI8T(), value, true);
            }
        } else {
            this.proxyState.GMTcMhKcqoMFTDqISwtS().checkIfValid();
            if (value == null) {
                this.proxyState.JXMduKLKcgqcX8IKXdFI().s47KLnwH8JJdXton88yI(this.columnInfo.originalImageColumnIndex);
            } else {
                this.proxyState.JXMduKLKcgqcX8IKXdFI().uWnDFDKKFLsLXouJhcJT(this.columnInfo.originalImageColumnIndex, value);
            }
        }
    }

    /**
     * rotateDirection is stored in an INTEGER column as a long and narrowed to int here. A stored
     * 7 reads back as 7; a long of 4294967297 written by some other path would read back as 1,
     * because the cast keeps only the low 32 bits.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$rotateDirection() {
        this.proxyState.GMTcMhKcqoMFTDqISwtS().checkIfValid();
        return (int) this.proxyState.JXMduKLKcgqcX8IKXdFI().gGiySKuh8DLwgKFWcSTy(this.columnInfo.rotateDirectionColumnIndex);
    }

    /**
     * The int parameter is widened to long by setLong or RJRo7FiT4hTyd7LFtS4X, so every int value,
     * including 2147483647 and -1, is stored unchanged and reads back through the int cast above.
     */
    @Override
    public void realmSet$rotateDirection(int value) {
        if (this.proxyState.TdHhMIoKJdcDIRtyGyW7()) {
            if (!this.proxyState.dcGnKsLLXgJRGF7sWIJc()) {
                return;
            }
            final s47KLnwH8JJdXton88yI row = this.proxyState.JXMduKLKcgqcX8IKXdFI();
            row.getTable().setLong(this.columnInfo.rotateDirectionColumnIndex, row.XhKgd748oRTLyoLiHI8T(), value, true);
        } else {
            this.proxyState.GMTcMhKcqoMFTDqISwtS().checkIfValid();
            this.proxyState.JXMduKLKcgqcX8IKXdFI().RJRo7FiT4hTyd7LFtS4X(this.columnInfo.rotateDirectionColumnIndex, value);
        }
    }

    /**
     * cutOriginalImage is an optional string read through L8DustsIJhudRsoXqgKs; null means the
     * column is empty, and toString prints it as null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$cutOriginalImage() {
        this.proxyState.GMTcMhKcqoMFTDqISwtS().checkIfValid();
        return (java.lang.String) this.proxyState.JXMduKLKcgqcX8IKXdFI().L8DustsIJhudRsoXqgKs(this.columnInfo.cutOriginalImageColumnIndex);
    }

    /**
     * Same two paths as the other optional string setters. Null clears
     * cutOriginalImageColumnIndex, and a value such as an empty string is stored as given rather
     * than treated as null.
     */
    @Override
    public void realmSet$cutOriginalImage(String value) {
        if (this.proxyState.TdHhMIoKJdcDIRtyGyW7()) {
            if (!this.proxyState.dcGnKsLLXgJRGF7sWIJc()) {
                return;
            }
            final s47KLnwH8JJdXton88yI row = this.proxyState.JXMduKLKcgqcX8IKXdFI();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.cutOriginalImageColumnIndex, row.XhKgd748oRTLyoLiHI8T(), true);
            } else {
                row.getTable().setString(this.columnInfo.cutOriginalImageColumnIndex, row.XhKgd748oRTLyoLiHI8T(), value, true);
            }
        } else {
            this.proxyState.GMTcMhKcqoMFTDqISwtS().checkIfValid();
            if (value == null) {
                this.proxyState.JXMduKLKcgqcX8IKXdFI().s47KLnwH8JJdXton88yI(this.columnInfo.cutOriginalImageColumnIndex);
            } else {
                this.proxyState.JXMduKLKcgqcX8IKXdFI().uWnDFDKKFLsLXouJhcJT(this.columnInfo.cutOriginalImageColumnIndex, value);
            }
        }
    }

    /**
     * title is read like the other optional strings; nothing in this class trims or checks it, so
     * the stored text comes back exactly as it was written.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$title() {
        this.proxyState.GMTcMhKcqoMFTDqISwtS().checkIfValid();
        return (java.lang.String) this.proxyState.JXMduKLKcgqcX8IKXdFI().L8DustsIJhudRsoXqgKs(this.columnInfo.titleColumnIndex);
    }

    /**
     * A JSON "title": null reaches here as null from both parsers and clears the column, while a
     * title key absent from a JSONObject leaves the stored title untouched because
     * createOrUpdateUsingJsonObject skips absent keys.
     */
    @Override
    public void realmSet$title(String value) {
        if (this.proxyState.TdHhMIoKJdcDIRtyGyW7()) {
            if (!this.proxyState.dcGnKsLLXgJRGF7sWIJc()) {
                return;
            }
            final s47KLnwH8JJdXton88yI row = this.proxyState.JXMduKLKcgqcX8IKXdFI();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.titleColumnIndex, row.XhKgd748oRTLyoLiHI8T(), true);
            } else {
                row.getTable().setString(this.columnInfo.titleColumnIndex, row.XhKgd748oRTLyoLiHI8T(), value, true);
            }
        } else {
            this.proxyState.GMTcMhKcqoMFTDqISwtS().checkIfValid();
            if (value == null) {
                this.proxyState.JXMduKLKcgqcX8IKXdFI().s47KLnwH8JJdXton88yI(this.columnInfo.titleColumnIndex);
            } else {
                this.proxyState.JXMduKLKcgqcX8IKXdFI().uWnDFDKKFLsLXouJhcJT(this.columnInfo.titleColumnIndex, value);
            }
        }
    }

    /**
     * locationPoints is kept as an opaque string; this class neither parses nor validates its
     * contents, it only moves the text between rows, objects and JSON.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$locationPoints() {
        this.proxyState.GMTcMhKcqoMFTDqISwtS().checkIfValid();
        return (java.lang.String) this.proxyState.JXMduKLKcgqcX8IKXdFI().L8DustsIJhudRsoXqgKs(this.columnInfo.locationPointsColumnIndex);
    }

    /**
     * Writes locationPoints as text, or null when given null. Any structure inside the string is
     * the caller's concern, since the value is stored as given.
     */
    @Override
    public void realmSet$locationPoints(String value) {
        if (this.proxyState.TdHhMIoKJdcDIRtyGyW7()) {
            if (!this.proxyState.dcGnKsLLXgJRGF7sWIJc()) {
                return;
            }
            final s47KLnwH8JJdXton88yI row = this.proxyState.JXMduKLKcgqcX8IKXdFI();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.locationPointsColumnIndex, row.XhKgd748oRTLyoLiHI8T(), true);
            } else {
                row.getTable().setString(this.columnInfo.locationPointsColumnIndex, row.XhKgd748oRTLyoLiHI8T(), value, true);
            }
        } else {
            this.proxyState.GMTcMhKcqoMFTDqISwtS().checkIfValid();
            if (value == null) {
                this.proxyState.JXMduKLKcgqcX8IKXdFI().s47KLnwH8JJdXton88yI(this.columnInfo.locationPointsColumnIndex);
            } else {
                this.proxyState.JXMduKLKcgqcX8IKXdFI().uWnDFDKKFLsLXouJhcJT(this.columnInfo.locationPointsColumnIndex, value);
            }
        }
    }

    /**
     * countPoints is a string column even though its values are not parsed here; reads go through
     * the string reader and may return null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$countPoints() {
        this.proxyState.GMTcMhKcqoMFTDqISwtS().checkIfValid();
        return (java.lang.String) this.proxyState.JXMduKLKcgqcX8IKXdFI().L8DustsIJhudRsoXqgKs(this.columnInfo.countPointsColumnIndex);
    }

    /**
     * Stores countPoints as text; a number has to be converted to a string by the caller, because
     * JSON input reaches here through getString or nextString.
     */
    @Override
    public void realmSet$countPoints(String value) {
        if (this.proxyState.TdHhMIoKJdcDIRtyGyW7()) {
            if (!this.proxyState.dcGnKsLLXgJRGF7sWIJc()) {
                return;
            }
            final s47KLnwH8JJdXton88yI row = this.proxyState.JXMduKLKcgqcX8IKXdFI();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.countPointsColumnIndex, row.XhKgd748oRTLyoLiHI8T(), true);
            } else {
                row.getTable().setString(this.columnInfo.countPointsColumnIndex, row.XhKgd748oRTLyoLiHI8T(), value, true);
            }
        } else {
            this.proxyState.GMTcMhKcqoMFTDqISwtS().checkIfValid();
            if (value == null) {
                this.proxyState.JXMduKLKcgqcX8IKXdFI().s47KLnwH8JJdXton88yI(this.columnInfo.countPointsColumnIndex);
            } else {
                this.proxyState.JXMduKLKcgqcX8IKXdFI().uWnDFDKKFLsLXouJhcJT(this.columnInfo.countPointsColumnIndex, value);
            }
        }
    }

    /**
     * Reads newPoints from its own optional string column; it shares no storage with
     * locationPoints, countPoints or rectPoints.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$newPoints() {
        this.proxyState.GMTcMhKcqoMFTDqISwtS().checkIfValid();
        return (java.lang.String) this.proxyState.JXMduKLKcgqcX8IKXdFI().L8DustsIJhudRsoXqgKs(this.columnInfo.newPointsColumnIndex);
    }

    /**
     * Same null and non-null split as the other string setters, writing to newPointsColumnIndex;
     * insert skips a null newPoints, while insertOrUpdate writes it out as null.
     */
    @Override
    public void realmSet$newPoints(String value) {
        if (this.proxyState.TdHhMIoKJdcDIRtyGyW7()) {
            if (!this.proxyState.dcGnKsLLXgJRGF7sWIJc()) {
                return;
            }
            final s47KLnwH8JJdXton88yI row = this.proxyState.JXMduKLKcgqcX8IKXdFI();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.newPointsColumnIndex, row.XhKgd748oRTLyoLiHI8T(), true);
            } else {
                row.getTable().setString(this.columnInfo.newPointsColumnIndex, row.XhKgd748oRTLyoLiHI8T(), value, true);
            }
        } else {
            this.proxyState.GMTcMhKcqoMFTDqISwtS().checkIfValid();
            if (value == null) {
                this.proxyState.JXMduKLKcgqcX8IKXdFI().s47KLnwH8JJdXton88yI(this.columnInfo.newPointsColumnIndex);
            } else {
                this.proxyState.JXMduKLKcgqcX8IKXdFI().uWnDFDKKFLsLXouJhcJT(this.columnInfo.newPointsColumnIndex, value);
            }
        }
    }

    /**
     * rectPoints is read as an optional string; toString calls this getter twice when the value is
     * non-null, once for the test and once to append.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$rectPoints() {
        this.proxyState.GMTcMhKcqoMFTDqISwtS().checkIfValid();
        return (java.lang.String) this.proxyState.JXMduKLKcgqcX8IKXdFI().L8DustsIJhudRsoXqgKs(this.columnInfo.rectPointsColumnIndex);
    }

    /**
     * Writes rectPoints through setString or setNull on the table branch, or through
     * uWnDFDKKFLsLXouJhcJT or s47KLnwH8JJdXton88yI on the row branch.
     */
    @Override
    public void realmSet$rectPoints(String value) {
        if (this.proxyState.TdHhMIoKJdcDIRtyGyW7()) {
            if (!this.proxyState.dcGnKsLLXgJRGF7sWIJc()) {
                return;
            }
            final s47KLnwH8JJdXton88yI row = this.proxyState.JXMduKLKcgqcX8IKXdFI();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.rectPointsColumnIndex, row.XhKgd748oRTLyoLiHI8T(), true);
            } else {
                row.getTable().setString(this.columnInfo.rectPointsColumnIndex, row.XhKgd748oRTLyoLiHI8T(), value, true);
            }
        } else {
            this.proxyState.GMTcMhKcqoMFTDqISwtS().checkIfValid();
            if (value == null) {
                this.proxyState.JXMduKLKcgqcX8IKXdFI().s47KLnwH8JJdXton88yI(this.columnInfo.rectPointsColumnIndex);
            } else {
                this.proxyState.JXMduKLKcgqcX8IKXdFI().uWnDFDKKFLsLXouJhcJT(this.columnInfo.rectPointsColumnIndex, value);
            }
        }
    }

    /**
     * recognizeText is read as an optional string; copyOrUpdate and insertOrUpdate overwrite it on
     * an existing row, while insert only writes it to a newly created one.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$recognizeText() {
        this.proxyState.GMTcMhKcqoMFTDqISwtS().checkIfValid();
        return (java.lang.String) this.proxyState.JXMduKLKcgqcX8IKXdFI().L8DustsIJhudRsoXqgKs(this.columnInfo.recognizeTextColumnIndex);
    }

    /**
     * Null clears recognizeTextColumnIndex and any other value replaces it whole; there is no
     * appending or merging with text already in the row.
     */
    @Override
    public void realmSet$recognizeText(String value) {
        if (this.proxyState.TdHhMIoKJdcDIRtyGyW7()) {
            if (!this.proxyState.dcGnKsLLXgJRGF7sWIJc()) {
                return;
            }
            final s47KLnwH8JJdXton88yI row = this.proxyState.JXMduKLKcgqcX8IKXdFI();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.recognizeTextColumnIndex, row.XhKgd748oRTLyoLiHI8T(), true);
            } else {
                row.getTable().setString(this.columnInfo.recognizeTextColumnIndex, row.XhKgd748oRTLyoLiHI8T(), value, true);
            }
        } else {
            this.proxyState.GMTcMhKcqoMFTDqISwtS().checkIfValid();
            if (value == null) {
                this.proxyState.JXMduKLKcgqcX8IKXdFI().s47KLnwH8JJdXton88yI(this.columnInfo.recognizeTextColumnIndex);
            } else {
                this.proxyState.JXMduKLKcgqcX8IKXdFI().uWnDFDKKFLsLXouJhcJT(this.columnInfo.recognizeTextColumnIndex, value);
            }
        }
    }

    /**
     * Reads recognizeParagraph; like every getter here it validates the realm first, so it cannot
     * be called after that realm becomes unusable.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$recognizeParagraph() {
        this.proxyState.GMTcMhKcqoMFTDqISwtS().checkIfValid();
        return (java.lang.String) this.proxyState.JXMduKLKcgqcX8IKXdFI().L8DustsIJhudRsoXqgKs(this.columnInfo.recognizeParagraphColumnIndex);
    }

    /**
     * Writes recognizeParagraph with the shared optional-string split; a JSON null for it is
     * accepted by both parsers and stored as null.
     */
    @Override
    public void realmSet$recognizeParagraph(String value) {
        if (this.proxyState.TdHhMIoKJdcDIRtyGyW7()) {
            if (!this.proxyState.dcGnKsLLXgJRGF7sWIJc()) {
                return;
            }
            final s47KLnwH8JJdXton88yI row = this.proxyState.JXMduKLKcgqcX8IKXdFI();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.recognizeParagraphColumnIndex, row.XhKgd748oRTLyoLiHI8T(), true);
            } else {
                row.getTable().setString(this.columnInfo.recognizeParagraphColumnIndex, row.XhKgd748oRTLyoLiHI8T(), value, true);
            }
        } else {
            this.proxyState.GMTcMhKcqoMFTDqISwtS().checkIfValid();
            if (value == null) {
                this.proxyState.JXMduKLKcgqcX8IKXdFI().s47KLnwH8JJdXton88yI(this.columnInfo.recognizeParagraphColumnIndex);
            } else {
                this.proxyState.JXMduKLKcgqcX8IKXdFI().uWnDFDKKFLsLXouJhcJT(this.columnInfo.recognizeParagraphColumnIndex, value);
            }
        }
    }

    /**
     * contentStr is read as an optional string that is independent of contentStr2; each has its
     * own index in the column info.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$contentStr() {
        this.proxyState.GMTcMhKcqoMFTDqISwtS().checkIfValid();
        return (java.lang.String) this.proxyState.JXMduKLKcgqcX8IKXdFI().L8DustsIJhudRsoXqgKs(this.columnInfo.contentStrColumnIndex);
    }

    /**
     * Writes contentStr; for this string, as for the others, null is allowed, unlike the integer
     * and float columns whose JSON nulls throw.
     */
    @Override
    public void realmSet$contentStr(String value) {
        if (this.proxyState.TdHhMIoKJdcDIRtyGyW7()) {
            if (!this.proxyState.dcGnKsLLXgJRGF7sWIJc()) {
                return;
            }
            final s47KLnwH8JJdXton88yI row = this.proxyState.JXMduKLKcgqcX8IKXdFI();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.contentStrColumnIndex, row.XhKgd748oRTLyoLiHI8T(), true);
            } else {
                row.getTable().setString(this.columnInfo.contentStrColumnIndex, row.XhKgd748oRTLyoLiHI8T(), value, true);
            }
        } else {
            this.proxyState.GMTcMhKcqoMFTDqISwtS().checkIfValid();
            if (value == null) {
                this.proxyState.JXMduKLKcgqcX8IKXdFI().s47KLnwH8JJdXton88yI(this.columnInfo.contentStrColumnIndex);
            } else {
                this.proxyState.JXMduKLKcgqcX8IKXdFI().uWnDFDKKFLsLXouJhcJT(this.columnInfo.contentStrColumnIndex, value);
            }
        }
    }

    /**
     * Reads contentStr2 from contentStr2ColumnIndex, a column separate from contentStr's, so the
     * two values never overwrite each other.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$contentStr2() {
        this.proxyState.GMTcMhKcqoMFTDqISwtS().checkIfValid();
        return (java.lang.String) this.proxyState.JXMduKLKcgqcX8IKXdFI().L8DustsIJhudRsoXqgKs(this.columnInfo.contentStr2ColumnIndex);
    }

    /**
     * Writes contentStr2 with the same null handling as contentStr; the JSON key for it is
     * "contentStr2", which both parsers match exactly.
     */
    @Override
    public void realmSet$contentStr2(String value) {
        if (this.proxyState.TdHhMIoKJdcDIRtyGyW7()) {
            if (!this.proxyState.dcGnKsLLXgJRGF7sWIJc()) {
                return;
            }
            final s47KLnwH8JJdXton88yI row = this.proxyState.JXMduKLKcgqcX8IKXdFI();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.contentStr2ColumnIndex, row.XhKgd748oRTLyoLiHI8T(), true);
            } else {
                row.getTable().setString(this.columnInfo.contentStr2ColumnIndex, row.XhKgd748oRTLyoLiHI8T(), value, true);
            }
        } else {
            this.proxyState.GMTcMhKcqoMFTDqISwtS().checkIfValid();
            if (value == null) {
                this.proxyState.JXMduKLKcgqcX8IKXdFI().s47KLnwH8JJdXton88yI(this.columnInfo.contentStr2ColumnIndex);
            } else {
                this.proxyState.JXMduKLKcgqcX8IKXdFI().uWnDFDKKFLsLXouJhcJT(this.columnInfo.contentStr2ColumnIndex, value);
            }
        }
    }

    /**
     * itemType is stored as a long and narrowed to int; values written through this class's int
     * setter round-trip exactly, e.g. 3 is stored as 3L and read back as 3.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$itemType() {
        this.proxyState.GMTcMhKcqoMFTDqISwtS().checkIfValid();
        return (int) this.proxyState.JXMduKLKcgqcX8IKXdFI().gGiySKuh8DLwgKFWcSTy(this.columnInfo.itemTypeColumnIndex);
    }

    /**
     * Widens the int to long for storage. A JSON "itemType": null never reaches here, because both
     * parsers throw IllegalArgumentException for it first.
     */
    @Override
    public void realmSet$itemType(int value) {
        if (this.proxyState.TdHhMIoKJdcDIRtyGyW7()) {
            if (!this.proxyState.dcGnKsLLXgJRGF7sWIJc()) {
                return;
            }
            final s47KLnwH8JJdXton88yI row = this.proxyState.JXMduKLKcgqcX8IKXdFI();
            row.getTable().setLong(this.columnInfo.itemTypeColumnIndex, row.XhKgd748oRTLyoLiHI8T(), value, true);
        } else {
            this.proxyState.GMTcMhKcqoMFTDqISwtS().checkIfValid();
            this.proxyState.JXMduKLKcgqcX8IKXdFI().RJRo7FiT4hTyd7LFtS4X(this.columnInfo.itemTypeColumnIndex, value);
        }
    }

    /**
     * selectType is read the same way as itemType, from its own required INTEGER column, through
     * gGiySKuh8DLwgKFWcSTy and an int cast.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$selectType() {
        this.proxyState.GMTcMhKcqoMFTDqISwtS().checkIfValid();
        return (int) this.proxyState.JXMduKLKcgqcX8IKXdFI().gGiySKuh8DLwgKFWcSTy(this.columnInfo.selectTypeColumnIndex);
    }

    /**
     * Writes selectType as a long; required integer columns have no null branch, so every call
     * stores a number.
     */
    @Override
    public void realmSet$selectType(int value) {
        if (this.proxyState.TdHhMIoKJdcDIRtyGyW7()) {
            if (!this.proxyState.dcGnKsLLXgJRGF7sWIJc()) {
                return;
            }
            final s47KLnwH8JJdXton88yI row = this.proxyState.JXMduKLKcgqcX8IKXdFI();
            row.getTable().setLong(this.columnInfo.selectTypeColumnIndex, row.XhKgd748oRTLyoLiHI8T(), value, true);
        } else {
            this.proxyState.GMTcMhKcqoMFTDqISwtS().checkIfValid();
            this.proxyState.JXMduKLKcgqcX8IKXdFI().RJRo7FiT4hTyd7LFtS4X(this.columnInfo.selectTypeColumnIndex, value);
        }
    }

    /**
     * type is read from a required INTEGER column and cast to int; the JSON key "type" maps only
     * to this column.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$type() {
        this.proxyState.GMTcMhKcqoMFTDqISwtS().checkIfValid();
        return (int) this.proxyState.JXMduKLKcgqcX8IKXdFI().gGiySKuh8DLwgKFWcSTy(this.columnInfo.typeColumnIndex);
    }

    /**
     * Writes type with setLong or RJRo7FiT4hTyd7LFtS4X; the int-to-long widening cannot lose
     * information.
     */
    @Override
    public void realmSet$type(int value) {
        if (this.proxyState.TdHhMIoKJdcDIRtyGyW7()) {
            if (!this.proxyState.dcGnKsLLXgJRGF7sWIJc()) {
                return;
            }
            final s47KLnwH8JJdXton88yI row = this.proxyState.JXMduKLKcgqcX8IKXdFI();
            row.getTable().setLong(this.columnInfo.typeColumnIndex, row.XhKgd748oRTLyoLiHI8T(), value, true);
        } else {
            this.proxyState.GMTcMhKcqoMFTDqISwtS().checkIfValid();
            this.proxyState.JXMduKLKcgqcX8IKXdFI().RJRo7FiT4hTyd7LFtS4X(this.columnInfo.typeColumnIndex, value);
        }
    }

    /**
     * scale is read with nswgKwTnKWgDiRJgDtFc and cast to float; values written through this
     * class's float setter come back as the same float.
     */
    @Override
    @SuppressWarnings("cast")
    public float realmGet$scale() {
        this.proxyState.GMTcMhKcqoMFTDqISwtS().checkIfValid();
        return (float) this.proxyState.JXMduKLKcgqcX8IKXdFI().nswgKwTnKWgDiRJgDtFc(this.columnInfo.scaleColumnIndex);
    }

    /**
     * Float columns use setFloat on the table branch and RdgDGhGonyDiFd4qMTty on the row branch.
     * JSON parsers cast a double to float before calling this, so a JSON 0.1 is stored as
     * 0.100000001490116..., the nearest float.
     */
    @Override
    public void realmSet$scale(float value) {
        if (this.proxyState.TdHhMIoKJdcDIRtyGyW7()) {
            if (!this.proxyState.dcGnKsLLXgJRGF7sWIJc()) {
                return;
            }
            final s47KLnwH8JJdXton88yI row = this.proxyState.JXMduKLKcgqcX8IKXdFI();
            row.getTable().setFloat(this.columnInfo.scaleColumnIndex, row.XhKgd748oRTLyoLiHI8T(), value, true);
        } else {
            this.proxyState.GMTcMhKcqoMFTDqISwtS().checkIfValid();
            this.proxyState.JXMduKLKcgqcX8IKXdFI().RdgDGhGonyDiFd4qMTty(this.columnInfo.scaleColumnIndex, value);
        }
    }

    /**
     * contrast is read like scale, from a required FLOAT column, so no null is possible on the
     * read side.
     */
    @Override
    @SuppressWarnings("cast")
    public float realmGet$contrast() {
        this.proxyState.GMTcMhKcqoMFTDqISwtS().checkIfValid();
        return (float) this.proxyState.JXMduKLKcgqcX8IKXdFI().nswgKwTnKWgDiRJgDtFc(this.columnInfo.contrastColumnIndex);
    }

    /**
     * Writes contrast as a float; a JSON number beyond the float range, such as 1e40, becomes
     * Infinity through the (float) cast in the parsers before it reaches here.
     */
    @Override
    public void realmSet$contrast(float value) {
        if (this.proxyState.TdHhMIoKJdcDIRtyGyW7()) {
            if (!this.proxyState.dcGnKsLLXgJRGF7sWIJc()) {
                return;
            }
            final s47KLnwH8JJdXton88yI row = this.proxyState.JXMduKLKcgqcX8IKXdFI();
            row.getTable().setFloat(this.columnInfo.contrastColumnIndex, row.XhKgd748oRTLyoLiHI8T(), value, true);
        } else {
            this.proxyState.GMTcMhKcqoMFTDqISwtS().checkIfValid();
            this.proxyState.JXMduKLKcgqcX8IKXdFI().RdgDGhGonyDiFd4qMTty(this.columnInfo.contrastColumnIndex, value);
        }
    }

    /**
     * brightness is read like the other float columns; toString appends it with StringBuilder's
     * float formatting, so 1.0f prints as 1.0.
     */
    @Override
    @SuppressWarnings("cast")
    public float realmGet$brightness() {
        this.proxyState.GMTcMhKcqoMFTDqISwtS().checkIfValid();
        return (float) this.proxyState.JXMduKLKcgqcX8IKXdFI().nswgKwTnKWgDiRJgDtFc(this.columnInfo.brightnessColumnIndex);
    }

    /**
     * Writes brightness; a JSON "brightness": null makes both parsers throw, so only actual
     * numbers arrive here.
     */
    @Override
    public void realmSet$brightness(float value) {
        if (this.proxyState.TdHhMIoKJdcDIRtyGyW7()) {
            if (!this.proxyState.dcGnKsLLXgJRGF7sWIJc()) {
                return;
            }
            final s47KLnwH8JJdXton88yI row = this.proxyState.JXMduKLKcgqcX8IKXdFI();
            row.getTable().setFloat(this.columnInfo.brightnessColumnIndex, row.XhKgd748oRTLyoLiHI8T(), value, true);
        } else {
            this.proxyState.GMTcMhKcqoMFTDqISwtS().checkIfValid();
            this.proxyState.JXMduKLKcgqcX8IKXdFI().RdgDGhGonyDiFd4qMTty(this.columnInfo.brightnessColumnIndex, value);
        }
    }

    /**
     * exposure is the last of the four required float columns and is read the same way as scale,
     * contrast and brightness.
     */
    @Override
    @SuppressWarnings("cast")
    public float realmGet$exposure() {
        this.proxyState.GMTcMhKcqoMFTDqISwtS().checkIfValid();
        return (float) this.proxyState.JXMduKLKcgqcX8IKXdFI().nswgKwTnKWgDiRJgDtFc(this.columnInfo.exposureColumnIndex);
    }

    /**
     * Writes exposure with setFloat or RdgDGhGonyDiFd4qMTty; the value is stored as given, with no
     * clamping to any range.
     */
    @Override
    public void realmSet$exposure(float value) {
        if (this.proxyState.TdHhMIoKJdcDIRtyGyW7()) {
            if (!this.proxyState.dcGnKsLLXgJRGF7sWIJc()) {
                return;
            }
            final s47KLnwH8JJdXton88yI row = this.proxyState.JXMduKLKcgqcX8IKXdFI();
            row.getTable().setFloat(this.columnInfo.exposureColumnIndex, row.XhKgd748oRTLyoLiHI8T(), value, true);
        } else {
            this.proxyState.GMTcMhKcqoMFTDqISwtS().checkIfValid();
            this.proxyState.JXMduKLKcgqcX8IKXdFI().RdgDGhGonyDiFd4qMTty(this.columnInfo.exposureColumnIndex, value);
        }
    }

    /**
     * newRecognizeText is read from its own optional string column, separate from recognizeText,
     * and may be null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$newRecognizeText() {
        this.proxyState.GMTcMhKcqoMFTDqISwtS().checkIfValid();
        return (java.lang.String) this.proxyState.JXMduKLKcgqcX8IKXdFI().L8DustsIJhudRsoXqgKs(this.columnInfo.newRecognizeTextColumnIndex);
    }

    /**
     * Writes newRecognizeText; null clears it. insert skips the write for null, while
     * insertOrUpdate clears any old value with nativeSetNull.
     */
    @Override
    public void realmSet$newRecognizeText(String value) {
        if (this.proxyState.TdHhMIoKJdcDIRtyGyW7()) {
            if (!this.proxyState.dcGnKsLLXgJRGF7sWIJc()) {
                return;
            }
            final s47KLnwH8JJdXton88yI row = this.proxyState.JXMduKLKcgqcX8IKXdFI();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.newRecognizeTextColumnIndex, row.XhKgd748oRTLyoLiHI8T(), true);
            } else {
                row.getTable().setString(this.columnInfo.newRecognizeTextColumnIndex, row.XhKgd748oRTLyoLiHI8T(), value, true);
            }
        } else {
            this.proxyState.GMTcMhKcqoMFTDqISwtS().checkIfValid();
            if (value == null) {
                this.proxyState.JXMduKLKcgqcX8IKXdFI().s47KLnwH8JJdXton88yI(this.columnInfo.newRecognizeTextColumnIndex);
            } else {
                this.proxyState.JXMduKLKcgqcX8IKXdFI().uWnDFDKKFLsLXouJhcJT(this.columnInfo.newRecognizeTextColumnIndex, value);
            }
        }
    }

    /**
     * Reads sourceFilterPath as plain text; nothing here checks that it names an existing file.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$sourceFilterPath() {
        this.proxyState.GMTcMhKcqoMFTDqISwtS().checkIfValid();
        return (java.lang.String) this.proxyState.JXMduKLKcgqcX8IKXdFI().L8DustsIJhudRsoXqgKs(this.columnInfo.sourceFilterPathColumnIndex);
    }

    /**
     * Writes sourceFilterPath with the optional-string split; an empty string is stored as an
     * empty string, not as null.
     */
    @Override
    public void realmSet$sourceFilterPath(String value) {
        if (this.proxyState.TdHhMIoKJdcDIRtyGyW7()) {
            if (!this.proxyState.dcGnKsLLXgJRGF7sWIJc()) {
                return;
            }
            final s47KLnwH8JJdXton88yI row = this.proxyState.JXMduKLKcgqcX8IKXdFI();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.sourceFilterPathColumnIndex, row.XhKgd748oRTLyoLiHI8T(), true);
            } else {
                row.getTable().setString(this.columnInfo.sourceFilterPathColumnIndex, row.XhKgd748oRTLyoLiHI8T(), value, true);
            }
        } else {
            this.proxyState.GMTcMhKcqoMFTDqISwtS().checkIfValid();
            if (value == null) {
                this.proxyState.JXMduKLKcgqcX8IKXdFI().s47KLnwH8JJdXton88yI(this.columnInfo.sourceFilterPathColumnIndex);
            } else {
                this.proxyState.JXMduKLKcgqcX8IKXdFI().uWnDFDKKFLsLXouJhcJT(this.columnInfo.sourceFilterPathColumnIndex, value);
            }
        }
    }

    /**
     * Reads sourceTwo from its optional string column; null is returned unchanged and printed as
     * null by toString.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$sourceTwo() {
        this.proxyState.GMTcMhKcqoMFTDqISwtS().checkIfValid();
        return (java.lang.String) this.proxyState.JXMduKLKcgqcX8IKXdFI().L8DustsIJhudRsoXqgKs(this.columnInfo.sourceTwoColumnIndex);
    }

    /**
     * Writes sourceTwo; like the other string setters it performs no conversion, so the stored
     * text is exactly the argument.
     */
    @Override
    public void realmSet$sourceTwo(String value) {
        if (this.proxyState.TdHhMIoKJdcDIRtyGyW7()) {
            if (!this.proxyState.dcGnKsLLXgJRGF7sWIJc()) {
                return;
            }
            final s47KLnwH8JJdXton88yI row = this.proxyState.JXMduKLKcgqcX8IKXdFI();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.sourceTwoColumnIndex, row.XhKgd748oRTLyoLiHI8T(), true);
            } else {
                row.getTable().setString(this.columnInfo.sourceTwoColumnIndex, row.XhKgd748oRTLyoLiHI8T(), value, true);
            }
        } else {
            this.proxyState.GMTcMhKcqoMFTDqISwtS().checkIfValid();
            if (value == null) {
                this.proxyState.JXMduKLKcgqcX8IKXdFI().s47KLnwH8JJdXton88yI(this.columnInfo.sourceTwoColumnIndex);
            } else {
                this.proxyState.JXMduKLKcgqcX8IKXdFI().uWnDFDKKFLsLXouJhcJT(this.columnInfo.sourceTwoColumnIndex, value);
            }
        }
    }

    /**
     * Reads cutOriginalTwoImage, a separate column from cutOriginalImage; each has its own index
     * field.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$cutOriginalTwoImage() {
        this.proxyState.GMTcMhKcqoMFTDqISwtS().checkIfValid();
        return (java.lang.String) this.proxyState.JXMduKLKcgqcX8IKXdFI().L8DustsIJhudRsoXqgKs(this.columnInfo.cutOriginalTwoImageColumnIndex);
    }

    /**
     * Writes cutOriginalTwoImage; a JSON null is accepted by both parsers and stored as null.
     */
    @Override
    public void realmSet$cutOriginalTwoImage(String value) {
        if (this.proxyState.TdHhMIoKJdcDIRtyGyW7()) {
            if (!this.proxyState.dcGnKsLLXgJRGF7sWIJc()) {
                return;
            }
            final s47KLnwH8JJdXton88yI row = this.proxyState.JXMduKLKcgqcX8IKXdFI();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.cutOriginalTwoImageColumnIndex, row.XhKgd748oRTLyoLiHI8T(), true);
            } else {
                row.getTable().setString(this.columnInfo.cutOriginalTwoImageColumnIndex, row.XhKgd748oRTLyoLiHI8T(), value, true);
            }
        } else {
            this.proxyState.GMTcMhKcqoMFTDqISwtS().checkIfValid();
            if (value == null) {
                this.proxyState.JXMduKLKcgqcX8IKXdFI().s47KLnwH8JJdXton88yI(this.columnInfo.cutOriginalTwoImageColumnIndex);
            } else {
                this.proxyState.JXMduKLKcgqcX8IKXdFI().uWnDFDKKFLsLXouJhcJT(this.columnInfo.cutOriginalTwoImageColumnIndex, value);
            }
        }
    }

    /**
     * Reads sourceTwoFilterPath, the last of the 28 columns in declaration order and the last
     * field printed by toString.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$sourceTwoFilterPath() {
        this.proxyState.GMTcMhKcqoMFTDqISwtS().checkIfValid();
        return (java.lang.String) this.proxyState.JXMduKLKcgqcX8IKXdFI().L8DustsIJhudRsoXqgKs(this.columnInfo.sourceTwoFilterPathColumnIndex);
    }

    /**
     * Writes sourceTwoFilterPath with the shared null and non-null split; it is also the last
     * column the insert, copy and JSON paths handle.
     */
    @Override
    public void realmSet$sourceTwoFilterPath(String value) {
        if (this.proxyState.TdHhMIoKJdcDIRtyGyW7()) {
            if (!this.proxyState.dcGnKsLLXgJRGF7sWIJc()) {
                return;
            }
            final s47KLnwH8JJdXton88yI row = this.proxyState.JXMduKLKcgqcX8IKXdFI();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.sourceTwoFilterPathColumnIndex, row.XhKgd748oRTLyoLiHI8T(), true);
            } else {
                row.getTable().setString(this.columnInfo.sourceTwoFilterPathColumnIndex, row.XhKgd748oRTLyoLiHI8T(), value, true);
            }
        } else {
            this.proxyState.GMTcMhKcqoMFTDqISwtS().checkIfValid();
            if (value == null) {
                this.proxyState.JXMduKLKcgqcX8IKXdFI().s47KLnwH8JJdXton88yI(this.columnInfo.sourceTwoFilterPathColumnIndex);
            } else {
                this.proxyState.JXMduKLKcgqcX8IKXdFI().uWnDFDKKFLsLXouJhcJT(this.columnInfo.sourceTwoFilterPathColumnIndex, value);
            }
        }
    }

    /**
     * Exposes proxyState to the static helpers, which call TdHhMIoKJdcDIRtyGyW7() on a proxy to
     * reach its realm and row; it returns null until RohoScIcutIMIcLnHyyG has run.
     */
    @Override
    public iDtdgnqFcFTKDuhwdXcu_2<?> TdHhMIoKJdcDIRtyGyW7() {
        return proxyState;
    }

    /**
     * Two proxies are equal only when they point at the same row of the same realm state: same
     * file path, same frozen flag, same version, same table name and same row position.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
          return true;
        }

        // getClass must match exactly, so a proxy is never equal to a plain RealmFileBean or to
        // any subclass, even one holding identical field values.
        if (o == null || getClass() != o.getClass()) {
          return false;
        }

        GMTcMhKcqoMFTDqISwtS other = (GMTcMhKcqoMFTDqISwtS) o;

        final BaseRealm realm = this.proxyState.GMTcMhKcqoMFTDqISwtS();
        final BaseRealm otherRealm = other.proxyState.GMTcMhKcqoMFTDqISwtS();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared null-safely: two null paths count as equal, while one null path and
        // one non-null path make the objects unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live proxy for the same row are not equal, and neither are two frozen
        // proxies taken at different versions, as the next check shows.
        if (realm.isFrozen() != otherRealm.isFrozen()) {
          return false;
        }
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
          return false;
        }

        // Table names come from the rows' tables and are compared null-safely like the paths; with
        // the classes already equal, this mainly guards against rows of different tables.
        String tableName = proxyState.JXMduKLKcgqcX8IKXdFI().getTable().getName();
        String otherTableName = other.proxyState.JXMduKLKcgqcX8IKXdFI().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row position is compared last; two proxies read from the same row in the same realm
        // state pass every check above and end here as equal.
        if (proxyState.JXMduKLKcgqcX8IKXdFI().XhKgd748oRTLyoLiHI8T() != other.proxyState.JXMduKLKcgqcX8IKXdFI().XhKgd748oRTLyoLiHI8T()) return false;

        return true;
    }

    /**
     * Hashes only the path, table name and row position, each of which equals requires to match,
     * so equal proxies always get equal hashes even though frozen state and version are left out.
     * With null path and table and row 5, the steps give 17*31 = 527, 527*31 = 16337, 16337*31 + 5
     * = 506452.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.GMTcMhKcqoMFTDqISwtS().getPath();
        String tableName = proxyState.JXMduKLKcgqcX8IKXdFI().getTable().getName();
        long rowIndex = proxyState.JXMduKLKcgqcX8IKXdFI().XhKgd748oRTLyoLiHI8T();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row position into 32 bits by XOR-ing its high half into its low half;
        // for row 5 the high half is 0 and the term is just 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Returns the text Invalid object without reading any field when isValid reports false.
     * Otherwise it lists every column in schema order, as in RealmFileBean =
     * proxy[{id:a},{createTime:5},...,{sourceTwoFilterPath:null}].
     */
    @Override
    public String toString() {
        if (!cggIdRnqWGT4dciJhoFS_2.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmFileBean = proxy[");
        stringBuilder.append("{id:");
        // Non-null strings are fetched twice, once for the test and once to append; null strings
        // print as the word null.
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
        stringBuilder.append("{image:");
        stringBuilder.append(realmGet$image() != null ? realmGet$image() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{originalImage:");
        stringBuilder.append(realmGet$originalImage() != null ? realmGet$originalImage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rotateDirection:");
        stringBuilder.append(realmGet$rotateDirection());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cutOriginalImage:");
        stringBuilder.append(realmGet$cutOriginalImage() != null ? realmGet$cutOriginalImage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{locationPoints:");
        stringBuilder.append(realmGet$locationPoints() != null ? realmGet$locationPoints() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{countPoints:");
        stringBuilder.append(realmGet$countPoints() != null ? realmGet$countPoints() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{newPoints:");
        stringBuilder.append(realmGet$newPoints() != null ? realmGet$newPoints() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rectPoints:");
        stringBuilder.append(realmGet$rectPoints() != null ? realmGet$rectPoints() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{recognizeText:");
        stringBuilder.append(realmGet$recognizeText() != null ? realmGet$recognizeText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{recognizeParagraph:");
        stringBuilder.append(realmGet$recognizeParagraph() != null ? realmGet$recognizeParagraph() : "null");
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
        stringBuilder.append("{itemType:");
        stringBuilder.append(realmGet$itemType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{selectType:");
        stringBuilder.append(realmGet$selectType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scale:");
        stringBuilder.append(realmGet$scale());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contrast:");
        stringBuilder.append(realmGet$contrast());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{brightness:");
        stringBuilder.append(realmGet$brightness());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{exposure:");
        stringBuilder.append(realmGet$exposure());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{newRecognizeText:");
        stringBuilder.append(realmGet$newRecognizeText() != null ? realmGet$newRecognizeText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sourceFilterPath:");
        stringBuilder.append(realmGet$sourceFilterPath() != null ? realmGet$sourceFilterPath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sourceTwo:");
        stringBuilder.append(realmGet$sourceTwo() != null ? realmGet$sourceTwo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cutOriginalTwoImage:");
        stringBuilder.append(realmGet$cutOriginalTwoImage() != null ? realmGet$cutOriginalTwoImage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sourceTwoFilterPath:");
        stringBuilder.append(realmGet$sourceTwoFilterPath() != null ? realmGet$sourceTwoFilterPath() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Builds an unmanaged RealmFileBean holding the current values of a managed one. It returns
     * null when realmObject is null or currentDepth exceeds maxDepth; with maxDepth 0, a call at
     * depth 0 copies and one at depth 1 returns null. The cache maps each source object to its
     * copy and the depth at which that copy was made.
     */
    public static RealmFileBean createDetachedCopy(RealmFileBean realmObject, int currentDepth, int maxDepth, Map<MRM8WKsLIHudRIsdM8Jy_2, yTHM4SnRKyGWKHSJGHXR.uWnDFDKKFLsLXouJhcJT_2<MRM8WKsLIHudRIsdM8Jy_2>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
          return null;
        }
        // Check if object is already cached
        RealmFileBean unmanagedObject;
        yTHM4SnRKyGWKHSJGHXR.uWnDFDKKFLsLXouJhcJT_2<MRM8WKsLIHudRIsdM8Jy_2> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
          // Reuse cached object or recreate it because it was encountered at a lower depth.
          if (currentDepth >= cachedObject.uWnDFDKKFLsLXouJhcJT) {
            return (RealmFileBean) cachedObject.TL7tggG7IiIHqySM4Sww;
          }
          unmanagedObject = (RealmFileBean) cachedObject.TL7tggG7IiIHqySM4Sww;
          cachedObject.uWnDFDKKFLsLXouJhcJT = currentDepth;
        } else {
          // A new copy is registered before any field is copied, so a repeat of the same source
          // reaching this method finds the entry instead of making a second copy.
          unmanagedObject = new RealmFileBean();
          cache.put(realmObject, new yTHM4SnRKyGWKHSJGHXR.uWnDFDKKFLsLXouJhcJT_2<MRM8WKsLIHudRIsdM8Jy_2>(currentDepth, unmanagedObject));
        }
        // Deep copy of all fields.
        Realm targetRealm = (Realm) ((yTHM4SnRKyGWKHSJGHXR) realmObject).TdHhMIoKJdcDIRtyGyW7().GMTcMhKcqoMFTDqISwtS();
        // The copy's setters run on a plain RealmFileBean, so the id setter here assigns a field
        // rather than meeting the proxy's primary-key rule.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$createTime(realmObject.realmGet$createTime());
        unmanagedObject.realmSet$updateTime(realmObject.realmGet$updateTime());
        unmanagedObject.realmSet$image(realmObject.realmGet$image());
        unmanagedObject.realmSet$originalImage(realmObject.realmGet$originalImage());
        unmanagedObject.realmSet$rotateDirection(realmObject.realmGet$rotateDirection());
        unmanagedObject.realmSet$cutOriginalImage(realmObject.realmGet$cutOriginalImage());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$locationPoints(realmObject.realmGet$locationPoints());
        unmanagedObject.realmSet$countPoints(realmObject.realmGet$countPoints());
        unmanagedObject.realmSet$newPoints(realmObject.realmGet$newPoints());
        unmanagedObject.realmSet$rectPoints(realmObject.realmGet$rectPoints());
        unmanagedObject.realmSet$recognizeText(realmObject.realmGet$recognizeText());
        unmanagedObject.realmSet$recognizeParagraph(realmObject.realmGet$recognizeParagraph());
        unmanagedObject.realmSet$contentStr(realmObject.realmGet$contentStr());
        unmanagedObject.realmSet$contentStr2(realmObject.realmGet$contentStr2());
        unmanagedObject.realmSet$itemType(realmObject.realmGet$itemType());
        unmanagedObject.realmSet$selectType(realmObject.realmGet$selectType());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        unmanagedObject.realmSet$scale(realmObject.realmGet$scale());
        unmanagedObject.realmSet$contrast(realmObject.realmGet$contrast());
        unmanagedObject.realmSet$brightness(realmObject.realmGet$brightness());
        unmanagedObject.realmSet$exposure(realmObject.realmGet$exposure());
        unmanagedObject.realmSet$newRecognizeText(realmObject.realmGet$newRecognizeText());
        unmanagedObject.realmSet$sourceFilterPath(realmObject.realmGet$sourceFilterPath());
        unmanagedObject.realmSet$sourceTwo(realmObject.realmGet$sourceTwo());
        unmanagedObject.realmSet$cutOriginalTwoImage(realmObject.realmGet$cutOriginalTwoImage());
        unmanagedObject.realmSet$sourceTwoFilterPath(realmObject.realmGet$sourceTwoFilterPath());
        return unmanagedObject;
    }

    /**
     * Writes every field of newObject into the row that copyOrUpdate found for realmObject,
     * through an OsObjectBuilder on this class's table with the caller's flags. realmObject itself
     * is not written to; it is returned as the managed result once the builder has updated the
     * row.
     */
    public static RealmFileBean update(Realm realm, RealmFileBeanColumnInfo columnInfo, RealmFileBean realmObject, RealmFileBean newObject, Map<MRM8WKsLIHudRIsdM8Jy_2, yTHM4SnRKyGWKHSJGHXR> cache, Set<IJuGShTWsosHIIwyHDML_2> flags) {
        Table table = realm.getTable(RealmFileBean.class);
        // The builder collects all 28 values first and applies them together in
        // updateExistingObject, rather than calling one setter per field on the proxy.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColumnIndex, newObject.realmGet$id());
        // Each builder call pairs a column index from columnInfo with a getter on newObject, so
        // newObject may be unmanaged or managed as long as its getters can be read.
        builder.addInteger(columnInfo.createTimeColumnIndex, newObject.realmGet$createTime());
        builder.addInteger(columnInfo.updateTimeColumnIndex, newObject.realmGet$updateTime());
        builder.addString(columnInfo.imageColumnIndex, newObject.realmGet$image());
        builder.addString(columnInfo.originalImageColumnIndex, newObject.realmGet$originalImage());
        builder.addInteger(columnInfo.rotateDirectionColumnIndex, newObject.realmGet$rotateDirection());
        builder.addString(columnInfo.cutOriginalImageColumnIndex, newObject.realmGet$cutOriginalImage());
        builder.addString(columnInfo.titleColumnIndex, newObject.realmGet$title());
        builder.addString(columnInfo.locationPointsColumnIndex, newObject.realmGet$locationPoints());
        builder.addString(columnInfo.countPointsColumnIndex, newObject.realmGet$countPoints());
        builder.addString(columnInfo.newPointsColumnIndex, newObject.realmGet$newPoints());
        builder.addString(columnInfo.rectPointsColumnIndex, newObject.realmGet$rectPoints());
        builder.addString(columnInfo.recognizeTextColumnIndex, newObject.realmGet$recognizeText());
        builder.addString(columnInfo.recognizeParagraphColumnIndex, newObject.realmGet$recognizeParagraph());
        builder.addString(columnInfo.contentStrColumnIndex, newObject.realmGet$contentStr());
        builder.addString(columnInfo.contentStr2ColumnIndex, newObject.realmGet$contentStr2());
        builder.addInteger(columnInfo.itemTypeColumnIndex, newObject.realmGet$itemType());
        builder.addInteger(columnInfo.selectTypeColumnIndex, newObject.realmGet$selectType());
        builder.addInteger(columnInfo.typeColumnIndex, newObject.realmGet$type());
        builder.addFloat(columnInfo.scaleColumnIndex, newObject.realmGet$scale());
        builder.addFloat(columnInfo.contrastColumnIndex, newObject.realmGet$contrast());
        builder.addFloat(columnInfo.brightnessColumnIndex, newObject.realmGet$brightness());
        builder.addFloat(columnInfo.exposureColumnIndex, newObject.realmGet$exposure());
        builder.addString(columnInfo.newRecognizeTextColumnIndex, newObject.realmGet$newRecognizeText());
        builder.addString(columnInfo.sourceFilterPathColumnIndex, newObject.realmGet$sourceFilterPath());
        builder.addString(columnInfo.sourceTwoColumnIndex, newObject.realmGet$sourceTwo());
        builder.addString(columnInfo.cutOriginalTwoImageColumnIndex, newObject.realmGet$cutOriginalTwoImage());
        builder.addString(columnInfo.sourceTwoFilterPathColumnIndex, newObject.realmGet$sourceTwoFilterPath());

        // Applies the collected values; the id was added first, and the row to change is located
        // by the builder from what it was given, not by realmObject.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Declares the RealmFileBean object schema with 28 persisted and 0 computed properties. The
     * arguments of each addPersistedProperty call are public name, property name, type, primary
     * key, indexed and required. The order here sets the property order of the schema but not the
     * column indices, which the column info looks up by name.
     */
    public static OsObjectSchemaInfo createObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmFileBean", false, 28, 0);
        // id is the only primary key and is not required, so a null id is a valid key; every
        // lookup path therefore checks for null before searching.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, false);
        // Every INTEGER and FLOAT property is marked required, which is why the JSON parsers throw
        // on nulls for these fields.
        builder.addPersistedProperty("", "createTime", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "updateTime", RealmFieldType.INTEGER, false, false, true);
        // Every string property other than id is optional, matching the setNull branches in the
        // setters and in insertOrUpdate.
        builder.addPersistedProperty("", "image", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "originalImage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "rotateDirection", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "cutOriginalImage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "locationPoints", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "countPoints", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "newPoints", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "rectPoints", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "recognizeText", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "recognizeParagraph", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "contentStr", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "contentStr2", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "itemType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "selectType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "type", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "scale", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("", "contrast", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("", "brightness", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("", "exposure", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("", "newRecognizeText", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "sourceFilterPath", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "sourceTwo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "cutOriginalTwoImage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "sourceTwoFilterPath", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the schema built once at class load; callers share the instance, so they must not
     * rely on getting a fresh one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return SCHEMA_INFO;
    }

    /**
     * Creates column info by looking each property up in the given schema, so the indices follow
     * the layout of that schema.
     */
    public static RealmFileBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmFileBeanColumnInfo(schemaInfo);
    }

    /**
     * Table name used for this class; it has to equal the name passed to the schema builder, the
     * column-info lookup and ClassNameInfo.
     */
    public static String getTableName() {
        return "RealmFileBean";
    }

    /**
     * Streams one JSON object into an unmanaged RealmFileBean, then passes it to
     * realm.GuKngMnhc8IKRMddstti and returns that call's result. Keys may come in any order,
     * unknown keys are skipped, and if a key appears twice the later value wins. A missing id key
     * throws only after the whole object has been read.
     */
    @TargetApi(11)
    public static RealmFileBean createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Becomes true when an id key is present at all, even with a null value; a null id is an
        // acceptable key because the schema marks id as optional.
        boolean jsonHasPrimaryKey = false;
        // The object is unmanaged while it is filled, so the setters below assign plain fields and
        // the primary-key rule of the proxy setter does not apply.
        final RealmFileBean obj = new RealmFileBean();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek decides between reading a string and consuming a null; for id, a null sets
                // the key to null instead of throwing.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$id(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("createTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$createTime((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'createTime' to null.");
                }
            } else if (name.equals("updateTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$updateTime((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'updateTime' to null.");
                }
            } else if (name.equals("image")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$image((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$image(null);
                }
            } else if (name.equals("originalImage")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$originalImage((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$originalImage(null);
                }
            } else if (name.equals("rotateDirection")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt reads the number as an int; a value such as 4 arrives as 4 and is
                    // stored widened to long.
                    obj.realmSet$rotateDirection((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'rotateDirection' to null.");
                }
            } else if (name.equals("cutOriginalImage")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$cutOriginalImage((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$cutOriginalImage(null);
                }
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$title((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$title(null);
                }
            } else if (name.equals("locationPoints")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$locationPoints((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$locationPoints(null);
                }
            } else if (name.equals("countPoints")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$countPoints((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$countPoints(null);
                }
            } else if (name.equals("newPoints")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$newPoints((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$newPoints(null);
                }
            } else if (name.equals("rectPoints")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$rectPoints((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$rectPoints(null);
                }
            } else if (name.equals("recognizeText")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$recognizeText((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$recognizeText(null);
                }
            } else if (name.equals("recognizeParagraph")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$recognizeParagraph((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$recognizeParagraph(null);
                }
            } else if (name.equals("contentStr")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$contentStr((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$contentStr(null);
                }
            } else if (name.equals("contentStr2")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$contentStr2((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$contentStr2(null);
                }
            } else if (name.equals("itemType")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$itemType((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'itemType' to null.");
                }
            } else if (name.equals("selectType")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$selectType((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'selectType' to null.");
                }
            } else if (name.equals("type")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$type((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
                }
            } else if (name.equals("scale")) {
                if (reader.peek() != JsonToken.NULL) {
                    // Floats are read as double and cast, so 0.1 becomes the float
                    // 0.100000001490116..., and 1e40, which is beyond the float range, becomes
                    // Infinity.
                    obj.realmSet$scale((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'scale' to null.");
                }
            } else if (name.equals("contrast")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$contrast((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'contrast' to null.");
                }
            } else if (name.equals("brightness")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$brightness((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'brightness' to null.");
                }
            } else if (name.equals("exposure")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$exposure((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'exposure' to null.");
                }
            } else if (name.equals("newRecognizeText")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$newRecognizeText((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$newRecognizeText(null);
                }
            } else if (name.equals("sourceFilterPath")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$sourceFilterPath((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$sourceFilterPath(null);
                }
            } else if (name.equals("sourceTwo")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$sourceTwo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$sourceTwo(null);
                }
            } else if (name.equals("cutOriginalTwoImage")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$cutOriginalTwoImage((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$cutOriginalTwoImage(null);
                }
            } else if (name.equals("sourceTwoFilterPath")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$sourceTwoFilterPath((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$sourceTwoFilterPath(null);
                }
            } else {
                // Any name not matched above, including one differing only in letter case, is
                // skipped with its whole value, nested objects included.
                reader.skipValue();
            }
        }
        // endObject consumes the closing brace; the primary-key check comes after it, so the
        // reader is already past the object when the exception is thrown.
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Handing the filled object to the realm comes last, so no realm call happens for input
        // that failed any check above.
        return realm.GuKngMnhc8IKRMddstti(obj);
    }

    /**
     * Writes one object into a new row and returns that row's position. A live proxy that already
     * belongs to a realm at this path is not copied; its existing row position is returned. For
     * ids "a", "b", "a" in three calls, the first two create rows and the third throws a
     * duplicate-key error.
     */
    public static long insert(Realm realm, RealmFileBean object, Map<MRM8WKsLIHudRIsdM8Jy_2, Long> cache) {
        // Frozen proxies fail this test and are copied like unmanaged objects, so writing a frozen
        // object creates a new row, or throws if its id already exists.
        if (object instanceof yTHM4SnRKyGWKHSJGHXR && !cggIdRnqWGT4dciJhoFS_2.isFrozen(object)) {
            yTHM4SnRKyGWKHSJGHXR proxy = (yTHM4SnRKyGWKHSJGHXR) object;
            // Only the file path is compared; a proxy from another realm file, or one whose realm
            // is null, goes on to be copied field by field.
            if (proxy.TdHhMIoKJdcDIRtyGyW7().GMTcMhKcqoMFTDqISwtS() != null && proxy.TdHhMIoKJdcDIRtyGyW7().GMTcMhKcqoMFTDqISwtS().getPath().equals(realm.getPath())) {
                return proxy.TdHhMIoKJdcDIRtyGyW7().JXMduKLKcgqcX8IKXdFI().XhKgd748oRTLyoLiHI8T();
            }
        }
        Table table = realm.getTable(RealmFileBean.class);
        long tableNativePtr = table.getNativePtr();
        // The column info comes from the target realm's schema rather than from the object, since
        // the object may belong to another realm or to none.
        RealmFileBeanColumnInfo columnInfo = (RealmFileBeanColumnInfo) realm.getSchema().getColumnInfo(RealmFileBean.class);
        String primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        // A null id is looked up with nativeFindFirstNull, so at most one row can hold a null key.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, columnInfo.idColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, columnInfo.idColumnIndex, primaryKeyValue);
        }
        // A new row is created with the key already set; any other match means the key is taken,
        // and throwDuplicatePrimaryKeyException is called instead.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.idColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The mapping is recorded before the other fields are written, so if a later write fails
        // the cache already points at the partly filled row.
        cache.put(object, rowIndex);
        // Required numeric columns are written unconditionally; the final false is passed on every
        // write in the insert paths, unlike the true that the proxy setters pass.
        Table.nativeSetLong(tableNativePtr, columnInfo.createTimeColumnIndex, rowIndex, object.realmGet$createTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateTimeColumnIndex, rowIndex, object.realmGet$updateTime(), false);
        // A null string is simply not written here; the row is newly created, so unlike
        // insertOrUpdate there is no old value to clear.
        String realmGet$image = object.realmGet$image();
        if (realmGet$image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageColumnIndex, rowIndex, realmGet$image, false);
        }
        String realmGet$originalImage = object.realmGet$originalImage();
        if (realmGet$originalImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originalImageColumnIndex, rowIndex, realmGet$originalImage, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.rotateDirectionColumnIndex, rowIndex, object.realmGet$rotateDirection(), false);
        String realmGet$cutOriginalImage = object.realmGet$cutOriginalImage();
        if (realmGet$cutOriginalImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cutOriginalImageColumnIndex, rowIndex, realmGet$cutOriginalImage, false);
        }
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColumnIndex, rowIndex, realmGet$title, false);
        }
        String realmGet$locationPoints = object.realmGet$locationPoints();
        if (realmGet$locationPoints != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.locationPointsColumnIndex, rowIndex, realmGet$locationPoints, false);
        }
        String realmGet$countPoints = object.realmGet$countPoints();
        if (realmGet$countPoints != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countPointsColumnIndex, rowIndex, realmGet$countPoints, false);
        }
        String realmGet$newPoints = object.realmGet$newPoints();
        if (realmGet$newPoints != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.newPointsColumnIndex, rowIndex, realmGet$newPoints, false);
        }
        String realmGet$rectPoints = object.realmGet$rectPoints();
        if (realmGet$rectPoints != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rectPointsColumnIndex, rowIndex, realmGet$rectPoints, false);
        }
        String realmGet$recognizeText = object.realmGet$recognizeText();
        if (realmGet$recognizeText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.recognizeTextColumnIndex, rowIndex, realmGet$recognizeText, false);
        }
        String realmGet$recognizeParagraph = object.realmGet$recognizeParagraph();
        if (realmGet$recognizeParagraph != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.recognizeParagraphColumnIndex, rowIndex, realmGet$recognizeParagraph, false);
        }
        String realmGet$contentStr = object.realmGet$contentStr();
        if (realmGet$contentStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentStrColumnIndex, rowIndex, realmGet$contentStr, false);
        }
        String realmGet$contentStr2 = object.realmGet$contentStr2();
        if (realmGet$contentStr2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentStr2ColumnIndex, rowIndex, realmGet$contentStr2, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.itemTypeColumnIndex, rowIndex, object.realmGet$itemType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.selectTypeColumnIndex, rowIndex, object.realmGet$selectType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.typeColumnIndex, rowIndex, object.realmGet$type(), false);
        // Floats are written with nativeSetFloat exactly as returned by the getter, with no
        // rounding or range check.
        Table.nativeSetFloat(tableNativePtr, columnInfo.scaleColumnIndex, rowIndex, object.realmGet$scale(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.contrastColumnIndex, rowIndex, object.realmGet$contrast(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.brightnessColumnIndex, rowIndex, object.realmGet$brightness(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.exposureColumnIndex, rowIndex, object.realmGet$exposure(), false);
        String realmGet$newRecognizeText = object.realmGet$newRecognizeText();
        if (realmGet$newRecognizeText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.newRecognizeTextColumnIndex, rowIndex, realmGet$newRecognizeText, false);
        }
        String realmGet$sourceFilterPath = object.realmGet$sourceFilterPath();
        if (realmGet$sourceFilterPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sourceFilterPathColumnIndex, rowIndex, realmGet$sourceFilterPath, false);
        }
        String realmGet$sourceTwo = object.realmGet$sourceTwo();
        if (realmGet$sourceTwo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sourceTwoColumnIndex, rowIndex, realmGet$sourceTwo, false);
        }
        String realmGet$cutOriginalTwoImage = object.realmGet$cutOriginalTwoImage();
        if (realmGet$cutOriginalTwoImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cutOriginalTwoImageColumnIndex, rowIndex, realmGet$cutOriginalTwoImage, false);
        }
        String realmGet$sourceTwoFilterPath = object.realmGet$sourceTwoFilterPath();
        if (realmGet$sourceTwoFilterPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sourceTwoFilterPathColumnIndex, rowIndex, realmGet$sourceTwoFilterPath, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert that shares one table handle and one column info for the whole iterator.
     * It records each written object in cache and returns nothing, so callers read row positions
     * from the cache.
     */
    public static void insert(Realm realm, Iterator<? extends MRM8WKsLIHudRIsdM8Jy_2> objects, Map<MRM8WKsLIHudRIsdM8Jy_2, Long> cache) {
        Table table = realm.getTable(RealmFileBean.class);
        long tableNativePtr = table.getNativePtr();
        RealmFileBeanColumnInfo columnInfo = (RealmFileBeanColumnInfo) realm.getSchema().getColumnInfo(RealmFileBean.class);
        String primaryKeyValue;
        long rowIndex = Table.NO_MATCH;
        while (objects.hasNext()) {
            RealmFileBean object = (RealmFileBean) objects.next();
            // An object already in the cache is skipped, so the same Java instance passed twice is
            // written once; two different instances with equal ids still hit the duplicate check
            // below.
            if(cache.containsKey(object)) {
                continue;
            }
            // A live proxy at this realm's path is recorded with its existing row position and
            // skipped, the same shortcut the single insert takes.
            if (object instanceof yTHM4SnRKyGWKHSJGHXR && !cggIdRnqWGT4dciJhoFS_2.isFrozen(object)) {
                yTHM4SnRKyGWKHSJGHXR proxy = (yTHM4SnRKyGWKHSJGHXR) object;
                if (proxy.TdHhMIoKJdcDIRtyGyW7().GMTcMhKcqoMFTDqISwtS() != null && proxy.TdHhMIoKJdcDIRtyGyW7().GMTcMhKcqoMFTDqISwtS().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.TdHhMIoKJdcDIRtyGyW7().JXMduKLKcgqcX8IKXdFI().XhKgd748oRTLyoLiHI8T());
                    continue;
                }
            }
            primaryKeyValue = object.realmGet$id();
            // rowIndex is reset for each object so that a match from the previous object cannot
            // leak into this lookup.
            rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, columnInfo.idColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, columnInfo.idColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.idColumnIndex, primaryKeyValue);
            } else {
                // A duplicate id throws in the middle of the loop; rows written for earlier
                // objects stay in the table and stay in the cache.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.createTimeColumnIndex, rowIndex, object.realmGet$createTime(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.updateTimeColumnIndex, rowIndex, object.realmGet$updateTime(), false);
            // As in the single insert, null strings are skipped because the row was just created
            // for this object.
            String realmGet$image = object.realmGet$image();
            if (realmGet$image != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageColumnIndex, rowIndex, realmGet$image, false);
            }
            String realmGet$originalImage = object.realmGet$originalImage();
            if (realmGet$originalImage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.originalImageColumnIndex, rowIndex, realmGet$originalImage, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.rotateDirectionColumnIndex, rowIndex, object.realmGet$rotateDirection(), false);
            String realmGet$cutOriginalImage = object.realmGet$cutOriginalImage();
            if (realmGet$cutOriginalImage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cutOriginalImageColumnIndex, rowIndex, realmGet$cutOriginalImage, false);
            }
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColumnIndex, rowIndex, realmGet$title, false);
            }
            String realmGet$locationPoints = object.realmGet$locationPoints();
            if (realmGet$locationPoints != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.locationPointsColumnIndex, rowIndex, realmGet$locationPoints, false);
            }
            String realmGet$countPoints = object.realmGet$countPoints();
            if (realmGet$countPoints != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.countPointsColumnIndex, rowIndex, realmGet$countPoints, false);
            }
            String realmGet$newPoints = object.realmGet$newPoints();
            if (realmGet$newPoints != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.newPointsColumnIndex, rowIndex, realmGet$newPoints, false);
            }
            String realmGet$rectPoints = object.realmGet$rectPoints();
            if (realmGet$rectPoints != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.rectPointsColumnIndex, rowIndex, realmGet$rectPoints, false);
            }
            String realmGet$recognizeText = object.realmGet$recognizeText();
            if (realmGet$recognizeText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.recognizeTextColumnIndex, rowIndex, realmGet$recognizeText, false);
            }
            String realmGet$recognizeParagraph = object.realmGet$recognizeParagraph();
            if (realmGet$recognizeParagraph != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.recognizeParagraphColumnIndex, rowIndex, realmGet$recognizeParagraph, false);
            }
            String realmGet$contentStr = object.realmGet$contentStr();
            if (realmGet$contentStr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contentStrColumnIndex, rowIndex, realmGet$contentStr, false);
            }
            String realmGet$contentStr2 = object.realmGet$contentStr2();
            if (realmGet$contentStr2 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contentStr2ColumnIndex, rowIndex, realmGet$contentStr2, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.itemTypeColumnIndex, rowIndex, object.realmGet$itemType(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.selectTypeColumnIndex, rowIndex, object.realmGet$selectType(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.typeColumnIndex, rowIndex, object.realmGet$type(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.scaleColumnIndex, rowIndex, object.realmGet$scale(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.contrastColumnIndex, rowIndex, object.realmGet$contrast(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.brightnessColumnIndex, rowIndex, object.realmGet$brightness(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.exposureColumnIndex, rowIndex, object.realmGet$exposure(), false);
            String realmGet$newRecognizeText = object.realmGet$newRecognizeText();
            if (realmGet$newRecognizeText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.newRecognizeTextColumnIndex, rowIndex, realmGet$newRecognizeText, false);
            }
            String realmGet$sourceFilterPath = object.realmGet$sourceFilterPath();
            if (realmGet$sourceFilterPath != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sourceFilterPathColumnIndex, rowIndex, realmGet$sourceFilterPath, false);
            }
            String realmGet$sourceTwo = object.realmGet$sourceTwo();
            if (realmGet$sourceTwo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sourceTwoColumnIndex, rowIndex, realmGet$sourceTwo, false);
            }
            String realmGet$cutOriginalTwoImage = object.realmGet$cutOriginalTwoImage();
            if (realmGet$cutOriginalTwoImage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cutOriginalTwoImageColumnIndex, rowIndex, realmGet$cutOriginalTwoImage, false);
            }
            String realmGet$sourceTwoFilterPath = object.realmGet$sourceTwoFilterPath();
            if (realmGet$sourceTwoFilterPath != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sourceTwoFilterPathColumnIndex, rowIndex, realmGet$sourceTwoFilterPath, false);
            }
        }
    }

    /**
     * Writes one object by id, reusing the row that already holds the id and creating one only if
     * none does, then returns the row position. Unlike insert it does not throw on an existing
     * key. For an existing row with id "a" and title "x", an object with id "a" and a null title
     * leaves the row with a null title.
     */
    public static long insertOrUpdate(Realm realm, RealmFileBean object, Map<MRM8WKsLIHudRIsdM8Jy_2, Long> cache) {
        if (object instanceof yTHM4SnRKyGWKHSJGHXR && !cggIdRnqWGT4dciJhoFS_2.isFrozen(object)) {
            yTHM4SnRKyGWKHSJGHXR proxy = (yTHM4SnRKyGWKHSJGHXR) object;
            if (proxy.TdHhMIoKJdcDIRtyGyW7().GMTcMhKcqoMFTDqISwtS() != null && proxy.TdHhMIoKJdcDIRtyGyW7().GMTcMhKcqoMFTDqISwtS().getPath().equals(realm.getPath())) {
                return proxy.TdHhMIoKJdcDIRtyGyW7().JXMduKLKcgqcX8IKXdFI().XhKgd748oRTLyoLiHI8T();
            }
        }
        Table table = realm.getTable(RealmFileBean.class);
        long tableNativePtr = table.getNativePtr();
        RealmFileBeanColumnInfo columnInfo = (RealmFileBeanColumnInfo) realm.getSchema().getColumnInfo(RealmFileBean.class);
        String primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, columnInfo.idColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, columnInfo.idColumnIndex, primaryKeyValue);
        }
        // No duplicate check: a match means the row is reused and every column is overwritten
        // below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.idColumnIndex, primaryKeyValue);
        }
        // The cache records the object against the reused or new row before the fields are
        // written.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.createTimeColumnIndex, rowIndex, object.realmGet$createTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateTimeColumnIndex, rowIndex, object.realmGet$updateTime(), false);
        String realmGet$image = object.realmGet$image();
        if (realmGet$image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageColumnIndex, rowIndex, realmGet$image, false);
        } else {
            // The explicit null write is needed because the row may already exist; skipping it, as
            // insert does, would leave the old string in place.
            Table.nativeSetNull(tableNativePtr, columnInfo.imageColumnIndex, rowIndex, false);
        }
        String realmGet$originalImage = object.realmGet$originalImage();
        if (realmGet$originalImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originalImageColumnIndex, rowIndex, realmGet$originalImage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.originalImageColumnIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.rotateDirectionColumnIndex, rowIndex, object.realmGet$rotateDirection(), false);
        String realmGet$cutOriginalImage = object.realmGet$cutOriginalImage();
        if (realmGet$cutOriginalImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cutOriginalImageColumnIndex, rowIndex, realmGet$cutOriginalImage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cutOriginalImageColumnIndex, rowIndex, false);
        }
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColumnIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColumnIndex, rowIndex, false);
        }
        String realmGet$locationPoints = object.realmGet$locationPoints();
        if (realmGet$locationPoints != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.locationPointsColumnIndex, rowIndex, realmGet$locationPoints, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.locationPointsColumnIndex, rowIndex, false);
        }
        String realmGet$countPoints = object.realmGet$countPoints();
        if (realmGet$countPoints != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countPointsColumnIndex, rowIndex, realmGet$countPoints, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.countPointsColumnIndex, rowIndex, false);
        }
        String realmGet$newPoints = object.realmGet$newPoints();
        if (realmGet$newPoints != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.newPointsColumnIndex, rowIndex, realmGet$newPoints, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.newPointsColumnIndex, rowIndex, false);
        }
        String realmGet$rectPoints = object.realmGet$rectPoints();
        if (realmGet$rectPoints != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rectPointsColumnIndex, rowIndex, realmGet$rectPoints, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rectPointsColumnIndex, rowIndex, false);
        }
        String realmGet$recognizeText = object.realmGet$recognizeText();
        if (realmGet$recognizeText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.recognizeTextColumnIndex, rowIndex, realmGet$recognizeText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.recognizeTextColumnIndex, rowIndex, false);
        }
        String realmGet$recognizeParagraph = object.realmGet$recognizeParagraph();
        if (realmGet$recognizeParagraph != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.recognizeParagraphColumnIndex, rowIndex, realmGet$recognizeParagraph, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.recognizeParagraphColumnIndex, rowIndex, false);
        }
        String realmGet$contentStr = object.realmGet$contentStr();
        if (realmGet$contentStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentStrColumnIndex, rowIndex, realmGet$contentStr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentStrColumnIndex, rowIndex, false);
        }
        String realmGet$contentStr2 = object.realmGet$contentStr2();
        if (realmGet$contentStr2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentStr2ColumnIndex, rowIndex, realmGet$contentStr2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentStr2ColumnIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.itemTypeColumnIndex, rowIndex, object.realmGet$itemType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.selectTypeColumnIndex, rowIndex, object.realmGet$selectType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.typeColumnIndex, rowIndex, object.realmGet$type(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.scaleColumnIndex, rowIndex, object.realmGet$scale(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.contrastColumnIndex, rowIndex, object.realmGet$contrast(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.brightnessColumnIndex, rowIndex, object.realmGet$brightness(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.exposureColumnIndex, rowIndex, object.realmGet$exposure(), false);
        String realmGet$newRecognizeText = object.realmGet$newRecognizeText();
        if (realmGet$newRecognizeText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.newRecognizeTextColumnIndex, rowIndex, realmGet$newRecognizeText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.newRecognizeTextColumnIndex, rowIndex, false);
        }
        String realmGet$sourceFilterPath = object.realmGet$sourceFilterPath();
        if (realmGet$sourceFilterPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sourceFilterPathColumnIndex, rowIndex, realmGet$sourceFilterPath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sourceFilterPathColumnIndex, rowIndex, false);
        }
        String realmGet$sourceTwo = object.realmGet$sourceTwo();
        if (realmGet$sourceTwo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sourceTwoColumnIndex, rowIndex, realmGet$sourceTwo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sourceTwoColumnIndex, rowIndex, false);
        }
        String realmGet$cutOriginalTwoImage = object.realmGet$cutOriginalTwoImage();
        if (realmGet$cutOriginalTwoImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cutOriginalTwoImageColumnIndex, rowIndex, realmGet$cutOriginalTwoImage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cutOriginalTwoImageColumnIndex, rowIndex, false);
        }
        String realmGet$sourceTwoFilterPath = object.realmGet$sourceTwoFilterPath();
        if (realmGet$sourceTwoFilterPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sourceTwoFilterPathColumnIndex, rowIndex, realmGet$sourceTwoFilterPath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sourceTwoFilterPathColumnIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate that shares one table handle and column info. Each object either
     * reuses the row holding its id or gets a new one, and every column is rewritten, nulls
     * included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends MRM8WKsLIHudRIsdM8Jy_2> objects, Map<MRM8WKsLIHudRIsdM8Jy_2, Long> cache) {
        Table table = realm.getTable(RealmFileBean.class);
        long tableNativePtr = table.getNativePtr();
        RealmFileBeanColumnInfo columnInfo = (RealmFileBeanColumnInfo) realm.getSchema().getColumnInfo(RealmFileBean.class);
        String primaryKeyValue;
        long rowIndex = Table.NO_MATCH;
        while (objects.hasNext()) {
            RealmFileBean object = (RealmFileBean) objects.next();
            // Objects already mapped in the cache are skipped, so an instance seen earlier in this
            // or a previous call is not written again.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof yTHM4SnRKyGWKHSJGHXR && !cggIdRnqWGT4dciJhoFS_2.isFrozen(object)) {
                yTHM4SnRKyGWKHSJGHXR proxy = (yTHM4SnRKyGWKHSJGHXR) object;
                if (proxy.TdHhMIoKJdcDIRtyGyW7().GMTcMhKcqoMFTDqISwtS() != null && proxy.TdHhMIoKJdcDIRtyGyW7().GMTcMhKcqoMFTDqISwtS().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.TdHhMIoKJdcDIRtyGyW7().JXMduKLKcgqcX8IKXdFI().XhKgd748oRTLyoLiHI8T());
                    continue;
                }
            }
            primaryKeyValue = object.realmGet$id();
            rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, columnInfo.idColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, columnInfo.idColumnIndex, primaryKeyValue);
            }
            // Two different instances with the same id both land on the same row, and the later
            // one's values win.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.idColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.createTimeColumnIndex, rowIndex, object.realmGet$createTime(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.updateTimeColumnIndex, rowIndex, object.realmGet$updateTime(), false);
            String realmGet$image = object.realmGet$image();
            if (realmGet$image != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageColumnIndex, rowIndex, realmGet$image, false);
            } else {
                // Clears old values on reused rows, for the same reason as in the single
                // insertOrUpdate.
                Table.nativeSetNull(tableNativePtr, columnInfo.imageColumnIndex, rowIndex, false);
            }
            String realmGet$originalImage = object.realmGet$originalImage();
            if (realmGet$originalImage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.originalImageColumnIndex, rowIndex, realmGet$originalImage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.originalImageColumnIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.rotateDirectionColumnIndex, rowIndex, object.realmGet$rotateDirection(), false);
            String realmGet$cutOriginalImage = object.realmGet$cutOriginalImage();
            if (realmGet$cutOriginalImage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cutOriginalImageColumnIndex, rowIndex, realmGet$cutOriginalImage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cutOriginalImageColumnIndex, rowIndex, false);
            }
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColumnIndex, rowIndex, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleColumnIndex, rowIndex, false);
            }
            String realmGet$locationPoints = object.realmGet$locationPoints();
            if (realmGet$locationPoints != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.locationPointsColumnIndex, rowIndex, realmGet$locationPoints, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.locationPointsColumnIndex, rowIndex, false);
            }
            String realmGet$countPoints = object.realmGet$countPoints();
            if (realmGet$countPoints != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.countPointsColumnIndex, rowIndex, realmGet$countPoints, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.countPointsColumnIndex, rowIndex, false);
            }
            String realmGet$newPoints = object.realmGet$newPoints();
            if (realmGet$newPoints != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.newPointsColumnIndex, rowIndex, realmGet$newPoints, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.newPointsColumnIndex, rowIndex, false);
            }
            String realmGet$rectPoints = object.realmGet$rectPoints();
            if (realmGet$rectPoints != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.rectPointsColumnIndex, rowIndex, realmGet$rectPoints, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.rectPointsColumnIndex, rowIndex, false);
            }
            String realmGet$recognizeText = object.realmGet$recognizeText();
            if (realmGet$recognizeText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.recognizeTextColumnIndex, rowIndex, realmGet$recognizeText, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.recognizeTextColumnIndex, rowIndex, false);
            }
            String realmGet$recognizeParagraph = object.realmGet$recognizeParagraph();
            if (realmGet$recognizeParagraph != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.recognizeParagraphColumnIndex, rowIndex, realmGet$recognizeParagraph, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.recognizeParagraphColumnIndex, rowIndex, false);
            }
            String realmGet$contentStr = object.realmGet$contentStr();
            if (realmGet$contentStr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contentStrColumnIndex, rowIndex, realmGet$contentStr, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.contentStrColumnIndex, rowIndex, false);
            }
            String realmGet$contentStr2 = object.realmGet$contentStr2();
            if (realmGet$contentStr2 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contentStr2ColumnIndex, rowIndex, realmGet$contentStr2, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.contentStr2ColumnIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.itemTypeColumnIndex, rowIndex, object.realmGet$itemType(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.selectTypeColumnIndex, rowIndex, object.realmGet$selectType(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.typeColumnIndex, rowIndex, object.realmGet$type(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.scaleColumnIndex, rowIndex, object.realmGet$scale(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.contrastColumnIndex, rowIndex, object.realmGet$contrast(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.brightnessColumnIndex, rowIndex, object.realmGet$brightness(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.exposureColumnIndex, rowIndex, object.realmGet$exposure(), false);
            String realmGet$newRecognizeText = object.realmGet$newRecognizeText();
            if (realmGet$newRecognizeText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.newRecognizeTextColumnIndex, rowIndex, realmGet$newRecognizeText, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.newRecognizeTextColumnIndex, rowIndex, false);
            }
            String realmGet$sourceFilterPath = object.realmGet$sourceFilterPath();
            if (realmGet$sourceFilterPath != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sourceFilterPathColumnIndex, rowIndex, realmGet$sourceFilterPath, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sourceFilterPathColumnIndex, rowIndex, false);
            }
            String realmGet$sourceTwo = object.realmGet$sourceTwo();
            if (realmGet$sourceTwo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sourceTwoColumnIndex, rowIndex, realmGet$sourceTwo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sourceTwoColumnIndex, rowIndex, false);
            }
            String realmGet$cutOriginalTwoImage = object.realmGet$cutOriginalTwoImage();
            if (realmGet$cutOriginalTwoImage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cutOriginalTwoImageColumnIndex, rowIndex, realmGet$cutOriginalTwoImage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cutOriginalTwoImageColumnIndex, rowIndex, false);
            }
            String realmGet$sourceTwoFilterPath = object.realmGet$sourceTwoFilterPath();
            if (realmGet$sourceTwoFilterPath != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sourceTwoFilterPathColumnIndex, rowIndex, realmGet$sourceTwoFilterPath, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sourceTwoFilterPathColumnIndex, rowIndex, false);
            }
        }
    }

    /**
     * Applies a JSONObject to a managed proxy, either a row found by id when update is true or a
     * newly created one, and returns it. Only keys present in the JSON are written; absent keys
     * keep the row's values. Because the row exists before the fields are parsed, a later
     * exception such as a null "scale" leaves it created with the earlier keys already written.
     */
    public static RealmFileBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Passed to createObjectInternal so that no field is excluded when the object is created.
        final List<String> excludeFields = Collections.<String> emptyList();
        GMTcMhKcqoMFTDqISwtS obj = null;
        if (update) {
            Table table = realm.getTable(RealmFileBean.class);
            RealmFileBeanColumnInfo columnInfo = (RealmFileBeanColumnInfo) realm.getSchema().getColumnInfo(RealmFileBean.class);
            long pkColumnIndex = columnInfo.idColumnIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json reports isNull as true both for a JSON null and for a missing key. With
            // update true and no id key, a row with a null id is therefore looked up and, if
            // found, updated; the missing-key error below applies only when no such row exists.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is filled just before construction so that the new proxy can
                    // bind to this row, and the finally block clears it even if construction
                    // throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RealmFileBean.class), false, Collections.<String> emptyList());
                    obj = new GMTcMhKcqoMFTDqISwtS();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched; the new object is created with its key
        // in one step, since the proxy's id setter refuses later changes.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (GMTcMhKcqoMFTDqISwtS) realm.createObjectInternal(RealmFileBean.class, null, true, excludeFields);
                } else {
                    obj = (GMTcMhKcqoMFTDqISwtS) realm.createObjectInternal(RealmFileBean.class, json.getString("id"), true, excludeFields);
                }
            } else {
                // A JSON object without an id key cannot create a row, so it is rejected before
                // any field is read.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Absent keys are skipped entirely, while present keys holding null throw for required
        // numeric fields; getLong and the similar getters may throw JSONException for values they
        // cannot convert.
        if (json.has("createTime")) {
            if (json.isNull("createTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createTime' to null.");
            } else {
                obj.realmSet$createTime((long) json.getLong("createTime"));
            }
        }
        if (json.has("updateTime")) {
            if (json.isNull("updateTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updateTime' to null.");
            } else {
                obj.realmSet$updateTime((long) json.getLong("updateTime"));
            }
        }
        // For optional strings a JSON null clears the column through the proxy setter, and a
        // present value replaces it.
        if (json.has("image")) {
            if (json.isNull("image")) {
                obj.realmSet$image(null);
            } else {
                obj.realmSet$image((String) json.getString("image"));
            }
        }
        if (json.has("originalImage")) {
            if (json.isNull("originalImage")) {
                obj.realmSet$originalImage(null);
            } else {
                obj.realmSet$originalImage((String) json.getString("originalImage"));
            }
        }
        if (json.has("rotateDirection")) {
            if (json.isNull("rotateDirection")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rotateDirection' to null.");
            } else {
                obj.realmSet$rotateDirection((int) json.getInt("rotateDirection"));
            }
        }
        if (json.has("cutOriginalImage")) {
            if (json.isNull("cutOriginalImage")) {
                obj.realmSet$cutOriginalImage(null);
            } else {
                obj.realmSet$cutOriginalImage((String) json.getString("cutOriginalImage"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("locationPoints")) {
            if (json.isNull("locationPoints")) {
                obj.realmSet$locationPoints(null);
            } else {
                obj.realmSet$locationPoints((String) json.getString("locationPoints"));
            }
        }
        if (json.has("countPoints")) {
            if (json.isNull("countPoints")) {
                obj.realmSet$countPoints(null);
            } else {
                obj.realmSet$countPoints((String) json.getString("countPoints"));
            }
        }
        if (json.has("newPoints")) {
            if (json.isNull("newPoints")) {
                obj.realmSet$newPoints(null);
            } else {
                obj.realmSet$newPoints((String) json.getString("newPoints"));
            }
        }
        if (json.has("rectPoints")) {
            if (json.isNull("rectPoints")) {
                obj.realmSet$rectPoints(null);
            } else {
                obj.realmSet$rectPoints((String) json.getString("rectPoints"));
            }
        }
        if (json.has("recognizeText")) {
            if (json.isNull("recognizeText")) {
                obj.realmSet$recognizeText(null);
            } else {
                obj.realmSet$recognizeText((String) json.getString("recognizeText"));
            }
        }
        if (json.has("recognizeParagraph")) {
            if (json.isNull("recognizeParagraph")) {
                obj.realmSet$recognizeParagraph(null);
            } else {
                obj.realmSet$recognizeParagraph((String) json.getString("recognizeParagraph"));
            }
        }
        if (json.has("contentStr")) {
            if (json.isNull("contentStr")) {
                obj.realmSet$contentStr(null);
            } else {
                obj.realmSet$contentStr((String) json.getString("contentStr"));
            }
        }
        if (json.has("contentStr2")) {
            if (json.isNull("contentStr2")) {
                obj.realmSet$contentStr2(null);
            } else {
                obj.realmSet$contentStr2((String) json.getString("contentStr2"));
            }
        }
        if (json.has("itemType")) {
            if (json.isNull("itemType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'itemType' to null.");
            } else {
                obj.realmSet$itemType((int) json.getInt("itemType"));
            }
        }
        if (json.has("selectType")) {
            if (json.isNull("selectType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'selectType' to null.");
            } else {
                obj.realmSet$selectType((int) json.getInt("selectType"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            } else {
                obj.realmSet$type((int) json.getInt("type"));
            }
        }
        // getDouble is narrowed to float, so JSON values beyond the float range turn into Infinity
        // when stored.
        if (json.has("scale")) {
            if (json.isNull("scale")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'scale' to null.");
            } else {
                obj.realmSet$scale((float) json.getDouble("scale"));
            }
        }
        if (json.has("contrast")) {
            if (json.isNull("contrast")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'contrast' to null.");
            } else {
                obj.realmSet$contrast((float) json.getDouble("contrast"));
            }
        }
        if (json.has("brightness")) {
            if (json.isNull("brightness")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'brightness' to null.");
            } else {
                obj.realmSet$brightness((float) json.getDouble("brightness"));
            }
        }
        if (json.has("exposure")) {
            if (json.isNull("exposure")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'exposure' to null.");
            } else {
                obj.realmSet$exposure((float) json.getDouble("exposure"));
            }
        }
        if (json.has("newRecognizeText")) {
            if (json.isNull("newRecognizeText")) {
                obj.realmSet$newRecognizeText(null);
            } else {
                obj.realmSet$newRecognizeText((String) json.getString("newRecognizeText"));
            }
        }
        if (json.has("sourceFilterPath")) {
            if (json.isNull("sourceFilterPath")) {
                obj.realmSet$sourceFilterPath(null);
            } else {
                obj.realmSet$sourceFilterPath((String) json.getString("sourceFilterPath"));
            }
        }
        if (json.has("sourceTwo")) {
            if (json.isNull("sourceTwo")) {
                obj.realmSet$sourceTwo(null);
            } else {
                obj.realmSet$sourceTwo((String) json.getString("sourceTwo"));
            }
        }
        if (json.has("cutOriginalTwoImage")) {
            if (json.isNull("cutOriginalTwoImage")) {
                obj.realmSet$cutOriginalTwoImage(null);
            } else {
                obj.realmSet$cutOriginalTwoImage((String) json.getString("cutOriginalTwoImage"));
            }
        }
        if (json.has("sourceTwoFilterPath")) {
            if (json.isNull("sourceTwoFilterPath")) {
                obj.realmSet$sourceTwoFilterPath(null);
            } else {
                obj.realmSet$sourceTwoFilterPath((String) json.getString("sourceTwoFilterPath"));
            }
        }
        return obj;
    }

    /**
     * Returns a managed RealmFileBean for object. A live proxy from this realm file is returned as
     * it is, and an object already in the cache returns its cached proxy. With update true and a
     * row holding the same id, that row is overwritten through update; otherwise a new row is made
     * through copy.
     */
    public static RealmFileBean copyOrUpdate(Realm realm, RealmFileBeanColumnInfo columnInfo, RealmFileBean object, boolean update, Map<MRM8WKsLIHudRIsdM8Jy_2, yTHM4SnRKyGWKHSJGHXR> cache, Set<IJuGShTWsosHIIwyHDML_2> flags) {
        // Frozen proxies skip this block, so they are never returned as is and are copied like
        // unmanaged objects.
        if (object instanceof yTHM4SnRKyGWKHSJGHXR && !cggIdRnqWGT4dciJhoFS_2.isFrozen(object)) {
            yTHM4SnRKyGWKHSJGHXR proxy = (yTHM4SnRKyGWKHSJGHXR) object;
            if (proxy.TdHhMIoKJdcDIRtyGyW7().GMTcMhKcqoMFTDqISwtS() != null) {
                final BaseRealm otherRealm = proxy.TdHhMIoKJdcDIRtyGyW7().GMTcMhKcqoMFTDqISwtS();
                // A live proxy owned by a realm on another thread is rejected before anything is
                // read from it.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file means the object is already managed here, so it is
                // returned without copying.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A cache hit returns the proxy made for this object earlier in the same operation, which
        // keeps one managed object per source object.
        yTHM4SnRKyGWKHSJGHXR cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmFileBean) cachedRealmObject;
        }

        RealmFileBean realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RealmFileBean.class);
            long pkColumnIndex = columnInfo.idColumnIndex;
            long rowIndex = Table.NO_MATCH;
            // A null id searches for the row with a null key, matching how insert and the JSON
            // paths treat null keys.
            if (object.realmGet$id() == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, object.realmGet$id());
            }
            // No matching row turns the update into a plain copy.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The proxy is built inside a set and clear pair, so it is bound to the found
                    // row, and the finally block clears the context even if construction fails.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new GMTcMhKcqoMFTDqISwtS();
                    // The cache entry is made before update runs, so a repeat of the same source
                    // object later in the operation gets this proxy back.
                    cache.put(object, (yTHM4SnRKyGWKHSJGHXR) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // update overwrites the found row with object's values; copy creates a new row. The update
        // flag is passed to copy, but the branch has already been decided here.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject's values and returns a proxy bound to it, or returns the
     * cached proxy if this object was already copied. Nothing here checks whether the id is
     * already in use; how the builder handles a taken id is left to createNewObject.
     */
    public static RealmFileBean copy(Realm realm, RealmFileBeanColumnInfo columnInfo, RealmFileBean newObject, boolean update, Map<MRM8WKsLIHudRIsdM8Jy_2, yTHM4SnRKyGWKHSJGHXR> cache, Set<IJuGShTWsosHIIwyHDML_2> flags) {
        yTHM4SnRKyGWKHSJGHXR cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmFileBean) cachedRealmObject;
        }
        Table table = realm.getTable(RealmFileBean.class);
        // The caller's flags are given to the builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The id goes into the builder together with the other fields, so the row gets its key
        // when it is created rather than through the proxy's id setter.
        builder.addString(columnInfo.idColumnIndex, newObject.realmGet$id());
        builder.addInteger(columnInfo.createTimeColumnIndex, newObject.realmGet$createTime());
        builder.addInteger(columnInfo.updateTimeColumnIndex, newObject.realmGet$updateTime());
        builder.addString(columnInfo.imageColumnIndex, newObject.realmGet$image());
        builder.addString(columnInfo.originalImageColumnIndex, newObject.realmGet$originalImage());
        builder.addInteger(columnInfo.rotateDirectionColumnIndex, newObject.realmGet$rotateDirection());
        builder.addString(columnInfo.cutOriginalImageColumnIndex, newObject.realmGet$cutOriginalImage());
        builder.addString(columnInfo.titleColumnIndex, newObject.realmGet$title());
        builder.addString(columnInfo.locationPointsColumnIndex, newObject.realmGet$locationPoints());
        builder.addString(columnInfo.countPointsColumnIndex, newObject.realmGet$countPoints());
        builder.addString(columnInfo.newPointsColumnIndex, newObject.realmGet$newPoints());
        builder.addString(columnInfo.rectPointsColumnIndex, newObject.realmGet$rectPoints());
        builder.addString(columnInfo.recognizeTextColumnIndex, newObject.realmGet$recognizeText());
        builder.addString(columnInfo.recognizeParagraphColumnIndex, newObject.realmGet$recognizeParagraph());
        builder.addString(columnInfo.contentStrColumnIndex, newObject.realmGet$contentStr());
        builder.addString(columnInfo.contentStr2ColumnIndex, newObject.realmGet$contentStr2());
        builder.addInteger(columnInfo.itemTypeColumnIndex, newObject.realmGet$itemType());
        builder.addInteger(columnInfo.selectTypeColumnIndex, newObject.realmGet$selectType());
        builder.addInteger(columnInfo.typeColumnIndex, newObject.realmGet$type());
        builder.addFloat(columnInfo.scaleColumnIndex, newObject.realmGet$scale());
        builder.addFloat(columnInfo.contrastColumnIndex, newObject.realmGet$contrast());
        builder.addFloat(columnInfo.brightnessColumnIndex, newObject.realmGet$brightness());
        builder.addFloat(columnInfo.exposureColumnIndex, newObject.realmGet$exposure());
        builder.addString(columnInfo.newRecognizeTextColumnIndex, newObject.realmGet$newRecognizeText());
        builder.addString(columnInfo.sourceFilterPathColumnIndex, newObject.realmGet$sourceFilterPath());
        builder.addString(columnInfo.sourceTwoColumnIndex, newObject.realmGet$sourceTwo());
        builder.addString(columnInfo.cutOriginalTwoImageColumnIndex, newObject.realmGet$cutOriginalTwoImage());
        builder.addString(columnInfo.sourceTwoFilterPathColumnIndex, newObject.realmGet$sourceTwoFilterPath());

        // createNewObject gives the new row, and newProxyInstance binds a fresh proxy to it
        // through the object context.
        GMTcMhKcqoMFTDqISwtS realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching the proxy lets later references to the same source object in this operation
        // resolve to this row instead of creating another.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Creates a proxy bound to row. The context is filled with the realm, row, this class's column
     * info, a false flag and no excluded fields, then the proxy is constructed and the context is
     * cleared. The clear has to follow construction, or the per-thread context would still
     * describe this row for the next proxy built on the thread.
     */
    public static GMTcMhKcqoMFTDqISwtS newProxyInstance(BaseRealm baseRealm, s47KLnwH8JJdXton88yI row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The column info is taken from the realm's schema, so the proxy uses that realm's column
        // positions.
        objectContext.set(baseRealm, row, baseRealm.getSchema().getColumnInfo(RealmFileBean.class), false, Collections.<String>emptyList());
        GMTcMhKcqoMFTDqISwtS obj = new GMTcMhKcqoMFTDqISwtS();
        objectContext.clear();
        return obj;
    }

    /**
     * Public copy of the model's table name; it has to stay equal to getTableName and to the name
     * used in the schema and column info.
     */
    public static final class ClassNameInfo {
        public static final String CLASS_NAME = "RealmFileBean";
    }
}
