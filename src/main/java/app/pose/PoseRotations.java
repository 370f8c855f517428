/*
 * Converts an AR pose's rotation quaternion into yaw, pitch and roll, and builds a new rotation
 * quaternion from those angles plus an extra yaw offset. applyYawOffset calls toEulerAngles, feeds
 * the yaw and pitch through half-angle sine and cosine products into ARPose.makeRotation, and
 * reads the result back into a four-float array.
 */
package app.pose;

import com.huawei.hiar.ARPose;

public class PoseRotations {
    public static final float ONE = 1f;
    public static final int UNIT_INT = 1;
    public static final int QUATERNION_LENGTH = 4;
    public static final float RIGHT_ANGLE_DEG = 90.0f;
    public static final float STRAIGHT_ANGLE_DEG = 180.0f;
    public static final int ZERO = 0;
    public static final float NEG_ONE = -1f;
    public static final int TWO = 2;
    public static final float EPSILON = 0.0000001f;
    public static final int DOUBLE_FACTOR = 2;
    public static final String TAG = "dcGnKsLLXgJRGF7sWIJc";

    // Builds a rotation from the pose's Euler angles plus an extra yaw offset in degrees and returns it as a quaternion.
    public static float[] applyYawOffset(ARPose headPose, float f) {
        if (headPose == null) {
            return null;
        }
        ARPose rotationPose = headPose.extractRotation();
        if (rotationPose == null) {
            return null;
        }
        float[] angles = toEulerAngles(rotationPose);
        // 1.5707964 is pi/2, so tilt is pi/2 minus half the pitch; a pitch of 0 gives a tilt of
        // pi/2 and a half tilt of pi/4.
        float tilt = 1.5707964F - angles[1] / 2.0F;
        // Multiplying and dividing by 57.295776 degrees per radian cancels out, which leaves half
        // the yaw in radians.
        double halfYaw = angles[0] * 57.295776F / 57.295776F / 2.0F;
        float sinHalfYaw = (float) Math.sin(halfYaw);
        // Converts the offset from degrees to radians and halves it; an offset of 90 gives about
        // 0.785.
        double yawOffset = f / 57.295776F / 2.0F;
        float sinProduct = sinHalfYaw * (float) Math.sin(yawOffset);
        double halfTilt = tilt / 2.0F;
        // Each component multiplies sines and cosines of the three half-angles, which combines the
        // yaw, offset and tilt rotations into a single quaternion.
        ARPose transform = ARPose.makeRotation(new float[]{sinProduct * (float) Math.cos(halfTilt)
                + (float) Math.cos(halfYaw) * (float) Math.cos(yawOffset) * (float) Math.sin(halfTilt),
                (float) Math.sin(halfYaw) * (float) Math.cos(yawOffset) * (float) Math.cos(halfTilt)
                + (float) Math.cos(halfYaw) * (float) Math.sin(yawOffset) * (float) Math.sin(halfTilt),
                (float) Math.cos(halfYaw) * (float) Math.sin(yawOffset) * (float) Math.cos(halfTilt)
                - (float) Math.sin(halfYaw) * (float) Math.cos(yawOffset) * (float) Math.sin(halfTilt),
                (float) Math.cos(halfYaw) * (float) Math.cos(yawOffset) * (float) Math.cos(halfTilt)
                - (float) Math.sin(halfYaw) * (float) Math.sin(yawOffset) * (float) Math.sin(halfTilt)});
        float[] quaternion = new float[QUATERNION_LENGTH];
        transform.getRotationQuaternion(quaternion, ZERO);
        return quaternion;
    }

    // Converts the pose's rotation quaternion into {yaw, pitch, roll} in radians.
    public static float[] toEulerAngles(ARPose q) {
        float[] qv = new float[]{q.qx(), q.qy(), q.qz()};
        float qw = q.qw();

        float w2 = qw * qw;
        float x2 = qv[0] * qv[0];
        float y2 = qv[1] * qv[1];
        float z2 = qv[2] * qv[2];

        float yaw, pitch, roll;
        // This equals 2*(qw*qx - qy*qz), the sine of the pitch; values within 1e-7 of plus or
        // minus 1 are treated as gimbal lock below.
        float pitchArg = (-qw * qv[0] + qv[1] * qv[2]) * -2.0f;

        // At a pitch of plus or minus pi/2, yaw and roll act about the same axis, so yaw is fixed
        // at 0 and the whole turn goes into roll.
        if (pitchArg < -0.9999999f)
        {
            yaw = 0;
            pitch = -1.5707964f;
            roll = (float) Math.atan2(2 * (-qv[1] * qv[0] + qw * qv[2]), w2 + x2 - y2 - z2);
        }
        else if (pitchArg > 0.9999999f)
        {
            yaw = 0;
            pitch = 1.5707964f;
            roll = (float) Math.atan2(2 * (-qv[1] * qv[0] + qw * qv[2]), w2 + x2 - y2 - z2);
        }
        else
        {
            // For the identity quaternion (qw=1, others 0), every atan2 gets (0, 1) and asin gets
            // 0, so the result is {0, 0, 0}.
            yaw = -(float)Math.atan2(-2.0f * (qv[1] * qw + qv[0] * qv[2]), w2 + z2 - y2 - x2);
            pitch = (float)Math.asin(pitchArg);
            roll = (float)Math.atan2(2.0f * (qw * qv[2] + qv[1] * qv[0]), w2 + y2 - x2 - z2);
        }

        return new float[]{yaw, pitch, roll};
    }
}
