/*
 * Holds shared constants, preference key names and integer key codes. Most special-key codes are
 * negative, DONE is 10, and KEYCODE_E_1 to KEYCODE_E_38 form a consecutive run.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.helper;

public class KeyCodes {

    /**
     * These String keys are not final; every reader and writer of a preference must use the same
     * field value for the stored data to line up.
     */
    public static String PREF_DEFAULT_INPUT_POSITION = "PREF_DEFAULT_INPUT_POSITION";
    public static String PREF_DEFAULT_OUTPUT_POSITION = "PREF_DEFAULT_OUTPUT_POSITION";
    public static final int Reverse = -212;
    public static final int QWERTY = -99;
    public static final int SYMBOLS = -2;
    public static final int Settings = -6;
    public static final int SYMBOLSSHIFT = -97;
    public static final int PASHTOBUTTON = -3;
    /**
     * Stored under the short strings shown, not under the field names; changing a string leaves
     * values saved under the old key unreachable.
     */
    public static String PREF_OUTPUT_LANG_POSITON = "pref_output";
    public static String PREF_INPUT_LANG_POSITON = "pret_input";
    /**
     * DONE is the one positive special code and lies below the 1101 block, so it cannot collide
     * with it.
     */
    public static final int DONE = 10;
    public static final int URDYSHIFT = -98;
    /**
     * KEYCODE_E_n is 1100 + n for n from 1 to 38, so KEYCODE_E_7 is 1107 and the block spans 1101
     * to 1138 with no gaps.
     */
    public static final int KEYCODE_E_1 = 1101;
    public static final int KEYCODE_E_2 = 1102;
    public static final int KEYCODE_E_3 = 1103;
    public static final int KEYCODE_E_4 = 1104;
    public static final int KEYCODE_E_5 = 1105;
    public static final int KEYCODE_E_6 = 1106;
    public static final int KEYCODE_E_7 = 1107;
    public static final int KEYCODE_E_8 = 1108;
    public static final int KEYCODE_E_9 = 1109;
    public static final int KEYCODE_E_10 = 1110;
    public static final int KEYCODE_E_11 = 1111;
    public static final int KEYCODE_E_12 = 1112;
    public static final int KEYCODE_E_13 = 1113;
    public static final int KEYCODE_E_14 = 1114;
    public static final int KEYCODE_E_15 = 1115;
    public static final int KEYCODE_E_16 = 1116;
    public static final int KEYCODE_E_17 = 1117;
    public static final int KEYCODE_E_18 = 1118;
    public static final int KEYCODE_E_19 = 1119;
    public static final int KEYCODE_E_20 = 1120;
    public static final int KEYCODE_E_21 = 1121;
    public static final int KEYCODE_E_22 = 1122;
    public static final int KEYCODE_E_23 = 1123;
    public static final int KEYCODE_E_24 = 1124;
    public static final int KEYCODE_E_25 = 1125;
    public static final int KEYCODE_E_26 = 1126;
    public static final int KEYCODE_E_27 = 1127;
    public static final int KEYCODE_E_28 = 1128;
    public static final int KEYCODE_E_29 = 1129;
    public static final int KEYCODE_E_30 = 1130;
    public static final int KEYCODE_E_31 = 1131;
    public static final int KEYCODE_E_32 = 1132;
    public static final int KEYCODE_E_33 = 1133;
    public static final int KEYCODE_E_34 = 1134;
    public static final int KEYCODE_E_35 = 1135;
    public static final int KEYCODE_E_36 = 1136;
    public static final int KEYCODE_E_37 = 1137;
    public static final int KEYCODE_E_38 = 1138;
    /**
     * The stored strings differ from the field names: PREF_IS_STAR_CLICKED maps to isStarClicked2
     * and PREF_IS_STAR_CLICKED_2 to isStarClicked__2, which keeps them as two separate
     * preferences.
     */
    public static String PREF_IS_STAR_CLICKED = "isStarClicked2";
    public static String PREF_IS_SPEECH_CLICKED = "isSpeechClicked";
    public static String PREF_IS_STAR_CLICKED_2 = "isStarClicked__2";
    public static String PREF_IS_HISTORY_CLICKED = "isHistoryClicked";

    /**
     * The only String key declared final, so it alone cannot be reassigned.
     */
    public static final String PREF_FAVORITES_COUNT = "fav_count";

}
