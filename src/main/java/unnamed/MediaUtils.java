package unnamed;

import java.util.Locale;

public final class MediaUtils {

    private MediaUtils() {
    }

    /**
     * Minutes and two-digit seconds ("3:05"), with hours in front from one hour on ("1:02:03").
     */
    public static String formatDuration(long milliseconds) {
        // Whole seconds, truncated: 999 ms shows as "0:00".
        long seconds = milliseconds / 1000;
        long hours = seconds / 3600;
        if (hours > 0) {
            // 3723000 ms is 3723 s, which gives "1:02:03".
            return String.format(Locale.US, "%d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }
}
