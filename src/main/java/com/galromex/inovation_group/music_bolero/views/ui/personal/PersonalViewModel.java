package com.galromex.inovation_group.music_bolero.views.ui.personal;

import com.galromex.inovation_group.music_bolero.views.ui.base.viewmodel.BaseLifecycleViewModel;

import h.p.q;

import i.c.d.q.g;

import javax.inject.Inject;

public class PersonalViewModel extends BaseLifecycleViewModel {
    public q<Boolean> downloadEnabled = new q<>();

    @Inject
    public PersonalViewModel() {
    }

    @Override
    public void initialize() {
        super.initialize();
        // The value is read once, when initialize runs, from the "enableDownLoad" key. A later
        // change shows only after another initialize.
        downloadEnabled.j(g.b().a("enableDownLoad"));
    }
}
