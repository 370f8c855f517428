/*
 * A one-method interface whose injectCouponPopActivity call takes a CouponPopActivity instance.
 */
package injectors;

import com.elvivan.implement_module_scanner.ui.function.document.coupon.CouponPopActivity;

public interface CouponPopActivityInjector {
  void injectCouponPopActivity(CouponPopActivity couponPopActivity);
}
