package com.galromex.inovation_group.music_bolero.data.model.functional;

/**
 * Wraps a value posted through LiveData so that it is handed out once: later reads of the same
 * event give null, which EventObserver drops.
 */
public class Event<T> {
    private final T content;
    private boolean hasBeenHandled = false;

    public Event(T content) {
        this.content = content;
    }

    public T getContentIfNotHandled() {
        if (hasBeenHandled) {
            return null;
        }
        hasBeenHandled = true;
        return content;
    }
}
