/*
 * Binds the ten required children of the activity_sticker_pack_details layout, whose root is a
 * LinearLayout rather than a ConstraintLayout. The inflate overloads produce that root unattached,
 * optionally add it to a parent, and pass it to bind. bind finds every child by id in a set order,
 * turns the nativeAdLayout child into a nested binding, and constructs the object only when
 * nothing is missing. Any absent id or a root of another class ends in an exception, so every
 * field of a returned instance is set.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivolia.voicetyping.keyboard.speechtotext.R;
import com.brivolia.voicetyping.keyboard.speechtotext.stickers.BottomFadingRecyclerView;

import hindi.chat.keyboard.databinding.NativeSmallShimmersBinding;

public final class ActivityStickerPackDetailsBinding implements ViewBinding {
    /**
     * LinearLayout here, unlike the other activity bindings alongside it; bind's cast enforces
     * that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView addToWhatsappButton;

    @NonNull
    public final TextView alreadyAddedText;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ConstraintLayout constraintLayout;

    /**
     * Nested binding created from the child with id nativeAdLayout; its inner views are accessed
     * through it.
     */
    @NonNull
    public final NativeSmallShimmersBinding nativeAdLayout;

    @NonNull
    public final TextView packName;

    @NonNull
    public final TextView packSize;

    /**
     * Declared as BottomFadingRecyclerView, so the view with id sticker_list must be that class or
     * a subclass, or the lookup in bind throws ClassCastException.
     */
    @NonNull
    public final BottomFadingRecyclerView stickerList;

    /**
     * The field name maps from the layout id sticker_pack_info; pack_name, pack_size and
     * already_added_text map the same way.
     */
    @NonNull
    public final LinearLayout stickerPackInfo;

    @NonNull
    public final ImageView trayImage;

    private ActivityStickerPackDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull TextView addToWhatsappButton, @NonNull TextView alreadyAddedText,
            @NonNull ImageView back, @NonNull ConstraintLayout constraintLayout,
            @NonNull NativeSmallShimmersBinding nativeAdLayout, @NonNull TextView packName,
            @NonNull TextView packSize, @NonNull BottomFadingRecyclerView stickerList,
            @NonNull LinearLayout stickerPackInfo, @NonNull ImageView trayImage) {
        this.rootView = rootView;
        this.addToWhatsappButton = addToWhatsappButton;
        this.alreadyAddedText = alreadyAddedText;
        this.back = back;
        this.constraintLayout = constraintLayout;
        this.nativeAdLayout = nativeAdLayout;
        this.packName = packName;
        this.packSize = packSize;
        this.stickerList = stickerList;
        this.stickerPackInfo = stickerPackInfo;
        this.trayImage = trayImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStickerPackDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching; the caller is responsible for placing getRoot() in the view
        // tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStickerPackDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout's own root, which bind needs for its
        // cast.
        View root = inflater.inflate(R.layout.activity_sticker_pack_details, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStickerPackDetailsBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id, reported below.
        int id;
        // Ids are tried in field order, so the earliest missing one wins. If back and trayImage
        // are both absent, back is named.
        missingId: {
            id = R.id.add_to_whatsapp_button;
            TextView addToWhatsappButton = ViewBindings.findChildViewById(rootView, id);
            if (addToWhatsappButton == null) {
                break missingId;
            }

            id = R.id.already_added_text;
            TextView alreadyAddedText = ViewBindings.findChildViewById(rootView, id);
            if (alreadyAddedText == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.nativeAdLayout;
            View nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdLayout == null) {
                break missingId;
            }
            // The nested bind runs before pack_name and the later ids are checked, so its
            // exceptions propagate first.
            NativeSmallShimmersBinding binding_nativeAdLayout = NativeSmallShimmersBinding.bind(nativeAdLayout);

            id = R.id.pack_name;
            TextView packName = ViewBindings.findChildViewById(rootView, id);
            if (packName == null) {
                break missingId;
            }

            id = R.id.pack_size;
            TextView packSize = ViewBindings.findChildViewById(rootView, id);
            if (packSize == null) {
                break missingId;
            }

            id = R.id.sticker_list;
            BottomFadingRecyclerView stickerList = ViewBindings.findChildViewById(rootView, id);
            if (stickerList == null) {
                break missingId;
            }

            id = R.id.sticker_pack_info;
            LinearLayout stickerPackInfo = ViewBindings.findChildViewById(rootView, id);
            if (stickerPackInfo == null) {
                break missingId;
            }

            id = R.id.trayImage;
            ImageView trayImage = ViewBindings.findChildViewById(rootView, id);
            if (trayImage == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other class throws ClassCastException here.
            return new ActivityStickerPackDetailsBinding((LinearLayout) rootView, addToWhatsappButton,
                    alreadyAddedText, back, constraintLayout, binding_nativeAdLayout, packName,
                    packSize, stickerList, stickerPackInfo, trayImage);
        }
        // getResourceName turns the failing id into "package:id/name" form; for a missing back
        // view the message ends with ":id/back".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
