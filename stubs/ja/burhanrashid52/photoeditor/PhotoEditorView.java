// Stand-in for PhotoEditor's PhotoEditorView (ja.burhanrashid52.photoeditor), which no registry here
// serves: a RelativeLayout holding the source ImageView (attr photo_src); PhotoEditor adds the
// stickers over it.
package ja.burhanrashid52.photoeditor;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class PhotoEditorView extends RelativeLayout {
    private ImageView mImgSource;

    public PhotoEditorView(Context context) {
        super(context);
        init(null);
    }

    public PhotoEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public PhotoEditorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    /**
     * This stub adds only the source ImageView; the library's view also stacks a brush drawing
     * view and a filter view over it.
     */
    private void init(AttributeSet attrs) {
        mImgSource = new ImageView(getContext());
        mImgSource.setAdjustViewBounds(true);
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.PhotoEditorView);
            Drawable imgSrcDrawable = a.getDrawable(R.styleable.PhotoEditorView_photo_src);
            if (imgSrcDrawable != null) {
                mImgSource.setImageDrawable(imgSrcDrawable);
            }
            a.recycle();
        }
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        addView(mImgSource, params);
    }

    /** the ImageView that shows the photo being edited */
    public ImageView getSource() {
        return mImgSource;
    }
}
