/*
 * Copies launch extras into AreaPhotoResultActivity's fields when ARouter injects it. The two
 * image paths, the result text and foldId come from the intent's extras bundle, and fromCmera
 * comes from the boolean extra. A missing key or a missing bundle leaves each field with its
 * current value.
 */
package com.elvivan.module.measure.photo_area.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class AreaPhotoResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AreaPhotoResultActivity substitute = (AreaPhotoResultActivity)target;
    substitute.mOriginImagePath = substitute.getIntent().getExtras() == null ? substitute.mOriginImagePath : substitute.getIntent().getExtras().getString("origin_image", substitute.mOriginImagePath);
    substitute.mResultImagePath = substitute.getIntent().getExtras() == null ? substitute.mResultImagePath : substitute.getIntent().getExtras().getString("result_image", substitute.mResultImagePath);
    substitute.mResultStr = substitute.getIntent().getExtras() == null ? substitute.mResultStr : substitute.getIntent().getExtras().getString("result", substitute.mResultStr);
    substitute.foldId = substitute.getIntent().getExtras() == null ? substitute.foldId : substitute.getIntent().getExtras().getString("foldId", substitute.foldId);
    // Unlike the lines above, this reads the intent directly, and getBooleanExtra falls back to
    // the current fromCmera when there are no extras.
    substitute.fromCmera = substitute.getIntent().getBooleanExtra("fromCmera", substitute.fromCmera);
  }
}
