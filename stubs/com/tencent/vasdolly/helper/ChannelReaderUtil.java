// Stand-in for VasDolly helper (not served here): reads the channel written into the APK's signing block; a package without one has no channel.
package com.tencent.vasdolly.helper;

import android.content.Context;

public final class ChannelReaderUtil {
    private ChannelReaderUtil() {
    }

    /** The channel of the installed APK, or null when none was written (as for every build here). */
    public static String getChannel(Context context) {
        return null;
    }
}
