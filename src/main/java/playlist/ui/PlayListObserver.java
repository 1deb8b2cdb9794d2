/*
 * Observer that copies each non-null song list into the activity's songs and then notifies its
 * adapter. A null emission is ignored, so both the list and the adapter stay as they were.
 */
package playlist.ui;

import androidx.lifecycle.Observer;

import com.galromex.inovation_group.music_bolero.views.ui.playList.PlayListActivity;

import java.util.List;

public final class PlayListObserver implements Observer {
    public final PlayListActivity activity;

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        if (list != null) {
            this.activity.songs.clear();
            this.activity.songs.addAll(list);
            // The adapter is told only after the copy, so it redraws from the filled list.
            this.activity.adapter.notifyDataSetChanged();
        }
    }

    public PlayListObserver(PlayListActivity activity) {
        this.activity = activity;
    }
}
