/*
 * Hosts an AR measuring screen that picks Huawei AR Engine or ARCore, loads one measuring fragment
 * for the requested type and passes toolbar clicks to it through IARAction. onCreate calls
 * initView, which disables the photo button, registers the click listeners, calls switchFragment
 * (this first probes AR support and sets mode), then shows the start tip and loads the guide
 * animation. The public show, hide and update methods set the distance, result and tip views from
 * the value each is given. The guide video opens automatically only while a ScanSettings flag is
 * set, and again whenever help is tapped.
 */
package com.elvivan.ar.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import aspect.annotation.ClickTrace
import com.lxj.xpopup.interfaces.SimpleCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.ar.core.Session
import com.google.ar.core.exceptions.UnavailableApkTooOldException
import com.google.ar.core.exceptions.UnavailableArcoreNotInstalledException
import com.google.ar.core.exceptions.UnavailableDeviceNotCompatibleException
import com.google.ar.core.exceptions.UnavailableSdkTooOldException
import com.huawei.hiar.AREnginesApk
import com.elvivan.ar.R
import com.elvivan.ar.arcore.fragment.ArCoreFragment
import com.elvivan.ar.databinding.ActivityArBinding
import com.elvivan.ar.dialog.GuideStepTwoXpopup
import com.elvivan.ar.dialog.GuideStepVideoXpopup
import com.elvivan.ar.huwei.fragment.HuaweiDistanceArFragment
import com.elvivan.implement_module_scanner.widget.dialog.SmartMsgXPopup
import com.lxj.xpopup.core.BasePopupView
import dagger.hilt.android.AndroidEntryPoint
import com.lxj.xpopup.XPopup
import listener.IARAction
import com.bumptech.glide.Glide
import app.animation.ScanSettings

/**
 * 计算界面，AR
 */
@AndroidEntryPoint
@Route(path = "/ar/activity/ARActivity")
class ARActivity : Hilt_ARActivity<ActivityArBinding>(), View.OnClickListener {

    /**
     * The TIP_STEP values select the prompt in updateTipText, and the TYPE values are the
     * measuring kinds that switchFragment passes to the fragment.
     */
    companion object {
        const val TYPE_DISTANCE = 1
        const val TYPE_AREA = 2
        const val TIP_STEP_START = 1
        const val TIP_STEP_END = 2
        const val TIP_STEP_WARNING = 3

        /**
         * mode stays MODE_NONE until checkArAvailable finds a backend, and switchFragment uses it
         * to choose the fragment class.
         */
        private const val MODE_NONE = 0
        private const val MODE_ARCORE = 1
        private const val MODE_HUAWEI = 2
    }

    /**
     * Besides choosing the fragment's measuring kind, this value picks the prompt updateTipText
     * shows for TIP_STEP_END.
     */
    @Autowired(name = "type")
    @JvmField
    var type: Int = TYPE_DISTANCE

    private var mFragmentManager: FragmentManager? = null

    /**
     * Holds the one measuring fragment; onClick casts it to IARAction, so any fragment stored here
     * must implement that interface.
     */
    private var currentFragment: Fragment? = null
    private var currentType = 0

    private var guideStepTwoPopup: GuideStepTwoXpopup? = null

    private var guideVideoPopup: GuideStepVideoXpopup? = null


    /**
     * 当前AR模式
     */
    private var mode = MODE_NONE

    override fun isCreateBaseTitleBar(): Boolean {
        return false
    }

    fun initView() {
        setTakePhotoEnabled(false)//一开始不能拍照
        addOnClickListener(
            mBinding.addPoint,
            mBinding.removeAllText,
            mBinding.rollback,
            mBinding.takePhoto,
            mBinding.finish,
            mBinding.help
        )
        // switchFragment may call finish() when no AR backend is found, but the tip text and
        // animation below are still set up in that case.
        switchFragment(type)
        updateTipText(TIP_STEP_START)
        Glide.with(this).load(com.elvivan.module.res.R.mipmap.ar_ic_animation)
            .into(mBinding.lottieLayer)
    }

    fun hideDistance() {
        mBinding.huaweiCenterText.visibility = View.GONE
    }

    /**
     * The input is in metres, and values below one are shown in centimetres: 0.456 is shown as
     * "45.60cm", while 1.5 is shown as "1.50m".
     */
    fun showDistance(distance: Double) {
        mBinding.huaweiCenterText.visibility = View.VISIBLE
        if (distance < 1) {
            mBinding.huaweiCenterText.text = String.format("%.2fcm", distance * 100)
        } else {
            mBinding.huaweiCenterText.text = String.format("%.2fm", distance)
        }
    }


    fun updateTipText(step: Int) {
        mBinding.tishiLayout.visibility = View.VISIBLE
        // Only the end step depends on type; any unknown step falls through to the start prompt.
        val tipText = when (step) {
            TIP_STEP_END -> {
                when (type) {
                    TYPE_DISTANCE -> {
                        "添加终点"
                    }

                    TYPE_AREA -> {
                        "请继续添加点并闭合"
                    }

                    else -> {
                        "添加起点"
                    }
                }
            }

            TIP_STEP_WARNING -> {
                "测量结果可能存在误差，仅供参考"
            }

            else -> {
                "添加起点"
            }

        }
        mBinding.descText.text = tipText
    }

    /**
     * The icon swaps with the enabled state, so the button looks active only when tapping it does
     * something.
     */
    fun setTakePhotoEnabled(enabled: Boolean) {
        mBinding.takePhoto.isEnabled = enabled
        mBinding.takePhoto.setImageResource(if (enabled) com.elvivan.module.res.R.mipmap.ar_ic_take_photo_light else com.elvivan.module.res.R.mipmap.ar_ic_take_photo)
    }

    fun showGuideViews() {
        if (mBinding == null) {
            return
        }
        mBinding.lottieLayer.visibility = View.VISIBLE
        mBinding.lottieDesc.visibility = View.VISIBLE
    }

    fun hideGuideViews() {
        if (mBinding == null) {
            return
        }
        mBinding.lottieLayer.visibility = View.GONE
        mBinding.lottieDesc.visibility = View.GONE

    }

    @ClickTrace
    override fun onClick(view: View) {
        when (view.id) {
            R.id.finish -> {
                finish()
            }

            R.id.add_point -> {
                // Each action is forwarded only once a fragment exists; the cast throws if that
                // fragment does not implement IARAction.
                if (currentFragment != null) {
                    (currentFragment as IARAction).addPoint()
                }
            }

            R.id.rollback -> {
                if (currentFragment != null) {
                    (currentFragment as IARAction).rollback()
                }
            }

            R.id.removeAll -> {
                if (currentFragment != null) {
                    (currentFragment as IARAction).removeAll()
                }
            }

            R.id.take_photo -> {
                if (currentFragment != null) {
                    (currentFragment as IARAction).takePhoto()
                }
            }

            R.id.help -> {
                playDemoVideo()
            }
        }
    }

    /**
     * Same unit rule as showDistance: 0.3 is shown as "30.00cm".
     */
    fun showLengthResult(length: Double) {
        mBinding.titleText.visibility = View.VISIBLE
        if (length < 1) {
            mBinding.titleText.text = String.format("测量出的长度为%.2fcm", length * 100)
        } else {
            mBinding.titleText.text = String.format("测量出的长度为%.2fm", length)
        }
    }

    /**
     * Input is square metres, and below one it is multiplied by 10000 for cm², so 0.25 is shown as
     * "2500.00cm²".
     */
    fun showAreaResult(area: Double) {
        mBinding.titleText.visibility = View.VISIBLE
        if (area < 1) {
            mBinding.titleText.text = String.format("测量出的面积为%.2fcm²", area * 10000)
        } else {
            mBinding.titleText.text = String.format("测量出的面积为%.2fm²", area)
        }
    }

    fun hideTipView() {
        mBinding.titleText.visibility = View.GONE
    }

    /**
     * 显示视频引导
     */
    private fun showVideoGuide(videoUrl: String) {
        // The popup is built once and reused; its video is set in onCreated, after XPopup has
        // created the popup view.
        if (guideVideoPopup == null) {
            guideVideoPopup = GuideStepVideoXpopup(this)
        }
        XPopup.Builder(this).navigationBarColor(Color.parseColor("#000000"))
            .dismissOnTouchOutside(true).hasShadowBg(true)
            .setPopupCallback(object : SimpleCallback() {
                override fun onCreated(popupView: BasePopupView) {
                    super.onCreated(popupView)
                    guideVideoPopup!!.setVideoData(videoUrl)
                }
            }).asCustom(guideVideoPopup).show()
    }


    private fun checkArAvailable(): Boolean {
        LogUtils.d("看看当前什么情况撒", "0000")
        // Huawei AR Engine is checked first; when its APK is ready, ARCore is not probed at all
        // and mode becomes MODE_HUAWEI.
        if (AREnginesApk.isAREngineApkReady(applicationContext)) {
            LogUtils.d("看看当前什么情况撒", "1111")
            mode = MODE_HUAWEI
            return true
        }
        try {
            // Opening and closing a Session only tests whether ARCore can start; each of the four
            // caught exceptions shows a toast and returns false, and other exceptions are not
            // caught here.
            Session(this).close()
        } catch (e: UnavailableArcoreNotInstalledException) {
            e.printStackTrace()
            ToastUtils.showShort("设备不支持AR")
            return false
        } catch (e: UnavailableApkTooOldException) {
            e.printStackTrace()
            ToastUtils.showShort("设备不支持AR")
            return false
        } catch (e: UnavailableSdkTooOldException) {
            e.printStackTrace()
            ToastUtils.showShort("设备不支持AR")
            return false
        } catch (e: UnavailableDeviceNotCompatibleException) {
            e.printStackTrace()
            ToastUtils.showShort("设备不支持AR")
            return false
        }
        LogUtils.d("看看当前什么情况撒", "2222")
        mode = MODE_ARCORE
        return true
    }

    /**
     * 切换Fragment
     */
    private fun switchFragment(measureType: Int) {
        // With no usable backend the screen closes before any fragment transaction starts.
        if (!checkArAvailable()) {
            finish()
            return
        }
        if (mFragmentManager == null){
            mFragmentManager = supportFragmentManager
        }

        val transaction = mFragmentManager!!.beginTransaction()

        // Hides the existing fragment before it is added and shown again in the same transaction.
        if (currentFragment != null) {
            transaction.hide(currentFragment!!)
        }

        // A fragment is built only on the first call; later calls reuse it, so measureType and
        // mode only take effect then.
        if (currentFragment == null) {
            // The measuring type is handed to the fragment constructor.
            when (mode) {
                MODE_ARCORE -> {
                    currentFragment = ArCoreFragment(measureType)
                }

                MODE_HUAWEI -> {
                    currentFragment = HuaweiDistanceArFragment(measureType)
                }
            }
        }
        // Reached only when mode matches neither backend; the dialog's confirm button then closes
        // the activity.
        if (currentFragment == null) {
            showUnsupportedDialog()
            return
        }
        transaction.add(R.id.framelayout, currentFragment!!)
        transaction.show(currentFragment!!)
        // commitAllowingStateLoss lets the commit go through even after the activity state is
        // saved, at the cost that the change may be lost if that state is restored.
        transaction.commitAllowingStateLoss()
        currentType = measureType
    }

    private fun showUnsupportedDialog() {
        val msgXPopup = SmartMsgXPopup(this)
        msgXPopup.setAllContent("错误", "当前设备不支持AR", "", "确认")
        msgXPopup.setCancelShow(false)
        msgXPopup.setOnMessageClickListener {
            finish()
        }

        // Touching outside does not dismiss, so the user has to press confirm, which finishes the
        // activity.
        XPopup.Builder(this).navigationBarColor(Color.parseColor("#000000"))
            .hasShadowBg(false)
            .dismissOnTouchOutside(false).asCustom(msgXPopup).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        // The flag is cleared inside playDemoVideo, so this automatic playback happens only while
        // it is still true.
        if (ScanSettings.isFirstShowVideoXPopup) {
            playDemoVideo()
        }
    }

    private fun playDemoVideo() {
        // Clearing the flag before showing keeps later launches from auto-playing, while the help
        // button can still open the video at any time.
        ScanSettings.isFirstShowVideoXPopup = false
        showVideoGuide("https://media.example/video/ar_guide.mp4")
    }


}
