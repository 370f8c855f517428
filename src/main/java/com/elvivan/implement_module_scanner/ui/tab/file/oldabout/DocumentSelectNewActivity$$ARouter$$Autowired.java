/*
 * Copies launch extras into a DocumentSelectNewActivity when ARouter injects it: position as an
 * int, and foldId and currentId as strings. Each field keeps its current value when its extra is
 * missing.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.oldabout;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class DocumentSelectNewActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
        DocumentSelectNewActivity documentSelectNewActivity = (DocumentSelectNewActivity) target;
        // getIntExtra falls back to the current field value, so no extras check is needed here.
        documentSelectNewActivity.mPosition = documentSelectNewActivity.getIntent().getIntExtra("position", documentSelectNewActivity.mPosition);
        // The extras bundle can be null; in that case the field is left unchanged.
        documentSelectNewActivity.foldId = documentSelectNewActivity.getIntent().getExtras() == null ? documentSelectNewActivity.foldId : documentSelectNewActivity.getIntent().getExtras().getString("foldId", documentSelectNewActivity.foldId);
        documentSelectNewActivity.currentId = documentSelectNewActivity.getIntent().getExtras() == null ? documentSelectNewActivity.currentId : documentSelectNewActivity.getIntent().getExtras().getString("currentId", documentSelectNewActivity.currentId);
    }
}
