/*
 * Renders a camera-based distance measuring view on the GL thread. Each frame it draws the camera
 * image, handles at most one queued action, hit-tests a fixed aim point to move a preview marker,
 * and draws segments between placed anchors. Anchors are kept in groups of one or two: placing an
 * anchor fills the newest group, a pair completes a measurement, and a lone anchor is joined to
 * the preview marker for a live reading. The session and rotation helper must be set before frames
 * are drawn. Tip, guide, distance and photo-button changes are posted to the activity's UI thread.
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

import app.anchor.AnchorPose;
import app.core.ext.ResourceExtKt;
import app.label.DistanceLabel;
import app.pose.DistanceCalculator;
import app.pose.HitPoseCalculator;
import app.pose.PoseException;
import ar.hiar.BackgroundRenderer;
import ar.hiar.BoxShape;
import ar.hiar.CentreRenderer;
import ar.hiar.DisplayRotationHelper;
import ar.hiar.EdgeRenderer;
import ar.hiar.MarkerRenderer;
import ar.hiar.MeasureRenderer;
import ar.hiar.TargetRenderers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import me.charity.core.R;

public class ArRenderer implements GLSurfaceView.Renderer {

    public static final String TAG = ArRenderer.class.getSimpleName();
    /**
     * Clip distances passed to the camera projection matrix, in metres as ARCore uses.
     */
    public static final float FAR_PLANE = 100.0F;
    public static final float NEAR_PLANE = 0.1F;
    /**
     * Step codes passed to updateTipText; STATE_FIRST_POINT is also the queued action value that
     * triggers anchor placement.
     */
    public static final int STATE_IDLE = 0;
    public static final int STATE_FIRST_POINT = 1;
    public static final int STATE_SECOND_POINT = 2;
    public static final int STATE_MEASURED = 3;
    public int pendingState;

    /**
     * processQueuedAction polls at most one entry per drawn frame, and this queue class can safely
     * be offered to from another thread.
     */
    public ArrayBlockingQueue<Integer> queuedActions;
    public DisplayRotationHelper displayRotationHelper;
    public Context context;
    public ARActivity activity;
    public Session arSession;
    public Config arConfig;
    public TargetRenderers textRenderer = new TargetRenderers();
    /**
     * Each inner list holds one or two anchors; tryPlaceAnchor opens a new list only when the last
     * one is full, so every list but the last is a complete pair and none stays empty.
     */
    public ArrayList<ArrayList<MeasurePoint>> anchorGroups = new ArrayList<ArrayList<MeasurePoint>>();

    public int screenWidth;
    /**
     * Screen height minus the top area dimension, used as the height of the hit-test region.
     */
    public int viewHeight;
    public BoxShape objectRenderer = new BoxShape();
    public CentreRenderer spotRenderer = new CentreRenderer();
    public EdgeRenderer lineRenderer = new EdgeRenderer();
    public MarkerRenderer markerRenderer = new MarkerRenderer();
    public BackgroundRenderer backgroundRenderer = new BackgroundRenderer();
    public MeasureRenderer shapeRenderer = new MeasureRenderer();
    /**
     * Rebuilt in every drawScene call: cleared, then filled with one segment per complete pair
     * plus the live segment.
     */
    public ArrayList<DistanceLabel> measureLines = new ArrayList<>();
    public int frameCounter = 0;
    public long lastFpsTime;
    public float fps;
    /**
     * Colour components on a 0–255 scale, four per colour.
     */
    public static final float[] ANCHOR_COLOR = {66.0F, 133.0F, 244.0F, 255.0F};
    public static final float[] ANCHOR_COLOR_ALT = {66.0F, 244.0F, 133.0F, 255.0F};
    public static final float INVALID_FLOAT = -1.0F;
    public static final float UNSET_FLOAT = -1.0F;
    /**
     * Screen point used for every hit test, set by the constructor to the centre of the region
     * below the top area.
     */
    public float hitX;
    public float hitY;
    /**
     * Set by processHitTest to the last non-null hit it inspected, which is the accepted one if
     * any qualified.
     */
    public HitResult lastHitResult = null;
    /**
     * Created on the first hit test and then moved each frame; it forms the moving end of the live
     * segment.
     */
    public MeasurePoint previewAnchor = null;
    public final float[] anchorColor = new float[]{66.0F, 133.0F, 244.0F, 255.0F};
    public final float[] previewColor = new float[]{204.0F, 204.0F, 204.0F, 225.0F};
    public boolean isMeasuring = false;
    public static final int MAX_BUFFER_BYTES = 294912;
    public static final int MAX_VERTEX_BYTES = 49152;
    public static final int MAX_ITEMS = 128;
    public static final int COLOR_COMPONENTS = 4;

    /**
     * Example: a 1080×2340 screen with a 300-pixel top dimension gives viewHeight 2040 and an aim
     * point of (540, 1020). The activity must be an ARActivity or the cast throws.
     */
    public ArRenderer(Activity activity, Context context) {
        this.activity = (ARActivity) activity;
        this.context = context;
        this.screenWidth = ScreenUtils.getScreenWidth();
        int screenH = ScreenUtils.getScreenHeight();
        int topsH = ResourceExtKt.getContextDimensionPixelSize(activity, R.dimen.dp_138);
        this.viewHeight = screenH - topsH;
        this.hitX = this.screenWidth * 1.0F / 2.0F;
        this.hitY = this.viewHeight * 1.0F / 2.0F;
    }


    @Override
    public void onDrawFrame(GL10 gl10) {
        // Clearing comes first so a frame without a session still shows a cleared buffer.
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        if (this.arSession == null) {
            return;
        }
        // This check runs outside the try block, so the helper must already be set.
        if (this.displayRotationHelper.getViewportChanged()) {
            this.displayRotationHelper.updateGeometry(this.arSession);
        }
        try {
            // The texture name is bound before every update so the camera image lands in the
            // texture the background renderer draws.
            this.arSession.setCameraTextureName(this.backgroundRenderer.getTextureId());
            Frame frame = this.arSession.update();
            Camera camera = frame.getCamera();
            float[] projectMatrix = new float[16];
            camera.getProjectionMatrix(projectMatrix, 0, NEAR_PLANE, FAR_PLANE);
            this.backgroundRenderer.draw(frame);
            this.backgroundRenderer.prepareFrame();

            float[] viewMatrix = new float[16];
            camera.getViewMatrix(viewMatrix, 0);

            // One tracking plane updated this frame is enough to hide the guide views, hence the
            // break.
            for (Plane plane : frame.getUpdatedTrackables(Plane.class)) {
                if (plane.getTrackingState() == TrackingState.TRACKING) {
                    notifyPlaneFound();
                    break;
                }
            }

            // Order matters: a queued action becomes an anchor first, then the preview moves, then
            // drawScene reads both to build segments.
            processQueuedAction(frame, camera);
            processHitTest(frame, camera, projectMatrix, viewMatrix);
            drawScene(projectMatrix, viewMatrix, camera);
        } catch (PoseException e) {
            LogUtils.eTag(TAG, "Exception on the ArDemoRuntimeException!");
        } catch (Throwable e) {
            LogUtils.eTag(TAG, "Exception on the OpenGL thread.");
        }
    }


    @Override
    public void onSurfaceChanged(GL10 gl10, int width, int height) {
        // The helper records the new size so the next frame's viewport check updates the session
        // geometry.
        displayRotationHelper.onSurfaceChanged(width, height);
        GLES20.glViewport(0, 0, width, height);
        spotRenderer.scaleToView(width, height);
    }


    @Override
    public void onSurfaceCreated(GL10 gl10, EGLConfig eglConfig) {
        GLES20.glClearColor(0.0F, 0.0F, 0.0F, 1.0F);
        // Renderer setup needs the GL context, which exists from this callback on; the session
        // gets the texture name here too if it was set before the surface.
        backgroundRenderer.initialize(context);

        if (arSession != null) {
            arSession.setCameraTextureName(backgroundRenderer.getTextureId());
        }

        spotRenderer.loadLocations(context);
        lineRenderer.initialize(context);
        markerRenderer.createProgram(context);
        shapeRenderer.initialize(context);
        // The text renderer is reloaded with a bitmap of the layout's default text, since an empty
        // string leaves the inflated text unchanged.
        textRenderer.release();
        textRenderer.setBitmaps(createTextBitmap(""));
        objectRenderer.prepare();
        // Guide views appear once the surface is ready and are hidden again by notifyPlaneFound.
        activity.runOnUiThread(() -> {
            activity.showGuideViews();
        });
    }

    /**
     * Builds segments for every group and the live reading, draws all lines in one call, then
     * draws markers and shapes per segment with the camera position from the display-oriented
     * pose.
     */
    public final void drawScene(float[] projMatrix, float[] viewMatrix, Camera camera) {
        if (measureLines.size() > 0) {
            measureLines.clear();
        }

        for (int i = 0; i < anchorGroups.size(); i++) {
            buildLinesForGroup(anchorGroups.get(i), i);
        }

        updateLiveMeasurement();
        Pose pose = camera.getDisplayOrientedPose();
        float tx = pose.tx(), ty = pose.ty(), tz = pose.tz();

        if (measureLines.size() > 0) {
            lineRenderer.setSegments(measureLines);
            lineRenderer.draw(viewMatrix, projMatrix);

            for (DistanceLabel segment : measureLines) {
                markerRenderer.draw(viewMatrix, projMatrix, segment, tx, ty, tz);
                shapeRenderer.draw(viewMatrix, projMatrix, segment, tx, ty, tz);
            }
        }
    }

    /**
     * Only detaches; the lists stay as they are, so callers dropping the anchors must also clear
     * anchorGroups, as clearMeasurements does.
     */
    public void detachAllAnchors() {
        if (anchorGroups == null) return;

        for (ArrayList<MeasurePoint> nodeList : anchorGroups) {
            for (MeasurePoint node : nodeList) {
                node.detach();
            }
        }
    }
    public final ArrayList<Bitmap> createEmptyBitmapList() {
        return new ArrayList<>();
    }

    /**
     * Renders the text layout off-screen to a bitmap turned 180 degrees, since scaling by -1 on
     * both axes flips it both ways. The list has one entry, null if the drawing cache gives none,
     * and is empty only if inflation returns null.
     */
    public final ArrayList<Bitmap> createTextBitmap(String text) {
        ArrayList<Bitmap> bitmapList = new ArrayList<>(1);
        LayoutInflater inflater = activity.getLayoutInflater();
        TextView view = (TextView) inflater.inflate(com.elvivan.ar.R.layout.huawei_renderable_text, null, false);

        if (view == null) return bitmapList;

        // The single-argument setTextSize is in scaled pixels.
        view.setTextSize(8);
        if (!text.isEmpty()) view.setText(text);

        // An unspecified spec lets the view take its natural text size before layout.
        int measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(measureSpec, measureSpec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.setDrawingCacheEnabled(true);
        // Destroying before building forces a fresh cache for the new text.
        view.destroyDrawingCache();
        view.buildDrawingCache();

        Bitmap originalBmp = view.getDrawingCache();
        Matrix flipMatrix = new Matrix();
        flipMatrix.setScale(-1, -1);
        Bitmap flippedBmp = originalBmp != null
                ? Bitmap.createBitmap(originalBmp, 0, 0, originalBmp.getWidth(), originalBmp.getHeight(), flipMatrix, true)
                : originalBmp;

        bitmapList.add(flippedBmp);
        return bitmapList;
    }

    /**
     * Counts calls and, once more than half a second has passed, divides the count by the elapsed
     * seconds: 20 calls over 0.6 s gives about 33.3. Between updates the previous value is
     * returned; since lastFpsTime starts at 0, the first call divides by the whole epoch time and
     * yields a value near zero.
     */
    public final float getFps() {
        ++frameCounter;
        long currentTime = System.currentTimeMillis();

        if ((currentTime - lastFpsTime) / 1000.0F > 0.5F) {
            fps = frameCounter / ((currentTime - lastFpsTime) / 1000.0F);
            frameCounter = 0;
            lastFpsTime = currentTime;
        }

        return fps;
    }


    /**
     * Accepts the first hit inside a plane's polygon with the camera on its upper side, or on a
     * point with an estimated surface normal. The spot is drawn only then, but the preview moves
     * every frame either way.
     */
    public final void processHitTest(Frame frame, Camera camera,
                                float[] projMatrix, float[] viewMatrix) {
        List<HitResult> hitResults = frame.hitTest(hitX, hitY);
        lastHitResult = null;

        boolean planeOrPointDetected = false;
        for (int i = 0; i < hitResults.size(); i++) {
            HitResult hit = hitResults.get(i);
            if (hit == null) continue;

            Trackable trackable = hit.getTrackable();
            boolean isPlane = trackable instanceof Plane &&
                    ((Plane) trackable).isPoseInPolygon(hit.getHitPose()) &&
                    getVerticalOffset(hit.getHitPose(), camera.getPose()) > 0;

            boolean isARPoint = trackable instanceof Point &&
                    ((Point) trackable).getOrientationMode() ==
                            Point.OrientationMode.ESTIMATED_SURFACE_NORMAL;

            // Set before the check, so with no accepted hit the preview follows the last non-null
            // hit while being marked invalid.
            lastHitResult = hit;

            if (isPlane || isARPoint) {
                notifyPlaneFound();
                planeOrPointDetected = true;
                break;
            }
        }

        if (planeOrPointDetected) {
            spotRenderer.draw(viewMatrix, projMatrix);
        }

        // Computed from the aim point and matrices; used only when the hit test returned no
        // non-null hit.
        Pose previewPose = HitPoseCalculator.calculateHitPose(
                hitX, hitY, projMatrix, viewMatrix, screenWidth, viewHeight);

        updatePreview(lastHitResult, planeOrPointDetected, previewPose);
    }

    // Signed distance of the camera from the hit surface, measured along the hit pose's Y axis.
    public static float getVerticalOffset(Pose hitPose, Pose cameraPose) {
        // Axis 1 is the pose's local Y axis in world space with length 1, and the dot product
        // projects the camera offset onto it. Example: hit at the origin with Y up and camera at
        // (0, 1.5, 0.2) gives 1.5; surfaces seen from below come out negative and are rejected.
        float[] upVector = new float[3];
        hitPose.getTransformedAxis(1, 1.0F, upVector, 0);

        return (cameraPose.tx() - hitPose.tx()) * upVector[0] +
                (cameraPose.ty() - hitPose.ty()) * upVector[1] +
                (cameraPose.tz() - hitPose.tz()) * upVector[2];
    }

    /**
     * A hit pose, when present, overrides the computed pose; validity only reflects whether the
     * hit was accepted.
     */
    public final void updatePreview(HitResult hitResult,
                               boolean isPreviewVisible, Pose previewPose) {
        if (hitResult != null) {
            previewPose = hitResult.getHitPose();
        }

        if (previewAnchor == null) {
            previewAnchor = new MeasurePoint(previewPose, previewColor, anchorColor);
        } else {
            previewAnchor.updatePose(previewPose);
        }

        previewAnchor.setValid(isPreviewVisible);
    }


    /**
     * Uses the same acceptance tests and aim point as processHitTest, anchors the first accepted
     * hit and stops; if none qualifies, nothing changes and no tip is updated.
     */
    public void tryPlaceAnchor(Frame currentFrame, Camera camera) {
        List<HitResult> hits = currentFrame.hitTest(hitX, hitY);

        for (int i = 0; i < hits.size(); i++) {
            HitResult hit = hits.get(i);
            if (hit == null) continue;

            Trackable trackable = hit.getTrackable();
            boolean hitPlane = trackable instanceof Plane &&
                    ((Plane) trackable).isPoseInPolygon(hit.getHitPose()) &&
                    getVerticalOffset(hit.getHitPose(), camera.getPose()) > 0;

            boolean hitPoint = trackable instanceof Point &&
                    ((Point) trackable).getOrientationMode() ==
                            Point.OrientationMode.ESTIMATED_SURFACE_NORMAL;

            if (hitPlane || hitPoint) {
                // A new group opens when there are none or the last is already a pair, keeping
                // every group at one or two anchors.
                if (anchorGroups.size() == 0) {
                    anchorGroups.add(new ArrayList<>());
                } else {
                    ArrayList<MeasurePoint> lastGroup = anchorGroups.get(anchorGroups.size() - 1);
                    if (lastGroup.size() == 2) {
                        anchorGroups.add(new ArrayList<>());
                    }
                }

                int lastIndex = anchorGroups.size() - 1;
                anchorGroups.get(lastIndex)
                        .add(new MeasurePoint(hit.createAnchor(), anchorColor));

                // A second anchor completes the measurement and enables the photo button; a first
                // anchor asks for the second point.
                if (anchorGroups.get(lastIndex).size() > 1) {
                    activity.runOnUiThread(() -> {
                        activity.setTakePhotoEnabled(true);
                        activity.updateTipText(STATE_MEASURED);
                    });
                } else {
                    activity.runOnUiThread(() -> {
                        activity.updateTipText(STATE_SECOND_POINT);
                    });
                }
                break;
            }
        }
    }

    /**
     * A live segment exists only while the newest group holds a single anchor (odd size); with no
     * groups, no preview, or a complete last pair, the distance view is hidden instead.
     */
    public final void updateLiveMeasurement() {
        if (anchorGroups.size() == 0 || previewAnchor == null ||
                anchorGroups.get(anchorGroups.size() - 1).size() % 2 == 0) {
            activity.runOnUiThread(() -> activity.hideDistance());
            return;
        }

        ArrayList<MeasurePoint> lastGroup = anchorGroups.get(anchorGroups.size() - 1);
        MeasurePoint lastAnchor = lastGroup.get(lastGroup.size() - 1);
        if (lastAnchor == null) return;

        Pose lastPose = lastAnchor.getAnchor().getPose();
        Pose previewPose = previewAnchor.getPose();

        DistanceLabel segment = new DistanceLabel(activity);
        segment.startPoint = new AnchorPose(lastPose);
        // The live segment passes false to setEndPoint, while completed pairs pass true.
        segment.setEndPoint(new AnchorPose(previewPose), false);

        measureLines.add(segment);

        // The distance is computed on the UI thread from the poses captured here.
        activity.runOnUiThread(() -> {
            double distance = DistanceCalculator.calculateDistance(lastPose, previewPose);
            activity.showDistance(distance);
        });
    }

    public void setDisplayRotationHelper(DisplayRotationHelper helper) {
        // A null helper is logged and ignored, so any earlier helper stays in place.
        if (helper == null) {
            LogUtils.eTag(TAG,
                    "SetDisplayRotationManage error, displayRotationManage is null!");
            return;
        }
        this.displayRotationHelper = helper;
    }

    public void setQueuedActions(ArrayBlockingQueue<Integer> queuedActionQ) {
        // A null queue is ignored; with no queue set, processQueuedAction only logs and returns.
        if (queuedActionQ == null) return;
        this.queuedActions = queuedActionQ;
    }

    public void setArConfig(Config config) {
        if (config == null) {
            LogUtils.eTag(TAG,
                    "setArWorldTrackingConfig error, arConfig is null!");
            return;
        }
        this.arConfig = config;
    }

    public void setPendingState(int pendingState) {
        this.pendingState = pendingState;
    }

    public void undoLastAnchor() {
        if (anchorGroups == null || anchorGroups.size() == 0) return;
        // The newest anchor is always in the last group.
        removeLastAnchor(anchorGroups.get(anchorGroups.size() - 1));
    }

    public void clearMeasurements() {
        // With no groups this returns before the UI reset, so tips and the photo button stay as
        // they are.
        if (anchorGroups == null || anchorGroups.size() == 0) return;
        detachAllAnchors();
        anchorGroups.clear();
        isMeasuring = false;

        activity.runOnUiThread(() -> {
            activity.setTakePhotoEnabled(false);
            activity.updateTipText(STATE_FIRST_POINT);
        });
    }

    public void setSession(Session session) {
        if (session == null) {
            LogUtils.eTag(TAG,
                    "setSession error, arSession is null!");
            return;
        }
        this.arSession = session;
    }

    /**
     * Handles one action per frame; an action polled while the camera is not tracking is dropped,
     * not retried, and only STATE_FIRST_POINT leads to anything.
     */
    public void processQueuedAction(Frame frame, Camera camera) {
        if (queuedActions == null) {
            LogUtils.e("mQueuedActions is null");
            return;
        }

        Integer action = queuedActions.poll();
        if (action == null) return;
        if (camera.getTrackingState() != TrackingState.TRACKING) return;

        if (action == STATE_FIRST_POINT) {
            tryPlaceAnchor(frame, camera);
        }
    }

    /**
     * Called on every frame where a plane tracks or a hit is accepted, so the same UI post
     * repeats.
     */
    public final void notifyPlaneFound() {
        activity.runOnUiThread(() -> {
            activity.hideGuideViews();
        });
    }

    public final void resetDisplay() {
        activity.runOnUiThread(() -> {
            activity.hideTipView();
        });
    }

    public final void showLabelAt(String tip, float x, float y) {
        activity.runOnUiThread(() -> {
        });
    }

    public final void reportLength(
            Pose startPose,
            Pose endPose
    ) {
        activity.runOnUiThread(() -> {
            double distance = DistanceCalculator.calculateDistance(startPose, endPose);
            activity.showLengthResult(distance);
        });
    }

    /**
     * Index of the newest complete pair, or 0 when none exists; buildLinesForGroup calls it only
     * after seeing a pair, so the fallback is not reached there.
     */
    public final int findCompleteGroupIndex() {
        for (int i = anchorGroups.size() - 1; i >= 0; i--) {
            ArrayList<MeasurePoint> group = anchorGroups.get(i);
            if (group.size() == 2) return i;
        }
        return 0;
    }

    // Adds a segment for each consecutive anchor pair; only the latest complete group reports its length.
    public final void buildLinesForGroup(ArrayList<MeasurePoint> group, int groupIndex) {
        // With groups of at most two, the loop yields one segment for a pair and none for a lone
        // anchor: i goes 0 to 1, the pair is drawn, then start becomes the second anchor, i
        // reaches 2 and the loop breaks.
        int size = group.size();

        for (int i = 0; i < size; ) {
            // With no groups, or a single group still waiting for its second anchor, no
            // measurement is finished, so the tip view is hidden and the group is skipped.
            boolean needReset = anchorGroups.size() == 0 ||
                    (anchorGroups.size() == 1 && anchorGroups.get(0).size() < 2);
            if (needReset) {
                resetDisplay();
                break;
            }

            MeasurePoint start = group.get(i++);
            if (i >= group.size()) break;

            MeasurePoint end = group.get(i);
            DistanceLabel lineSegment = new DistanceLabel(activity);
            lineSegment.startPoint = new AnchorPose(start.getAnchor().getPose());
            lineSegment.setEndPoint(new AnchorPose(end.getAnchor().getPose()), true);
            measureLines.add(lineSegment);

            // Only the newest complete pair posts its length, once for every frame it is drawn.
            if (findCompleteGroupIndex() == groupIndex) {
                reportLength(start.getPose(), end.getPose());
            }
        }
    }

    /**
     * Precondition: the list is non-empty and is the last element of anchorGroups, since an
     * emptied list is removed from the end.
     */
    public final void removeLastAnchor(ArrayList<MeasurePoint> anchors) {
        MeasurePoint lastAnchor = anchors.get(anchors.size() - 1);
        lastAnchor.detach();
        anchors.remove(anchors.size() - 1);

        if (anchors.size() == 0) {
            anchorGroups.remove(anchorGroups.size() - 1);
        }
        // Earlier groups are always complete pairs, so any that remain keep the measured state.
        final boolean pairsRemain = anchors.size() == 0 && anchorGroups.size() > 0;

        // This runs after the removal, so it sees the reduced size. One anchor returns to the
        // second-point step, and none returns to the first-point step unless pairs remain.
        activity.runOnUiThread(() -> {
            if (anchors.size() < 2) {
                activity.setTakePhotoEnabled(pairsRemain);
            }
            if (anchors.size() == 1) {
                activity.updateTipText(STATE_SECOND_POINT);
            }
            if (anchors.size() == 0) {
                activity.updateTipText(pairsRemain ? STATE_MEASURED : STATE_FIRST_POINT);
            }
        });
    }
}
