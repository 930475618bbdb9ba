/*
 * Server reply with an error code, an error description and a TavoloItem under the JSON key
 * "data"; there are no setters, so callers only read what deserialization filled in.
 */
package it.caldetec.easypos.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.caldetec.easypos.data.db.beans.TavoloItem;

public class ConfermaSedieResponse {

    @SerializedName("error")
    @Expose
    private String errorCode;

    @SerializedName("error_description")
    @Expose
    private String errorDescription;

    @SerializedName("data")
    @Expose
    private TavoloItem data;


    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public TavoloItem getData() {
        return data;
    }
}
