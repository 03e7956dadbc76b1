// Stand-in for PhotoEditor (ja.burhanrashid52.photoeditor), which no registry here serves: the
// members the app calls. addImage() puts a sticker (layout view_photo_editor_image) in the middle
// of the PhotoEditorView; it is moved with a finger and removed with its close button.
package ja.burhanrashid52.photoeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class PhotoEditor {
    private final Context context;
    private final PhotoEditorView parentView;
    private final boolean isTextPinchZoomable;
    private final List<View> addedViews = new ArrayList<>();

    private PhotoEditor(Builder builder) {
        this.context = builder.context;
        this.parentView = builder.parentView;
        this.isTextPinchZoomable = builder.isTextPinchZoomable;
    }

    public void addImage(Bitmap desiredImage) {
        View imageRootView = LayoutInflater.from(context).inflate(R.layout.view_photo_editor_image, parentView, false);
        ImageView imageView = imageRootView.findViewById(R.id.imgPhotoEditorImage);
        View frmBorder = imageRootView.findViewById(R.id.frmBorder);
        View imgClose = imageRootView.findViewById(R.id.imgPhotoEditorClose);
        imageView.setImageBitmap(desiredImage);
        imgClose.setOnClickListener(v -> {
            parentView.removeView(imageRootView);
            addedViews.remove(imageRootView);
        });
        // Touch only drags the sticker here; in the library an added image can also be
        // pinch-scaled and rotated.
        imageRootView.setOnTouchListener(new View.OnTouchListener() {
            private float lastX, lastY;

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        lastX = event.getRawX();
                        lastY = event.getRawY();
                        frmBorder.setBackgroundResource(R.drawable.rounded_border_tv);
                        imgClose.setVisibility(View.VISIBLE);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        view.setTranslationX(view.getTranslationX() + event.getRawX() - lastX);
                        view.setTranslationY(view.getTranslationY() + event.getRawY() - lastY);
                        lastX = event.getRawX();
                        lastY = event.getRawY();
                        break;
                }
                return true;
            }
        });
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        parentView.addView(imageRootView, params);
        addedViews.add(imageRootView);
    }

    public static class Builder {
        private final Context context;
        private final PhotoEditorView parentView;
        private boolean isTextPinchZoomable = true;

        public Builder(Context context, PhotoEditorView photoEditorView) {
            this.context = context;
            this.parentView = photoEditorView;
        }

        /**
         * The flag is stored but read nowhere in this stub; in the library it decides whether
         * added text can be pinch-scaled.
         */
        public Builder setPinchTextScalable(boolean isTextPinchZoomable) {
            this.isTextPinchZoomable = isTextPinchZoomable;
            return this;
        }

        public PhotoEditor build() {
            return new PhotoEditor(this);
        }
    }
}
