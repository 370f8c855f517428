/*
 * Uploads local files to an object storage bucket using short-lived STS credentials fetched from
 * the app's own server. One shared instance holds the latest credential bean and the OSS client
 * built from it. Every public upload entry first checks that the file exists. It then reuses the
 * client, or, when the client is missing or the credentials are near expiry, fetches new
 * credentials and rebuilds the client before uploading. Uploads go through uploadToCdn or
 * uploadObject, which build a dated object key, send the file asynchronously and report progress
 * and the resulting URL through one of two callback interfaces.
 */
package app.imageloader;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import files.FileUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.StringUtils;
import utils.TimeUtils;

import rxhttp.wrapper.param.RxHttp;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.LogUtils;
import com.elvivan.lib_common_new.bean.StsAuthBean;

import java.util.Random;

public class OssUploader {
    /**
     * Created lazily by getInstance with double-checked locking; volatile so that a thread seeing
     * a non-null reference also sees a fully built instance.
     */
    public static volatile OssUploader instance;
    /**
     * Rebuilt by buildOssClient whenever new credentials arrive and null until the first
     * successful build; every upload entry treats null as a reason to fetch credentials.
     */
    public OSS ossClient;
    /**
     * Latest credentials. They are read again when an upload completes, for the bucket and the CDN
     * host, so a refresh during an upload changes what those reads return.
     */
    public StsAuthBean stsAuth;

    
    public static OssUploader getInstance() {
        if (instance == null) {
            synchronized (OssUploader.class) {
                if (instance == null) {
                    instance = new OssUploader();
                }
            }
        }
        return instance;
    }

    
    /**
     * Result channel for fetchStsToken; results are delivered on the main thread.
     */
    public interface StsTokenCallback {
        void onStsToken(StsAuthBean stsTokenBean);
        void onError(String errorMsg);
    }

    
    /**
     * Fetches credentials and builds the client without uploading anything; a fetch error is
     * dropped, so the client is left as it was.
     */
    public void fetchStsTokenAndBuild() {
        fetchStsToken(new StsTokenCallback() {
            @Override
            public void onStsToken(StsAuthBean stsTokenBean) {
                stsAuth = stsTokenBean;
                buildOssClient();
            }

            @Override
            public void onError(String errorMsg) {
            }
        });
    }

    
    /**
     * The subscription's Disposable is not kept, hence the lint suppression, so the request is
     * never cancelled from here.
     */
    @SuppressLint("CheckResult")
    public final void fetchStsToken(StsTokenCallback callback) {
        // toObservableResponse parses the reply into a StsAuthBean, and observeOn moves both
        // success and error to the main thread; as a result, the callers below replace stsAuth and
        // ossClient on that thread.
        RxHttp.get("/file/getStsToken")
                .toObservableResponse(StsAuthBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onStsToken, throwable -> callback.onError(throwable.getMessage()));
    }

    
    /**
     * Leaves ossClient unchanged when the bean or any key, secret, token or endpoint is null;
     * callers that go on to upload then use a client built from older credentials, or none.
     */
    public final void buildOssClient() {
        if (stsAuth == null ||
            stsAuth.getAccessKeyId() == null ||
            stsAuth.getAccessKeySecret() == null ||
            stsAuth.getSecurityToken() == null ||
            stsAuth.getEndpoint() == null) {
            return;
        }
        
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(
                stsAuth.getAccessKeyId(),
                stsAuth.getAccessKeySecret(),
                stsAuth.getSecurityToken()
        );
        
        // Sets 15 000 ms connection and socket timeouts, at most 10 requests in flight and up to 2
        // retries after a failed attempt.
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxConcurrentRequest(10);
        conf.setMaxErrorRetry(2);
        
        // Uses the application context from Utils.getApp(), so the client does not hold an
        // Activity.
        ossClient = new OSSClient(com.blankj.utilcode.util.Utils.getApp(),
                stsAuth.getEndpoint(), credentialProvider, conf);
    }

    
    /**
     * Uploads under the "aipaint" prefix and always passes publicAcl true, so the CDN URL is
     * returned when a CDN host is set; index is echoed back unchanged so a caller can match
     * results to items of a batch.
     */
    public void uploadImage(@NonNull String filePath, int index, @NonNull IndexedUploadCallback callback) {
        if (!FileUtils.isFileExists(filePath)) {
            callback.onFailure("上传失败", index);
            return;
        }
        // Fetch a new STS token when there is no client or the token expires within five minutes
        if (ossClient == null ||
            stsAuth == null ||
            stsAuth.getExpiration() - System.currentTimeMillis() / 1000 <= 300) {
            // Expiration is compared as epoch seconds: for example, expiration 10 000 and now 9
            // 800 leaves 200, which is ≤ 300, so new credentials are fetched although the old ones
            // are still valid.
            fetchStsToken(new StsTokenCallback() {
                @Override
                public void onStsToken(StsAuthBean stsTokenBean) {
                    stsAuth = stsTokenBean;
                    buildOssClient();
                    // Runs on the main thread after the fetch; if buildOssClient returned early
                    // and ossClient is still null, the call on it inside uploadObject throws
                    // within its try and the caller gets onFailure.
                    uploadObject("aipaint", filePath, index, true, callback);
                }

                @Override
                public void onError(String errorMsg) {
                    callback.onFailure(errorMsg, index);
                }
            });
        } else {
            uploadObject("aipaint", filePath, index, true, callback);
        }
    }

    
    /**
     * Same flow as uploadImage, but the caller chooses publicAcl, which here only decides whether
     * the returned URL is rewritten to the CDN host; the object is uploaded the same way in either
     * case.
     */
    public void uploadPaintImage(@NonNull String filePath, int index, boolean publicAcl, @NonNull IndexedUploadCallback callback) {
        if (!FileUtils.isFileExists(filePath)) {
            callback.onFailure("上传失败", index);
            return;
        }
        if (ossClient == null ||
            stsAuth == null ||
            stsAuth.getExpiration() - System.currentTimeMillis() / 1000 <= 300) {
            fetchStsToken(new StsTokenCallback() {
                @Override
                public void onStsToken(StsAuthBean stsTokenBean) {
                    stsAuth = stsTokenBean;
                    buildOssClient();
                    uploadObject("aipaint", filePath, index, publicAcl, callback);
                }

                @Override
                public void onError(String errorMsg) {
                    callback.onFailure(errorMsg, index);
                }
            });
        } else {
            uploadObject("aipaint", filePath, index, publicAcl, callback);
        }
    }

    
    /**
     * Face-image variant with the "face" prefix and UploadCallback; onStart fires on both the
     * refresh and the reuse path, but a missing file fails without onStart.
     */
    public void uploadFaceImage(@NonNull String filePath, @NonNull UploadCallback callback) {
        if (!FileUtils.isFileExists(filePath)) {
            callback.onFailure("上传失败");
            return;
        }
        if (ossClient == null ||
            stsAuth == null ||
            stsAuth.getExpiration() - System.currentTimeMillis() / 1000 <= 300) {
            // Called before the token fetch, so the caller's start signal precedes both the fetch
            // and the upload.
            callback.onStart();
            fetchStsToken(new StsTokenCallback() {
                @Override
                public void onStsToken(StsAuthBean stsTokenBean) {
                    stsAuth = stsTokenBean;
                    buildOssClient();
                    uploadToCdn("face", filePath, true, callback);
                }

                @Override
                public void onError(String errorMsg) {
                    callback.onFailure(errorMsg);
                }
            });
        } else {
            callback.onStart();
            uploadToCdn("face", filePath, true, callback);
        }
    }

    
    /**
     * Same as uploadFaceImage, except that publicAcl comes from the caller.
     */
    public void uploadFaceFile(@NonNull String filePath, boolean publicAcl, @NonNull UploadCallback callback) {
        if (!FileUtils.isFileExists(filePath)) {
            callback.onFailure("上传失败");
            return;
        }
        if (ossClient == null ||
            stsAuth == null ||
            stsAuth.getExpiration() - System.currentTimeMillis() / 1000 <= 300) {
            callback.onStart();
            fetchStsToken(new StsTokenCallback() {
                @Override
                public void onStsToken(StsAuthBean stsTokenBean) {
                    stsAuth = stsTokenBean;
                    buildOssClient();
                    uploadToCdn("face", filePath, publicAcl, callback);
                }

                @Override
                public void onError(String errorMsg) {
                    callback.onFailure(errorMsg);
                }
            });
        } else {
            callback.onStart();
            uploadToCdn("face", filePath, publicAcl, callback);
        }
    }

    
    /**
     * The caller supplies the key prefix; for example, path "avatar" with "/x/y.jpg" gives the key
     * "avatar/<yyyyMMdd>/<hash>.jpg".
     */
    public void uploadPathFile(@NonNull String path, @NonNull String filePath, int index, boolean publicAcl, @NonNull IndexedUploadCallback callback) {
        if (!FileUtils.isFileExists(filePath)) {
            callback.onFailure("上传失败", index);
            return;
        }
        if (ossClient == null ||
            stsAuth == null ||
            stsAuth.getExpiration() - System.currentTimeMillis() / 1000 <= 300) {
            fetchStsToken(new StsTokenCallback() {
                @Override
                public void onStsToken(StsAuthBean stsTokenBean) {
                    stsAuth = stsTokenBean;
                    buildOssClient();
                    uploadObject(path, filePath, index, publicAcl, callback);
                }

                @Override
                public void onError(String errorMsg) {
                    callback.onFailure(errorMsg, index);
                }
            });
        } else {
            uploadObject(path, filePath, index, publicAcl, callback);
        }
    }

    
    /**
     * Non-indexed counterpart of uploadPathFile: identify is the key prefix, and start and
     * progress arrive through UploadCallback.
     */
    public void uploadFileWithProgress(@NonNull String identify, @NonNull String filePath, boolean publicAcl, @NonNull UploadCallback callback) {
        if (!FileUtils.isFileExists(filePath)) {
            callback.onFailure("上传失败");
            return;
        }
        if (ossClient == null ||
            stsAuth == null ||
            stsAuth.getExpiration() - System.currentTimeMillis() / 1000 <= 300) {
            callback.onStart();
            fetchStsToken(new StsTokenCallback() {
                @Override
                public void onStsToken(StsAuthBean stsTokenBean) {
                    stsAuth = stsTokenBean;
                    buildOssClient();
                    uploadToCdn(identify, filePath, publicAcl, callback);
                }

                @Override
                public void onError(String errorMsg) {
                    callback.onFailure(errorMsg);
                }
            });
        } else {
            callback.onStart();
            uploadToCdn(identify, filePath, publicAcl, callback);
        }
    }


    /**
     * 基础上传回调接口
     */
    public interface UploadCallback {
        /**
         * Called by the entry methods once the file is known to exist, before any credential fetch
         * or upload.
         */
        void onStart();
        void onSuccess(String url);
        void onProgress(long currentSize, long totalSize);
        void onFailure(String errorMsg);
    }

    /**
     * 带索引的上传回调接口
     */
    public interface IndexedUploadCallback {
        /**
         * This interface has no start event; index is the value given to the entry method.
         */
        void onSuccess(String url, int index);
        void onProgress(long currentSize, long totalSize);
        void onFailure(String errorMsg, int index);
    }
    
    /**
     * Expects ossClient and stsAuth to be set; any exception while building the key or request or
     * starting the upload is turned into onFailure, including one caused by a null client.
     */
    public final void uploadToCdn(String identify, String filePath, boolean publicAcl, @NonNull UploadCallback callback) {
        try {
            // Takes the extension with its dot, so "/a/b.png" gives ".png". A file name with no
            // dot gives an empty extension; dots in directory names are ignored.
            String fileName = filePath.substring(filePath.lastIndexOf("/") + 1);
            fileName = fileName.lastIndexOf(".") >= 0 ? fileName.substring(fileName.lastIndexOf(".")) : "";
            // The day string comes from the current time, so keys are grouped by upload day under
            // each prefix.
            String dateStr = TimeUtils.format(TimeUtils.now(), "yyyyMMdd");
            // Object key: <identify>/<yyyyMMdd>/<hash of time plus random>.<extension>
            String fileKey = identify + "/" + dateStr + "/" + EncryptUtils.encryptMD5ToString(System.currentTimeMillis() + new Random().nextInt(10000) + "") + fileName;
            
            // The bucket is read from the current credentials, and the SDK reads the file from
            // filePath.
            PutObjectRequest request = new PutObjectRequest(stsAuth.getBucket(), fileKey, filePath);
            // Forwards byte counts from the SDK as they come, with no throttling or thread switch.
            request.setProgressCallback((request1, currentSize, totalSize) -> {
                callback.onProgress(currentSize, totalSize);
            });
            
            // asyncPutObject returns at once; the outcome reaches the completion handler below.
            ossClient.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    // Builds the object's public URL from the bucket and key, without a signature,
                    // so the key such as "face/<yyyyMMdd>/<hash>.png" becomes its path.
                    String fullUrl = ossClient.presignPublicObjectURL(stsAuth.getBucket(), fileKey);
                    LogUtils.e(fullUrl);
                    String finalUrl = fullUrl;
                    // Serve through the CDN host when one is configured
                    if (publicAcl && !StringUtils.isEmpty(stsAuth.getCdnHost())) {
                        // Keeps only the path of the storage URL, giving the CDN host followed by
                        // "/face/<yyyyMMdd>/<hash>.png"; the host value therefore needs its own
                        // scheme and no trailing slash.
                        finalUrl = stsAuth.getCdnHost() + Uri.parse(fullUrl).getPath();
                    }
                    LogUtils.e(finalUrl);
                    // An empty URL is reported through onFailure with the fixed message instead of
                    // onSuccess.
                    if (!TextUtils.isEmpty(finalUrl)) {
                        callback.onSuccess(finalUrl);
                    } else {
                        callback.onFailure("上传失败");
                    }
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                    // Client and service errors map to the same fixed message for the caller; the
                    // detail goes only to the log.
                    if (clientException != null) {
                        callback.onFailure("上传失败");
                        LogUtils.e(clientException.getMessage());
                    } else if (serviceException != null) {
                        callback.onFailure("上传失败");
                        LogUtils.e(serviceException.getMessage());
                    }
                }
            });
        } catch (Exception e) {
            // Catches setup errors such as a null ossClient or stsAuth, for example after
            // buildOssClient skipped a bean with missing fields.
            callback.onFailure("上传失败");
        }
    }

    /**
     * Indexed twin of uploadToCdn, with the same key scheme, URL choice and error mapping; index
     * is echoed in every callback, and the setup exception's stack trace is also printed.
     */
    public final void uploadObject(String identify, String filePath, int index, boolean publicAcl, @NonNull IndexedUploadCallback callback) {
        try {
            String fileName = filePath.substring(filePath.lastIndexOf("/") + 1);
            fileName = fileName.lastIndexOf(".") >= 0 ? fileName.substring(fileName.lastIndexOf(".")) : "";
            String dateStr = TimeUtils.format(TimeUtils.now(), "yyyyMMdd");
            // The long and the int are added before the "" concatenation, so for example 5 000 ms
            // plus random 37 becomes "5037" before hashing.
            String fileKey = identify + "/" + dateStr + "/" + EncryptUtils.encryptMD5ToString(System.currentTimeMillis() + new Random().nextInt(10000) + "") + fileName;
            
            PutObjectRequest request = new PutObjectRequest(stsAuth.getBucket(), fileKey, filePath);
            request.setProgressCallback((request1, currentSize, totalSize) -> {
                callback.onProgress(currentSize, totalSize);
            });
            
            // Completion runs the same URL and CDN rewrite logic as in uploadToCdn, passing index
            // through to the callback.
            ossClient.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    String fullUrl = ossClient.presignPublicObjectURL(stsAuth.getBucket(), fileKey);
                    LogUtils.e(fullUrl);
                    String finalUrl = fullUrl;
                    if (publicAcl && !StringUtils.isEmpty(stsAuth.getCdnHost())) {
                        finalUrl = stsAuth.getCdnHost() + Uri.parse(fullUrl).getPath();
                    }
                    LogUtils.e(finalUrl);
                    if (!TextUtils.isEmpty(finalUrl)) {
                        callback.onSuccess(finalUrl, index);
                    } else {
                        callback.onFailure("上传失败", index);
                    }
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                    if (clientException != null) {
                        callback.onFailure("上传失败", index);
                        LogUtils.e(clientException.getMessage());
                    } else if (serviceException != null) {
                        callback.onFailure("上传失败", index);
                        LogUtils.e(serviceException.getMessage());
                    }
                }
            });
        } catch (Exception e) {
            // Printing the stack trace keeps the setup failure's detail, which the callback's
            // fixed message does not carry.
            e.printStackTrace();
            callback.onFailure("上传失败", index);
        }
    }
}
