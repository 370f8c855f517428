// Stand-in for BlurView (not served here): the blur algorithm handed to BlurView.setupWith.
package eightbitlab.com.blurview;

public interface BlurAlgorithm {
}
