// Stand-in for the Qiyu customer-service SDK (not served here): what a notification's extra carries.
package com.qiyukf.nimlib.sdk.msg.constant;

public enum NotificationExtraTypeEnum {
    MESSAGE, JSON_ARR_STR
}
