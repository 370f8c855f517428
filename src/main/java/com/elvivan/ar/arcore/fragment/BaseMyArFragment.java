/*
 * An abstract Sceneform ArFragment that the AR screen builds on. When its view is created it binds
 * to the host ARActivity, shows that activity's guide views and caches two layout measurements,
 * halfScreenWidth and guideOffsetY, for subclasses to read. It also implements ArSceneCallbacks:
 * isHitValid filters hit-test results and handleSessionException turns session creation failures
 * into a short toast. The scene-editing callbacks do nothing at this level.
 */
package com.elvivan.ar.arcore.fragment;

import callback.ArSceneCallbacks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.google.ar.core.HitResult;
import com.google.ar.core.Plane;
import com.google.ar.core.Point;
import com.google.ar.core.Trackable;
import com.google.ar.core.exceptions.UnavailableApkTooOldException;
import com.google.ar.core.exceptions.UnavailableArcoreNotInstalledException;
import com.google.ar.core.exceptions.UnavailableDeviceNotCompatibleException;
import com.google.ar.core.exceptions.UnavailableException;
import com.google.ar.core.exceptions.UnavailableSdkTooOldException;
import com.google.ar.sceneform.ux.ArFragment;
import com.elvivan.ar.activity.ARActivity;

import me.charity.core.R;

import app.core.ext.ResourceExtKt;

public abstract class BaseMyArFragment extends ArFragment implements ArSceneCallbacks {
    /**
     * Set in onCreateView, so it is null before the view exists; it also stays null if the
     * fragment has no activity at that moment.
     */
    public ARActivity activity;
    public float halfScreenWidth;//屏幕宽度的一半
    /**
     * Vertical offset computed in onCreateView from the screen height; it reads 0 until then.
     */
    public float guideOffsetY;


    // A hit counts if it lies inside a plane's polygon or on a point with an estimated surface normal.
    public boolean isHitValid(Trackable trackable, HitResult hitResult) {
        // A Plane hit must also fall inside the detected polygon. A Point hit needs an estimated
        // surface normal. Any other trackable type yields false.
        boolean inPlanePolygon = false;
        if (trackable instanceof Plane && ((Plane) trackable).isPoseInPolygon(hitResult.getHitPose())) {
            inPlanePolygon = true;
        }
        boolean onOrientedPoint = false;
        if (trackable instanceof Point
                && ((Point) trackable).getOrientationMode()
                == Point.OrientationMode.ESTIMATED_SURFACE_NORMAL) {
            onOrientedPoint = true;
        }
        return inPlanePolygon || onOrientedPoint;
    }

    @Override
    public void removeAll() {

    }

    @Override
    public void addPoint() {

    }

    @Override
    public void resetScene() {

    }

    @Override
    public void handleSessionException(UnavailableException sessionException) {

        // The checks run from specific ARCore causes to a catch-all. Each listed
        // UnavailableException subclass gets its own message and every other cause falls to the
        // generic text.
        String message;

        if (sessionException instanceof UnavailableArcoreNotInstalledException) {
            message = "请安装ARCore";
        } else if (sessionException instanceof UnavailableApkTooOldException) {
            message = "请升级ARCore";
        } else if (sessionException instanceof UnavailableSdkTooOldException) {
            message = "请升级app";
        } else if (sessionException instanceof UnavailableDeviceNotCompatibleException) {
            message = "当前设备不支持AR";
        } else {
            message = "未能创建AR会话,请查看机型适配,arcore版本与系统版本";
        }
        // The message is only shown. The session failure is not rethrown or recorded here.
        ToastUtils.showShort(message);
    }


    @Override
    public void rollback() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The host must be an ARActivity or this cast throws ClassCastException. A detached
        // fragment gives null, and then showing the guide views is skipped.
        activity = (ARActivity) getActivity();
        if (activity != null) {
            activity.showGuideViews();
        }
        // Multiplying by 1.0f makes the division floating point, so an odd width keeps its half
        // pixel: 1081 gives 540.5, not 540.
        halfScreenWidth = ScreenUtils.getScreenWidth() * 1.0f / 2;
        // This is half the screen height left after subtracting the pixel size of R.dimen.dp_138.
        // For example, a 2340 px screen and a 414 px dimension give (2340 - 414) / 2 = 963.
        guideOffsetY = (ScreenUtils.getScreenHeight() - ResourceExtKt.getFragmentDimensionPixelSize(this, R.dimen.dp_138)) * 1.0f / 2;
        return view;
    }


}
