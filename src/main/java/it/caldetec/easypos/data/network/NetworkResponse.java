/*
 * Gson-mapped reply envelope that reads the result_code and error_message JSON keys plus a generic
 * data payload of type T.
 */
package it.caldetec.easypos.data.network;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NetworkResponse<T> {

    @Expose
    @SerializedName("result_code")
    private int resultCode;

    @Expose
    @SerializedName("error_message")
    private String errorMessage;

    @Expose
    private T data;

    public int getResultCode() {
        return resultCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public T getData() {
        return data;
    }
}
