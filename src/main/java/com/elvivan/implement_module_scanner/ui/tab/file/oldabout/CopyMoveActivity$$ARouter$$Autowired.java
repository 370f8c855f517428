/*
 * Copies launch extras from the intent into the matching fields of the CopyMoveActivity passed as
 * target, and each field keeps its current value when its key is missing. The three string fields
 * first check whether the extras bundle is null. The two booleans use getBooleanExtra with the
 * field as the default.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.oldabout;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class CopyMoveActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService   serializationService;

  @Override
  public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);

    CopyMoveActivity substitute = (CopyMoveActivity)target;

      substitute.originId = substitute.getIntent().getExtras() == null ? substitute.originId : substitute.getIntent().getExtras().getString("originId",
              substitute.originId);

      substitute.currentId = substitute.getIntent().getExtras() == null ? substitute.currentId : substitute.getIntent().getExtras().getString("currentId",
              substitute.currentId);

      substitute.isRoot = substitute.getIntent().getBooleanExtra("isRoot", substitute.isRoot);

      substitute.isCopy = substitute.getIntent().getBooleanExtra("isCopy", substitute.isCopy);

      // The key read here is "title", the name given on the field's annotation, not the field name
      // currentTitle.
      substitute.currentTitle = substitute.getIntent().getExtras() == null ? substitute.currentTitle : substitute.getIntent().getExtras().getString("title",
              substitute.currentTitle);
  }
}
