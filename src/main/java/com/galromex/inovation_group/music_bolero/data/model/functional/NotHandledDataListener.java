/*
 * Callback that EventObserver calls with an event's non-null content.
 */
package com.galromex.inovation_group.music_bolero.data.model.functional;

public interface NotHandledDataListener<T> {
    void onReceiveNotHandledData(T data);
}
