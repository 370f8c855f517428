// Stand-in for LFilePicker (not served here): "picks" the files a test or the start supplies and returns them as the picker's result.
package com.leon.lfilepickerlibrary;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class LFilePicker {
    /** The files the picker returns: set by a test, or by the start through -Dlfilepicker.files=a,b. */
    public static final List<String> suppliedFiles = new ArrayList<>();

    private Fragment fragment;
    private int requestCode;
    private String[] fileFilter;
    private boolean multiMode;

    public LFilePicker withSupportFragment(Fragment fragment) {
        this.fragment = fragment;
        return this;
    }

    public LFilePicker withRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public LFilePicker withFileFilter(String[] fileFilter) {
        this.fileFilter = fileFilter;
        return this;
    }

    public LFilePicker withMutilyMode(boolean multiMode) {
        this.multiMode = multiMode;
        return this;
    }

    public LFilePicker withIconStyle(int iconStyle) {
        return this;
    }

    public LFilePicker withChooseMode(boolean chooseFile) {
        return this;
    }

    /** Returns the supplied files that pass the filter in the "paths" extra, or cancels if none. */
    public void start() {
        List<String> files = new ArrayList<>(suppliedFiles);
        String prop = System.getProperty("lfilepicker.files");
        if (files.isEmpty() && prop != null && !prop.isEmpty()) {
            for (String p : prop.split(",")) files.add(p.trim());
        }
        ArrayList<String> paths = new ArrayList<>();
        for (String f : files) {
            boolean ok = fileFilter == null || fileFilter.length == 0;
            if (fileFilter != null) for (String ext : fileFilter) ok |= f.endsWith(ext);
            if (ok && (multiMode || paths.isEmpty())) paths.add(f);
        }
        Intent data = new Intent().putStringArrayListExtra("paths", paths);
        int result = paths.isEmpty() ? Activity.RESULT_CANCELED : Activity.RESULT_OK;
        final Fragment target = fragment;
        new Handler(Looper.getMainLooper()).post(() -> target.onActivityResult(requestCode, result, data));
    }
}
