package app.transformer

/**
 * 过渡动画类型
 */
enum class TransformerType {
    /**
     * Declaration order fixes ordinal(), so reordering shifts those values.
     */
    TRANSFORMER_3D,      // 3D过渡
    TRANSFORMER_ALPHA_SCALE   // 透明度缩放过渡
}
