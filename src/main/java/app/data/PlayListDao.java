/*
 * Declares the playlist operations PlayListDaoImpl implements: insert, delete and rename return
 * directly, while listing yields a Flowable and lookup by name a Single.
 */
package app.data;

import com.galromex.inovation_group.music_bolero.data.model.db.PlayList;

import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.Single;

public interface PlayListDao {
    Flowable<List<PlayList>> getAllPlayLists();

    long insertPlayList(PlayList list);

    int deletePlayList(PlayList list);

    void renamePlayList(String oldName, String newName);

    Single<PlayList> findByName(String name);
}
