package com.brivolia.voicetyping.keyboard.speechtotext.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Environment;

import com.brivolia.voicetyping.keyboard.speechtotext.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Static shared lists of icon ids, color ids and typefaces. They are empty until a Constant is
 * constructed.
 */
public class Constant {
    public static final String notificationDetails = "notificationDetails";
    public static final String notificationImage = "notificationImage";
    public static final String notificationTitle = "notificationTitle";
    public static final String preferenceName = "BengaliVoice";
    public static final String showMenuAd = "showMenuAd";
    public static final String showNotification = "showNotification";
    public static Bitmap bitmap = null;
    public static final String intentPath = "";
    /**
     * Mode intended for opening the preferences file named by preferenceName.
     */
    public static final int preferenceMode = Context.MODE_PRIVATE;
    public static String MAIN_FOLDER = "/DCIM/BanglaKeyboard";
    public static String comman_path = "/storage/emulated/0";
    /**
     * Computed once at class load from the two fields above; the constructor recomputes it.
     */
    public static String FOLDER_PATH = comman_path + MAIN_FOLDER;
    Context context;
    public static List<Integer> text_drawable_images = new ArrayList();
    public static List<Integer> background_drawable_images = new ArrayList();
    public static List<Integer> sticker_drawable_images = new ArrayList();
    public static List<Integer> filter_drawable_images = new ArrayList();
    public static List<Integer> text_color_drawable_images = new ArrayList();
    public static List<Integer> font_drawable_images = new ArrayList();
    public static List<Integer> shadow_color_drawable_images = new ArrayList();
    public static List<Typeface> list_font_typeface = new ArrayList();

    /**
     * Every construction clears and refills all the static lists, so creating another instance
     * replaces entries instead of duplicating them. It also re-derives FOLDER_PATH and reloads
     * every font.
     */
    public Constant(Context context) {
        this.context = context;
        text_drawable_images.clear();
        background_drawable_images.clear();
        sticker_drawable_images.clear();
        filter_drawable_images.clear();
        text_color_drawable_images.clear();
        font_drawable_images.clear();
        shadow_color_drawable_images.clear();
        list_font_typeface.clear();
        // From Q onward the fixed prefix is used, giving
        // "/storage/emulated/0/DCIM/BanglaKeyboard". Below Q, the prefix comes from
        // getExternalStorageDirectory().
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            FOLDER_PATH = comman_path + MAIN_FOLDER;
        } else {
            FOLDER_PATH = Environment.getExternalStorageDirectory() + MAIN_FOLDER;
        }
        // Four entries, held in insertion order.
        text_drawable_images.add(R.drawable.ic_font);
        text_drawable_images.add(R.drawable.ic_color);
        text_drawable_images.add(R.drawable.ic_shadow);
        text_drawable_images.add(R.drawable.ic_text_size);
        background_drawable_images.add(R.drawable.ic_template);
        background_drawable_images.add(R.drawable.ic_gallery);
        sticker_drawable_images.add(R.drawable.face_1);
        sticker_drawable_images.add(R.drawable.glasses_1);
        sticker_drawable_images.add(R.drawable.hair_1);
        sticker_drawable_images.add(R.drawable.hats_1);
        sticker_drawable_images.add(R.drawable.s1);
        filter_drawable_images.add(R.drawable.ic_template);
        filter_drawable_images.add(R.drawable.ic_gallery);
        // Nine copies of the same icon, so only the count of entries varies, not the image.
        font_drawable_images.add(R.drawable.ic_font);
        font_drawable_images.add(R.drawable.ic_font);
        font_drawable_images.add(R.drawable.ic_font);
        font_drawable_images.add(R.drawable.ic_font);
        font_drawable_images.add(R.drawable.ic_font);
        font_drawable_images.add(R.drawable.ic_font);
        font_drawable_images.add(R.drawable.ic_font);
        font_drawable_images.add(R.drawable.ic_font);
        font_drawable_images.add(R.drawable.ic_font);
        // Despite the list name, these are color resource ids: fifteen of them.
        text_color_drawable_images.add(R.color.c_white);
        text_color_drawable_images.add(R.color.c_black);
        text_color_drawable_images.add(R.color.c_red);
        text_color_drawable_images.add(R.color.c_lred);
        text_color_drawable_images.add(R.color.c_pink);
        text_color_drawable_images.add(R.color.c_purple);
        text_color_drawable_images.add(R.color.c_blue);
        text_color_drawable_images.add(R.color.c_lblue);
        text_color_drawable_images.add(R.color.c_skyblue);
        text_color_drawable_images.add(R.color.c_grenish);
        text_color_drawable_images.add(R.color.c_lime);
        text_color_drawable_images.add(R.color.c_lyellow);
        text_color_drawable_images.add(R.color.c_yellow);
        text_color_drawable_images.add(R.color.c_lorange);
        text_color_drawable_images.add(R.color.c_orange);
        // The same fifteen colors in the same order as text_color_drawable_images, so a given
        // index means the same color in both lists.
        shadow_color_drawable_images.add(R.color.c_white);
        shadow_color_drawable_images.add(R.color.c_black);
        shadow_color_drawable_images.add(R.color.c_red);
        shadow_color_drawable_images.add(R.color.c_lred);
        shadow_color_drawable_images.add(R.color.c_pink);
        shadow_color_drawable_images.add(R.color.c_purple);
        shadow_color_drawable_images.add(R.color.c_blue);
        shadow_color_drawable_images.add(R.color.c_lblue);
        shadow_color_drawable_images.add(R.color.c_skyblue);
        shadow_color_drawable_images.add(R.color.c_grenish);
        shadow_color_drawable_images.add(R.color.c_lime);
        shadow_color_drawable_images.add(R.color.c_lyellow);
        shadow_color_drawable_images.add(R.color.c_yellow);
        shadow_color_drawable_images.add(R.color.c_lorange);
        shadow_color_drawable_images.add(R.color.c_orange);
        // Seventeen fonts loaded eagerly from assets. createFromAsset throws a RuntimeException if
        // a file is absent, which aborts the constructor with the list partly filled.
        list_font_typeface.add(Typeface.createFromAsset(this.context.getAssets(), "anjelika_rose.ttf"));
        list_font_typeface.add(Typeface.createFromAsset(this.context.getAssets(), "atma_bold.ttf"));
        list_font_typeface.add(Typeface.createFromAsset(this.context.getAssets(), "atma_light.ttf"));
        list_font_typeface.add(Typeface.createFromAsset(this.context.getAssets(), "atma_medium.ttf"));
        list_font_typeface.add(Typeface.createFromAsset(this.context.getAssets(), "balooda_medium.ttf"));
        list_font_typeface.add(Typeface.createFromAsset(this.context.getAssets(), "balooda_regular.ttf"));
        list_font_typeface.add(Typeface.createFromAsset(this.context.getAssets(), "galada_regular.ttf"));
        list_font_typeface.add(Typeface.createFromAsset(this.context.getAssets(), "micross.ttf"));
        list_font_typeface.add(Typeface.createFromAsset(this.context.getAssets(), "mina_regular.ttf"));
        list_font_typeface.add(Typeface.createFromAsset(this.context.getAssets(), "mina_bold.ttf"));
        list_font_typeface.add(Typeface.createFromAsset(this.context.getAssets(), "roboto_bold.ttf"));
        list_font_typeface.add(Typeface.createFromAsset(this.context.getAssets(), "roboto_medium_italic.ttf"));
        list_font_typeface.add(Typeface.createFromAsset(this.context.getAssets(), "roboto_regular.ttf"));
        list_font_typeface.add(Typeface.createFromAsset(this.context.getAssets(), "rubik_regular.ttf"));
        list_font_typeface.add(Typeface.createFromAsset(this.context.getAssets(), "sf_new_republic.ttf"));
        list_font_typeface.add(Typeface.createFromAsset(this.context.getAssets(), "standard_international.ttf"));
        list_font_typeface.add(Typeface.createFromAsset(this.context.getAssets(), "tradi.ttf"));
    }
}
