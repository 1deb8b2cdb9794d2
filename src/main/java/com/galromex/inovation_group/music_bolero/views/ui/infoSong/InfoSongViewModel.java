/*
 * Song info view model that reads the enableDownLoad Remote Config flag once, in its constructor.
 * It keeps that value for its lifetime, and toggling a favorite also calls setPosition with 8.
 */
package com.galromex.inovation_group.music_bolero.views.ui.infoSong;

import com.galromex.inovation_group.music_bolero.views.ui.base.viewmodel.MusicViewModel;

import androidx.lifecycle.MutableLiveData;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.data.MusicRepository;

import javax.inject.Inject;

public class InfoSongViewModel extends MusicViewModel {
    public MutableLiveData<Boolean> downloadEnabled;

    @Inject
    public InfoSongViewModel(MusicRepository musicRepository) {
        super(musicRepository);

        downloadEnabled = new MutableLiveData<>();
        // Firebase Remote Config returns false for a key it has no value for, so downloads are
        // disabled in that case.
        downloadEnabled.setValue(FirebaseRemoteConfig.getInstance().getBoolean("enableDownLoad"));

    }

    @Override
    public void toggleFavorite() {

        super.toggleFavorite();
        setPosition(8);
    }

}
