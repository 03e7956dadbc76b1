/*
 * Photo editing screen that loads the image whose URI arrives in the "uri_string" extra and lets
 * the user add text, backgrounds, stickers and colour filters before saving. A tool icon is
 * tapped, onClick highlights it through setting_img_tint_color and swaps adapters into the two
 * horizontal lists; the adapters call back into open_gallary and apply_filter through the two
 * interfaces. A delayed snapshot of imageView becomes orginal_bitmap, and each filter is applied
 * to a fresh copy of it. next renders the whole editor layout to a bitmap and hands it to
 * Image_Saving_Screen through the static Constant.bitmap field.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivolia.voicetyping.keyboard.speechtotext.BitmapUtils;
import com.brivolia.voicetyping.keyboard.speechtotext.R;
import com.brivolia.voicetyping.keyboard.speechtotext.activity.customedittext.StickerTextView;
import com.brivolia.voicetyping.keyboard.speechtotext.adapter.Editer_Adapter;
import com.brivolia.voicetyping.keyboard.speechtotext.adapter.Filter_Adapter_Rv;
import com.brivolia.voicetyping.keyboard.speechtotext.adapter.Sticker_Adapter;
import com.brivolia.voicetyping.keyboard.speechtotext.helper.Constant;
import com.brivolia.voicetyping.keyboard.speechtotext.interfaces.filter_interface;
import com.brivolia.voicetyping.keyboard.speechtotext.interfaces.gallery_interface;
import com.brivolia.voicetyping.keyboard.speechtotext.kotlinads.AppExtensionsKt;
import com.brivolia.voicetyping.keyboard.speechtotext.model.Filer_Model;
import com.zomato.photofilters.FilterPack;
import com.zomato.photofilters.imageprocessors.Filter;

import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.PhotoEditorView;

import java.util.ArrayList;
import java.util.List;

public class Text_on_Photo_2ndPhase extends AppCompatActivity implements View.OnClickListener, gallery_interface, filter_interface {
    private FrameLayout bannerAdTextONPhoto;
    static {
        // Runs in the class initialiser, so the native library is loaded before onCreate and
        // before any filter work in apply_filter.
        System.loadLibrary("NativeImageProcessor");
    }

    public ImageView imageView;
    public PhotoEditorView mPhotoEditorView;
    public PhotoEditor mPhotoEditor;
    public ImageView add_text, add_background, add_sticker, add_filter, selected_tool;
    public LinearLayout bottom_bar_layout, selected_bottom_bar_layout;


    public RecyclerView recyclerView, multi_purpose_rv;
    public Editer_Adapter editer_adapter;
    public TextView textView;
    public StickerTextView stickerTextView;

    Uri uri;


    /**
     * Static handle to the live editor instance, set in onCreate and cleared in onDestroy.
     */
    public static Context pcontext;

    public SeekBar textSizeSeekBar;

    /**
     * Unfiltered snapshot of imageView that apply_filter copies from. It stays null until the
     * delayed capture in init runs; a filter tapped before then throws inside apply_filter's try
     * and shows up as a toast.
     */
    public Bitmap orginal_bitmap;
    ConstraintLayout constraintLayout;
    float x, y;

    @Override
    public void onBackPressed() {
        show_dialog();
    }

    // the template screen reaches the editor through pcontext while the editor lives
    @Override
    protected void onDestroy() {
        // Cleared only if it still points at this instance, so an older editor being destroyed
        // cannot wipe the reference to a newer one.
        if (pcontext == this) {
            pcontext = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.activity_text_on__photo_2nd_phase);
        bannerAdTextONPhoto = findViewById(R.id.banner_ad_text_on_photo);

        pcontext = this;
        // The extra must be present, because Uri.parse throws on null; Text_on_photo puts the
        // uCrop output URI here.
        uri = Uri.parse(getIntent().getStringExtra("uri_string"));
        init();
        // Runs after init because it needs mPhotoEditorView; an Intent of type "image/…" carrying
        // data replaces the image just loaded from "uri_string".
        handleIntentImage(mPhotoEditorView.getSource());
        // Built only after the source view holds the image, with pinch-scaling enabled for text
        // added through the editor.
        mPhotoEditor = new PhotoEditor.Builder(this, mPhotoEditorView).setPinchTextScalable(true).build();

        AppExtensionsKt.showBanner(this,bannerAdTextONPhoto);
    }

    private void init() {
        imageView = findViewById(R.id.imageview);
        // imageView is only the capture source for orginal_bitmap; the PhotoEditorView source
        // below is what shows the filtered result.
        imageView.setImageURI(uri);

        mPhotoEditorView = findViewById(R.id.photoEditorView);
        mPhotoEditorView.getSource().setImageURI(uri);

        stickerTextView = findViewById(R.id.gvCustomTextView);
        constraintLayout = findViewById(R.id.editer_layout);
        textView=findViewById(R.id.input_text_view);
        mPhotoEditorView = findViewById(R.id.photoEditorView);
        add_text = findViewById(R.id.text_img);
        add_background = findViewById(R.id.background_img);
        add_sticker = findViewById(R.id.sticker_img);
        add_filter = findViewById(R.id.filter_img);
        bottom_bar_layout = findViewById(R.id.bottom_bar_layout);
        selected_bottom_bar_layout = findViewById(R.id.selected_bottom_bar_layout);
        recyclerView = findViewById(R.id.recycleview);
        multi_purpose_rv = findViewById(R.id.multi_purpose);
        selected_tool = findViewById(R.id.selected_tool);
        textSizeSeekBar=findViewById(R.id.text_size_seekbar);

        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        multi_purpose_rv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        //add clicklistener
        add_text.setOnClickListener(this);
        selected_tool.setOnClickListener(this);
        add_sticker.setOnClickListener(this);
        add_filter.setOnClickListener(this);
        add_background.setOnClickListener(this);

        x = stickerTextView.getX();
        y = stickerTextView.getY();
        textSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // The seek bar progress is used directly as the text size in sp, so a progress of
                // 24 gives 24sp text.
                textView.setTextSize(i);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Delayed by one second so the view has been laid out: before layout its width and height
        // are 0, Bitmap.createBitmap throws, and the empty catch leaves orginal_bitmap null.
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            try {
                orginal_bitmap = copy_orginal_bitmap_imageview(imageView);
            } catch (Exception e) {

            }
        }, 1000);
    }


    public void add_text(View view) {
        stickerTextView.showDialog();
    }

    private void handleIntentImage(ImageView source) {
        Intent intent = getIntent();
        if (intent != null) {
            String type = intent.getType();
            // Only MIME types starting with "image/" are accepted, for example "image/png"; any
            // other type, or a null type or data, leaves the image unchanged.
            if (type != null && type.startsWith("image/")) {
                final Uri imageUri = intent.getData();
                if (imageUri != null) {
                    source.setImageURI(imageUri);
                }
            }
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.text_img:
                // With text already on the photo, the text tools list opens; otherwise the text
                // entry dialog is shown first.
                if(stickerTextView.getVisibility()==View.VISIBLE){
                    setting_img_tint_color(0);
                    selected_tool.setImageResource(R.drawable.ic_text);
                    selected_bottom_bar_layout.setVisibility(View.VISIBLE);
                    bottom_bar_layout.setVisibility(View.VISIBLE);
                    editer_adapter = new Editer_Adapter(this, "text", this);
                    recyclerView.setAdapter(editer_adapter);
                    multi_purpose_rv.setVisibility(View.GONE);}
                else {
                    stickerTextView.showDialog();
                }
                break;
            case R.id.background_img: {
                setting_img_tint_color(1);
                selected_tool.setImageResource(R.drawable.ic_background);
                selected_bottom_bar_layout.setVisibility(View.VISIBLE);
                bottom_bar_layout.setVisibility(View.VISIBLE);
                multi_purpose_rv.setVisibility(View.GONE);
                editer_adapter = new Editer_Adapter(this, "background", this);
                recyclerView.setAdapter(editer_adapter);
                break;
            }
            case R.id.sticker_img: {
                setting_img_tint_color(2);
                selected_tool.setImageResource(R.drawable.ic_stickers);
                selected_bottom_bar_layout.setVisibility(View.GONE);
                // The sticker tool fills both lists: the "face_" stickers in multi_purpose_rv and
                // the "sticker" tools in recyclerView.
                Sticker_Adapter adapter = new Sticker_Adapter(this, "face_");
                multi_purpose_rv.setAdapter(adapter);
                multi_purpose_rv.setVisibility(View.VISIBLE);
                editer_adapter = new Editer_Adapter(this, "sticker", this);
                recyclerView.setAdapter(editer_adapter);
                break;
            }
            case R.id.selected_tool:
                // Returns to the plain tool bar; INVISIBLE rather than GONE keeps the hidden
                // views' space in the layout.
                selected_bottom_bar_layout.setVisibility(View.INVISIBLE);
                bottom_bar_layout.setVisibility(View.VISIBLE);
                multi_purpose_rv.setVisibility(View.INVISIBLE);
                textSizeSeekBar.setVisibility(View.INVISIBLE);

                break;
            case R.id.filter_img: {
                selected_tool.setImageResource(R.drawable.ic_filters);
                selected_bottom_bar_layout.setVisibility(View.GONE);
                setting_img_tint_color(3);
                // The filter list has one thumbnail per filter plus "None", and Filter_Adapter_Rv
                // reports taps through apply_filter.
                prepare_filter_list();
                Filter_Adapter_Rv filter_adapter_rv = new Filter_Adapter_Rv(this, prepare_filter_list(), this);
                multi_purpose_rv.setAdapter(filter_adapter_rv);
                multi_purpose_rv.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Every index clears the colour filter on all four tool icons; only index 3 (the default
     * branch) then tints the filter icon yellow with MULTIPLY, so indexes 0 to 2 leave every icon
     * untinted.
     */
    private void setting_img_tint_color(int index) {
        switch (index) {
            case 0:
                add_text.setColorFilter(null);
                add_sticker.setColorFilter(null);
                add_background.setColorFilter(null);
                add_filter.setColorFilter(null);
                break;
            case 1:
                add_sticker.setColorFilter(null);
                add_text.setColorFilter(null);
                add_background.setColorFilter(null);
                add_filter.setColorFilter(null);
                break;
            case 2:
                add_sticker.setColorFilter(null);
                add_text.setColorFilter(null);
                add_background.setColorFilter(null);
                add_filter.setColorFilter(null);
                break;
            default:
                add_filter.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.yellow_500), PorterDuff.Mode.MULTIPLY);
                add_text.setColorFilter(null);
                add_background.setColorFilter(null);
                add_sticker.setColorFilter(null);
                break;
        }

    }

    /**
     * Paints the view's background first, or plain white when it has none, so transparent areas
     * come out white instead of clear. The view must already be laid out, because a zero width or
     * height makes createBitmap throw.
     */
    public static Bitmap getBitmapFromView(View view) {
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        Drawable bgDrawable = view.getBackground();
        if (bgDrawable != null)
            bgDrawable.draw(canvas);
        else
            canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return returnedBitmap;
    }

    public void next(View view) {
        // Sticker borders and handles are hidden before the capture so they do not appear in the
        // saved image; onResume shows them again when the user comes back.
        stickerTextView.hSetBordersNImagesInVisible();
        Bitmap bitmap = getBitmapFromView(constraintLayout);
        go_final_saving_screen(bitmap);
    }

    private void go_final_saving_screen(Bitmap bitmap) {
        Intent intent = new Intent(this, Image_Saving_Screen.class);
        intent.putExtra("showAdOnEverySave",true);
        // The bitmap is passed through a static field instead of an Intent extra, which keeps
        // large pixel data out of the binder transaction.
        Constant.bitmap = bitmap;
        startActivity(intent);
    }

    public void show_dialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setMessage("Are you sure, to go back");
        // YES closes the editor; both the back button and go_home go through this dialog.
        dialog.setPositiveButton("YES",(dialogInterface, i) -> finish());
        dialog.setNegativeButton("NO",(dialogInterface, i) -> dialogInterface.dismiss());
        dialog.show();
    }

    public void go_home(View view) {
        show_dialog();
    }

    @Override
    public void open_gallary() {
        // Request code 102 is handled in onActivityResult; on KitKat and later EXTRA_MIME_TYPES
        // narrows the picker to JPEG and PNG.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        Uri internal_file_path = Uri.parse(Constant.FOLDER_PATH);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/jpeg", "image/png", "image/jpg"});
        }
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), 102);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked: a cancelled pick normally returns null data and is skipped,
        // and a result with no URI gets the "Invalid Path" toast.
        if (requestCode == 102 && data != null) {
            Uri destination_to_get_image = data.getData();
            if (destination_to_get_image != null) {
                mPhotoEditorView.getSource().setImageURI(destination_to_get_image);
                imageView.setImageURI(destination_to_get_image);
                // The snapshot is taken again right away, because the views are already laid out,
                // so later filters start from the newly picked image instead of the old one.
                orginal_bitmap = copy_orginal_bitmap_imageview(imageView);
            } else {
                Toast.makeText(this, "Invalid Path", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public List<Filer_Model> prepare_filter_list() {
        // Entry 0 is "None" with a null filter, which apply_filter treats as restoring the
        // original. Every entry shares the same 300x300 asset thumbnail, so a pack of n filters
        // gives n+1 entries.
        List<Filter> filter_packs = FilterPack.getFilterPack(this);
        List<Filer_Model> filer_models = new ArrayList<>();
        Bitmap bitmap1 = BitmapUtils.getBitmapFromAssets(this, "auto_fix.png", 300, 300);
        filer_models.add(new Filer_Model(null, bitmap1, "None"));
        for (Filter filter : filter_packs) {
            filer_models.add(new Filer_Model(filter, bitmap1, filter.getName()));
        }
        return filer_models;

    }

    /**
     * Same capture as getBitmapFromView: the background or white is painted first, then the view,
     * and a zero-sized view makes createBitmap throw.
     */
    public Bitmap copy_orginal_bitmap_imageview(View imageView) {
        Bitmap returnedBitmap = Bitmap.createBitmap(imageView.getWidth(), imageView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);

        Drawable bgDrawable = imageView.getBackground();
        if (bgDrawable != null)
            bgDrawable.draw(canvas);
        else
            canvas.drawColor(Color.WHITE);
        imageView.draw(canvas);

        return returnedBitmap;
    }

    @Override
    public void apply_filter(Filter filter) {

        try {
            if (filter == null) {
                // Each call starts from a fresh mutable ARGB_8888 copy of orginal_bitmap, so
                // filters do not stack and the snapshot itself is never changed.
                mPhotoEditorView.getSource().setImageBitmap(orginal_bitmap.copy(Bitmap.Config.ARGB_8888, true));
            } else {
                Bitmap output_bitmap = filter.processFilter(orginal_bitmap.copy(Bitmap.Config.ARGB_8888, true));
                mPhotoEditorView.getSource().setImageBitmap(output_bitmap);
            }

        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();

        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Shows the sticker borders again after next hid them for the capture.
        stickerTextView.apperBordersNImages();
    }


}
