/*
 * Shows an OCR result image with each recognized line drawn on it, and keeps line selection in
 * step with a rich-text editor below the image. The router injects the image path and the result
 * bean. onCreate decodes the image once. Each redraw copies that source bitmap, fills and outlines
 * every line's four-corner box, and swaps the copy into the zoomable view without losing the
 * user's zoom. Taps on the image toggle a line's isSelect flag and tell the editor; the editor
 * reports which line has focus through pendingKeyword. Saving asks the editor for JSON, posts it
 * as an event and closes the screen.
 */
package com.elvivan.implement_module_scanner.ui.function.camera.fragment.ocr.result

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Region
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.LinearLayout
import app.core.ext.getContextDimensionPixelSize
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import android.os.SystemClock
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.elvivan.implement_module_scanner.bean.Line
import com.elvivan.implement_module_scanner.bean.OcrResultBean
import com.elvivan.implement_module_scanner.bean.RegionX
import com.elvivan.implement_module_scanner.bean.RichBean
import com.elvivan.implement_module_scanner.databinding.ActivityDetailEditorBinding
import com.elvivan.implement_module_scanner.widget.RichEditor
import me.charity.core.R
import me.charity.core.base.activity.BaseBindingActivity
import ads.event.AdEvent
import util.TouchUtils
import app.brivetec.LogHelper
import org.apache.commons.text.StringEscapeUtils

@Route(path = "/scanner/OcrDetailEditorActivity")
class OcrDetailEditorActivity : BaseBindingActivity<ActivityDetailEditorBinding>() {

    /**
     * Kept as a plain public field so the router's injector can assign it from the "bean" extra
     * before onCreate reads it.
     */
    @JvmField
    @Autowired(name = "bean")
    var mOcrResultBean: OcrResultBean? = null

    @JvmField
    @Autowired(name = "path")
    var mPath : String? = null

    /**
     * Holds the lines of only the first region block. Tap hit-testing, drawing and the editor
     * payload all share these objects, and isSelect is changed on them in place.
     */
    private var regions : List<RegionX>? = null
    /**
     * The untouched decoded image. Every redraw starts from a fresh copy of it, so earlier
     * highlights never pile up.
     */
    private var imageBitmap: Bitmap? = null
    private var imageWidth = 0
    private var imageHeight = 0

    /**
     * Holds the boundingBox string of the line the editor last reported as focused.
     * drawHighlightedBoxes matches it against line.boundingBox by string equality; null means no
     * focus highlight.
     */
    private var pendingKeyword: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar
            .with(this)
            .statusBarDarkFont(true)
            .keyboardEnable(true)
            .setOnKeyboardListener{ getKeyboardHeight, _ ->
                LogUtils.d("当前软键盘我查看下", getKeyboardHeight)
                // While the keyboard is up the image area shrinks to 200dp. On hide it goes back
                // to 300dp, and any focus highlight is cleared with a redraw.
                if (getKeyboardHeight) {
                    val params = mBinding.ocrScrollview.layoutParams as LinearLayout.LayoutParams
                    params.height = getContextDimensionPixelSize(R.dimen.dp_200)
                    mBinding.ocrScrollview.layoutParams = params
                } else {
                    val params = mBinding.ocrScrollview.layoutParams as LinearLayout.LayoutParams
                    params.height = getContextDimensionPixelSize(R.dimen.dp_300)
                    mBinding.ocrScrollview.layoutParams = params
                    pendingKeyword?.let {
                        LogUtils.d("查看几个进入这里","1111",it)
                        pendingKeyword = null
                        drawHighlightedBoxes()
                    }
                    mBinding.richEditor.hideKeyboard()
                }
            }
            .init()

        setBaseTitleName("逐行校对")
        getBaseTitleBar()?.setRightTitle("保存")
        getBaseTitleBar()?.setRightTitleColor(com.elvivan.implement_module_scanner.R.color.c_4394ED)
        // Throws if the bean, its region list or its first entry is missing.
        regions = mOcrResultBean?.region!![0].regions
        // 加载图片
        imageBitmap = BitmapFactory.decodeFile(mPath)
        // decodeFile gives null for an unreadable path, so this line then throws.
        imageWidth = imageBitmap!!.width
        imageHeight = imageBitmap!!.height
        //设置最大缩放
        mBinding.ocrImage.maximumScale = 2f
        // Listeners are set before the first draw, and the editor receives the data only after the
        // image is ready.
        intListener()
        drawHighlightedBoxes()
        pushRichBeanToEditor()
    }

    private fun intListener() {
        // 监听图片的点击事件
        mBinding.ocrImage.setOnPhotoTapListener { view, x, y ->
            selectLineAtPoint(view, x, y)
        }
        // The check waits 250 ms so keyboard visibility has settled. It redraws only when the
        // reported id changes while the keyboard is visible.
        mBinding.richEditor.setCallbackIdListener { id ->
            LogUtils.d("当前没有东西吗","====",id,KeyboardUtils.isSoftInputVisible(this))
            mBinding.richEditor.postDelayed({
                if (!pendingKeyword.equals(id) && KeyboardUtils.isSoftInputVisible(this)) {
                    pendingKeyword = id
                    drawHighlightedBoxes()
                }
            },250)

        }
        // This receives the result of getJson from onRightClick. The parsed regions are posted
        // with code "20", and the screen closes 1.5 s later.
        mBinding.richEditor.setCallbackJsonListener { json ->
            val changeFaceSuccessBean : List<RegionX>? = GsonUtils.fromJson(json, object : TypeToken<List<RegionX>>(){}.type)
            postEventBus(AdEvent("20",changeFaceSuccessBean))
            mBinding.richEditor.postDelayed({
                LogHelper.logMessage("保存成功")
                finish()
            },1500)
        }

        mBinding.richEditor.setImageClickListener(object :RichEditor.OnImageClickListener{
            override fun onImageClick(url: String?) {
            }

            override fun onEditorClick() {
                mBinding.richEditor.hideKeyboard()
            }

        })
    }

    // 优化显示大小
    private fun fitImageToView() {
        // Works in integer pixels. screenY is the width the image would have at the view's full
        // height. Example: view height 1000 and a 2000x4000 image give 500; on a 1080-wide screen
        // the scale is 2.16.
        val viewWidth = mBinding.ocrImage.getMeasuredWidth()
        val viewHeight = mBinding.ocrImage.getMeasuredHeight()

        val screenX = ScreenUtils.getScreenWidth()
        val screenY = viewHeight * imageWidth / imageHeight
        // 计算缩放比例，以适应 ImageView

        val scale = screenX.toFloat()/screenY
        LogUtils.d("看看这些东西",screenX,screenY,scale)
        mBinding.ocrImage.setScale(scale)
        mBinding.ocrImage.maximumScale = scale + 1.0f // 允许进一步放大
        mBinding.ocrImage.scrollTo(0, 0) // 可根据需要调整左上角定位
    }

    /**
     * PhotoView reports x and y as fractions of the drawable, so multiplying by the bitmap size
     * gives pixel coordinates in the same space as the bounding boxes. Example: x = 0.25 on a
     * 2000-wide bitmap gives 500. Only the first line containing the point is toggled.
     */
    private fun selectLineAtPoint(view:ImageView,x:Float,y:Float) {
        val bitmap = (view.drawable as BitmapDrawable).bitmap
        // 获取图片尺寸
        val imageWidth = bitmap.width
        val imageHeight = bitmap.height

        val imageX = (x*imageWidth).toInt()
        val imageY = (y*imageHeight).toInt()

        // 检查点击位置是否在识别框内
        regions?.forEach { region->
            region.lines?.forEach { line ->
                val points = line.boundingBox?.split(",") ?: return@forEach
                // A box is "x1,y1,...,x4,y4"; lines with fewer than eight values are skipped, not
                // treated as misses.
                if (points.size < 8) return@forEach
                val rectF = RectF()
                val path = Path().apply {
                    moveTo(points[0].toFloat(), points[1].toFloat())
                    lineTo(points[2].toFloat(), points[3].toFloat())
                    lineTo(points[4].toFloat(), points[5].toFloat())
                    lineTo(points[6].toFloat(), points[7].toFloat())
                    close()
                }
                path.computeBounds(rectF, true)

                val region = Region()
                // Region.setPath needs a clip region, so the quadrilateral is clipped to its own
                // bounds truncated to ints.
                region.setPath(path, Region(rectF.left.toInt(), rectF.top.toInt(), rectF.right.toInt(), rectF.bottom.toInt()))

                if (region.contains(imageX, imageY)) {
                    // The flag sent to the editor is always the opposite of the new isSelect
                    // value.
                    if (line.isSelect == 0){
                        line.isSelect = 1
                        mBinding.richEditor.updateLineSelect(line.boundingBox,0)
                    }else{
                        line.isSelect = 0
                        mBinding.richEditor.updateLineSelect(line.boundingBox,1)
                    }
                    LogUtils.d("查看几个进入这里","3333",pendingKeyword)
                    drawHighlightedBoxes()
                    SystemClock.sleep(50L)
                    return
                }
            }
        }
    }

    /**
     * A press outside the focused view closes the editor's keyboard. The event is still passed on,
     * so the tap keeps working.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            // 获取当前焦点View
            val v = currentFocus
            if (TouchUtils.isTouchOutside( v, ev )) {
                if (v is RichEditor) {
                    v.hideKeyboard()
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * The first back press only dismisses the keyboard; the screen closes on a later press.
     */
    override fun onBackPressed() {
        if (KeyboardUtils.isSoftInputVisible(this)){
            mBinding.richEditor.hideKeyboard()
        }else{
            super.onBackPressed()
        }
    }

    override fun onRightClick(titleBar: TitleBar?) {
        showLoadingView("请稍后")
        // The JSON comes back asynchronously through the listener set in intListener, which also
        // ends the loading view by finishing.
        mBinding.richEditor.getJson()
    }

    private fun pushRichBeanToEditor(){
        // The serialized regions are escaped with JavaScript string rules before being handed to
        // the editor.
        var data = GsonUtils.toJson(RichBean(1,regions))
        data = StringEscapeUtils.escapeEcmaScript(data)
        mBinding.richEditor.setDatas(data)
    }

    private fun drawHighlightedBoxes() {
        // 创建一个新的Bitmap，作为在原图上绘制的画布
        val editableBitmap = Bitmap.createBitmap(
            imageBitmap!!.width, imageBitmap!!.height, Bitmap.Config.RGB_565
        )
        val canvas = Canvas(editableBitmap)
        canvas.drawBitmap(imageBitmap!!, 0f, 0f, null)
        // 遍历所有区域和行，绘制每个识别框
        regions?.forEach { region ->
            region.lines?.forEach { line ->
                val xYlist = line.boundingBox?.split(",")
                xYlist?.let {
                    if (it.size >= 8) {
                        val path = Path().apply {
                            moveTo(it[0].toFloat(), it[1].toFloat())
                            lineTo(it[2].toFloat(), it[3].toFloat())
                            lineTo(it[4].toFloat(), it[5].toFloat())
                            lineTo(it[6].toFloat(), it[7].toFloat())
                            close()
                        }
                        LogUtils.d("看看当前的东西",line.isSelect)
                        // Only lines with isSelect 0 get a translucent fill. The focused line gets
                        // a second, differently colored fill on top of the first.
                        if (line.isSelect == 0){
                            // 填充四边形区域
                            val paint = Paint().apply {
                                color = ColorUtils.getColor(com.elvivan.implement_module_scanner.R.color.c_3799ff_63)
                            }
                            canvas.drawPath(path, paint)

                            if (pendingKeyword != null && pendingKeyword.equals(line.boundingBox)){
                                paint.color = ColorUtils.getColor(com.elvivan.implement_module_scanner.R.color.c_1FE9CA_63)
                                canvas.drawPath(path, paint)
                                // After 500 ms, zoom resets to 1 and the view scrolls to the line.
                                // imgX maps bitmap pixels to screen width: a 1080 screen over a
                                // 2160 bitmap gives 0.5. With a third-corner y of 1000, maxY is
                                // 500; if 200dp is 600px, the scroll goes to the second corner's y
                                // times 0.5. A maxY of 900 would scroll to 300.
                                mBinding.ocrScrollview.postDelayed({
                                    mBinding.ocrImage.setScale(1f)
                                    // 获取指定边界的Y
                                    val boundingBoxState = it[5].toFloat()
                                    val screenX = ScreenUtils.getScreenWidth().toFloat()
                                    val imgX = screenX/imageBitmap!!.width
                                    val maxY = boundingBoxState * imgX
                                    val keyboardHeight = getContextDimensionPixelSize(R.dimen.dp_200)
                                    if (maxY > keyboardHeight){
                                        mBinding.ocrScrollview.smoothScrollTo(0, (maxY - keyboardHeight).toInt())
                                    }else{
                                        val secondCornerY = it[3].toFloat()
                                        val indentY = secondCornerY * imgX
                                        mBinding.ocrScrollview.smoothScrollTo(0, indentY.toInt())
                                    }

                                },500)

                            }
                        }
                        LogUtils.d("当前没有东西吗","2222",line.words,line.boundingBox,pendingKeyword!=null,pendingKeyword.equals(line.boundingBox))
                        // 描边识别框
                        val paint = Paint().apply {
                            // Every parsable line gets this outline, whatever its selection state.
                            color = ColorUtils.getColor(com.elvivan.module.res.R.color.c_3799FF_res)
                            strokeWidth = getContextDimensionPixelSize(R.dimen.dp_1).toFloat()
                            style = Paint.Style.STROKE
                        }
                        canvas.drawPath(path, paint)
                    }
                }
            }
        }
        // 更新ImageView显示的Bitmap
        val matrix = Matrix()
        // setImageBitmap resets PhotoView's user zoom and pan, so that matrix is read here first.
        mBinding.ocrImage.attacher.getSuppMatrix(matrix)

        mBinding.ocrImage.setImageBitmap(editableBitmap)
        // 设置PhotoView的矩阵为之前的缩放矩阵，这样在绘制后不会丢失原来的缩放
        mBinding.ocrImage.setDisplayMatrix(matrix)    }
}
