package appkit;

import android.app.Activity;

import app.servicecenter.ServiceCenterApi;
import app.brivetec.CenterServicesUtils;

/** Runs an action that needs a signed-in user: at once when signed in, else after the sign-in page. */
public class MemberGate {

    public interface LoginCallback {
        void onResult(boolean isLogin);
    }

    public static void checkLogin(Activity activity, LoginCallback callback) {
        if (ServiceCenterApi.isMember()) {
            callback.onResult(true);
            return;
        }
        CenterServicesUtils.INSTANCE.checkLoginWithCallback(activity, null, callback::onResult);
    }
}
