/*
 * Runs a camera preview that finds a document's border in each frame and captures a photo once the
 * border has stayed valid long enough. onCreate reads styling and behaviour options from the
 * intent and starts SDK initialisation off the main thread. Only when initialisation succeeds are
 * a native thread context and a "detect" HandlerThread created and MODE_ALT_TWO set. From then on
 * onPreview copies a frame into previewBuffer and posts this Runnable, using defaultEnabled as a
 * busy flag so one frame is analysed at a time. run feeds valid borders to FrameManager, onRender
 * draws the mask, outline and message, and after 200 ms of valid results autofocus and capture
 * hand the picture to PictureCropper.
 */
package preview;

import crop.PictureCropper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.hardware.Camera;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrofen.imageprocessdemo.R;
import com.pelrofen.libcamera.CameraStatusCallback;
import com.pelrofen.libcamera.FrameManager;
import com.pelrofen.libcamera.LegacyCameraView;
import com.pelrofen.libcamera.OnRecogCardResultListener;
import com.pelrofen.libcamera.SensorManagerHelper;
import com.pelrofen.scanner.ScannerSDK;
import com.pelrofen.scanner.utils.LogUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public class AutoCropPreviewActivity extends Activity
		implements CameraStatusCallback, Runnable {

	public static final String TAG = AutoCropPreviewActivity.class.getSimpleName();

	/**
	 * Its preview frames arrive in onPreview, and its requestRender call leads to onRender drawing
	 * the overlay.
	 */
	public LegacyCameraView cameraView;//相机视图
	public RelativeLayout eventBeanLazy;//布局
	/**
	 * Created lazily from the first preview frame's size; it holds the smoothed frame drawn by
	 * onRender and returns the result code stored in detectResult.
	 */
	public FrameManager Companion;
	public TextView messageText;//文字提示
	/**
	 * False until the first onResume completes, so later resumes re-arm the camera instead of
	 * adding the overlay again.
	 */
	public boolean hasResumed = false;
	/**
	 * Time in milliseconds when detectResult first became 1 in the current valid streak; 0 means
	 * no streak, and run captures once it is 200 ms old.
	 */
	public long handler = 0;
	public Handler detectHandler;//分析线程
	/**
	 * 0 means nothing detected yet and onRender draws nothing; 1 is valid; negative values map to
	 * messages in getDetectMessage.
	 */
	public int detectResult = 0;//当前矩形的合法性
	/**
	 * Busy flag shared by the preview thread and the detect thread: while true, onPreview neither
	 * overwrites previewBuffer nor posts new work.
	 */
	public boolean defaultEnabled = false;//是否正在自动截取图片
	/**
	 * Native context from initThreadContext, passed to every detectBorderYuv call.
	 */
	public int threadContext;
	public byte[] previewBuffer;
	public int previewWidth;
	public int previewHeight;
	public boolean MODE_NONE = false;
	public Path MODE_ALT_ONE_SHARED = new Path();
	/**
	 * Time of the last shake; run treats any detection within shakeFlagValue ms of it as shaking.
	 */
	public long MODE_ALT_ONE = 0L;
	/**
	 * Set only after SDK initialisation succeeds, and onPreview does no analysis until it is true.
	 */
	public boolean MODE_ALT_TWO = false;
	/**
	 * Written by changeDetectUi; capture is refused while it is false.
	 */
	public boolean detectOk = true;//准备检测
	public SensorManagerHelper MODE_DEFAULT;

	//非法UI提示色
	public int startDownloadFileJoinPoint = 0xffff0000;
	/**
	 * Background colour of the rounded box behind the message text, whose own colour is
	 * startDownloadFileJoinPoint.
	 */
	public int titleUnnormalRectColor = 0x670000ff;
	//合法区域矩形框颜色
	public int previewRectNormalColor = 0xffffffff;//Color.WHITE
	//非法区域矩形框颜色
	public int previewRectUnnormalColor = 0xffff0000;
	//截图区域背景颜色
	public int screenPreviewBackColor = 0x22000000;//黑色

	// 是否需要裁图
	public boolean needCropImage = true;
	//是否需要打开加速精准计算功能
	public boolean needPrecise = true;
	//文本大小
	public int titleTextSize = 18;
	//矩形框框线size
	public int previewRectStrokeSize = 2;
	/**
	 * Shake window in milliseconds, default 500, read from the intent.
	 */
	public int shakeFlagValue = 500;
	public boolean openShake = false;
	public Paint paint = new Paint();
	public ScannerSDK scannerSdk = null;


	/**
	 * Static, so it must be set through setResultListener before the activity starts;
	 * initialisation errors are reported through it.
	 */
	public static com.pelrofen.libcamera.OnRecogCardResultListener resultListener = null;
	public static final String EXTRA_TITLE_UNNORMAL_COLOR = "EXTRA_TITLE_UNNORMAL_COLOR";
	public static final String EXTRA_PREVIEW_RECT_NORMAL_COLOR = "EXTRA_PREVIEW_RECT_NORMAL_COLOR";
	public static final String previewRectUnnormalColorExtra = "EXTRA_PREVIEW_RECT_UNNORMAL_COLOR";
	public static final String EXTRA_SCREEN_PREVIEW_BACK_COLOR = "EXTRA_SCREEN_PREVIEW_BACK_COLOR";
	public static final String EXTRA_BOOL_NEED_CROPIMAGE = "EXTRA_BOOL_NEED_CROPIMAGE";
	public static final String EXTRA_BOOL_NEED_PRECISE = "EXTRA_BOOL_NEED_PRECISE";
	public static final String EXTRA_TITLE_TEXT_SIZE = "EXTRA_TITLE_TEXT_SIZE";
	public static final String EXTRA_PREVIEW_RECT_STROKSIZE = "EXTRA_PREVIEW_RECT_STROKSIZE";
	public static final String EXTRA_INIT_APPKEY = "EXTRA_INIT_APPKEY";
	public static final String EXTRA_INIT_BOOL_OPEN_SHAKE = "EXTRA_INIT_BOOL_OPEN_SHAKE";
	public static final String EXTRA_TITLE_UNNORMAL_RECT_COLOR = "EXTRA_TITLE_UNNORMAL_RECT_COLOR";
	public static final String EXTRA_INIT_SHAKE_FLAG_VALUE = "EXTRA_INIT_SHAKE_FLAG_VALUE";

	public static void setResultListener(OnRecogCardResultListener resultListener) {
		AutoCropPreviewActivity.resultListener = resultListener;
	}

	@SuppressWarnings("all")
	@SuppressLint("InflateParams")
	@Override
	public void onCreate(Bundle savedInstanceState) {

		LogUtils.log(new Object[]{TAG, "onCreate:"});

		//全屏
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// The fullscreen flag is set before super.onCreate and setContentView so the first layout
		// is already fullscreen.
		super.onCreate(savedInstanceState);
		eventBeanLazy
				= (RelativeLayout) getLayoutInflater().inflate(R.layout.activity_capture, null);
		setContentView(eventBeanLazy);

		cameraView = (LegacyCameraView) findViewById(R.id.cameraView);
		//连续接收预览回调
		cameraView.boolOneshotPreviewCallback = false;

		// Each option falls back to the field's default when the intent lacks it; the shake option
		// falls back to false.
		String appKey = getIntent().getStringExtra(EXTRA_INIT_APPKEY);
		startDownloadFileJoinPoint = getIntent().getIntExtra(
				EXTRA_TITLE_UNNORMAL_COLOR,
				startDownloadFileJoinPoint);

		titleUnnormalRectColor = getIntent().getIntExtra(
				EXTRA_TITLE_UNNORMAL_RECT_COLOR,
				titleUnnormalRectColor);

		previewRectNormalColor = getIntent().getIntExtra(
				EXTRA_PREVIEW_RECT_NORMAL_COLOR,
				previewRectNormalColor);

		previewRectUnnormalColor = getIntent().getIntExtra(
				previewRectUnnormalColorExtra,
				previewRectUnnormalColor);

		screenPreviewBackColor = getIntent().getIntExtra(
				EXTRA_SCREEN_PREVIEW_BACK_COLOR,
				screenPreviewBackColor);

		needCropImage = getIntent().getBooleanExtra(
				EXTRA_BOOL_NEED_CROPIMAGE,
				needCropImage);

		needPrecise = getIntent().getBooleanExtra(
				EXTRA_BOOL_NEED_PRECISE,
				needPrecise);

		titleTextSize = getIntent().getIntExtra(
				EXTRA_TITLE_TEXT_SIZE,
				titleTextSize);

		previewRectStrokeSize = getIntent().getIntExtra(
				EXTRA_PREVIEW_RECT_STROKSIZE,
				previewRectStrokeSize);

		openShake = getIntent().getBooleanExtra(
				EXTRA_INIT_BOOL_OPEN_SHAKE,
				false);

		shakeFlagValue = getIntent().getIntExtra(
				EXTRA_INIT_SHAKE_FLAG_VALUE,
				shakeFlagValue);

		// Runs after the extras are read because it scales titleTextSize and previewRectStrokeSize
		// to pixels and reads openShake.
		initWindow();

		scannerSdk = new ScannerSDK();
		LogUtils.log(TAG, "sdkVersion: " + scannerSdk.getSDKVersion());

		initSdk(appKey);
	}

	public void initSdk(final String appKey) {
		@SuppressLint("StaticFieldLeak") AsyncTask<Void, Void, Integer> initTask
				= new AsyncTask<Void, Void, Integer>() {

			@Override
			protected Integer doInBackground(Void... params) {

				// initSDK runs on the AsyncTask worker thread; 0 means success.
				return scannerSdk.initSDK(AutoCropPreviewActivity.this, appKey);
			}

			@Override
			protected void onPostExecute(Integer result) {
				//初始化完成,继续后续步骤
				if (result != 0) {
					LogUtils.log(TAG, result + "_init");
					// On failure the code is passed to the static listener and the activity closes
					// before any detect thread exists.
					resultListener.resultErrorCallBack(result);
					AutoCropPreviewActivity.this.finish();
					return;
				}
				AutoCropPreviewActivity.this.threadContext = scannerSdk.initThreadContext();
				// Border detection runs on this thread's looper, so the heavy native call stays
				// off the UI thread.
				HandlerThread handlerThread = new HandlerThread("detect");
				handlerThread.start();
				detectHandler = new Handler(handlerThread.getLooper());
				MODE_ALT_TWO = true;
			}
		};
		initTask.execute();
	}

	public void initWindow() {

		Window window = getWindow();
		//①全屏
		window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		//②隐藏顶部导航栏
		int uiFlags
				= View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
				| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
		getWindow().getDecorView().setSystemUiVisibility(uiFlags);

		//③透明虚拟键盘 导航和状态
		window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

		//将文字的宽高 转化成适应用户手机的宽高
		titleTextSize = (int) (titleTextSize * getResources().getDisplayMetrics().density);
		float strokeSize = previewRectStrokeSize
				* getResources().getDisplayMetrics().density;
		previewRectStrokeSize = (int) strokeSize;

		//设置画笔的宽度
		paint.setStrokeWidth(previewRectStrokeSize);
		if (openShake) {
			//加速传感器

			MODE_DEFAULT = new SensorManagerHelper(AutoCropPreviewActivity.this);
			MODE_DEFAULT.setOnShakeListener(new SensorManagerHelper.OnShakeListener() {
				@Override
				public void onNoShake() {
					MODE_NONE = false;
				}

				@Override
				public void onShake() {
					// Each shake stamps MODE_ALT_ONE, which run compares against shakeFlagValue.
					MODE_NONE = true;
					System.out.println("shake");
					MODE_ALT_ONE = System.currentTimeMillis();
				}
			});
		}
	}

	public void changeDetectUi(String text) {//判断身份证是否假证 模糊 摇晃
		// A result of 1 means the check passed; any other code disables capture and shows its
		// message.
		final int attackResult = FrameManager.isMatchAttack(text);
		if (attackResult != 1) {
			detectOk = false;
			// The TextView is changed through runOnUiThread because this method may be called off
			// the UI thread.
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					String message = getDetectMessage(attackResult);
					messageText.setText(message);

				}
			});
		} else {
			detectOk = true;
		}
		LogUtils.log(TAG, "arraycopy changeDetectUI" + detectOk);
	}

	public boolean isValidFrame(int[] frame) {
		// Any zero coordinate rejects the frame.
		if (frame != null && frame.length > 0) {
			for (int i = 0; i < frame.length; i++) {
				int value = frame[i];
				if (value == 0) {
					return false;
				}
			}
		}

		// Also rejects a frame whose first corner sits in the top-left 20-pixel area and lines up
		// with the second corner's y and the fourth corner's x; e.g. {10,10,500,10,500,400,10,400}
		// is rejected.
		if (frame[0] == frame[6] && frame[0] <= 20
				&& frame[1] == frame[3] && frame[1] <= 20) {
			return false;
		}
		return true;
	}

	public final void copyAssetToFile(String newPath, String assetName) {

		File file = new File(newPath);

		//已存在的非空文件不再复制
		if (file.exists() && file.length() > 0) {
			return;
		}
		//将asset中的数据保存到文件

		InputStream inputStream = null;
		FileOutputStream output = null;
		try {

			inputStream = getResources().getAssets().open(assetName);
			output = new FileOutputStream(file);
			byte[] buffer = new byte[1024];
			int length;
			// Copies in 1 KB chunks until read returns -1; errors are only printed and can leave a
			// partial file.
			while ((length = inputStream.read(buffer)) != -1) {
				output.write(buffer, 0, length);
			}
			output.close();
			inputStream.close();

		} catch (FileNotFoundException e) {

			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				if (output != null) {
					output.close();
				}
				if (inputStream != null) {
					inputStream.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	@Override
	public Size getPreviewSize() {
		return null;
	}

	@Override
	public Size getPictureSize() {
		// Capture size asked of the camera, 1920x1080.
		return new Size(1920, 1080);
	}

	@Override
	public void onConnect(Camera.Size previewSize, Camera.Size pictureSize) {

	}

	@Override
	public void onClose() {
	}

	@Override
	public void onError(int error) {
	}

	//相机预览数据
	@Override
	public void onPreview(byte[] data, int width, int height) {

		LogUtils.log(TAG, "onPreview:" + data.length);

		// Built once, from the first frame's width and height.
		if (Companion == null) {
			Companion = new FrameManager(width, height, cameraView);
		}

		//处于待命状态,且分析线程已初始化
		if (!defaultEnabled && MODE_ALT_TWO) {

			// Width and height are refreshed from each accepted frame before the buffer is filled.
			previewWidth = width;
			previewHeight = height;
			if (previewBuffer == null) {
				// Sized for a YUV 4:2:0 frame, width*height*3/2 bytes; 1920x1080 gives 3,110,400. The size
				// is fixed on first allocation. onPause nulls the buffer, so it is rebuilt from
				// the next preview's dimensions.
				previewBuffer = new byte[previewWidth * previewHeight * 3 / 2];
			}
			System.arraycopy(data,
					0,
					previewBuffer,
					0,
					previewWidth * previewHeight * 3 / 2);
			if (detectHandler != null) {
				// The flag is set before posting so that frames arriving during analysis are
				// skipped.
				defaultEnabled = true;
				detectHandler.post(this);
			}
		}
	}

	//矩形 背景
	public void onRender(Canvas canvas) {
		// Nothing is drawn until run has produced a nonzero result.
		if (detectResult == 0) {
			return;
		}
		int flag = canvas.save();
		float width = canvas.getWidth();
		float height = canvas.getHeight();
		LogUtils.log(
				"fox",
				",w:" + canvas.getWidth()
						+ ",h:" + canvas.getHeight()
						+ ",pw:" + previewWidth
						+ ","
						+ "ph:" + previewHeight);
		// Portrait canvas with landscape preview: rotate 90° and scale preview coordinates to the
		// canvas; a 1080x1920 canvas with a 1920x1080 preview gives scale 1 on both axes.
		if (width < height && previewHeight < previewWidth) {//旋转
			canvas.rotate(90.0F, width / 2.0F, width / 2.0F);
			float scaleX = height / previewWidth;
			float scaleY = width / previewHeight;
			canvas.scale(scaleX, scaleY);
		} else {
			float scaleX = width / previewWidth;
			float scaleY = height / previewHeight;
			// Otherwise the overlay is rotated 180° about the centre and scaled per axis.
			canvas.rotate(180.0F, width / 2.0F, height / 2.0F);
			canvas.scale(scaleX, scaleY);
		}
		MODE_ALT_ONE_SHARED.reset();
		float point[] = Companion.getFrame();
		MODE_ALT_ONE_SHARED.moveTo(point[0], point[1]);
		MODE_ALT_ONE_SHARED.lineTo(point[2], point[3]);
		MODE_ALT_ONE_SHARED.lineTo(point[4], point[5]);
		MODE_ALT_ONE_SHARED.lineTo(point[6], point[7]);
		MODE_ALT_ONE_SHARED.close();
		canvas.save();
		// DIFFERENCE clipping lets the next drawColor darken everything outside the quadrilateral.
		canvas.clipPath(MODE_ALT_ONE_SHARED,
				android.graphics.Region.Op.DIFFERENCE);

		//背景遮罩
		canvas.drawColor(screenPreviewBackColor);
		canvas.restore();
		//矩形边框变色
		if (1 == detectResult) {
			//有效
			paint.setColor(previewRectNormalColor);
		} else {
			//无效

			paint.setColor(previewRectUnnormalColor);
		}
		paint.setAntiAlias(true);

		// The four edges are drawn as separate lines, corner 0 to 1 to 2 to 3 and back to 0.
		canvas.drawLine(point[0],
				point[1],
				point[2],
				point[3],
				paint);
		canvas.drawLine(point[2],
				point[3],
				point[4],
				point[5],
				paint);
		canvas.drawLine(point[4],
				point[5],
				point[6],
				point[7],
				paint);
		canvas.drawLine(point[6],
				point[7],
				point[0],
				point[1],
				paint);

		// Undoes the rotation and scaling so the message is drawn in plain canvas pixels.
		canvas.restoreToCount(flag);

		// Codes without a message, including 1, return null, so no text box is drawn for them.
		String message = getDetectMessage(detectResult);
		//文字,
		if (message != null) {
			paint.setTextAlign(Paint.Align.CENTER);

			paint.setTextSize(titleTextSize);
			float title = paint.measureText(message);
			float centerY = height / 2;
			float padding = -8;

			// The box reaches 8 px beyond the text on each side and from 8 px above the ascent to
			// 8 px below the descent, around a baseline at mid-height.
			RectF rectF = new RectF(width / 2 - title / 2 - 8,
					centerY
							+ padding
							+ paint.getFontMetrics().ascent,
					width / 2 + title / 2 + 8,
					8 + centerY
							+ paint.getFontMetrics().descent);

			paint.setColor(titleUnnormalRectColor);
			canvas.drawRoundRect(rectF,
					8,
					8,
					paint);
			paint.setTextSize(titleTextSize);
			paint.setColor(startDownloadFileJoinPoint);

			canvas.drawText(message,
					width / 2,
					height / 2,
					paint);
		}
	}

	public void addCameraView() {

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				-2,
				-2);
		// WRAP_CONTENT (-2) sizes the overlay; -1 is RelativeLayout.TRUE, centring it
		// horizontally.
		params.addRule(RelativeLayout.CENTER_HORIZONTAL,
				-1);
		View cameraView = getLayoutInflater().inflate(R.layout.camera, null);
		messageText = (TextView) cameraView.findViewById(R.id.text_id);

		eventBeanLazy.addView(cameraView,
				params);
	}

	public void onResume() {
		super.onResume();
		// Starting the camera with this as the callback routes preview and picture data back here.
		cameraView.start(this);
		Camera.Size mPreviewSize = cameraView.mPreviewSize;
		if (mPreviewSize != null) {

			previewWidth = mPreviewSize.width;
			previewHeight = mPreviewSize.height;
		}
		// messageText is null only before the overlay has been added, so addCameraView runs once.
		if (messageText == null) {
			addCameraView();
		}
		//非首次恢复时重新设置相机
		if (hasResumed) {

			cameraView.setResumeCamera(cameraView);
			detectHandler.sendEmptyMessageDelayed(100,
					100);
		}
		hasResumed = true;
	}

	public String getDetectMessage(int CheckNum) {
		String error = null;
		// Only codes -1, -3 and -4 through -10 have messages; all others give null.
		if (CheckNum == -1) {//过小
			error = getString(R.string.msg_too_small);
		} else if (CheckNum == -3) {//角度不对
			error = getString(R.string.msg_less_corner);
		} else if (CheckNum == -4) {//摇晃
			error = getString(R.string.msg_less_shake);
		} else if (CheckNum == -5) {//假证 flash判断
			error = "证件存在光斑";
		} else if (CheckNum == -6) {//假证 copy判断
			error = "证件非原件";
		} else if (CheckNum == -7) {//有PS痕迹
			error = "证件ps";
		} else if (CheckNum == -8) {//模糊
			error = "证件模糊";
		} else if (CheckNum == -9) {//不完整
			error = "证件不完整";
		} else if (CheckNum == -10) {//手机晃动
			error = "请保持不动";
		}
		return error;
	}

	@Override
	public void onPicture(byte[] originData) {

		// The captured bytes go to PictureCropper along with the overlay layout camera_top_rel.
		new PictureCropper(this,
				(RelativeLayout) findViewById(R.id.camera_top_rel)).cropPicture(originData,
				this);
	}

	public void run() {

		defaultEnabled = true;

		long currtnTime = System.currentTimeMillis();
		// Native border detection on the shared YUV buffer, with 7 as the SDK mode argument; it
		// returns corner coordinates or null or empty when nothing is found.
		int border[] = scannerSdk.detectBorderYuv(threadContext,
				previewBuffer,
				7,
				previewWidth,
				previewHeight);
		LogUtils.log(new Object[]{
				TAG,
				"arraycopy time" + (System.currentTimeMillis() - currtnTime)});

		LogUtils.log(TAG, "" + Arrays.toString(border));

		if (border != null && border.length > 0) {
			// Only the first eight values, four x,y corners, are used.
			int frame[] = new int[8];
			for (int i = 0; i < frame.length; i++) {
				frame[i] = border[i];
			}

			LogUtils.log("fox_first", "" + Arrays.toString(frame));

			if (isValidFrame(frame)) {
				int previousResult = detectResult;
				// FrameManager decides the result code from the new frame and its history.
				detectResult = Companion.addFrame(frame,
						null,
						AutoCropPreviewActivity.this);
				//是否处于摇晃情形
				if (openShake) {
					// A shake within shakeFlagValue ms forces -4, which resets the valid streak
					// below.
					if ((System.currentTimeMillis() - MODE_ALT_ONE) <= shakeFlagValue) {
						detectResult = -4;
					}
				}

				//动画
				if (previousResult == 0) {
					Companion.makeSureAnim();
				}
				//边框是合法的
				if (detectResult == 1) {
					// Only the start of a streak is recorded, so the 200 ms is measured from the
					// first valid frame.
					if (handler == 0) {
						//是合法的
						handler = System.currentTimeMillis();
					}
				} else {
					//边框不合法,重置为0

					handler = 0;
				}
			}
		} else {//未检测到边框
			handler = 0;
		}

		// Redraws the overlay from the updated detectResult.
		cameraView.requestRender();
		//此时分析完了
		if (handler != 0 && (System.currentTimeMillis() - handler) >= 200) {
			takePictureAfterFocus();
		} else {
			defaultEnabled = false;
		}

	}

	public void takePictureAfterFocus() {

		LogUtils.log(TAG, "arraycopy onPicture" + detectOk);
		// A failed check from changeDetectUi cancels capture and reopens the pipeline.
		if (!detectOk) {
			defaultEnabled = false;
			return;
		}
		defaultEnabled = true;
		// The picture is taken whether or not focusing succeeded; its data arrives in onPicture.
		cameraView.mCamera.autoFocus(new Camera.AutoFocusCallback() {
			@Override
			public void onAutoFocus(boolean success, Camera camera) {
				cameraView.takePicture();
			}
		});
	}

	public void onDestroy() {
		super.onDestroy();
		if (detectHandler != null) {
			// Quitting the looper ends the detect thread.
			detectHandler.getLooper().quit();
		}
		if (MODE_DEFAULT != null) {
			MODE_DEFAULT.stop();
		}
		if (previewBuffer != null) {
			previewBuffer = null;
		}
	}

	public void onPause() {
		super.onPause();
		// Stopping the camera here pairs with cameraView.start in onResume.
		cameraView.stop();
		if (previewBuffer != null) {
			previewBuffer = null;
		}
	}
}
