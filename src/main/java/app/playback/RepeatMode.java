/*
 * Lists three repeat modes, each carrying an int code that fromValue maps back to the mode.
 */
package app.playback;

public enum  RepeatMode {
    LOOP(0), SHUFFLE(1), SINGLE(2);

    public int value;

    RepeatMode(int value) {
        this.value = value;
    }

    public static RepeatMode fromValue(int v) {
        switch (v) {
            case 0:
                return LOOP;
            case 1:
                return SHUFFLE;
            case 2:
                return SINGLE;
            // Any code outside 0 to 2, such as -1 or 5, falls back to LOOP.
            default:
                return LOOP;
        }
    }
}
