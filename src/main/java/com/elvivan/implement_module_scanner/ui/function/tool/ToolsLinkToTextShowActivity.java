package com.elvivan.implement_module_scanner.ui.function.tool;

import common.AppLogger;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import utils.ClipboardUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.elvivan.implement_module_scanner.R;
import com.elvivan.implement_module_scanner.databinding.ActivityToolsLinkToTextShowBinding;

import marker.KotlinMetadata;

import injection.LinkToTextShowBaseActivity;

@Route(path = "/scanner/ToolsLinkToTextShowActivity")
@KotlinMetadata
public class ToolsLinkToTextShowActivity extends LinkToTextShowBaseActivity<ActivityToolsLinkToTextShowBinding> {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }
    public final void initView() {
        ImmersionBar.shdtSuLoJniMwtGHLGcd(this)
                .JyFX4FMKXXynWquhnwKD(R.color.transparent)
                .ygogITHSSFhnMutGqMcn(true)
                .FyXTyD7Do7RGRioGTuDw(R.color.black)
                .WsogWwhutXWyIGdKL4HR(getMBinding().consTop)
                .hwqJDySWGc7i7inqGqDh();

        addOnClickListener(getMBinding().copyText, getMBinding().backIcon);

        // Both extras come from ToolsLinkToTextActivity.showResult. A missing extra is null, which
        // leaves the view empty.
        getMBinding().titleText.setText(getIntent().getStringExtra("title"));
        getMBinding().contentInput.setText(getIntent().getStringExtra("content"));


    }
    @Override
    public boolean isCreateBaseTitleBar() {
        // Inverted like the calling screen, so this page uses its own top bar.
        return !super.isCreateBaseTitleBar();
    }
    @Override
    public void onClick(@NonNull View v) {
        super.onClick(v);
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.tv_copy) {
            KeyboardUtils.DtqFqgDyJMcIHHT7yg4S(this);
            // Copies the current, possibly edited and then trimmed, field text rather than the
            // original content extra.
            ClipboardUtils.copyText(getMBinding().contentInput.getText().toString().trim());
            AppLogger.logMessage("复制成功");

        }

    }
}
