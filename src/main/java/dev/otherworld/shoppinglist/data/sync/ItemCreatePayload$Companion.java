package dev.otherworld.shoppinglist.data.sync;

import kotlinx.serialization.KSerializer;

import app.sync2.ItemCreatePayload;
import app.sync2.ItemCreatePayloadSerializer;

public final class ItemCreatePayload$Companion {
    /**
     * Returns the one shared serializer instance; nothing new is built per call.
     */
    public final KSerializer<ItemCreatePayload> serializer() {
        return ItemCreatePayloadSerializer.INSTANCE;
    }
}
