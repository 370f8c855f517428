/*
 * Base for outlines of a recognised target, drawn as white 8-pixel lines. initialize creates a
 * dynamic GL buffer and the line program. draw hands worldPoints to the subclass's updateVertices
 * to fill that buffer, then draws it with only the view and projection matrices, because the
 * points are already in world space. release deletes the buffer and drops the points and the
 * target, after which draw does nothing.
 */
package ar.hiar;

import android.opengl.GLES20;
import android.opengl.Matrix;

import com.huawei.hiar.ARTarget;

/** Outline of a recognised target: its world corners are joined into line pairs in one GL buffer. */
public abstract class BaseMeasure implements TargetRenderer {
    /**
     * Starting byte size of the GL buffer; subclasses may grow it.
     */
    public static final int INITIAL_CAPACITY = 1200;

    public ARTarget target;
    public float extentX;
    public float extentY;
    public float extentZ;
    public float[] worldPoints;
    public String description = "";
    public int vertexBufferId;
    public int vertexBufferCapacity = INITIAL_CAPACITY;
    public int vertexByteCount;
    public int program;
    public int positionHandle;
    public int colorHandle;
    public int mvpHandle;
    public final float[] mvpMatrix = new float[16];

    /** Text shown next to the outline. */
    public abstract String getMeasureText();

    public abstract void updateTarget(ARTarget target);

    public abstract void updateVertices(float[] vertices);

    public abstract int getMaxVertexCount();

    public String getDescription() {
        return description;
    }

    /** Copies x, y, z of a world point into dest at offset. */
    public final void copyPoint(int offset, float[] point, float[] dest) {
        System.arraycopy(point, 0, dest, offset, 3);
    }

    public void initialize() {
        int[] buffers = new int[1];
        GLES20.glGenBuffers(1, buffers, 0);
        vertexBufferId = buffers[0];
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vertexBufferId);
        // Only reserves capacity; the null data leaves the contents to glBufferSubData in
        // updateVertices.
        GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, vertexBufferCapacity, null, GLES20.GL_DYNAMIC_DRAW);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
        program = ShaderProgram.createProgram();
        positionHandle = GLES20.glGetAttribLocation(program, "v_position");
        colorHandle = GLES20.glGetUniformLocation(program, "u_color");
        mvpHandle = GLES20.glGetUniformLocation(program, "u_mvpMatrix");
    }

    public void draw(float[] viewMatrix, float[] projMatrix) {
        if (worldPoints == null) {
            return;
        }
        updateVertices(worldPoints);
        // There is no model matrix because worldPoints are already world coordinates.
        Matrix.multiplyMM(mvpMatrix, 0, projMatrix, 0, viewMatrix, 0);
        GLES20.glUseProgram(program);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vertexBufferId);
        GLES20.glEnableVertexAttribArray(positionHandle);
        GLES20.glVertexAttribPointer(positionHandle, 3, GLES20.GL_FLOAT, false, 0, 0);
        GLES20.glUniform4f(colorHandle, 1.0f, 1.0f, 1.0f, 1.0f);
        GLES20.glUniformMatrix4fv(mvpHandle, 1, false, mvpMatrix, 0);
        GLES20.glLineWidth(8.0f);
        // Each point yields two vertices, a line start and a line end, so 36 points (108 floats)
        // draw 72 vertices.
        GLES20.glDrawArrays(GLES20.GL_LINES, 0, worldPoints.length / 3 * 2);
        GLES20.glDisableVertexAttribArray(positionHandle);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
    }

    @Override
    public void release() {
        // Zeroing the id keeps a second release from deleting the buffer again.
        if (vertexBufferId != 0) {
            GLES20.glDeleteBuffers(1, new int[]{vertexBufferId}, 0);
            vertexBufferId = 0;
        }
        worldPoints = null;
        target = null;
    }
}
