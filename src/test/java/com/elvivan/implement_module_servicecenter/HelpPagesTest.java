package com.elvivan.implement_module_servicecenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;

import app.channel.RxHttpHeader;
import app.config3.AppConfig;
import app.servicecenter.ServiceCenterUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.mmkv.MMKV;
import com.elvivan.centerservice.AppRoutes;
import com.elvivan.implement_module_servicecenter.mine.activity.CSCourseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** J24: the help pages open the app's H5 pages. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HelpPagesTest {

    @Before
    public void startRouter() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AppRoutes.INSTANCE.register();
        ARouter.init(RuntimeEnvironment.getApplication());
        RxHttpHeader.INSTANCE.setApplicationId("app-1");
        // The start gives the service centre its settings; the H5 site is one of them.
        AppConfig config = new AppConfig();
        config.setH5Url("http://127.0.0.1:8080/h5/");
        ServiceCenterUtil.INSTANCE.getServiceCenter().setConfig(config);
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        return controller.setup().get();
    }

    @Test
    public void courseLoadsTheTutorialPageOfItsRoute() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CSCourseActivity.class)
                .putExtra("path", "scan").putExtra("title", "扫描教程");
        CSCourseActivity activity = start(CSCourseActivity.class, intent);
        shadowOf(Looper.getMainLooper()).idle();

        // The page is the H5 site's course route for the routed path, with the app id and brand.
        assertEquals("http://127.0.0.1:8080/h5/#/course/scan?applicationId=app-1&brand=" + Build.BRAND.toLowerCase(),
                shadowOf(activity.getMBinding().webView).getLastLoadedUrl());
        assertEquals("扫描教程", activity.getBaseTitleBar().getTitleView().getText().toString());
    }

    @Test
    public void courseWithoutARouteOpensTheAndroidTutorial() {
        CSCourseActivity activity = start(CSCourseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CSCourseActivity.class));
        assertTrue(shadowOf(activity.getMBinding().webView).getLastLoadedUrl().contains("#/course/android?"));
    }
}
