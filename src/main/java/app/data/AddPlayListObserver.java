package app.data;

import com.galromex.inovation_group.music_bolero.data.model.db.PlayList;

import app.ads.ToastUtil;

/**
 * Acts on an existence check. true shows a message, and false saves the playlist.
 */
public class AddPlayListObserver implements k.a.y<Boolean> {
    public final MusicRepository repository;
    public final PlayList playList;

    public AddPlayListObserver(MusicRepository repository, PlayList playList) {
        this.repository = repository;
        this.playList = playList;
    }

    @Override
    public void onSubscribe(k.a.c0.c d) {

    }

    @Override
    public void b(Boolean exists) {
        if (exists) {
            ToastUtil.showMessage("PlayList đã tồn tại!");
        } else {
            k.a.b.c(new SavePlayListTask(repository, playList))
                    .f(k.a.j0.a.c)
                    .d(k.a.b0.a.a.a())
                    .b(new SavePlayListObserver(repository));
        }
    }

    /**
     * Errors from the check are dropped, so nothing is saved and no message is shown.
     */
    @Override
    public void onError(Throwable e) {

    }
}
