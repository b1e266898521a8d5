/*
 * Runs a SELECT on the areas table and turns every cursor row into an AreaEntity, returning them
 * in cursor order as a List. Kind 0 serves the one-shot getAreasForList and releases its
 * RoomSQLiteQuery after reading. Any other kind leaves the query bound, so Room can rerun call
 * each time the areas table changes; AreaRepository creates kind 1 for observeAreas, and finalize
 * does that release. Both branches read the same six columns and decode keywords through
 * KeywordsConverter.parseKeywords.
 */
package app.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import dev.otherworld.shoppinglist.data.local.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class AreaQueryCallable implements Callable {
    /**
     * Selects the branch in call and in finalize: 0 means a single run, any other value means
     * repeated runs.
     */
    public final int kind;
    public final AreaRepository owner;
    /**
     * Already bound by the caller; call never binds parameters itself.
     */
    public final RoomSQLiteQuery query;

    public AreaQueryCallable(AreaRepository owner, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.query = query;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                AreaRepository owner = this.owner;
                AppDatabase_Impl db = (AppDatabase_Impl) owner.database;
                RoomSQLiteQuery query = this.query;
                Cursor _cursor = DBUtil.query(db, query, false, null);
                try {
                    // Column positions are looked up by name once per call, so SELECT * still maps
                    // correctly if the column order changes. A missing column throws
                    // IllegalArgumentException before any row is read.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "listId");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
                    final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
                    final int _cursorIndexOfKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "keywords");
                    // getCount only sizes the list; a query with no matching rows returns an empty
                    // list, not null.
                    final List<AreaEntity> _result = new ArrayList<AreaEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final AreaEntity _item;
                        final long id = _cursor.getLong(_cursorIndexOfId);
                        final long listId = _cursor.getLong(_cursorIndexOfListId);
                        final String name = _cursor.getString(_cursorIndexOfName);
                        final int sortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
                        final String color;
                        // Only color is tested with isNull. A null keywords value reaches
                        // parseKeywords, which throws on null.
                        if (_cursor.isNull(_cursorIndexOfColor)) {
                            color = null;
                        } else {
                            color = _cursor.getString(_cursorIndexOfColor);
                        }
                        final String _tmp = _cursor.getString(_cursorIndexOfKeywords);
                        final KeywordsConverter converter = (KeywordsConverter) owner.converter;
                        // Throws NullPointerException when owner.converter is null, as it is for a
                        // repository built from a Function0.
                        converter.getClass();
                        // For example, a stored value ["milk","bread"] yields a two-item list, and
                        // an empty or blank value yields an empty list.
                        final List<String> keywords = KeywordsConverter.parseKeywords(_tmp);
                        _item = new AreaEntity(id, listId, name, sortOrder, color, keywords);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing the cursor and releasing the query both run even when decoding
                    // throws. After release the query object must not be reused, which is why this
                    // branch serves only single runs.
                    _cursor.close();
                    query.release();
                }
            }

            default: {
                AreaRepository owner = this.owner;
                AppDatabase_Impl db = (AppDatabase_Impl) owner.database;
                // Only the cursor is closed in this branch; the RoomSQLiteQuery stays acquired
                // with its bound listId for the next run.
                Cursor _cursor = DBUtil.query(db, this.query, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "listId");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
                    final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
                    final int _cursorIndexOfKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "keywords");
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
                        final KeywordsConverter converter = (KeywordsConverter) owner.converter;
                        converter.getClass();
                        final List<String> keywords = KeywordsConverter.parseKeywords(_tmp);
                        _item = new AreaEntity(id, listId, name, sortOrder, color, keywords);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        }
    }

    // Kind 1 keeps its query across calls, so the query is released here.
    @Override
    public void finalize() throws Throwable {
        // Only kind 1 releases here. Kind 0 has already released in call, and any other kind goes
        // to super.finalize without a release.
        switch (kind) {
            case 1:
                query.release();
                break;
            default:
                super.finalize();
                break;
        }
    }
}
