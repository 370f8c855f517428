// Stand-in for the Qiyu customer-service SDK (not served here): the app's GIF loader for chat pictures; the stand-in shows none, so it calls nothing on it.
package com.qiyukf.unicorn.api;

public interface UnicornGifImageLoader {
}
