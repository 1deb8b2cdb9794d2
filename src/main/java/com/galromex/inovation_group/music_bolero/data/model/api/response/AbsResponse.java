/*
 * Contract for a response that carries a typed payload and reports whether it succeeded.
 */
package com.galromex.inovation_group.music_bolero.data.model.api.response;

public interface AbsResponse<T> {

    T getData();

    boolean isSuccessful();
}
