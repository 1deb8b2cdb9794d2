/*
 * Passes each Event's content to a NotHandledDataListener only when getContentIfNotHandled returns
 * a non-null value, so a null result is dropped without a call.
 */
package com.galromex.inovation_group.music_bolero.data.model.functional;

import androidx.lifecycle.Observer;

public class EventObserver<T> implements Observer<Event<T>> {

    private NotHandledDataListener listener;

    public EventObserver(NotHandledDataListener<T> listener) {
        this.listener = listener;
    }

    @Override
    public void onChanged(Event<T> event) {
        T data = event.getContentIfNotHandled();
        if (data != null) {
            listener.onReceiveNotHandledData(data);
        }
    }
}
