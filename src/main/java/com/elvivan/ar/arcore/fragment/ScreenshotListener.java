/*
 * Handles the asynchronous PixelCopy result that DistanceArFragment.takePhoto requests. After a
 * successful copy it saves the filled bitmap through ImageSaver with the fragment's context and
 * logs whether saving worked; otherwise it logs the copy failure.
 */
package com.elvivan.ar.arcore.fragment;

import app.brivetec.LogHelper;

import app.scan.tools.ImageSaver;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.PixelCopy;

public class ScreenshotListener implements PixelCopy.OnPixelCopyFinishedListener {
     // 引用外部类实例，用于访问上下文

    public final DistanceArFragment fragment;public final Bitmap bitmap;

    // 构造函数，接收外部类实例参数
    public ScreenshotListener(DistanceArFragment fragment, Bitmap bitmap) {
        this.fragment = fragment;
        this.bitmap = bitmap;
    }

    @Override
    public void onPixelCopyFinished(int copyResult) {
        if (copyResult == PixelCopy.SUCCESS) {
            // getContext returns null if the fragment is detached when the copy finishes.
            Context context = fragment.getContext();
            // A detached fragment counts as a failed save.
            boolean saveSuccess = context != null && ImageSaver.saveBitmap(context, bitmap);
            if (saveSuccess) {
                LogHelper.logMessage("保存成功");
            } else {
                LogHelper.logMessage("保存失败");
            }
        } else {
            LogHelper.logMessage("截屏失败");
        }
    }
}
