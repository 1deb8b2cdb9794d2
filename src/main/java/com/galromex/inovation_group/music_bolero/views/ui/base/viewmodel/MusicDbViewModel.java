package com.galromex.inovation_group.music_bolero.views.ui.base.viewmodel;

import com.galromex.inovation_group.music_bolero.data.model.db.Song;

import androidx.lifecycle.MutableLiveData;

import app.data.MusicRepository;
import app.injection.usecase.playlist.PlaylistDetailUseCase;
import app.injection.usecase.playlist.PlaylistNameUseCase;
import app.music.viewmodel.MusicDbCountingObserver;
import app.music.viewmodel.MusicDbResultObserver;

import java.util.List;

import javax.inject.Inject;

public class MusicDbViewModel extends BaseLifecycleViewModel {
    public MutableLiveData<List<Song>> songs = new MutableLiveData<>();

    @Override
    public void initialize() {
        // Runs the base setup first, then subscribes this model, as owner, to both use cases'
        // results.
        super.initialize();
        // Runs once per model because of the initialized flag, so the observers are never added
        // twice.
        playlistRepository.liveResult.observe(this, new MusicDbCountingObserver(this));
        songRepository.liveResult.observe(this, new MusicDbResultObserver(this));
    }

    public PlaylistDetailUseCase playlistRepository;
    public PlaylistNameUseCase songRepository;

    @Inject
    public MusicDbViewModel(MusicRepository musicRepository, PlaylistDetailUseCase playlistUseCase, PlaylistNameUseCase nameUseCase) {
        this.playlistRepository = playlistUseCase;
        this.songRepository = nameUseCase;
    }
}
