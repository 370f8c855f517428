/*
 * Copies ARouter intent extras into DocumentSelectActivity's package-private fields "position",
 * "foldId" and "currentId", and the activity class can read them from onCreate onward. Each field
 * keeps its current value when its extra is missing. The two string fields also keep it when the
 * intent carries no extras bundle at all, which is why their lookups check getExtras() for null
 * first.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.oldabout;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class DocumentSelectActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        DocumentSelectActivity substitute = (DocumentSelectActivity) target;
        // getIntExtra takes the field's current value as its default, so a missing "position"
        // leaves mPosition as it was (0 for a fresh activity).
        substitute.mPosition = substitute.getIntent().getIntExtra("position", substitute.mPosition);
        substitute.foldId = substitute.getIntent().getExtras() == null ? substitute.foldId : substitute.getIntent().getExtras().getString("foldId", substitute.foldId);
        substitute.currentId = substitute.getIntent().getExtras() == null ? substitute.currentId : substitute.getIntent().getExtras().getString("currentId", substitute.currentId);

    }
}
