package com.galromex.inovation_group.music_bolero.views.ui.alarm;

import com.galromex.inovation_group.music_bolero.views.ui.base.viewmodel.BaseLifecycleViewModel;

import androidx.lifecycle.MutableLiveData;

import javax.inject.Inject;

public class AlarmViewModel extends BaseLifecycleViewModel {
    public MutableLiveData<Boolean> enabled2;

    @Inject
    public AlarmViewModel() {
        enabled2 = new MutableLiveData<>();
        enabled2.setValue(true);
    }

    public void toggleEnabled() {
        // Unboxes getValue(), so the value must be non-null before the first toggle.
        enabled2.setValue(!enabled2.getValue());
    }
}
