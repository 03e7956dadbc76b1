/*
 * Lets the user decorate one picture, passed in as the "uri_string" extra, and hand the finished
 * result to the saving screen. The picture is loaded into both a plain ImageView and the
 * PhotoEditorView source. The bottom-bar buttons then swap adapters into two horizontal
 * RecyclerViews for the text, background, sticker and filter tools. About a second after setup,
 * the ImageView is snapshotted into orginal_bitmap, and each filter choice is applied to a fresh
 * mutable copy of that snapshot, so filters never stack. "Next" hides the sticker text borders,
 * renders the editor layout to a bitmap, parks it in Constants.bitmap and opens ImageSavingScreen.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.activities;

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
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivolia.voicetyping.keyboard.speechtotext.Interface.FilterInterface;
import com.brivolia.voicetyping.keyboard.speechtotext.Interface.GalleryInterface;
import com.brivolia.voicetyping.keyboard.speechtotext.R;
import com.brivolia.voicetyping.keyboard.speechtotext.adapters.Editer_Adapter;
import com.brivolia.voicetyping.keyboard.speechtotext.adapters.Filter_Adapter_Rv;
import com.brivolia.voicetyping.keyboard.speechtotext.adapters.Sticker_Adapter;
import com.brivolia.voicetyping.keyboard.speechtotext.applocalization.LocaleManager;
import com.brivolia.voicetyping.keyboard.speechtotext.applocalization.LocalePrefHelper;
import com.brivolia.voicetyping.keyboard.speechtotext.helper.Constants;
import com.brivolia.voicetyping.keyboard.speechtotext.helper.ExtensionFuncKt;
import com.brivolia.voicetyping.keyboard.speechtotext.helper.customedittext.StickerTextView;
import com.brivolia.voicetyping.keyboard.speechtotext.model.FilterModel;
import com.brivolia.voicetyping.keyboard.speechtotext.utils.BitmapUtils;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.zomato.photofilters.FilterPack;
import com.zomato.photofilters.imageprocessors.Filter;

import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.PhotoEditorView;

import java.util.ArrayList;
import java.util.List;

public class PhotoEditorActivity extends BaseClass implements View.OnClickListener, GalleryInterface, FilterInterface {
    /**
     * Static handle to the live editor, set in onCreate and cleared in onDestroy; being static, it
     * outlives the instance unless that reset runs.
     */
    public static Context pcontext = null;
    public ImageView add_text;
    public ImageView add_sticker;
    public ImageView add_background;
    public ImageView add_filter;
    public LinearLayout bottom_bar_layout;
    public LinearLayout selected_bottom_bar_layout;
    public RecyclerView recyclerView;
    public RecyclerView multi_purpose_rv;
    public ImageView selected_tool;
    public ImageView imageView;
    public TextView textView;
    public Editer_Adapter editer_adapter;
    /**
     * Unfiltered snapshot of imageView, null until the delayed capture in init succeeds; replaced
     * whenever a new gallery image is picked.
     */
    public Bitmap orginal_bitmap=null;
    public PhotoEditor mPhotoEditor;
    public SeekBar textSizeSeekBar;
    float x,y;
    Uri uri;
    @Override
    public void onBackPressed() {
        show_dialog();
    }

    // the template screen reaches the editor through pcontext while the editor lives
    @Override
    protected void onDestroy() {
        // Clears the reference only when it still points at this instance, so a newer editor that
        // already replaced pcontext keeps its own.
        if (pcontext == this) {
            pcontext = null;
        }
        super.onDestroy();
    }

    private Context primaryBaseActivity;


    @Override
    protected void attachBaseContext(Context newBase) {
        // LocalePrefHelper must be initialised before getPreferences is read; without a saved
        // "SELECTED_LANGUAGE" the screen falls back to "en".
        primaryBaseActivity = newBase;
        LocalePrefHelper.INSTANCE.init(newBase);
        String language = LocalePrefHelper.INSTANCE.getPreferences().getString("SELECTED_LANGUAGE","en");
        super.attachBaseContext(LocaleManager.INSTANCE.setLocale(newBase,language));
    }
    private FrameLayout bannerAdTextONPhoto;
    private ConstraintLayout bannerLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here: init finds mPhotoEditorView, which both handleIntentImage and the
        // PhotoEditor builder below need.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_editor);
        bannerAdTextONPhoto = findViewById(R.id.adViewBannerAll);
        bannerLayout = findViewById(R.id.relative_banner);
        pcontext=this;
        TextOnPhotoActivity.Companion.setTextOnPhotoActivity(false);
        TextOnPhotoActivity.Companion.setCameraResultCame(false);

        // The launching intent must carry "uri_string", because Uri.parse does not accept null.
        String uri_string= getIntent().getStringExtra("uri_string");
        uri = Uri.parse(uri_string);
        init();

        // Can override the uri_string image when the intent itself carries image data.
        handleIntentImage(mPhotoEditorView.getSource());

        mPhotoEditor = new PhotoEditor.Builder(this, mPhotoEditorView)
                .setPinchTextScalable(true) // set flag to make text scalable when pinch
                .build(); // build photo editor sdk


        FrameLayout frameLayout     = findViewById(R.id.adFrame);
        ShimmerFrameLayout shimmerLayout   = findViewById(R.id.shimmerContainerSetting);
        // The ad frame must sit directly inside a FrameLayout, or this cast throws
        // ClassCastException.
        FrameLayout parentFrameLayout = (FrameLayout) frameLayout.getParent();
        ConstraintLayout parentConstraintLayout = findViewById(R.id.nativeAdLayout);
        // Hands the ad frame, shimmer placeholder and both parent layouts to the shared helper,
        // which also runs on the saved-images screen.
        ExtensionFuncKt.setNativeAdsTextonPhoto(this, frameLayout,shimmerLayout,parentFrameLayout,parentConstraintLayout);

    }


    public StickerTextView stickerTextView;


    private void init() {
        imageView=findViewById(R.id.imageview);
        // The same URI goes into imageView and the editor source, so the snapshot taken from
        // imageView matches what the editor shows.
        imageView.setImageURI(uri);
        mPhotoEditorView=findViewById(R.id.photoEditorView);
        mPhotoEditorView.getSource().setImageURI(uri);
        stickerTextView=findViewById(R.id.sticker);
        constraintLayout = findViewById(R.id.editer_layout);
        textView=findViewById(R.id.input_text_view);
        mPhotoEditorView = findViewById(R.id.photoEditorView);
        add_text=findViewById(R.id.text_img);
        add_background=findViewById(R.id.background_img);
        add_sticker=findViewById(R.id.sticker_img);
        add_filter=findViewById(R.id.filter_img);
        bottom_bar_layout=findViewById(R.id.bottom_bar_layout);
        selected_bottom_bar_layout=findViewById(R.id.selected_bottom_bar_layout);
        recyclerView=findViewById(R.id.recycleview);
        multi_purpose_rv=findViewById(R.id.multi_purpose);
        selected_tool = findViewById(R.id.selected_tool);
        textSizeSeekBar = findViewById(R.id.text_size_seekbar);
        // Both tool strips scroll horizontally; recyclerView holds the tool options and
        // multi_purpose_rv holds stickers or filters.
        recyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        multi_purpose_rv.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        add_text.setOnClickListener(this);
        selected_tool.setOnClickListener(this);
        add_sticker.setOnClickListener(this);
        add_filter.setOnClickListener(this);
        add_background.setOnClickListener(this);
        x=stickerTextView.getX();
        y=stickerTextView.getY();
        textSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Progress is used directly as the text size in sp, so a progress of 24 gives 24sp
                // text and 0 gives 0sp.
                textView.setTextSize(i);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // keep an unfiltered copy once the image view has been laid out
        new Handler().postDelayed(() -> {
            // Any exception is swallowed and orginal_bitmap keeps its previous value. One example
            // is createBitmap rejecting a zero width while the view is still unmeasured.
            try {
                orginal_bitmap = copy_orginal_bitmap_imageview(imageView);
            } catch (Exception e) {

            }
        },1000);


    }

    /**
     * Opens the sticker text entry dialog, the same step the text button takes when no sticker
     * text is visible yet.
     */
    public void add_text(View view)
    {
        stickerTextView.showDialog();
    }
    public PhotoEditorView mPhotoEditorView;
    /**
     * Replaces the source image only when the launching intent's MIME type starts with "image/"
     * and it has a data URI; otherwise the uri_string image stays.
     */
    private void handleIntentImage(ImageView source) {
        Intent intent = getIntent();
        if (intent != null) {
            String type = intent.getType();

            if (type != null && type.startsWith("image/")) {
                Uri imageUri = intent.getData();
                if (imageUri != null) {
                   source.setImageURI(imageUri);
                }
            }
        }
    }
    @Override
    public void onClick(View view) {
        switch (view.getId())
        {
         case R.id.text_img:
            // When sticker text is already showing, the tap opens the text tool options. Otherwise
            // it first asks for the text through the dialog.
            if(stickerTextView.getVisibility()==View.VISIBLE)
            {
                setting_img_tint_color(0);
                selected_tool.setImageResource(R.drawable.baseline_arrow_back_24);
                selected_bottom_bar_layout.setVisibility(View.VISIBLE);
                bottom_bar_layout.setVisibility(View.VISIBLE);
                // The mode string picks which option set Editer_Adapter shows; this activity is
                // passed twice, as context and as callback.
                editer_adapter = new Editer_Adapter(PhotoEditorActivity.this,"text",PhotoEditorActivity.this);
                recyclerView.setAdapter(editer_adapter);
                multi_purpose_rv.setVisibility(View.GONE);
            }

            else {
                stickerTextView.showDialog();
            }
            break;
         case R.id.background_img:
            // Index 1 falls into the 0–2 branch, so choosing background clears every tool tint.
            setting_img_tint_color(1);
            selected_tool.setImageResource(R.drawable.baseline_arrow_back_24);
            selected_bottom_bar_layout.setVisibility(View.VISIBLE);
            bottom_bar_layout.setVisibility(View.VISIBLE);
            multi_purpose_rv.setVisibility(View.GONE);
            editer_adapter = new Editer_Adapter(PhotoEditorActivity.this,"background",PhotoEditorActivity.this);
            recyclerView.setAdapter(editer_adapter);
            break;
         case R.id.sticker_img:
            // Index 4 matches no explicit case, so the default branch tints the sticker icon red.
            setting_img_tint_color(4);
            selected_tool.setImageResource(R.drawable.ic_sticker_new);
            selected_bottom_bar_layout.setVisibility(View.GONE);
            Sticker_Adapter sticker_adapter = new Sticker_Adapter(PhotoEditorActivity.this,"face_");
            multi_purpose_rv.setAdapter(sticker_adapter);
            multi_purpose_rv.setVisibility(View.VISIBLE);
            editer_adapter = new Editer_Adapter(PhotoEditorActivity.this,"sticker",PhotoEditorActivity.this);
            recyclerView.setAdapter(editer_adapter);
             break;
         // The back-arrow tool icon hides the option row, sticker/filter strip and size slider,
         // but keeps the main bar visible.
         case R.id.selected_tool:
             selected_bottom_bar_layout.setVisibility(View.INVISIBLE);
             bottom_bar_layout.setVisibility(View.VISIBLE);
             multi_purpose_rv.setVisibility(View.INVISIBLE);
             textSizeSeekBar.setVisibility(View.INVISIBLE);
             break;
         case R.id.filter_img:
             setting_img_tint_color(3);
             selected_tool.setImageResource(R.drawable.ic_filter_new);
             selected_bottom_bar_layout.setVisibility(View.GONE);
             prepare_filter_list();
              // A new filter list and adapter are built on each tap, so the strip always lists
              // "None" followed by the whole filter pack.
              Filter_Adapter_Rv adapter=new Filter_Adapter_Rv(this,prepare_filter_list(),this);
              multi_purpose_rv.setAdapter(adapter);
              multi_purpose_rv.setVisibility(View.VISIBLE);
    }
    }

    /**
     * Highlights the active tool icon with a red MULTIPLY tint and clears the others. Java matches
     * case labels regardless of their order, so default handles only indices outside 0–3. For
     * example, 3 tints the filter icon, 4 tints the sticker icon, and 0, 1 or 2 clear all four.
     */
    private void setting_img_tint_color(int index)
    {

        switch (index)
        {
            case 3:
                add_filter.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.c_red), PorterDuff.Mode.MULTIPLY);
                add_text.setColorFilter(null);
                add_background.setColorFilter(null);
                add_sticker.setColorFilter(null);
                break;
            default:
                add_sticker.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.c_red), PorterDuff.Mode.MULTIPLY);
                add_text.setColorFilter(null);
                add_background.setColorFilter(null);
                add_filter.setColorFilter(null);
                break;

            case 0:
            case 1:
            case 2:
                add_sticker.setColorFilter(null);
                add_text.setColorFilter(null);
                add_background.setColorFilter(null);
                add_filter.setColorFilter(null);
                break;
        }

    }

    ConstraintLayout constraintLayout;
    /**
     * this method is for converting view to the bitmap
     */
    public static Bitmap getBitmapFromView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable drawable = view.getBackground();
        if (drawable != null) drawable.draw(canvas);
        else canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }
    public void next(View view)
    {
        // Borders and handle images are hidden before capture so they do not appear in the saved
        // picture; onResume shows them again.
        stickerTextView.hSetBordersNImagesInVisible();
        go_final_saving_screen(getBitmapFromView(constraintLayout));
    }

    private void go_final_saving_screen(Bitmap bitmap)
    {
        Intent local_intent = new Intent(this, ImageSavingScreen.class);
        // The bitmap travels through the static Constants.bitmap rather than the intent, so
        // ImageSavingScreen must read it from there.
        Constants.bitmap = bitmap;
        startActivity(local_intent);
    }

    /**
     * Yes finishes the editor; No only dismisses the dialog and leaves the edits in place.
     */
    public void show_dialog() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setMessage(R.string.are_you_sure_to_go_back);
        builder.setPositiveButton(getString(R.string.yes), (dialog, which) -> {
            finish();

        });
        builder.setNegativeButton(getString(R.string.no), (dialog, which) -> {
            dialog.dismiss();
        });
        builder.show();

    }

    public void go_home(View view) {
        show_dialog();
    }

    @Override
    public void open_gallary() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        Uri.parse(Constants.FOLDER_PATH);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            String[] mimeTypes = {"image/jpeg", "image/png","image/jpg"};
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        };
        startActivityForResult(Intent.createChooser(intent, getString(R.string.select_picture)), 102);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode)
        {
            case 102:
                if (data != null) {
                    Uri imageUri = data.getData();
                    if (imageUri != null) {
                        // Set the new image as the background
                        mPhotoEditorView.getSource().setImageURI(imageUri);
                        imageView.setImageURI(imageUri);
                        // Re-snapshots at once so later filters start from the new picture rather
                        // than the previous one.
                        orginal_bitmap=copy_orginal_bitmap_imageview(imageView);

                    } else {
                        Toast.makeText(this, R.string.invalid_path, Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

    /**
     * Builds one entry per filter in the pack plus a leading "None" entry with a null filter,
     * which apply_filter treats as restoring the original. A pack of 20 filters therefore yields
     * 21 entries, all sharing one 300×300 preview decoded from "auto_fix.png".
     */
    public List<FilterModel> prepare_filter_list()
    {
        List<Filter> filterList= FilterPack.getFilterPack(this);
        Log.d("prepare_filter", "prepare_filter_list: "+filterList.size());
        List<FilterModel> filterModels=new ArrayList<>();
        Bitmap bitmapPreview=BitmapUtils.getBitmapFromAssets(this,"auto_fix.png", 300, 300);
        FilterModel none=new FilterModel(null,bitmapPreview,"None");
        filterModels.add(none);
        for (Filter filter : filterList) {
            FilterModel filterModel=new FilterModel(filter,bitmapPreview,filter.getName());
            filterModels.add(filterModel);
        }
        return  filterModels;
    }

    /**
     * Renders the view exactly as getBitmapFromView does, under the same rule that the view has
     * non-zero size.
     */
    public Bitmap copy_orginal_bitmap_imageview(View view)
    {

        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable drawable = view.getBackground();
        if (drawable != null) drawable.draw(canvas);
        else canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    @Override
    public void apply_filter(Filter filter) {
        try {
            if(filter==null)
            {
                mPhotoEditorView.getSource().setImageBitmap(orginal_bitmap.copy(Bitmap.Config.ARGB_8888, true));
            }
            else {
                mPhotoEditorView.getSource().setImageBitmap(filter.processFilter(orginal_bitmap.copy(Bitmap.Config.ARGB_8888, true)));
            }

        } catch (Exception e) {
            Toast.makeText(getApplicationContext(),e.getMessage(),Toast.LENGTH_LONG).show();
        }


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Shows the sticker borders again, for example after returning from the saving screen
        // where next() had hidden them.
        stickerTextView.apperBordersNImages();
    }
}
