package it.caldetec.easypos.data.VivaWallet.Beans;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import it.caldetec.easypos.data.VivaWallet.VivaWalletHelper;

/**
 * Parameters common to every reply of the Viva Wallet app: status, message and the action the
 * reply belongs to.
 */
public class BaseResponse implements Parcelable {

    public static final String STATUS_SUCCESS = "success";

    @Expose private String status;
    @Expose private String message;
    @Expose private String action;

    public BaseResponse(Uri result) {
        status = result.getQueryParameter("status");
        message = result.getQueryParameter("message");
        action = result.getQueryParameter("action");
    }

    public boolean IsSaleResponse() {
        return VivaWalletHelper.ACTION_SALE.equals(action);
    }

    public boolean isSuccessfull() {
        return STATUS_SUCCESS.equalsIgnoreCase(status);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Subclasses write their own fields after these, and read them back in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.status);
        dest.writeString(this.message);
        dest.writeString(this.action);
    }

    public static final Creator<BaseResponse> CREATOR = new Creator<BaseResponse>() {
        @Override
        public BaseResponse createFromParcel(Parcel source) {
            return new BaseResponse(source);
        }

        @Override
        public BaseResponse[] newArray(int size) {
            return new BaseResponse[size];
        }
    };

    protected BaseResponse(Parcel in) {
        this.status = in.readString();
        this.message = in.readString();
        this.action = in.readString();
    }
}
