/*
 * On every layout pass the text is measured at falling sizes, starting from the largest size set
 * from outside. The first size that fits the content area is applied through the superclass, so
 * the shrinking never overwrites the stored maximum.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.helper.customedittext;

import android.content.Context;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView that shrinks its text (down to a minimum) until it fits its bounds;
 * the size set from outside is the largest it uses.
 */
public class AutoResizeTextView extends AppCompatTextView {
    private static final float MIN_TEXT_SIZE = 12;
    private float mMaxTextSize;

    public AutoResizeTextView(Context context) {
        this(context, null);
    }

    public AutoResizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mMaxTextSize = getTextSize();
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        mMaxTextSize = getTextSize();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        resizeText(right - left - getCompoundPaddingLeft() - getCompoundPaddingRight(),
                bottom - top - getCompoundPaddingTop() - getCompoundPaddingBottom());
    }

    private void resizeText(int width, int height) {
        CharSequence text = getText();
        if (width <= 0 || height <= 0 || text.length() == 0) return;
        TextPaint paint = new TextPaint(getPaint());
        float size = mMaxTextSize;
        // The size drops in steps of 1 px, so a 40 px maximum that fits only at 33 px builds eight
        // layouts. If nothing above 12 px fits, the loop ends at the first size at or below 12
        // without measuring it.
        while (size > MIN_TEXT_SIZE) {
            paint.setTextSize(size);
            StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, width).build();
            if (layout.getHeight() <= height) break;
            size -= 1;
        }
        // Setting the size lays the view out again, and that pass computes the same size. This
        // check then skips the set, so the passes end.
        if (size != getTextSize()) super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }
}
