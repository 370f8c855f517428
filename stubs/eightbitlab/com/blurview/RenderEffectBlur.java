// Stand-in for BlurView (not served here): blur algorithm for API 31 and above (no blur is drawn here).
package eightbitlab.com.blurview;

public class RenderEffectBlur implements BlurAlgorithm {
}
