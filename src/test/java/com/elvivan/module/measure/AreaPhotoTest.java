package com.elvivan.module.measure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elvivan.centerservice.AppRoutes;
import com.elvivan.module.bean.arealm.RealmFoldBean;
import io.realm.Realm;
import com.elvivan.module.measure.photo_area.AreaPhotoView;
import com.elvivan.module.measure.photo_area.activity.AreaPhotoActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

/** J12, area from a photo: points tapped on a supplied picture and one edge's length give the area. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AreaPhotoTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static void tap(AreaPhotoView view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void tappedRectangleWithAKnownEdgeGivesItsArea() throws Exception {
        Realm.init(RuntimeEnvironment.getApplication());
        AppRoutes.INSTANCE.register();
        ARouter.init(RuntimeEnvironment.getApplication());
        File picture = folder.newFile("photo.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AreaPhotoActivity.class)
                .putExtra("imagePath", picture.getPath());
        ActivityController<AreaPhotoActivity> controller = Robolectric.buildActivity(AreaPhotoActivity.class, intent);
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        AreaPhotoActivity screen = controller.setup().get();
        AreaPhotoView view = screen.getMBinding().photoView;
        view.layout(0, 0, 400, 300);

        // A 200 x 100 px rectangle, closed by a tap next to its first corner.
        tap(view, 100, 100);
        tap(view, 300, 100);
        tap(view, 300, 200);
        tap(view, 100, 200);
        tap(view, 102, 101);
        assertTrue(view.isClosed());
        assertEquals(4, view.points.size());

        // The top edge is given as 50 cm: 0.25 cm a pixel, so 20000 px² is 1250 cm².
        view.selectPoint(0);
        view.selectEdge(50, "cm");
        screen.performCalculation();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1250.0, view.getArea(), 1e-6);

        // The record keeps the photo and the result, and the result page opens with them.
        RealmFoldBean saved = Realm.getDefaultInstance().where(RealmFoldBean.class)
                .equalTo("coverImage", picture.getPath()).findFirst();
        assertEquals("1250.00cm²", saved.getImages().get(0).getContentStr());
        Intent result = shadowOf(screen).getNextStartedActivity();
        assertEquals("1250.00cm²", result.getStringExtra("result"));
        assertEquals(saved.getId(), result.getStringExtra("foldId"));
    }
}
