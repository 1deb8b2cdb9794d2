/*
 * Action that, when run, deletes the held PlayList through the repository's playlist DAO; any
 * exception from the DAO leaves run and reaches whatever executes the action.
 */
package app.data;

import com.galromex.inovation_group.music_bolero.data.model.db.PlayList;

import io.reactivex.functions.Action;

public class DeletePlayListAction implements Action {
    public final MusicRepository manager;
    public final PlayList playList;

    public DeletePlayListAction(MusicRepository manager, PlayList playList) {
        this.manager = manager;
        this.playList = playList;
    }

    @Override
    public void run() throws Exception {
        manager.playListDao.deletePlayList(playList);
    }
}
