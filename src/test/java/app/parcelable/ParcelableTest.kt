/*
 * Checks that ParcelStream reads fields back by id with defaults for missing ones, and that
 * MultiCreator(1) rebuilds an ActivityResult from its parcel.
 */
package app.parcelable

import android.content.Intent
import android.os.Parcel
import androidx.activity.result.ActivityResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ParcelableTest {
    @Test
    fun streamReadsFieldsBackByIdAndDefaultsMissingOnes() {
        val parcel = Parcel.obtain()
        ParcelStream(parcel).run { writeInt(7, 1); writeString("x", 2); writeLong(9, 10); closeField() }
        // The parcel must be rewound to position 0 before it can be read back.
        parcel.setDataPosition(0)
        val read = ParcelStream(parcel)
        assertEquals(7, read.readInt(0, 1))
        // Field 3 was never written, so the caller's default of -1 comes back.
        assertEquals(-1, read.readInt(-1, 3))
        // Field 10 is still found after the failed lookup of field 3.
        assertEquals(9L, read.readLong(0, 10))
    }

    @Test
    fun creatorRebuildsAnActivityResult() {
        val parcel = Parcel.obtain()
        ActivityResult(3, Intent("a")).writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val result = MultiCreator(1).createFromParcel(parcel) as ActivityResult
        assertEquals(3, result.resultCode)
        assertEquals("a", result.data!!.action)
    }
}
