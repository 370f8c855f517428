// Stand-in for the Qiyu customer-service SDK (not served here): how an event handler answers the SDK.
package com.qiyukf.unicorn.api.event;

public interface EventCallback<T> {
    void onProcessEventSuccess(T entry);

    void onNotPorcessEvent();

    void onInterceptEvent();
}
