/*
 * Holds the song list fetched for a category, plus the app bar fade values that the category
 * screen writes while scrolling. initialize subscribes a SongListResultObserver to the use case's
 * liveResult, so it must run before loadCategorySongs for results to be received.
 */
package com.galromex.inovation_group.music_bolero.views.ui.explore.listSong;

import android.util.Log;

import com.galromex.inovation_group.music_bolero.data.model.db.Song;
import com.galromex.inovation_group.music_bolero.views.ui.base.viewmodel.BaseLifecycleViewModel;

import androidx.lifecycle.MutableLiveData;

import app.injection.usecase.playlist.CategorySongsUseCase;
import app.music.explore.songlist.SongListResultObserver;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;


public class ListSongViewModel extends BaseLifecycleViewModel {
    public MutableLiveData<List<Song>> songs = new MutableLiveData<>();
    public MutableLiveData<Float> scrollAlpha = new MutableLiveData<>();
    public MutableLiveData<Float> titleAlpha = new MutableLiveData<>();
    /**
     * Injected through the constructor; both initialize and loadCategorySongs use it.
     */
    public CategorySongsUseCase categorySongsUseCase;


    @Override
    public void initialize() {
        super.initialize();

        categorySongsUseCase.liveResult.observe(this, new SongListResultObserver(this));

    }

    /**
     * Builds the page request from the category id and the current pageOffset. Results come back
     * through the liveResult observer, not through this method.
     */
    public void loadCategorySongs(int categoryId) {

        HashMap<String, Integer> params = new HashMap<>();
        params.put("playlistId", categoryId);
        // pageOffset comes from the base class and is not advanced here, so each call sends
        // whatever value it currently holds.
        params.put("OFF_SET", pageOffset);

        categorySongsUseCase.execute(params);
        Log.e("offSet", "" + pageOffset);
    }

    @Inject
    public ListSongViewModel(CategorySongsUseCase categorySongsUseCase) {
        this.categorySongsUseCase = categorySongsUseCase;
    }
}
