package app.data;

import io.reactivex.functions.Action;

/**
 * Runs on whatever scheduler subscribes it. RenamePlayListObserver uses the io scheduler for this.
 */
public class RenamePlayListAction implements Action {
    public final MusicRepository manager;
    public final String oldName, newName;

    public RenamePlayListAction(MusicRepository manager, String oldName, String newName) {
        this.manager = manager;
        this.oldName = oldName;
        this.newName = newName;
    }

    @Override
    public void run() throws Exception {
        manager.playListDao.renamePlayList(oldName, newName);
    }
}
