package app.dto;

import dev.otherworld.shoppinglist.data.remote.dto.CreateListRequest$Companion;

import q3.b0_2;

import kotlinx.serialization.Serializable;

@Serializable
public final class CreateListRequest {
    public static final CreateListRequest$Companion Companion = new CreateListRequest$Companion();
    public final String title;

    // Deserialization constructor; seen has one bit per element that was read.
    public CreateListRequest(String title, int seen) {
        // The 1 bit marks title as read. Without it, b0_2.j runs and then throw null stops
        // construction.
        if (1 != (seen & 1)) {
            b0_2.j(seen, 1, CreateListRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.title = title;
        }
    }

    public CreateListRequest(String title) {
        W2.o_2.f(title, "title");
        this.title = title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CreateListRequest)) {
            return false;
        } else {
            CreateListRequest request = (CreateListRequest) other;
            return W2.o_2.a(this.title, request.title);
        }
    }

    @Override
    public int hashCode() {
        // Consistent with equals, which compares title alone.
        return this.title.hashCode();
    }

    @Override
    public String toString() {
        return "CreateListRequest(title=" + this.title + ')';
    }
}
