/*
 * A frame that holds a subclass's main view inset by half the handle size, a dashed BorderView
 * with the same margins, and a round handle at its lower right. Touches on the handle change the
 * frame's layout width and height and call onScaling; touches elsewhere move the frame through
 * setX and setY. The border and handle are hidden or shown together, and showDialog edits the text
 * of a TextView main view.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.helper.customedittext;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brivolia.voicetyping.keyboard.speechtotext.R;

/**
 * A box put over the photo: it is dragged with a finger, scaled with the handle at its
 * lower right corner, shows a dashed border while edited, and (for a text) asks for its text.
 */
public abstract class StickerView extends FrameLayout {
    /**
     * Half of this is the main view's margin, so the centre of the 24 dp handle falls 12 dp in
     * from each edge, on the main view's corner.
     */
    private static final int BUTTON_SIZE_DP = 24;
    private static final int MIN_SIZE_DP = 60;

    private View iv_border;
    private View iv_scale;
    private float move_orgX = -1, move_orgY = -1;
    private float scale_orgX = -1, scale_orgY = -1;

    public StickerView(Context context) {
        super(context);
        init(context);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StickerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /** the view the sticker shows (a text, an image ...) */
    public abstract View getMainView();

    /**
     * Called from each constructor, so getMainView runs before the subclass's field initializers
     * and must not rely on them. The listener fields of this class are already set here, because
     * its initializers run before the constructor body.
     */
    private void init(Context context) {
        int margin = dp(BUTTON_SIZE_DP) / 2;
        View main = getMainView();
        main.setId(R.id.input_text_view);
        LayoutParams mainParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        mainParams.setMargins(margin, margin, margin, margin);
        addView(main, mainParams);

        iv_border = new BorderView(context);
        // Copies mainParams, so the border keeps the same margins and traces the main view.
        addView(iv_border, new LayoutParams(mainParams));

        iv_scale = new View(context);
        GradientDrawable handle = new GradientDrawable();
        handle.setShape(GradientDrawable.OVAL);
        handle.setColor(Color.WHITE);
        handle.setStroke(dp(2), Color.DKGRAY);
        iv_scale.setBackground(handle);
        LayoutParams scaleParams = new LayoutParams(dp(BUTTON_SIZE_DP), dp(BUTTON_SIZE_DP));
        scaleParams.gravity = Gravity.BOTTOM | Gravity.END;
        addView(iv_scale, scaleParams);
        iv_scale.setOnTouchListener(scaleTouchListener);
        setOnTouchListener(moveTouchListener);
    }

    /**
     * Raw coordinates do not shift when the view moves, so each step adds the finger's travel
     * since the last event. For example, x 100 with last raw x 300 and now 320 gives x 120.
     */
    private final OnTouchListener moveTouchListener = (view, event) -> {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                move_orgX = event.getRawX();
                move_orgY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                setX(getX() + event.getRawX() - move_orgX);
                setY(getY() + event.getRawY() - move_orgY);
                move_orgX = event.getRawX();
                move_orgY = event.getRawY();
                break;
        }
        return true;
    };

    /**
     * Width and height grow by the drag since the last event but stay at least dp(MIN_SIZE_DP). At
     * density 2, a 300 px width dragged 200 px left becomes 120, not 100. Consuming the event
     * keeps the handle's touches from also moving the frame.
     */
    private final OnTouchListener scaleTouchListener = (view, event) -> {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                scale_orgX = event.getRawX();
                scale_orgY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - scale_orgX;
                float dy = event.getRawY() - scale_orgY;
                ViewGroup.LayoutParams params = getLayoutParams();
                params.width = Math.max(dp(MIN_SIZE_DP), getWidth() + (int) dx);
                params.height = Math.max(dp(MIN_SIZE_DP), getHeight() + (int) dy);
                setLayoutParams(params);
                // Passes true when the net drag, dx plus dy, points right and down.
                onScaling(dx + dy > 0);
                scale_orgX = event.getRawX();
                scale_orgY = event.getRawY();
                break;
        }
        return true;
    };

    protected void onScaling(boolean scaleUp) {
    }

    /** asks for the text of the sticker and shows the sticker with it */
    public void showDialog() {
        TextView mainView = (TextView) getMainView();
        EditText editText = new EditText(getContext());
        editText.setText(mainView.getText());
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.enter_text)
                .setView(editText)
                .setPositiveButton(R.string.done, (dialog, which) -> {
                    mainView.setText(editText.getText().toString());
                    setVisibility(VISIBLE);
                    hSetBordersNImagesVisible();
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * INVISIBLE keeps the children's space, so the main view does not shift. Hidden children get
     * no touches, so the frame can still be dragged but not resized.
     */
    public void hSetBordersNImagesInVisible() {
        iv_border.setVisibility(INVISIBLE);
        iv_scale.setVisibility(INVISIBLE);
    }

    public void hSetBordersNImagesVisible() {
        iv_border.setVisibility(VISIBLE);
        iv_scale.setVisibility(VISIBLE);
    }

    private int dp(int value) {
        // Truncates toward zero: at density 2.75, 24 dp is 66 px and 2 dp is 5 px.
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    private static class BorderView extends View {
        private final Paint paint = new Paint();

        BorderView(Context context) {
            super(context);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.WHITE);
            paint.setStrokeWidth(3);
            paint.setPathEffect(new DashPathEffect(new float[]{12, 8}, 0));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            // Inset by 1 px so most of the 3 px stroke, which is centred on the edge, falls inside
            // the view.
            canvas.drawRect(1, 1, getWidth() - 1, getHeight() - 1, paint);
        }
    }
}
