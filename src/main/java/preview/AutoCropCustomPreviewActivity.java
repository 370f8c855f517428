/*
 * Runs a document-scanning camera screen that finds a page border in live preview frames, captures
 * a photo automatically or on demand, and crops captured or gallery images into saved JPEG files.
 * The camera view calls onPreview for each frame. The frame is copied into a shared buffer, and
 * the activity itself is posted as a Runnable to a background "detect" thread. That thread asks
 * the scanner SDK for a border, feeds it to FrameManager, and calls takePicture once the border
 * has stayed valid for 200 ms. onRender draws the resulting quadrilateral. Captured bytes and
 * picked files go through decode, detectBorder, trimImage, rotate and save on worker threads, and
 * each saved path is appended to the static resultList behind a horizontal thumbnail list. The
 * busy flag, sdkInitialized and the contextId from SDK init decide when frames are processed.
 */
package preview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.hardware.Camera;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pelrofen.imageprocessdemo.R;
import com.pelrofen.libcamera.CameraStatusCallback;
import com.pelrofen.libcamera.FrameManager;
import com.pelrofen.libcamera.LegacyCameraView;
import com.pelrofen.libcamera.OnRecogCardResultListener;
import com.pelrofen.libcamera.SensorManagerHelper;
import com.pelrofen.scanner.ScannerSDK;
import com.pelrofen.scanner.utils.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Acts as the camera view's CameraStatusCallback, receiving frames, render passes and captured
 * pictures. It is also the Runnable posted to the detect thread for each frame, and the click
 * listener for every button and flash option registered in initViews.
 */
public class AutoCropCustomPreviewActivity extends Activity implements CameraStatusCallback, Runnable, View.OnClickListener {

    public static final String TAG = "AutoCropCustomPreviewActivity";
    /**
     * Intent extra keys read once in onCreate; every extra except the app key and the shake switch
     * falls back to the current field value when absent.
     */
    public static final String INIT_APPKEY_EXTRA = "EXTRA_INIT_APPKEY";
    public static final String TITLE_UNNORMAL_COLOR_EXTRA = "EXTRA_TITLE_UNNORMAL_COLOR";
    public static final String TITLE_UNNORMAL_RECT_COLOR_EXTRA = "EXTRA_TITLE_UNNORMAL_RECT_COLOR";
    public static final String PREVIEW_RECT_NORMAL_COLOR_EXTRA = "EXTRA_PREVIEW_RECT_NORMAL_COLOR";
    public static final String PREVIEW_RECT_UNNORMAL_COLOR_EXTRA = "EXTRA_PREVIEW_RECT_UNNORMAL_COLOR";
    public static final String SCREEN_PREVIEW_BACK_COLOR_EXTRA = "EXTRA_SCREEN_PREVIEW_BACK_COLOR";
    public static final String NEED_CROP_IMAGE_EXTRA = "EXTRA_BOOL_NEED_CROPIMAGE";
    public static final String NEED_PRECISE_EXTRA = "EXTRA_BOOL_NEED_PRECISE";
    public static final String TITLE_TEXT_SIZE_EXTRA = "EXTRA_TITLE_TEXT_SIZE";
    public static final String PREVIEW_RECT_STROKE_SIZE_EXTRA = "EXTRA_PREVIEW_RECT_STROKSIZE";
    /**
     * The shake extras turn on SensorManagerHelper in initCameraSettings and set the window, in
     * milliseconds, after a shake during which run() reports result -4.
     */
    public static final String INIT_OPEN_SHAKE_EXTRA = "EXTRA_INIT_BOOL_OPEN_SHAKE";
    public static final String INIT_SHAKE_FLAG_VALUE_EXTRA = "EXTRA_INIT_SHAKE_FLAG_VALUE";

    /**
     * Static, so it must be set before this activity starts; initSdk reports a nonzero SDK init
     * code through resultErrorCallBack before finishing the activity.
     */
    public static OnRecogCardResultListener recogCardResultListener;

    public static void setRecogCardResultListener(final OnRecogCardResultListener listener) {
        recogCardResultListener = listener;
    }

    /**
     * Passed to rotateAndScaleImageS when a trim thread reaches that step: onPicture sets it to 90
     * for camera captures, and onActivityResult sets it to 0 for picked images.
     */
    public int imageRotation = 0;

    /**
     * Set true in onDestroy; ImageTrimTask reads it through isDestroyed and skips its work once
     * the activity is gone.
     */
    public boolean destroyed = false;


    /**
     * Native thread context from scannerSdk.initThreadContext after a successful init. It stays 0
     * until then, is passed to every detect, trim and rotate call, and is destroyed in onDestroy
     * only when nonzero.
     */
    public int contextId;
    public RelativeLayout rootView;

    public LegacyCameraView cameraView;

    public ImageView cancelButton;

    public TextView nextStepText;
    /**
     * 拍照按钮
     */
    public ImageView takePhotoButton;

    /**
     * 选择相册图片按钮
     */
    public ImageView selectPictureButton;
    public ImageView flashButton;

    /**
     * 显示图片展示列表
     */
    public RecyclerView galleryRecyclerView;

    /**
     * Created only when the shake extra is true; otherwise it stays null and onDestroy skips
     * stopping it.
     */
    public SensorManagerHelper sensorHelper;
    /**
     * False until the first onResume completes, so only later resumes call setResumeCamera and
     * message the detect handler.
     */
    public boolean resumed = false;

    /**
     * Time in ms when detection first returned 1 in an unbroken run of 1 results; 0 means the
     * border is not currently stable, and run() captures once 200 ms have passed since this time.
     */
    public long stableStartTime = 0;
    /**
     * Last frame result: 0 means nothing is drawn in onRender, 1 draws the border in the normal
     * colour, and other codes draw the error colour plus the text from getErrorMessage.
     */
    public int detectResult = 0;
    public FrameManager frameManager;
    /**
     * While true, onPreview drops incoming frames. Detection, capture and gallery trimming set it;
     * run() when no capture is due, resetPreview, and the end of trimImages clear it.
     */
    public boolean busy = false;
    public Handler detectHandler;
    public boolean shaking = false;
    /**
     * Reused copy of the latest frame, sized width*height*3/2 (one luma byte per pixel plus half
     * as many chroma bytes); for 1280x720 that is 1,382,400 bytes. It is dropped in onPause and
     * reallocated by the next frame.
     */
    public byte[] previewFrameData;
    public int previewWidth;
    public int previewHeight;
    /**
     * One Path reused by every onRender call and reset before each use, so drawing does not
     * allocate a new path per frame.
     */
    public Path borderPath = new Path();
    /**
     * Written by the shake listener with the current time; run() compares it against
     * shakeTimeoutMs.
     */
    public long lastShakeTime = 0;

    /**
     * Set only in initSdk's onPostExecute after a zero init code; until then onPreview ignores
     * every frame.
     */
    public boolean sdkInitialized = false;
    //算法外部参数
    public boolean autoEnabled = true;
    public boolean cropEnabled = true;

    /**
     * ARGB colours: error text, the box behind that text, the border in the normal and error
     * states, and the dim fill painted outside the detected border.
     */
    public int titleUnnormalColor = 0xffff0000;
    public int titleUnnormalRectColor = 0x66ffffff;
    public int previewRectNormalColor = 0xffffffff;
    public int previewRectUnnormalColor = 0xffff0000;
    public int screenPreviewBackColor = 0x22000000;
    public boolean needCrop = true;
    public boolean needPrecise = true;
    public String appKey;
    public Paint paint = new Paint();
    /**
     * Given in dp and multiplied by display density in initCameraSettings, so both hold pixel
     * sizes once onCreate finishes.
     */
    public int titleTextSize = 18;
    public int previewRectStrokeSize = 2;
    /**
     * Milliseconds after the last shake during which a valid border is still reported as -4.
     */
    public int shakeTimeoutMs = 500;
    public boolean openShake = false;

    public ImageView autoButton;
    /**
     * Modes for setFlashMode; any other value is handled like FLASH_OFF.
     */
    public static final int FLASH_OFF = 0;
    public static final int FLASH_AUTO = 1;
    public static final int FLASH_ON = 2;

    /**
     * Request code that pickImages sends and onActivityResult matches before reading the picked
     * images.
     */
    public static final int REQUEST_PICK_IMAGE = 0x200;
    public TextView desText;
    public ScannerSDK scannerSdk = null;

    public LinearLayout flashSettingLayout;
    public TextView flashOnText;
    public TextView flashAutoText;
    public TextView flashOffText;
    /**
     * Static trim mode passed to every trimImage call; it is 0 unless something assigns it.
     */
    public static int trimMode;
    /**
     * JPEG quality given to every saveImage call through getJpegQuality.
     */
    public static int jpegQuality = 100;


    /**
     * Path of the most recent trimmed file; each trim run overwrites it before saving.
     */
    public String oriTrimImagePath;
    public GalleryAdapter galleryAdapter;
    /**
     * Static list of saved image paths shared by every instance and the adapter; items are added
     * on the UI thread after each save, and the list is cleared in onDestroy.
     */
    public static List<String> resultList = new ArrayList<>();



    /**
     * Shows each saved image path as a thumbnail. It keeps the list reference it was given, so
     * items added to resultList appear after notifyDataSetChanged.
     */
    public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.ViewHolder> {

        /**
         * The imageView field is filled in onCreateViewHolder after construction rather than in
         * the constructor.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            public ImageView imageView;

            public ViewHolder(View itemView) {
                super(itemView);
            }

        }

        public LayoutInflater inflater;
        public List<String> resultList;

        public GalleryAdapter(Context context, List<String> resultList) {
            inflater = LayoutInflater.from(context);
            this.resultList = resultList;
        }

        @Override
        public int getItemCount() {
            return resultList.size();
        }



        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent,
                                             int viewType) {
            // attachToRoot is false because RecyclerView adds the item view itself; parent is
            // still passed so the layout params resolve.
            View itemView = inflater.inflate(
                    R.layout.item_listview, parent, false);
            ViewHolder viewHolder = new ViewHolder(itemView);
            viewHolder.imageView = (ImageView) itemView
                    .findViewById(R.id.id_index_gallery_item_image);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(final ViewHolder viewHolder,
                                     final int position) {

            // Glide loads and decodes the file path asynchronously and binds the request to this
            // activity's lifecycle.
            Glide.with(AutoCropCustomPreviewActivity.this)
                    .load(resultList.get(position)).into(viewHolder.imageView);

        }
    }

    /**
     * Stops the camera preview so no frames are detected while the system picker is open, then
     * asks for images with multi-select enabled.
     */
    public final void pickImages() {
        cameraView.mCamera.stopPreview();

        Intent getAlbum = new Intent(Intent.ACTION_PICK);
        getAlbum.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        getAlbum.putExtra(Intent.EXTRA_ALLOW_MULTIPLE,true);
        startActivityForResult(getAlbum, REQUEST_PICK_IMAGE);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        LogUtils.log(TAG, "requestCode-->" + requestCode + " resultCode-->" + resultCode);

        // Cancelled picks and other request codes are ignored.
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == RESULT_OK) {

            // Several picks come back as ClipData. A single pick may come back only as the intent
            // data.
            final ClipData imageData = data.getClipData();
            if (imageData != null) {
                List<String> paths = new ArrayList<>();
                for (int i = 0; i < imageData.getItemCount(); i++) {
                    // Unresolvable URIs give null or empty paths, and those images are skipped;
                    // picked images are treated as unrotated.
                    String path = getPathFromUri(this, imageData.getItemAt(i).getUri());

                    if (!TextUtils.isEmpty(path)) {
                        imageRotation =  0;
                        paths.add(path);
                    }

                }
                // Called even when every URI failed to resolve; trimImages then just releases the
                // progress dialog and the busy flag.
                trimImages(paths);
            } else if (data.getData() != null) {
                List<String> paths = new ArrayList<>();
                String path = getPathFromUri(this, data.getData());
                if (!TextUtils.isEmpty(path)) {
                    imageRotation =  0;
                    paths.add(path);
                }
                trimImages(paths);
            }
        }
    }

    /**
     * Crops each picked file on one worker thread, in order. busy stays true for the whole batch
     * so preview detection pauses. Each image is decoded, border-detected, trimmed, rotated, saved
     * under a new name, and released. Its path is then added to the gallery on the UI thread. The
     * dialog and busy flag are released at the last index, whether that image succeeded or not.
     * Example with 3 paths: if the second decode returns 0, it is skipped, the third is saved, and
     * busy clears after the third.
     */
    public final void trimImages(final List<String> paths) {
        busy = true;
        showProgressDialog();
        new Thread() {
            @Override
            public void run() {
                // nothing to trim, so release the dialog and the busy flag right away
                if (paths.isEmpty()) {
                    dismissProgressDialog();
                    busy = false;
                }
                for (int i = 0; i < paths.size(); i++) {
                    long startTime = System.currentTimeMillis();

                    long start = System.currentTimeMillis();
                    // Returns a native image handle, with 0 meaning the file could not be decoded.
                    int hbitmapbmp = scannerSdk.decodeImageS(paths.get(i));
                    LogUtils.log("TrimTask, decodeImageS, cost time:" + (System.currentTimeMillis() - start));
                    if (hbitmapbmp == 0) {
                        // The failure path must release the dialog and busy flag itself when it is
                        // the last path, because continue skips the release at the loop's end.
                        if (i == paths.size() - 1) {
                            dismissProgressDialog();
                            busy = false;
                        }
                        continue;
                    }

                    start = System.currentTimeMillis();
                    int[] bound = scannerSdk.detectBorder(contextId, hbitmapbmp);
                    LogUtils.log(TAG, "bound=" + Arrays.toString(bound));
                    LogUtils.log("TrimTask, detectBorder, cost time:" + (System.currentTimeMillis() - start));
                    start = System.currentTimeMillis();
                    scannerSdk.trimImage(contextId, hbitmapbmp, bound, trimMode);
                    LogUtils.log("TrimTask, trimImage, cost time:" + (System.currentTimeMillis() - start));
                    // The name is the current millisecond time plus a fixed suffix in the
                    // app-private files directory; the path is also stored as the latest trim
                    // path.
                    final String trimPath = getFilesDir() + File.separator + System.currentTimeMillis() + "oriTrimcamera.jpg";
                    oriTrimImagePath = trimPath;
                    LogUtils.log("mOriTrimImageEnchancePath "+trimPath);

                    start = System.currentTimeMillis();
                    // Reads imageRotation now, so a change made by another capture before this
                    // point changes the rotation applied.
                    scannerSdk.rotateAndScaleImageS(contextId, hbitmapbmp, getImageRotation(AutoCropCustomPreviewActivity.this));
                    LogUtils.log("TrimTask, rotateAndScaleImageS, cost time:" + (System.currentTimeMillis() - start));

                    start = System.currentTimeMillis();
                    scannerSdk.saveImage(hbitmapbmp, trimPath, getJpegQuality());
                    LogUtils.log("TrimTask, saveImage, cost time:" + (System.currentTimeMillis() - start));
                    start = System.currentTimeMillis();
                    // Frees the native image; the handle is not used again after this call.
                    scannerSdk.releaseImage(hbitmapbmp);
                    LogUtils.log("TrimTask, releaseImage, cost time:" + (System.currentTimeMillis() - start));
                    LogUtils.log("TrimTask111, releaseImage, cost time:" + (System.currentTimeMillis() - startTime));

                    // Views and the shared resultList are touched only on the UI thread, so the
                    // list update and refresh are posted there with the final path.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            getDesText(AutoCropCustomPreviewActivity.this).setVisibility(View.GONE);
                            getNextStepText(AutoCropCustomPreviewActivity.this).setVisibility(View.VISIBLE);
                            getResultList().add(trimPath);

                            // Scrolls to the newly appended item; its index is size-1 after the
                            // add.
                            getGalleryRecyclerView(AutoCropCustomPreviewActivity.this).smoothScrollToPosition(getResultList().size()-1);
                            getGalleryAdapter(AutoCropCustomPreviewActivity.this).notifyDataSetChanged();
                        }
                    });
                    if (i == paths.size() - 1) {
                        dismissProgressDialog();
                        busy = false;
                    }

                }

            }
        }.start();



    }

    /**
     * Routes clicks by view id to the action for each control; ids not listed are ignored.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        LogUtils.log(TAG, "onClick() called with: id = [" + id + "]");
        if (id == R.id.cancel_button) {
            finish();
        } else if (id == R.id.take_photo_button) {
            takePicture();
        } else if (id == R.id.select_picture_button) {
            pickImages();
        } else if (id == R.id.flash_button) {
            toggleFlashSettings();
        } else if (id == R.id.auto_button) {
            toggleAutoMode();
        } else if (id == R.id.tv_flash_off) {
            setFlashMode(FLASH_OFF);
        } else if (id == R.id.tv_flash_auto) {
            setFlashMode(FLASH_AUTO);
        } else if (id == R.id.tv_flash_on) {
            setFlashMode(FLASH_ON);
        }

    }

    /**
     * Binds every control and registers this activity as its click listener. It then shows the
     * auto-capture icon for the current autoEnabled value and hides the manual shutter while auto
     * mode is on.
     */
    public final void initViews () {
        rootView = (RelativeLayout) findViewById(R.id.rootView);
        cameraView = (LegacyCameraView) findViewById(R.id.cameraView);

        cancelButton = (ImageView) findViewById(R.id.cancel_button);
        takePhotoButton = (ImageView) findViewById(R.id.take_photo_button);
        selectPictureButton = (ImageView) findViewById(R.id.select_picture_button);
        flashButton = (ImageView) findViewById(R.id.flash_button);
        autoButton = (ImageView) findViewById(R.id.auto_button);

        desText = (TextView) findViewById(R.id.tv_des);
        nextStepText = (TextView) findViewById(R.id.tv_nextStep);

        flashSettingLayout = (LinearLayout) findViewById(R.id.ll_show_flash_setting);
        flashOffText = (TextView) findViewById(R.id.tv_flash_off);
        flashAutoText = (TextView) findViewById(R.id.tv_flash_auto);
        flashOnText = (TextView) findViewById(R.id.tv_flash_on);

        flashOffText.setOnClickListener(this);
        flashAutoText.setOnClickListener(this);
        flashOnText.setOnClickListener(this);

        // Set false again on the freshly found view, matching the value set in onCreate.
        cameraView.boolOneshotPreviewCallback = false;

        flashButton.setOnClickListener(this);
        autoButton.setOnClickListener(this);

        selectPictureButton.setOnClickListener(this);
        takePhotoButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        autoButton.setImageResource(autoEnabled ? R.drawable.auto_picture_on : R.drawable.auto_picture_off);
        takePhotoButton.setVisibility(autoEnabled ? View.GONE : View.VISIBLE);

        setupGallery();

    }

    /**
     * Sets up the horizontal thumbnail strip over the static resultList, so paths saved earlier
     * show when the screen is built.
     */
    public final void setupGallery () {

        galleryRecyclerView = (RecyclerView)findViewById(R.id.recyclerview_horizontal);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        galleryRecyclerView.setLayoutManager(linearLayoutManager);

        galleryAdapter = new GalleryAdapter(this,resultList);
        galleryRecyclerView.smoothScrollToPosition(galleryAdapter.getItemCount());
        galleryRecyclerView.setAdapter(galleryAdapter);
    }

    /**
     * Only GONE counts as hidden: from VISIBLE or INVISIBLE the panel becomes GONE.
     */
    public final void toggleFlashSettings () {
        if (flashSettingLayout.getVisibility() == View.GONE) {
            flashSettingLayout.setVisibility(View.VISIBLE);
        }else {
            flashSettingLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Applies the chosen flash mode to the camera view, updates the flash icon, and closes the
     * options panel.
     */
    public final void setFlashMode(int mode) {
        int imgFlashResId = R.drawable.flash_off;
        switch (mode) {
            case FLASH_AUTO:
                cameraView.turnLightAuto();
                imgFlashResId = R.drawable.flash_auto;
                break;
            case FLASH_ON:
                cameraView.turnLightOn();
                imgFlashResId = R.drawable.flash_on;
                break;
            case FLASH_OFF:
            default:
                cameraView.turnLightOff();
                imgFlashResId = R.drawable.flash_off;
                break;
        }
        flashButton.setImageResource(imgFlashResId);
        flashSettingLayout.setVisibility(View.GONE);
    }


    /**
     * Flips between auto capture and manual capture; manual mode shows the shutter button, and
     * run() stops detecting borders.
     */
    public final void toggleAutoMode() {
        autoEnabled = !autoEnabled;
        autoButton.setImageResource(autoEnabled ? R.drawable.auto_picture_on : R.drawable.auto_picture_off);
        takePhotoButton.setVisibility(autoEnabled ? View.GONE : View.VISIBLE);
    }
    /**
     * Initialises the SDK with the app key on a background thread. The result is handled on the UI
     * thread: a nonzero code goes to the static listener and the activity finishes; zero marks the
     * SDK ready and creates the native context that every later SDK call uses.
     */
    @SuppressLint("StaticFieldLeak")
    public void initSdk(final String appKey) {
        new AsyncTask<Void, Void, Integer>() {

            @Override
            public Integer doInBackground(Void... voids) {
                return scannerSdk.initSDK(AutoCropCustomPreviewActivity.this, appKey);
            }

            @Override
            public void onPostExecute(Integer result) {
                if (result != 0) {

                    LogUtils.log(TAG, result + "_init");
                    recogCardResultListener.resultErrorCallBack(result);
                    // 失败，finish
                    finish();

                } else {
                    sdkInitialized = true;
                    contextId = scannerSdk.initThreadContext();
                }
            }
        }.execute();
    }

    /**
     * Adds the overlay layout centred horizontally over the root view; setting textIdView lets
     * onResume add it only once.
     */
    public void addOverlayView() {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
        View overLayView = getLayoutInflater().inflate(R.layout.camera, null);
        textIdView = (TextView) overLayView.findViewById(R.id.text_id);

        rootView.addView(overLayView, layoutParams);
    }

    public TextView textIdView;

    /**
     * Order matters here. Window flags are set before super and the content view. Extras are read
     * before initCameraSettings, which converts the sizes from dp and checks the shake switch. The
     * SDK object exists before initSdk uses it. Views are bound last.
     */
    @Override
    @SuppressLint("InflateParams")
    public void onCreate(Bundle savedInstanceState) {
        LogUtils.log(TAG, "onCreate:");
        destroyed = false;
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);

        setContentView(rootView = (RelativeLayout) getLayoutInflater()
                .inflate(R.layout.activity_capture_custom, null));

        cameraView = (LegacyCameraView) findViewById(R.id.cameraView);
        cameraView.boolOneshotPreviewCallback = false;

        appKey = getIntent().getStringExtra(INIT_APPKEY_EXTRA);
        titleUnnormalColor = getIntent().getIntExtra(TITLE_UNNORMAL_COLOR_EXTRA, titleUnnormalColor);
        titleUnnormalRectColor = getIntent().getIntExtra(TITLE_UNNORMAL_RECT_COLOR_EXTRA, titleUnnormalRectColor);
        previewRectNormalColor = getIntent().getIntExtra(PREVIEW_RECT_NORMAL_COLOR_EXTRA, previewRectNormalColor);
        previewRectUnnormalColor = getIntent().getIntExtra(PREVIEW_RECT_UNNORMAL_COLOR_EXTRA, previewRectUnnormalColor);
        screenPreviewBackColor = getIntent().getIntExtra(SCREEN_PREVIEW_BACK_COLOR_EXTRA, screenPreviewBackColor);
        needCrop = getIntent().getBooleanExtra(NEED_CROP_IMAGE_EXTRA, needCrop);
        needPrecise = getIntent().getBooleanExtra(NEED_PRECISE_EXTRA, needPrecise);
        titleTextSize = getIntent().getIntExtra(TITLE_TEXT_SIZE_EXTRA, titleTextSize);
        previewRectStrokeSize = getIntent().getIntExtra(PREVIEW_RECT_STROKE_SIZE_EXTRA, previewRectStrokeSize);
        // Defaults to false rather than to the field value, which has the same starting value.
        openShake = getIntent().getBooleanExtra(INIT_OPEN_SHAKE_EXTRA, false);
        shakeTimeoutMs = getIntent().getIntExtra(INIT_SHAKE_FLAG_VALUE_EXTRA, shakeTimeoutMs);
        initCameraSettings();

        scannerSdk = new ScannerSDK();
        LogUtils.log(TAG, "sdkVersion: " + scannerSdk.getSDKVersion());

        initSdk(appKey);
        initViews();
    }


    /**
     * Stops the camera and drops the frame buffer so the next frame allocates one of its own size.
     */
    @Override
    public void onPause() {
        super.onPause();
        cameraView.stop();
        if (previewFrameData != null)
            previewFrameData = null;
    }

    /**
     * Runs for each preview frame. FrameManager is created once from the first frame's size.
     * Frames are taken only when not busy and after SDK init. The detect thread is started lazily,
     * on the first frame seen in auto mode. The frame is copied so the camera can reuse its
     * buffer, and then this activity is posted as the detection job.
     */
    @Override
    public void onPreview(byte[] bytes, int width, int height) {
        LogUtils.log(TAG, "onPreview:" + bytes.length);
        if (frameManager == null) {
            frameManager = new FrameManager(width, height, cameraView);
        }

        if (!busy && sdkInitialized) {
            if (autoEnabled && detectHandler == null) {
                HandlerThread handlerThread = new HandlerThread("detect");
                handlerThread.start();
                detectHandler = new Handler(handlerThread.getLooper());
            }

            previewWidth = width;
            previewHeight = height;
            if (previewFrameData == null) {
                previewFrameData = new byte[width * height * 3 / 2];
            }
            System.arraycopy(bytes, 0, previewFrameData, 0, width * height * 3 / 2);

            if (detectHandler != null) {
                // In auto mode busy stays set until run() finishes; in manual mode it stays false,
                // so frames keep flowing and run() only animates.
                busy = autoEnabled;
                detectHandler.post(this);
            }

        }

    }


    /**
     * Nothing is drawn before a first result or in manual mode. The canvas is mapped from preview
     * to view coordinates. A portrait view over a landscape preview is rotated 90 degrees and
     * scaled: a 1080x1920 view over 1280x720 rotates about (540,540) and scales 1920/1280=1.5 by
     * 1080/720=1.5. Any other shape is rotated 180 degrees about the centre and scaled by
     * view/preview on each axis.
     */
    @Override
    public void onRender(Canvas canvas) {
        if (detectResult == 0) {
            return;
        }
        if (!autoEnabled) {
            return;
        }

        int savedState = canvas.save();
        float w = canvas.getWidth();
        float h = canvas.getHeight();
        LogUtils.log("fox", ",w:" + canvas.getWidth() + ",h:" + canvas.getHeight() + ",pw:" + previewWidth + ",ph:" + previewHeight);
        if (w < h && previewHeight < previewWidth) {
            canvas.rotate(90, w / 2.0f, w / 2.0f);
            canvas.scale(h / previewWidth, w / previewHeight);
        } else {
            float sx = w / previewWidth;
            float sy = h / previewHeight;

            canvas.rotate(180, w / 2.0f, h / 2.0f);
            canvas.scale(sx, sy);
        }

        borderPath.reset();
        // Eight floats from FrameManager, read as four x,y corner pairs in preview coordinates,
        // form the closed border path.
        float[] ps = frameManager.getFrame();
        borderPath.moveTo(ps[0], ps[1]);
        borderPath.lineTo(ps[2], ps[3]);
        borderPath.lineTo(ps[4], ps[5]);
        borderPath.lineTo(ps[6], ps[7]);
        borderPath.close();

        // Clipping with DIFFERENCE paints the dim colour only outside the border; the inner save
        // and restore remove the clip before the edges are drawn.
        canvas.save();
        canvas.clipPath(borderPath, Region.Op.DIFFERENCE);
        canvas.drawColor(screenPreviewBackColor);
        canvas.restore();

        if (1 == detectResult) {
            paint.setColor(previewRectNormalColor);
        } else {
            paint.setColor(previewRectUnnormalColor);
        }
        paint.setAntiAlias(true);

        // Stroke width is set in pixels but drawn under the scale transform, so the visible
        // thickness is multiplied by the scale factor.
        canvas.drawLine(ps[0], ps[1], ps[2], ps[3], paint);
        canvas.drawLine(ps[2], ps[3], ps[4], ps[5], paint);
        canvas.drawLine(ps[4], ps[5], ps[6], ps[7], paint);
        canvas.drawLine(ps[6], ps[7], ps[0], ps[1], paint);

        // Restores the state from before the rotation and scale, so the message is drawn upright
        // in view coordinates.
        canvas.restoreToCount(savedState);

        String message = getErrorMessage(detectResult);
        if (message != null) {
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(titleTextSize);
            float textWidth = paint.measureText(message);
            // The message is centred on the view centre (w/2, h/2). The box spans the text width
            // plus 8 px on each side, and vertically from ascent to descent around the baseline
            // with 8 px padding; ascent is negative, so top lies above the baseline.
            float longBorder = w / 2.0f;
            float shortBorder = h / 2.0f;
            float top = paint.getFontMetrics().ascent + shortBorder - 8.0f;
            float bottom = paint.getFontMetrics().descent + shortBorder + 8.0f;
            paint.setColor(titleUnnormalRectColor);
            canvas.drawRoundRect(new RectF(longBorder - textWidth / 2 - 8, top,
                    longBorder + textWidth / 2 + 8, bottom), 8, 8, paint);
            paint.setTextSize(titleTextSize);
            paint.setColor(titleUnnormalColor);
            canvas.drawText(message, longBorder, shortBorder, paint);
        }

    }

    /**
     * Quits the detect thread's looper so the thread can end. It stops the shake sensor and clears
     * the static resultList, which empties the gallery for any later instance too. It then
     * destroys the native context only if init gave one.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (detectHandler != null)
            detectHandler.getLooper().quit();
        if (sensorHelper != null)
            sensorHelper.stop();
        if (previewFrameData != null)
            previewFrameData = null;
        if (resultList != null) {
            resultList.clear();
        }
        destroyed = true;
        if (contextId != 0 && scannerSdk != null)
            scannerSdk.destroyContext(contextId);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the camera with this activity as callback and copies its preview size when known;
        // onPreview later overwrites the size from each frame.
        cameraView.start(this);
        Camera.Size previewSize = cameraView.mPreviewSize;
        if (previewSize != null) {
            this.previewWidth = previewSize.width;
            this.previewHeight = previewSize.height;

        }
        if (textIdView == null)
            addOverlayView();
        // Only on resumes after the first: the camera is resumed on the same view and message 100
        // is sent to the detect thread with a 100 ms delay.
        if (resumed) {
            cameraView.setResumeCamera(cameraView);
            if (detectHandler != null) {
                detectHandler.sendEmptyMessageDelayed(100, 100);
            }
        }
        resumed = true;
    }

    /**
     * Runs on the detect thread for each posted frame. A valid border goes to FrameManager, whose
     * result decides colour and text in onRender; a recent shake overrides it with -4. A result of
     * 1 starts or keeps the stability timer, and anything else, including no border, resets it.
     * Example: 1 at t=1000 sets the start time; at t=1100 (100 ms) busy is released; at t=1210
     * (210 ms) takePicture runs and busy stays set.
     */
    @Override
    public void run() {
        if (!autoEnabled) {
            frameManager.makeSureAnim();
            return;
        }
        busy = true;
        long start = System.currentTimeMillis();
        // The SDK reads the shared frame buffer with the preview width and height taken in
        // onPreview.
        int[] bound = scannerSdk.detectBorderYuv(contextId, previewFrameData, 7, previewWidth, previewHeight);
        LogUtils.log(TAG, "arraycopy time" + (System.currentTimeMillis() - start));

        LogUtils.log(TAG, "" + Arrays.toString(bound));
        if (bound != null && bound.length > 0) {
            // Only the first eight values are kept, as four corner points.
            int[] bb = new int[8];
            for (int i = 0; i < 8; i++) {
                bb[i] = bound[i];
            }
            LogUtils.log("fox_first", "" + Arrays.toString(bb));

            if (isValidBounds(bb)) {
                int lastResult = detectResult;
                detectResult = frameManager.addFrame(bb, null, this);
                if (openShake) {
                    if (System.currentTimeMillis() - lastShakeTime <= shakeTimeoutMs) {
                        detectResult = -4;
                    }
                }
                // The first result after 0 starts FrameManager's animation.
                if (lastResult == 0) {
                    frameManager.makeSureAnim();
                }
                // auto capture once the border has stayed valid long enough
                if (detectResult == 1) {
                    if (stableStartTime == 0) {
                        stableStartTime = System.currentTimeMillis();
                    }
                } else {
                    stableStartTime = 0;
                }
            }
        } else {
            stableStartTime = 0;
        }

        // Asks the camera view to redraw so onRender shows the new result.
        cameraView.requestRender();
        if (stableStartTime != 0 && System.currentTimeMillis() - stableStartTime >= 200) {
            takePicture();
        } else {
            busy = false;
        }
    }

    /**
     * Writes each saved path to the log in list order.
     */
    public void logResultList () {
        for (int i = 0; i < resultList.size(); i++) {
            LogUtils.log(TAG, "saveCsImagesToPdf() resultList" + resultList.get(i));
        }
    }

    /**
     * Sets busy so onPreview drops frames while the capture is in progress; onPicture resets the
     * preview afterwards. If the camera throws, the preview is reset at once instead.
     */
    public void takePicture() {
        LogUtils.log(TAG, "arraycopy onPicture" + busy);
        busy = true;
        try {
            cameraView.takePicture();
        } catch (Exception e) {
            e.printStackTrace();
            resetPreview();
        }

    }


    /**
     * Returns to live detection: clears FrameManager state, busy and the stability timer, then
     * restarts the camera preview and callbacks when a camera is open.
     */
    public final void resetPreview() {
        if (frameManager != null) {
            frameManager.resetFrame();
        }
        busy = false;
        stableStartTime = 0;
        if (cameraView != null && cameraView.mCamera != null) {
            cameraView.mCamera.startPreview();
            cameraView.start(this);
        }
    }

    /**
     * Asks for a fixed 1920x1080 picture size.
     */
    @Override
    public Size getPictureSize() {
        return new Size(1920, 1080);
    }

    /**
     * Captures are treated as rotated 90 degrees and cropped on a worker thread. The preview is
     * reset at once, so detection resumes while that thread runs. Empty or null data only resets
     * the preview.
     */
    @Override
    public void onPicture(byte[] imgData) {
        if (imgData != null && imgData.length > 0) {
            imageRotation = 90;
            trimPictureData(imgData);
            resetPreview();
        } else {
            resetPreview();
        }
    }

    /**
     * imageSource must be a byte[] when fromBytes is true and a String path otherwise, because
     * ImageTrimTask casts it that way.
     */
    public final void startTrimTask(boolean fromBytes, Object imageSource) {
        new ImageTrimTask(fromBytes, imageSource).execute();
    }

    /**
     * Same decode, detect, trim, rotate and save steps as trimImages, for one captured JPEG byte
     * array. It does not touch busy, and it closes the progress dialog on the UI thread after
     * adding the path.
     */
    public final void trimPictureData(final byte[] mImageData) {
        showProgressDialog();
        new Thread() {
            @Override
            public void run() {
                long startTime = System.currentTimeMillis();

                long start = System.currentTimeMillis();
                int hbitmap = scannerSdk.decodeImageSData(mImageData);
                LogUtils.log("TrimTask, decodeImageS, cost time:" + (System.currentTimeMillis() - start));

                start = System.currentTimeMillis();
                int[] bound = scannerSdk.detectBorder(contextId, hbitmap);
                LogUtils.log(TAG, "bound=" + Arrays.toString(bound));
                LogUtils.log("TrimTask, detectBorder, cost time:" + (System.currentTimeMillis() - start));
                start = System.currentTimeMillis();
                scannerSdk.trimImage(contextId, hbitmap, bound, trimMode);
                LogUtils.log("TrimTask, trimImage, cost time:" + (System.currentTimeMillis() - start));
                // Same naming as the gallery path: millisecond time plus a fixed suffix in the app
                // files directory, also stored as the latest trim path.
                final String trimPath = getFilesDir() + File.separator + System.currentTimeMillis() + "oriTrimcamera.jpg";
                oriTrimImagePath = trimPath;
                LogUtils.log("mOriTrimImageEnchancePath " + trimPath);

                start = System.currentTimeMillis();
                scannerSdk.rotateAndScaleImageS(contextId, hbitmap, getImageRotation(AutoCropCustomPreviewActivity.this));
                LogUtils.log("TrimTask, rotateAndScaleImageS, cost time:" + (System.currentTimeMillis() - start));

                start = System.currentTimeMillis();
                scannerSdk.saveImage(hbitmap, trimPath, getJpegQuality());
                LogUtils.log("TrimTask, saveImage, cost time:" + (System.currentTimeMillis() - start));
                start = System.currentTimeMillis();
                scannerSdk.releaseImage(hbitmap);
                LogUtils.log("TrimTask, releaseImage, cost time:" + (System.currentTimeMillis() - start));
                LogUtils.log("TrimTask111, releaseImage, cost time:" + (System.currentTimeMillis() - startTime));

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getDesText(AutoCropCustomPreviewActivity.this).setVisibility(View.GONE);
                        getNextStepText(AutoCropCustomPreviewActivity.this).setVisibility(View.VISIBLE);
                        getResultList().add(trimPath);

                        getGalleryRecyclerView(AutoCropCustomPreviewActivity.this).smoothScrollToPosition(getResultList().size()-1);
                        getGalleryAdapter(AutoCropCustomPreviewActivity.this).notifyDataSetChanged();
                        dismissProgressDialog();
                    }
                });
            }
        }.start();
    }

    /**
     * No action taken on camera connect, error or close events.
     */
    @Override
    public void onConnect(Camera.Size previewSize, Camera.Size maxSize) {

    }

    @Override
    public void onError(int error) {

    }

    @Override
    public void onClose() {

    }

    /**
     * Rejects a border if any value is 0. It also rejects one where bounds[0] equals bounds[6] and
     * bounds[1] equals bounds[3], with both values at most 20. Example: a border starting
     * 10,10,800,10 with bounds[6] equal to 10 returns false; the same border with bounds[6] equal
     * to 30 returns true.
     */
    public boolean isValidBounds(int[] bounds) {
        if (bounds != null && bounds.length > 0) {
            for (int value : bounds) {
                if (value == 0) {
                    return false;
                }
            }
        }

        if (bounds[0] == bounds[6] && bounds[0] <= 20) {
            if (bounds[1] == bounds[3] && bounds[1] <= 20) {
                return false;
            }
        }
        return true;
    }

    /**
     * Safe to call from worker threads because the work is posted to the UI thread. The dialog is
     * built once, cannot be cancelled by the user, and is reused for every later trim.
     */
    public final void showProgressDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mProgressDialog == null) {
                    mProgressDialog = new ProgressDialog(AutoCropCustomPreviewActivity.this);
                    mProgressDialog.setProgress(ProgressDialog.STYLE_SPINNER);
                    mProgressDialog.setCancelable(false);
                    String message = getResources().getString(
                            R.string.a_msg_working);
                    mProgressDialog.setMessage(message);
                }
                mProgressDialog.show();
            }
        });
    }

    public ProgressDialog mProgressDialog;

    /**
     * Posted to the UI thread; does nothing if no dialog was ever created.
     */
    public void dismissProgressDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mProgressDialog != null) mProgressDialog.dismiss();
            }
        });
    }

    /**
     * Sets immersive full-screen flags. It converts text and stroke sizes from dp to pixels: at
     * density 3.0, 18 dp gives 54 px and 2 dp gives 6 px. Run it only once, since a second call
     * would multiply again. With shake enabled, each shake records its time for run().
     */
    public void initCameraSettings() {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        // sizes come in dp, convert them to pixels
        titleTextSize = (int) (titleTextSize * getResources().getDisplayMetrics().density);
        previewRectStrokeSize = (int) (previewRectStrokeSize * getResources().getDisplayMetrics().density);
        paint.setStrokeWidth(previewRectStrokeSize);
        if (openShake) {
            sensorHelper = new SensorManagerHelper(this);
            sensorHelper.setOnShakeListener(new SensorManagerHelper.OnShakeListener() {
                @Override
                public void onNoShake() {
                    shaking = false;
                }

                @Override
                public void onShake() {
                    shaking = true;
                    LogUtils.log("shake");
                    lastShakeTime = System.currentTimeMillis();
                }
            });
        }
    }

    /**
     * Returns null rather than a requested preview size; the size actually used is read from
     * cameraView.mPreviewSize in onResume and from each frame in onPreview.
     */
    @Override
    public Size getPreviewSize() {
        return null;
    }

    /**
     * AsyncTask form of the crop steps, using the same calls as trimPictureData. The progress
     * dialog is shown on the UI thread before the work, decoding uses bytes or a path, and
     * onPostExecute adds the saved path only when decoding gave a nonzero handle.
     */
    public class ImageTrimTask extends AsyncTask<Void, Void, Boolean> {
        public long startTime;
        public boolean fromBytes = false;

        public Object imageSource;

        public ImageTrimTask(boolean fromBytes, Object imageSource) {
            this.imageSource = imageSource;
            this.fromBytes = fromBytes;
        }

        @Override
        public void onPreExecute() {
            // 裁图过程中呈现弹出框
            showProgressForActivity(AutoCropCustomPreviewActivity.this);
        }

        @Override
        public Boolean doInBackground(Void... voids) {
            if (isDestroyed(AutoCropCustomPreviewActivity.this)) {
                return false;
            }

            LogUtils.log(TAG, "TrimTask, doInBackground");
            startTime = System.currentTimeMillis();
            LogUtils.log("TrimTask, initThreadContext, cost time:" + (System.currentTimeMillis() - startTime));
            long start = System.currentTimeMillis();
            int hbitmap = 0;
            if (fromBytes) {
                hbitmap = scannerSdk.decodeImageSData((byte[]) imageSource);
            } else {
                hbitmap = scannerSdk.decodeImageS((String) imageSource);
            }
            LogUtils.log("TrimTask, decodeImageS, cost time:" + (System.currentTimeMillis() - start));
            // false when decoding failed; otherwise set true after the image is saved and
            // released.
            boolean result = hbitmap != 0;
            if (hbitmap != 0) {
                start = System.currentTimeMillis();
                int[] bound = scannerSdk.detectBorder(contextId, hbitmap);
                LogUtils.log(TAG, "bound=" + Arrays.toString(bound));
                scannerSdk.trimImage(contextId, hbitmap, bound, trimMode);
                LogUtils.log("TrimTask, trimImage, cost time:" + (System.currentTimeMillis() - start));
                // The output path goes through the oriTrimImagePath field: saveImage and
                // onPostExecute both read it back from there, not from a local.
                oriTrimImagePath = getFilesDir() + File.separator + System.currentTimeMillis() + "oriTrimcamera.jpg";
                start = System.currentTimeMillis();
                scannerSdk.rotateAndScaleImageS(contextId, hbitmap, getImageRotation(AutoCropCustomPreviewActivity.this));
                scannerSdk.saveImage(hbitmap, getOriTrimImagePath(AutoCropCustomPreviewActivity.this), getJpegQuality());
                LogUtils.log("TrimTask, saveImage, cost time:" + (System.currentTimeMillis() - start));
                start = System.currentTimeMillis();
                scannerSdk.releaseImage(hbitmap);
                LogUtils.log("TrimTask, releaseImage, cost time:" + (System.currentTimeMillis() - start));
                result = true;
            }

            LogUtils.log("TrimTask, cost time:" + (System.currentTimeMillis() - startTime));
            return result;
        }

        @Override
        public void onPostExecute(Boolean aBoolean) {
            dismissProgressDialog();
            LogUtils.log(TAG, "result=" + aBoolean);
            if (aBoolean) {

                getDesText(AutoCropCustomPreviewActivity.this).setVisibility(View.GONE);
                getNextStepText(AutoCropCustomPreviewActivity.this).setVisibility(View.VISIBLE);
                getResultList().add(getOriTrimImagePath(AutoCropCustomPreviewActivity.this));

                getGalleryRecyclerView(AutoCropCustomPreviewActivity.this).smoothScrollToPosition(getResultList().size()-1);
                getGalleryAdapter(AutoCropCustomPreviewActivity.this).notifyDataSetChanged();
            } else {
                LogUtils.log(TAG, "result=" + aBoolean);
            }
        }
    }

    public static void showProgressForActivity(AutoCropCustomPreviewActivity autoCropCustomPreviewActivity) {
        autoCropCustomPreviewActivity.showProgressDialog();
    }

    public static boolean isDestroyed(AutoCropCustomPreviewActivity autoCropCustomPreviewActivity) {
        return autoCropCustomPreviewActivity.destroyed;
    }

    /**
     * Maps detection codes to overlay text: -1, -3 and -4 use string resources, and -5 through -10
     * return fixed literal messages. Any other code, including 1 and -2, returns null, so onRender
     * draws no text box.
     */
    public String getErrorMessage(int errorCode) {
        String message = null;
        if (errorCode == -1) {
            message = getString(R.string.msg_too_small);
        } else if (errorCode == -3) {
            message = getString(R.string.msg_less_corner);
        } else if (errorCode == -4) {
            message = getString(R.string.msg_less_shake);
        } else if (errorCode == -5) {
            message = "证件存在光斑";
        } else if (errorCode == -6) {
            message = "证件非原件";
        } else if (errorCode == -7) {
            message = "证件ps";
        } else if (errorCode == -8) {
            message = "证件模糊";
        } else if (errorCode == -9) {
            message = "证件不完整";
        }else if (errorCode == -10) {
            message = "请保持不动";
        }
        return message;
    }

    public static int getJpegQuality() {
        return jpegQuality;
    }

    public static int getImageRotation(AutoCropCustomPreviewActivity autoCropCustomPreviewActivity) {
        return autoCropCustomPreviewActivity.imageRotation;
    }

    public static String getOriTrimImagePath(AutoCropCustomPreviewActivity activity) {
        return activity.oriTrimImagePath;
    }

    public static TextView getDesText(AutoCropCustomPreviewActivity activity) {
        return activity.desText;
    }

    /**
     * Returns the same static list that the adapter shows, not a copy.
     */
    public static List getResultList() {
        return resultList;
    }

    public static RecyclerView getGalleryRecyclerView(AutoCropCustomPreviewActivity activity) {
        return activity.galleryRecyclerView;
    }

    public static GalleryAdapter getGalleryAdapter(AutoCropCustomPreviewActivity activity) {
        return activity.galleryAdapter;
    }

    public static TextView getNextStepText(AutoCropCustomPreviewActivity activity) {
        return activity.nextStepText;
    }

    /**
     * Turns a picked URI into a file path. file URIs give their path directly. content URIs query
     * the media DATA column and take the first row, closing the cursor. Content paths containing
     * both "http" and ".com", empty cursors, and other schemes give null, which callers skip.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String path = null;
        String scheme = uri.getScheme();
        if ("file".equals(scheme)) {
            path = uri.getPath();
        } else if ("content".equals(scheme)) {
            String uriStr = uri.getPath();
            if (uriStr.contains("http") && uriStr.contains(".com")) {
                return null;
            }
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    path = cursor.getString(0);
                }
                cursor.close();
            }
        }
        return path;
    }

    public static ProgressDialog getProgressDialog(AutoCropCustomPreviewActivity autoCropCustomPreviewActivity) {
        return autoCropCustomPreviewActivity.mProgressDialog;
    }

    /**
     * Setters return the value they stored.
     */
    public static ProgressDialog setProgressDialog(AutoCropCustomPreviewActivity activity, ProgressDialog progressDialog) {
        activity.mProgressDialog = progressDialog;
        return progressDialog;
    }

    public static String setOriTrimImagePath(AutoCropCustomPreviewActivity activity, String oriTrimImagePath) {
        activity.oriTrimImagePath = oriTrimImagePath;
        return oriTrimImagePath;
    }

    public static String getTag() {
        return TAG;
    }

    public static int setContextId(AutoCropCustomPreviewActivity activity, int contextId) {
        activity.contextId = contextId;
        return contextId;
    }

    public static int getContextId(AutoCropCustomPreviewActivity activity) {
        return activity.contextId;
    }

    public static ScannerSDK getScannerSdk(AutoCropCustomPreviewActivity activity) {
        return activity.scannerSdk;
    }
}
