/*
 * Stores scan results and Word-file records in Realm and prepares the image and .docx files they
 * point to. saveWordRecordAsync and saveScanBatch each hand a lambda to
 * RealmTransactor.executeTransactionWithSuccess, which calls saveWordRecord or saveFoldRecords
 * with the transaction's Realm. The first reports back through notifySuccess and the second
 * through doNothing. updateFilteredPicture and createWordDocument do their file work directly on
 * the calling thread and touch no database. The PicEditCropBean objects carry the paths and edit
 * settings that updateFilteredPicture rewrites and saveFoldRecords stores.
 */
package app.animation;

import json.JsonUtil;
import com.blankj.utilcode.util.ImageUtils;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import app.docx.DocxBuilder;
import app.realm.RealmTransactor;

import com.elvivan.implement_module_scanner.bean.PicEditCropBean;
import com.elvivan.module.bean.arealm.RealmFileBean;
import com.elvivan.module.bean.arealm.RealmFoldBean;
import com.elvivan.module.bean.arealm.RealmWordBean;
import com.pelrofen.scanner.ScannerSDK;


import io.realm.Realm;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.UUID;

import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;

/**
 * word文档保存
 */
public class WordDocumentHelper {

    // ==================== 接口定义 ====================

    /**
     * Word 文件保存结果回调
     * @param filePath 生成的 Word 文件路径，null 表示失败
     */
    public interface PathCallback {
        void onSuccess(String filePath);
    }

    // ==================== 公开 API ====================

    /**
     * 异步保存Word记录到数据库
     * @param title 文件标题
     * @param fileType 文件类型: 6 记为类型2，其余记为类型1
     * @param filePath 文件路径
     * @param callback 保存完成回调
     */
    public static void saveWordRecordAsync(final String filePath, final String title, final int fileType, final RealmTransactor.SuccessCallback callback) {
        // notifySuccess is passed as the success action and ignores a null callback.
        RealmTransactor.executeTransactionWithSuccess(
            realm -> {
                saveWordRecord(title, fileType, filePath, realm);
            },
            () -> notifySuccess(callback)
        );
    }

    /**
     * 保存扫描批次到数据库（异步保存）
     * @param currentItems 待保存的图片列表
     * @param currentDocId 当前文档ID
     * @param title 标题
     * @param context 上下文
     * @param mScannerSDK SDK实例
     * @param mThreadContext SDK线程上下文
     */
    public static void saveScanBatch(final List<PicEditCropBean> currentItems,
                                     final String currentDocId,
                                     final String title,
                                     final Context context,
                                     final ScannerSDK mScannerSDK,
                                     final int mThreadContext) {
        // Without a document id there is no fold to attach the images to, so nothing is written.
        if (currentDocId == null || currentDocId.isEmpty()) {
            return;
        }

        // 捕获必要的值
        final List<PicEditCropBean> items = currentItems;
        final String docId = currentDocId;

        // 使用工具类异步保存，不需要回调
        RealmTransactor.executeTransactionWithSuccess(
            realm -> {
                // No completion signal is needed, so doNothing fills the success slot.
                saveFoldRecords(docId, title, items, context, mScannerSDK, mThreadContext, realm);
            },
            WordDocumentHelper::doNothing
        );
    }

    /**
     * 处理滤镜后的图片更新
     * @param currentBean 待更新的图片Bean
     * @param url 原图片地址，用于生成高清图文件名
     * @param newPath 新文件路径
     */
    public static void updateFilteredPicture(PicEditCropBean currentBean, String url, String newPath) {
        // 删除旧的滤镜文件
        TempFileUtils.deleteFileSafely(currentBean.filterPath);
        currentBean.filterBitmap = null;

        // 更新滤镜路径和位图
        currentBean.filterPath = newPath;
        currentBean.filterBitmap = BitmapFactory.decodeFile(currentBean.filterPath);

        // 高清图为空时生成
        if (TextUtils.isEmpty(currentBean.gaoqingPath)) {
            // Built from the picture directory, the gaoqing prefix, the current millisecond time
            // and what FilePaths.getPathAfterFirstSlash returns for url. It is set only while
            // empty, so later filter changes keep the first file.
            String gaoqingPath = FilePaths.getPictureDir() + "picturegaoqing-" + System.currentTimeMillis() + FilePaths.getPathAfterFirstSlash(url);
            // Decodes the filtered file again rather than reusing filterBitmap, then saves it as
            // JPEG.
            Bitmap bitmap = BitmapFactory.decodeFile(currentBean.filterPath);
            ImageUtils.save(bitmap, new File(gaoqingPath), Bitmap.CompressFormat.JPEG);
            currentBean.gaoqingPath = gaoqingPath;
        }
    }

    /**
     * 创建Word文档
     * @param filterPath 图片路径
     * @param title 标题
     * @param callback 完成回调
     */
    public static void createWordDocument(String filterPath, String title, PathCallback callback) {
        try {
            DocxBuilder docxBuilder = new DocxBuilder();
            // The name is temp_word_, the millisecond time, the first 8 characters of a random
            // UUID and .docx, so two documents made in the same millisecond do not share a name.
            String docPath = FilePaths.getPictureDir() + "temp_word_" + System.currentTimeMillis() + "_" + UUID.randomUUID().toString().substring(0, 8) + ".docx";
            try (FileOutputStream out = new FileOutputStream(docPath);
                 // 读取图片数据
                 FileInputStream fis = new FileInputStream(filterPath)) {
            // The whole image is read into memory, with the buffer sized by available(), and
            // wrapped in a stream for addPictureData.
            byte[] bytes = new byte[fis.available()];
            fis.read(bytes);
            ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
            XWPFParagraph paragraph = docxBuilder.createParagraph();

            docxBuilder.addPictureData(bais, XWPFDocument.PICTURE_TYPE_JPEG);
            // The picture just added is last in the document's list, so its index is the size
            // minus one.
            int pictureIndex = docxBuilder.getAllPictures().size() - 1;
            // 图片以 595x846 的尺寸插入段落
            docxBuilder.addPicture(pictureIndex, 595, 846, paragraph);
            docxBuilder.write(out);
            out.close();
            }

            // The callback runs on the calling thread with the new path. On IOException or
            // InvalidFormatException it gets null instead, and other exceptions propagate without
            // calling it.
            if (callback != null) {
                callback.onSuccess(docPath);
            }
        } catch (IOException | InvalidFormatException e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onSuccess(null);
            }
        }
    }

    // ==================== 辅助方法 ====================

    /**
     * 空操作方法，用于无操作场景
     */
    public static void doNothing() {
        // 空操作，不做任何事
    }

    /**
     * 通知成功回调
     * @param callback 成功回调
     */
    public static void notifySuccess(RealmTransactor.SuccessCallback callback) {
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /**
     * 在事务中保存Word记录
     * @param title 标题
     * @param type 文件类型: 6 记为类型2，其余记为类型1
     * @param path 文件路径
     * @param realm Realm实例
     */
    public static void saveWordRecord(String title, int type, String path, Realm realm) {
        // Must run inside a write transaction; the random UUID becomes the new row's primary key.
        RealmWordBean realmWordBean = realm.createObject(RealmWordBean.class, UUID.randomUUID().toString());
        realmWordBean.setTitle(title);
        // Type 6 is stored as 2; every other value, including 0, is stored as 1.
        if (type == 6) {
            realmWordBean.setFileType(2);
        } else {
            realmWordBean.setFileType(1);
        }
        realmWordBean.setWordPath(path);
    }

    // 保存每张图片的滤镜及透视参数
    public static void saveFoldRecords(String currentDocId, String title, List<PicEditCropBean> currentItems, Context context,
                                       ScannerSDK mScannerSDK, int mThreadContext, Realm realm) {
        // Looks up the fold by its id, and its title is overwritten with the one passed in.
        RealmFoldBean foldBean = realm.where(RealmFoldBean.class).equalTo("id", currentDocId).findFirst();
        foldBean.setTitle(title);
        // Each processed item adds 20 ms to the timestamp before it is written as the fold's
        // update time; with three items starting at T, the fold ends at T+60.
        long timeStamp = System.currentTimeMillis();

        for (PicEditCropBean info : currentItems) {
            // The loop stops at the first item without a source path, so later items are not saved
            // even if they have one.
            if (TextUtils.isEmpty(info.sourcePath)) break;

            // Items whose id already has a row are updated in place, and the others get a new row.
            RealmFileBean fileBean = realm.where(RealmFileBean.class).equalTo("id", info.id).findFirst();
            timeStamp += 20;
            foldBean.setUpdateTime(timeStamp);
            if (fileBean != null) {
                fileBean.setLocationPoints(JsonUtil.toJson(info.cropPoints));
                if (TextUtils.isEmpty(info.filterPath)) {
                    // When there is no filtered file yet, the filter is applied first, and then
                    // info.filterPath is stored as the image.
                    ImageProcessor.applyFilter(info, context, mScannerSDK, mThreadContext);
                }
                fileBean.setImage(info.filterPath);
                fileBean.setRotateDirection(info.degree);
                fileBean.setScale(info.scale);
                fileBean.setBrightness(info.picEditFilterBean.brightness);
                fileBean.setContrast(info.picEditFilterBean.contrast);
                fileBean.setExposure(info.picEditFilterBean.exposure);
                fileBean.setType(info.picEditFilterBean.type);
                fileBean.setLocationPoints(JsonUtil.toJson(info.cropPoints));
                realm.insertOrUpdate(fileBean);
            } else {
                if (fileBean == null) {
                    // A new unmanaged bean with a fresh UUID that also records the source path as
                    // the original image; adding it to the fold's managed image list copies it
                    // into Realm.
                    fileBean = new RealmFileBean();
                    fileBean.setId(UUID.randomUUID().toString());
                    fileBean.setTitle(title);
                    fileBean.setOriginalImage(info.sourcePath);
                    fileBean.setRotateDirection(info.degree);
                    fileBean.setScale(info.scale);
                    fileBean.setBrightness(info.picEditFilterBean.brightness);
                    fileBean.setContrast(info.picEditFilterBean.contrast);
                    fileBean.setExposure(info.picEditFilterBean.exposure);
                    fileBean.setType(info.picEditFilterBean.type);
                    fileBean.setLocationPoints(JsonUtil.toJson(info.cropPoints));

                    if (TextUtils.isEmpty(info.filterPath)) {
                        ImageProcessor.applyFilter(info, context, mScannerSDK, mThreadContext);
                    }
                    fileBean.setImage(info.filterPath);
                    foldBean.getImages().add(fileBean);
                }
            }
        }
    }
}
