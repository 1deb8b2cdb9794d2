package com.galromex.inovation_group.music_bolero.views.ui.playList.list;

import com.galromex.inovation_group.music_bolero.views.ui.playList.select.SelectPlayListViewModel;

import app.injection.usecase.prefetch.PlayListsUseCase;

import javax.inject.Inject;

/**
 * Reuses the playlist loading of SelectPlayListViewModel unchanged and forwards the
 * PlayListsUseCase.
 */
public class MyPlayListViewModel extends SelectPlayListViewModel {
    @Inject
    public MyPlayListViewModel(PlayListsUseCase playListsUseCase) {
        super(playListsUseCase);
    }
}
