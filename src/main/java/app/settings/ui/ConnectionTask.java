/*
 * Runs one of five no-argument actions picked by kind, reading holder and argument under the types
 * that kind expects. Kind 0 stores an area in a state. Kind 1 drives an HTTP/2 reader until its
 * frames run out and then closes the connection and the reader. Kind 2 launches a SetEnabled job
 * for a row's item, and the default launches a ListTaskLauncher for a list summary's id, both in
 * the view model's scope. Kind 3 collects the ids of the areas held in a state and passes them to
 * a callback.
 */
package app.settings.ui;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;

import app.database.AreaEntity;
import app.database.ItemEntity;
import app.model.ListSummary;

import app.items.ItemRowData;
import app.items.SetEnabled;
import app.items.ItemsViewModel;

import java.io.IOException;
import okhttp3.internal.Util;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Http2Reader;
import java.util.ArrayList;
import java.util.List;

import lists.ListIdTask;
import lists.ListTaskLauncher;
import lists.ListViewModel;

// Actions without arguments, chosen by kind; kind 1 reads frames from a connection
public final class ConnectionTask implements Function0 {
    /**
     * Values 0 to 3 pick their own branch in invoke. Any other value, 4 included, takes the
     * default branch.
     */
    public final int kind;
    /**
     * The type depends on kind: MutableState for 0 and 3, Http2Connection for 1, ItemRowData for
     * 2, ListSummary otherwise. A mismatch throws ClassCastException only when invoke runs.
     */
    public final Object holder;
    /**
     * The type depends on kind: AreaEntity for 0, Http2Reader for 1, ItemsViewModel for 2,
     * Function1 for 3, ListViewModel otherwise.
     */
    public final Object argument;

    public ConnectionTask(Http2Connection connection, Http2Reader reader) {
        this.kind = 1;
        this.holder = connection;
        this.argument = reader;
    }

    /**
     * The parameter order is argument, kind, holder, which differs from the field order, so
     * callers must pass the argument first.
     */
    public ConnectionTask(Object argument, int kind, Object holder) {
        this.kind = kind;
        this.argument = argument;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object argument = this.argument;
        Object holder = this.holder;
        switch (kind) {
            case 0:
                ((MutableState) holder).setValue((AreaEntity) argument);
                return unit;
            case 1:
                Http2Connection connection = (Http2Connection) holder;
                Http2Reader reader = (Http2Reader) argument;
                // reads until no frame is left, then closes with codes that match how reading ended
                try {
                    // The first read must return true, or the task fails through the IOException
                    // path. After that, reads repeat until nextFrame(false, …) returns false.
                    if (!reader.nextFrame(true, connection.getReaderRunnable())) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    // The loop body is empty because nextFrame does the work, handing each frame
                    // to the connection's reader runnable.
                    while (reader.nextFrame(false, connection.getReaderRunnable())) {
                    }
                } catch (IOException e) {
                    // An IOException is reported as PROTOCOL_ERROR with its cause and is not rethrown. Any
                    // other Throwable is reported as INTERNAL_ERROR and rethrown. closeQuietly(reader) runs on
                    // all three exits.
                    connection.close$okhttp(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e);
                    Util.closeQuietly(reader);
                    return unit;
                } catch (Throwable e) {
                    connection.close$okhttp(ErrorCode.INTERNAL_ERROR, ErrorCode.INTERNAL_ERROR, null);
                    Util.closeQuietly(reader);
                    throw e;
                }
                // In OkHttp the first code applies to the connection and the second to its open
                // streams, so a clean end reports no error but cancels any streams still open.
                connection.close$okhttp(ErrorCode.NO_ERROR, ErrorCode.CANCEL, null);
                Util.closeQuietly(reader);
                return unit;
            case 2:
                ItemRowData row = (ItemRowData) holder;
                ItemsViewModel viewModel = (ItemsViewModel) argument;
                ItemEntity item = row.item;
                // A null item throws NullPointerException here, before any coroutine is launched.
                Intrinsics.checkNotNullParameter(item, "item");
                // launch returns at once. SetEnabled runs later in viewModelScope and is cancelled
                // if the view model is cleared first.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetEnabled(viewModel, item));
                return unit;
            case 3:
                List<AreaEntity> areas = (List<AreaEntity>) ((MutableState) holder).getValue();
                // The capacity is the list size, because a List is a Collection; the 10 applies
                // only to other iterables. For areas with ids 4, 7 and 9 the callback gets [4, 7,
                // 9] in list order.
                List ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(areas, 10));
                for (AreaEntity area : areas) {
                    ids.add(Long.valueOf(area.id));
                }
                ((Function1) argument).invoke(ids);
                return unit;
            default:
                long id = ((ListSummary) holder).getIdent();
                ListViewModel listViewModel = (ListViewModel) argument;
                // The id is read from the summary before launch, so the task keeps that id even if
                // the summary changes later.
                ListIdTask task = new ListIdTask(listViewModel, id);
                BuildersKt.launch(ViewModelKt.getViewModelScope(listViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ListTaskLauncher(task, listViewModel));
                return unit;
        }
    }
}
