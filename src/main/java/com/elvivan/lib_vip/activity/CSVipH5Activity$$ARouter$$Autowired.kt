/*
 * Copies the launching intent's "webUrl" and "memberId" extras into CSVipH5Activity's matching
 * fields.
 */
package com.elvivan.lib_vip.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CSVipH5Activity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as CSVipH5Activity
    // getString returns the field's current value when the key is absent, and the elvis keeps that
    // value when there are no extras at all.
    substitute.mWebView = substitute.intent.extras?.getString("webUrl", substitute.mWebView) ?: substitute.mWebView
    substitute.mMemberId = substitute.intent.extras?.getString("memberId", substitute.mMemberId) ?: substitute.mMemberId
  }
}
