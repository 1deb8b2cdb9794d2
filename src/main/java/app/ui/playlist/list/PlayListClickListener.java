package app.ui.playlist.list;

/**
 * Implemented by MyPlayListActivity, which opens the info sheet of a clicked play list.
 */
public interface PlayListClickListener {
}
