/*
 * Builds the two shader programs the measuring renderers use: a single-colour line program and a
 * textured one. buildProgram compiles both stages through loadShader, attaches and links them, and
 * returns the program id. Compile and link failures are only logged, so callers receive the id
 * either way. The attribute and uniform names in the sources must match the names callers look up,
 * since a mismatch yields location -1.
 */
package ar.hiar;

import android.opengl.GLES20;

import com.blankj.utilcode.util.LogUtils;

/** Compiles and links the GL programs the measuring renderers draw with. */
public class ShaderProgram {
    /**
     * Positions are multiplied only by u_mvpMatrix, so vertices must arrive in world space with
     * any model transform already applied.
     */
    public static final String LINE_VERTEX =
            "uniform mat4 u_mvpMatrix;\n"
                    + "attribute vec4 v_position;\n"
                    + "void main() {\n"
                    + "  gl_Position = u_mvpMatrix * v_position;\n"
                    + "}\n";
    public static final String COLOR_FRAGMENT =
            "precision mediump float;\n"
                    + "uniform vec4 u_color;\n"
                    + "void main() {\n"
                    + "  gl_FragColor = u_color;\n"
                    + "}\n";
    /**
     * The matrix uniform is named mvpMatrix without a u_ prefix, matching the name MeasureRenderer
     * looks up.
     */
    public static final String TEXTURE_VERTEX =
            "uniform mat4 mvpMatrix;\n"
                    + "attribute vec4 a_Position;\n"
                    + "attribute vec2 a_TexCoord;\n"
                    + "varying vec2 v_TexCoord;\n"
                    + "void main() {\n"
                    + "  gl_Position = mvpMatrix * a_Position;\n"
                    + "  v_TexCoord = a_TexCoord;\n"
                    + "}\n";
    public static final String TEXTURE_FRAGMENT =
            "precision mediump float;\n"
                    + "uniform sampler2D u_TextureUnit;\n"
                    + "varying vec2 v_TexCoord;\n"
                    + "void main() {\n"
                    + "  gl_FragColor = texture2D(u_TextureUnit, v_TexCoord);\n"
                    + "}\n";

    /** The single-colour line program (v_position, u_color, u_mvpMatrix). */
    public static int createProgram() {
        return buildProgram(LINE_VERTEX, COLOR_FRAGMENT);
    }

    /** The textured program (a_Position, a_TexCoord, u_TextureUnit, mvpMatrix). */
    public static int buildTextureProgram() {
        return buildProgram(TEXTURE_VERTEX, TEXTURE_FRAGMENT);
    }

    public static int buildProgram(String vertexCode, String fragmentCode) {
        int program = GLES20.glCreateProgram();
        // Shaders are attached but not deleted here; they stay with the program, and
        // MeasureShape.release finds and deletes them.
        GLES20.glAttachShader(program, loadShader(GLES20.GL_VERTEX_SHADER, vertexCode));
        GLES20.glAttachShader(program, loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentCode));
        GLES20.glLinkProgram(program);
        int[] status = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0);
        if (status[0] == 0) {
            // A failed link still returns the id, and this log is the only sign of it.
            LogUtils.e("program link failed: " + GLES20.glGetProgramInfoLog(program));
        }
        return program;
    }

    public static int loadShader(int type, String code) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, code);
        GLES20.glCompileShader(shader);
        int[] status = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
        if (status[0] == 0) {
            // The failed shader is still returned and attached, so the error also surfaces as a
            // link failure.
            LogUtils.e("shader compile failed: " + GLES20.glGetShaderInfoLog(shader));
        }
        return shader;
    }
}
