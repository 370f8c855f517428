// Stand-in for the Qiyu customer-service SDK (not served here): SDK options.
package com.qiyukf.unicorn.api;

import com.qiyukf.nimlib.sdk.StatusBarNotificationConfig;
import com.qiyukf.unicorn.api.event.SDKEvents;

public class YSFOptions {
    public StatusBarNotificationConfig statusBarNotificationConfig;
    public UnicornGifImageLoader gifImageLoader;
    public SDKEvents sdkEvents;
}
