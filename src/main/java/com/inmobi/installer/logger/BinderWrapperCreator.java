/*
 * Parcelable creator that hands unparceling to BinderWrapper's own CREATOR and builds typed
 * BinderWrapper arrays for the parcel framework.
 */
package com.inmobi.installer.logger;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.BinderWrapper;

public final class BinderWrapperCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return BinderWrapper.CREATOR.createFromParcel(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        // Elements start as null, as in any new Java array.
        return new BinderWrapper[i];
    }
}
