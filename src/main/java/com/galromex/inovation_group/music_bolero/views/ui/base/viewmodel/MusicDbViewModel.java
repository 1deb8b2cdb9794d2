/*
 * Song-list view model that, on its first create, subscribes to the live results of the
 * recent-songs and playlist-songs use cases, with itself as the lifecycle owner.
 */
package com.galromex.inovation_group.music_bolero.views.ui.base.viewmodel;

import com.galromex.inovation_group.music_bolero.data.model.db.Song;

import androidx.lifecycle.MutableLiveData;

import app.data.MusicRepository;
import app.injection.usecase.playlist.RecentSongsUseCase;
import app.injection.usecase.playlist.PlayListSongsUseCase;
import app.music.viewmodel.MusicDbCountingObserver;
import app.music.viewmodel.MusicDbResultObserver;

import java.util.List;

import javax.inject.Inject;

public class MusicDbViewModel extends BaseLifecycleViewModel {
    public MutableLiveData<List<Song>> songs = new MutableLiveData<>();

    @Override
    public void initialize() {
        super.initialize();
        // Because this view model is the owner, these observers are removed when a forwarded
        // ON_DESTROY moves its own registry to destroyed.
        recentSongsUseCase.liveResult.observe(this, new MusicDbCountingObserver(this));
        playListSongsUseCase.liveResult.observe(this, new MusicDbResultObserver(this));
    }

    /**
     * Public fields set by the constructor. initialize dereferences both, so they must be non-null
     * before the first create.
     */
    public RecentSongsUseCase recentSongsUseCase;
    public PlayListSongsUseCase playListSongsUseCase;

    @Inject
    public MusicDbViewModel(MusicRepository musicRepository, RecentSongsUseCase recentSongsUseCase, PlayListSongsUseCase playListSongsUseCase) {
        this.recentSongsUseCase = recentSongsUseCase;
        this.playListSongsUseCase = playListSongsUseCase;
    }
}
