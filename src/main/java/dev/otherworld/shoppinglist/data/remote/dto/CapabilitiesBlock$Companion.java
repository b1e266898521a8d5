/*
 * Returns the shared CapabilitiesBlockSerializer singleton that encodes and decodes
 * CapabilitiesBlock values.
 */
package dev.otherworld.shoppinglist.data.remote.dto;

import kotlinx.serialization.KSerializer;

import app.dto.CapabilitiesBlockSerializer;

public final class CapabilitiesBlock$Companion {
    public final KSerializer serializer() {
        return CapabilitiesBlockSerializer.INSTANCE;
    }
}
