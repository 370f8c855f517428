/*
 * Measures the area of a polygon traced on AR planes. Each frame, a cursor follows the hit point
 * under a fixed screen position, and a tap anchors a point there; consecutive points are joined by
 * thin box segments with centimetre labels. onUpdate drives the per-frame path: hit test, cursor
 * placement with snapping to the first point, then a live ruler from the last point to the cursor.
 * addPoint either anchors a new point through placeAnchor and addAnchor, or, while snapped,
 * appends the first anchor again to close the shape and passes the segment start positions to
 * DistanceCalculator. The per-segment lists grow at their ends, and rollback, removeAll and
 * clearMeasurements shrink them from the ends. Many nodes are built inside asynchronous material
 * and view callbacks, so they appear some time after the call that requested them.
 */
package com.elvivan.ar.arcore.fragment;

import app.pose.DistanceCalculator;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.view.PixelCopy;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.ar.core.Anchor;
import com.google.ar.core.Frame;
import com.google.ar.core.HitResult;
import com.google.ar.core.Plane;
import com.google.ar.core.Pose;
import com.google.ar.core.Trackable;
import com.google.ar.core.TrackingState;
import com.google.ar.sceneform.AnchorNode;
import com.google.ar.sceneform.Camera;
import com.google.ar.sceneform.FrameTime;
import com.google.ar.sceneform.Node;
import com.google.ar.sceneform.math.Quaternion;
import com.google.ar.sceneform.math.Vector3;
import com.google.ar.sceneform.rendering.Color;
import com.google.ar.sceneform.rendering.Material;
import com.google.ar.sceneform.rendering.MaterialFactory;
import com.google.ar.sceneform.rendering.ModelRenderable;
import com.google.ar.sceneform.rendering.ShapeFactory;
import com.google.ar.sceneform.rendering.ViewRenderable;
import com.elvivan.ar.R;
import com.elvivan.ar.activity.ARActivity;
import com.elvivan.implement_module_scanner.bean.AnchorInfoBean;

import app.scan.tools.ImageSaver;
import app.scene.CameraFacingNode;
import aspect.annotation.NeedsPermission;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * 在检测到的平面上依次放置锚点，回到第一个点时闭合并计算面积
 */
public class AreaArFragment extends BaseMyArFragment {

    /**
     * Last hit examined in onUpdate, or null when the hit test returned nothing; updateCursor uses
     * it to place the pointer.
     */
    public HitResult lastHitResult = null;

    /**
     * Set once a tracked plane or valid hit is seen, so the guide views are hidden only once.
     */
    public boolean planesReady = false;
    /**
     * True while the cursor is snapped to the first point; addPoint then closes the shape instead
     * of anchoring a new point.
     */
    public boolean adsorbed = false;

    /**
     * Image shown by the pointer node; while it is null, updateCursor requests another build each
     * frame.
     */
    public ViewRenderable imageRenderable = null;
    public Material material = null;

    /**
     * Cursor node parented directly to the scene, so its local position equals its world position.
     */
    public Node pointerNode = null;

    /**
     * One entry per added point; closing appends the first anchor again, so a closed shape of n
     * points holds n + 1 entries and n segments.
     */
    public ArrayList<AnchorInfoBean> anchorInfos = new ArrayList<>();
    /**
     * segmentLineNodes[i] is a line node of segment i, parented to startAnchorNodes[i].
     */
    public ArrayList<Node> segmentLineNodes = new ArrayList<>();
    /**
     * pointSphereNodes[0] is the first point's sphere under firstAnchorNode, and pointSphereNodes[i +
     * 1] is the end sphere of segment i. Entries are appended from async material callbacks.
     */
    public ArrayList<Node> pointSphereNodes = new ArrayList<>();
    /**
     * startAnchorNodes[i] and endAnchorNodes[i] are the scene-level anchor nodes of segment i;
     * drawMeasureLine appends them synchronously, so while points exist each list has
     * anchorInfos.size() - 1 entries.
     */
    public ArrayList<Node> startAnchorNodes = new ArrayList<>();
    /**
     * endAnchorNodes[i] also parents the end sphere of segment i and, for the last segment, the
     * live ruler lines.
     */
    public ArrayList<Node> endAnchorNodes = new ArrayList<>();
    /**
     * Anchor node of the first point; its position is the snapping target, and it parents
     * pointSphereNodes[0].
     */
    public AnchorNode firstAnchorNode = null;

    /**
     * While true, snapping is off, the live ruler is removed, and the next placed point starts a
     * new shape.
     */
    public boolean shapeClosed = false;
    /**
     * Live ruler lines from the last point to the cursor, reused across frames; rollback nulls
     * them so they are rebuilt under the new last point.
     */
    public Node rulerLineNodeA = null;
    public Node rulerLineNodeB = null;
    /**
     * Live distance label parented to the scene, and the renderable it shares across frames.
     */
    public CameraFacingNode labelNode = null;
    public ViewRenderable labelRenderable = null;

    /**
     * Places a point at the guide position, or closes the shape when the
     * cursor has snapped to the first point.
     */
    @Override
    public void addPoint() {
        // Without a current frame, nothing can be hit-tested or anchored.
        Frame frame = getArSceneView().getArFrame();
        if (frame == null) {
            return;
        }
        // The snapped case reuses the first anchor, so addAnchor draws the closing segment; after
        // points A, B and C it adds segment C to A.
        if (adsorbed) {
            AnchorInfoBean anchorBean = new AnchorInfoBean();
            anchorBean.dataText = "";
            anchorBean.anchor = firstAnchorNode.getAnchor();
            anchorBean.length = 0.0;
            addAnchor(anchorBean);

            shapeClosed = true;
            // Clearing adsorbed stops a second tap from appending the first anchor again before
            // onUpdate recomputes the snap.
            adsorbed = false;
            updateArea();

            activity.updateTipText(ARActivity.TIP_STEP_WARNING);

            return;
        }

        // Hit-tests the same screen point that onUpdate uses for the cursor.
        List<HitResult> hitResultList = frame.hitTest(halfScreenWidth, guideOffsetY);

        // Taps are ignored while the camera is not tracking.
        if (hitResultList == null || frame.getCamera().getTrackingState() != TrackingState.TRACKING) {
            return;
        }
        // Only the first hit accepted by isHitValid is anchored; later hits are skipped.
        for (int i = 0; i < hitResultList.size(); i++) {
            HitResult hit = hitResultList.get(i);
            Trackable trackable = hit.getTrackable();
            if (isHitValid(trackable, hit)) {
                placeAnchor(hit);
                break;
            }
        }
    }


    /**
     * 检测量的线和第一个点有没有接近，接近的话吸附上去
     *
     * @param hitPos 击中位置
     * @return new position
     */
    public final Vector3 adsorbToFirstAnchor(Vector3 hitPos) {
        // Snapping needs three placed points, so a closed shape has at least three sides, and it
        // stops once the shape is closed.
        if (anchorInfos.size() >= 3 && !shapeClosed) {
            Vector3 basePos = firstAnchorNode.getLocalPosition();

            float x = hitPos.x - basePos.x;
            float y = hitPos.y - basePos.y;
            float z = hitPos.z - basePos.z;

            // Straight-line distance in metres between the cursor and the first point.
            double len = Math.sqrt(x * x + y * y + z * z);

            LogUtils.e("adsorptionTest len:" + len);

            // With the 0.03 m threshold, a hit 0.02 m from the first point returns the first
            // point's position, while a hit 0.05 m away passes through unchanged.
            if (len <= 0.03) {
                // Recomputed every frame and read by addPoint when the next point is placed.
                adsorbed = true;
                return basePos;
            } else {
                adsorbed = false;
            }
        }
        // Reached with fewer than three points, with a closed shape, or after no snap; the hit
        // position is returned as given.
        adsorbed = false;
        return hitPos;
    }


    @Override
    public void removeAll() {
        // An empty list only shows a toast.
        if (anchorInfos.size() == 0) {
            ToastUtils.showShort("没有操作记录");
            return;
        }
        // size is captured first; each pass pops one point and its segment until one point is
        // left, which clearMeasurements then removes. With 4 entries, three pops leave 1, and the
        // fourth pass clears.
        int size = anchorInfos.size();
        for (int i = 0; i < size; i++) {
            if (anchorInfos.size() == 1) {
                clearMeasurements();
                break;
            } else {
                anchorInfos.remove(anchorInfos.size() - 1);
                int last = startAnchorNodes.size() - 1;
                // Removing the start anchor node from the scene also takes the unrecorded twin
                // line node and its label, since they hang under it.
                startAnchorNodes.get(last).removeChild(segmentLineNodes.remove(last));
                // The end sphere of segment last sits one slot later in pointSphereNodes, because
                // slot 0 belongs to the first point.
                endAnchorNodes.get(last).removeChild(pointSphereNodes.remove(last + 1));
                getArSceneView().getScene().removeChild(startAnchorNodes.remove(last));
                getArSceneView().getScene().removeChild(endAnchorNodes.remove(last));
            }
        }
        // With no segment left, photo capture is disabled and the tip is hidden.
        if (activity != null) {
            activity.setTakePhotoEnabled(false);
            activity.hideTipView();
        }

        // Reopens the state so snapping and the live ruler work for the next shape.
        shapeClosed = false;
    }

    @Override
    public void rollback() {
        // Undoes only the most recent point.
        int size = anchorInfos.size();
        if (size == 0) {
            ToastUtils.showShort("没有操作记录");
        } else if (size == 1) {
            // A lone first point has no segment, so the whole state is cleared.
            clearMeasurements();
        } else {
            // Same index bookkeeping as removeAll: segment last loses its line node, its end
            // sphere at pointSphereNodes[last + 1], and both anchor nodes.
            anchorInfos.remove(anchorInfos.size() - 1);
            int last = startAnchorNodes.size() - 1;

            startAnchorNodes.get(last).removeChild(segmentLineNodes.remove(last));
            endAnchorNodes.get(last).removeChild(pointSphereNodes.remove(last + 1));
            getArSceneView().getScene().removeChild(startAnchorNodes.remove(last));
            getArSceneView().getScene().removeChild(endAnchorNodes.remove(last));
            // The live ruler hung under the removed end anchor node; dropping the references lets
            // updateRulerLines build new ones under the new last point.
            if (rulerLineNodeA != null) {
                rulerLineNodeA.setParent(null);
                rulerLineNodeA = null;
            }
            if (rulerLineNodeB != null) {
                rulerLineNodeB.setParent(null);
                rulerLineNodeB = null;
            }

            // Photos are turned off and the tip returns to the post-first-point step; the next
            // added segment enables photos again.
            if (activity != null) {
                activity.setTakePhotoEnabled(false);
                activity.hideTipView();
                activity.updateTipText(ARActivity.TIP_STEP_END);
            }
            // Undoing the closing segment reopens the shape, so snapping and the live ruler
            // resume.
            shapeClosed = false;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public final void placeAnchor(HitResult hit) {
        AnchorInfoBean anchorBean = new AnchorInfoBean();
        anchorBean.dataText = "";
        // An ARCore anchor at the hit pose keeps the point fixed in the world as tracking refines.
        anchorBean.anchor = hit.createAnchor();
        anchorBean.length = 0.0;

        // A tap after closing discards the old shape first, so this anchor becomes the first point
        // of a new one.
        if (shapeClosed) {
            removeAll();
            shapeClosed = false;
        }

        addAnchor(anchorBean);
    }

    public final void updateArea() {
        // Each segment start is one distinct point: a closed triangle A, B, C has segments A to B,
        // B to C and C to A, so startAnchorNodes holds A, B and C once each.
        int size = startAnchorNodes.size();
        // Fewer than three points cannot enclose an area.
        if (size < 3) {
            return;
        }
        double[][] anchorPoints = new double[size][3];
        for (int i = 0; i < size; i++) {
            // The anchor nodes sit directly in the scene, so local positions are world coordinates
            // in metres.
            Vector3 position = startAnchorNodes.get(i).getLocalPosition();
            anchorPoints[i][0] = position.x;
            anchorPoints[i][1] = position.y;
            anchorPoints[i][2] = position.z;
        }

        double area = DistanceCalculator.calculateArea(anchorPoints);
        LogUtils.e(String.format("Area is :%.8f", area));

        if (activity != null) {
            activity.showAreaResult(area);
        }
    }


    /**
     * @param anchorBean anchorInfo
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public final void addAnchor(final AnchorInfoBean anchorBean) {
        // The bean is appended before its length is known; the same object is updated below.
        anchorInfos.add(anchorBean);

        // From the second point on, each new anchor forms a segment with the previous one.
        if (anchorInfos.size() > 1) {
            final Anchor endAnchor = anchorInfos.get(anchorInfos.size() - 1).anchor;
            final Anchor startAnchor = anchorInfos.get(anchorInfos.size() - 2).anchor;

            final Pose endPose = endAnchor.getPose();
            final Pose startPose = startAnchor.getPose();

            // For start (0, 0, 0) and end (0.3, 0, 0.4), the length is sqrt(0.09 + 0.16) = 0.5 m.
            float x = endPose.tx() - startPose.tx();
            float y = endPose.ty() - startPose.ty();
            float z = endPose.tz() - startPose.tz();

            final double length = Math.sqrt(x * x + y * y + z * z);
            anchorBean.length = length;

            drawMeasureLine(startAnchor, endAnchor, length);

            // At least one segment now exists, so a photo is allowed.
            if (activity != null) {
                activity.setTakePhotoEnabled(true);
            }
        } else {
            activity.updateTipText(ARActivity.TIP_STEP_END);

            // For the first point there is no segment yet, only its anchor node and a sphere. The
            // sphere becomes pointSphereNodes[0] once the material is ready.
            firstAnchorNode = new AnchorNode(anchorBean.anchor);
            firstAnchorNode.setParent(getArSceneView().getScene());

            // The sphere of radius 0.01 m is added only when the material is ready, so
            // updateRulerLines has no point to measure from until then.
            MaterialFactory.makeOpaqueWithColor(getContext(), new Color(0.33f, 0.87f, 0.0f))
                    .thenAccept(new Consumer<Material>() {
                        @Override
                        public void accept(Material material) {
                            ModelRenderable sphere = ShapeFactory.makeSphere(0.01f, Vector3.zero(), material);
                            Node firstSphereNode = new Node();
                            firstSphereNode.setParent(firstAnchorNode);
                            firstSphereNode.setLocalPosition(Vector3.zero());
                            firstSphereNode.setRenderable(sphere);
                            pointSphereNodes.add(firstSphereNode);
                        }
                    });
        }
    }


    /**
     * @param startAnchor 起始点
     * @param endAnchor   终止点
     * @param distance    两个的距离
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public final void drawMeasureLine(final Anchor startAnchor, final Anchor endAnchor, final double distance) {
        // New anchor nodes are made for both ends, even though the start anchor already has one.
        // They enter the lists synchronously, so index i matches segment i at once.
        final AnchorNode startAnchorNode = new AnchorNode(startAnchor);
        startAnchorNodes.add(startAnchorNode);
        final AnchorNode endAnchorNode = new AnchorNode(endAnchor);
        endAnchorNodes.add(endAnchorNode);
        startAnchorNode.setParent(getArSceneView().getScene());
        endAnchorNode.setParent(getArSceneView().getScene());

        // The end sphere is added asynchronously and becomes pointSphereNodes[i + 1].
        MaterialFactory.makeOpaqueWithColor(getContext(), new Color(0.53f, 0.92f, 0.0f))
                .thenAccept(new Consumer<Material>() {
                    @Override
                    public void accept(Material material) {
                        ModelRenderable marker = ShapeFactory.makeSphere(0.01f, Vector3.zero(), material);
                        Node endSphereNode = new Node();
                        endSphereNode.setParent(endAnchorNode);
                        endSphereNode.setLocalPosition(Vector3.zero());
                        endSphereNode.setRenderable(marker);
                        pointSphereNodes.add(endSphereNode);
                    }
                });

        Vector3 startPosition = startAnchorNode.getWorldPosition();
        Vector3 endPosition = endAnchorNode.getWorldPosition();
        // The direction points from end to start; lookRotation aligns the box's long Z axis with
        // it, and its length sets the box depth.
        final Vector3 direction = Vector3.subtract(startPosition, endPosition);
        final Quaternion rotation = Quaternion.lookRotation(direction.normalized(), Vector3.up());

        MaterialFactory.makeOpaqueWithColor(getContext(), new Color(0.33f, 0.87f, 0.0f))
                .thenAccept(new Consumer<Material>() {
                    @Override
                    public void accept(Material material) {
                        // A 1 mm by 1 mm box as long as the segment, for example 0.5 m deep for a
                        // 0.5 m segment.
                        ModelRenderable cube = ShapeFactory.makeCube(
                                new Vector3(0.001f, 0.001f, direction.length()),
                                Vector3.zero(),
                                material);

                        // Both line nodes hang under startAnchorNode, so removing that anchor node
                        // from the scene also removes this node and its label. Only the second
                        // node is recorded in segmentLineNodes.
                        Node segmentNode = new Node();
                        segmentNode.setParent(startAnchorNode);
                        segmentNode.setRenderable(cube);
                        // Centred on the midpoint, so the box spans exactly from start to end.
                        segmentNode.setWorldPosition(
                                Vector3.add(startPosition, endPosition).scaled(.5f)
                        );
                        segmentNode.setWorldRotation(rotation);

                        Node secondSegmentNode = new Node();
                        secondSegmentNode.setParent(startAnchorNode);
                        secondSegmentNode.setRenderable(cube);
                        secondSegmentNode.setWorldPosition(
                                Vector3.add(startPosition, endPosition).scaled(.5f)
                        );
                        secondSegmentNode.setWorldRotation(rotation);
                        segmentLineNodes.add(secondSegmentNode);

                        ViewRenderable.builder()
                                .setView(getContext(), R.layout.renderable_text)
                                .build()
                                .thenAccept(
                                        new Consumer<ViewRenderable>() {
                                            @Override
                                            public void accept(ViewRenderable renderable) {
                                                TextView textView = (TextView) renderable.getView();
                                                if (textView != null) {
                                                    // Metres to centimetres: a 0.5 m segment shows
                                                    // "50.00CM".
                                                    String text = String.format("%.2fCM", distance * 100);
                                                    textView.setText(text);
                                                }
                                                renderable.setShadowCaster(false);
                                                CameraFacingNode labelNode = new CameraFacingNode();
                                                labelNode.setParent(segmentNode);
                                                // The label is turned 90 degrees about Y and raised
                                                // 1 cm above the line.
                                                labelNode.setLocalRotation(Quaternion.axisAngle(new Vector3(0, 1, 0), 90));
                                                labelNode.setLocalPosition(new Vector3(0, 0.01f, 0));
                                                labelNode.setRenderable(renderable);
                                            }
                                        });
                    }
                });
    }

    @Override
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void takePhoto() {
        // Declared as needing external storage read and write permissions; the capture itself uses
        // PixelCopy.
        captureScreen();
    }

    @Override
    public void onUpdate(FrameTime frameTime) {
        // The plane discovery hint is hidden on every frame, not just the first.
        super.onUpdate(frameTime);
        getPlaneDiscoveryController().hide();

        Frame frame = getArSceneView().getArFrame();
        if (frame == null) {
            return;
        }

        // The guide views are hidden once, on the first frame that reports a tracked plane.
        if (activity != null && !planesReady) {
            for (Plane plane : frame.getUpdatedTrackables(Plane.class)) {
                if (plane.getTrackingState() == TrackingState.TRACKING) {
                    activity.hideGuideViews();
                    planesReady = true;
                    break;
                }
            }
        }

        // 获取摄像机正前方0.5远处的位置
        Vector3 cameraFront = getArSceneView().getScene().getCamera().screenPointToRay(halfScreenWidth, guideOffsetY).getPoint(0.50f);

        // 有面则取和面相交处
        List<HitResult> hitTestResult = frame.hitTest(halfScreenWidth, guideOffsetY);
        // True only when a hit passes isHitValid; it is passed on to updateCursor.
        boolean hasHit = false;
        if (hitTestResult != null && hitTestResult.size() > 0) {
            for (int i = 0; i < hitTestResult.size(); i++) {
                HitResult hitResult = hitTestResult.get(i);
                Trackable trackable = hitResult.getTrackable();
                // lastHitResult takes every hit examined. When none passes isHitValid it keeps
                // the last one, so the cursor still moves to that hit while hasHit stays false.
                lastHitResult = hitResult;
                if (isHitValid(trackable, hitResult)) {
                    hasHit = true;

                    // A valid hit also counts as a ready plane, even when no updated trackable
                    // reported tracking this frame.
                    if (activity != null && !planesReady) {
                        activity.hideGuideViews();
                        planesReady = true;
                    }

                    break;
                }
            }
        } else {
            // With no hits, the cursor falls back to the point 0.5 m along the camera ray.
            lastHitResult = null;
        }

        // updateRulerLines measures from pointerNode, so the cursor is moved first.
        updateCursor(lastHitResult, hasHit, cameraFront);

        updateRulerLines();
    }


    /**
     * 实时测量显示
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public final void updateRulerLines() {
        // No point sphere exists yet, so there is nothing to measure from.
        if (pointSphereNodes.size() == 0) {
            return;
        }
        // On a closed shape, the live ruler and label are removed, and the cached renderable is
        // dropped so the next shape builds a fresh label.
        if (shapeClosed) {
            if (rulerLineNodeA != null) {
                firstAnchorNode.removeChild(rulerLineNodeA);
                rulerLineNodeA = null;
            }
            if (rulerLineNodeB != null) {
                firstAnchorNode.removeChild(rulerLineNodeB);
                rulerLineNodeB = null;
            }
            if (labelNode != null) {
                getArSceneView().getScene().removeChild(labelNode);
                labelNode = null;
            }
            labelRenderable = null;
            return;
        }

        // The parent of the last-added sphere is firstAnchorNode when only one point exists;
        // otherwise it is the end anchor node of a segment.
        final AnchorNode endAnchorNode = (AnchorNode) pointSphereNodes.get(pointSphereNodes.size() - 1).getParent();

        // Both nodes sit directly in the scene, so local positions are world positions; the
        // distance is in metres.
        Vector3 from = pointerNode.getLocalPosition();
        Vector3 to = endAnchorNode.getLocalPosition();

        float x = from.x - to.x;
        float y = from.y - to.y;
        float z = from.z - to.z;
        double distance = Math.sqrt(x * x + y * y + z * z);

        Vector3 endPosition = endAnchorNode.getWorldPosition();
        Vector3 startPosition = pointerNode.getWorldPosition();
        // The direction runs from the cursor to the last point; the box's long axis follows it,
        // and its depth equals that distance.
        final Vector3 direction = Vector3.subtract(endPosition, startPosition);
        final Quaternion rotation = Quaternion.lookRotation(direction.normalized(), Vector3.up());

        // A new material is requested every frame; the line moves only inside the callback, so it
        // trails the cursor by that delay.
        MaterialFactory.makeOpaqueWithColor(getContext(), new Color(0.33f, 0.87f, 0.0f))
                .thenAccept(new Consumer<Material>() {
                    @Override
                    public void accept(Material material) {
                        ModelRenderable cube = ShapeFactory.makeCube(
                                new Vector3(0.001f, 0.001f, direction.length()),
                                Vector3.zero(),
                                material);
                        // The line nodes are created once and reused; later frames only swap the
                        // renderable, position and rotation.
                        if (rulerLineNodeA == null) {
                            rulerLineNodeA = new Node();
                            rulerLineNodeA.setParent(endAnchorNode);
                        }
                        rulerLineNodeA.setRenderable(cube);
                        rulerLineNodeA.setWorldPosition(Vector3.add(endPosition, startPosition).scaled(.5f));
                        rulerLineNodeA.setWorldRotation(rotation);

                        if (rulerLineNodeB == null) {
                            rulerLineNodeB = new Node();
                            rulerLineNodeB.setParent(endAnchorNode);
                        }
                        rulerLineNodeB.setRenderable(cube);
                        rulerLineNodeB.setWorldPosition(Vector3.add(endPosition, startPosition).scaled(.5f));
                        rulerLineNodeB.setWorldRotation(rotation);

                        Camera camera = getArSceneView().getScene().getCamera();
                        // The label sits 0.5 m along the cursor ray, plus 1 cm up, not at the
                        // line's midpoint.
                        final Vector3 cameraFront = camera.screenPointToRay(halfScreenWidth, guideOffsetY).getPoint(0.50f);

                        // Until a label view exists, each frame may request another build; the
                        // inner check keeps the first view delivered, and later deliveries reuse
                        // it.
                        if (labelRenderable == null) {
                            ViewRenderable.builder()
                                    .setView(getContext(), R.layout.renderable_text)
                                    .build()
                                    .thenAccept(
                                            new Consumer<ViewRenderable>() {
                                                @Override
                                                public void accept(ViewRenderable renderable) {
                                                    if (labelRenderable == null) {
                                                        labelRenderable = renderable;
                                                    }
                                                    TextView textView = (TextView) labelRenderable.getView();
                                                    if (textView != null) {
                                                        // A distance of 0.1234 m shows "12.34CM".
                                                        String text = String.format("%.2fCM", distance * 100);
                                                        textView.setText(text);
                                                    }
                                                    labelRenderable.setShadowCaster(false);

                                                    if (labelNode == null) {
                                                        labelNode = new CameraFacingNode();
                                                        labelNode.setParent(getArSceneView().getScene());
                                                    }
                                                    labelNode.setLocalRotation(Quaternion.axisAngle(new Vector3(0, 1, 0), 90));
                                                    labelNode.setLocalPosition(Vector3.add(cameraFront, new Vector3(0, 0.01f, 0)));
                                                    labelNode.setRenderable(labelRenderable);
                                                }
                                            });
                        } else {
                            // Once the renderable exists, text, rotation and position are updated
                            // directly in this callback.
                            TextView textView = (TextView) labelRenderable.getView();
                            if (textView != null) {
                                String text = String.format("%.2fCM", distance * 100);
                                textView.setText(text);
                            }
                            labelRenderable.setShadowCaster(false);

                            if (labelNode == null) {
                                labelNode = new CameraFacingNode();
                                labelNode.setParent(getArSceneView().getScene());
                            }
                            labelNode.setLocalRotation(Quaternion.axisAngle(new Vector3(0, 1, 0), 90));
                            labelNode.setLocalPosition(Vector3.add(cameraFront, new Vector3(0, 0.01f, 0)));
                            labelNode.setRenderable(labelRenderable);
                        }
                    }
                });
    }


    /**
     * 指针显示平面上
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public final void updateCursor(HitResult hitResult, final Boolean hasHit, final Vector3 cameraFrontPoint) {
        Color green = new Color(0.33f, 0.87f, 0.0f);
        Color gray = new Color(0.8f, 0.8f, 0.8f);

        Color matColor = green;
        if (!hasHit) {
            matColor = gray;
        }

        // 有平面时 取相交点处
        Vector3 newPosition = cameraFrontPoint;
        // The hit may be one that failed isHitValid, yet it still positions the cursor; the
        // camera-ray point is used only when no hit exists.
        if (hitResult != null) {
            newPosition = new Vector3(hitResult.getHitPose().tx(), hitResult.getHitPose().ty(), hitResult.getHitPose().tz());
        }
        // Snapping overrides both choices and also sets adsorbed, which addPoint reads on the next
        // tap.
        newPosition = adsorbToFirstAnchor(newPosition);
        final Vector3 cursorPosition = newPosition;

        // On the first frames, the pointer image is built asynchronously and the method returns;
        // the callback places the node without the 90 degree turn, which the private overload
        // applies from the next frame on.
        if (imageRenderable == null) {
            ViewRenderable.builder()
                    .setView(getContext(), R.layout.renderable_image)
                    .build()
                    .thenAccept(
                            new Consumer<ViewRenderable>() {
                                @Override
                                public void accept(ViewRenderable renderable) {
                                    imageRenderable = renderable;
                                    // Several builds may be pending at once; a later callback
                                    // reuses the node made by an earlier one.
                                    if (pointerNode != null) {
                                        pointerNode.setLocalPosition(cursorPosition);
                                        pointerNode.setRenderable(imageRenderable);
                                        return;
                                    }
                                    pointerNode = new Node();
                                    pointerNode.setParent(getArSceneView().getScene());
                                    pointerNode.setLocalPosition(cursorPosition);
                                    pointerNode.setRenderable(imageRenderable);
                                }
                            });
            return;
        }
        updateCursor(hasHit, cursorPosition);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private void updateCursor(Boolean hasHit, Vector3 cursorPosition) {
        if (pointerNode != null) {
            // Each frame reapplies the 90 degree turn about X along with position and image; the
            // node is created here if no callback has made it yet.
            pointerNode.setLocalRotation(Quaternion.axisAngle(new Vector3(1, 0, 0), 90));
            pointerNode.setLocalPosition(cursorPosition);
            pointerNode.setRenderable(imageRenderable);
        } else {
            pointerNode = new Node();
            pointerNode.setParent(getArSceneView().getScene());
            pointerNode.setLocalRotation(Quaternion.axisAngle(new Vector3(1, 0, 0), 90));
            pointerNode.setLocalPosition(cursorPosition);
            pointerNode.setRenderable(imageRenderable);
        }
    }

    public void clearMeasurements() {
        // Only the first anchor node and the live label are removed from the scene here, so
        // removeAll detaches the segment nodes before calling this.
        anchorInfos.clear();

        segmentLineNodes.clear();
        pointSphereNodes.clear();
        startAnchorNodes.clear();
        endAnchorNodes.clear();

        if (labelNode != null) {
            getArSceneView().getScene().removeChild(labelNode);
            labelNode = null;
        }
        // With a single point, the ruler lines are children of firstAnchorNode, so removing that
        // node below takes them out of the scene.
        rulerLineNodeA = null;
        rulerLineNodeB = null;
        labelRenderable = null;

        getArSceneView().getScene().removeChild(firstAnchorNode);

        // The tip returns to the starting step for a new shape.
        activity.updateTipText(ARActivity.TIP_STEP_START);
    }

    private void captureScreen() {
        // The bitmap is twice halfScreenWidth wide and twice guideOffsetY high.
        final Bitmap bitmap = Bitmap.createBitmap((int) halfScreenWidth * 2, (int) guideOffsetY * 2, Bitmap.Config.ARGB_8888);
        // PixelCopy copies the ArSceneView surface into the bitmap and reports the result on a
        // Handler bound to the calling thread's looper.
        PixelCopy.request(getArSceneView(), bitmap, new PixelCopy.OnPixelCopyFinishedListener() {
            @Override
            public void onPixelCopyFinished(int copyResult) {
                // After a successful copy, the bitmap is saved with ImageSaver; a missing context
                // or a failed save shows the failure toast, and a failed copy shows its own toast.
                if (copyResult == PixelCopy.SUCCESS) {
                    Context context = getContext();
                    if (context != null && ImageSaver.saveBitmap(context, bitmap)) {
                        ToastUtils.showShort("保存成功");
                    } else {
                        ToastUtils.showShort("保存失败");
                    }
                } else {
                    ToastUtils.showShort("截屏失败");
                }
            }
        }, new Handler());
    }
}
