/*
 * Returns the shared NotifyPushCapsSerializer singleton for encoding and decoding NotifyPushCaps
 * values.
 */
package dev.otherworld.shoppinglist.data.remote.dto;

import kotlinx.serialization.KSerializer;

import app.dto.NotifyPushCapsSerializer;

public final class NotifyPushCaps$Companion {
    public final KSerializer serializer() {
        return NotifyPushCapsSerializer.INSTANCE;
    }
}
