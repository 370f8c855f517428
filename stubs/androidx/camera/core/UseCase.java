// Stand-in for CameraX (not served here): base of Preview and ImageCapture; remembers the context it was bound with.
package androidx.camera.core;

import android.content.Context;

public abstract class UseCase {
    protected Context context;

    public void bind(Context context) {
        this.context = context;
    }
}
