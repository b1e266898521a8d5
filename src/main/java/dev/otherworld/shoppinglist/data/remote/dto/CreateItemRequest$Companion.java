/*
 * Returns the shared CreateItemRequestSerializer singleton for encoding and decoding
 * CreateItemRequest values.
 */
package dev.otherworld.shoppinglist.data.remote.dto;

import kotlinx.serialization.KSerializer;

import app.dto.CreateItemRequestSerializer;

public final class CreateItemRequest$Companion {
    public final KSerializer serializer() {
        return CreateItemRequestSerializer.INSTANCE;
    }
}
