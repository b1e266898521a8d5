package app.parcelable;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.ActivityResult;
import androidx.navigation.NavBackStackEntryState;
import androidx.versionedparcelable.ParcelImpl;

import kotlin.jvm.internal.Intrinsics;

/**
 * Which type is built depends only on kind: 0 builds ParcelImpl, 1 builds ActivityResult, and any
 * other value builds NavBackStackEntryState. newArray must use the same mapping.
 */
public final class MultiCreator implements Parcelable.Creator {

	// Selects which parcelable type this creator builds.
	public final int kind;

	public MultiCreator(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object createFromParcel(Parcel parcel) {
		switch (kind) {
			case 0:
				return ParcelImpl.CREATOR.createFromParcel(parcel);
			case 1: {
				Intrinsics.checkNotNullParameter(parcel, "parcel");
				int resultCode = parcel.readInt();
				// The resultCode int comes first, then a flag int. A flag of 0 means a null Intent was
				// written; any other value means the Intent follows.
				Intent intent = (parcel.readInt() == 0) ? null : Intent.CREATOR.createFromParcel(parcel);
				return new ActivityResult(resultCode, intent);
			}
			default: {
				Intrinsics.checkNotNullParameter(parcel, "inParcel");
				return new NavBackStackEntryState(parcel);
			}
		}
	}

	@Override
	public final Object[] newArray(int size) {
		switch (kind) {
			case 0:
				return new ParcelImpl[size];
			case 1:
				return new ActivityResult[size];
			default:
				return new NavBackStackEntryState[size];
		}
	}

}
