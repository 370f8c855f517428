/*
 * Fills the activity's Autowired fields from its launch Intent: inject reads each extra by key and
 * keeps the field's current value when that key is absent.
 */
package com.elvivan.module.measure.height.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class CameraMeasureResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CameraMeasureResultActivity substitute = (CameraMeasureResultActivity)target;
    // getExtras returns null when the Intent has no extras, so the string reads check it first;
    // getDoubleExtra on the next line returns the default itself.
    substitute.imagePath = substitute.getIntent().getExtras() == null ? substitute.imagePath : substitute.getIntent().getExtras().getString("imagePath", substitute.imagePath);
    substitute.height = substitute.getIntent().getDoubleExtra("height", substitute.height);
    substitute.foldId = substitute.getIntent().getExtras() == null ? substitute.foldId : substitute.getIntent().getExtras().getString("foldId", substitute.foldId);
  }
}
