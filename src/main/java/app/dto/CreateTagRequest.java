/*
 * Carries one tag name for a create-tag request. It has one constructor for callers and one,
 * taking a seen mask, that CreateTagRequestSerializer uses after decoding. Equality, hash and text
 * form depend on the name alone.
 */
package app.dto;

import dev.otherworld.shoppinglist.data.remote.dto.CreateTagRequest$Companion;

import app.text.layout.HashCombiner;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

@kotlinx.serialization.Serializable
public final class CreateTagRequest {
    public static final CreateTagRequest$Companion Companion = new CreateTagRequest$Companion();
    public final String name;

    /**
     * Bit 1 of seen0 marks name as decoded. A mask of 0 throws the missing-field exception, and
     * the throw null after it only ends the branch.
     */
    public CreateTagRequest(String name, int seen0) {
        // The name field is required.
        if (1 != (seen0 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 1, CreateTagRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
    }

    public CreateTagRequest(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof CreateTagRequest) && Intrinsics.areEqual(this.name, ((CreateTagRequest) other).name);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return HashCombiner.buildString(new StringBuilder("CreateTagRequest(name="), this.name, ")");
    }
}
