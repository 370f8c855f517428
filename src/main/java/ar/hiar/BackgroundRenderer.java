/*
 * Paints the camera image over the whole viewport as a textured quad before the scene is drawn.
 * initialize must run first on the GL thread to create the external texture and the program. draw
 * refreshes the quad's texture coordinates from the frame whenever the display geometry changes,
 * then draws with depth testing and depth writes off. prepareFrame turns both back on for whatever
 * is drawn after it. The two coordinate buffers persist between frames, so texture coordinates
 * computed once stay in use until the geometry changes again.
 */
package ar.hiar;

import android.content.Context;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import com.google.ar.core.Coordinates2d;
import com.google.ar.core.Frame;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/** Draws the ARCore camera image as the full-screen background of each frame. */
public class BackgroundRenderer {
    public static final String VERTEX =
            "attribute vec4 a_Position;\n"
                    + "attribute vec2 a_TexCoord;\n"
                    + "varying vec2 v_TexCoord;\n"
                    + "void main() {\n"
                    + "  gl_Position = a_Position;\n"
                    + "  v_TexCoord = a_TexCoord;\n"
                    + "}\n";
    public static final String FRAGMENT =
            "#extension GL_OES_EGL_image_external : require\n"
                    + "precision mediump float;\n"
                    + "uniform samplerExternalOES u_Texture;\n"
                    + "varying vec2 v_TexCoord;\n"
                    + "void main() {\n"
                    + "  gl_FragColor = texture2D(u_Texture, v_TexCoord);\n"
                    + "}\n";
    /**
     * Four corners in normalized device coordinates, in triangle-strip order: bottom-left,
     * bottom-right, top-left, top-right.
     */
    public static final float[] QUAD = {-1.0F, -1.0F, 1.0F, -1.0F, -1.0F, 1.0F, 1.0F, 1.0F};

    public final FloatBuffer quadCoords = allocate(8);
    /**
     * Filled only by draw when the display geometry changes; until then it holds zeros.
     */
    public final FloatBuffer quadTexCoords = allocate(8);
    /**
     * Stays -1 until initialize creates the texture.
     */
    public int textureId = -1;
    public int program;
    public int positionHandle;
    public int texCoordHandle;

    public BackgroundRenderer() {
        quadCoords.put(QUAD).position(0);
    }

    private static FloatBuffer allocate(int floats) {
        // Direct, native-order storage at 4 bytes per float, as the GL calls that take a Buffer
        // expect; 8 floats take 32 bytes.
        return ByteBuffer.allocateDirect(floats * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
    }

    public int getTextureId() {
        return textureId;
    }

    /** Creates the external camera texture and the program; runs on the GL thread. */
    public void initialize(Context context) {
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        textureId = textures[0];
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        // External textures accept only clamp-to-edge wrapping, so both axes are set to it.
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        program = ShaderProgram.buildProgram(VERTEX, FRAGMENT);
        positionHandle = GLES20.glGetAttribLocation(program, "a_Position");
        texCoordHandle = GLES20.glGetAttribLocation(program, "a_TexCoord");
    }

    /** Draws the camera image behind everything, without touching the depth buffer. */
    public void draw(Frame frame) {
        if (frame.hasDisplayGeometryChanged()) {
            quadCoords.position(0);
            quadTexCoords.position(0);
            // Runs before the timestamp check, so a geometry change reported on a frame without an
            // image is still applied.
            frame.transformCoordinates2d(Coordinates2d.OPENGL_NORMALIZED_DEVICE_COORDINATES, quadCoords,
                    Coordinates2d.TEXTURE_NORMALIZED, quadTexCoords);
        }
        // A zero timestamp means no camera image has arrived yet, so nothing is drawn.
        if (frame.getTimestamp() == 0) {
            return;
        }
        // GL reads a client-side Buffer from its current position, so both buffers are rewound to
        // the first vertex.
        quadCoords.position(0);
        quadTexCoords.position(0);
        // With depth test and depth writes off, the background neither hides anything nor is
        // hidden, and later geometry starts from an untouched depth buffer.
        GLES20.glDisable(GLES20.GL_DEPTH_TEST);
        GLES20.glDepthMask(false);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        GLES20.glUseProgram(program);
        GLES20.glVertexAttribPointer(positionHandle, 2, GLES20.GL_FLOAT, false, 0, quadCoords);
        GLES20.glVertexAttribPointer(texCoordHandle, 2, GLES20.GL_FLOAT, false, 0, quadTexCoords);
        GLES20.glEnableVertexAttribArray(positionHandle);
        GLES20.glEnableVertexAttribArray(texCoordHandle);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(positionHandle);
        GLES20.glDisableVertexAttribArray(texCoordHandle);
    }

    /** Restores depth testing for the scene drawn over the background. */
    public void prepareFrame() {
        GLES20.glDepthMask(true);
        GLES20.glEnable(GLES20.GL_DEPTH_TEST);
    }
}
