/*
 * Holds one shared ComposableLambda for each fixed piece of screen content, each wrapping a
 * ScreenContentLambda or TextButtonContentLambda constant. Each one is built once, during class
 * initialization, through ComposableLambdaKt.composableLambdaInstance with a distinct integer key
 * and false as the second argument. Because the fields are static and final, every reader gets the
 * same instance.
 */
package app.items;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class LambdaConstants {
    /**
     * Each field passes a different integer key to composableLambdaInstance. A key added later
     * should stay distinct from these.
     */
    public static final ComposableLambda backIcon = ComposableLambdaKt.composableLambdaInstance(-1235823836, false, ScreenContentLambda.BACK_ICON);
    public static final ComposableLambda moreOptionsIcon = ComposableLambdaKt.composableLambdaInstance(394928414, false, ScreenContentLambda.MORE_OPTIONS_ICON);
    public static final ComposableLambda menuRefreshText = ComposableLambdaKt.composableLambdaInstance(185902118, false, ScreenContentLambda.MENU_REFRESH_TEXT);
    public static final ComposableLambda menuManageAreasText = ComposableLambdaKt.composableLambdaInstance(1399843713, false, ScreenContentLambda.MENU_MANAGE_AREAS_TEXT);
    public static final ComposableLambda menuReorderAreasText = ComposableLambdaKt.composableLambdaInstance(-1918562824, false, ScreenContentLambda.MENU_REORDER_AREAS_TEXT);
    public static final ComposableLambda menuUncheckAllText = ComposableLambdaKt.composableLambdaInstance(311324409, false, ScreenContentLambda.MENU_UNCHECK_ALL_TEXT);
    public static final ComposableLambda menuClearCheckedText = ComposableLambdaKt.composableLambdaInstance(-1753755654, false, ScreenContentLambda.MENU_CLEAR_CHECKED_TEXT);
    /**
     * The three button texts wrap TextButtonContentLambda, whose invoke takes a row scope, a
     * composer and flags. The other fields wrap two-argument ScreenContentLambda constants.
     */
    public static final ComposableLambda saveButtonText = ComposableLambdaKt.composableLambdaInstance(-906157322, false, TextButtonContentLambda.SAVE_TEXT);
    public static final ComposableLambda deleteButtonText = ComposableLambdaKt.composableLambdaInstance(-1157302128, false, TextButtonContentLambda.DELETE_TEXT);
    public static final ComposableLambda cancelButtonText = ComposableLambdaKt.composableLambdaInstance(-403862599, false, TextButtonContentLambda.CANCEL_TEXT);
    public static final ComposableLambda editItemTitleText = ComposableLambdaKt.composableLambdaInstance(1337176847, false, ScreenContentLambda.EDIT_ITEM_TITLE_TEXT);
    public static final ComposableLambda nameLabelText = ComposableLambdaKt.composableLambdaInstance(-1104049954, false, ScreenContentLambda.NAME_LABEL_TEXT);
    public static final ComposableLambda quantityLabelText = ComposableLambdaKt.composableLambdaInstance(-594078585, false, ScreenContentLambda.QUANTITY_LABEL_TEXT);
    public static final ComposableLambda areaLabelText = ComposableLambdaKt.composableLambdaInstance(-919906691, false, ScreenContentLambda.AREA_LABEL_TEXT);
}
