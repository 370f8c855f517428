/*
 * Draws a distance label as a camera-facing textured quad. draw takes the label's start point and
 * direction and places the quad at the segment's midpoint. It writes the length as text into a
 * texture through updateTexture, and scales the quad by its distance to the given pose so it stays
 * readable far away. initialize must run first on the GL thread to set up the program, texture and
 * paint. The text texture is shared across calls and redrawn only when the text differs.
 */
package ar.hiar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.opengl.Matrix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.Locale;

import app.label.DistanceLabel;
import kotlin.Triple;
import model.ShadowParams;

/** Draws a segment's length in centimetres as a text quad at its middle, sized by its distance from the camera. */
public class MeasureRenderer {
    /**
     * A 1 × 0.5 quad centred on the origin in the XY plane, in triangle-strip order; its 2:1 shape
     * matches the 256 × 128 bitmap.
     */
    public static final float[] QUAD = {-0.5F, -0.25F, 0.0F, 0.5F, -0.25F, 0.0F, -0.5F, 0.25F, 0.0F, 0.5F, 0.25F, 0.0F};
    /**
     * V runs from top to bottom here because the bitmap's first row is uploaded as t = 0, which
     * keeps the text upright.
     */
    public static final float[] TEX = {0.0F, 1.0F, 1.0F, 1.0F, 0.0F, 0.0F, 1.0F, 0.0F};

    public final FloatBuffer vertexBuffer = buffer(QUAD);
    public final FloatBuffer texBuffer = buffer(TEX);
    public final float[] modelMatrix = new float[16];
    public final float[] mvpMatrix = new float[16];
    private final float[] viewModelMatrix = new float[16];
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int program;
    public int textureId;
    public int positionHandle;
    public int texCoordHandle;
    public int textureUnitHandle;
    public int mvpHandle;
    /**
     * Text last uploaded; null forces the next updateTexture to upload.
     */
    public String lastText;

    private static FloatBuffer buffer(float[] data) {
        FloatBuffer b = ByteBuffer.allocateDirect(data.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        b.put(data).position(0);
        return b;
    }

    public void initialize(Context context) {
        program = ShaderProgram.buildTextureProgram();
        positionHandle = GLES20.glGetAttribLocation(program, "a_Position");
        texCoordHandle = GLES20.glGetAttribLocation(program, "a_TexCoord");
        textureUnitHandle = GLES20.glGetUniformLocation(program, "u_TextureUnit");
        mvpHandle = GLES20.glGetUniformLocation(program, "mvpMatrix");
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        textureId = textures[0];
        // The new texture has no image yet, so the cache is cleared.
        lastText = null;
        paint.setColor(Color.WHITE);
        paint.setTextSize(48.0F);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void draw(float[] viewMatrix, float[] projMatrix, DistanceLabel label, float poseX, float poseY, float poseZ) {
        Triple<Float, Float, Float> direction = label.getDirection();
        // Without a direction there is nothing to measure, so nothing is drawn.
        if (direction == null) {
            return;
        }
        ShadowParams start = label.startPoint;
        float dx = direction.getFirst(), dy = direction.getSecond(), dz = direction.getThird();
        float length = (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
        // Midpoint of the segment; the start point's x, y and z come from getDistance, getSpread
        // and getRadius. The label shows the length × 100: direction (0.3, 0, 0.4) gives 0.5 and
        // "50.00cm", using the decimal mark of the default locale.
        float x = start.getDistance() + dx / 2, y = start.getSpread() + dy / 2, z = start.getRadius() + dz / 2;
        updateTexture(String.format(Locale.getDefault(), "%.2fcm", length * 100));

        float cx = poseX - x, cy = poseY - y, cz = poseZ - z;
        // Size grows with the distance from the pose: at 2 units away the scale is 0.2, making the
        // quad 0.2 × 0.1.
        float scale = (float) Math.sqrt(cx * cx + cy * cy + cz * cz) * 0.1F;
        Matrix.setIdentityM(modelMatrix, 0);
        Matrix.translateM(modelMatrix, 0, x, y, z);
        // Turned about Y to face the camera.
        Matrix.rotateM(modelMatrix, 0, (float) Math.toDegrees(Math.atan2(cx, cz)), 0.0F, 1.0F, 0.0F);
        // These apply to vertices in reverse order: scale first, then the turn, then the move to
        // the midpoint.
        Matrix.scaleM(modelMatrix, 0, scale, scale, scale);
        Matrix.multiplyMM(viewModelMatrix, 0, viewMatrix, 0, modelMatrix, 0);
        Matrix.multiplyMM(mvpMatrix, 0, projMatrix, 0, viewModelMatrix, 0);

        GLES20.glUseProgram(program);
        // Blending lets the bitmap's transparent pixels show what is behind; it is turned off
        // again at the end.
        GLES20.glEnable(GLES20.GL_BLEND);
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        GLES20.glUniform1i(textureUnitHandle, 0);
        GLES20.glUniformMatrix4fv(mvpHandle, 1, false, mvpMatrix, 0);
        GLES20.glEnableVertexAttribArray(positionHandle);
        GLES20.glEnableVertexAttribArray(texCoordHandle);
        GLES20.glVertexAttribPointer(positionHandle, 3, GLES20.GL_FLOAT, false, 0, vertexBuffer);
        GLES20.glVertexAttribPointer(texCoordHandle, 2, GLES20.GL_FLOAT, false, 0, texBuffer);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(positionHandle);
        GLES20.glDisableVertexAttribArray(texCoordHandle);
        GLES20.glDisable(GLES20.GL_BLEND);
    }

    /** Redraws the text bitmap into the texture only when the text changed. */
    public final void updateTexture(String text) {
        // Skipping unchanged text avoids drawing and uploading a bitmap every frame.
        if (text.equals(lastText)) {
            return;
        }
        lastText = text;
        Bitmap bitmap = Bitmap.createBitmap(256, 128, Bitmap.Config.ARGB_8888);
        // The paint's alignment centres the text at x = 128, with its baseline at y = 80.
        new Canvas(bitmap).drawText(text, 128.0F, 80.0F, paint);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
        // texImage2D has copied the pixels into the texture, so the bitmap can be freed.
        bitmap.recycle();
    }
}
