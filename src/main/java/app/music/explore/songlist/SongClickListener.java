package app.music.explore.songlist;

import com.galromex.inovation_group.music_bolero.data.model.db.Song;

/**
 * Called when the button of a song item is clicked.
 */
public interface SongClickListener {
    /**
     * Receives the song at the clicked holder's position in items.
     */
    void onSongSelected(Song song);
}
