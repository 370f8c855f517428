// Stand-in for CameraX (not served here): the camera a use-case set is bound to (nothing to control in the stand-in).
package androidx.camera.core;

public interface Camera {
}
