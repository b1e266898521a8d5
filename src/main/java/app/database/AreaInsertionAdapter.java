package app.database;

import W2.E_2;

import dev.otherworld.shoppinglist.data.local.AppDatabase_Impl;

import java.util.List;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class AreaInsertionAdapter extends r1.i_2 {
    public final AreaRepository owner;

    public AreaInsertionAdapter(AreaRepository owner, AppDatabase_Impl database) {
        super(database);
        this.owner = owner;
    }

    @Override
    public final String d() {
        // With OR REPLACE, a row with a conflicting key is replaced instead of failing the insert.
        return "INSERT OR REPLACE INTO `areas` (`id`,`listId`,`name`,`sortOrder`,`color`,`keywords`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final void m(x1.i_2 statement, Object value) {
        AreaEntity entity = (AreaEntity) value;
        // Bind positions are 1-based and follow the column order in d().
        statement.G(entity.id, 1);
        statement.G(entity.listId, 2);
        statement.A(entity.name, 3);
        statement.G(entity.sortOrder, 4);
        final String color = entity.color;
        if (color == null) {
            // A null color is bound as SQL NULL.
            statement.z(5);
        } else {
            statement.A(color, 5);
        }
        final KeywordsConverter converter = (KeywordsConverter) this.owner.converter;
        converter.getClass();
        final List<String> list = entity.keywords;
        W2.o_2.f(list, "value");
        // Stored as a serialized string list, the same form parseKeywords reads back.
        statement.A(KeywordsConverter.serializer.b(BuiltinSerializersKt.a(BuiltinSerializersKt.serializer(E_2.a)), list), 6);
    }
}
