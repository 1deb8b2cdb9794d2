/*
 * Copies each non-null play-list emission into the activity's playLists in place and redraws every
 * row through the activity's adapter. An empty emission is still applied, so it clears the shown
 * rows, unlike the select dialog's observer.
 */
package app.ui.playlist.list;

import com.galromex.inovation_group.music_bolero.views.ui.playList.list.MyPlayListActivity;

import androidx.lifecycle.Observer;

import java.util.List;

public final class PlayListObserver implements Observer {

    public final MyPlayListActivity activity;
    @Override
    public final void onChanged(Object result) {
        List playLists = (List) result;
        if (playLists != null) {
            activity.playLists.clear();
            activity.playLists.addAll(playLists);
            activity.adapter.notifyDataSetChanged();
        }
    }

    public PlayListObserver(MyPlayListActivity activity) {
        this.activity = activity;
    }
}
