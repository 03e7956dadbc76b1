/*
 * Holds typed references to the views of the activity_photo_editor layout, including custom editor
 * and sticker views and an included layout that is wrapped in its own NativeSmallShimmersBinding.
 * The inflate overloads create the layout and hand its root to bind. bind resolves nineteen child
 * ids in a fixed order and builds the object only if every one exists; otherwise it throws and
 * names the first id not found. The included layout is bound as a nested step in the middle of
 * that sequence, so an exception from the nested bind also comes out of this bind.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivolia.voicetyping.keyboard.speechtotext.R;
import com.brivolia.voicetyping.keyboard.speechtotext.helper.customedittext.StickerTextView;

import hindi.chat.keyboard.databinding.NativeSmallShimmersBinding;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

public final class ActivityPhotoEditorBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind fills it by casting the given view, so a root that is not
     * a ConstraintLayout fails at that cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backgroundImg;

    @NonNull
    public final LinearLayout bottomBarLayout;

    @NonNull
    public final ConstraintLayout editerLayout;

    @NonNull
    public final ImageView filterImg;

    @NonNull
    public final ImageView imageview;

    @NonNull
    public final TextView inputTextView;

    @NonNull
    public final RecyclerView multiPurpose;

    /**
     * Holds the binding object for the included layout rather than the included View itself.
     */
    @NonNull
    public final NativeSmallShimmersBinding nativeAdLayout;

    @NonNull
    public final PhotoEditorView photoEditorView;

    @NonNull
    public final RecyclerView recycleview;

    @NonNull
    public final ConstraintLayout relativeBanner;

    @NonNull
    public final LinearLayout selectedBottomBarLayout;

    @NonNull
    public final ImageView selectedTool;

    @NonNull
    public final StickerTextView sticker;

    @NonNull
    public final ImageView stickerImg;

    @NonNull
    public final TextView text;

    @NonNull
    public final ImageView textImg;

    @NonNull
    public final SeekBar textSizeSeekbar;

    @NonNull
    public final LinearLayout topBarLayout;

    /**
     * Private, so bind is the only source of instances, and bind calls it only after every lookup
     * succeeded. The references are stored once and never reassigned, so each field stays
     * non-null.
     */
    private ActivityPhotoEditorBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView backgroundImg, @NonNull LinearLayout bottomBarLayout,
            @NonNull ConstraintLayout editerLayout, @NonNull ImageView filterImg,
            @NonNull ImageView imageview, @NonNull TextView inputTextView,
            @NonNull RecyclerView multiPurpose, @NonNull NativeSmallShimmersBinding nativeAdLayout,
            @NonNull PhotoEditorView photoEditorView, @NonNull RecyclerView recycleview,
            @NonNull ConstraintLayout relativeBanner,
            @NonNull LinearLayout selectedBottomBarLayout, @NonNull ImageView selectedTool,
            @NonNull StickerTextView sticker, @NonNull ImageView stickerImg,
            @NonNull TextView text, @NonNull ImageView textImg, @NonNull SeekBar textSizeSeekbar,
            @NonNull LinearLayout topBarLayout) {
        this.rootView = rootView;
        this.backgroundImg = backgroundImg;
        this.bottomBarLayout = bottomBarLayout;
        this.editerLayout = editerLayout;
        this.filterImg = filterImg;
        this.imageview = imageview;
        this.inputTextView = inputTextView;
        this.multiPurpose = multiPurpose;
        this.nativeAdLayout = nativeAdLayout;
        this.photoEditorView = photoEditorView;
        this.recycleview = recycleview;
        this.relativeBanner = relativeBanner;
        this.selectedBottomBarLayout = selectedBottomBarLayout;
        this.selectedTool = selectedTool;
        this.sticker = sticker;
        this.stickerImg = stickerImg;
        this.text = text;
        this.textImg = textImg;
        this.textSizeSeekbar = textSizeSeekbar;
        this.topBarLayout = topBarLayout;
    }

    /**
     * Returns the root stored at construction, the same object on every call.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root has no layout params from a
     * parent until the caller adds it.
     */
    @NonNull
    public static ActivityPhotoEditorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPhotoEditorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can build layout params for the root. attachToRoot
        // is forced to false, and the add, if asked for, is done separately below.
        View root = inflater.inflate(R.layout.activity_photo_editor, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches the root's descendants for each required id in the order below and stops at the
     * first miss. Only that id is reported, and any later ids are not searched.
     */
    @NonNull
    public static ActivityPhotoEditorBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is reassigned before every lookup, so after a break it still holds the failing id,
        // which the lines after this block turn into an error message.
        missingId: {
            // The lookups use the layout's snake_case ids, such as background_img, while the
            // fields use camelCase names, such as backgroundImg.
            id = R.id.background_img;
            ImageView backgroundImg = ViewBindings.findChildViewById(rootView, id);
            if (backgroundImg == null) {
                break missingId;
            }

            id = R.id.bottom_bar_layout;
            LinearLayout bottomBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomBarLayout == null) {
                break missingId;
            }

            id = R.id.editer_layout;
            ConstraintLayout editerLayout = ViewBindings.findChildViewById(rootView, id);
            if (editerLayout == null) {
                break missingId;
            }

            id = R.id.filter_img;
            ImageView filterImg = ViewBindings.findChildViewById(rootView, id);
            if (filterImg == null) {
                break missingId;
            }

            id = R.id.imageview;
            ImageView imageview = ViewBindings.findChildViewById(rootView, id);
            if (imageview == null) {
                break missingId;
            }

            id = R.id.input_text_view;
            TextView inputTextView = ViewBindings.findChildViewById(rootView, id);
            if (inputTextView == null) {
                break missingId;
            }

            id = R.id.multi_purpose;
            RecyclerView multiPurpose = ViewBindings.findChildViewById(rootView, id);
            if (multiPurpose == null) {
                break missingId;
            }

            id = R.id.nativeAdLayout;
            // Fetched as a plain View, because only the nested bind below needs its concrete type.
            View nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdLayout == null) {
                break missingId;
            }
            // Binds the included layout, using the view found above as its root. This runs before
            // the remaining lookups, so an exception from it ends binding before photoEditorView
            // is checked.
            NativeSmallShimmersBinding binding_nativeAdLayout = NativeSmallShimmersBinding.bind(nativeAdLayout);

            id = R.id.photoEditorView;
            PhotoEditorView photoEditorView = ViewBindings.findChildViewById(rootView, id);
            if (photoEditorView == null) {
                break missingId;
            }

            id = R.id.recycleview;
            RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
            if (recycleview == null) {
                break missingId;
            }

            id = R.id.relative_banner;
            ConstraintLayout relativeBanner = ViewBindings.findChildViewById(rootView, id);
            if (relativeBanner == null) {
                break missingId;
            }

            id = R.id.selected_bottom_bar_layout;
            LinearLayout selectedBottomBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (selectedBottomBarLayout == null) {
                break missingId;
            }

            id = R.id.selected_tool;
            ImageView selectedTool = ViewBindings.findChildViewById(rootView, id);
            if (selectedTool == null) {
                break missingId;
            }

            id = R.id.sticker;
            // The lookup helper casts unchecked. A view with this id that is not a StickerTextView
            // therefore fails here with a ClassCastException instead of the missing-view error.
            StickerTextView sticker = ViewBindings.findChildViewById(rootView, id);
            if (sticker == null) {
                break missingId;
            }

            id = R.id.sticker_img;
            ImageView stickerImg = ViewBindings.findChildViewById(rootView, id);
            if (stickerImg == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.text_img;
            ImageView textImg = ViewBindings.findChildViewById(rootView, id);
            if (textImg == null) {
                break missingId;
            }

            id = R.id.text_size_seekbar;
            SeekBar textSizeSeekbar = ViewBindings.findChildViewById(rootView, id);
            if (textSizeSeekbar == null) {
                break missingId;
            }

            id = R.id.top_bar_layout;
            LinearLayout topBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (topBarLayout == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups and the nested bind succeeded. The nested
            // binding object, not the included View, is passed as the nativeAdLayout argument.
            return new ActivityPhotoEditorBinding((ConstraintLayout) rootView, backgroundImg,
                    bottomBarLayout, editerLayout, filterImg, imageview, inputTextView,
                    multiPurpose, binding_nativeAdLayout, photoEditorView, recycleview,
                    relativeBanner, selectedBottomBarLayout, selectedTool, sticker, stickerImg,
                    text, textImg, textSizeSeekbar, topBarLayout);
        }
        // getResourceName gives the id in package:type/entry form. For example, a missing
        // text_size_seekbar produces a message ending in id/text_size_seekbar.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps bind's @NonNull result true, so a layout
        // missing a required view fails at binding time rather than at first use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
