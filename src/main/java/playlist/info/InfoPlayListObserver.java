/*
 * LiveData observer that mirrors each non-null song list into the bottom sheet's songs by clearing
 * and refilling the same list. A null emission leaves the previous songs untouched.
 */
package playlist.info;

import androidx.lifecycle.Observer;

import java.util.List;

public final class InfoPlayListObserver implements Observer {
    public final InfoPlayListBottomSheet bottomSheet;

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        if (list != null) {
            this.bottomSheet.songs.clear();
            this.bottomSheet.songs.addAll(list);
        }
    }

    public InfoPlayListObserver(InfoPlayListBottomSheet infoPlayListBottomSheet) {
        this.bottomSheet = infoPlayListBottomSheet;
    }
}
