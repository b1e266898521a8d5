/*
 * Room insertion adapter for AreaEntity rows: createQuery supplies the statement text and bind
 * fills its six parameters from one entity. BatchWriteCallable calls bind once per row on a single
 * acquired statement. The keyword list is written as JSON array text through the shared
 * KeywordsConverter.json.
 */
package app.database;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import dev.otherworld.shoppinglist.data.local.AppDatabase_Impl;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class AreaInsertionAdapter extends EntityInsertionAdapter {
    public final AreaRepository owner;

    public AreaInsertionAdapter(AreaRepository owner, AppDatabase_Impl database) {
        super(database);
        this.owner = owner;
    }

    @Override
    public final String createQuery() {
        // With INSERT OR REPLACE, a row whose key already exists overwrites the stored row instead
        // of making the insert fail.
        return "INSERT OR REPLACE INTO `areas` (`id`,`listId`,`name`,`sortOrder`,`color`,`keywords`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        AreaEntity entity = (AreaEntity) value;
        // Bind positions are 1-based and follow the column order in createQuery().
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.listId);
        statement.bindString(3, entity.name);
        statement.bindLong(4, entity.sortOrder);
        final String color = entity.color;
        if (color == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, color);
        }
        // owner.converter is only dereferenced here; the encoding itself uses the static json
        // instance. An empty keyword list is written as "[]".
        final KeywordsConverter converter = (KeywordsConverter) this.owner.converter;
        converter.getClass();
        final List<String> list = entity.keywords;
        Intrinsics.checkNotNullParameter(list, "value");
        statement.bindString(6, KeywordsConverter.json.encodeToString(BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE)), list));
    }
}
