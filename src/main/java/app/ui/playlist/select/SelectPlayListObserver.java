/*
 * Copies each play-list emission into the dialog's playLists in place and redraws the adapter.
 * Null and empty emissions are skipped, so a list that becomes empty keeps showing its previous
 * rows.
 */
package app.ui.playlist.select;

import androidx.lifecycle.Observer;

import java.util.List;

public final class SelectPlayListObserver implements Observer {

    public final SelectPlayListDialog fragment;
    @Override
    public final void onChanged(Object result) {
        List playLists = (List) result;
        if (playLists != null && playLists.size() > 0) {
            fragment.playLists.clear();
            fragment.playLists.addAll(playLists);
            fragment.adapter.notifyDataSetChanged();
        }
    }


    public SelectPlayListObserver(SelectPlayListDialog fragment) {
        this.fragment = fragment;
    }
}
