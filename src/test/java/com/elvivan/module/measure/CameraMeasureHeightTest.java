package com.elvivan.module.measure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.elvivan.centerservice.AppRoutes;
import com.elvivan.module.bean.arealm.RealmFoldBean;
import com.elvivan.module.measure.height.activity.CameraMeasureHeightActivity;
import com.elvivan.module.measure.height.activity.CameraMeasureResultActivity;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.io.File;
import java.io.FileOutputStream;

import LanteFen.ServiceCenterApi;
import app.config3.AppConfig;
import app.imageloader.SwitchConfigManager;
import com.elvivan.lib_common_new.bean.ReloadingBean;
import app.user.UserInfoManager;
import io.realm.Realm;

/** J12, height with the camera: the user's height and two pitch angles give the object's height, saved with the picture. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CameraMeasureHeightTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ShadowSensorManager sensors;
    private Sensor orientation;

    private void aimAndShoot(CameraMeasureHeightActivity screen, float pitch) {
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(orientation)
                .setValues(new float[]{0f, pitch, 0f}).build());
        screen.getMBinding().layoutBottom.ivSave.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        UserInfoManager.setMember(false);
        SwitchConfigManager.setVipJumpRoutePathBean(null);
        System.clearProperty("camera.stub.image");
    }

    @Test
    public void twoAnglesGiveTheHeightOnlyAMemberSaves() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        MMKV.initialize(app);
        Realm.init(app);
        AppRoutes.INSTANCE.register();
        ARouter.init(app);
        ServiceCenterApi.initServiceCenter(new AppConfig());
        UserInfoManager.setMember(false);
        // the VIP page route, as the start-up stores it from the gateway
        ReloadingBean vipRoute = new ReloadingBean();
        vipRoute.setRoutePath("app://vip?routePath=/scanner/activity/VipCenterActivity");
        SwitchConfigManager.setVipJumpRoutePathBean(vipRoute);
        File picture = folder.newFile("camera.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        System.setProperty("camera.stub.image", picture.getPath());
        sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
        orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        sensors.addSensor(orientation);

        // The Tools tab opens the tool by its route.
        ARouter.getInstance().build("/measure/activity/CameraMeasureHeightActivity").navigation();
        Intent open = shadowOf(app).getNextStartedActivity();
        ActivityController<CameraMeasureHeightActivity> controller = Robolectric.buildActivity(CameraMeasureHeightActivity.class, open);
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        CameraMeasureHeightActivity screen = controller.setup().get();

        // First visit: the two-step guide, then the user's height, 1.6 m.
        screen.findViewById(R.id.next_button).performClick();
        screen.findViewById(R.id.next_button).performClick();
        ((EditText) screen.findViewById(R.id.et_height)).setText("1.6");
        screen.findViewById(R.id.tv_meter).performClick();
        screen.findViewById(R.id.btn_submit).performClick();
        assertEquals("1.6", screen.getMBinding().layoutBottom.tvEditHeight.getText().toString());

        // Bottom at 45° down, top at 60°: (1 - tan45°·tan30°) · 160 cm = 67.6 cm. Not a member: the VIP page opens, nothing is saved.
        aimAndShoot(screen, -45f);
        aimAndShoot(screen, -60f);
        Intent vip = shadowOf(screen).getNextStartedActivity();
        assertEquals("Height", vip.getStringExtra("orderFrom"));
        assertNull(Realm.getDefaultInstance().where(RealmFoldBean.class).equalTo("folderType", 4).findFirst());

        // A member's second press takes the stand-in picture and saves the record, in metres as the height was given.
        UserInfoManager.setMember(true);
        aimAndShoot(screen, -60f);
        Intent result = null;
        for (int i = 0; i < 100 && result == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            result = shadowOf(screen).getNextStartedActivity();
        }
        assertNotNull(result);
        RealmFoldBean saved = Realm.getDefaultInstance().where(RealmFoldBean.class)
                .equalTo("id", result.getStringExtra("foldId")).findFirst();
        assertEquals(4, saved.getFolderType());
        assertEquals("0.68", saved.getImages().get(0).getContentStr());
        assertEquals("m", saved.getImages().get(0).getContentStr2());
        assertEquals(picture.length(), new File(saved.getCoverImage()).length());
        assertEquals(saved.getCoverImage(), result.getStringExtra("imagePath"));

        // The result page shows the saved height.
        ActivityController<CameraMeasureResultActivity> page = Robolectric.buildActivity(CameraMeasureResultActivity.class, result);
        page.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        CameraMeasureResultActivity shown = page.setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0.68m", shown.getMBinding().tvHeight2.getText().toString() + shown.getMBinding().tvHeight3.getText());
    }
}
