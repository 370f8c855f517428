/*
 * Lets the user measure point-to-point distances on detected surfaces by aiming at a fixed screen
 * point and adding anchors there. On each frame, onUpdate hit-tests that point and moves a small
 * sphere pointer there through updateIndicator. While the newest measurement has one point,
 * updateDistanceLine also redraws a preview line and a centimetre label from that point to the
 * pointer. addPoint either opens a measurement with an anchor and a sphere, or closes it with
 * drawSegment, which places the finished spheres, lines and label and reports the length to the
 * activity. rollback and removeAll undo the last step or clear everything, and takePhoto copies
 * the scene view into a bitmap that ScreenshotListener saves. Many scene objects are created in
 * asynchronous material and view callbacks, so the parallel lists fill later than measureGroups
 * does.
 */
package com.elvivan.ar.arcore.fragment;

import app.brivetec.LogHelper;

import aspect.annotation.NeedsPermission;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.view.PixelCopy;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import app.scene.CameraFacingNode;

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

import java.util.ArrayList;
import java.util.List;

/**
 * Measures straight-line distances in AR. Each entry of measureGroups is one measurement of at
 * most two anchors. segmentLineNodes, pointSphereNodes, startAnchorNodes, endAnchorNodes and anchorNodes
 * stay index-aligned with it, so adding or removing a group must touch every list at the same
 * index.
 */
public class DistanceArFragment extends BaseMyArFragment {

    /**
     * Set to each hit-test result examined in the last frame. It ends on the first valid result
     * or, if none is valid, on the last one in the list, and it is null when the hit test returned
     * nothing. Its pose places the pointer.
     */
    public HitResult lastHitResult = null;
    /**
     * Once true, hideGuideViews is not called again; it turns true on the first tracked plane or
     * the first valid hit.
     */
    public boolean guideViewsHidden = false;
    /**
     * Pointer sphere of 1 cm radius, rebuilt by updateIndicator on every frame once sphereMaterial
     * exists.
     */
    public ModelRenderable sphereRenderable = null;
    /**
     * Shared by every pointer sphere; its color parameter is rewritten each frame to show whether
     * the aim point is valid.
     */
    public Material sphereMaterial = null;
    /**
     * The aim-point sphere, parented directly to the scene so its local position is a world
     * position; updateDistanceLine relies on that.
     */
    public Node pointerNode = null;
    public ArrayList<ArrayList<AnchorInfoBean>> measureGroups = new ArrayList<>();
    public ArrayList<ArrayList<Node>> segmentLineNodes = new ArrayList<>();
    public ArrayList<ArrayList<Node>> pointSphereNodes = new ArrayList<>();
    public ArrayList<ArrayList<Node>> startAnchorNodes = new ArrayList<>();
    public ArrayList<ArrayList<Node>> endAnchorNodes = new ArrayList<>();
    /**
     * One AnchorNode per measurement, holding that measurement's first-point sphere; the list is
     * created lazily on the first point and is index-aligned with measureGroups.
     */
    public ArrayList<AnchorNode> anchorNodes = null;
    /**
     * Preview line nodes, made once per measurement in updateDistanceLine and parented to the
     * first point's AnchorNode. They are reused every frame until clearNodes or removeMeasurement
     * resets them to null.
     */
    public Node lineNode = null;
    public Node secondLineNode = null;
    /**
     * Preview distance label, parented to the scene rather than to an anchor, so it has to be
     * removed from the scene explicitly.
     */
    public CameraFacingNode labelNode = null;
    //渲染文字
    public ViewRenderable labelRenderable = null;

    @Override
    public void onUpdate(FrameTime frameTime) {
        super.onUpdate(frameTime);
        // Hidden on every frame, so the plane discovery hint does not stay on screen.
        getPlaneDiscoveryController().hide();
        Frame frame = getArSceneView().getArFrame();
        if (frame == null) {
            return;
        }
        Camera camera = getArSceneView().getScene().getCamera();
        //设置扫描动画
        boolean isValidHit = false;
        // Any updated plane that reaches TRACKING dismisses the guide views once, even before the
        // aim point hits it.
        if (activity != null && !guideViewsHidden) {
            for (Plane plane : frame.getUpdatedTrackables(Plane.class)) {
                if (plane.getTrackingState() == TrackingState.TRACKING) {
                    activity.hideGuideViews();
                    guideViewsHidden = true;
                    break;
                }
            }
        }
        // Fallback pointer position: 0.5 m along the camera ray through the aim point, used when
        // the hit test returns nothing.
        Vector3 cameraFront = camera.screenPointToRay(halfScreenWidth, guideOffsetY).getPoint(0.5f);
        // addPoint() hit-tests the same screen point, so the pointer shows where the next anchor
        // would be placed.
        List<HitResult> hitResultsList = frame.hitTest(halfScreenWidth, guideOffsetY);
        if (hitResultsList != null && hitResultsList.size() > 0) {
            for (int i = 0; i < hitResultsList.size(); i++) {
                HitResult result = hitResultsList.get(i);
                Trackable trackable = result.getTrackable();
                // Assigned before validation, so if no result passes isHitValid, the last result
                // still positions the pointer, which is then drawn grey.
                lastHitResult = result;
                if (isHitValid(trackable, result)) {
                    isValidHit = true;
                    if (activity != null && !guideViewsHidden) {
                        activity.hideGuideViews();
                        guideViewsHidden = true;
                    }
                    break;
                }
            }
        } else {
            lastHitResult = null;
        }
        // The pointer moves first because updateDistanceLine reads its position for the preview
        // line.
        updateIndicator(lastHitResult, isValidHit, cameraFront);
        updateDistanceLine();
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public final void updateIndicator(HitResult hitResult, Boolean isValid, Vector3 cameraFront) {
        // Green for a valid hit, light grey otherwise.
        Color color = new Color(0.33f, 0.87f, 0.0f);
        Vector3 position = cameraFront;
        if (!isValid) {
            color = new Color(0.8f, 0.8f, 0.8f);
        }
        if (hitResult != null) {
            position = new Vector3(hitResult.getHitPose().tx(), hitResult.getHitPose().ty(), hitResult.getHitPose().tz());
        }
        // The first call builds the material asynchronously, and frames arriving before it
        // completes take this branch too. The callback uses finalPosition as captured when the
        // request was made.
        if (sphereMaterial == null) {
            Vector3 finalPosition = position;
            MaterialFactory.makeOpaqueWithColor(getContext(), color)
                    .thenAccept(material -> {
                        sphereMaterial = material;
                        if (sphereRenderable == null) {
                            sphereRenderable = ShapeFactory.makeSphere(0.01f, Vector3.zero(), material);
                        }
                        if (pointerNode == null) {
                            pointerNode = new Node();
                            pointerNode.setParent(getArSceneView().getScene());
                            pointerNode.setLocalPosition(finalPosition);
                            pointerNode.setRenderable(sphereRenderable);
                        } else {
                            pointerNode.setLocalPosition(finalPosition);
                            pointerNode.setRenderable(sphereRenderable);
                        }
                    });
        } else {
            // Later calls rewrite the shared material's color parameter and rebuild the sphere
            // from it before moving the pointer.
            sphereMaterial.setFloat3("color", color);
            sphereRenderable = ShapeFactory.makeSphere(0.01f, Vector3.zero(), sphereMaterial);
            if (pointerNode == null) {
                pointerNode = new Node();
                pointerNode.setParent(getArSceneView().getScene());
                pointerNode.setLocalPosition(position);
                pointerNode.setRenderable(sphereRenderable);
            } else {
                pointerNode.setLocalPosition(position);
                pointerNode.setRenderable(sphereRenderable);
            }
        }
    }


    @RequiresApi(api = Build.VERSION_CODES.N)
    public final void updateDistanceLine() {
        // pointSphereNodes gets a new group's entry only when addPoint's material callback completes,
        // so this waits until it catches up with measureGroups.
        if (pointSphereNodes.size() == 0 || measureGroups.size() == 0 || pointSphereNodes.size() < measureGroups.size()) {
            return;
        }
        // Indexed by the size of measureGroups so the preview follows the newest measurement. An
        // empty list means its first sphere has not appeared yet, and two spheres mean the
        // measurement is complete.
        ArrayList<Node> lastPointNodes = pointSphereNodes.get(measureGroups.size() - 1);
        if (lastPointNodes.size() == 0 || lastPointNodes.size() == 2) {
            return;
        }
        // The sphere's parent is the measurement's AnchorNode from addPoint, so the line starts at
        // the first point's anchor.
        AnchorNode anchorNode = (AnchorNode) lastPointNodes.get(lastPointNodes.size() - 1).getParent();
        Vector3 pointerPoint = pointerNode.getLocalPosition();
        Vector3 anchorPoint = anchorNode.getLocalPosition();
        float dx = pointerPoint.x - anchorPoint.x;
        float dy = pointerPoint.y - anchorPoint.y;
        float dz = pointerPoint.z - anchorPoint.z;
        // Both nodes sit directly under the scene, so local positions are world coordinates. For
        // example, an anchor at (0,0,0) and a pointer at (0.3,0,0.4) give 0.5 m, shown as 50.00CM.
        double distanceMeters = Math.sqrt(dx * dx + dy * dy + dz * dz);
        Vector3 anchorPos = anchorNode.getWorldPosition();
        Vector3 pointerPos = pointerNode.getWorldPosition();
        // Compute a line's length
        Vector3 difference = Vector3.subtract(anchorPos, pointerPos);
        // Draw the line
        Quaternion rotationFromAToB = Quaternion.lookRotation(difference.normalized(), Vector3.up());
        // Captured now so the callback can use isPreviewGroup to tell whether the point was
        // completed or removed while the material was being built; a stale callback draws nothing.
        ArrayList<AnchorInfoBean> previewGroup = measureGroups.get(measureGroups.size() - 1);
        MaterialFactory.makeOpaqueWithColor(getContext(), new Color(0.33f, 0.87f, 0.0f)).thenAccept(material -> {
            if (!isPreviewGroup(previewGroup)) {
                return;
            }
            // A 1 mm square bar as long as the gap, centred on the midpoint and rotated so its z
            // axis runs between the two points.
            ModelRenderable model = ShapeFactory.makeCube(new Vector3(0.001f, 0.001f, difference.length()),
                    Vector3.zero(), material);

            // Created once per measurement and reused on later frames, so each frame restyles the
            // same nodes instead of stacking new ones.
            if (lineNode == null) {
                lineNode = new Node();
                lineNode.setParent(anchorNode);
            }
            lineNode.setRenderable(model);
            lineNode.setWorldPosition(Vector3.add(anchorPos, pointerPos).scaled(.5f));
            lineNode.setWorldRotation(rotationFromAToB);

            if (secondLineNode == null) {
                secondLineNode = new Node();
                secondLineNode.setParent(anchorNode);
            }
            secondLineNode.setRenderable(model);
            secondLineNode.setWorldPosition(Vector3.add(anchorPos, pointerPos).scaled(.5f));
            secondLineNode.setWorldRotation(rotationFromAToB);

            //创建可视文本
            Camera camera = getArSceneView().getScene().getCamera();
            Vector3 cameraFront = camera.screenPointToRay(halfScreenWidth, guideOffsetY).getPoint(0.5f);
            // The label view is built only while no renderable is stored. Builds started on
            // earlier frames can still arrive, and the callback keeps the first renderable it
            // sees.
            if (labelRenderable == null) {
                // 设置可视文本 UI
                ViewRenderable.builder()
                        .setView(getContext(), R.layout.renderable_text)
                        .build()
                        .thenAccept(
                                renderable -> {
                                    if (!isPreviewGroup(previewGroup)) {
                                        return;
                                    }
                                    if (labelRenderable == null) {
                                        labelRenderable = renderable;
                                    }
                                    TextView textView = (TextView) labelRenderable.getView();
                                    if (textView != null) {
                                        // Converts metres to centimetres with two decimals; for
                                        // example, 0.1234 m becomes 12.34CM.
                                        textView.setText(String.format("%.2fCM", distanceMeters * 100));
                                    }
                                    labelRenderable.setShadowCaster(false);
                                    if (labelNode == null) {
                                        labelNode = new CameraFacingNode();
                                        labelNode.setParent(getArSceneView().getScene());
                                    }
                                    labelNode.setLocalRotation(Quaternion.axisAngle(new Vector3(0f, 1f, 0f), 90f));
                                    // The preview label floats 1 cm above the camera-front point,
                                    // not over the line.
                                    labelNode.setLocalPosition(Vector3.add(cameraFront, new Vector3(0f, 0.01f, 0f)));
                                    labelNode.setRenderable(labelRenderable);
                                });
            } else {
                TextView textView = (TextView) labelRenderable.getView();
                if (textView != null) {
                    textView.setText(String.format("%.2fCM", distanceMeters * 100));
                }
                labelRenderable.setShadowCaster(false);
                if (labelNode == null) {
                    labelNode = new CameraFacingNode();
                    labelNode.setParent(getArSceneView().getScene());
                }
                labelNode.setLocalRotation(Quaternion.axisAngle(new Vector3(0f, 1f, 0f), 90f));
                labelNode.setLocalPosition(Vector3.add(cameraFront, new Vector3(0f, 0.01f, 0f)));
                labelNode.setRenderable(labelRenderable);
            }
        });

    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public void addPoint(HitResult hitResult) {
        // A new group opens when there is none or when the newest one already holds two points;
        // otherwise the point finishes the open group.
        if (measureGroups.size() == 0) {
            measureGroups.add(new ArrayList<>());
        } else if (measureGroups.size() > 0 && measureGroups.get(measureGroups.size() - 1).size() == 2) {
            measureGroups.add(new ArrayList<>());
        }
        AnchorInfoBean anchorInfoBean = new AnchorInfoBean();
        anchorInfoBean.dataText = "";
        // This anchor is separate from the one given to the sphere's AnchorNode below, because
        // createAnchor is called a second time there.
        anchorInfoBean.anchor = hitResult.createAnchor();
        anchorInfoBean.length = 0;
        // The group this point joins; the async callback below uses it to file the sphere in
        // pointSphereNodes.
        int addIndex = measureGroups.size() - 1;
        measureGroups.get(addIndex).add(anchorInfoBean);
        if (measureGroups.get(addIndex).size() > 1) {
            ArrayList<AnchorInfoBean> anchorInfoList = measureGroups.get(addIndex);
            Anchor newAnchor = anchorInfoList.get(anchorInfoList.size() - 1).anchor;
            Anchor previousAnchor = anchorInfoList.get(anchorInfoList.size() - 2).anchor;
            Pose newPose = newAnchor.getPose();
            Pose previousPose = previousAnchor.getPose();
            float dx = newPose.tx() - previousPose.tx();
            float dy = newPose.ty() - previousPose.ty();
            float dz = newPose.tz() - previousPose.tz();
            //计算两点距离
            double distanceToLast = Math.sqrt(dx * dx + dy * dy + dz * dz);
            // Only the second point's bean gets a nonzero length, and removeLastSegment reads it
            // back to redisplay the previous result.
            anchorInfoBean.length = distanceToLast;
            drawSegment(previousAnchor, newAnchor, distanceToLast);
            if (activity != null) {
                activity.setTakePhotoEnabled(true);
                activity.showLengthResult(anchorInfoBean.length);
                activity.updateTipText(ARActivity.TIP_STEP_WARNING);
            }
            // The finished segment takes the place of the preview, so the preview label and lines
            // are dropped.
            clearNodes();
        } else {
            activity.updateTipText(ARActivity.TIP_STEP_END);
            AnchorNode anchorNode = new AnchorNode(hitResult.createAnchor());
            anchorNode.setParent(getArSceneView().getScene());
            if (anchorNodes == null) {
                anchorNodes = new ArrayList<>();
            }
            anchorNodes.add(anchorNode);
            MaterialFactory.makeOpaqueWithColor(getContext(), new Color(0.33f, 0.87f, 0.0f)).thenAccept(material -> {
                ModelRenderable model = ShapeFactory.makeSphere(0.01f, Vector3.zero(), material);
                Node pointNode = new Node();
                pointNode.setParent(anchorNode);
                pointNode.setLocalPosition(Vector3.zero());
                pointNode.setRenderable(model);
                // Creates this group's pointSphereNodes entry; updateDistanceLine waits for it.
                if (pointSphereNodes.size() < addIndex + 1) {
                    pointSphereNodes.add(new ArrayList<>());
                }
                pointSphereNodes.get(addIndex).add(pointNode);
            });
        }
    }

    /**
     * Removes the preview label and both preview lines drawn by updateDistanceLine. Nodes that
     * have not been created yet are skipped.
     */
    public final void clearNodes() {
        if (labelNode != null) {
            getArSceneView().getScene().removeChild(labelNode);
        }
        labelNode = null;
        if (lineNode != null) {
            // secondLineNode is created in the same callback as lineNode, so it is non-null
            // whenever lineNode is.
            lineNode.getParent().removeChild(lineNode);
            secondLineNode.getParent().removeChild(secondLineNode);
        }
        lineNode = null;
        secondLineNode = null;
        // Clearing labelRenderable makes the next preview build a new label view.
        labelRenderable = null;
    }

    private boolean isPreviewGroup(ArrayList<AnchorInfoBean> group) {
        // Compares by reference: this is true only while this exact list is the newest group and
        // still holds one point, so callbacks for a completed or removed measurement are dropped.
        return !measureGroups.isEmpty() && measureGroups.get(measureGroups.size() - 1) == group && group.size() == 1;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public final void drawSegment(Anchor startAnchor, Anchor endAnchor, double distanceMeters) {
        // New AnchorNodes wrap the two beans' anchors, while the first point's sphere stays on its
        // separate AnchorNode in anchorNodes.
        AnchorNode startNode = new AnchorNode(startAnchor);
        // This is the newest group, which addPoint has just completed.
        int anchorListIndex = measureGroups.size() - 1;
        if (startAnchorNodes.size() < anchorListIndex + 1) {
            startAnchorNodes.add(new ArrayList<>());
        }
        startAnchorNodes.get(anchorListIndex).add(startNode);
        AnchorNode endNode = new AnchorNode(endAnchor);
        if (endAnchorNodes.size() < anchorListIndex + 1) {
            endAnchorNodes.add(new ArrayList<>());
        }
        endAnchorNodes.get(anchorListIndex).add(endNode);
        startNode.setParent(getArSceneView().getScene());
        endNode.setParent(getArSceneView().getScene());
        MaterialFactory.makeOpaqueWithColor(getContext(), new Color(0.53f, 0.92f, 0.0f)).thenAccept(material -> {
            ModelRenderable model = ShapeFactory.makeSphere(0.01f, Vector3.zero(), material);
            Node pointNode = new Node();
            // The end sphere lands at pointSphereNodes index 1, after the first point's sphere at
            // index 0.
            pointNode.setParent(endNode);
            pointNode.setLocalPosition(Vector3.zero());
            pointNode.setRenderable(model);
            if (pointSphereNodes.size() < anchorListIndex + 1) {
                pointSphereNodes.add(new ArrayList<>());
            }
            pointSphereNodes.get(anchorListIndex).add(pointNode);
        });
        // World positions are read right after parenting, outside the callbacks, so the line uses
        // the anchors' poses at this moment.
        Vector3 startPosition = startNode.getWorldPosition();
        Vector3 endPosition = endNode.getWorldPosition();
        // Compute a line's length
        Vector3 difference = Vector3.subtract(startPosition, endPosition);
        // Draw the line
        Quaternion rotationFromAToB = Quaternion.lookRotation(difference.normalized(), Vector3.up());
        MaterialFactory.makeOpaqueWithColor(getContext(), new Color(0.33f, 0.87f, 0.0f)).thenAccept(material -> {
            ModelRenderable model = ShapeFactory.makeCube(new Vector3(0.001f, 0.001f, difference.length()),
                    Vector3.zero(), material);

            // Two identical bars are parented to startNode, and only the second is recorded in
            // segmentLineNodes. The first carries the label, so removing startNode from the scene
            // is what takes the first bar and the label away.
            Node segmentNode = new Node();
            segmentNode.setParent(startNode);
            segmentNode.setRenderable(model);
            segmentNode.setWorldPosition(Vector3.add(startPosition, endPosition).scaled(.5f));
            segmentNode.setWorldRotation(rotationFromAToB);


            Node secondSegmentNode = new Node();
            secondSegmentNode.setParent(startNode);
            secondSegmentNode.setRenderable(model);
            secondSegmentNode.setWorldPosition(Vector3.add(startPosition, endPosition).scaled(.5f));
            secondSegmentNode.setWorldRotation(rotationFromAToB);
            if (segmentLineNodes.size() < anchorListIndex + 1) {
                segmentLineNodes.add(new ArrayList<>());
            }
            segmentLineNodes.get(anchorListIndex).add(secondSegmentNode);


            //创建可视文本
            ViewRenderable.builder().setView(getContext(), R.layout.renderable_text).build().thenAccept(renderable -> {
                TextView textView = (TextView) renderable.getView();
                if (textView != null) {
                    textView.setText(String.format("%.2fCM", distanceMeters * 100));
                }
                renderable.setShadowCaster(false);
                Node labelNode = new CameraFacingNode();
                labelNode.setParent(segmentNode);
                labelNode.setLocalRotation(Quaternion.axisAngle(new Vector3(0f, 1f, 0f), 90f));
                // The label sits 1 cm above the line's midpoint and follows it as a child of
                // segmentNode.
                labelNode.setLocalPosition(new Vector3(0f, 0.01f, 0f));
                labelNode.setRenderable(renderable);
            });
        });
    }

    @Override
    public void addPoint() {
        Frame frame = getArSceneView().getArFrame();
        if (frame == null) {
            return;
        }
        List<HitResult> hitResultList = frame.hitTest(halfScreenWidth, guideOffsetY);
        // A point is placed only while the camera is tracking, on the first result that passes
        // isHitValid; with no valid hit nothing happens.
        if (hitResultList != null && frame.getCamera().getTrackingState() == TrackingState.TRACKING) {
            for (int i = 0; i < hitResultList.size(); i++) {
                HitResult hitResult = hitResultList.get(i);
                Trackable trackable = hitResult.getTrackable();
                if (isHitValid(trackable, hitResult)) {
                    addPoint(hitResult);
                    return;
                }
            }
        }
    }

    @Override
    public void rollback() {
        if (measureGroups.size() == 0) {
            LogHelper.logMessage("没有操作记录");
        } else {
            // Undoes one step: a completed group loses its second point, and a one-point group is
            // removed entirely.
            removeLastSegment(measureGroups.get(measureGroups.size() - 1));
        }
        // Checked after the removal. With no complete measurement left, photos are disabled.
        if ((measureGroups.size() == 0 || measureGroups.size() == 1 && measureGroups.get(0).size() < 2) && activity != null) {
            activity.setTakePhotoEnabled(false);
        }
    }

    public final void removeLastSegment(ArrayList<AnchorInfoBean> anchorInfos) {
        int anchorListIndex = measureGroups.size() - 1;
        // A one-point group has no segment, so the whole measurement is removed.
        if (anchorInfos.size() == 1) {
            removeMeasurement(anchorListIndex);
            return;
        }
        // Drops the second point's bean and detaches its anchor. The group returns to one point,
        // so updateDistanceLine shows the preview again.
        anchorInfos.remove(anchorInfos.size() - 1).anchor.detach();
        // start is the last segment's slot. drawSegment runs once per two-point group, so it is 0
        // here, and the end sphere sits one slot later at start + 1.
        int start = startAnchorNodes.get(anchorListIndex).size() - 1;
        Node startAnchorNode = startAnchorNodes.get(anchorListIndex).get(start);
        Node segmentLineNode = segmentLineNodes.get(anchorListIndex).remove(start);
        // Only the recorded bar is detached directly; the other bar and the label go with
        // startAnchorNode when it is removed below.
        startAnchorNode.removeChild(segmentLineNode);
        Node endAnchorNode = endAnchorNodes.get(anchorListIndex).get(start);
        Node endSphereNode = pointSphereNodes.get(anchorListIndex).remove(start + 1);
        endAnchorNode.removeChild(endSphereNode);
        getArSceneView().getScene().removeChild(startAnchorNodes.get(anchorListIndex).remove(start));
        getArSceneView().getScene().removeChild(endAnchorNodes.get(anchorListIndex).remove(start));
        // The tip asks for the end point again. If earlier groups exist, the previous group's
        // stored length is shown again; otherwise the tip view is hidden.
        if (anchorInfos.size() == 1 && activity != null) {
            activity.updateTipText(ARActivity.TIP_STEP_END);
            if (measureGroups.size() <= 1) {
                activity.hideTipView();
            } else {
                int showIndex = measureGroups.size() - 2;
                ArrayList<AnchorInfoBean> anchorInfoArrayList = measureGroups.get(showIndex);
                if (anchorInfoArrayList.size() == 2) {
                    AnchorInfoBean anchorInfoBean = anchorInfoArrayList.get(1);
                    activity.showLengthResult(anchorInfoBean.length);
                }
            }
        }
    }

    /**
     * Drops the group at this index from every parallel list, plus its first-point AnchorNode,
     * which also takes any preview lines parented to it. Lists with no entry at this index are
     * left as they are.
     */
    public void removeMeasurement(int anchorListIndex) {
        // Detaches each remaining anchor so ARCore stops tracking it.
        for (AnchorInfoBean bean : measureGroups.remove(anchorListIndex)) {
            bean.anchor.detach();
        }
        if (startAnchorNodes.size() > anchorListIndex) {
            startAnchorNodes.remove(anchorListIndex);
        }
        if (endAnchorNodes.size() > anchorListIndex) {
            endAnchorNodes.remove(anchorListIndex);
        }
        if (segmentLineNodes.size() > anchorListIndex) {
            segmentLineNodes.remove(anchorListIndex);
        }
        if (pointSphereNodes.size() > anchorListIndex) {
            pointSphereNodes.remove(anchorListIndex);
        }
        // Preview state is reset so the next measurement builds new lines and a new label. The
        // lines need no explicit removal because they are children of the AnchorNode removed
        // below.
        if (labelNode != null){
            getArSceneView().getScene().removeChild(labelNode);
            labelNode = null;
        }
        lineNode = null;
        secondLineNode = null;
        labelRenderable = null;
        getArSceneView().getScene().removeChild(anchorNodes.get(anchorListIndex));
        // anchorNodes shares the group index, so the same slot is removed and its anchor detached.
        anchorNodes.remove(anchorListIndex).getAnchor().detach();
        activity.updateTipText(ARActivity.TIP_STEP_START);
    }

    @Override
    public void removeAll() {
        if (measureGroups.size() == 0) {
            LogHelper.logMessage("没有操作记录");
            return;
        }
        // The size is read first because each clearGroup call removes the newest group; for
        // example, three groups are cleared at indices 2, 1 and 0 in turn.
        int removeSize = measureGroups.size();
        for (int i = 0; i < removeSize; i++) {
            clearGroup(measureGroups.size() - 1);
        }
        if (activity != null) {
            activity.setTakePhotoEnabled(false);
            activity.hideTipView();
        }
    }

    public final void clearGroup(int clearIndex) {
        // remove all
        ArrayList<AnchorInfoBean> anchorInfos = measureGroups.get(clearIndex);
        // Works like repeated removeLastSegment without the tip updates: each pass strips one
        // segment until one point is left, then removeMeasurement drops the group. For example, a
        // two-point group takes two passes.
        int removeSize = anchorInfos.size();
        for (int i = 0; i < removeSize; i++) {
            if (anchorInfos.size() == 1) {
                removeMeasurement(clearIndex);
                return;
            }
            anchorInfos.remove(anchorInfos.size() - 1).anchor.detach();
            int start = startAnchorNodes.get(clearIndex).size() - 1;
            Node startAnchorNode = startAnchorNodes.get(clearIndex).get(start);
            Node segmentLineNode = segmentLineNodes.get(clearIndex).remove(start);
            startAnchorNode.removeChild(segmentLineNode);
            Node endAnchorNode = endAnchorNodes.get(clearIndex).get(start);
            Node endSphereNode = pointSphereNodes.get(clearIndex).remove(start + 1);
            endAnchorNode.removeChild(endSphereNode);
            getArSceneView().getScene().removeChild(startAnchorNodes.get(clearIndex).remove(start));
            getArSceneView().getScene().removeChild(endAnchorNodes.get(clearIndex).remove(start));

        }
    }

    @Override
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void takePhoto() {
        // The bitmap is twice halfScreenWidth wide and twice guideOffsetY high, truncated to int;
        // for example, a halfScreenWidth of 540 gives 1080 pixels.
        Bitmap bitmap = Bitmap.createBitmap((int) halfScreenWidth * 2, (int) guideOffsetY * 2, Bitmap.Config.ARGB_8888);
        // PixelCopy fills the bitmap from the scene view's surface and calls ScreenshotListener on
        // a Handler bound to the current thread's looper.
        PixelCopy.request(getArSceneView(), bitmap, new ScreenshotListener(this, bitmap), new Handler());
    }
}
