package app.items;

/**
 * Each constant pairs a fixed int and false with one shared static lambda instance. Keep each int
 * matched to its lambda when editing the list.
 */
public abstract class LambdaConstants {
    public static final Q.a_2 icon2131492886 = new Q.a_2(-1235823836, false, ScreenContentLambda.ICON_2131492886);
    public static final Q.a_2 icon2131492890 = new Q.a_2(394928414, false, ScreenContentLambda.ICON_2131492890);
    public static final Q.a_2 text2131493026 = new Q.a_2(185902118, false, ScreenContentLambda.TEXT_2131493026);
    public static final Q.a_2 text2131493024 = new Q.a_2(1399843713, false, ScreenContentLambda.TEXT_2131493024);
    public static final Q.a_2 text2131493027 = new Q.a_2(-1918562824, false, ScreenContentLambda.TEXT_2131493027);
    public static final Q.a_2 text2131493028 = new Q.a_2(311324409, false, ScreenContentLambda.TEXT_2131493028);
    public static final Q.a_2 text2131493021 = new Q.a_2(-1753755654, false, ScreenContentLambda.TEXT_2131493021);
    /**
     * The button entries wrap TextButtonContentLambda. All the others wrap ScreenContentLambda.
     */
    public static final Q.a_2 buttonText2131492871 = new Q.a_2(-906157322, false, TextButtonContentLambda.TEXT_2131492871);
    public static final Q.a_2 coloredButtonText2131492869 = new Q.a_2(-1157302128, false, TextButtonContentLambda.COLORED_TEXT_2131492869);
    public static final Q.a_2 buttonText2131492867 = new Q.a_2(-403862599, false, TextButtonContentLambda.TEXT_2131492867);
    public static final Q.a_2 text2131492916 = new Q.a_2(1337176847, false, ScreenContentLambda.TEXT_2131492916);
    public static final Q.a_2 text2131492934 = new Q.a_2(-1104049954, false, ScreenContentLambda.TEXT_2131492934);
    public static final Q.a_2 text2131492936 = new Q.a_2(-594078585, false, ScreenContentLambda.TEXT_2131492936);
    public static final Q.a_2 text2131492943 = new Q.a_2(-919906691, false, ScreenContentLambda.TEXT_2131492943);
}
