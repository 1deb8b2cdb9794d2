/*
 * A single no-argument action to run; execute returns nothing.
 */
package playback.receiver;

public interface PlaybackAction {

    void execute();
}
