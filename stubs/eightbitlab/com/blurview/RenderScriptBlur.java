// Stand-in for BlurView (not served here): blur algorithm for older APIs (no blur is drawn here).
package eightbitlab.com.blurview;

import android.content.Context;

public class RenderScriptBlur implements BlurAlgorithm {
    public RenderScriptBlur(Context context) { }
}
