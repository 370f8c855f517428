/*
 * Finds the four world-space corners of an AR target's bounding rectangle, formats its size as
 * centimetre text, and uploads the rectangle's edges as line vertex pairs to a GL array buffer.
 * updateTarget sets the extent fields and worldPoints that BaseMeasure shares. updateVertices
 * expands the four corners it is given into four edges before uploading them through the inherited
 * buffer id and capacity fields.
 */
package ar.hiar;

import android.opengl.GLES20;
import android.opengl.Matrix;

import com.huawei.hiar.ARTarget;

import java.nio.FloatBuffer;

/**
 * 测量矩形
 */
public class RectangleMeasure extends BaseMeasure {
    public static final String TAG = "yTHM4SnRKyGWKHSJGHXR";

    public static final int VERTICES_PER_FACE = 4;
    public static final int MAX_VERTICES = 150;
    public static final int SCALE = 100;

    /**
     * Sized at 150 * 12 * 4 = 7200 floats, but updateVertices only writes the first 24.
     */
    public final float[] vertexData = new float[MAX_VERTICES * 12 * VERTICES_PER_FACE];

    public RectangleMeasure() {

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getMeasureText() {
        // Scales by 100 and rounds half up, so an extent of 0.347 gives 34.7 + 0.5 = 35.2, which
        // becomes 35.
        int length = (int) (extentX * SCALE + 0.5f);
        // The second dimension comes from Z rather than Y, because the corners below vary only in
        // x and z.
        int height = (int) (extentZ * SCALE + 0.5f);
        String unitDesc = getDescription();
        // When there is no description, the default label is used instead.
        unitDesc = unitDesc.isEmpty() ? "RECT(cm)" : unitDesc;
        return unitDesc + System.lineSeparator()
                + length + "x" + height;
    }

    @Override
    public void updateTarget(ARTarget target) {
        this.target = target;
        float[] modelMatrix = new float[16];
        target.getCenterPose().toMatrix(modelMatrix,0);
        float[] boundingBox = target.getAxisAlignBoundingBox();
        // Bounding-box values are treated as half-extents, so -0.2 gives a full size of 0.4.
        extentX = Math.abs(boundingBox[0]) * 2;
        extentY = Math.abs(boundingBox[1]) * 2;
        extentZ = Math.abs(boundingBox[2]) * 2;

        float[] worldVertex = new float[4];
        float[] modelVertex = new float[4];
        // Only floats 0 to 11 are filled here, and the rest stay zero.
        float[] modelPoints = new float[24]; // 4 * 3 * 2
        float x = boundingBox[0];
        float y = boundingBox[1];
        float z = boundingBox[2];

        // Corners are visited in the order (x,-z), (x,z), (-x,z), (-x,-z), so each corner shares
        // an edge with the one after it; w = 1 lets the pose translation apply.
        modelVertex[0] = x;
        modelVertex[1] = y;
        modelVertex[2] = -z;
        modelVertex[3] = 1;

        Matrix.multiplyMV(worldVertex, 0, modelMatrix, 0,
                modelVertex, 0);

        copyPoint(0, worldVertex, modelPoints);

        modelVertex[0] = x;
        modelVertex[1] = y;
        modelVertex[2] = z;
        modelVertex[3] = 1;
        Matrix.multiplyMV(worldVertex, 0, modelMatrix, 0,
                modelVertex, 0);

        copyPoint(3, worldVertex, modelPoints);

        modelVertex[0] = -x;
        modelVertex[1] = y;
        modelVertex[2] = z;
        modelVertex[3] = 1;
        Matrix.multiplyMV(worldVertex, 0, modelMatrix, 0,
                modelVertex, 0);
        copyPoint( 6, worldVertex, modelPoints);

        modelVertex[0] = -x;
        modelVertex[1] = y;
        modelVertex[2] = -z;
        modelVertex[3] = 1;
        Matrix.multiplyMV(worldVertex, 0, modelMatrix, 0,
                modelVertex, 0);
        copyPoint( 9, worldVertex, modelPoints);

        worldPoints = modelPoints.clone();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void updateVertices(float[] vertices) {
        // Each pass copies corner i and then corner i+1, giving four edges in 24 floats; at src =
        // 12, src % 12 wraps the last edge back to corner 0.
        for (int src = 0, dst = 0; src < 12;) {
            System.arraycopy(vertices, src, vertexData, dst, 3);
            dst += 3;
            src += 3;
            System.arraycopy(vertices, src % 12, vertexData, dst, 3);
            dst += 3;
        }
        // A 12-float input gives 48 bytes.
        vertexByteCount = vertices.length * 4; // vertex data size in bytes

        DebugLog.INSTANCE.d(TAG, "before update");

        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vertexBufferId);
        // The capacity doubles until it holds vertexByteCount * 12 bytes, which needs a positive
        // starting capacity, and then the store is reallocated with undefined contents.
        if (vertexBufferCapacity < vertexByteCount * 12) {
            while (vertexBufferCapacity < vertexByteCount * 12)
                vertexBufferCapacity *= 2;
            GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, vertexBufferCapacity, null,
                    GLES20.GL_DYNAMIC_DRAW);
        }

        FloatBuffer buf = FloatBuffer.wrap(vertexData);
        // For 48 bytes this uploads 576 bytes, that is 144 floats, of which only the first 24 were
        // written by the loop.
        GLES20.glBufferSubData(GLES20.GL_ARRAY_BUFFER,
                0,
                vertexByteCount * 12,
                buf);
        // Unbinding lets later client-side glVertexAttribPointer calls read memory instead of
        // offsets into this buffer.
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);

        DebugLog.INSTANCE.d(TAG, "after update");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getMaxVertexCount() {
        // 150 * 12 = 1800.
        return MAX_VERTICES * 12;
    }
}
