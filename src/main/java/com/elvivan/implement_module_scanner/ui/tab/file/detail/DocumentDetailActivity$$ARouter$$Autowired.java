/*
 * Fills a DocumentDetailActivity's fields from its launch intent when ARouter calls inject with
 * that activity as target. A field keeps the value it already holds when there are no extras or
 * its key is missing, so defaults must be set before inject runs.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class DocumentDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DocumentDetailActivity substitute = (DocumentDetailActivity)target;
    // getExtras can return null, so it is checked before each getString; getString(key, default)
    // gives back the current value when the key is absent.
    substitute.currentId = substitute.getIntent().getExtras() == null ? substitute.currentId : substitute.getIntent().getExtras().getString("currentId", substitute.currentId);
    // getIntExtra needs no null check, because the Intent returns the default itself when there
    // are no extras.
    substitute.mAutoType = substitute.getIntent().getIntExtra("type", substitute.mAutoType);
    substitute.mAutoSourcePath = substitute.getIntent().getExtras() == null ? substitute.mAutoSourcePath : substitute.getIntent().getExtras().getString("auto_source", substitute.mAutoSourcePath);
    substitute.mOut_file_path = substitute.getIntent().getExtras() == null ? substitute.mOut_file_path : substitute.getIntent().getExtras().getString("out_file_path", substitute.mOut_file_path);

  }
}
