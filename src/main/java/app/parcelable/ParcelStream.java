/*
 * Adapts an android.os.Parcel to the VersionedParcel field protocol. On write, setOutputField
 * opens a frame made of a placeholder length int and the id int, and the value follows it.
 * closeField back-fills that length when the next field starts, so closeField has to run after the
 * last field too. On read, readField hops from header to header by those lengths until it reaches
 * the wanted id. That leaves the parcel positioned at the field's value, ready for the typed
 * readers, which use the parcel's own encoding.
 */
package app.parcelable;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;
import androidx.versionedparcelable.VersionedParcel;

public final class ParcelStream extends VersionedParcel {
	public final Parcel parcel;
	public final int start;
	public final int end;
	public final String prefix;
	/**
	 * Offset of the next unread header; readField moves it forward by each field's length.
	 */
	public int position;

	/**
	 * Header offset of each written id, so closeField can go back and fill in that field's length.
	 */
	public final SparseIntArray positions = new SparseIntArray();
	/**
	 * Id of the field being written, or -1 before any; closeField does nothing while it is
	 * negative.
	 */
	public int currentField = -1;
	/**
	 * Id from the last header read, or -1 before any header has been read.
	 */
	public int fieldId = -1;

	// ---- INIT

	public ParcelStream(Parcel parcel) {
		this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap(), new ArrayMap(), new ArrayMap());
	}

	public ParcelStream(Parcel parcel, int start, int end, String prefix, ArrayMap readCache, ArrayMap writeCache, ArrayMap parcelizerCache) {
		super(readCache, writeCache, parcelizerCache);
		this.parcel = parcel;
		this.start = start;
		this.end = end;
		this.position = start;
		this.prefix = prefix;
	}

	// ---- SUBSTREAM

	@Override
	public final ParcelStream createSubParcel() {
		int subStart = this.parcel.dataPosition();
		// A substream opened before any field was read keeps this stream's end; otherwise it ends
		// at the next unread header, which is where the current field ends.
		int subEnd = (this.position == this.start) ? this.end : this.position;
		// Nested streams share this stream's caches.
		String subPrefix = this.prefix + "  ";
		return new ParcelStream(this.parcel, subStart, subEnd, subPrefix, this.mReadCache, this.mWriteCache, this.mParcelizerCache);
	}

	// ---- READING

	@Override
	public final boolean readField(int id) {
		while (this.position < this.end) {
			var field = this.fieldId;
			if (field == id) return true;

			// Ids are compared as decimal text, and the scan stops once the last id read sorts
			// after the wanted one.
			if (String.valueOf(field).compareTo(String.valueOf(id)) > 0) return false;

			parcel.setDataPosition(this.position);

			// The length covers its own 8-byte header. A header at 100 with length 20 puts the
			// next header at 120 and leaves the data position at 108, on the value.
			int length = parcel.readInt();
			this.fieldId = parcel.readInt();
			this.position += length;
		}

		// Once end is reached, the last header read decides the answer.
		return (this.fieldId == id);
	}

	// ---- WRITING

	@Override
	public final void setOutputField(int id) {

		closeField();

		this.currentField = id;
		positions.put(id, parcel.dataPosition());
		// Placeholder length, which closeField overwrites once the field's data ends.
		parcel.writeInt(0);
		parcel.writeInt(id);
	}

	@Override
	public final void closeField() {
		int prevId = this.currentField;
		// The length of the previous field is back-filled at its header when the next field
		// starts (or the stream closes). For example, a start of 100 and a position of 120 give 20.
		if (prevId >= 0) {
			int startPosition = positions.get(prevId);
			int endPosition = parcel.dataPosition();
			parcel.setDataPosition(startPosition);
			parcel.writeInt(endPosition - startPosition);
			parcel.setDataPosition(endPosition);
		}
	}

	// ---- VALUES: the parcel's own encoding

	@Override
	public final void writeByteArray(byte[] bytes) {
		// A -1 length marks null, and readByteArray maps any negative length back to null.
		if (bytes == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(bytes.length);
			parcel.writeByteArray(bytes);
		}
	}

	@Override
	public final void writeByteArray(byte[] bytes, int offset, int len) {
		if (bytes == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(bytes.length);
			parcel.writeByteArray(bytes, offset, len);
		}
	}

	@Override
	public final byte[] readByteArray() {
		int len = parcel.readInt();
		// The parcel's own array encoding follows this length, and the array passed to the parcel
		// has exactly that size.
		if (len < 0) return null;
		byte[] bytes = new byte[len];
		parcel.readByteArray(bytes);
		return bytes;
	}

	@Override protected final void writeCharSequence(CharSequence cs) { TextUtils.writeToParcel(cs, parcel, 0); }
	@Override protected final CharSequence readCharSequence() { return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel); }
	@Override public final void writeInt(int val) { parcel.writeInt(val); }
	@Override public final int readInt() { return parcel.readInt(); }
	@Override public final void writeLong(long val) { parcel.writeLong(val); }
	@Override public final long readLong() { return parcel.readLong(); }
	@Override public final void writeFloat(float val) { parcel.writeFloat(val); }
	@Override public final float readFloat() { return parcel.readFloat(); }
	@Override public final void writeDouble(double val) { parcel.writeDouble(val); }
	@Override public final double readDouble() { return parcel.readDouble(); }
	@Override public final void writeString(String val) { parcel.writeString(val); }
	@Override public final String readString() { return parcel.readString(); }
	/**
	 * Stored as an int; on read any nonzero value is true.
	 */
	@Override public final void writeBoolean(boolean val) { parcel.writeInt(val ? 1 : 0); }
	@Override public final boolean readBoolean() { return parcel.readInt() != 0; }
	@Override public final void writeStrongBinder(IBinder val) { parcel.writeStrongBinder(val); }
	@Override public final IBinder readStrongBinder() { return parcel.readStrongBinder(); }
	@Override public final void writeStrongInterface(IInterface val) { parcel.writeStrongInterface(val); }
	@Override public final void writeParcelable(Parcelable p) { parcel.writeParcelable(p, 0); }
	/**
	 * Parcelables and bundles load their classes with this class's own class loader.
	 */
	@Override public final <T extends Parcelable> T readParcelable() { return parcel.readParcelable(getClass().getClassLoader()); }
	@Override public final void writeBundle(Bundle val) { parcel.writeBundle(val); }
	@Override public final Bundle readBundle() { return parcel.readBundle(getClass().getClassLoader()); }

}
