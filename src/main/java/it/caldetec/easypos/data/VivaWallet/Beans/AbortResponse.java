/*
 * Response type that adds no state of its own to BaseResponse: it is built either from a result
 * Uri or, through CREATOR, from a Parcel, and both constructors pass straight to the matching
 * parent constructor.
 */
package it.caldetec.easypos.data.VivaWallet.Beans;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class AbortResponse extends BaseResponse implements Parcelable {
    public AbortResponse(Uri result) {
        super(result);
    }


    public static final Creator<AbortResponse> CREATOR = new Creator<AbortResponse>() {
        @Override
        public AbortResponse createFromParcel(Parcel source) {
            return new AbortResponse(source);
        }

        @Override
        public AbortResponse[] newArray(int size) {
            return new AbortResponse[size];
        }
    };

    protected AbortResponse(Parcel in) {
        super(in);
    }
}
