package app.servicecenter

import android.app.Application
import app.core.ext.getProvider
import com.elvivan.export_module_servicecenter.interfaces.IAigcWriteService
import com.elvivan.export_module_servicecenter.interfaces.ICSTtGySdkService
import com.elvivan.export_module_servicecenter.interfaces.IMobClickAgentService
import com.elvivan.export_module_servicecenter.interfaces.IServiceCenter
import com.elvivan.export_module_servicecenter.interfaces.ISubModuleInitService
import com.elvivan.export_module_servicecenter.interfaces.IUserOperateService
import com.elvivan.export_module_servicecenter.interfaces.IUserPayService

fun getSubModuleInitService(): ISubModuleInitService?{
   // A null lookup gives null, but a non-null object that does not implement the interface throws
   // ClassCastException.
   return getProvider("/subModule/SubModuleInitServiceImpl") as ISubModuleInitService?
}

fun Application.attachSubModules() {
    // Does nothing when the lookup gives null, so callers cannot tell whether sub-modules were
    // attached.
    getSubModuleInitService()?.initModule(this)
}

fun getUserOperateService(): IUserOperateService? {
    return getProvider("/servicecenter/UserOperateServiceImpl") as IUserOperateService?
}

fun getMobClickAgentService(): IMobClickAgentService? {
    return getProvider("/servicecenter/MobClickAgentServiceImpl") as IMobClickAgentService?
}

fun getServiceCenter(): IServiceCenter? {
    return getProvider("/servicecenter/SeviceCenterImpl") as IServiceCenter?
}

fun getTtGySdkService(): ICSTtGySdkService? {
    return getProvider("/ttsdk/TTGYSDKServiceImpl") as ICSTtGySdkService?
}

fun getAigcWriteService(): IAigcWriteService? {
    return getProvider("/aigc/AigcServiceImpl") as IAigcWriteService?
}

fun getUserPayService(): IUserPayService? {
    return getProvider("/servicecenter/UserPayServiceImpl") as IUserPayService?
}

fun Application.initSubModules() {
    // Calls onAppCreate, not the initModule used by attachSubModules, and is likewise a no-op when
    // no service is found.
    getSubModuleInitService()?.onAppCreate(this)
}
