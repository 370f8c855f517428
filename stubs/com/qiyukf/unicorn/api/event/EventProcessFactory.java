// Stand-in for the Qiyu customer-service SDK (not served here): gives the handler of an SDK event code.
package com.qiyukf.unicorn.api.event;

public interface EventProcessFactory {
    UnicornEventBase<?> eventOf(int code);
}
