/*
 * Turns a list of local images into a .docx file through a remote conversion service. start
 * uploads the images one at a time. Each upload callback starts the next, so results keeps the
 * order of images. The uploaded URLs are then joined and sent as one conversion task, whose status
 * is polled every two seconds. When the task succeeds, its base64 result is written to the picture
 * directory. All outcomes go to ConvertListener, and the context must also be a LifecycleOwner
 * because both requests are bound to its lifecycle.
 */
package imageconvert;

import app.channel.ErrorMessageMapper;

import com.rxjava.rxlife.RxLife;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import rxhttp.wrapper.param.RxHttp;

import app.imageloader.ImageCompressor;
import android.graphics.Bitmap;
import app.scan.tools.StoragePaths;

import app.imageloader.OssUploader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.FileIOUtils;
import files.FileUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.elvivan.module.bean.TaskBean;
import com.elvivan.module.bean.WorldResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片转word
 */
public class WordConverter {


    public interface ConvertListener {
        void onStart();

        void onSuccess(String localPath);

        void onFailure(String msg);
    }

    /**
     * Local paths to convert; pageIndex points at the one being uploaded.
     */
    public List<String> images = new ArrayList<>();
    public int pageIndex = 0;
    /**
     * Remote URLs in upload order, filled by the upload callbacks.
     */
    public ArrayList<String> results = new ArrayList<>();
    public ConvertListener listener;
    public String docName;
    public Context context;
    public int totalCount;
    /**
     * Number of status queries that have not yet returned a final status; reset by start.
     */
    public int pollCount = 0;

    public WordConverter(Context context, List<String> imgs, String docName) {
        this.docName = docName;
        this.context = context;
        images.addAll(imgs);
        totalCount = images.size();
    }

    /**
     * A null or empty list is ignored so the last images are kept; totalCount is only updated when
     * start runs.
     */
    public void setImages(List<String> imgs) {
        if (imgs != null && imgs.size() != 0) {
            if (images.size() != 0) {
                images.clear();
            }
            images.addAll(imgs);
        }
    }

    public void setListener(ConvertListener listener) {
        this.listener = listener;
    }

    public void start() {
        if (images.size() == 0) {
            throw new IllegalArgumentException("图片地址数组个数不能为0");
        }
        totalCount = images.size();

        // Resetting the index, the poll count and the collected URLs lets start() be called again
        // without mixing in an earlier run.
        pageIndex = 0;
        pollCount = 0;
        if (results.size() != 0) {
            results.clear();
        }
        if (listener != null) {
            listener.onStart();
        }
        // Only the first upload starts here; each later one is started from the previous upload's
        // success callback.
        uploadImage(images.get(pageIndex));
    }

    public final void uploadImage(String imagePath) {
        LogUtils.d("这里是什么东西呢", imagePath);
        // Images are recompressed to JPEG before upload. If no file exists at the returned path,
        // the chain stops and nothing is submitted.
        String imgPath = ImageCompressor.compressToFile(context, imagePath, Bitmap.CompressFormat.JPEG);
        if (!FileUtils.isFileExists(imgPath)) {
            if (listener != null) {
                listener.onFailure("文件地址异常，制作失败");
            }
            return;
        }
        OssUploader.getInstance().uploadFaceImage(imgPath, new OssUploader.UploadCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onProgress(long current, long total) {

            }

            @Override
            public void onSuccess(String url) {
                pageIndex++;
                results.add(url);
                // Once every image is uploaded, results holds totalCount URLs and the conversion
                // request is sent; otherwise the next path is uploaded.
                if (pageIndex == totalCount) {
                    submitResults();
                } else {
                    uploadImage(images.get(pageIndex));
                }
            }

            @Override
            public void onFailure(String msg) {
                // Moves the failure report to the UI thread so the listener is called on the main
                // thread.
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onFailure("图片上传失败，制作失败");
                        }
                    }
                });
            }
        });
    }

    public final void submitResults() {
        // 按顺序拼接
        StringBuilder builder = new StringBuilder();
        // Joins the URLs with commas without a trailing separator, for example "a,b,c" for three
        // images.
        for (int i = 0; i < results.size(); i++) {
            String url = results.get(i);
            if (i != 0) {
                builder.append(",");
            }
            builder.append(url);
        }
        submitConversion(builder.toString());
    }

    public final void submitConversion(String fileUrl) {
        LogUtils.d("看看转我的情况", "0000开始", fileUrl);
        //创建任务
        RxHttp baseRequest = RxHttp.postJson("/open/scan/task/file/conversion")
                .add("functionId", 1090)
                .add("fileUrl", fileUrl)
                .add("convertType", "imgToWord")
                .connectTimeout(60 * 1000L)
                .readTimeout(60 * 1000L)
                .writeTimeout(60 * 1000L);
        baseRequest
                .toObservableResponse(TaskBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.<TaskBean>to((LifecycleOwner) context))
                .subscribe(res -> {
                    onTaskCreated(res.getTaskId());
                }, err -> {
                    onCreateTaskError(err);
                });
    }

    public final void onTaskCreated(String taskId) {
        LogUtils.d("看看转我的情况", "1111 创建taskId", taskId);
        // A response without a task id counts as a failure, so no polling starts.
        if (TextUtils.isEmpty(taskId)) {
            if (listener != null) {
                listener.onFailure("创建任务失败");
            }
            return;
        }
        queryTask(taskId);
    }

    private void onCreateTaskError(Throwable err) {
        if (listener != null) {
            String errorMessage = ErrorMessageMapper.map(err);
            listener.onFailure(errorMessage);
        }
    }

    public final void queryTask(String taskId) {
        RxHttp.postJson("/open/scan/task/query/image/to/word")
                .add("id", taskId)
                .toObservableResponse(WorldResult.class)
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.<WorldResult>to((LifecycleOwner) context))
                .subscribe(result -> {
                    onQueryResult(taskId, result);
                }, throwable -> {
                    onQueryError(throwable);
                });
    }

    public final void handleQueryResult(WorldResult res, String id) {
        LogUtils.d("看看转我的情况", "2222 查询taskID", res.getTaskStatus());
        String status = res.getTaskStatus();
        // "makeFailed" ends the run at once; any status other than it and "makeSuccess" is treated
        // as still running.
        if (status.equals("makeFailed")) {
            if (listener != null) {
                listener.onFailure("制作失败");
            }
            return;
        }
        if (!status.equals("makeSuccess")) {
            pollCount++;
            // The counter rises on each unfinished status, so the 60th unfinished answer fails the
            // run. That allows 60 queries with 59 two-second waits, about 118 seconds.
            if (pollCount >= 60) {
                if (listener != null) {
                    listener.onFailure("制作失败");
                }
                return;
            }
            // Each follow-up query is posted on the main looper and reuses the same task id.
            new Handler(Looper.getMainLooper()).postDelayed(() -> queryTask(id), 2000);
            return;
        }
        // The output is named after docName in the picture directory; the service returns the
        // document as base64 text.
        String fn = StoragePaths.getPictureDir() + docName + ".docx";
        byte[] bytes = EncodeUtils.base64Decode(res.getResult());
        FileIOUtils.writeFileFromBytesByChannel(fn, bytes, true);
        if (listener != null) {
            listener.onSuccess(fn);
        }
    }

    private void onQueryResult(String taskId, WorldResult result) {
        handleQueryResult(result, taskId);
    }

    private void onQueryError(Throwable throwable) {
        if (listener != null) {
            String errorMessage = ErrorMessageMapper.map(throwable);
            listener.onFailure(errorMessage);
        }
    }
}
