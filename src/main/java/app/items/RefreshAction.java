package app.items;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import model.Item;
import model.Section;

/**
 * Id 0 picks a row's item while editing; any other id saves the order of the selected items.
 */
public final class RefreshAction implements V2.a_2 {

    public final int actionId;

    public final I.a0_2 loadingState;

    public final I.a0_2 itemsState;

    public final Object source;

    public RefreshAction(Object source, I.a0_2 loadingState, I.a0_2 itemsState, int actionId) {
        this.actionId = actionId;
        this.source = source;
        this.loadingState = loadingState;
        this.itemsState = itemsState;
    }

    @Override
    public final Object a() {
        switch (this.actionId) {
            case 0:
                // Outside editing the click does nothing; here itemsState holds the picked item,
                // not a list.
                if (((ItemsUiState) this.loadingState.getValue()).editing) {
                    ItemRow row = (ItemRow) this.source;
                    this.itemsState.setValue(row.item);
                }
                return J2.F_2.a;
            default:
                {
                    // Loading is set to false before the tasks are launched.
                    this.loadingState.setValue(Boolean.FALSE);
                    ArrayList list = new ArrayList<>();
                    Iterator iterator = ((List) this.itemsState.getValue()).iterator();
                    ItemsViewModel viewModel = (ItemsViewModel) this.source;
                    // Collect the selected item ids in list order; items listed under another section are moved there
                    Long sectionId = null;
                    while (iterator.hasNext()) {
                        ListEntry entry = (ListEntry) iterator.next();
                        if (entry instanceof SectionHeader) {
                            Section section = ((SectionHeader) entry).section;
                            // A header without a section resets the current section to null, as a
                            // footer does.
                            sectionId = section != null ? section.id : null;
                        } else if (entry instanceof ItemRow) {
                            ItemRow row = (ItemRow) entry;
                            if (row.selected) {
                                Item item = row.item;
                                list.add(Long.valueOf(item.id));
                                Long itemSectionId = item.sectionId;
                                // An item is moved only when it sits under a header with a section
                                // id that differs from its own, e.g. sectionId 3 under header id 5
                                // moves to 5.
                                if (!W2.o_2.a(itemSectionId, sectionId) && !W2.o_2.a(itemSectionId, sectionId)
                                        && sectionId != null) {
                                    f3.y_2.s(androidx.lifecycle.Q_2.i(viewModel), null,
                                            new MoveItemTask(viewModel, item, sectionId, null), 3);
                                }
                            }
                        } else if (entry instanceof ListFooter) {
                            sectionId = null;
                        } else {
                            // Entries other than headers, rows and footers throw.
                            throw new J2.f_2();
                        }
                    }
                    // The save runs even when no row is selected, with an empty id list.
                    f3.y_2.s(androidx.lifecycle.Q_2.i(viewModel), null, new SaveOrderTask(viewModel, list, null), 3);
                    return J2.F_2.a;
                }
        }
    }
}
