package app.items;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.database.ItemEntity;
import app.database.AreaEntity;

/**
 * Id 0 picks a row's item while editing; any other id saves the order of the draggable items.
 */
public final class RefreshAction implements Function0 {

    public final int actionId;

    public final MutableState uiStateOrDragging;

    public final MutableState editedItemOrRows;

    public final Object rowOrViewModel;

    public RefreshAction(Object rowOrViewModel, MutableState uiStateOrDragging, MutableState editedItemOrRows, int actionId) {
        this.actionId = actionId;
        this.rowOrViewModel = rowOrViewModel;
        this.uiStateOrDragging = uiStateOrDragging;
        this.editedItemOrRows = editedItemOrRows;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                // Outside editing the click does nothing; here editedItemOrRows holds the picked item,
                // not a list.
                if (((ItemsUiState) this.uiStateOrDragging.getValue()).canWrite) {
                    ItemRowData row = (ItemRowData) this.rowOrViewModel;
                    this.editedItemOrRows.setValue(row.item);
                }
                return Unit.INSTANCE;
            default:
                {
                    // The drag flag is cleared before the tasks are launched.
                    this.uiStateOrDragging.setValue(Boolean.FALSE);
                    ArrayList itemIds = new ArrayList<>();
                    Iterator iterator = ((List) this.editedItemOrRows.getValue()).iterator();
                    ItemsViewModel viewModel = (ItemsViewModel) this.rowOrViewModel;
                    // Collect the draggable item ids in list order; items listed under another area are moved there
                    Long areaId = null;
                    while (iterator.hasNext()) {
                        ListRow entry = (ListRow) iterator.next();
                        if (entry instanceof AreaHeaderRow) {
                            AreaEntity area = ((AreaHeaderRow) entry).area;
                            // A header without an area resets the current area to null, like the
                            // checked header.
                            areaId = area != null ? area.id : null;
                        } else if (entry instanceof ItemRowData) {
                            ItemRowData row = (ItemRowData) entry;
                            if (row.draggable) {
                                ItemEntity item = row.item;
                                itemIds.add(Long.valueOf(item.id));
                                Long itemAreaId = item.shopAreaId;
                                // An item is moved only when it sits under a header with an area
                                // id that differs from its own, e.g. area 3 under header id 5
                                // moves to 5.
                                if (!Intrinsics.areEqual(itemAreaId, areaId) && areaId != null) {
                                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                            new UpdateTimestamp(viewModel, item, areaId));
                                }
                            }
                        } else if (entry instanceof CheckedHeaderRow) {
                            areaId = null;
                        } else {
                            // Entries other than headers, rows of items throw.
                            throw new NoWhenBranchMatchedException();
                        }
                    }
                    // The save runs even when no row is draggable, with an empty id list.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveItemList(viewModel, itemIds));
                    return Unit.INSTANCE;
                }
        }
    }
}
