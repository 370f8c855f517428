// Stand-in for the Qiyu customer-service SDK (not served here): where SDK events go.
package com.qiyukf.unicorn.api.event;

public class SDKEvents {
    public EventProcessFactory eventProcessFactory;
}
