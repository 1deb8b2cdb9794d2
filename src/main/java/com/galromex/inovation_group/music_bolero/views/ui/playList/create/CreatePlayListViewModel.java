/*
 * Gives the create-playlist screen a MusicRepository through field injection. The constructor does
 * nothing, so repository stays null until injection completes.
 */
package com.galromex.inovation_group.music_bolero.views.ui.playList.create;

import com.galromex.inovation_group.music_bolero.views.ui.base.viewmodel.BaseLifecycleViewModel;

import app.data.MusicRepository;

import javax.inject.Inject;

public class CreatePlayListViewModel extends BaseLifecycleViewModel {
    @Inject
    public MusicRepository repository;

    @Inject
    public CreatePlayListViewModel() {
    }
}
