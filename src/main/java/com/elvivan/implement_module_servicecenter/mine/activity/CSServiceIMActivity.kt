/*
 * Shows an online customer service chat screen. Routing injects an optional service group, then
 * onCreate blocks screenshots unless either recording switch is on, sets up the immersive status
 * bar and title, and mounts a chat fragment for that group. If the chat fragment cannot be
 * created, the user sees a toast and the screen closes.
 */
package com.elvivan.implement_module_servicecenter.mine.activity

import android.os.Bundle
import android.view.WindowManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.implement_module_servicecenter.R
import com.elvivan.implement_module_servicecenter.databinding.CsActivityServiceImBinding
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.Unicorn
import com.qiyukf.unicorn.ui.fragment.ServiceMessageFragment
import app.imageloader.SwitchConfigManager
import me.charity.core.base.activity.BaseBindingActivity
import toast.ToastUtils2

@Route( path = "/servicecenter/mine/ServiceIMActivity" )
class CSServiceIMActivity : BaseBindingActivity<CsActivityServiceImBinding>(){

    private var serviceFragment: ServiceMessageFragment? = null;
    @Autowired( name = "serviceGroup" )
    @JvmField
    var mServiceGroup : String?=null

    fun initServiceFragment(){
        // The group text must be numeric, because the next step parses it to a Long.
        val sourceInfo = ConsultSource(null,"联系客服",null)
        // Without a group from the intent, fall back to the fixed default group
        sourceInfo.groupTmpId = if(mServiceGroup.isNullOrEmpty())483193481L else mServiceGroup!!.toLong()
        serviceFragment = Unicorn.newServiceFragment("在线客服", sourceInfo, null);
        if(serviceFragment!=null){
            val tran = supportFragmentManager.beginTransaction();
            try{
                tran.replace(R.id.fragment_container_view,serviceFragment!!);
                // This commit still goes through after the activity state is saved, but the
                // fragment change can then be lost on restore.
                tran.commitAllowingStateLoss();
            }catch (e : Exception){
                e.printStackTrace()
            }
        }else{
            ToastUtils2.show("暂时无法联系客服");
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if(!SwitchConfigManager.isScreenRecordingOn&&!SwitchConfigManager.isKolScreenRecordingOn) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        // keyboardEnable makes the layout move up with the soft keyboard so the chat input stays
        // visible.
        ImmersionBar.with(this,false).keyboardEnable(true).init()
        setBaseTitleName("在线客服")
        initServiceFragment()
    }
}
