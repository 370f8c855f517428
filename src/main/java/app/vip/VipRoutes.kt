/*
 * Lists the route paths for the VIP screens, five activities and one fragment, each starting with
 * /vip/.
 */
package app.vip

object VipRoutes {
    const val vipCenter = "/vip/VipCenterActivity"

    const val splashVipCenter = "/vip/SplashVipCenterActivity"
    const val experienceVip = "/vip/ExperienceVipActivity"
    const val csVipCenterEx = "/vip/CSVIPCenterExActivity"
    const val csVipH5 = "/vip/CSVipH5Activity"
    const val csVipCenterFragment = "/vip/CSVipCenterFragment"
}
