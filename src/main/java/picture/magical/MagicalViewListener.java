/*
 * Callbacks that a MagicalView animation makes on its listener, one for each event, such as a
 * background alpha change or the view finishing.
 */
package picture.magical;

import com.luck.picture.lib.magical.MagicalView;

/**
 * Callbacks for MagicalView animations.
 */
public interface MagicalViewListener {

    void onBackgroundAlpha(float alpha);

    void onMagicalViewFinish();

    void onBeginBackMinAnim();

    void onBeginBackMinMagicalFinish(boolean showImmediately);

    void onMagicalViewBackAnim(MagicalView magicalView, boolean showImmediately);
}
