/*
 * Supplies the guide library with a layout inflated from view binding and its placement values.
 * The horizontal offset is half the number read from a dimension resource, and the vertical offset
 * is zero.
 */
package scanner.guide;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import com.binioter.guideview.Component;
import com.blankj.utilcode.util.Utils;
import com.elvivan.implement_module_scanner.databinding.LayoutGuideDocumentDetailBinding;

import me.charity.core.R;

public class DocumentDetailGuide implements Component {
    /** Returns the raw value of a dimension resource, or 0 if the resource is not a dimension. */
    public float getDimensionFloat(Resources resources, int dimenId) {
        TypedValue typedValue = new TypedValue();
        // Resolves references, and throws Resources.NotFoundException for an unknown id.
        resources.getValue(dimenId, typedValue, true);
        float result = 0;

        if (typedValue.type == TypedValue.TYPE_DIMENSION) {
            // complexToFloat returns the number as written in the resource, not a pixel value
            // converted for screen density.
            result = TypedValue.complexToFloat(typedValue.data);
        }
        return result;
    }

    @Override
    public int getXOffset() {
        // The cast applies before the division, so this is integer division: a raw value of 169
        // gives 84.
        return (int) getDimensionFloat(Utils.getApp().getResources(), R.dimen.dp_169) / 2;
    }

    @Override
    public int getYOffset() {
        return 0;
    }

    @Override
    public View getView(LayoutInflater layoutInflater) {
        return LayoutGuideDocumentDetailBinding.inflate(layoutInflater, null, false).getRoot();
    }

    @Override
    public int getFitPosition() {
        return 32;
    }

    @Override
    public int getAnchor() {
        return 4;
    }
}
