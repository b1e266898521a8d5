package app.items;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Each constant pairs a fixed int and false with one shared static lambda instance. Keep each int
 * matched to its lambda when editing the list.
 */
public abstract class LambdaConstants {
    public static final ComposableLambda icon2131492886 = ComposableLambdaKt.composableLambdaInstance(-1235823836, false, ScreenContentLambda.ICON_2131492886);
    public static final ComposableLambda icon2131492890 = ComposableLambdaKt.composableLambdaInstance(394928414, false, ScreenContentLambda.ICON_2131492890);
    public static final ComposableLambda text2131493026 = ComposableLambdaKt.composableLambdaInstance(185902118, false, ScreenContentLambda.TEXT_2131493026);
    public static final ComposableLambda text2131493024 = ComposableLambdaKt.composableLambdaInstance(1399843713, false, ScreenContentLambda.TEXT_2131493024);
    public static final ComposableLambda text2131493027 = ComposableLambdaKt.composableLambdaInstance(-1918562824, false, ScreenContentLambda.TEXT_2131493027);
    public static final ComposableLambda text2131493028 = ComposableLambdaKt.composableLambdaInstance(311324409, false, ScreenContentLambda.TEXT_2131493028);
    public static final ComposableLambda text2131493021 = ComposableLambdaKt.composableLambdaInstance(-1753755654, false, ScreenContentLambda.TEXT_2131493021);
    /**
     * The button entries wrap TextButtonContentLambda. All the others wrap ScreenContentLambda.
     */
    public static final ComposableLambda buttonText2131492871 = ComposableLambdaKt.composableLambdaInstance(-906157322, false, TextButtonContentLambda.TEXT_2131492871);
    public static final ComposableLambda coloredButtonText2131492869 = ComposableLambdaKt.composableLambdaInstance(-1157302128, false, TextButtonContentLambda.COLORED_TEXT_2131492869);
    public static final ComposableLambda buttonText2131492867 = ComposableLambdaKt.composableLambdaInstance(-403862599, false, TextButtonContentLambda.TEXT_2131492867);
    public static final ComposableLambda text2131492916 = ComposableLambdaKt.composableLambdaInstance(1337176847, false, ScreenContentLambda.TEXT_2131492916);
    public static final ComposableLambda text2131492934 = ComposableLambdaKt.composableLambdaInstance(-1104049954, false, ScreenContentLambda.TEXT_2131492934);
    public static final ComposableLambda text2131492936 = ComposableLambdaKt.composableLambdaInstance(-594078585, false, ScreenContentLambda.TEXT_2131492936);
    public static final ComposableLambda text2131492943 = ComposableLambdaKt.composableLambdaInstance(-919906691, false, ScreenContentLambda.TEXT_2131492943);
}
