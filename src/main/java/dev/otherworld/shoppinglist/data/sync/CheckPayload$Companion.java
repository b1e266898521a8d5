package dev.otherworld.shoppinglist.data.sync;

import kotlinx.serialization.KSerializer;

import app.sync2.CheckPayload;
import app.sync2.CheckPayloadSerializer;

public final class CheckPayload$Companion {
    /**
     * Returns the one shared serializer instance; nothing new is built per call.
     */
    public final KSerializer<CheckPayload> serializer() {
        return CheckPayloadSerializer.INSTANCE;
    }
}
