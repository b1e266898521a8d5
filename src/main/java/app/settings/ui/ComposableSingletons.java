/*
 * Holds the composable lambdas that the settings screen and its dialogs pass into slots. Each one
 * is a ComposableLambda wrapping a shared ComposableScreenContent or TextButtonContent instance.
 * composableLambdaInstance takes a fixed integer key, the tracking flag false and the block, and
 * all of these are created during static initialization.
 */
package app.settings.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Each ComposableLambda is built once at class load and wraps a shared kind instance. The kinds
 * are not in field order: backIcon uses screenKind3, and nameLabel and keywordsLabel use
 * screenKind1 and screenKind2.
 */
public abstract class ComposableSingletons {
   /**
    * The keys are fixed and distinct, so each lambda keeps a stable identity for the composer from
    * one composition to the next.
    */
   public static final ComposableLambda titleText = ComposableLambdaKt.composableLambdaInstance(842324368, false, ComposableScreenContent.screenKind0);

   public static final ComposableLambda backIcon = ComposableLambdaKt.composableLambdaInstance(-1589638545, false, ComposableScreenContent.screenKind3);

   public static final ComposableLambda moreIcon = ComposableLambdaKt.composableLambdaInstance(-2016786114, false, ComposableScreenContent.screenKind4);

   public static final ComposableLambda copyAreasText = ComposableLambdaKt.composableLambdaInstance(1460642886, false, ComposableScreenContent.screenKind5);

   public static final ComposableLambda addAreaText = ComposableLambdaKt.composableLambdaInstance(-1899669035, false, ComposableScreenContent.screenKind6);

   /**
    * Its icon has no content description.
    */
   public static final ComposableLambda addIcon = ComposableLambdaKt.composableLambdaInstance(-188390668, false, ComposableScreenContent.screenKind7);

   /**
    * Wraps the kind that emits nothing, for slots that need a lambda but should show no UI.
    */
   public static final ComposableLambda emptyContent = ComposableLambdaKt.composableLambdaInstance(109683270, false, ComposableScreenContent.screenKind8);

   /**
    * copyDialogCancelText and areaDialogCancelText look the same on screen because textButtonKind3
    * and textButtonKind2 draw the same string.
    */
   public static final ComposableLambda copyDialogCancelText = ComposableLambdaKt.composableLambdaInstance(979162373, false, TextButtonContent.textButtonKind3);

   /**
    * Draws the dialog_copy_areas string through the default branch of ComposableScreenContent.
    */
   public static final ComposableLambda copyAreasTitle = ComposableLambdaKt.composableLambdaInstance(865707338, false, ComposableScreenContent.screenKind9);

   /**
    * Button labels run with a RowScope receiver, which is why they use the Function3 kinds from
    * TextButtonContent.
    */
   public static final ComposableLambda saveText = ComposableLambdaKt.composableLambdaInstance(-1796574920, false, TextButtonContent.textButtonKind0);

   /**
    * The only button label drawn in the color scheme's error color.
    */
   public static final ComposableLambda deleteText = ComposableLambdaKt.composableLambdaInstance(203835835, false, TextButtonContent.textButtonKind1);

   public static final ComposableLambda areaDialogCancelText = ComposableLambdaKt.composableLambdaInstance(1712394486, false, TextButtonContent.textButtonKind2);

   public static final ComposableLambda nameLabel = ComposableLambdaKt.composableLambdaInstance(-1284687072, false, ComposableScreenContent.screenKind1);

   public static final ComposableLambda keywordsLabel = ComposableLambdaKt.composableLambdaInstance(-78016183, false, ComposableScreenContent.screenKind2);
}
