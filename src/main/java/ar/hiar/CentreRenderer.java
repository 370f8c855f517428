/*
 * Draws a textured square overlay, split into four triangles that fan from its centre, from
 * client-side arrays. The constructor fills the texture-coordinate and index buffers.
 * loadLocations, run with a current GL context, loads the texture and looks up the shader
 * locations. scaleToView fills the position buffer from the view size, and draw binds everything
 * and issues one indexed draw. draw relies on scaleToView having filled vertexBuffer first.
 */
package ar.hiar;

import static android.opengl.GLES20.*;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import com.elvivan.ar.R;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

public class CentreRenderer {
    public final FloatBuffer vertexBuffer;
    public final FloatBuffer texCoordBuffer;
    public final ShortBuffer indexBuffer;

    public int textureId = -1;
    public int programId = -1;
    public int positionHandle = -1;
    public int texCoordHandle = -1;
    public int textureUnitHandle = -1;
    public int mvpHandle = -1;

    public final String tag = "CentreRenderer";

    /**
     * Read column-major, since it is passed with transpose false: x passes through, and input y
     * goes to output y times element 5 and to output z times 0.5. The z input, 0 here, would add
     * 0.5 to both.
     */
    public final float[] mvpMatrix = new float[]{
            1, 0, 0, 0,
            0, 0.7f, 0.5f, 0,
            0, 0.5f, 0.5f, 0,
            0, 0, 0, 1
    };

    /***
     * 4个面 中心点为 （0，0） 坐标为
     */
    public final float[] baseVertices = {
            0, 0, 0,    //中心点
            1, 1, 0,    //右上
            -1, 1, 0,   //左上
            -1, -1, 0,  //左下
            1, -1, 0    //右下
    };
    /**
     * Holds the screen-scaled copy of baseVertices; its z entries are never written and stay 0.
     */
    public final float[] scaledVertices = new float[baseVertices.length];

    /**
     * Each triple is a triangle sharing centre vertex 0, so the four together cover the square in
     * quarters.
     */
    public final short[] indices = {
            0, 1, 2,
            0, 2, 3,
            0, 3, 4,
            0, 4, 1
    };

    /**
     * The centre maps to the texture centre, and the upper vertices get t = 0, matching a bitmap
     * uploaded with its top row first, so the image appears upright.
     */
    public final float[] texCoords = new float[]{
            0.5f, 0.5f,
            1, 0,
            0, 0,
            0, 1,
            1, 1
    };

    /**
     * Buffers are direct and in native order because GL reads client-side arrays from native
     * memory. Positions are reset to 0 because the pointer and draw calls read from the current
     * position.
     */
    public CentreRenderer() {
        vertexBuffer = ByteBuffer.allocateDirect(baseVertices.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        texCoordBuffer = ByteBuffer.allocateDirect(texCoords.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        texCoordBuffer.put(texCoords);
        texCoordBuffer.position(0);

        indexBuffer = ByteBuffer.allocateDirect(indices.length * 2).order(ByteOrder.nativeOrder()).asShortBuffer();
        indexBuffer.put(indices);
        indexBuffer.position(0);
    }

    public final void loadLocations(Context context) {
        textureId = loadTexture(context, R.mipmap.scanner_image_point_circle);

        programId = ShaderProgram.buildTextureProgram();
        positionHandle = glGetAttribLocation(programId, "a_Position");
        texCoordHandle = glGetAttribLocation(programId, "a_TexCoord");
        textureUnitHandle = glGetUniformLocation(programId, "u_TextureUnit");
        mvpHandle = glGetUniformLocation(programId, "mvpMatrix");
    }

    /**
     * Returns 0 when there is no context, no usable bitmap decodes, or no texture name is
     * generated; otherwise it returns the new name.
     */
    public final int loadTexture(Context context, int resourceId) {
        if (context == null) {
            return 0;
        }

        final Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resourceId);

        if (bitmap == null || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
            return 0;
        }

        int[] textures = new int[1];
        glGenTextures(1, textures, 0);
        int textureId = textures[0];

        if (textureId == 0) {
            return 0;
        }

        glBindTexture(GL_TEXTURE_2D, textureId);
        // The min filter samples mipmaps, so glGenerateMipmap after the upload is required, or the
        // texture is incomplete.
        glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_MIN_FILTER, GL_LINEAR_MIPMAP_LINEAR);
        glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_MAG_FILTER, GL_LINEAR);
        GLUtils.texImage2D(GL_TEXTURE_2D, 0, bitmap, 0);
        glGenerateMipmap(GL_TEXTURE_2D);

        //清理
        bitmap.recycle();
        // Recycling is possible once texImage2D has copied the pixels into GL. Unbinding keeps
        // later texture calls from altering this texture.
        glBindTexture(GL_TEXTURE_2D, 0);
        return textureId;
    }

    public final void scaleToView(int width, int height) {
        // Base corners span -1..1, so scaling by 172/size gives a square 172 pixels across in
        // device space before the matrix. A width of 1080 gives x = ±0.159.
        float deltaX = 172f / width;
        float deltaY = 172f / height;

        com.blankj.utilcode.util.LogUtils.e(tag, "onChanged: " + width + ", " + height + "   " + deltaX + ", " + deltaY);

        for (int i = 0; i < baseVertices.length; i++) {
            if (i % 3 == 0) {
                scaledVertices[i] = baseVertices[i] * deltaX;
            } else if (i % 3 == 1) {
                scaledVertices[i] = baseVertices[i] * deltaY;
            }
        }

        // Reset so draw reads from the first vertex.
        vertexBuffer.put(scaledVertices);
        vertexBuffer.position(0);
    }

    public final void draw(float[] viewMatrix, float[] projectionMatrix) {
        // Nothing is drawn until loadLocations has stored a positive program id.
        if (programId > 0) {
            // Element 5 scales y. With viewMatrix[5] = 1 it becomes 0.22.
            mvpMatrix[5] = 1 - (viewMatrix[5]) + 0.22f;

            // For viewMatrix[5] = 0.6 the y scale becomes 1 - 0.6 + 0.22 = 0.62. No other part of
            // viewMatrix is used, and projectionMatrix is not read.
            glUseProgram(programId);
            //激活顶点
            glEnableVertexAttribArray(positionHandle);
            glEnableVertexAttribArray(texCoordHandle);

            glVertexAttribPointer(positionHandle, 3, GLES20.GL_FLOAT, false, 0, vertexBuffer);
            glVertexAttribPointer(texCoordHandle, 2, GLES20.GL_FLOAT, false, 0, texCoordBuffer);

            //开启纹理透明度混合
            GLES20.glEnable(GL_BLEND);
            // Source-alpha blending lets transparent texels show the scene behind; blending stays
            // enabled after draw returns.
            GLES20.glBlendFunc(GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA);//设置纹理混合方式

            glUniformMatrix4fv(mvpHandle, 1, false, this.mvpMatrix, 0);
            //绘制图片
            glActiveTexture(GL_TEXTURE0);
            glBindTexture(GL_TEXTURE_2D, textureId);

            //绘制区域
            glDrawElements(GL_TRIANGLES, indices.length, GLES20.GL_UNSIGNED_SHORT, indexBuffer);
            //禁止顶点数组的句柄
            glDisableVertexAttribArray(positionHandle);
            glDisableVertexAttribArray(texCoordHandle);

            // The texture is unbound and depth testing is left disabled for whatever draws next.
            glBindTexture(GLES20.GL_TEXTURE_2D, 0);
            //关闭可能遮挡的位置运算
            GLES20.glDisable(GLES20.GL_DEPTH_TEST);
        }
    }
}
