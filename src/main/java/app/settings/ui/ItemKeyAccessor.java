/*
 * For every kind, reads the item at the given index and returns null, so every row of a lazy list
 * gets the same null content type. The read still enforces the index range, because List.get
 * throws for an index outside 0 to size − 1.
 */
package app.settings.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

// Content type of a lazy list item: looks the item up and gives no type
public final class ItemKeyAccessor extends Lambda implements Function1 {
    public final int kind;
    public final List items;

    public ItemKeyAccessor(int kind, List items) {
        super(1);
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        // The index must be a Number. A negative index, or one not below the list size, throws
        // from get.
        int i = ((Number)index).intValue();
        switch(kind) {
            case 0:
                this.items.get(i);
                return null;
            case 1:
                this.items.get(i);
                return null;
            case 2:
                this.items.get(i);
                return null;
            case 3:
                this.items.get(i);
                return null;
            default:
                this.items.get(i);
                return null;
        }
    }
}
