package app.settings.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Each ComposableLambda is built once at class load and wraps a shared kind instance. The lambda
 * numbers do not follow the kind numbers: lambda1 uses screenKind3, and lambda12 and lambda13 use
 * screenKind1 and screenKind2.
 */
public abstract class ComposableSingletons {
   public static final ComposableLambda lambda0 = ComposableLambdaKt.composableLambdaInstance(842324368, false, ComposableScreenContent.screenKind0);

   public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-1589638545, false, ComposableScreenContent.screenKind3);

   public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(-2016786114, false, ComposableScreenContent.screenKind4);

   public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(1460642886, false, ComposableScreenContent.screenKind5);

   public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(-1899669035, false, ComposableScreenContent.screenKind6);

   public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(-188390668, false, ComposableScreenContent.screenKind7);

   /**
    * screenKind8 draws nothing, so this lambda gives empty content.
    */
   public static final ComposableLambda lambda6 = ComposableLambdaKt.composableLambdaInstance(109683270, false, ComposableScreenContent.screenKind8);

   /**
    * lambda7 and lambda11 look the same on screen because textButtonKind3 and textButtonKind2 draw
    * the same string.
    */
   public static final ComposableLambda lambda7 = ComposableLambdaKt.composableLambdaInstance(979162373, false, TextButtonContent.textButtonKind3);

   public static final ComposableLambda lambda8 = ComposableLambdaKt.composableLambdaInstance(865707338, false, ComposableScreenContent.screenKind9);

   public static final ComposableLambda lambda9 = ComposableLambdaKt.composableLambdaInstance(-1796574920, false, TextButtonContent.textButtonKind0);

   public static final ComposableLambda lambda10 = ComposableLambdaKt.composableLambdaInstance(203835835, false, TextButtonContent.textButtonKind1);

   public static final ComposableLambda lambda11 = ComposableLambdaKt.composableLambdaInstance(1712394486, false, TextButtonContent.textButtonKind2);

   public static final ComposableLambda lambda12 = ComposableLambdaKt.composableLambdaInstance(-1284687072, false, ComposableScreenContent.screenKind1);

   public static final ComposableLambda lambda13 = ComposableLambdaKt.composableLambdaInstance(-78016183, false, ComposableScreenContent.screenKind2);
}
