package com.squareup.persistentbundle;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.util.Preconditions;

/**
 * Parcelable {@link Bundle} wrapper that stores saved state to disk if it is over
 * {@link PersistentBundleHolder#BUNDLE_THRESHOLD_SIZE_BYTES}.
 */
class PersistentBundleHolder implements Parcelable {

  /**
   * 200 * 1024 = 204800 bytes. Serialized bundles larger than this go to the store, and the parcel
   * carries only the uuid, the size and the flag.
   */
  static final int BUNDLE_THRESHOLD_SIZE_BYTES = 200 * 1024;

  public static final Parcelable.Creator<PersistentBundleHolder> CREATOR =
      new Creator<PersistentBundleHolder>() {
        @Override public PersistentBundleHolder createFromParcel(Parcel parcel) {
          return new PersistentBundleHolder(parcel);
        }

        @Override public PersistentBundleHolder[] newArray(int size) {
          return new PersistentBundleHolder[size];
        }
      };

  private Bundle savedState;
  /** A UUID which uniquely identifies this bundle. */
  private final String uuid;

  /**
   * Becomes valid after the bundle is written as a Parcelable.
   */
  private int sizeInBytes;

  /**
   * true if the savedState was persisted to disk by the last {@link #writeToParcel} call, false
   * otherwise.
   */
  private boolean isPersisted;

  private PersistentBundleStore persistentBundleStore;

  PersistentBundleHolder(String uuid, Bundle bundle, PersistentBundleStore store) {
    this.uuid = uuid;
    this.isPersisted = false;
    savedState = bundle;
    this.persistentBundleStore = store;
  }

  /**
   * Reads fields in the exact order writeToParcel writes them: uuid, size, flag, then the bytes
   * only when not persisted. For a persisted bundle, savedState stays null here.
   */
  private PersistentBundleHolder(Parcel in) {
    uuid = in.readString();
    sizeInBytes = in.readInt();
    isPersisted = (in.readInt() == 1);
    if (!isPersisted) {
      // The size read just before sets the buffer length, so it must match the length of the array
      // written by writeToParcel.
      byte[] bundleBytes = new byte[sizeInBytes];
      in.readByteArray(bundleBytes);
      savedState = PersistentBundleUtil.deserializeBundle(bundleBytes);
    }
  }

  public String getUuid() {
    return uuid;
  }

  public Bundle getSavedState() {
    return savedState;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    Preconditions.nonNull(persistentBundleStore, "Must set a PersistentBundleStore.");
    dest.writeString(uuid);
    byte[] bundleBytes = PersistentBundleUtil.serializeBundle(savedState);
    sizeInBytes = bundleBytes.length;
    dest.writeInt(sizeInBytes);

    // The test is strictly greater, so a bundle of exactly 204800 bytes is still written inline.
    boolean shouldPersist = sizeInBytes > BUNDLE_THRESHOLD_SIZE_BYTES;
    if (shouldPersist) {
      isPersisted = true;
      dest.writeInt(1);
      persistentBundleStore.add(uuid, bundleBytes);
    } else {
      isPersisted = false;
      dest.writeInt(0);
      dest.writeByteArray(bundleBytes);
    }

    persistentBundleStore.logBundleSize(sizeInBytes, shouldPersist);
  }
}
