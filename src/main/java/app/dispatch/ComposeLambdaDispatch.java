package app.dispatch;

import app.connection.ServerConnectionViewModel;

import base.Unit;

import common.CommonContent;

import compose.ChangedFlags;
import compose.Composer;

import functions.BinaryFunction;
import functions.TernaryFunction;
import functions.ThrowingAction;
import functions.UnaryFunction;

import paragraphs.ParagraphBuilders;

import screens.ListComponents;

import support.ComposeSupport;

/**
 * Works like LambdaDispatch but with one captured object. Any kind outside 0–3 renders TextContent
 * and casts first to String.
 */
public final class ComposeLambdaDispatch implements BinaryFunction {

    public final int kind;
    public final Object first;

    /**
     * The first parameter is ignored.
     */
    public ComposeLambdaDispatch(int unused, int kind, Object first) {
        this.kind = kind;
        this.first = first;
    }

    @Override
    public final Object invoke(Object object1, Object object2) {
        Composer composer = (Composer) object1;
        int force = ((Integer) object2).intValue();
        // Every branch replaces the incoming changed flags with ChangedFlags.update(1).
        switch (this.kind) {
            case 0:
                force = ChangedFlags.update(1);
                ComposeSupport.ActionContent((ThrowingAction) this.first, composer, force);
                break;
            case 1:
                force = ChangedFlags.update(1);
                ListComponents.CallbackContent((UnaryFunction) this.first, composer, force);
                break;
            case 2:
                force = ChangedFlags.update(1);
                ParagraphBuilders.ServerConnectionScreen((ServerConnectionViewModel) this.first, composer, force);
                break;
            case 3:
                force = ChangedFlags.update(1);
                CommonContent.SlotContent((TernaryFunction) this.first, composer, force);
                break;
            default:
                force = ChangedFlags.update(1);
                CommonContent.TextContent((String) this.first, composer, force);
                break;
        }
        return Unit.INSTANCE;
    }
}
