/*
 * Copies the intent extras selectIds, position and parentId into the FoldMergeRangeActivity passed
 * to inject; an extra that is absent leaves the field at its current value.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.oldabout;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class FoldMergeRangeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws a ClassCastException if inject is given any other object.
    FoldMergeRangeActivity substitute = (FoldMergeRangeActivity)target;
    // String extras are read through getExtras, so a null bundle is checked first; getIntExtra
    // already falls back to its default.
    substitute.selectIds = substitute.getIntent().getExtras() == null ? substitute.selectIds : substitute.getIntent().getExtras().getString("selectIds", substitute.selectIds);
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
    substitute.parentId = substitute.getIntent().getExtras() == null ? substitute.parentId : substitute.getIntent().getExtras().getString("parentId", substitute.parentId);
    
  }
}
