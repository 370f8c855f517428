/*
 * Resolves cross-module service interfaces by path string through getProvider and casts each
 * result to the interface the caller expects, giving null when nothing is provided. Every accessor
 * looks the service up again on each call, since nothing is cached here. The two init entry points
 * pass the Application to the sub-module init service and do nothing when that service is absent.
 */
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

object ServiceCenterUtil {

fun getSubModuleInitService(): ISubModuleInitService?{
   // The nullable cast lets a null result through as null, but a non-null object of another type
   // throws ClassCastException.
   return getProvider("/subModule/SubModuleInitServiceImpl") as ISubModuleInitService?
}

fun attachSubModules(application: Application) {
    // Because of the safe call, module initialisation is skipped without any error when no init
    // service is found.
    getSubModuleInitService()?.initModule(application)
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

fun initSubModules(application: Application) {
    // This calls initApplication instead of initModule, so callers choose which stage runs; both
    // stages are skipped when the service is missing.
    getSubModuleInitService()?.initApplication(application)
}

// Property forms Kotlin callers use.
val subModuleInitService: ISubModuleInitService? @JvmName("subModuleInitService") get() = getSubModuleInitService()
val userOperateService: IUserOperateService? @JvmName("userOperateService") get() = getUserOperateService()
val mobClickAgentService: IMobClickAgentService? @JvmName("mobClickAgentService") get() = getMobClickAgentService()
val serviceCenter: IServiceCenter? @JvmName("serviceCenter") get() = getServiceCenter()
val ttGySdkService: ICSTtGySdkService? @JvmName("ttGySdkService") get() = getTtGySdkService()
}
