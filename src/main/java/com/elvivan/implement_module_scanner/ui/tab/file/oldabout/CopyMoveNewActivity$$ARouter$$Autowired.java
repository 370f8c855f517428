/*
 * Copies launch extras into the fields of a CopyMoveNewActivity and keeps each field's current
 * value when its key is absent. The string fields are read only when an extras bundle exists,
 * under the keys "itemTypes", "originId", "currentId" and "title". The value under "title" goes
 * into currentTitle.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.oldabout;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class CopyMoveNewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CopyMoveNewActivity substitute = (CopyMoveNewActivity)target;
    substitute.itemTypes = substitute.getIntent().getExtras() == null ? substitute.itemTypes : substitute.getIntent().getExtras().getString("itemTypes", substitute.itemTypes);
    substitute.originId = substitute.getIntent().getExtras() == null ? substitute.originId : substitute.getIntent().getExtras().getString("originId", substitute.originId);
    substitute.currentId = substitute.getIntent().getExtras() == null ? substitute.currentId : substitute.getIntent().getExtras().getString("currentId", substitute.currentId);
    // The booleans use getBooleanExtra, which returns the supplied default when either the key or
    // the whole extras bundle is missing.
    substitute.isRoot = substitute.getIntent().getBooleanExtra("isRoot", substitute.isRoot);
    substitute.isCopy = substitute.getIntent().getBooleanExtra("isCopy", substitute.isCopy);
    substitute.currentTitle = substitute.getIntent().getExtras() == null ? substitute.currentTitle : substitute.getIntent().getExtras().getString("title", substitute.currentTitle);
  }
}
