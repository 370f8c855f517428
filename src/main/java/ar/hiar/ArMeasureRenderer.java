/*
 * Renders an AR measuring view on the GL thread. Each frame it updates the AR session, draws the
 * camera background, hit-tests the point at the centre of the view, and draws lines between
 * anchors the user has placed. Placed anchors live in anchorGroups, a list of groups that each
 * hold at most two anchors. Queued action 1 adds an anchor at the centre hit, and undoLastPoint or
 * clearMeasurements remove anchors again. pendingAnchor follows the centre hit every frame, so an
 * open group shows a preview segment with a live distance. Because the renderer runs on the GL
 * thread, UI changes such as guide views, distance text and fragment switches are posted to the
 * activity with runOnUiThread. The session, config, rotation helper and queues come in through
 * setters, and onDrawFrame does nothing past clearing the screen while the session is null.
 */
package ar.hiar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import common.ArDemoRuntimeException;
import app.pose.DistanceCalculator;
import app.pose.HitPoseCalculator;
import geometry.PoseHolder;
import ar.hiar.Segment;
import app.core.ext.ResourceExtKt;
import com.blankj.utilcode.util.ScreenUtils;

import com.blankj.utilcode.util.LogUtils;
import com.huawei.hiar.ARCamera;
import com.huawei.hiar.ARFrame;
import com.huawei.hiar.ARHitResult;
import com.huawei.hiar.ARLightEstimate;
import com.huawei.hiar.ARPlane;
import com.huawei.hiar.ARPoint;
import com.huawei.hiar.ARPose;
import com.huawei.hiar.ARSession;
import com.huawei.hiar.ARTarget;
import com.huawei.hiar.ARTrackable;
import com.huawei.hiar.ARWorldTrackingConfig;
import com.elvivan.ar.activity.ARActivity;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import me.charity.core.R;

/**
 * Renders the measurement overlay, handles queued user input, and drives the
 * AR scene update on the GL thread.
 */
public class ArMeasureRenderer implements GLSurfaceView.Renderer {
    public static final String LOG_TAG = ArMeasureRenderer.class.getSimpleName();

    /**
     * Near and far clip distances for the camera projection built in onDrawFrame; geometry closer
     * than 0.1 or farther than 100 world units is clipped.
     */
    public static final float NEAR_CLIP_PLANE = 0.1f;
    public static final float FAR_CLIP_PLANE = 100.0f;

    public static final float NO_SELECTION = -1f;

    public static final float NO_INDEX = -1f;

    public static final int STATE_COMPLETE = 4;
    public static final int STATE_MEASURING = 3;
    public static final int STATE_READY = 2;
    public static final int STATE_IDLE = 0;

    /**
     * RGBA components on a 0–255 scale rather than 0–1.
     */
    public static final float[] BLUE_COLOR = {66.0f, 133.0f, 244.0f, 255.0f};
    public static final float[] GREEN_COLOR = {66.0f, 244.0f, 133.0f, 255.0f};

    /**
     * Set through setDisplayRotationManager; onSurfaceChanged and onDrawFrame dereference it, so
     * it must be set before the GL surface reports its size.
     */
    public DisplayRotationHelper displayRotationManager;
    public ViewCaptureHelper viewCaptureHelper = new ViewCaptureHelper();
    public ObjectRenderer objectRenderer = new ObjectRenderer();
    public LabelRenderer distanceLabelRenderer = new LabelRenderer();
    public PlaneRenderer planeRenderer = new PlaneRenderer();
    public ImageTargetRenderer imageTargetRenderer = new ImageTargetRenderer();

    /**
     * Target of every runOnUiThread post and of layout inflation; the constructor casts the passed
     * activity, so that activity must be an ARActivity.
     */
    public ARActivity mainView;

    public ARSession arSession;

    public ARWorldTrackingConfig arConfig;

    /**
     * Each inner list is one measurement. addAnchorFromHit fills the last group to two anchors
     * before opening a new one, so every group except the last holds a complete pair.
     */
    public ArrayList<ArrayList<MeasureAnchor>> anchorGroups = new ArrayList<>();
    public TargetRenderers targetManager = new TargetRenderers();

    /**
     * Guards initEnvironmentProbe so that the probe and the texture update mode are pushed to the
     * session only once.
     */
    public boolean environmentProbeReady = false;
    /**
     * Counts frames that delivered an environment texture; a copy is taken when it is a multiple
     * of 10, and the posted UI task sets it back to 0.
     */
    public int environmentFrameCounter = 0;

    public BoxShape cursorRectangle = new BoxShape();

    public CentreRenderer spotRenderer = new CentreRenderer();
    public EdgeRenderer lineRenderer = new EdgeRenderer();
    public MarkerRenderer labelRenderer = new MarkerRenderer();
    public BackgroundRenderer backgroundRenderer = new BackgroundRenderer();
    public MeasureRenderer overlayRenderer = new MeasureRenderer();
    public Context context;
    public int screenWidth;

    /**
     * Rebuilt from empty on each drawMeasurements call; holds the segments between placed anchors
     * plus at most one preview segment.
     */
    public ArrayList<Segment> renderables = new ArrayList<>();

    /**
     * Last non-null centre hit seen in placePreviewAnchor, kept even when it is neither a
     * qualifying plane nor point hit; null when the hit list is empty or holds only nulls.
     */
    public ARHitResult lastHitResult = null;
    /**
     * Anchor picked for dragging: gesture type 3 moves it, while types 4 and 5 remove its
     * highlight and drop the reference.
     */
    public MeasureAnchor activeAnchor = null;
    /**
     * Preview anchor created lazily by updatePendingAnchor and re-posed every frame rather than
     * recreated.
     */
    public MeasureAnchor pendingAnchor = null;

    /**
     * Screen height minus a fixed dimension resource; together with screenWidth it gives the
     * hit-test centre and the size passed to HitPoseCalculator.
     */
    public int viewHeight;
    public int rotationMode;
    public float centerX;
    public float centerY;

    /**
     * Same values as BLUE_COLOR. PENDING_COLOR is grey with alpha 225 instead of 255.
     */
    public final float[] ANCHOR_COLOR = new float[]{66.0f, 133.0f, 244.0f, 255.0f};
    public final float[] PENDING_COLOR = new float[]{204.0f, 204.0f, 204.0f, 225.0f};

    /**
     * Integer commands from the UI thread; processQueuedAction takes at most one per frame, and
     * only value 1 has an effect.
     */
    public ArrayBlockingQueue<Integer> actionQueue;

    /**
     * Counters used by calculateFps; lastFpsTime starts at 0, so the first measured interval spans
     * the whole epoch time.
     */
    public int frameCount = 0;
    public long lastFpsTime;
    public float fps;
    /**
     * Gesture events taken one per call by handleGestureEvent.
     */
    public ArrayBlockingQueue<GestureEvent> motionEventQueue;

    /**
     * Derives the hit-test centre from the screen size, e.g. width 1080 and height 2340 with a 414
     * px dimension give viewHeight 1926 and centre (540, 963).
     */
    public ArMeasureRenderer(Activity activity, Context context) {
        mainView = (ARActivity) activity;
        this.context = context;
        screenWidth = ScreenUtils.getScreenWidth();
        // The chained assignment stores the reduced height both in viewHeight and in the local
        // used for centerY.
        int height = viewHeight = ScreenUtils.getScreenHeight()
                - ResourceExtKt.getContextDimensionPixelSize(activity, R.dimen.dp_138);
        centerX = screenWidth * 1.0f / 2.0f;
        centerY = height * 1.0f / 2.0f;
    }

    /**
     * Static bridge so the anonymous Runnable in updateEnvironmentTexture can reset the counter;
     * it returns the value written.
     */
    public static int setEnvironmentFrameCounter(ArMeasureRenderer renderer, int count) {
        renderer.environmentFrameCounter = count;
        return count;
    }

    /** Returns how far the second pose lies along the first pose's Y axis. */
    public static float computeForwardDot(ARPose pose, ARPose otherPose) {
        // Axis index 1 gives the pose's Y axis scaled to length 1, and the result is the dot
        // product of the offset between the poses with that axis. Example: a pose at the origin
        // with Y axis (0,1,0) and another at (0.2, 0.5, 0) give 0.5. Callers pass the hit pose
        // first and the camera pose second, so a positive value means the camera lies on the side
        // the hit's Y axis points to.
        float[] axis = new float[3];
        pose.getTransformedAxis(1, 1.0f, axis, 0);
        return (otherPose.tx() - pose.tx()) * axis[0] + (otherPose.ty() - pose.ty()) * axis[1]
                + (otherPose.tz() - pose.tz()) * axis[2];
    }

    /**
     * Static bridge used by the UI-thread task in updateEnvironmentTexture.
     */
    public static void dispatchEnvironmentTexture(ArMeasureRenderer renderer, byte[] lightingMap) {
        renderer.pushEnvironmentTexture(lightingMap);
    }

    /**
     * Static accessor used by the anonymous Runnables to reach the activity.
     */
    public static ARActivity getActivity(ArMeasureRenderer renderer) {
        return renderer.mainView;
    }

    /**
     * Runs on the GL thread whenever the EGL context is created. The background texture must exist
     * before its id is handed to the session, and every renderer compiles its GL programs here,
     * before any draw call.
     */
    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        GLES20.glClearColor(0.1f, 0.1f, 0.1f, 1.0f);
        backgroundRenderer.createOnGlThread(context);
        // The session may not be set yet; onDrawFrame sets the texture name again on every frame
        // anyway.
        if (arSession != null) {
            arSession.setCameraTextureName(backgroundRenderer.getTextureId());
        }
        spotRenderer.loadLocations(context);
        lineRenderer.initialize(context);
        labelRenderer.createProgram(context);
        overlayRenderer.initialize(context);
        // The distance label starts with no bitmaps. Target labels get one bitmap built from empty
        // text, which keeps the layout's default text because createLabelBitmaps skips setText for
        // an empty string.
        distanceLabelRenderer.setBitmaps(createEmptyBitmapList());
        planeRenderer.createOnGlThread(context);
        imageTargetRenderer.createOnGlThread(context);
        targetManager.initRenderers();
        targetManager.setBitmaps(createLabelBitmaps(""));
        cursorRectangle.updateGeometry();
        // Guide views are shown here and hidden again by showPlaneDetected once a usable plane or
        // hit appears.
        mainView.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getActivity(ArMeasureRenderer.this).showGuideViews();
            }
        });
    }

    /**
     * Passes the new size to the rotation helper, which onDrawFrame then polls through
     * getViewportChanged, and to the renderers that scale with the view.
     */
    @Override
    public void onSurfaceChanged(GL10 gl10, int width, int height) {
        displayRotationManager.onSurfaceChanged(width, height);
        GLES20.glViewport(0, 0, width, height);
        spotRenderer.scaleToView(width, height);
        planeRenderer.updateViewport(width, height);
    }

    /**
     * Per-frame order: clear, update the session, draw the camera background first so the overlays
     * sit on top of it, then the plane check, one queued action, the centre preview, and finally
     * all measurement geometry.
     */
    @Override public void onDrawFrame(GL10 gl) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        if (arSession == null) return;
        // Applies a rotation or size change to the session before update so that the new frame
        // uses the new display geometry.
        if (displayRotationManager.getViewportChanged()) {
            displayRotationManager.updateGeometry(arSession);
        }
        try {
            arSession.setCameraTextureName(backgroundRenderer.getTextureId());
            ARFrame arFrame = arSession.update();
            // Pushes the environment probe on the first frame that reaches this point.
            initEnvironmentProbe();
            ARCamera camera = arFrame.getCamera();
            float[] projMatrix = new float[16];
            camera.getProjectionMatrix(projMatrix, 0, NEAR_CLIP_PLANE, FAR_CLIP_PLANE);

            backgroundRenderer.draw(arFrame);
            backgroundRenderer.endFrame();
            float[] viewMatrix = new float[16];
            camera.getViewMatrix(viewMatrix, 0);

            // Stop guide animation once a usable plane has been found.
            Collection<ARPlane> trackedPlanes = arSession.getAllTrackables(ARPlane.class);
            for (ARPlane plane : trackedPlanes) {
                if (plane.getType() != ARPlane.PlaneType.UNKNOWN_FACING
                        && plane.getTrackingState() == ARTrackable.TrackingState.TRACKING) {

                        showPlaneDetected();

                    break;
                }
            }
            // The queued action runs before drawMeasurements, so an anchor placed in this frame is
            // drawn in the same frame.
            processQueuedAction(arFrame, camera);
            placePreviewAnchor(arFrame, camera, projMatrix, viewMatrix,
                    getLightIntensity(arFrame.getLightEstimate()));
            drawMeasurements(projMatrix, viewMatrix, camera);

        } catch (ArDemoRuntimeException e) {
            LogUtils.eTag(LOG_TAG, "Exception on the ArDemoRuntimeException!");
        } catch (Throwable t) {
            // Avoid crashing the application due to unhandled exceptions.
            LogUtils.eTag(LOG_TAG, "Exception on the OpenGL thread.");
        }
    }

    public void processQueuedAction(ARFrame frame, ARCamera camera) {
        // The queue is polled before the tracking check, so an action that arrives while tracking
        // is lost is consumed and dropped, not retried.
        ArrayBlockingQueue<Integer> queue = actionQueue;
        if (queue == null) {
            LogUtils.e("mQueuedActions is null");
            return;
        }
        Integer action = queue.poll();
        if (action == null) {
            return;
        }

        // Don't perform any actions if the camera isn't tracking.
        if (camera.getTrackingState() != ARTrackable.TrackingState.TRACKING) {
            return;
        }

        // Only value 1 is handled; any other polled value is discarded without effect.
        if (action == 1) {
            addAnchorFromHit(frame, camera);
        }
    }

    public void addAnchorFromHit(ARFrame arFrame, ARCamera camera) {
        // Hit-tests the view centre rather than a touch point and takes the first qualifying
        // result in list order. A plane hit must lie inside the plane polygon with the camera on
        // the positive side of the hit pose's Y axis; a point hit must have an estimated surface
        // normal. When nothing qualifies, no anchor is added and the UI is left unchanged.
        List<ARHitResult> hits = arFrame.hitTest(this.centerX, this.centerY);
        for (int i = 0; i < hits.size(); i++) {
            ARHitResult hit = hits.get(i);
            if (hit == null) {
            } else {
                ARTrackable trackable = hit.getTrackable();
                boolean isPlaneHit = false;
                if ((trackable instanceof ARPlane)) {
                    isPlaneHit = ((ARPlane) trackable).isPoseInPolygon(hit.getHitPose())
                            && computeForwardDot(hit.getHitPose(), camera.getPose()) > 0.0f;
                }

                boolean isPointHit = false;
                if ((trackable instanceof ARPoint)) {
                    isPointHit = ((ARPoint) trackable).getOrientationMode() ==
                            ARPoint.OrientationMode.ESTIMATED_SURFACE_NORMAL;
                }
                if (!isPlaneHit && !isPointHit) {
                } else {
                    // Start a new group when there is none yet or the last one already holds a pair.
                    if (anchorGroups.size() == 0) {
                        ArrayList<MeasureAnchor> group = new ArrayList<>();
                        anchorGroups.add(group);
                    } else if (anchorGroups.get(anchorGroups.size() - 1).size() == 2) {
                        ArrayList<MeasureAnchor> group = new ArrayList<>();
                        anchorGroups.add(group);
                    }

                    int currentGroupIndex = anchorGroups.size() - 1;
                    anchorGroups.get(currentGroupIndex)
                            .add(new MeasureAnchor(hit.createAnchor(), ANCHOR_COLOR));
                    // Two anchors means the pair is complete, so photos are enabled and fragment 3
                    // is shown; a lone anchor switches to fragment 2.
                    if (anchorGroups.get(currentGroupIndex).size() > 1) {
                        mainView.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                getActivity(ArMeasureRenderer.this).setTakePhotoEnabled(true);
                                getActivity(ArMeasureRenderer.this).switchFragment(3);
                            }
                        });

                    } else {
                        mainView.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                getActivity(ArMeasureRenderer.this).switchFragment(2);
                            }
                        });

                    }

                    // Returns after the first qualifying hit, so one action adds at most one
                    // anchor.
                    return;
                }
            }
        }
    }

    public final void placePreviewAnchor(ARFrame frame, ARCamera camera,
                                    float[] projMatrix, float[] viewMatrix, float lightIntensity) {
        // Uses the same qualification rules as addAnchorFromHit, but only to decide highlighting
        // and the centre spot. The computed pose from HitPoseCalculator is the fallback used only
        // when no non-null hit exists.
        List<ARHitResult> hitResults = frame.hitTest(this.centerX, this.centerY);
        ARPose hitPose = HitPoseCalculator
                .computeHitPose(centerX, centerY, projMatrix, viewMatrix, screenWidth, viewHeight);
        boolean isHit = false;
        lastHitResult = null;
        for (int i = 0; i < hitResults.size(); i++) {
            ARHitResult hit = hitResults.get(i);
            if (hit == null) {
                continue;
            }

            ARTrackable trackable = hit.getTrackable();
            boolean isPlaneHit = false;
            if (trackable instanceof ARPlane) {
                isPlaneHit = ((ARPlane) trackable).isPoseInPolygon(hit.getHitPose())
                        && computeForwardDot(hit.getHitPose(), camera.getPose()) > 0.0f;
            }

            boolean isPointHit = false;
            if (trackable instanceof ARPoint) {
                isPointHit = ((ARPoint) trackable).getOrientationMode() ==
                        ARPoint.OrientationMode.ESTIMATED_SURFACE_NORMAL;
            }

            // Assigned before the qualification test, so a non-qualifying hit still positions the
            // preview while isHit stays false.
            lastHitResult = hit;
            if (isPlaneHit || isPointHit) {
                showPlaneDetected();

                isHit = true;
                break;
            }
        }

        // The centre spot is drawn only on a qualifying hit.
        if (isHit) {
            spotRenderer.draw(viewMatrix, projMatrix);
        }

        updatePendingAnchor(lastHitResult, isHit, hitPose, projMatrix, viewMatrix, lightIntensity);
    }

    public final void updatePendingAnchor(ARHitResult hitResult, boolean isHit, ARPose hitPose,
                                     float[] projMatrix, float[] viewMatrix, float lightIntensity) {
        // A real hit pose always overrides the computed fallback pose.
        if (hitResult != null) {
            hitPose = hitResult.getHitPose();
        }
        if (pendingAnchor == null) {
            pendingAnchor = new MeasureAnchor(hitPose, PENDING_COLOR, ANCHOR_COLOR);
        } else {
            pendingAnchor.setPose(hitPose);
        }
        // The highlight tracks whether the current centre hit could be used to place an anchor.
        pendingAnchor.setHighlighted(isHit);
    }

    public final void drawPendingLabel(float[] projMatrix, float[] viewMatrix, ARCamera camera) {
        // Adds a preview segment from the last placed anchor to pendingAnchor only when the last
        // group holds an odd count, which here means one anchor. In every other case the distance
        // text is hidden. The segment goes into renderables, so this must run after
        // drawMeasurements has cleared and refilled that list.
        final int totalGroups = anchorGroups.size();
        if (totalGroups == 0 || pendingAnchor == null) {
            mainView.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getActivity(ArMeasureRenderer.this).hideDistance();
                }
            });
            return;
        }
        ArrayList<MeasureAnchor> currentGroup = anchorGroups.get(totalGroups - 1);
        if (currentGroup.size() % 2 == 0) {
            mainView.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getActivity(ArMeasureRenderer.this).hideDistance();
                }
            });
            return;
        }

        MeasureAnchor anchor = currentGroup.get(currentGroup.size() - 1);
        if (anchor == null) {
            return;
        }
        final ARPose startPose = anchor.getAnchor().getPose();

        final ARPose endPose = pendingAnchor.getPose();

        Segment segment = new Segment(mainView);


        segment.startPoint = new
                PoseHolder(startPose);

        // Passes false as the second argument where the segments between placed anchors pass true.
        segment.setEndPoint(new
                PoseHolder(endPose), false);

        renderables.add(segment);

        mainView.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The distance is computed on the UI thread from the final poses captured on the
                // GL thread.
                double distanceMeters = DistanceCalculator.computeDistance(startPose, endPose);
                getActivity(ArMeasureRenderer.this).showDistance(distanceMeters);
            }
        });

    }

    public final void drawMeasurements(float[] projMatrix, float[] viewMatrix, ARCamera camera) {
        // Clears the segment list, adds one segment per consecutive anchor pair in each group,
        // then the preview segment. It draws all lines in one batch, then a marker and an overlay
        // per segment, given the camera's display-oriented position.
        if (renderables.size() > 0) {
            renderables.clear();
        }

        for (int i = 0; i < anchorGroups.size(); i++) {
            ArrayList<MeasureAnchor> group = anchorGroups.get(i);
            addMeasurementLines(group, i, projMatrix, viewMatrix, camera);
        }
        drawPendingLabel(projMatrix, viewMatrix, camera);

        ARPose pose = camera.getDisplayOrientedPose();


        float tx = pose.tx();
        float ty = pose.ty();
        float tz = pose.tz();

        // Nothing is drawn in a frame with no segments.
        if (renderables.size() > 0) {
            lineRenderer.setSegments(renderables);
            lineRenderer.draw(viewMatrix, projMatrix);

            for (Segment segment : renderables) {
                labelRenderer.draw(viewMatrix, projMatrix, segment, tx, ty, tz);

                overlayRenderer.drawSegment(viewMatrix, projMatrix, segment, tx, ty, tz);

            }


        }


    }

    public final void addMeasurementLines(ArrayList<MeasureAnchor> anchors, int groupIndex, float[] projMatrix, float[] viewMatrix, ARCamera camera) {
        // Walks consecutive anchor pairs (0,1), (1,2) and so on, giving n-1 segments for n
        // anchors; a lone anchor produces none. The tip-hiding check sits inside the loop, so it
        // only fires for a non-empty group while no pair has been completed yet.
        int count = anchors.size();
        int idx = 0;
        while (idx < count) {

            if (anchorGroups.size() == 0 || (anchorGroups.size() == 1 && anchorGroups.get(0).size() < 2)) {
                hideTip();
                return;
            }

            MeasureAnchor startAnchor = anchors.get(idx);
            idx++;
            if (idx >= anchors.size()) {
                return;
            }

            MeasureAnchor endAnchor = anchors.get(idx);

            Segment segment = new Segment(mainView);

            segment.startPoint = new
                    PoseHolder(startAnchor.getAnchor().getPose());
            segment.setEndPoint(new
                    PoseHolder(endAnchor.getAnchor().getPose()), true);
            renderables.add(segment);

            // Posts the final length only for the group that findCompleteGroupIndex picks, so the
            // result text follows the most recent complete pair and is re-posted every frame.
            int currentGroupIndex = findCompleteGroupIndex();
            if (currentGroupIndex == groupIndex) {
                updateDistanceLabel(startAnchor.getPose(), endAnchor.getPose());
            }
        }


    }

    public final int findCompleteGroupIndex() {
        // Scans from the end and returns the index of the last group with two anchors, or 0 when
        // none has. Example: group sizes [2,2,1] give 1.
        int groupIndex = 0;
        for (int groupSize = anchorGroups.size(); groupSize > 0; groupSize--) {
            int curIndex = groupSize - 1;
            if (anchorGroups.get(curIndex).size() == 2) {
                return curIndex;
            }
        }
        return groupIndex;
    }

    public final void updateDistanceLabel(final ARPose startPose, final ARPose endPose) {
        // Posts the final length of a completed pair to the activity, computed on the UI thread.
        mainView.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                double distanceMeters = DistanceCalculator.computeDistance(startPose, endPose);
                getActivity(ArMeasureRenderer.this).showLengthResult(distanceMeters);
            }
        });
    }

    public final void drawDistanceLabel(ARPose startPose, ARPose endPose, float[] projMatrix, float[] viewMatrix, ARCamera camera, boolean generateBitmap) {

        // The cursor rectangle is updated even when no bitmap is wanted.
        cursorRectangle.updatePoints(startPose, endPose);
        cursorRectangle.setMatrices(projMatrix, viewMatrix);
        if (!generateBitmap) {
            return;
        }
        double distanceMeters = DistanceCalculator.computeDistance(startPose, endPose);
        // Below 1 metre the value is shown in centimetres, e.g. 0.4567 becomes "45.67cm"; from 1
        // onward it is shown in metres, e.g. 1.234 becomes "1.23m". Formatting uses the default
        // locale.
        String distanceString = String.format("%.2fcm", 100 * distanceMeters);
        if (distanceMeters >= 1) {
            distanceString = String.format("%.2fm", distanceMeters);
        }
        // Places the label at the segment midpoint, raised 0.02 on y and moved 0.01 on z.
        ARPose pose = ARPose.makeTranslation(startPose.tx() + (endPose.tx() - startPose.tx()) / 2, startPose.ty() + ((endPose.ty() - startPose.ty()) / 2) + 0.02f, startPose.tz() + ((endPose.tz() - startPose.tz()) / 2) + 0.01f);

        Bitmap bitmap = createLabelBitmaps(distanceString).get(0);
        distanceLabelRenderer.draw(pose, bitmap, camera, viewMatrix);
    }

    public final Bitmap captureViewBitmap(int res) {
        // Measures with UNSPECIFIED specs so the view takes its content size, reads the drawing
        // cache, and returns a copy scaled by (-1, -1), which is a 180° rotation. It returns null
        // when the cache is null.
        TextView view = (TextView) mainView.findViewById(res);
        view.setDrawingCacheEnabled(true);
        android.view.View.MeasureSpec spec = android.view.View.MeasureSpec
                .makeMeasureSpec(android.view.View.MeasureSpec.UNSPECIFIED, android.view.View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap originalBitmap = view.getDrawingCache();

        Matrix centerMatrix = new Matrix();
        centerMatrix.setScale(-1f, -1f);
        Bitmap bitmap = null;
        if (originalBitmap != null) {
            bitmap = Bitmap.createBitmap(originalBitmap, 0, 0, originalBitmap.getWidth(),
                    originalBitmap.getHeight(), centerMatrix, true);
        }
        return bitmap;
    }

    public final void onHitSelected(ARHitResult hit) {
    }

    public void setArSession(ARSession arSession) {
        // A null session is ignored, and any session set earlier is kept.
        if (arSession == null) {
            LogUtils.eTag(LOG_TAG, "setSession error, arSession is null!");
            return;
        }
        this.arSession = arSession;
    }

    public final void initEnvironmentProbe() {
        // Runs once per renderer and assumes arSession is non-null, as onDrawFrame checks before
        // calling it.
        if (!environmentProbeReady) {
            float[] probe = planeRenderer.getEnvironmentProbe();
            arSession.setEnvironmentTextureProbe(probe);
            LogUtils.w(LOG_TAG, "setEnvironmentTextureProbe = " + Arrays.toString(probe));
            arSession.setEnvironmentTextureUpdateMode(
                    ARSession.EnvironmentTextureUpdateMode.AUTO);
            environmentProbeReady = true;
        }
    }

    public final float getLightIntensity(ARLightEstimate lightEstimate) {
        // Uses the pixel intensity only when bit value 1 (MODE_INTENSITY) is set in the lighting
        // mode, e.g. mode 3 does and mode 4 does not; otherwise it returns 1.0. arConfig must have
        // been set.
        float lightIntensity = 1.0f;
        if ((arConfig.getLightingMode() & 1)
                != 0) {
            lightIntensity = lightEstimate.getPixelIntensity();
            LogUtils.w(LOG_TAG, "onDrawFrame: lightEstimate getPixelIntensity =" + lightIntensity);
        }
        return lightIntensity;
    }

    /**
     * The total is six times ENVIRONMENT_FACE_BYTES: 64·64·3·4 = 49,152 and 6·49,152 = 294,912.
     */
    public static final int ENVIRONMENT_TEXTURE_BYTES =
            6 * 64 * 64 * 3 * 4;
    public static final int ENVIRONMENT_FACE_BYTES =
            64 * 64 * 3 * 4;
    /**
     * Divided by 16 in createLabelBitmaps, giving a text size of 8.
     */
    public static final int BITMAP_SIZE = 128;

    public final void updateEnvironmentTexture(ARLightEstimate lightEstimate) {
        // Acts only on a valid estimate with bit value 4 set in the lighting mode. A copy is taken
        // when the counter is 0, 10, 20 and so on, and ByteBuffer.get needs at least
        // ENVIRONMENT_TEXTURE_BYTES remaining or it throws BufferUnderflowException.
        if (lightEstimate.getState() != ARLightEstimate.State.VALID) {
            return;
        }

        if ((arConfig.getLightingMode() & 4)
                != 0) {
            ByteBuffer buffer = lightEstimate.acquireEnvironmentTexture();
            if (buffer != null) {
                if (environmentFrameCounter % 10 == 0) {
                    // The copy gets its own array because the buffer is read on the GL thread
                    // while the bytes are used later on the UI thread.
                    final byte[] lightingMap = new byte[ENVIRONMENT_TEXTURE_BYTES];
                    buffer.get(lightingMap);
                    mainView.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dispatchEnvironmentTexture(ArMeasureRenderer.this, lightingMap);
                            setEnvironmentFrameCounter(ArMeasureRenderer.this, 0);
                        }
                    });
                }
                environmentFrameCounter++;
            }
        }
    }

    public final void pushEnvironmentTexture(byte[] lightingMap) {

    }

    public final void onEnvironmentReset() {

    }

    public final void appendDebugInfo(ARFrame arFrame, StringBuilder sb) {
        // The FPS line is always appended; lighting lines follow only for a valid estimate, with
        // bit 1 adding pixel intensity and bit 2 adding the primary light, shadow and harmonic
        // values.
        float fps = calculateFps();
        sb.append("FPS=").append(fps).append(System.lineSeparator());
        ARLightEstimate lightEstimate = arFrame.getLightEstimate();
        if (lightEstimate.getState() != ARLightEstimate.State.VALID) {
            return;
        }
        if ((arConfig.getLightingMode() & 1)
                != 0) {
            sb.append("PixelIntensity=").append(lightEstimate.getPixelIntensity())
                    .append(System.lineSeparator());
        }
        if ((arConfig.getLightingMode() & 2)
                != 0) {
            sb.append("PrimaryLightIntensity=")
                    .append(lightEstimate.getPrimaryLightIntensity())
                    .append(System.lineSeparator());
            sb.append("PrimaryLightDirection=")
                    .append(Arrays.toString(lightEstimate.getPrimaryLightDirection()))
                    .append(System.lineSeparator());
            sb.append("PrimaryLightColor=")
                    .append(Arrays.toString(lightEstimate.getPrimaryLightColor()))
                    .append(System.lineSeparator());
            sb.append("LightShadowType=").append(lightEstimate.getLightShadowType())
                    .append(System.lineSeparator());
            sb.append("LightShadowStrength=").append(lightEstimate.getShadowStrength())
                    .append(System.lineSeparator());
            sb.append("LightSphericalHarmonicCoefficients=")
                    .append(Arrays.toString(lightEstimate.getSphericalHarmonicCoefficients()))
                    .append(System.lineSeparator());
        }
    }

    public final ArrayList<Bitmap> createLabelBitmaps(String text) {
        // Returns a list holding one bitmap, which may be null when the drawing cache is null, or
        // an empty list when inflation returns null. Empty text keeps the layout's default text.
        ArrayList<Bitmap> bitmapList = new ArrayList<Bitmap>(1);
        TextView textView = (TextView) mainView.getLayoutInflater().inflate(com.elvivan.ar.R.layout.huawei_renderable_text, null,
                false);
        if (textView == null) {
            return bitmapList;
        }
        // 128 / 16 is integer division, giving 8, which setTextSize(float) reads as scaled pixels.
        textView.setTextSize(BITMAP_SIZE / 16);
        if (!text.isEmpty()) {
            textView.setText(text);
        }
        android.view.View.MeasureSpec spec = android.view.View.MeasureSpec
                .makeMeasureSpec(android.view.View.MeasureSpec.UNSPECIFIED, android.view.View.MeasureSpec.UNSPECIFIED);
        textView.measure(spec, spec);
        textView.layout(0, 0, textView.getMeasuredWidth(), textView.getMeasuredHeight());
        textView.setDrawingCacheEnabled(true);
        // The old cache is destroyed before building so that the bitmap reflects the text and size
        // just set.
        textView.destroyDrawingCache();
        textView.buildDrawingCache();
        Bitmap originalBitmap = textView.getDrawingCache();

        Matrix centerMatrix = new Matrix();
        // A scale of (-1, -1) rotates the copy by 180°.
        centerMatrix.setScale(-1f, -1f);
        Bitmap bitmap = null;
        if (originalBitmap != null) {
            bitmap = Bitmap.createBitmap(originalBitmap, 0, 0, originalBitmap.getWidth(),
                    originalBitmap.getHeight(), centerMatrix, true);
        }
        bitmapList.add(bitmap);
        return bitmapList;
    }

    public final ArrayList<Bitmap> createEmptyBitmapList() {
        ArrayList<Bitmap> bitmapList = new ArrayList<Bitmap>();
        return bitmapList;
    }

    public final float calculateFps() {
        // Recomputes the rate only once more than 0.5 s has passed and otherwise returns the last
        // value. Example: 20 frames in 600 ms give 20 / 0.6 ≈ 33.3.
        frameCount++;
        long currentTime = System.currentTimeMillis();
        if ((currentTime - lastFpsTime) / 1000.0f > 0.5F) {
            fps = ((float) frameCount) /
                    ((float) (currentTime - lastFpsTime) / 1000.0f);
            frameCount = 0;
            lastFpsTime = currentTime;
        }
        return fps;
    }

    public final void drawTargets(Collection<ARTarget> renderableTargets, ARCamera camera,
                             float[] projMatrix, float[] viewMatrix) {
        // Nothing is labelled while the camera is not tracking. Targets that are not tracking,
        // have an invalid shape, or have no renderer for their shape are skipped one by one.
        if (camera.getTrackingState() != ARTrackable.TrackingState.TRACKING) {
            LogUtils.d(LOG_TAG, "ARCamera isn't TRACKING.");
            return;
        }

        for (ARTarget target : renderableTargets) {
            if (target.getTrackingState() != ARTrackable.TrackingState.TRACKING
                    || target.getShapeType()
                    == ARTarget.TargetShapeType.TARGET_SHAPE_INVALID) {
                continue;
            }
            TargetShape renderer = targetManager.rendererFor(target.getShapeType());
            if (renderer == null) {
                continue;
            }
            renderer.updateFromTarget(target);
            renderer.setMatrices(projMatrix, viewMatrix);

            // Each label bitmap is built from the renderer's describe() text after the renderer
            // has been updated from the target.
            targetManager.getBitmapBuffer().addLabel(target, createLabelBitmaps(renderer.describe()).get(0), camera,
                    viewMatrix);
        }
    }
    
    public final void hideTip() {
        // Posts the tip hide to the UI thread because callers run on the GL thread.
        this.mainView.runOnUiThread(new Runnable() {
             @Override
              public void run() {
                 getActivity(ArMeasureRenderer.this).hideTipView();
            }
                });
     }

    public final void showPlaneDetected() {
        // Called from both onDrawFrame and placePreviewAnchor, so the hide can be posted several
        // times per frame.
        this.mainView.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                getActivity(ArMeasureRenderer.this).hideGuideViews();

            }
        });
    }

    public final void updateLabelText(String text, float x, float y) {
        this.mainView.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    /**
     * Same bit value that getLightIntensity and appendDebugInfo test in the lighting mode.
     */
    public static final int MODE_INTENSITY = 1;

    // ---- Anchor group management ----

    /** Picks the hit for a touch event; a plane hit wins over a point hit. */
    public final ARHitResult findTapHit(ARFrame frame, ARCamera camera, MotionEvent event) {
        // A qualifying plane hit returns at once. A qualifying point hit is kept but replaced by
        // any later qualifying hit. Example: [point P1, plane A] gives A, and [point P1, point P2]
        // gives P2. It returns null when nothing qualifies.
        List<ARHitResult> hitResults = frame.hitTest(event);
        ARHitResult selectedHit = null;
        for (int i = 0; i < hitResults.size(); i++) {
            ARHitResult hit = hitResults.get(i);
            if (hit == null) {
                continue;
            }
            ARTrackable trackable = hit.getTrackable();
            boolean isPlane = trackable instanceof ARPlane;
            boolean isPlaneHit = isPlane && ((ARPlane) trackable).isPoseInPolygon(hit.getHitPose())
                    && computeForwardDot(hit.getHitPose(), camera.getPose()) > 0.0f;
            boolean isPointHit = trackable instanceof ARPoint
                    && ((ARPoint) trackable).getOrientationMode() == ARPoint.OrientationMode.ESTIMATED_SURFACE_NORMAL;
            if (isPlaneHit || isPointHit) {
                selectedHit = hit;
                if (isPlane) {
                    return selectedHit;
                }
            }
        }
        return selectedHit;
    }

    public final void handleGestureEvent(ARFrame frame, ARCamera camera, float[] projMatrix, float[] viewMatrix) {
        // Takes one event per call; the event is consumed even when tracking is lost.
        GestureEvent event = motionEventQueue.poll();
        if (event == null) {
            return;
        }
        if (camera.getTrackingState() != ARTrackable.TrackingState.TRACKING) {
            return;
        }
        int type = event.getType();
        // Type 3 re-anchors the selected anchor at the hit under the second event's position; with
        // no selection or no hit it changes nothing.
        if (type == 3) {
            if (activeAnchor != null) {
                ARHitResult hit = findTapHit(frame, camera, event.getSecondEvent());
                if (hit != null) {
                    activeAnchor.setAnchor(hit.createAnchor());
                }
            }
        } else if (type == 4) {
            // Type 4 drops any selection first, then hit-tests the first event and hands a
            // qualifying hit to onHitSelected.
            if (activeAnchor != null) {
                activeAnchor.setHighlighted(false);
                activeAnchor = null;
            }
            ARHitResult hit = findTapHit(frame, camera, event.getFirstEvent());
            if (hit != null) {
                onHitSelected(hit);
            }
        } else if (type == 5) {
            resetActiveAnchor(viewMatrix, projMatrix, event);
        } else {
            LogUtils.eTag(LOG_TAG, "Unknown motion event type, and do nothing.");
        }
    }

    public final void resetActiveAnchor(float[] viewMatrix, float[] projMatrix, GestureEvent event) {
        // Removes the highlight and the selection; with no selection it does nothing.
        if (activeAnchor != null) {
            activeAnchor.setHighlighted(false);
            activeAnchor = null;
        }
    }

    public void releaseAnchors() {
        // Releases each anchor but leaves the lists in place, so callers still have to clear
        // anchorGroups.
        if (anchorGroups == null) return;
        for (ArrayList<MeasureAnchor> group : anchorGroups) {
            for (MeasureAnchor anchor : group) {
                anchor.release();
            }
        }
    }

    public void clearMeasurements() {
        // With no groups it returns before the UI reset, so the activity state is only changed
        // when something was removed.
        if (anchorGroups == null || anchorGroups.size() == 0) {
            return;
        }
        releaseAnchors();
        // Anchors are released before the lists are emptied, so none is dropped without release.
        anchorGroups.clear();
        mainView.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getActivity(ArMeasureRenderer.this).setTakePhotoEnabled(false);
                // Resets the activity to fragment 1 with photos disabled and the distance hidden.
                getActivity(ArMeasureRenderer.this).switchFragment(1);
                getActivity(ArMeasureRenderer.this).hideDistance();
            }
        });
    }

    public void undoLastPoint() {
        // Only the last group is touched, since that is the one addAnchorFromHit fills.
        if (anchorGroups == null || anchorGroups.size() == 0) {
            return;
        }
        ArrayList<MeasureAnchor> lastGroup = anchorGroups.get(anchorGroups.size() - 1);
        removeLastPointFromGroup(lastGroup);
    }

    public final void removeLastPointFromGroup(final ArrayList<MeasureAnchor> group) {
        // The group must be non-empty; groups are never left empty here because an emptied group
        // is removed at once. Example: [[a,b],[c]] becomes [[a,b]], pairsRemain is true, so photos
        // stay enabled and fragment 3 is shown. [[a,b]] becomes [[a]], so photos are disabled and
        // fragment 2 is shown.
        MeasureAnchor removed = group.get(group.size() - 1);
        removed.release();
        group.remove(group.size() - 1);
        if (group.size() == 0) {
            anchorGroups.remove(anchorGroups.size() - 1);
        }
        // Earlier groups are always complete pairs, so any that remain keep the result step.
        final boolean pairsRemain = group.size() == 0 && anchorGroups.size() > 0;
        mainView.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (group.size() < 2) {
                    getActivity(ArMeasureRenderer.this).setTakePhotoEnabled(pairsRemain);
                }
                if (group.size() == 1) {
                    getActivity(ArMeasureRenderer.this).switchFragment(2);
                }
                if (group.size() == 0) {
                    getActivity(ArMeasureRenderer.this).switchFragment(pairsRemain ? 3 : 1);
                }
            }
        });
    }

    // ---- Setters ----

    public void setDisplayRotationManager(DisplayRotationHelper displayRotationManager) {
        // A null helper is ignored and the previous one is kept.
        if (displayRotationManager == null) {
            LogUtils.eTag(LOG_TAG, "SetDisplayRotationManage error, displayRotationManage is null!");
            return;
        }
        this.displayRotationManager = displayRotationManager;
    }

    public void setRotationMode(int rotationMode) {
        this.rotationMode = rotationMode;
    }

    public void setMotionEventQueue(ArrayBlockingQueue<GestureEvent> motionEventQueue) {
        // A null queue is ignored and the previous queue is kept.
        if (motionEventQueue == null) {
            LogUtils.eTag(LOG_TAG, "setSession error, arSession is null!");
            return;
        }
        this.motionEventQueue = motionEventQueue;
    }

    public void setArConfig(ARWorldTrackingConfig arConfig) {
        // A null config is ignored; getLightIntensity reads this field every frame, so it must be
        // set before drawing starts.
        if (arConfig == null) {
            LogUtils.eTag(LOG_TAG, "setArWorldTrackingConfig error, arConfig is null!");
            return;
        }
        this.arConfig = arConfig;
    }

    public void setActionQueue(ArrayBlockingQueue<Integer> queue) {
        // A null queue is ignored; until one is set, processQueuedAction logs and returns.
        if (queue == null) {
            return;
        }
        this.actionQueue = queue;
    }
}
