/*
 * Action that inserts one PlayList through the repository's playListDao when run, so a Completable
 * can do the insert; exceptions from the insert propagate from run.
 */
package app.data;

import com.galromex.inovation_group.music_bolero.data.model.db.PlayList;

import io.reactivex.functions.Action;

public class PlayListSaveAction implements Action {

    private MusicRepository repository;
    private PlayList playList;

    public PlayListSaveAction(MusicRepository repository,PlayList playList){
        this.repository = repository;
        this.playList = playList;

    }
    @Override
    public void run() throws Exception {
        repository.playListDao.insertPlayList(playList);
    }
}
