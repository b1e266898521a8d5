/*
 * Checks that numbered lambdas from the app's dispatch classes give exactly what
 * kotlinx.serialization, Compose geometry, the reorderable list library and OkHttp's HTTP/2 code
 * give themselves. Each test builds the library's own value (a serializer, a descriptor, JSON
 * text, a rectangle test or written frames) and compares the lambda's result with it. A wrong
 * index or a change in the library's behaviour therefore shows up as an inequality.
 */
package app

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import app.dispatch.UnaryLambdaDispatch
import app.items.*
import app.settings.ui.ConnectionTask
import app.sync2.ListPayload
import java.net.Socket
import kotlin.reflect.typeOf
import kotlinx.serialization.*
import kotlinx.serialization.builtins.*
import kotlinx.serialization.descriptors.*
import kotlinx.serialization.json.*
import okhttp3.internal.concurrent.TaskRunner
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Reader
import okio.Buffer
import okio.ByteString.Companion.decodeHex
import org.junit.Assert.*
import org.junit.Test
import sh.calvin.reorderable.LazyCollectionItemInfo

/** Library lambdas kept in the app's lambda groups, each checked against the library's own result. */
@Suppress("UNCHECKED_CAST")
@OptIn(InternalSerializationApi::class)
class LibraryKindsTest {
    /**
     * A fieldless serializable object: descriptorsAreTheLibrarysOwn expects DeferredValue(6),
     * given its serializer, to yield Unit's serializer's descriptor.
     */
    @Serializable object Marker

    @Test
    fun serializerLookupsByClassAndTypeArguments() {
        // Lookup by class: 19 must return the very instance of a built-in serializer, and for an
        // interface with no registered serializer a PolymorphicSerializer based on it.
        assertSame(String.serializer(), UnaryLambdaDispatch(19)(String::class))
        assertEquals(Runnable::class, (UnaryLambdaDispatch(19)(Runnable::class) as PolymorphicSerializer<*>).baseClass)
        // Dispatch 20 yields a nullable serializer: encoding null writes the JSON literal rather
        // than throwing.
        assertEquals("null", Json.encodeToString(UnaryLambdaDispatch(20)(String::class) as KSerializer<String?>, null))
        val strings = listOf(typeOf<String>())
        // SerializerLambda(0, 6) takes a class and its type arguments; one String argument builds
        // an array serializer that writes ["a"].
        val array = SerializerLambda(0, 6)(Array<String>::class, strings) as KSerializer<Array<String>>
        assertEquals("[\"a\"]", Json.encodeToString(array, arrayOf("a")))
        // For List with a String argument, SerializerLambda(0, 7) returns a serializer whose
        // descriptor is nullable.
        assertTrue((SerializerLambda(0, 7)(List::class, strings) as KSerializer<*>).descriptor.isNullable)
        assertThrows(SerializationException::class.java) { DefaultValueSupplier(2)() }
    }

    @Test
    fun descriptorsAreTheLibrarysOwn() {
        val real = JsonElement.serializer().descriptor
        // Dispatch 22 runs as the builder's block, so it must add the same elements the library
        // gives JsonElement's sealed descriptor for the two to be equal.
        val json = buildSerialDescriptor(real.serialName, PolymorphicKind.SEALED) { UnaryLambdaDispatch(22)(this) }
        assertEquals(real, json)
        // The real descriptor's text is rebuilt from IngredientLambda(4) over element indices 0 to
        // 4, so each element must print as the library prints it, and there must be exactly five.
        assertEquals(real.toString(), (0..4).joinToString(", ", json.serialName + "(", ")") { IngredientLambda(4, json)(it) as String })
        val poly = PolymorphicSerializer(Runnable::class)
        assertEquals(poly.descriptor, DeferredValue(3, poly)())
        assertEquals(Unit.serializer().descriptor, DeferredValue(6, Marker.serializer())())
        val triple = TripleSerializer(String.serializer(), Int.serializer(), Long.serializer())
        // IngredientLambda(7) is the block for Triple's class descriptor and must add the same
        // elements as the library's TripleSerializer over these three serializers.
        assertEquals(triple.descriptor, buildClassSerialDescriptor("kotlin.Triple") { IngredientLambda(7, triple)(this) })
        val plugin = ListPayload.serializer().descriptor
        // Element 0 of the app's ListPayload prints as its name, a colon and its type's serial
        // name.
        assertEquals("title: kotlin.String", IngredientLambda(6, plugin)(0))
        // DeferredValue(5) over a descriptor returns that descriptor's hash code.
        assertEquals(plugin.hashCode(), DeferredValue(5, plugin)())
    }

    @Test
    fun jsonObjectPrintsAnEntryAsQuotedKeyColonValue() {
        val obj = JsonObject(mapOf("a\"b" to JsonPrimitive(1)))
        // The key holds a quote, so the entry's text must escape it as JsonObject's own printing
        // does; braces around one entry reproduce the whole object's text.
        assertEquals(obj.toString(), "{" + UnaryLambdaDispatch(23)(obj.entries.first()) + "}")
    }

    @Test
    fun reorderableMovesOverItemsWhoseCentreIsInTheDraggedOne() {
        // The dragged rectangle spans x 0 to 40 and y 100 to 150, so its centre is (20, 125).
        val dragged = Rect(0f, 100f, 40f, 150f)
        // Vertical check: the other item's centre is y 100, inside 100..150, so true; for 140..160
        // the centre is 150, on the bottom edge, which Rect.contains excludes, so false.
        assertEquals(true, SerializerLambda(0, 4)(dragged, Rect(0f, 90f, 40f, 110f)))
        assertEquals(false, SerializerLambda(0, 4)(dragged, Rect(0f, 140f, 40f, 160f)))
        // Horizontal check: 30..49.8 has centre 39.9, under the right edge 40, so true; 30..50 has
        // centre 40, exactly on that edge, so false.
        assertEquals(true, SerializerLambda(0, 5)(dragged, Rect(30f, 0f, 49.8f, 10f)))
        assertEquals(false, SerializerLambda(0, 5)(dragged, Rect(30f, 0f, 50f, 10f)))
        // A minimal item whose index, key and data are all i, with zero offset and size.
        fun info(i: Int) = object : LazyCollectionItemInfo<Int> {
            override val index = i; override val key = i; override val data = i
            override val offset = IntOffset.Zero; override val size = IntSize.Zero
        }
        // IngredientLambda(2), built with item 1, drops that item and keeps the other two.
        assertEquals(listOf(0, 2), (0..2).map(::info).filter { IngredientLambda(2, info(1))(it) as Boolean }.map { it.index })
    }

    @Test
    fun http2ReaderClosesWithTheCodeOfHowReadingEnded() {
        // Feeds the given hex bytes to an HTTP/2 reader through ConnectionTask on a client
        // connection that writes into sink, and returns the hex of what was written.
        fun goAway(frames: String): String {
            val sink = Buffer()
            // Source and sink are in-memory buffers, and the unconnected Socket is only handed
            // over, so no network is involved.
            val connection = Http2Connection.Builder(true, TaskRunner.INSTANCE).socket(Socket(), "peer", Buffer(), sink).build()
            ConnectionTask(connection, Http2Reader(Buffer().write(frames.decodeHex()), true))()
            return sink.readByteString().hex().replace("000000040100000000", "") // a SETTINGS ack may be written too
        }
        // Ending on empty input and ending after the given frame must write frames that differ
        // only in their last four bytes.
        assertEquals("00000807000000000000000000" + "00000001", goAway(""))
        assertEquals("00000807000000000000000000" + "00000000", goAway("000000040000000000"))
    }
}
