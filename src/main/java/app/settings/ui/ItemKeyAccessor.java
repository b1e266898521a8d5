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
    public final Object invoke(Object obj) {
        // Every kind does the same. The get only makes an index outside the list throw
        // IndexOutOfBoundsException. A valid index always returns null, so all items share one
        // null content type.
        int i = ((Number)obj).intValue();
        switch(kind) {
            case 0:
                List list = this.items;
                list.get(i);
                return null;
            case 1:
                List list1 = this.items;
                list1.get(i);
                return null;
            case 2:
                List list2 = this.items;
                list2.get(i);
                return null;
            case 3:
                List list3 = this.items;
                list3.get(i);
                return null;
            default:
                List list4 = this.items;
                list4.get(i);
                return null;
        }
    }
}
