package dev.otherworld.shoppinglist.data.sync;

import kotlinx.serialization.KSerializer;

import app.sync2.ReorderPayload;
import app.sync2.ReorderPayloadSerializer;

public final class ReorderPayload$Companion {
    /**
     * Returns the one shared serializer instance; nothing new is built per call.
     */
    public final KSerializer<ReorderPayload> serializer() {
        return ReorderPayloadSerializer.INSTANCE;
    }
}
