package com.galromex.inovation_group.music_bolero.views.ui.infoSong;

import com.galromex.inovation_group.music_bolero.views.ui.base.viewmodel.MusicViewModel;

import h.p.q;

import i.c.d.q.g;

import app.data.MusicRepository;

import javax.inject.Inject;

public class InfoSongViewModel extends MusicViewModel {
    public q<Boolean> downloadEnabled;

    @Inject
    public InfoSongViewModel(MusicRepository musicRepository) {
        super(musicRepository);

        downloadEnabled = new q<>();
        // Read once when the view model is built, so later changes to "enableDownLoad" are not
        // reflected here.
        downloadEnabled.j(g.b().a("enableDownLoad"));

    }

    @Override
    public void toggleFavorite() {

        super.toggleFavorite();
        // Observers are notified after the base class has changed the favorite state.
        notifyChange(8);
    }

}
