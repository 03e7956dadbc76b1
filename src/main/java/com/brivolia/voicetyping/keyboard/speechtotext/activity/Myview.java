/*
 * A drawing view that records a single finger stroke as a red path on an off-screen bitmap.
 * onMeasure creates the bitmap and its canvas at the measured size. onTouchEvent builds the path
 * and requests redraws, and onDraw strokes the path onto that bitmap before copying the bitmap to
 * the screen. Each new press clears the bitmap to black, so only the latest stroke survives, and
 * getCanvasBitmap exposes the result.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class Myview extends View {

    Path freePath;
    boolean freeTouched = false;

    /**
     * This is created in onMeasure, so touches and drawing rely on a measure pass having run
     * first.
     */
    Bitmap myCanvasBitmap = null;
    Canvas myCanvas = null;
    Matrix identityMatrix;

    public Myview(Context context) {
        super(context);
    }

    public Myview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Myview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // Drawing happens only while a finger is down; once ACTION_UP sets freeTouched to false,
        // onDraw draws nothing.
        if(freeTouched){
            Paint myPaint = new Paint();
            myPaint.setStyle(Paint.Style.STROKE);
            myPaint.setColor(Color.RED);
            myPaint.setStrokeWidth(10);

            myCanvas.drawPath(freePath, myPaint);
            canvas.drawBitmap(myCanvasBitmap, identityMatrix, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        int action = event.getAction();
        switch (action){
            case MotionEvent.ACTION_DOWN:
                freeTouched = true;
                freePath = new Path();

                freePath.moveTo(event.getX(), event.getY());
                // Clearing to black on each press wipes the previous stroke from the bitmap.
                myCanvasBitmap.eraseColor(Color.BLACK);
                break;
            case MotionEvent.ACTION_MOVE:
                freePath.lineTo(event.getX(), event.getY());

                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                freeTouched = false;
                break;
        }
        // Returning true claims the whole gesture, so the later MOVE and UP events reach this
        // view.
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // The bitmap is recreated at the full spec size on every measure pass, discarding any
        // stroke drawn before it.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        //Create an empty Bitmap, myCanvasBitmap
        myCanvasBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        //Associate the empty Bitmap with Canvas, myCanvas
        myCanvas = new Canvas();
        myCanvas.setBitmap(myCanvasBitmap);

        identityMatrix = new Matrix();

        setMeasuredDimension(width, height);
    }

    public Bitmap getCanvasBitmap(){
        return myCanvasBitmap;
    }

}
