package app.dispatch;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.connection.ServerConnectionViewModel;

import components.SharingComponents;

import paragraphs.ParagraphBuilders;

import components.ItemListComponents;

import screens.ListScreen;

/**
 * Works like LambdaDispatch but with one captured object. Any kind outside 0–3 renders sectionTitle
 * and casts first to String.
 */
public final class ComposeLambdaDispatch implements Function2 {

    public final int changed;
    public final int kind;
    public final Object first;

    /**
     * changed holds the changed flags of the call this lambda runs again.
     */
    public ComposeLambdaDispatch(int changed, int kind, Object first) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
    }

    @Override
    public final Object invoke(Object object1, Object object2) {
        Composer composer = (Composer) object1;
        int force = ((Integer) object2).intValue();
        // Every branch passes the stored changed flags on with bit 0 set; the incoming ones play no part.
        switch (this.kind) {
            case 0:
                force = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ListScreen.TopBar((Function0) this.first, composer, force);
                break;
            case 1:
                force = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ItemListComponents.AddItemField((Function1) this.first, composer, force);
                break;
            case 2:
                force = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ParagraphBuilders.ServerConnectionScreen((ServerConnectionViewModel) this.first, composer, force);
                break;
            case 3:
                force = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SharingComponents.addShareForm((Function3) this.first, composer, force);
                break;
            default:
                force = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SharingComponents.sectionTitle((String) this.first, composer, force);
                break;
        }
        return Unit.INSTANCE;
    }
}
