/*
 * Base for responses whose JSON code field is read into status. A response counts as successful
 * only when that code is 200, and any other value means failure.
 */
package com.galromex.inovation_group.music_bolero.data.model.api.response;

import com.google.gson.annotations.SerializedName;

public abstract class BaseResponse<T> implements AbsResponse<T> {
    public static final int STATUS_SUCCESS = 200;
    public static final int STATUS_ERROR = 1;

    @SerializedName("code")
    private int status = STATUS_SUCCESS;

    public int getStatus() {
        return status;
    }

    @Override
    public boolean isSuccessful() {
        return status == STATUS_SUCCESS;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
