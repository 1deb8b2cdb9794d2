package com.galromex.inovation_group.music_bolero.views.ui.explore.listSong;

import android.util.Log;

import com.galromex.inovation_group.music_bolero.data.model.db.Song;
import com.galromex.inovation_group.music_bolero.views.ui.base.viewmodel.BaseLifecycleViewModel;

import h.p.q;

import app.injection.usecase.playlist.PlaylistPagedUseCase;
import app.music.explore.songlist.SongListResultObserver;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import k.a.c0.c;

public class ListSongViewModel extends BaseLifecycleViewModel {
    public q<List<Song>> songs = new q<>();
    public q<Float> scrollAlpha = new q<>();
    public q<Float> titleAlpha = new q<>();
    public PlaylistPagedUseCase songRepository;


    @Override
    public void initialize() {
        super.initialize();

        // Paged results arrive here, with this view model as the lifecycle owner.
        songRepository.liveResult.e(this, new SongListResultObserver(this));

    }

    /**
     * Builds the page request from the playlist id and the current offSet. Results come back
     * through the liveResult observer, not through this method.
     */
    public void loadPlaylistSongs(int playlistId) {

        HashMap<String, Integer> params = new HashMap<>();
        params.put("playlistId", playlistId);
        params.put("OFF_SET", offSet);

        c disposable = songRepository.execute(params);
        WeakReference<c> disposableWeakReference = new WeakReference<>(disposable);
        Log.e("offSet", "" + offSet);
    }

    @Inject
    public ListSongViewModel(PlaylistPagedUseCase songRepository) {
        // Assigned at construction, so it is set before initialize registers the observer.
        this.songRepository = songRepository;
    }
}
