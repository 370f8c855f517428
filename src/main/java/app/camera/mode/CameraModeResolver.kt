/*
 * Maps a saved function code and an optional last identify mode to a camera mode code and a
 * capture interval, using only the arguments and the constants on CameraExActivity. Neither method
 * keeps state, so they can be called in any order. For the identify function the interval branch
 * uses the same rule as the mode, so both return 2 when the last mode is one of the four listed
 * and 1 otherwise.
 */
package app.camera.mode

import com.elvivan.implement_module_scanner.ui.function.camera.CameraExActivity

/**
 * 相机模式解析器
 */
object CameraModeResolver {

    /**
     * 解析相机模式
     * @return 识别功能且上次模式命中所列模式时为2，否则为1
     */
    fun resolveCameraMode(savedIdentifyMode: Int, lastIdentifyMode: Int?): Int {
        // A null last mode falls to else, so (IDENTIFY_FUNCTION, null) gives 1.
        return if (savedIdentifyMode == CameraExActivity.IDENTIFY_FUNCTION) {
            when (lastIdentifyMode) {
                CameraExActivity.IDENTIFY_MODE_3,
                CameraExActivity.IDENTIFY_MODE_7,
                CameraExActivity.IDENTIFY_MODE_8,
                CameraExActivity.IDENTIFY_MODE_1 -> 2
                else -> 1
            }
        } else {
            1
        }
    }

    /**
     * 获取拍照间隔
     * 对应标记为真的模式返回30，识别功能按上次模式返回2或1，未列出的模式返回10
     */
    fun getCaptureInterval(
        cameraMode: Int,
        isAlz25_500: Boolean,
        isAlz003_510a: Boolean,
        needRecognize: Boolean,
        smartCountFlag: Boolean,
        lastIdentifyMode: Int?
    ): Int {
        // The first matching constant wins. SCAN_DOCUMENT_FUNCTION gives 30 with isAlz25_500 true
        // and 1 with it false, and any code not listed gives 10.
        return when (cameraMode) {
            CameraExActivity.SCAN_DOCUMENT_FUNCTION -> {
                // 文件扫描
                if (isAlz25_500) 30 else 1
            }
            CameraExActivity.SCAN_WORD_FUNCTION -> {
                // 扫描文字
                if (isAlz003_510a) 30 else 1
            }
            CameraExActivity.SCAN_PDF_FUNCTION -> 1
            CameraExActivity.HOMEWORK_FUNCTION -> {
                if (needRecognize) 30 else 1
            }
            CameraExActivity.SMART_COUNT_FUNCTION -> {
                if (smartCountFlag) 30 else 1
            }
            CameraExActivity.RECOGNIZE_FUNCTION -> 1
            CameraExActivity.LONG_INTERVAL_FUNCTION -> 30
            CameraExActivity.SHORT_INTERVAL_FUNCTION,
            CameraExActivity.PLAIN_INTERVAL_FUNCTION -> 1
            CameraExActivity.IDENTIFY_FUNCTION -> {
                when (lastIdentifyMode) {
                    CameraExActivity.IDENTIFY_MODE_3,
                    CameraExActivity.IDENTIFY_MODE_7,
                    CameraExActivity.IDENTIFY_MODE_8,
                    CameraExActivity.IDENTIFY_MODE_1 -> 2
                    else -> 1
                }
            }
            else -> 10
        }
    }
}
