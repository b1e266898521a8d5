package app.settings.ui;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Each ComposableLambda is built once at class load and wraps a shared kind instance. The lambda
 * numbers do not follow the kind numbers: lambda1 uses screenKind3, and lambda12 and lambda13 use
 * screenKind1 and screenKind2.
 */
public abstract class ComposableSingletons {
   public static final ComposableLambda lambda0 = new ComposableLambda(842324368, false, ComposableScreenContent.screenKind0);

   public static final ComposableLambda lambda1 = new ComposableLambda(-1589638545, false, ComposableScreenContent.screenKind3);

   public static final ComposableLambda lambda2 = new ComposableLambda(-2016786114, false, ComposableScreenContent.screenKind4);

   public static final ComposableLambda lambda3 = new ComposableLambda(1460642886, false, ComposableScreenContent.screenKind5);

   public static final ComposableLambda lambda4 = new ComposableLambda(-1899669035, false, ComposableScreenContent.screenKind6);

   public static final ComposableLambda lambda5 = new ComposableLambda(-188390668, false, ComposableScreenContent.screenKind7);

   /**
    * screenKind8 draws nothing, so this lambda gives empty content.
    */
   public static final ComposableLambda lambda6 = new ComposableLambda(109683270, false, ComposableScreenContent.screenKind8);

   /**
    * lambda7 and lambda11 look the same on screen because textButtonKind3 and textButtonKind2 draw
    * the same string.
    */
   public static final ComposableLambda lambda7 = new ComposableLambda(979162373, false, TextButtonContent.textButtonKind3);

   public static final ComposableLambda lambda8 = new ComposableLambda(865707338, false, ComposableScreenContent.screenKind9);

   public static final ComposableLambda lambda9 = new ComposableLambda(-1796574920, false, TextButtonContent.textButtonKind0);

   public static final ComposableLambda lambda10 = new ComposableLambda(203835835, false, TextButtonContent.textButtonKind1);

   public static final ComposableLambda lambda11 = new ComposableLambda(1712394486, false, TextButtonContent.textButtonKind2);

   public static final ComposableLambda lambda12 = new ComposableLambda(-1284687072, false, ComposableScreenContent.screenKind1);

   public static final ComposableLambda lambda13 = new ComposableLambda(-78016183, false, ComposableScreenContent.screenKind2);
}
