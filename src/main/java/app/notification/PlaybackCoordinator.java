/*
 * Process-wide slot for the playback notification that the player updates on play, stop and song
 * change; it stays null until assigned.
 */
package app.notification;

/**
 * Singleton holding the current {@link PlaybackNotification}.
 */
public class PlaybackCoordinator {

    public static class CoordinatorHolder {
        public static PlaybackCoordinator instance = new PlaybackCoordinator();

        private CoordinatorHolder() {
        }
    }

    public PlaybackNotification notification;

    private PlaybackCoordinator() {
    }


}
