/*
 * Supplies the guide library with a layout inflated from view binding and fixed placement values,
 * with zero offsets on both axes.
 */
package scanner.guide;

import android.view.LayoutInflater;
import android.view.View;

import com.binioter.guideview.Component;
import com.elvivan.implement_module_scanner.databinding.LayoutGuideDocumentBinding;

public class DocumentGuide implements Component {
    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 0;
    }

    @Override
    public View getView(LayoutInflater layoutInflater) {
        // Each call inflates a new view with no parent attached.
        return LayoutGuideDocumentBinding.inflate(layoutInflater, null, false).getRoot();
    }

    @Override
    public int getFitPosition() {
        return 32;
    }

    @Override
    public int getAnchor() {
        return 2;
    }
}
