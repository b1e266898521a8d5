/*
 * Returns a new OcsBodySerializer wrapping the payload serializer, one instance per call.
 */
package dev.otherworld.shoppinglist.data.remote;

import kotlinx.serialization.KSerializer;

import app.remote.OcsBodySerializer;

public final class OcsBody$Companion {
    public final <T> KSerializer serializer(KSerializer typeSerial0) {
        return new OcsBodySerializer(typeSerial0);
    }
}
