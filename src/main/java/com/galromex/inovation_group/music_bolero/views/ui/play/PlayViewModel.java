/*
 * Adds a title LiveData to the repository-backed MusicViewModel. The injected MusicRepository goes
 * straight to the superclass, and nothing here sets title.
 */
package com.galromex.inovation_group.music_bolero.views.ui.play;

import com.galromex.inovation_group.music_bolero.views.ui.base.viewmodel.MusicViewModel;

import app.data.MusicRepository;

import androidx.lifecycle.MutableLiveData;

import javax.inject.Inject;

public class PlayViewModel extends MusicViewModel {
    public MutableLiveData<String> title = new MutableLiveData<>();

    @Inject
    public PlayViewModel(MusicRepository repository) {
        super(repository);
    }
}
