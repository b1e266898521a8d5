package app.database;

import K2.E_2;

import android.database.Cursor;

import dev.otherworld.shoppinglist.data.local.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs an area query and maps each row to an AreaEntity. Kind 0 releases its query after one run.
 * Kind 1 keeps it and releases it in finalize.
 */
public final class AreaQueryCallable implements Callable {
    public final int kind;
    public final AreaRepository owner;
    public final r1.x_2 statement;

    public AreaQueryCallable(AreaRepository owner, r1.x_2 statement, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                AreaRepository owner = this.owner;
                AppDatabase_Impl db = (AppDatabase_Impl) owner.database;
                r1.x_2 statement = this.statement;
                Cursor _cursor = C3.k_2.C(db, statement);
                try {
                    // Columns are looked up by name once, so the order of the select list does not
                    // matter.
                    final int _cursorIndexOfId = E_2.P(_cursor, "id");
                    final int _cursorIndexOfListId = E_2.P(_cursor, "listId");
                    final int _cursorIndexOfName = E_2.P(_cursor, "name");
                    final int _cursorIndexOfSortOrder = E_2.P(_cursor, "sortOrder");
                    final int _cursorIndexOfColor = E_2.P(_cursor, "color");
                    final int _cursorIndexOfKeywords = E_2.P(_cursor, "keywords");
                    final List<AreaEntity> _result = new ArrayList<AreaEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final AreaEntity _item;
                        final long id = _cursor.getLong(_cursorIndexOfId);
                        final long listId = _cursor.getLong(_cursorIndexOfListId);
                        final String name = _cursor.getString(_cursorIndexOfName);
                        final int sortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
                        final String color;
                        // color is the only column checked for null. It stays null instead of
                        // being read as a string.
                        if (_cursor.isNull(_cursorIndexOfColor)) {
                            color = null;
                        } else {
                            color = _cursor.getString(_cursorIndexOfColor);
                        }
                        final String _tmp = _cursor.getString(_cursorIndexOfKeywords);
                        final KeywordsConverter _this_ = (KeywordsConverter) owner.converter;
                        // Throws NullPointerException when owner.converter is null, as it is for a
                        // repository built from r0.d_2.
                        _this_.getClass();
                        // A blank keywords value becomes an empty list.
                        final List<String> keywords = KeywordsConverter.parseKeywords(_tmp);
                        _item = new AreaEntity(id, listId, name, sortOrder, color, keywords);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // A kind-0 instance must not be called again, because its query is released
                    // after the first run.
                    statement.i();
                }
            }

            default: {
                AreaRepository owner = this.owner;
                AppDatabase_Impl db = (AppDatabase_Impl) owner.database;
                Cursor _cursor = C3.k_2.C(db, this.statement);
                try {
                    final int _cursorIndexOfId = E_2.P(_cursor, "id");
                    final int _cursorIndexOfListId = E_2.P(_cursor, "listId");
                    final int _cursorIndexOfName = E_2.P(_cursor, "name");
                    final int _cursorIndexOfSortOrder = E_2.P(_cursor, "sortOrder");
                    final int _cursorIndexOfColor = E_2.P(_cursor, "color");
                    final int _cursorIndexOfKeywords = E_2.P(_cursor, "keywords");
                    final List<AreaEntity> _result = new ArrayList<AreaEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final AreaEntity _item;
                        final long id = _cursor.getLong(_cursorIndexOfId);
                        final long listId = _cursor.getLong(_cursorIndexOfListId);
                        final String name = _cursor.getString(_cursorIndexOfName);
                        final int sortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
                        final String color;
                        if (_cursor.isNull(_cursorIndexOfColor)) {
                            color = null;
                        } else {
                            color = _cursor.getString(_cursorIndexOfColor);
                        }
                        final String _tmp = _cursor.getString(_cursorIndexOfKeywords);
                        final KeywordsConverter _this_ = (KeywordsConverter) owner.converter;
                        _this_.getClass();
                        final List<String> keywords = KeywordsConverter.parseKeywords(_tmp);
                        _item = new AreaEntity(id, listId, name, sortOrder, color, keywords);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here. The query stays usable for later calls.
                    _cursor.close();
                }
            }
        }
    }

    // Kind 1 keeps its query across calls, so the query is released here.
    @Override
    public void finalize() throws Throwable {
        switch (kind) {
            case 1:
                statement.i();
                break;
            default:
                super.finalize();
                break;
        }
    }
}
