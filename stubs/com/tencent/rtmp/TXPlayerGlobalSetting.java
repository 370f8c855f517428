// Stand-in for the Tencent video player SDK (not served here): the player's cache settings (kept, nothing is cached).
package com.tencent.rtmp;

public class TXPlayerGlobalSetting {
    private static String cacheFolderPath;
    private static int maxCacheSize;

    public static void setCacheFolderPath(String path) {
        cacheFolderPath = path;
    }

    public static void setMaxCacheSize(int sizeMb) {
        maxCacheSize = sizeMb;
    }
}
