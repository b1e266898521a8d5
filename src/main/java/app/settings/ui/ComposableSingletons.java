package app.settings.ui;

/**
 * Each ComposableLambda is built once at class load and wraps a shared kind instance. The lambda
 * numbers do not follow the kind numbers: lambda1 uses screenKind3, and lambda12 and lambda13 use
 * screenKind1 and screenKind2.
 */
public abstract class ComposableSingletons {
   public static final composable.ComposableLambda lambda0 = new composable.ComposableLambda(842324368, false, ComposableScreenContent.screenKind0);

   public static final composable.ComposableLambda lambda1 = new composable.ComposableLambda(-1589638545, false, ComposableScreenContent.screenKind3);

   public static final composable.ComposableLambda lambda2 = new composable.ComposableLambda(-2016786114, false, ComposableScreenContent.screenKind4);

   public static final composable.ComposableLambda lambda3 = new composable.ComposableLambda(1460642886, false, ComposableScreenContent.screenKind5);

   public static final composable.ComposableLambda lambda4 = new composable.ComposableLambda(-1899669035, false, ComposableScreenContent.screenKind6);

   public static final composable.ComposableLambda lambda5 = new composable.ComposableLambda(-188390668, false, ComposableScreenContent.screenKind7);

   /**
    * screenKind8 draws nothing, so this lambda gives empty content.
    */
   public static final composable.ComposableLambda lambda6 = new composable.ComposableLambda(109683270, false, ComposableScreenContent.screenKind8);

   /**
    * lambda7 and lambda11 look the same on screen because textButtonKind3 and textButtonKind2 draw
    * the same string.
    */
   public static final composable.ComposableLambda lambda7 = new composable.ComposableLambda(979162373, false, TextButtonContent.textButtonKind3);

   public static final composable.ComposableLambda lambda8 = new composable.ComposableLambda(865707338, false, ComposableScreenContent.screenKind9);

   public static final composable.ComposableLambda lambda9 = new composable.ComposableLambda(-1796574920, false, TextButtonContent.textButtonKind0);

   public static final composable.ComposableLambda lambda10 = new composable.ComposableLambda(203835835, false, TextButtonContent.textButtonKind1);

   public static final composable.ComposableLambda lambda11 = new composable.ComposableLambda(1712394486, false, TextButtonContent.textButtonKind2);

   public static final composable.ComposableLambda lambda12 = new composable.ComposableLambda(-1284687072, false, ComposableScreenContent.screenKind1);

   public static final composable.ComposableLambda lambda13 = new composable.ComposableLambda(-78016183, false, ComposableScreenContent.screenKind2);
}
