package dev.otherworld.shoppinglist.data.sync;

import kotlinx.serialization.KSerializer;

import app.sync2.ItemUpdatePayload;
import app.sync2.ItemUpdatePayloadSerializer;

public final class ItemUpdatePayload$Companion {
    /**
     * Returns the one shared serializer instance; nothing new is built per call.
     */
    public final KSerializer<ItemUpdatePayload> serializer() {
        return ItemUpdatePayloadSerializer.INSTANCE;
    }
}
