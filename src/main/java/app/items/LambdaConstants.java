package app.items;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Each constant pairs a fixed int and false with one shared static lambda instance. Keep each int
 * matched to its lambda when editing the list.
 */
public abstract class LambdaConstants {
    public static final ComposableLambda icon2131492886 = new ComposableLambda(-1235823836, false, ScreenContentLambda.ICON_2131492886);
    public static final ComposableLambda icon2131492890 = new ComposableLambda(394928414, false, ScreenContentLambda.ICON_2131492890);
    public static final ComposableLambda text2131493026 = new ComposableLambda(185902118, false, ScreenContentLambda.TEXT_2131493026);
    public static final ComposableLambda text2131493024 = new ComposableLambda(1399843713, false, ScreenContentLambda.TEXT_2131493024);
    public static final ComposableLambda text2131493027 = new ComposableLambda(-1918562824, false, ScreenContentLambda.TEXT_2131493027);
    public static final ComposableLambda text2131493028 = new ComposableLambda(311324409, false, ScreenContentLambda.TEXT_2131493028);
    public static final ComposableLambda text2131493021 = new ComposableLambda(-1753755654, false, ScreenContentLambda.TEXT_2131493021);
    /**
     * The button entries wrap TextButtonContentLambda. All the others wrap ScreenContentLambda.
     */
    public static final ComposableLambda buttonText2131492871 = new ComposableLambda(-906157322, false, TextButtonContentLambda.TEXT_2131492871);
    public static final ComposableLambda coloredButtonText2131492869 = new ComposableLambda(-1157302128, false, TextButtonContentLambda.COLORED_TEXT_2131492869);
    public static final ComposableLambda buttonText2131492867 = new ComposableLambda(-403862599, false, TextButtonContentLambda.TEXT_2131492867);
    public static final ComposableLambda text2131492916 = new ComposableLambda(1337176847, false, ScreenContentLambda.TEXT_2131492916);
    public static final ComposableLambda text2131492934 = new ComposableLambda(-1104049954, false, ScreenContentLambda.TEXT_2131492934);
    public static final ComposableLambda text2131492936 = new ComposableLambda(-594078585, false, ScreenContentLambda.TEXT_2131492936);
    public static final ComposableLambda text2131492943 = new ComposableLambda(-919906691, false, ScreenContentLambda.TEXT_2131492943);
}
