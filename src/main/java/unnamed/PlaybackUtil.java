package unnamed;

import android.content.Context;

import com.google.android.exoplayer2.util.Util;

public final class PlaybackUtil {

    private PlaybackUtil() {
    }

    public static String userAgent(Context context, String applicationName) {
        return Util.getUserAgent(context, applicationName);
    }
}
