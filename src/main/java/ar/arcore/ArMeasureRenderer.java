/*
 * Renders an AR measuring view on the GL thread: each frame it updates the session, draws the
 * camera image, handles at most one queued tap, hit-tests the screen centre to move a preview
 * point, and draws segments and labels between placed anchors. Taps add anchors from hits on
 * planes or on points with an estimated surface normal. In area mode, a preview that comes within
 * 0.03 of the first anchor snaps to it, and the next tap closes the polygon and computes its area.
 * The anchor list, preview point and the measurementFinished and closeToFirst flags are shared by
 * the frame loop and its helpers, and all UI changes are posted to the activity's UI thread. The
 * session, rotation helper and action queue are set through setters, and onDrawFrame needs the
 * rotation helper before the first frame.
 */
package ar.arcore;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.anchor.AnchorPose;
import app.core.ext.ResourceExtKt;
import app.label.DistanceLabel;
import app.pose.DistanceCalculator;
import app.pose.HitPoseCalculator;
import app.pose.PoseException;

import com.blankj.utilcode.util.ScreenUtils;

import com.blankj.utilcode.util.LogUtils;
import com.google.ar.core.Camera;
import com.google.ar.core.Config;
import com.google.ar.core.Frame;
import com.google.ar.core.HitResult;
import com.google.ar.core.Plane;
import com.google.ar.core.Point;
import com.google.ar.core.Pose;
import com.google.ar.core.Session;
import com.google.ar.core.Trackable;
import com.google.ar.core.TrackingState;
import com.huawei.hiar.ARPoint;
import com.elvivan.ar.activity.ARActivity;

import ar.hiar.BackgroundRenderer;
import ar.hiar.BoxShape;
import ar.hiar.CentreRenderer;
import ar.hiar.DisplayRotationHelper;
import ar.hiar.EdgeRenderer;
import ar.hiar.MarkerRenderer;
import ar.hiar.MeasureRenderer;
import ar.hiar.TargetRenderers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import me.charity.core.R;

public class ArMeasureRenderer implements GLSurfaceView.Renderer {

    public static final String TAG = ArMeasureRenderer.class.getSimpleName();
    /**
     * Near and far clip distances passed to the camera projection matrix in onDrawFrame.
     */
    public static final float NEAR_PLANE = 0.1F;
    public static final float FAR_PLANE = 100.0F;
    public static final int COLOR_COMPONENTS = 4;
    /**
     * Fewest anchors needed both to compute an area and to allow snapping to the first anchor.
     */
    public static final int MIN_POINTS_FOR_AREA = 3;
    public static final float[] BLUE_COLOR = {66, 133, 244, 255};
    public static final float[] GREEN_COLOR = {66, 244, 133, 255};
    /**
     * Mode without any measurement.
     */
    public static final int MODE_NONE = 0;
    /**
     * Line mode, suitable for distance measurement
     */
    public static final int MODE_LINE = 1;
    /**
     * Polygon mode, suitable for area measurement
     */
    public static final int MODE_AREA = 2;
    public static final int PROJECTION_FLAGS = 0x48000;
    public static final int BUFFER_SIZE = 49152;
    public static final int MAX_POINTS = 128;
    public static final float INVALID_VALUE = -1;
    public static final float INVALID_DISTANCE = -1;
    public int frameCount = 0;
    /**
     * Time of the last FPS recomputation; at 0, the first updateFps call sees a very large
     * interval and resets the count.
     */
    public long lastFpsTime;
    public float fps;
    public DisplayRotationHelper displayRotationManager;
    public Session arSession;
    public Config arConfig;
    public ARActivity activity;
    public Context context;
    /**
     * Actions set from outside and polled one per frame by processQueuedActions; the value 1 means
     * a tap.
     */
    public ArrayBlockingQueue<Integer> queuedActions;
    /**
     * Placed points in order; once an area polygon is closed, the last entry is a second
     * MeasurePoint built on the first point's anchor.
     */
    public ArrayList<MeasurePoint> anchors = new ArrayList<>();
    public TargetRenderers textRenderer = new TargetRenderers();
    /**
     * Renderer height
     */
    public int screenHeight;
    /**
     * Renderer width
     */
    public int screenWidth;
    /**
     * Centre of the reduced render area, used as the screen point for every hit test.
     */
    public float centerX;
    public float centerY;
    public BoxShape pointRenderer = new BoxShape();
    public CentreRenderer spotRenderer = new CentreRenderer();
    public EdgeRenderer lineRenderer = new EdgeRenderer();
    public MarkerRenderer markerRenderer = new MarkerRenderer();
    public BackgroundRenderer cameraRenderer = new BackgroundRenderer();
    public MeasureRenderer measureRenderer = new MeasureRenderer();
    public ArrayList<DistanceLabel> measurements = new ArrayList<>();
    public int mode;
    /**
     * Rebuilt on each hit test; it holds the qualifying hit, or otherwise the last non-null hit
     * examined.
     */
    public HitResult lastHitResult = null;
    /**
     * Created lazily on the first hit test and then moved in place each frame.
     */
    public MeasurePoint previewAnchor = null;
    public final float[] pointColor = {66, 133, 244, 255};
    public final float[] previewColor = {204, 204, 204, 225};
    /**
     * Set when an area polygon is closed; it stops snapping and distance display, and the next
     * valid tap starts a new polygon.
     */
    public boolean measurementFinished = false;
    /**
     * Special checks for polygon detection.
     */
    public boolean closeToFirst = false;

    public ArMeasureRenderer(Activity activity, Context context) {
        // The cast throws ClassCastException unless the activity is an ARActivity.
        this.activity = (ARActivity) activity;
        this.context = context;
        screenWidth = ScreenUtils.getScreenWidth();
        // Height leaves out a dimension resource, so the centre lies above the true screen centre;
        // for a width of 1080, centerX is 540.0.
        screenHeight = ScreenUtils.getScreenHeight() - ResourceExtKt.getContextDimensionPixelSize(activity, R.dimen.dp_138);

        centerX = screenWidth * 1.0f / 2;
        centerY = screenHeight * 1.0f / 2;
    }

    /**
     * Takes the pose's Y axis (axis index 1, scaled by 1) in world space and dots it with the
     * vector from pose to target. A positive result means the target is on the side that axis
     * points to; for example, axis (0,1,0), pose at the origin and target (0,1.5,-1) give 1.5.
     */
    public static float dotAlongDirection(Pose pose, Pose target) {
        float[] axis = new float[3];
        pose.getTransformedAxis(1, 1f, axis, 0);
        float tx = target.tx() - pose.tx();
        float ty = target.ty() - pose.ty();
        float tz = target.tz() - pose.tz();
        return tx * axis[0] + ty * axis[1] + tz * axis[2];
    }

    public final void updatePreviewAnchor(HitResult hitResult, boolean isTracking, Pose p) {
        // A real hit pose wins; the computed fallback pose is used only when no hit result exists.
        Pose pose = hitResult != null ? hitResult.getHitPose() : p;
        // Snapping happens before the preview moves, so in area mode the drawn preview segment
        // ends exactly on the first anchor.
        pose = snapToFirstAnchor(pose);
        if (previewAnchor == null) {
            previewAnchor = new MeasurePoint(pose, previewColor, pointColor);
        } else {
            previewAnchor.updatePose(pose);
        }
        // Valid only when the hit was a qualifying plane or point hit, not just any hit.
        previewAnchor.setValid(isTracking);
    }

    /**
     * Calculate polygon area
     */
    public final void updateArea() {
        int size = anchors.size();

        // With fewer than three points there is no polygon, so nothing is computed or shown.
        if (size < MIN_POINTS_FOR_AREA) {
            return;
        }

        final double area;
        // After closing, the list includes the repeated first point, so a triangle passes four
        // rows here.
        double[][] points = new double[size][3];

        for (int i = 0; i < size; i++) {
            Pose pose = anchors.get(i).getAnchor().getPose();
            points[i][0] = pose.tx();
            points[i][1] = pose.ty();
            points[i][2] = pose.tz();
        }

        area = DistanceCalculator.calculateArea(points);
        LogUtils.e(String.format("Area is :%.8f", area));
        // Called from the GL thread, so the result is posted to the UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.showAreaResult(area);
            }
        });
    }

    public final void notifyTouch(String s, float x, float y) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    public final void showNoMeasurement() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.hideTipView();
            }
        });
    }

    public void setQueuedActions(ArrayBlockingQueue<Integer> queuedActions) {
        // A null queue is ignored and any earlier queue stays in place.
        if (queuedActions == null) {
            return;
        }
        this.queuedActions = queuedActions;
    }

    public void undoLastPoint() {
        if (anchors == null || anchors.size() == 0) {
            return;
        }
        // Once a polygon is closed, the last entry shares the first point's anchor, so it is
        // removed without detaching to keep the first point alive.
        if (! measurementFinished) {
            anchors.get(anchors.size() - 1).detach();
        }
        anchors.remove(anchors.size() - 1);
        // Removing a point always reopens a closed polygon.
        measurementFinished = false;

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The checks read the anchor count when the UI thread runs, and a later check can
                // overwrite an earlier tip: with 0 anchors in area mode, tip 2 is set and then
                // replaced by tip 1.
                if (mode == MODE_AREA || anchors.size() < 2) {
                    activity.setTakePhotoEnabled(false);
                }
                if (anchors.size() == 1 || mode == MODE_AREA) {
                    activity.updateTipText(2);
                }
                if (anchors.size() == 0) {
                    activity.updateTipText(1);
                }
            }
        });
    }

    /**
     * For FPS calculations.
     */
    public final float updateFps() {
        // Counts frames and recomputes the rate only after more than half a second; for example,
        // 30 frames over 0.6 s give 50.
        frameCount++;
        long currentFpsTime = System.currentTimeMillis();
        float timeInterval = (currentFpsTime - lastFpsTime) / 1000.0f;
        if (timeInterval > 0.5f) {
            fps = frameCount / timeInterval;
            frameCount = 0;
            lastFpsTime = currentFpsTime;
        }
        return fps;
    }

    public final void drawMeasurements(float[] projmtx, float[] viewmtx, Camera camera) {
        // Segment labels are rebuilt from scratch every frame, so measurements holds only the
        // current frame's segments.
        final int size = anchors.size();
        if (measurements.size() > 0) {
            measurements.clear();
        }
        for (int i = 0; i < size; i++) {
            // With exactly one anchor the loop runs once and only hides the tip view; with none it
            // does not run.
            if (size < 2) {
                showNoMeasurement();
            } else {
                MeasurePoint startPoint = anchors.get(i);
                // Stops at the last anchor, which has no following point; 3 anchors give the
                // segments 0-1 and 1-2.
                if (i + 1 >= anchors.size()) {
                    break;
                }
                MeasurePoint endPoint = anchors.get(i + 1);
                DistanceLabel d = new DistanceLabel(activity);
                d.startPoint = new AnchorPose(startPoint.getAnchor().getPose());
                d.setEndPoint(new AnchorPose(endPoint.getAnchor().getPose()), true);
                measurements.add(d);
                // Show the measurement to the user if the polygon is not closed.
                if (i == size - 2 && ! measurementFinished) {
                    showSegmentDistance(startPoint.getPose(), endPoint.getPose());
                }
            }
        }
        // Add the segment from the last point to the preview point.
        updateCurrentSegment();

        // Indicate the label rotation
        Pose cameraPose = camera.getDisplayOrientedPose();
        // The camera position is passed to the marker and label renderers for each label.
        float cameraX = cameraPose.tx();
        float cameraY = cameraPose.ty();
        float cameraZ = cameraPose.tz();

        if (measurements.size() > 0) {
            // Lines are drawn once for all segments, then a marker and a length label for each
            // segment.
            lineRenderer.setSegments(measurements);
            lineRenderer.draw(viewmtx, projmtx);
            for (DistanceLabel label : measurements) {
                markerRenderer.draw(viewmtx, projmtx, label, cameraX, cameraY, cameraZ);
                measureRenderer.draw(viewmtx, projmtx, label, cameraX, cameraY, cameraZ);
            }
        }
    }

    public final ArrayList<Bitmap> emptyBitmaps() {
        return new ArrayList<android.graphics.Bitmap>();
    }

    public final ArrayList<Bitmap> createTextBitmap(String text) {
        // The result is a list with one bitmap, which can be null when the drawing cache is not
        // built, or an empty list when inflation yields null.
        ArrayList<Bitmap> bitmaps = new ArrayList<>(1);

        LayoutInflater inflater = activity.getLayoutInflater();
        TextView view = (TextView) inflater.inflate(com.elvivan.ar.R.layout.huawei_renderable_text, null, false);
        if (view == null) {
            return bitmaps;
        }

        // The single-float setTextSize uses scaled pixels.
        view.setTextSize(8);
        // With empty text the view keeps the text from its layout; onSurfaceCreated passes an
        // empty string.
        if (! text.isEmpty()) {
            view.setText(text);
        }

        // Unspecified specs let the view take its natural size before it is laid out and drawn
        // into the cache.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.setDrawingCacheEnabled(true);
        // The old cache is destroyed first so the bitmap reflects the current text and size.
        view.destroyDrawingCache();
        view.buildDrawingCache();
        Bitmap rawBitmap = view.getDrawingCache();
        Matrix m = new Matrix();
        // Scaling by -1 on both axes turns the image by 180 degrees.
        m.setScale(- 1, - 1);

        rawBitmap =
                rawBitmap != null ? Bitmap.createBitmap(
                        rawBitmap, 0, 0, rawBitmap.getWidth(), rawBitmap.getHeight(), m, true)
                        : rawBitmap;
        bitmaps.add(rawBitmap);
        return bitmaps;
    }

    public void handleTapHit(Frame frame, Camera camera) {
        // A tap while the preview is snapped to the first point closes the polygon instead of
        // placing a new point.
        if (mode == MODE_AREA && closeToFirst) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.setTakePhotoEnabled(true);
                    activity.updateTipText(3);
                }
            });
            measurementFinished = true;
            closeToFirst = false;
            MeasurePoint first =
                    new MeasurePoint(anchors.get(0).getAnchor(), pointColor);
            anchors.add(first);
            updateArea();
            return;
        }

        // Taps do not use the touch position; they always hit-test the screen centre.
        List<HitResult> hitTestResults = frame.hitTest(centerX, centerY);

        for (int i = 0; i < hitTestResults.size(); i++) {
            HitResult hitResult = hitTestResults.get(i);
            if (hitResult == null) {
                continue;
            }

            Trackable trackable = hitResult.getTrackable();
            // A plane hit counts only inside the plane's polygon and when the camera lies on the
            // positive side of the hit pose's Y axis.
            boolean insidePlane =
                    trackable instanceof Plane
                            && ((Plane) trackable).isPoseInPolygon(hitResult.getHitPose())
                            && dotAlongDirection(hitResult.getHitPose(), camera.getPose()) > 0;
            boolean alongNormal =
                    (trackable instanceof Point
                            && ((Point) trackable).getOrientationMode()
                            == Point.OrientationMode.ESTIMATED_SURFACE_NORMAL);
            if (insidePlane || alongNormal) {
                // A tap after a closed area clears the old polygon so the new point starts a fresh
                // one.
                if (measurementFinished && mode == MODE_AREA) {
                    resetMeasurement();
                }
                // Only the first qualifying hit becomes an anchor, because the loop breaks right
                // after.
                anchors.add(new MeasurePoint(hitResult.createAnchor(), pointColor));
                if (mode == MODE_AREA && anchors.size() >= 1) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            activity.updateTipText(2);
                        }
                    });
                }
                // Line mode enables photos once any segment exists.
                if (mode == MODE_LINE && anchors.size() > 1) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            activity.setTakePhotoEnabled(true);
                            activity.updateTipText(3);
                        }
                    });
                }
                break;
            }
        }
    }

    public void setArSession(Session arSession) {
        // A null session is logged and ignored, so any earlier session stays.
        if (arSession == null) {
            LogUtils.eTag(TAG, "setSession error, arSession is null!");
            return;
        }
        this.arSession = arSession;
    }

    public final void updateHitTest(Frame frame, Camera camera, float[] cameraProjection,
            float[] cameraView) {
        boolean shouldUpdate = false;
        List<HitResult> hitTestResults = frame.hitTest(centerX, centerY);
        // Cleared each frame, so a stale hit never drives the preview.
        lastHitResult = null;
        for (int i = 0; i < hitTestResults.size(); i++) {
            HitResult hitResult = hitTestResults.get(i);
            if (hitResult == null) {
                continue;
            }
            Trackable trackable = hitResult.getTrackable();
            boolean insidePlane =
                    trackable instanceof Plane
                            && ((Plane) trackable).isPoseInPolygon(hitResult.getHitPose())
                            && dotAlongDirection(hitResult.getHitPose(), camera.getPose()) > 0;
            boolean alongNormal =
                    (trackable instanceof Point
                            && ((Point) trackable).getOrientationMode()
                            == Point.OrientationMode.ESTIMATED_SURFACE_NORMAL);

            // Set before the qualifying check, so with no qualifying hit the preview still follows
            // the last non-null hit but is marked invalid.
            lastHitResult = hitResult;
            if (insidePlane || alongNormal) {
                hideGuide();
                shouldUpdate = true;
                break;
            }
        }

        if (shouldUpdate) {
            // The centre spot is drawn only over a qualifying surface.
            spotRenderer.draw(cameraView, cameraProjection);
        }

        // Computed each frame, but used only when no hit result exists at all.
        final Pose result = HitPoseCalculator.calculateHitPose(
                centerX, centerY, cameraProjection, cameraView, screenWidth,
                screenHeight);
        updatePreviewAnchor(lastHitResult, shouldUpdate, result);
    }

    public final void updateCurrentSegment() {
        int size = anchors.size();
        // No segment or live distance when there is no start point, no preview, or a closed
        // polygon.
        if (size == 0 || previewAnchor == null
                || (mode == MODE_AREA && measurementFinished)) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.hideDistance();
                }
            });
            return;
        }
        MeasurePoint startPoint = anchors.get(size - 1);
        if (startPoint == null) {
            return;
        }
        final Pose start = startPoint.getAnchor().getPose();
        final Pose end = previewAnchor.getPose();
        DistanceLabel d = new DistanceLabel(activity);
        d.startPoint = new AnchorPose(start);
        // Passes false here, while fixed segments pass true.
        d.setEndPoint(new AnchorPose(end), false);
        measurements.add(d);

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The distance is computed on the UI thread from the poses captured in this frame.
                double dist = DistanceCalculator.calculateDistance(start, end);
                activity.showDistance(dist);
            }
        });
    }

    public void resetMeasurement() {
        // An empty list returns early, so the tip and photo state are not reset.
        if (anchors == null || anchors.size() == 0) {
            return;
        }
        // Anchors are detached before the list is cleared, so the session no longer tracks them.
        detachAnchors();
        anchors.clear();
        measurementFinished = false;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.setTakePhotoEnabled(false);
                activity.updateTipText(1);
            }
        });
    }

    public void detachAnchors() {
        if (anchors == null) {
            return;
        }
        for (MeasurePoint node : anchors) {
            node.detach();
        }
    }

    /**
     * Main rendering loop.
     */
    @Override
    public void onDrawFrame(GL10 gl) {
        // Cleared first, so the screen shows black when there is no session yet.
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        if (arSession == null) {
            return;
        }

        // Display geometry is pushed to the session only after the viewport or rotation changed.
        if (displayRotationManager.getViewportChanged()) {
            displayRotationManager.updateGeometry(arSession);
        }

        try {
            // The camera texture is set before each update so the frame writes into the background
            // renderer's texture.
            arSession.setCameraTextureName(cameraRenderer.getTextureId());
            Frame frame = arSession.update();
            Camera camera = frame.getCamera();
            float[] projmtx =
                    new float[16];
            camera.getProjectionMatrix(projmtx, 0, NEAR_PLANE, FAR_PLANE);

            cameraRenderer.draw(frame);
            cameraRenderer.prepareFrame();

            float[] viewmtx = new float[16];
            camera.getViewMatrix(viewmtx, 0);

            // Only planes that changed this frame are checked; any tracked one hides the guide.
            Collection<Plane> planes = frame.getUpdatedTrackables(Plane.class);

            for (Plane plane : planes) {
                if (plane.getTrackingState() == TrackingState.TRACKING) {
                    hideGuide();
                    break;
                }
            }

            // Taps run before the hit test, so a closing tap uses the closeToFirst value from the
            // previous frame's snap; the hit test runs before drawing so the preview segment uses
            // this frame's pose.
            processQueuedActions(frame, camera);
            updateHitTest(frame, camera, projmtx, viewmtx);
            drawMeasurements(projmtx, viewmtx, camera);
        } catch (PoseException e) {
            LogUtils.eTag(TAG,
                    "Exception on the ArDemoRuntimeException!");
        } catch (Throwable t) {
            LogUtils.eTag(TAG, "Exception on the OpenGL thread.");
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        // Notify the display rotation manager of the view change.
        displayRotationManager.onSurfaceChanged(width, height);
        GLES20.glViewport(0, 0, width, height);
        // The centre spot renderer is rescaled to each new surface size.
        spotRenderer.scaleToView(width, height);
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig eglConfig) {
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
        // GL resources are created here because they need the GL context current on this thread.
        cameraRenderer.initialize(context);
        // When the session is set later, onDrawFrame still gives it the texture on each frame.
        if (arSession != null) {
            arSession.setCameraTextureName(cameraRenderer.getTextureId());
        }

        spotRenderer.loadLocations(context);
        lineRenderer.initialize(context);
        markerRenderer.createProgram(context);
        measureRenderer.initialize(context);
        textRenderer.release();
        // The text renderer is released and then given a bitmap of the layout's default text.
        ArrayList<Bitmap> bitmaps = createTextBitmap("");
        textRenderer.setBitmaps(bitmaps);

        pointRenderer.prepare();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.showGuideViews();
            }
        });
    }

    /**
     * Sets the display rotation manager.
     */
    public void setDisplayRotationManager(DisplayRotationHelper displayRotationManager) {
        if (displayRotationManager == null) {
            LogUtils.eTag(TAG, "SetDisplayRotationManage error, displayRotationManage is null!");
            return;
        }
        this.displayRotationManager = displayRotationManager;
    }

    public final Pose snapToFirstAnchor(Pose currentPose) {
        // Snapping applies only while a polygon of at least three points is open; any mode except
        // MODE_LINE can snap.
        if (anchors.size() < MIN_POINTS_FOR_AREA ||
                measurementFinished || mode == MODE_LINE) {
            return currentPose;
        }

        Pose firstPose = anchors.get(0).getAnchor().getPose();
        double dist = DistanceCalculator.calculateDistance(currentPose, firstPose);

        // A distance of 0.03 or less snaps to the first pose; for example, 0.02 snaps and 0.05
        // clears the flag.
        if (dist <= 0.03) {
            closeToFirst = true;
            return firstPose;
        } else {
            closeToFirst = false;
            return currentPose;
        }
    }

    public final void hideGuide() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.hideGuideViews();
            }
        });
    }

    public void setMode(int mode) {
        // No check is made on the value; snapping treats any value other than MODE_LINE like area
        // mode.
        this.mode = mode;
    }

    /**
     * Displays the length of the currently drawing line
     */
    public final void showSegmentDistance(final Pose start, final Pose end) {
        // Distance is computed on the UI thread from the poses passed in.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                double value = DistanceCalculator.calculateDistance(start, end);
                activity.showLengthResult(value);
            }
        });
    }

    public void setArConfig(Config config) {
        // A null config is logged and ignored, so any earlier config stays.
        if (config == null) {
            LogUtils.eTag(TAG, "setArWorldTrackingConfig error, arConfig is null!");
            return;
        }
        this.arConfig = config;
    }

    /**
     * Process the interaction event with the screen
     */
    public void processQueuedActions(Frame frame, Camera camera) {

        if (queuedActions == null) {
            LogUtils.e("mQueuedActions is null");
            return;
        }
        // Only one action is taken per frame; any others wait in the queue for later frames.
        Integer action = queuedActions.poll();

        if (action == null) {
            return;
        }

        TrackingState state = camera.getTrackingState();
        // An action polled while the camera is not tracking is dropped, not re-queued.
        if (state != TrackingState.TRACKING) {
            return;
        }

        switch (action) {
            // Action 1 is a tap; other values are taken from the queue and ignored.
            case 1:
                handleTapHit(frame, camera);
                break;
            default:
                break;
        }
    }

}
