package app.ads;

import java.util.Locale;

/**
 * Turns a song's play time ("mm:ss") into milliseconds and milliseconds back into "mm:ss".
 */
public class DurationFormat {

    /**
     * "mm:ss" (or "h:mm:ss") to milliseconds. A null, empty or unreadable time gives 0.
     */
    public static long parseDuration(String time) {
        if (time == null || time.trim().isEmpty()) return 0;
        long seconds = 0;
        try {
            for (String part : time.trim().split(":")) {
                seconds = seconds * 60 + Long.parseLong(part.trim());
            }
        } catch (NumberFormatException e) {
            return 0;
        }
        return seconds * 1000;
    }

    /**
     * Milliseconds to "mm:ss", e.g. 75000 gives "01:15" and 0 gives "00:00".
     */
    public static String formatDuration(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    private DurationFormat() {
    }
}
