package app.parcelable;

import W2.o_2;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

import e.a_2;
import o1.m_2;

/**
 * Which type is built depends only on kind: 0 builds ParcelImpl, 1 builds a_2, and any other value
 * builds m_2. newArray must use the same mapping.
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
				return new ParcelImpl(parcel);
			case 1: {
				o_2.f(parcel, "parcel");
				int code = parcel.readInt();
				// The code int comes first, then a flag int. A flag of 0 means a null Intent was
				// written; any other value means the Intent follows.
				Intent intent = (parcel.readInt() == 0) ? null : Intent.CREATOR.createFromParcel(parcel);
				return new a_2(intent, code);
			}
			default: {
				o_2.f(parcel, "inParcel");
				return new m_2(parcel);
			}
		}
	}

	@Override
	public final Object[] newArray(int size) {
		switch (kind) {
			case 0:
				return new ParcelImpl[size];
			case 1:
				return new a_2[size];
			default:
				return new m_2[size];
		}
	}

}
