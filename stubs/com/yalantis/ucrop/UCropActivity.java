// Stand-in for uCrop's crop screen (com.yalantis.ucrop.UCropActivity): shows the picture with a
// crop frame that the user moves / resizes by dragging its corners; "done" writes the framed part,
// scaled down to the max result size, as JPEG to the output uri and returns it (or RESULT_ERROR).
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    private Bitmap mBitmap;
    private CropView mCropView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri input = getIntent().getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        try (InputStream in = getContentResolver().openInputStream(input)) {
            mBitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            setResultError(e);
            return;
        }
        if (mBitmap == null) {
            setResultError(new IllegalArgumentException("Cannot decode " + input));
            return;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mCropView = new CropView(this);
        root.addView(mCropView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        Button done = new Button(this);
        done.setText(android.R.string.ok);
        done.setOnClickListener(v -> cropAndSaveImage());
        root.addView(done, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    /** crops the framed part, scales it into the max result size and writes it to the output uri */
    public void cropAndSaveImage() {
        Uri output = getIntent().getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        int maxX = getIntent().getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0);
        int maxY = getIntent().getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0);
        // The frame here is free-form; uCrop can lock it to an aspect ratio sent in the intent,
        // which this stub never reads.
        Rect r = mCropView.getCropRect();
        Bitmap cropped = Bitmap.createBitmap(mBitmap, r.left, r.top, r.width(), r.height());
        float scale = 1f;
        if (maxX > 0 && maxY > 0) {
            scale = Math.min(1f, Math.min(maxX / (float) cropped.getWidth(), maxY / (float) cropped.getHeight()));
        }
        if (scale < 1f) {
            cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(cropped.getWidth() * scale)),
                    Math.max(1, Math.round(cropped.getHeight() * scale)), true);
        }
        try (OutputStream out = getContentResolver().openOutputStream(output)) {
            // Format and quality are fixed at JPEG 90 here; uCrop reads both from the compression
            // options in the intent.
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            setResultError(e);
            return;
        }
        // Only the output uri is returned here; uCrop's result also carries the crop's aspect
        // ratio, output size and offsets.
        setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        finish();
    }

    private void setResultError(Throwable throwable) {
        setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, throwable));
        finish();
    }

    /** the picture fitted into the view, with a frame (in picture pixels) moved by its corners */
    private class CropView extends View {
        private final RectF mFrame = new RectF(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
        private final Paint mPaint = new Paint();
        private int mCorner = -1;

        CropView(Activity context) {
            super(context);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(4);
            mPaint.setColor(Color.WHITE);
        }

        private float scale() {
            if (getWidth() == 0 || getHeight() == 0) return 1f;
            return Math.min(getWidth() / (float) mBitmap.getWidth(), getHeight() / (float) mBitmap.getHeight());
        }

        Rect getCropRect() {
            Rect r = new Rect();
            mFrame.round(r);
            r.intersect(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
            if (r.isEmpty()) r.set(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
            return r;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float s = scale();
            canvas.drawBitmap(mBitmap, null, new RectF(0, 0, mBitmap.getWidth() * s, mBitmap.getHeight() * s), null);
            canvas.drawRect(mFrame.left * s, mFrame.top * s, mFrame.right * s, mFrame.bottom * s, mPaint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            float s = scale();
            float x = event.getX() / s, y = event.getY() / s;
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mCorner = (Math.abs(x - mFrame.left) < Math.abs(x - mFrame.right) ? 0 : 1)
                            + (Math.abs(y - mFrame.top) < Math.abs(y - mFrame.bottom) ? 0 : 2);
                    return true;
                case MotionEvent.ACTION_MOVE:
                    if ((mCorner & 1) == 0) mFrame.left = Math.max(0, Math.min(x, mFrame.right - 1));
                    else mFrame.right = Math.min(mBitmap.getWidth(), Math.max(x, mFrame.left + 1));
                    if ((mCorner & 2) == 0) mFrame.top = Math.max(0, Math.min(y, mFrame.bottom - 1));
                    else mFrame.bottom = Math.min(mBitmap.getHeight(), Math.max(y, mFrame.top + 1));
                    invalidate();
                    return true;
            }
            return super.onTouchEvent(event);
        }
    }
}
