package com.elvivan.implement_module_scanner.ui.function.document.coupon

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Fills the @Autowired fields of CouponPopActivity from its intent; an absent extra keeps the
 * field's default.
 */
class `CouponPopActivity$$ARouter$$Autowired` : ISyringe {
  override fun inject(target: Any?) {
    val substitute = target as CouponPopActivity
    substitute.index = substitute.intent.getIntExtra("index", substitute.index)
    substitute.orderFrom = substitute.intent.getIntExtra("orderFrom", substitute.orderFrom)
  }
}
