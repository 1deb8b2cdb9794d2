/*
 * Holds one on/off flag in LiveData that starts as true; toggleEnabled flips it.
 */
package com.galromex.inovation_group.music_bolero.views.ui.alarm;

import com.galromex.inovation_group.music_bolero.views.ui.base.viewmodel.BaseLifecycleViewModel;

import androidx.lifecycle.MutableLiveData;

import javax.inject.Inject;

public class AlarmViewModel extends BaseLifecycleViewModel {
    public MutableLiveData<Boolean> timeGroupEnabled;

    @Inject
    public AlarmViewModel() {
        timeGroupEnabled = new MutableLiveData<>();
        timeGroupEnabled.setValue(true);
    }

    public void toggleEnabled() {
        // The constructor sets true first, so the value read here is non-null unless something
        // sets null. setValue must run on the main thread.
        timeGroupEnabled.setValue(!timeGroupEnabled.getValue());
    }
}
