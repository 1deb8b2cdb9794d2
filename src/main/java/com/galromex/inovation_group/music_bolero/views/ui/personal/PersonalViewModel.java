/*
 * Exposes whether downloading is enabled. On each initialize, after the base class runs, it reads
 * the Firebase Remote Config boolean "enableDownLoad". A key that is missing yields false, Remote
 * Config's boolean default.
 */
package com.galromex.inovation_group.music_bolero.views.ui.personal;

import com.galromex.inovation_group.music_bolero.views.ui.base.viewmodel.BaseLifecycleViewModel;

import androidx.lifecycle.MutableLiveData;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import javax.inject.Inject;

public class PersonalViewModel extends BaseLifecycleViewModel {
    public MutableLiveData<Boolean> downloadEnabled = new MutableLiveData<>();

    @Inject
    public PersonalViewModel() {
    }

    @Override
    public void initialize() {
        super.initialize();
        downloadEnabled.setValue(FirebaseRemoteConfig.getInstance().getBoolean("enableDownLoad"));
    }
}
