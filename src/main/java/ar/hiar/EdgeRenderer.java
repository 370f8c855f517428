/*
 * Keeps line-segment endpoints in a direct float buffer and draws them in white as GL_LINES, using
 * a model-view-projection matrix built from the camera view and projection. initialize must run on
 * a thread with a current GL context before draw, because it builds the program and looks up its
 * handles. setSegments (or fillBuffer) writes vertices and vertexCount, and draw reads both of
 * them on every frame.
 */
package ar.hiar;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.Matrix;

import ar.hiar.Polyline.Segment;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.List;

public class EdgeRenderer {
    /**
     * The program and handle fields stay -1 until initialize assigns them.
     */
    public int program = -1; // program object
    public int positionHandle = -1; // vertex-shader vec4 variable
    public int colorHandle = -1; // fragment-shader vec4 variable
    public int mvpHandle = -1; // model-view-projection matrix handle

    /**
     * Holds the number of vertices written by fillBuffer, which is a third of the number of floats
     * written.
     */
    public int vertexCount;
    public final float[] mvpMatrix = new float[16];
    /**
     * 100 * 3 * 4 bytes gives room for 100 xyz vertices, and an absolute put past float 300 throws
     * IndexOutOfBoundsException.
     */
    public final FloatBuffer vertexBuffer =
            ByteBuffer.allocateDirect(100 * 3 * 4)
                    .order(ByteOrder.nativeOrder())
                    .asFloatBuffer();

    public EdgeRenderer() {

    }

    public final void setSegments(List<? extends Segment> segments) {
        fillBuffer(segments);
    }

    public final void initialize(Context context) {
        // 获取线段渲染程序
        program = ShaderProgram.createProgram();

        positionHandle = GLES20.glGetAttribLocation(program, "v_position");

        colorHandle = GLES20.glGetUniformLocation(program, "u_color");
        mvpHandle = GLES20.glGetUniformLocation(program, "u_mvpMatrix");
    }

    /**
     * 绘制
     */
    public final void draw(float[] cameraView, float[] cameraPerspective) {
        // Merge the camera view and projection matrices to get a single
        // model-view-projection matrix.
        Matrix.multiplyMM(mvpMatrix, 0, cameraPerspective, 0, cameraView, 0);

        GLES20.glUseProgram(program);

        // Set the vertex positions.
        GLES20.glEnableVertexAttribArray(positionHandle);
        // Stride 0 reads tightly packed xyz triples from the buffer's position, which stays at 0
        // because fillBuffer only uses absolute puts.
        GLES20.glVertexAttribPointer(
                positionHandle, 3, GLES20.GL_FLOAT, false, 0, vertexBuffer);

        // Set the line color.
        GLES20.glUniform4f(colorHandle, 1.0f, 1.0f, 1.0f, 1.0f);

        // Set the ModelViewProjection matrix in the shader.
        GLES20.glUniformMatrix4fv(mvpHandle, 1, false, mvpMatrix, 0);

        GLES20.glLineWidth(8.0f);
        // Draw the edges as lines
        GLES20.glDrawArrays(GLES20.GL_LINES, 0, vertexCount);

        // The attribute array is disabled so that later draws with other programs don't read this
        // client buffer.
        GLES20.glDisableVertexAttribArray(positionHandle);
    }

    //填充点数据
    public final void fillBuffer(List<? extends Segment> segments) {
        int index = 0;
        // vertexCount is reset so that vertices from a previous fill are not drawn.
        vertexCount = 0;
        for (Segment segment : segments) {
            // A null endpoint adds no vertex, and GL_LINES pairs consecutive vertices whichever
            // segment they came from.
            if (segment.startPoint != null) {
                vertexBuffer.put(index++, segment.startPoint.getDistance());
                vertexBuffer.put(index++, segment.startPoint.getSpread());
                vertexBuffer.put(index++, segment.startPoint.getRadius());
                vertexCount++;
            }

            if (segment.endPoint != null) {
                vertexBuffer.put(index++, segment.endPoint.getDistance());
                vertexBuffer.put(index++, segment.endPoint.getSpread());
                vertexBuffer.put(index++, segment.endPoint.getRadius());
                vertexCount++;
            }
        }
    }
}
