/*
 * Copies the "imagePath" string extra from an AreaPhotoActivity's launching intent into its
 * mImagePath field. The field keeps its current value when the intent has no extras or lacks that
 * key.
 */
package com.elvivan.module.measure.photo_area.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class AreaPhotoActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;
    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The target must be an AreaPhotoActivity, or this cast throws ClassCastException.
        AreaPhotoActivity substitute = (AreaPhotoActivity)target;
        substitute.mImagePath = substitute.getIntent().getExtras() == null ? substitute.mImagePath : substitute.getIntent().getExtras().getString("imagePath", substitute.mImagePath);
    }
}
