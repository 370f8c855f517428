/*
 * Base for outlines built from a box target or from two poses, drawn as white 8-pixel lines.
 * prepare creates a dynamic GL buffer and the line program on the GL thread. draw hands points to
 * the subclass's updateVertices to fill the buffer, then draws it with only view and projection,
 * since the points are in world space. release frees the buffer and the program with its shaders
 * and drops points and target, so draw does nothing afterwards.
 */
package ar.hiar;

import android.opengl.GLES20;
import android.opengl.Matrix;

import com.huawei.hiar.ARPose;
import com.huawei.hiar.ARTarget;

/** Outline of a box target or of a two-pose measure: its points are joined into line pairs in one GL buffer. */
public abstract class MeasureShape implements TargetRenderer {
    public static final int INITIAL_VBO_SIZE = 1200;

    public ARTarget target;
    public float sizeX;
    public float sizeY;
    public float sizeZ;
    public float[] points;
    public String title = "";
    public int vbo;
    /**
     * Byte size of the GL buffer, starting at 1200; subclasses may grow it.
     */
    public int vboSize = INITIAL_VBO_SIZE;
    public int vertexCount;
    public int program;
    public int positionHandle;
    public int colorHandle;
    public int mvpHandle;
    public final float[] mvpMatrix = new float[16];

    /** Text shown next to the outline. */
    public abstract String getLabel();

    public abstract void updateFromTarget(ARTarget arTarget);

    public abstract void updateFromPoses(ARPose start, ARPose end);

    public abstract void updateVertices(float[] points);

    public abstract int getCapacity();

    public String getTitle() {
        return title;
    }

    /** Copies x, y, z of a world point into dest at offset. */
    public final void putPoint(int offset, float[] point, float[] dest) {
        System.arraycopy(point, 0, dest, offset, 3);
    }

    /** Creates the GL buffer and program; runs on the GL thread. */
    public void prepare() {
        int[] buffers = new int[1];
        GLES20.glGenBuffers(1, buffers, 0);
        vbo = buffers[0];
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vbo);
        // Reserves capacity only; updateVertices supplies the contents.
        GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, vboSize, null, GLES20.GL_DYNAMIC_DRAW);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
        program = ShaderProgram.createProgram();
        positionHandle = GLES20.glGetAttribLocation(program, "v_position");
        colorHandle = GLES20.glGetUniformLocation(program, "u_color");
        mvpHandle = GLES20.glGetUniformLocation(program, "u_mvpMatrix");
    }

    public void draw(float[] viewMatrix, float[] projMatrix) {
        // Nothing is drawn until points is set.
        if (points == null) {
            return;
        }
        updateVertices(points);
        Matrix.multiplyMM(mvpMatrix, 0, projMatrix, 0, viewMatrix, 0);
        GLES20.glUseProgram(program);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vbo);
        GLES20.glEnableVertexAttribArray(positionHandle);
        GLES20.glVertexAttribPointer(positionHandle, 3, GLES20.GL_FLOAT, false, 0, 0);
        GLES20.glUniform4f(colorHandle, 1.0f, 1.0f, 1.0f, 1.0f);
        GLES20.glUniformMatrix4fv(mvpHandle, 1, false, mvpMatrix, 0);
        GLES20.glLineWidth(8.0f);
        // The vertex count passed is vertexCount / 6, so the value updateVertices leaves in
        // vertexCount decides how many line vertices are drawn from the start of the buffer.
        GLES20.glDrawArrays(GLES20.GL_LINES, 0, vertexCount / 6);
        GLES20.glDisableVertexAttribArray(positionHandle);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
    }

    @Override
    public void release() {
        if (vbo != 0) {
            GLES20.glDeleteBuffers(1, new int[]{vbo}, 0);
            vbo = 0;
        }
        if (program != 0) {
            int[] count = new int[1];
            int[] shaders = new int[2];
            // The shaders from ShaderProgram.buildProgram stay attached to the program, so they
            // are looked up here; count receives how many there are, at most 2.
            GLES20.glGetAttachedShaders(program, 2, count, 0, shaders, 0);
            for (int i = 0; i < count[0]; i++) {
                // GL defers deleting an attached shader until the program itself is deleted, which
                // happens next.
                GLES20.glDeleteShader(shaders[i]);
            }
            GLES20.glDeleteProgram(program);
            // Zeroed ids keep a second release from deleting anything again.
            program = 0;
        }
        points = null;
        target = null;
    }
}
