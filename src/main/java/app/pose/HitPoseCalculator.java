/*
 * Unprojects a screen point through the inverted view-projection matrix into a view ray and
 * returns the point one metre along it.
 */
package app.pose;

import android.opengl.Matrix;

import com.google.ar.core.Pose;

/** The pose a screen point stands for when no surface was hit: a point on its view ray, one metre out. */
public class HitPoseCalculator {
    public static final float DISTANCE = 1.0F;

    public static Pose calculateHitPose(float x, float y, float[] projMatrix, float[] viewMatrix, int width, int height) {
        float[] viewProj = new float[16];
        float[] inverse = new float[16];
        Matrix.multiplyMM(viewProj, 0, projMatrix, 0, viewMatrix, 0);
        // A singular matrix has no inverse, so PoseException is thrown.
        if (!Matrix.invertM(inverse, 0, viewProj, 0)) {
            throw new PoseException("view projection matrix is not invertible");
        }
        // Pixels to normalised device coordinates with y flipped: on 1080x1920, (540, 960) gives
        // (0, 0).
        float ndcX = 2.0F * x / width - 1.0F;
        float ndcY = 1.0F - 2.0F * y / height;
        // Depth -1 is the near plane and 1 the far plane.
        float[] near = unproject(inverse, ndcX, ndcY, -1.0F);
        float[] far = unproject(inverse, ndcX, ndcY, 1.0F);
        float dx = far[0] - near[0], dy = far[1] - near[1], dz = far[2] - near[2];
        float len = (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
        // Zero length would divide by zero below.
        if (len == 0.0F) {
            throw new PoseException("empty view ray");
        }
        return Pose.makeTranslation(near[0] + dx / len * DISTANCE, near[1] + dy / len * DISTANCE, near[2] + dz / len * DISTANCE);
    }

    private static float[] unproject(float[] inverse, float x, float y, float z) {
        float[] out = new float[4];
        Matrix.multiplyMV(out, 0, inverse, 0, new float[]{x, y, z, 1.0F}, 0);
        // Divides by w to leave homogeneous coordinates.
        return new float[]{out[0] / out[3], out[1] / out[3], out[2] / out[3]};
    }
}
