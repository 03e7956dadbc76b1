/*
 * A sticker whose content is a single AutoResizeTextView, created lazily in getMainView. The text,
 * font, paint flag, color and size accessors all forward to that view. Only getText and setText
 * check for null. The others expect getMainView to have run first.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.helper.customedittext;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class StickerTextView extends StickerView {



    public StickerTextView(Context context) {
        super(context);
    }



    public StickerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public StickerTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Divides by the display's scaledDensity; for example 48 px at a scaledDensity of 3.0 gives 16
     * sp.
     */
    public static float pixelsToSp(Context context, float px) {
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        return px / scaledDensity;
    }

    private AutoResizeTextView tv_main;
    private Object typeface;
    private int textColor;

    /**
     * Returns the same view on every call after the first. On creation it is black, centered,
     * limited to 20 lines and fills its FrameLayout parent.
     */
    @Override
    public View getMainView() {
        if (tv_main != null) {
            return tv_main;
        } else {
            tv_main = new AutoResizeTextView(getContext());
            tv_main.setTextColor(Color.BLACK);
            tv_main.setGravity(Gravity.CENTER);
            tv_main.setMaxLines(20);
            FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            p.gravity = Gravity.CENTER;
            tv_main.setLayoutParams(p);
            return tv_main;
        }
    }

    /**
     * Returns null if getMainView has not yet created the view.
     */
    public String getText() {
        if (tv_main != null) {
            return tv_main.getText().toString();
        }
        return null;
    }

    /**
     * Does nothing before the view exists.
     */
    public void setText(String text) {
        if (tv_main != null) {
            tv_main.setText(text);
        }
    }

    @Override
    protected void onScaling(boolean scaleUp) {
        super.onScaling(scaleUp);
    }

    /**
     * Call only after getMainView has created tv_main.
     */
    public Typeface getTypeface() {
        return this.tv_main.getTypeface();
    }

    public void setTypeface(Typeface hTypeFace) {
        this.tv_main.setTypeface(hTypeFace);
    }


    public void setTypeface(Typeface tf, int style) {
        this.tv_main.setTypeface(tf, style);
    }

    public int getPaintFlags() {
        return this.tv_main.getPaintFlags();
    }

    public void setPaintFlags(int flags) {
        this.tv_main.setPaintFlags(flags);
    }

    public void setTextColor(int textColor) {
        this.tv_main.setTextColor(textColor);
    }

    public void setTextSize(int unit, int size) {
        // size is always applied in raw pixels, whatever unit is passed
        this.tv_main.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    /**
     * Forward to the superclass's visibility toggles for borders and images.
     */
    public void hDisapperBordersNImages() {
        super.hSetBordersNImagesInVisible();
    }

    public void apperBordersNImages() {
        super.hSetBordersNImagesVisible();
    }


}
