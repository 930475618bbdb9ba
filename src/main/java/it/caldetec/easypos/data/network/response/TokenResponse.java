package it.caldetec.easypos.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the Token endpoint (OAuth2 password grant). It is not wrapped in NetworkResponse; on
 * error only the error code and description are filled.
 */
public class TokenResponse {

    @SerializedName("access_token")
    @Expose
    private String accessToken;

    @SerializedName("error")
    @Expose
    private String errorCode;

    @SerializedName("error_description")
    @Expose
    private String errorDescription;


    public String getAccessToken() {
        return accessToken;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }
}
