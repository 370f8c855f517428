/*
 * Upgrades a stored database schema one version at a time, starting from the version it was
 * written with. migrate reads the schema from the realm, then runs a chain of version checks. Each
 * matching block adds fields or tables and increments the local oldVersion, so the next block
 * matches too, and a store at version 0 passes through every step in order. New fields are paired
 * with transformers that write a default into rows. The static setDefault helpers supply those
 * defaults for the version-5 step.
 */
package migration;

import dbschema.DbSchema;
import dbschema.DynamicRow;
import dbschema.FieldOption;
import dbschema.SchemaMigration;
import dbschema.TableSchema;

import com.blankj.utilcode.util.LogUtils;

import io.realm.DynamicRealm;

public class DbMigration implements SchemaMigration {

    /**
     * Writes an empty string into sourceTwoFilterPath of the given row and serves as that field's
     * transformer in the version-5 step.
     */
    public static void setDefaultSourceTwoFilterPath(DynamicRow obj) {
        obj.set("sourceTwoFilterPath", "");
    }

    /**
     * -1 is the cardType value written into RealmFoldBean rows passed to the version-5
     * transformer.
     */
    public static void setDefaultCardType(DynamicRow obj) {
        obj.set("cardType", -1);
    }

    /**
     * Empty-string default for sourceFilterPath, applied through the version-5 transformer on
     * RealmFileBean.
     */
    public static void setDefaultSourceFilterPath(DynamicRow obj) {
        obj.set("sourceFilterPath", "");
    }

    /**
     * Empty-string default for sourceTwo, applied the same way as the other version-5 helpers.
     */
    public static void setDefaultSourceTwo(DynamicRow obj) {
        obj.set("sourceTwo", "");
    }

    /**
     * Empty-string default for cutOriginalTwoImage, the last field added in the version-5 step.
     */
    public static void setDefaultCutOriginalTwoImage(DynamicRow obj) {
        obj.set("cutOriginalTwoImage", "");
    }

    // Each step upgrades the schema by one version until the current one is reached.
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        DbSchema schema = realm.getSchema();
        LogUtils.d("数据库升级", "1111", oldVersion, newVersion);
        // Version 0 has no step of its own; incrementing it lets such a store fall straight into
        // the version-1 block.
        if (oldVersion == 0) {
            oldVersion++;
        }
        // Example: a store at version 1 runs this block and becomes 2, then the blocks for 2, 3,
        // 4, 5 and 6 run in turn within the same call. The order of these if statements matters,
        // because reordering them would skip or repeat steps.
        if (oldVersion == 1) {
            // fileType is added as required, and the transformer writes 1 into the rows it is
            // given.
            schema.get("RealmWordBean")
                    .addField("fileType", Integer.class, FieldOption.REQUIRED)
                    .transform(new TableSchema.Transformer() {
                        @Override
                        public void apply(DynamicRow obj) {
                            obj.set("fileType", 1);
                        }
                    });
            // foldSchema is fetched once and reused for both contentStr fields, each with its own
            // empty-string transformer.
            TableSchema foldSchema = schema.get("RealmFoldBean");
            foldSchema.addField("contentStr", String.class)
                    .transform(new TableSchema.Transformer() {
                        @Override
                        public void apply(DynamicRow obj) {
                            obj.set("contentStr", "");
                        }
                    });
            foldSchema.addField("contentStr2", String.class)
                    .transform(new TableSchema.Transformer() {
                        @Override
                        public void apply(DynamicRow obj) {
                            obj.set("contentStr2", "");
                        }
                    });
            oldVersion++;

        }
        if (oldVersion == 2) {
            schema.get("RealmWordBean")
                    .addField("fileType2", Integer.class, FieldOption.REQUIRED)
                    .transform(new TableSchema.Transformer() {
                        @Override
                        public void apply(DynamicRow obj) {
                            obj.set("fileType2", 1);
                        }
                    });
            oldVersion++;
        }
        if (oldVersion == 3) {
            schema.get("RealmFileBean").addField("newRecognizeText", String.class)
                    .transform(new TableSchema.Transformer() {
                        @Override
                        public void apply(DynamicRow obj) {
                            obj.set("newRecognizeText", "");
                        }
                    });
            oldVersion++;
        }
        if (oldVersion == 4) {
            // Creation is wrapped so that an exception raised while building the table does not
            // stop oldVersion from advancing to the version-5 step.
            try {
                schema.create("RealmOutFileBean")
                        .addField("id", String.class, FieldOption.PRIMARY_KEY)
                        .addField("createTime", Long.class, FieldOption.REQUIRED)
                        .addField("updateTime", Long.class, FieldOption.REQUIRED)
                        .addField("title", String.class)
                        .addField("path", String.class)
                        .addField("fileType", Integer.class, FieldOption.REQUIRED)
                        .addField("fromWx", Integer.class, FieldOption.REQUIRED)
                        .addField("size", String.class);
            } catch (Exception e) {

            }

            oldVersion++;
        }
        if (oldVersion == 5) {
            // The lambdas here delegate to the static helpers above, which keeps the version-5
            // defaults in one place.
            schema.get("RealmFoldBean")
                    .addField("cardType", Integer.class, FieldOption.REQUIRED)
                    .transform(obj -> setDefaultCardType(obj));
            TableSchema fileSchema = schema.get("RealmFileBean");
            fileSchema.addField("sourceFilterPath", String.class)
                    .transform(obj -> setDefaultSourceFilterPath(obj));
            fileSchema.addField("sourceTwo", String.class)
                    .transform(obj -> setDefaultSourceTwo(obj));
            fileSchema.addField("sourceTwoFilterPath", String.class)
                    .transform(obj -> setDefaultSourceTwoFilterPath(obj));
            fileSchema.addField("cutOriginalTwoImage", String.class)
                    .transform(obj -> setDefaultCutOriginalTwoImage(obj));
            oldVersion++;
        }
        // This last step checks for existing tables and fields before changing them, and it is the
        // only step that does not increment oldVersion.
        if (oldVersion == 6) {
            try {
                // The table is created only when get returns null, so a store that already has
                // RealmMyImportBean is left as is.
                if (schema.get("RealmMyImportBean") == null) {
                    schema.create("RealmMyImportBean")
                            .addField("id", String.class, FieldOption.PRIMARY_KEY)
                            .addField("createTime", Long.class, FieldOption.REQUIRED)
                            .addField("updateTime", Long.class, FieldOption.REQUIRED)
                            .addField("title", String.class)
                            .addField("path", String.class)
                            .addField("progress", Integer.class, FieldOption.REQUIRED)
                            .addField("fileType", Integer.class, FieldOption.REQUIRED)
                            .addField("from", Integer.class, FieldOption.REQUIRED)
                            .addField("size", String.class)
                            .addField("folderId", String.class)
                            .addField("isSelected", Boolean.class, FieldOption.REQUIRED);
                }
                TableSchema outFileSchema = schema.get("RealmOutFileBean");
                // The add is skipped when RealmOutFileBean is absent, for example if its creation
                // in step 4 threw, or when folderId already exists.
                if (outFileSchema != null && !outFileSchema.hasField("folderId")) {
                    outFileSchema.addField("folderId", String.class)
                            .transform(new TableSchema.Transformer() {
                                @Override
                                public void apply(DynamicRow obj) {
                                    obj.set("folderId", "");
                                }
                            });
                }

                TableSchema wordSchema = schema.get("RealmWordBean");
                // The same guard as for RealmOutFileBean: folderId is added to RealmWordBean only
                // when the table exists and lacks the field.
                if (wordSchema != null && !wordSchema.hasField("folderId")) {
                    wordSchema.addField("folderId", String.class)
                            .transform(new TableSchema.Transformer() {
                                @Override
                                public void apply(DynamicRow obj) {
                                    obj.set("folderId", "");
                                }
                            });
                }
            } catch (Exception e) {

            }

        }
    }
}
