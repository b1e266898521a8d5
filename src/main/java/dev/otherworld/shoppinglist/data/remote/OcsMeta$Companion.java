/*
 * Hands out the single shared OcsMetaSerializer used to encode and decode OcsMeta.
 */
package dev.otherworld.shoppinglist.data.remote;

import kotlinx.serialization.KSerializer;

import app.remote.OcsMetaSerializer;

public final class OcsMeta$Companion {
    public final KSerializer serializer() {
        return OcsMetaSerializer.INSTANCE;
    }
}
