/*
 * Carries a list's own saved state alongside the view's superclass state, so both survive a Parcel
 * round trip. writeToParcel writes the superclass data and then listState, and the Parcel
 * constructor reads them back in that same order. The creator's class-loader overload hands its
 * loader to readParcelable, while the plain overload passes null.
 */
package com.squareup.stickylistheaders;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public class StickyListHeadersSavedState extends View.BaseSavedState {
    private Parcelable listState;

    public StickyListHeadersSavedState(Parcelable superState, Parcelable listState) {
        super(superState);
        this.listState = listState;
    }

    public StickyListHeadersSavedState(Parcel in, ClassLoader classLoader) {
        super(in);
        this.listState = in.readParcelable(classLoader);
    }

    public Parcelable getListState() {
        return listState;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Must stay after super.writeToParcel to match the read order in the Parcel constructor.
        dest.writeParcelable(listState, flags);
    }

    public static class StickyListHeadersSavedStateCreator
            implements Creator<StickyListHeadersSavedState>, ClassLoaderCreator<StickyListHeadersSavedState> {
        public StickyListHeadersSavedState createFromParcel(Parcel in, ClassLoader loader) {
            return new StickyListHeadersSavedState(in, loader);
        }

        public StickyListHeadersSavedState createFromParcel(Parcel source) {
            return new StickyListHeadersSavedState(source, null);
        }

        public StickyListHeadersSavedState[] newArray(int size) {
            return new StickyListHeadersSavedState[size];
        }
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<StickyListHeadersSavedState> CREATOR = new StickyListHeadersSavedStateCreator();
}
