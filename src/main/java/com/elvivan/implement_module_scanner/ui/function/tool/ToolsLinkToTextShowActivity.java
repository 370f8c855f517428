/*
 * Shows one converted text result and lets the user copy it. initView fills the title and content
 * views from the title and content intent extras, which ToolsLinkToTextActivity.showResult puts in
 * its bundle. onClick handles back and copy.
 */
package com.elvivan.implement_module_scanner.ui.function.tool;

import app.brivetec.LogHelper;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ClipboardUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.elvivan.implement_module_scanner.R;
import com.elvivan.implement_module_scanner.databinding.ActivityToolsLinkToTextShowBinding;

import injection.LinkToTextShowBaseActivity;

@Route(path = "/scanner/ToolsLinkToTextShowActivity")
public class ToolsLinkToTextShowActivity extends LinkToTextShowBaseActivity<ActivityToolsLinkToTextShowBinding> {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }
    public final void initView() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.black)
                .titleBar(getMBinding().consTop)
                .init();

        addOnClickListener(getMBinding().copyText, getMBinding().backIcon);

        // getStringExtra returns null for a missing extra, and setText shows null as empty text.
        getMBinding().titleText.setText(getIntent().getStringExtra("title"));
        getMBinding().contentInput.setText(getIntent().getStringExtra("content"));


    }
    @Override
    public boolean isCreateBaseTitleBar() {
        // Returns the opposite of the base default, so the layout's own consTop bar is used.
        return !super.isCreateBaseTitleBar();
    }
    @Override
    public void onClick(@NonNull View view) {
        super.onClick(view);
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.tv_copy) {
            KeyboardUtils.hideSoftInput(this);
            // Reads the field at click time, so the copy reflects its current contents rather than
            // the original extra. The keyboard is hidden first.
            ClipboardUtils.copyText(getMBinding().contentInput.getText().toString().trim());
            LogHelper.logMessage("复制成功");

        }

    }
}
