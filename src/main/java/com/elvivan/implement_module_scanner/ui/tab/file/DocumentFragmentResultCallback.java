/*
 * Receives images picked from the gallery and appends each one's available path to the fragment's
 * shared importPaths list. Once that list is as long as the pick, it opens an image editor through
 * the router and finishes the fragment. A single image goes to the single-image editor with
 * isSingle set, and two or more go to the multiple-image editor. Both routes carry the
 * document-scan function id.
 */
package com.elvivan.implement_module_scanner.ui.tab.file;

import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import android.os.Bundle;

import com.elvivan.implement_module_scanner.ui.function.camera.CameraExActivity;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

import app.core.ext.RouteUtilKt;

public class DocumentFragmentResultCallback implements OnResultCallbackListener<LocalMedia> {
    public final DocumentFragment fragment;

    public DocumentFragmentResultCallback(final DocumentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(final ArrayList<LocalMedia> result) {

        if (result != null && result.size() > 0) {
            for (final LocalMedia media : result) {
                fragment.importPaths.add(media.getAvailablePath());
                // If importPaths is empty at the start and three images are picked, this matches
                // only after the third add, so navigation happens once.
                if (fragment.importPaths.size() == result.size()) {
                    if (fragment.importPaths.size() == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putStringArrayList("imagePaths", fragment.importPaths);
                        bundle.putInt("PARAM_FUNCTION_ID", CameraExActivity.SCAN_DOCUMENT_FUNCTION);
                        bundle.putBoolean("isSingle", true);
                        RouteUtilKt.navigateFragmentAndFinish(fragment, "/scanner/fragment/PicEditActivity", bundle, false);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putStringArrayList("imagePaths", fragment.importPaths);
                        bundle.putInt("PARAM_FUNCTION_ID", CameraExActivity.SCAN_DOCUMENT_FUNCTION);
                        RouteUtilKt.navigateFragmentAndFinish(fragment, "/scanner/fragment/PicEditMutipleNewActivity", bundle, false);
                    }
                }
            }
        }
    }

    /**
     * Cancelling leaves importPaths and the fragment untouched.
     */
    @Override
    public void onCancel() {
    }
}
