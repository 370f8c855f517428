// Stand-in for Sceneform's Quaternion (Sceneform is not served here): a rotation built by lookRotation or axisAngle.
package com.google.ar.sceneform.math;

public class Quaternion {
    public float x;
    public float y;
    public float z;
    public float w = 1f;

    public Quaternion() { }

    public Quaternion(float x, float y, float z, float w) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.w = w;
    }

    /** The rotation of angle degrees about the axis. */
    public static Quaternion axisAngle(Vector3 axis, float degrees) {
        Vector3 n = axis.normalized();
        double half = Math.toRadians(degrees) / 2;
        float s = (float) Math.sin(half);
        return new Quaternion(n.x * s, n.y * s, n.z * s, (float) Math.cos(half));
    }

    /** The rotation that turns the forward axis (-z) to forward, keeping up above. */
    public static Quaternion lookRotation(Vector3 forward, Vector3 up) {
        Vector3 back = forward.normalized().scaled(-1f);
        Vector3 right = Vector3.cross(up, back).normalized();
        Vector3 top = Vector3.cross(back, right);
        float m00 = right.x, m11 = top.y, m22 = back.z;
        float trace = m00 + m11 + m22;
        if (trace > 0) {
            float s = (float) Math.sqrt(trace + 1f) * 2f;
            return new Quaternion((top.z - back.y) / s, (back.x - right.z) / s, (right.y - top.x) / s, s / 4f);
        } else if (m00 > m11 && m00 > m22) {
            float s = (float) Math.sqrt(1f + m00 - m11 - m22) * 2f;
            return new Quaternion(s / 4f, (top.x + right.y) / s, (back.x + right.z) / s, (top.z - back.y) / s);
        } else if (m11 > m22) {
            float s = (float) Math.sqrt(1f + m11 - m00 - m22) * 2f;
            return new Quaternion((top.x + right.y) / s, s / 4f, (back.y + top.z) / s, (back.x - right.z) / s);
        }
        float s = (float) Math.sqrt(1f + m22 - m00 - m11) * 2f;
        return new Quaternion((back.x + right.z) / s, (back.y + top.z) / s, s / 4f, (right.y - top.x) / s);
    }
}
