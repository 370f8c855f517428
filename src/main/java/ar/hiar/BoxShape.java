/*
 * Keeps the corner points of a measured rectangle and uploads them as line vertices to the vbo
 * inherited from MeasureShape. updateFromTarget builds four world-space corners from a target's
 * centre pose and half-extents, and sets the sizes that getLabel turns into a centimetre caption.
 * updateFromPoses stores only two pose positions. updateVertices takes a flat xyz array such as
 * points.
 */
package ar.hiar;

import android.opengl.GLES20;
import android.opengl.Matrix;

import com.huawei.hiar.ARPose;
import com.huawei.hiar.ARTarget;

import java.nio.FloatBuffer;

/**
 * 4点矩形
 */
public class BoxShape extends MeasureShape {
    public static final String tag = RectangleMeasure.class.getSimpleName();

    public static final int POINTS_PER_EDGE = 2;

    public static final int POINT_GROW_STEP = 100;

    public static final int POINT_CAPACITY = 150;

    /**
     * 顶点坐标各边长绘制缓冲区
     */
    public final float[] vertexData = new float[3600];

    public BoxShape() {
        super();
    }

    @Override
    public String getLabel() {
        // Sizes are scaled by 100 and rounded half up by truncating after adding 0.5, e.g. 0.253
        // gives 25.8 and then 25.
        int wid = (int) (sizeX * 100 + 0.5f);
        int hei = (int) (sizeZ * 100 + 0.5f);
        String dis = getTitle();
        if (dis.isEmpty()) {
            dis = "RECT(cm)";
        }
        return dis + System.lineSeparator() + wid + "x" + hei;
    }

    @Override
    public void updateFromTarget(ARTarget arTarget) {
        target = arTarget;
        float[] tmp = new float[16];
        arTarget.getCenterPose().toMatrix(tmp, 0);
        float[] aabb = arTarget.getAxisAlignBoundingBox();

        // The box values are used as half-extents about the centre pose, so each full size is
        // twice the absolute value.
        sizeX = 2.0f * Math.abs(aabb[0]);
        sizeY = 2.0f * Math.abs(aabb[1]);
        sizeZ = 2.0f * Math.abs(aabb[2]);

        float[] wp = new float[4];
        float[] point = new float[12];
        // Corners at height aabb[1] go through the pose into world space in the order (+x,-z),
        // (+x,+z), (-x,+z), (-x,-z), so that neighbours share an edge, at offsets 0, 3, 6 and 9.
        Matrix.multiplyMV(wp, 0, tmp, 0, new float[]{aabb[0], aabb[1], -aabb[2], 1}, 0);
        putPoint(0 * 3, wp, point);
        Matrix.multiplyMV(wp, 0, tmp, 0, new float[]{aabb[0], aabb[1], aabb[2], 1}, 0);
        putPoint(1 * 3, wp, point);
        Matrix.multiplyMV(wp, 0, tmp, 0, new float[]{-aabb[0], aabb[1], aabb[2], 1}, 0);
        putPoint(2 * 3, wp, point);
        Matrix.multiplyMV(wp, 0, tmp, 0, new float[]{-aabb[0], aabb[1], -aabb[2], 1}, 0);
        putPoint(3 * 3, wp, point);
        points = point.clone();
    }

    /**
     * 更新矩形的格式
     */
    @Override
    public void updateFromPoses(ARPose start, ARPose end) {
        float[] tmp = new float[16];
        start.toMatrix(tmp, 0);
        end.toMatrix(tmp, 0);

        float[] pos1 = new float[]{
                (start.tx()),
                (start.ty()),
                (start.tz()),
                1.0f
        };

        float[] pos2 = new float[]{
                (end.tx()),
                (end.ty()),
                (end.tz()),
                1.0f
        };

        // Only the first two slots are filled; offsets 6 to 11 stay 0.
        float[] point = new float[12];
        putPoint(0 * 3, pos1, point);
        putPoint(1 * 3, pos2, point);

        points = point.clone();
    }

    @Override
    public void updateVertices(float[] posTmp) {
        // With i = 0 and 3, vertexData[0..5] gets point 0 then point 1, and [6..11] gets point 1
        // then point 0: two segments between the first two points. Only posTmp[0..5] is read.
        for (int i = 0; i < 6; i = i + 3) {
            System.arraycopy(posTmp, i, vertexData, 2 * i, 3);

            System.arraycopy(posTmp, (i + 3) % 6, vertexData, 2 * i + 3, 3);
        }
        // A 12-float input gives a count of 24, so 24 * 12 = 288 bytes are uploaded, at 12 bytes
        // per xyz triple.
        vertexCount = posTmp.length * 2;
        DebugLog.GlLog.log(tag, "before update");
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vbo);
        // The store only grows, doubling until it fits (256 becomes 512 for 288 bytes);
        // glBufferData with null reallocates it empty before the sub-upload fills it.
        if (vboSize < vertexCount * 12) {
            while (vboSize < vertexCount * 12) {
                vboSize *= 2;
            }
            GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, vboSize, null, GLES20.GL_DYNAMIC_DRAW);
        }
        FloatBuffer vertexBuffer = FloatBuffer.wrap(vertexData);
        GLES20.glBufferSubData(GLES20.GL_ARRAY_BUFFER, 0, vertexCount * 12, vertexBuffer);
        // Unbinding to 0 keeps later client-side attribute pointers from being read as offsets
        // into this buffer.
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
        DebugLog.GlLog.log(tag, "after update");
    }

    @Override
    public int getCapacity() {
        return 1800;
    }
}
