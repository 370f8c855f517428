/*
 * Lets the user draw a polygon on a photo, give the real length of one edge, and get the polygon's
 * area. Touch callbacks from AreaPhotoView and button clicks drive the view's undo, redo, clear
 * and close operations, and each of them ends in updateButtonStates so the buttons match the view.
 * Calculating needs a closed polygon and a set edge, then passes through the service-center flow.
 * When that flow starts, resets or retries, the view is captured to a JPEG and a folder record
 * with one file record is written to Realm asynchronously. The result page opens only after that
 * write succeeds.
 */
package com.elvivan.module.measure.photo_area.activity;

import app.core.ext.RouteUtilKt;

import app.realm.RealmOutFileUtils;

import utils.TimeUtils;

import app.brivetec.CenterServicesUtils;
import app.brivetec.LogHelper;

import aspect.annotation.ClickTrace;
import aspect.annotation.NeedsPermission;

import apputil.BitmapSaver;
import app.export.BitmapLoader;
import app.animation.BitmapUtils;
import app.scan.tools.StoragePaths;
import com.lxj.xpopup.XPopup;
import integral.IntegralCallback;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.elvivan.export_module_servicecenter.bean.IntegralInfoBean;
import com.elvivan.implement_module_scanner.widget.dialog.SmartMsgXPopup;
import com.elvivan.module.bean.arealm.RealmFileBean;
import com.elvivan.module.bean.arealm.RealmFoldBean;
import com.elvivan.module.measure.R;
import com.elvivan.module.measure.databinding.ActivityAreaBinding;
import com.elvivan.module.measure.photo_area.AreaPhotoView;
import com.elvivan.module.measure.photo_area.SettingDistanceXpopup;

import io.realm.Realm;

import java.util.List;
import java.util.UUID;

import me.charity.core.base.activity.BaseBindingActivity;

/**
 * 拍照测面积：在照片上绘制多边形并测量面积
 */
@Route(path = "/measure/activity/AreaPhotoActivity")
public class AreaPhotoActivity extends BaseBindingActivity<ActivityAreaBinding> {
    /**
     * Path of the photo to measure. onCreate closes the screen when it is null or empty, since
     * there is nothing to draw on.
     */
    @Autowired(name = "imagePath")
    public String mImagePath;

    @Override
    public boolean isCreateBaseTitleBar() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始化沉浸式状态栏
        ImmersionBar.with(this).statusBarDarkFont(true).init();

        // The guard runs before initView, so BitmapLoader is never asked to load an empty path.
        if (TextUtils.isEmpty(mImagePath)){
            LogHelper.logMessage("数据异常");
            finish();
            return;
        }
        initView();
    }

    /**
     * 初始化视图
     */
    public final void initView() {
        Bitmap originalBitmap = BitmapLoader.loadBitmap(AreaPhotoActivity.this, mImagePath);
        mBinding.photoView.setBitmap(originalBitmap);
        // Every polygon change reported by the view refreshes the buttons, and picking an edge
        // opens the length dialog.
        mBinding.photoView.setOnTouchAreaPhotoViewListener(new AreaPhotoView.OnTouchAreaPhotoViewListener() {
            @Override
            public void onPolygonClosed() {
                mBinding.stepText.setText("  步骤2:点击多边形的任意一边，输入边长");
                updateButtonStates();
            }

            @Override
            public void onPointAdded(int totalPoints) {
                updateButtonStates();
            }

            @Override
            public void onPointSelected(int index) {
                // The selection history shifts by one. After picking edge 2 and then edge 5,
                // currentEdge is 2 and previousEdge is 5, so cancelling the dialog can reselect
                // edge 2.
                currentEdge = previousEdge;
                previousEdge = index;
                showDistanceSettings();
            }
        });
        //设置点击事件
        addOnClickListener(mBinding.distanceSetButton,mBinding.clearButton,mBinding.redoButton,mBinding.undoButton,mBinding.closeButton,mBinding.calculationText);

        // Sets the initial enabled state while the view has no points yet.
        updateButtonStates();
    }
    /**
     * Index of the edge most recently picked. It is rolled back to currentEdge when the length
     * dialog is cancelled.
     */
    public int previousEdge;
    /**
     * Index of the edge picked before previousEdge. It is the selection restored on cancel.
     */
    public int currentEdge;
    @ClickTrace
    @Override
    public void onClick(View view) {
        // Each branch that edits the polygon calls updateButtonStates afterwards, because undo,
        // redo, clear and close change what the other buttons may do.
        int id = view.getId();
        if (id == R.id.finish) {//回退
            onBackPressed();
        } else if (id == R.id.cancel) {//撤销
           mBinding.photoView.undo();
            updateButtonStates();
        } else if (id == R.id.reset) {
           mBinding.photoView.redo();
            updateButtonStates();
        } else if (id == R.id.clear) {//清空
           mBinding.photoView.clear();
            updateButtonStates();
        } else if (id == R.id.auto) {
           // A manual close shows the same step-2 hint that onPolygonClosed shows for a close by
           // touch.
           mBinding.photoView.closePolygon();
            mBinding.stepText.setText("  步骤2:点击多边形的任意一边，输入边长");
            updateButtonStates();
        } else if (id == R.id.calculation_text) {  //计算面积
            onCalculation();
        }
    }

    /** 显示设置边长弹窗 */
    public final void showDistanceSettings() {
        SettingDistanceXpopup settingDistanceXpopup = new SettingDistanceXpopup(AreaPhotoActivity.this);
        settingDistanceXpopup.setListener(new SettingDistanceXpopup.SettingDistanceListener() {
            @Override
            public void onCancel() {
                // Puts both selection fields and the view back to the edge chosen before this
                // dialog opened.
                previousEdge = currentEdge;
                mBinding.photoView.selectPoint(currentEdge);
            }

            @Override
            public void onConfirm(double mCurrentDistance,String unit) {
                // Stores the length on the selected edge, then tries the area at once, so
                // confirming a length is enough to trigger a calculation.
                mBinding.photoView.selectEdge(mCurrentDistance,unit);
                onCalculation();
            }
        });
        // The dialog cannot be dismissed by an outside touch or the back key. Only confirm or
        // cancel ends it, which keeps previousEdge and currentEdge consistent with the view.
        new XPopup.Builder(AreaPhotoActivity.this).shadowBgColor(Color.parseColor("#000000"))
                .dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(settingDistanceXpopup).show();
    }


    @NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})
    private void onCalculation() {
        //判断是否闭合和是否存在标定边长
        if (!mBinding.photoView.isClosed()){
            LogHelper.logMessage("请用手指连接第一个点和最后一点，让多边形闭合");
            return;
        }
        if (!mBinding.photoView.isEdgeShown()){
            LogHelper.logMessage("请点击多边形的任意一边");
            return;
        }

        // The bundle labels the request for the service center. UnlockCallback then decides the
        // outcome: onStarted, onReset and onRetry run performCalculation, and the other callbacks
        // do nothing.
        Bundle bundle = new Bundle();
        bundle.putString("functionPage","拍照测面积");
        bundle.putString("function", "面积测量");
        bundle.putString("orderFrom", "Measure");
        CenterServicesUtils.startServiceActivity(AreaPhotoActivity.this, 9010L, bundle,
                new UnlockCallback(AreaPhotoActivity.this),null);
    }

    public final void performCalculation(){
        // The view is switched into calculation mode before captureView, so the saved picture is
        // taken in that state.
        mBinding.photoView.setCalculation(true);
        Bitmap   bitmap = BitmapUtils.captureView(mBinding.photoView);
        // The file name is the current time in milliseconds plus ".jpg", placed in the download
        // picture directory.
        String filePath = StoragePaths.getDownloadPictureDir()+System.currentTimeMillis()+".jpg";
         BitmapSaver.save(bitmap, filePath);
        // The result has two decimals followed by the unit and a squared sign; an area of 12.345
        // in unit "m" gives "12.35m²". The decimal separator follows the default locale.
        savePhotoResult(filePath,String.format("%.02f%s²",mBinding.photoView.getArea(),mBinding.photoView.getUnit()));
    }

    /**
     * 保存测量结果
     *
     * @param filePath 结果图片路径
     * @param result   结果文字
     */
    public final void savePhotoResult(String filePath, String result) {
        // This instance is closed only in the success callback below, after navigation.
        Realm realm = Realm.getDefaultInstance();

        RealmFoldBean realmFoldBean = new RealmFoldBean();
        realmFoldBean.setId(UUID.randomUUID().toString());
        realmFoldBean.setTitle("面积精准测量-" + TimeUtils.formatTime(System.currentTimeMillis()));
        realmFoldBean.setFolder(false);
        realmFoldBean.setFolderType(3);
        realmFoldBean.setCoverImage(mImagePath);
        RealmFileBean realmFileBean = new RealmFileBean();
        realmFileBean.setId(UUID.randomUUID().toString());
        realmFileBean.setTitle("面积精准测量-" + TimeUtils.formatTime(System.currentTimeMillis()));
        realmFileBean.setOriginalImage(mImagePath);
        realmFileBean.setContentStr(result);
        realmFileBean.setImage(filePath);
        // The file record is nested in the folder's image list, so saving the folder also writes
        // the file.
        realmFoldBean.getImages().add(realmFileBean);

        // Realm runs the first lambda on a background thread with its own instance (realmViem).
        // The second lambda runs back on this thread once the commit succeeds.
        realm.executeTransactionAsync(
                (Realm realmViem) -> {
                    saveFoldBean(realmFoldBean,realmViem);
                },
                () -> {
                    //跳转到计算结果页面
                    navigateToResultPage(filePath, result,realmFoldBean);
                    realm.close();
                });
    }

    private void saveFoldBean(RealmFoldBean realmFoldBean,Realm realm){
        //查询数据库如果有相同标题的则加上（）后缀
        RealmOutFileUtils.queryFolds("title", realmFoldBean.getTitle(),realm, realmFoldBeans -> {
            if (realmFoldBeans != null && realmFoldBeans.size() != 0) {
                realmFoldBean.setTitle(realmFoldBean.getTitle()+"("+realmFoldBeans.size()+")");
            }
            return null;
        });
        // Writes the folder, with its nested file record, inside the caller's transaction.
        realm.copyToRealmOrUpdate(realmFoldBean);
    }

    /**
     * 跳转到计算结果页面
     *
     * @param resultImagePath 结果图片路径
     * @param result     结果文字
     */
    private void navigateToResultPage(String resultImagePath, String result,RealmFoldBean realmFoldBean) {
        // The result page gets both images, the formatted area and the new folder id. The
        // "fromCmera" key must be read by that spelling.
        Bundle bundle = new Bundle();
        bundle.putString("origin_image", mImagePath);
        bundle.putString("result_image", resultImagePath);
        bundle.putString("result", result);
        bundle.putString("foldId", realmFoldBean.getId());
        bundle.putBoolean("fromCmera", true);
        RouteUtilKt.navigateActivityAndFinish(AreaPhotoActivity.this, "/measure/activity/AreaPhotoResultActivity", bundle, true);
    }


    public final void updateButtonStates() {
        // Each button's enabled state is read from the view's current undo history and
        // closability.
        mBinding.clearButton.setEnabled(mBinding.photoView.hasUndoablePoints());
        mBinding.redoButton.setEnabled( mBinding.photoView.canRedo());
        mBinding.undoButton.setEnabled( mBinding.photoView.canUndo());
        mBinding.closeButton.setEnabled( mBinding.photoView.canClosePolygon());
    }

    /**
     * Holds an explicit reference to the activity so that every successful outcome can call
     * performCalculation on it.
     */
    private class UnlockCallback implements IntegralCallback{
        private final AreaPhotoActivity activity;

        UnlockCallback(AreaPhotoActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onStarted() {
            activity.performCalculation();
        }

        @Override
        public void otherError() {

        }

        @Override
        public void onMessage(@Nullable String msg) {

        }

        @Override
        public void authFailed() {

        }

        @Override
        public void onReset() {
            activity.performCalculation();
        }

        @Override
        public void onRetry() {
            activity.performCalculation();
        }

        @Override
        public void unLockFailed(@NonNull Throwable error) {

        }

        @Override
        public void requestIntegralInfoSuccess(@NonNull IntegralInfoBean info) {

        }

        @Override
        public void requestIntegralInfoFailed(@NonNull Throwable error) {

        }

    }

    private void finishActivity() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // Asks for confirmation before leaving, because the drawn polygon is not saved. The
        // listener finishes the activity; otherwise the dialog closes and the drawing stays.
        SmartMsgXPopup smartMsgXPopup = new SmartMsgXPopup(this);

        smartMsgXPopup.setAllContent("提示", "返回将丢失已拍摄的内容，确定返回重拍吗？", "取消", "确定");
        smartMsgXPopup.setOnMessageClickListener(this::finishActivity);

        new XPopup.Builder(this).shadowBgColor(Color.parseColor("#000000")).asCustom(smartMsgXPopup).show();
    }
}
