/*
 * Outlines a round target. updateTarget turns the target's bounding box into a ring of 36 world
 * points placed through its centre pose. updateVertices writes each point together with the next
 * one as a line pair into the inherited GL buffer, wrapping the last point back to the first.
 */
package ar.hiar;

import android.opengl.GLES20;
import android.opengl.Matrix;

import com.huawei.hiar.ARTarget;

import java.nio.FloatBuffer;

/** Outline of a round target: a ring of segments around its centre, the diameter from its bounding box. */
public class CircleTargetRenderer extends BaseMeasure {
    public static final int SEGMENTS = 36;
    public static final int SCALE = 100;

    /**
     * Two points of 3 floats per segment; updateVertices expects at most SEGMENTS points.
     */
    public final float[] vertexData = new float[SEGMENTS * 6];

    @Override
    public String getMeasureText() {
        // The diameter is scaled by 100 and rounded half up: extentX 0.237 gives 23.7 + 0.5 =
        // 24.2, shown as Φ24.
        int diameter = (int) (extentX * SCALE + 0.5f);
        String unitDesc = getDescription();
        unitDesc = unitDesc.isEmpty() ? "CIRCLE(cm)" : unitDesc;
        return unitDesc + System.lineSeparator() + "Φ" + diameter;
    }

    @Override
    public void updateTarget(ARTarget target) {
        this.target = target;
        float[] modelMatrix = new float[16];
        target.getCenterPose().toMatrix(modelMatrix, 0);
        float[] boundingBox = target.getAxisAlignBoundingBox();
        extentX = Math.abs(boundingBox[0]) * 2;
        extentY = Math.abs(boundingBox[1]) * 2;
        extentZ = Math.abs(boundingBox[2]) * 2;
        // The radius is half the X extent, and the ring lies at Y = boundingBox[1] in the target's
        // model space.
        float radius = Math.abs(boundingBox[0]);
        float[] worldVertex = new float[4];
        float[] modelPoints = new float[SEGMENTS * 3];
        for (int i = 0; i < SEGMENTS; i++) {
            // Steps are 10 degrees for 36 segments; each point is moved to world space by the
            // centre pose matrix.
            double angle = 2 * Math.PI * i / SEGMENTS;
            Matrix.multiplyMV(worldVertex, 0, modelMatrix, 0,
                    new float[]{(float) (radius * Math.cos(angle)), boundingBox[1], (float) (radius * Math.sin(angle)), 1}, 0);
            copyPoint(i * 3, worldVertex, modelPoints);
        }
        worldPoints = modelPoints.clone();
    }

    @Override
    public void updateVertices(float[] vertices) {
        int count = vertices.length / 3;
        for (int i = 0; i < count; i++) {
            System.arraycopy(vertices, i * 3, vertexData, i * 6, 3);
            // The modulo closes the ring by pairing the last point with point 0.
            System.arraycopy(vertices, (i + 1) % count * 3, vertexData, i * 6 + 3, 3);
        }
        // 36 points give 36 × 6 floats × 4 bytes = 864 bytes, which fits within the starting 1200.
        vertexByteCount = count * 6 * 4;
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vertexBufferId);
        if (vertexBufferCapacity < vertexByteCount) {
            // Capacity doubles until it fits, for example from 1200 to 2400, and the buffer is
            // reallocated before the upload.
            while (vertexBufferCapacity < vertexByteCount) {
                vertexBufferCapacity *= 2;
            }
            GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, vertexBufferCapacity, null, GLES20.GL_DYNAMIC_DRAW);
        }
        GLES20.glBufferSubData(GLES20.GL_ARRAY_BUFFER, 0, vertexByteCount, FloatBuffer.wrap(vertexData));
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
    }

    @Override
    public int getMaxVertexCount() {
        return SEGMENTS * 2;
    }
}
