// Stand-in for HMS Scan Kit (com.huawei.hms, LIBS.md group 16): only the members this app calls, written from its call sites.
// Plain stand-in: it does not rebuild the SDK; it only lets the code run.
package com.huawei.hms.ml.scan;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One decoded code, passed back in an intent extra. {@link #originalValue} is the decoded text.
 */
public class HmsScan implements Parcelable {

    /** The QR code type, a bit of the mask given to {@code HmsScanAnalyzerOptions.Creator}. */
    public static final int QRCODE_SCAN_TYPE = 1;

    public String originalValue;

    public HmsScan(String originalValue) {
        this.originalValue = originalValue;
    }

    protected HmsScan(Parcel in) {
        originalValue = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(originalValue);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<HmsScan> CREATOR = new Creator<HmsScan>() {
        @Override
        public HmsScan createFromParcel(Parcel in) {
            return new HmsScan(in);
        }

        @Override
        public HmsScan[] newArray(int size) {
            return new HmsScan[size];
        }
    };
}
