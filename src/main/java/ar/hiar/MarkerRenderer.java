/*
 * Draws two flat white discs at a distance label's start and end points, each turned to the
 * label's direction and scaled by its distance from a given pose. createProgram must run first
 * with a current GL context: it builds the flat-colour shaders, looks up their locations and fills
 * vertexBuffer with a triangle fan. Each draw then handles every non-null endpoint, recomputing
 * the shared modelMatrix and mvpMatrix and issuing one fan draw. The two matrices are scratch
 * state that each endpoint overwrites.
 */
package ar.hiar;

import app.label.DistanceLabel;
import kotlin.Triple;
import model.ShadowParams;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.Matrix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class MarkerRenderer {
    public final FloatBuffer vertexBuffer;
    public int program = -1;
    public int positionHandle = -1;
    public int colorHandle = -1;
    public int mvpHandle = -1;

    public final float[] mvpMatrix = new float[16];
    public final float[] modelMatrix = new float[16];

    /**
     * Sixty rim segments plus the centre and a closing rim vertex give 62 fan vertices.
     */
    public final int segments = 60;
    public final float radius = 0.5f;

    /***
     * 顶点着色器的代码。
     */
    public final String vertexShaderCode =
            "uniform mat4 u_mvpMatrix;\n" +
                    "attribute vec4 v_position;\n" +
                    "\n" +
                    "void main() {\n" +
                    "    gl_Position = u_mvpMatrix * v_position;\n" +
                    "}";

    /***
     * 片段着色器的代码。
     */
    public final String fragmentShaderCode =
            "precision mediump float;\n" +
                    "uniform vec4 u_color;\n" +
                    "void main()\n" +
                    "{\n" +
                    "    gl_FragColor = u_color;\n" +
                    "}";

    public MarkerRenderer() {
        // 62 vertices * 3 floats * 4 bytes = 744 bytes, in native order for client-side reads.
        ByteBuffer bb = ByteBuffer.allocateDirect((segments + 2) * 3 * 4);
        bb.order(ByteOrder.nativeOrder());
        vertexBuffer = bb.asFloatBuffer();
    }

    public final void draw(float[] viewMatrix, float[] projMatrix, DistanceLabel lbl, float poseX, float poseY, float poseZ) {
        Triple<Float, Float, Float> triple = lbl.getDirection();
        // Without a direction neither disc can be oriented, so both are skipped.
        if (triple == null) {
            return;
        }

        float xDir = triple.getFirst();
        float yDir = triple.getSecond();
        float zDir = triple.getThird();

        GLES20.glUseProgram(program);
        //启用顶点的句柄
        //准备坐标数据
        GLES20.glEnableVertexAttribArray(positionHandle);
        // The position is still 0 because buildCircle uses only absolute puts, so the fan starts
        // at its centre vertex.
        GLES20.glVertexAttribPointer(positionHandle, 3, GLES20.GL_FLOAT, false, 0, vertexBuffer);

        //设置绘制圆圈的颜色
        GLES20.glUniform4f(colorHandle, 1.0f, 1.0f, 1.0f, 1.0f);

        ShadowParams startPoint = lbl.startPoint;
        if (startPoint != null) {
            updateMatrix(startPoint, viewMatrix, projMatrix, xDir, yDir, zDir, poseX, poseY, poseZ);
            GLES20.glUniformMatrix4fv(mvpHandle, 1, false, mvpMatrix, 0);
            //绘制区域
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_FAN, 0, segments + 2);
        }

        ShadowParams endPoint = lbl.endPoint;
        if (endPoint != null) {
            updateMatrix(endPoint, viewMatrix, projMatrix, xDir, yDir, zDir, poseX, poseY, poseZ);
            GLES20.glUniformMatrix4fv(mvpHandle, 1, false, mvpMatrix, 0);
            //绘制区域
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_FAN, 0, segments + 2);
        }

        //禁止顶点数组的句柄
        GLES20.glDisableVertexAttribArray(positionHandle);
    }

    public final void updateMatrix(ShadowParams start, float[] viewMatrix, float[] projMatrix, float xDir, float yDir, float zDir,
                              float poseX, float poseY, float poseZ) {
        Matrix.setIdentityM(modelMatrix, 0);

        // The endpoint's three getters are used as its x, y and z translation.
        float x = start.getDistance();
        float y = start.getSpread();
        float z = start.getRadius();

        // Scale grows linearly with distance from the pose: 1.5 units gives 0.03, a disc radius of
        // 0.015. This keeps the on-screen size about constant.
        float dist = distance(poseX, poseY, poseZ, x, y, z);

        float lenMarker = (float) Math.sqrt(xDir * xDir + yDir * yDir + zDir * zDir);
        // Holds an angle in degrees between the x axis and the direction; (0,1,0) gives 90.
        float radius = (float) ((float) Math.acos(xDir / lenMarker) * 180.0f / Math.PI);
        Matrix.setIdentityM(modelMatrix, 0);

        // The calls post-multiply, so vertices are rotated first, then scaled, then translated.
        Matrix.translateM(modelMatrix, 0, x, y, z);
        Matrix.scaleM(modelMatrix, 0, dist, dist, dist);

        // The axis (0, -zDir, yDir) is x cross direction, so this turn brings the x axis onto the
        // direction. The 270° turn about x, applied to vertices first, moves the disc from the XY
        // plane into XZ.
        Matrix.rotateM(modelMatrix, 0, radius, 0, -zDir, yDir);
        Matrix.rotateM(modelMatrix, 0, 270f, 1, 0, 0);

        // multiplyMM is undefined when its result overlaps an input. So view*model goes into
        // mvpMatrix, projection times that goes into modelMatrix, and the copy moves the product
        // back.
        Matrix.multiplyMM(mvpMatrix, 0, viewMatrix, 0, modelMatrix, 0);
        Matrix.multiplyMM(modelMatrix, 0, projMatrix, 0, mvpMatrix, 0);
        System.arraycopy(modelMatrix, 0, mvpMatrix, 0, 16);
    }

    public final float distance(float x1, float y1, float z1, float x2, float y2, float z2) {
        float dx = x1 - x2;
        float dy = y1 - y2;
        float dz = z1 - z2;
        float dnd = (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
        return dnd * 0.02f;
    }


    /***
     * 创建圆圈的顶点坐标。
     */
    public final void buildCircle() {
        // Absolute puts keep the position at 0, where the attribute pointer reads; vertex 0 is the
        // fan centre.
        vertexBuffer.put(0, 0);
        vertexBuffer.put(1, 0);
        vertexBuffer.put(2, 0);

        float degreePerSegment = 360.0f / segments;

        int index = 3;
        // Letting i reach segments gives 61 rim points. The last, at 360°, equals the first and
        // closes the fan. Points start at (0, radius) and move toward +x.
        for (int i = 0; i <= segments; i++) {
            double angle = i * degreePerSegment * Math.PI / 180.0f;
            float x = (float) (radius * Math.sin(angle));
            float y = (float) (radius * Math.cos(angle));
            vertexBuffer.put(index++, x);
            vertexBuffer.put(index++, y);
            vertexBuffer.put(index++, 0);
        }
    }

    /***
     * 创建GL程序。
     */
    public final void createProgram(Context context) {
        //创建OpenGL ES程序
        program = ShaderProgram.buildProgram(vertexShaderCode, fragmentShaderCode);
        positionHandle = GLES20.glGetAttribLocation(program, "v_position");
        colorHandle = GLES20.glGetUniformLocation(program, "u_color");
        mvpHandle = GLES20.glGetUniformLocation(program, "u_mvpMatrix");

        // The vertex data is filled once here and reused by every draw.
        buildCircle();
    }
}
