package app.parcelable;

import android.os.Parcel;
import android.util.SparseIntArray;

import j.f_2;

public final class ParcelStream extends ParcelStateBase {
	public final Parcel parcel;
	public final int start;
	public final int end;
	public final String prefix;
	public int position;

	public final SparseIntArray positions = new SparseIntArray();
	public int currentField = -1;
	public int fieldId = -1;

	// ---- INIT

	public ParcelStream(Parcel parcel) {
		this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new f_2(), new f_2(), new f_2());
	}

	public ParcelStream(Parcel parcel, int start, int end, String prefix, f_2 a, f_2 b, f_2 c) {
		super(a, b, c);
		this.parcel = parcel;
		this.start = start;
		this.end = end;
		this.position = start;
		this.prefix = prefix;
	}

	// ---- SUBSTREAM

	@Override
	public final ParcelStream readSubSection() {
		int subStart = this.parcel.dataPosition();
		// While no field has been read yet, the sub-stream keeps this stream's end. After a read,
		// it ends at the current field boundary.
		int subEnd = (this.position == this.start) ? this.end : this.position;
		String subPrefix = this.prefix + "  ";
		return new ParcelStream(this.parcel, subStart, subEnd, subPrefix, this.readCache, this.writeCache, this.typeCache);
	}

	// ---- READING

	@Override
	public final boolean findField(int i) {
		while (this.position < this.end) {
			var field = this.fieldId;
			if (field == i) return true;

			// Ids are compared as decimal strings, so fields must be in string order: 10 sorts
			// before 9. The scan stops once the current id is past the target.
			if (String.valueOf(field).compareTo(String.valueOf(i)) > 0) return false;

			int startPosition = this.position;
			parcel.setDataPosition(startPosition);

			// Each field header is a length int and then an id int. The length counts from the
			// header's start, so adding it to position skips the whole field.
			int length = parcel.readInt();
			this.fieldId = parcel.readInt();
			this.position += length;
		}

		return (this.fieldId == i);
	}

	// ---- WRITING

	@Override
	public final void startWriteField(int id) {

		Parcel parcel = this.parcel;

		int prevId = this.currentField;
		final var positions = this.positions;
		// The length of the previous field is back-filled at its header when the next field
		// starts. For example, a start of 100 and a current position of 120 give 20.
		if (prevId >= 0) {
			int startPosition = positions.get(prevId);
			int endPosition = parcel.dataPosition();
			parcel.setDataPosition(startPosition);
			parcel.writeInt(endPosition - startPosition);
			parcel.setDataPosition(endPosition);
		}

		this.currentField = id;
		positions.put(id, parcel.dataPosition());
		// This 0 is a placeholder for the length, overwritten when the next field starts.
		parcel.writeInt(0);
		parcel.writeInt(id);
	}

}
