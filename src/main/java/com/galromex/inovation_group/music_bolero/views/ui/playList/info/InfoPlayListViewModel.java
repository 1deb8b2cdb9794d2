/*
 * Supplies the MusicDbViewModel base with a repository plus the recent-songs and playlist-songs
 * use cases, all constructor-injected, and adds nothing of its own.
 */
package com.galromex.inovation_group.music_bolero.views.ui.playList.info;

import com.galromex.inovation_group.music_bolero.views.ui.base.viewmodel.MusicDbViewModel;

import app.data.MusicRepository;
import app.injection.usecase.playlist.RecentSongsUseCase;
import app.injection.usecase.playlist.PlayListSongsUseCase;

import javax.inject.Inject;

public class InfoPlayListViewModel extends MusicDbViewModel {

    @Inject
    public InfoPlayListViewModel(MusicRepository repository, RecentSongsUseCase recentSongsUseCase, PlayListSongsUseCase playListSongsUseCase) {
        super(repository,recentSongsUseCase, playListSongsUseCase);
    }
}
