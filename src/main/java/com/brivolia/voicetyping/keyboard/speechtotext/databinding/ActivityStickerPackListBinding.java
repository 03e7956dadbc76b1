/*
 * Holds the six required children of the activity_sticker_pack_list layout as final typed fields,
 * one of them a nested binding built from the nativeAdLayout child. Either inflate overload
 * creates an unattached root, adds it to a parent only when asked, then calls bind. bind looks up
 * each id in a fixed order and constructs the instance only when all six are found. A missing id
 * or a root that is not a ConstraintLayout raises an exception, so a returned instance never has
 * unset fields.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivolia.voicetyping.keyboard.speechtotext.R;

import hindi.chat.keyboard.databinding.NativeSmallShimmersBinding;

public final class ActivityStickerPackListBinding implements ViewBinding {
    /**
     * Available through getRoot only; bind casts it to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ConstraintLayout constraintLayout8;

    @NonNull
    public final TextView errorMessage;

    /**
     * Not a view but the nested binding produced from the child whose id is nativeAdLayout.
     */
    @NonNull
    public final NativeSmallShimmersBinding nativeAdLayout;

    /**
     * Field names come from the snake-case layout ids: sticker_pack_list here, sticker_progress
     * and error_message for the others.
     */
    @NonNull
    public final RecyclerView stickerPackList;

    @NonNull
    public final ProgressBar stickerProgress;

    private ActivityStickerPackListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView back, @NonNull ConstraintLayout constraintLayout8,
            @NonNull TextView errorMessage, @NonNull NativeSmallShimmersBinding nativeAdLayout,
            @NonNull RecyclerView stickerPackList, @NonNull ProgressBar stickerProgress) {
        this.rootView = rootView;
        this.back = back;
        this.constraintLayout8 = constraintLayout8;
        this.errorMessage = errorMessage;
        this.nativeAdLayout = nativeAdLayout;
        this.stickerPackList = stickerPackList;
        this.stickerProgress = stickerProgress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStickerPackListBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for no parent and no attaching; the caller must add getRoot() somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStickerPackListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the layout root; attaching,
        // when requested, happens next.
        View root = inflater.inflate(R.layout.activity_sticker_pack_list, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStickerPackListBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id, reported below.
        int id;
        // The report names the earliest missing id in this order. If error_message and
        // sticker_progress are both absent, error_message is named.
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.constraintLayout8;
            ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout8 == null) {
                break missingId;
            }

            id = R.id.error_message;
            TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
            if (errorMessage == null) {
                break missingId;
            }

            id = R.id.nativeAdLayout;
            View nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdLayout == null) {
                break missingId;
            }
            // Runs before sticker_pack_list is checked, so an exception from the nested bind
            // surfaces ahead of later missing ids.
            NativeSmallShimmersBinding binding_nativeAdLayout = NativeSmallShimmersBinding.bind(nativeAdLayout);

            id = R.id.sticker_pack_list;
            RecyclerView stickerPackList = ViewBindings.findChildViewById(rootView, id);
            if (stickerPackList == null) {
                break missingId;
            }

            id = R.id.sticker_progress;
            ProgressBar stickerProgress = ViewBindings.findChildViewById(rootView, id);
            if (stickerProgress == null) {
                break missingId;
            }

            // Throws ClassCastException if the view given to bind is not a ConstraintLayout.
            return new ActivityStickerPackListBinding((ConstraintLayout) rootView, back,
                    constraintLayout8, errorMessage, binding_nativeAdLayout, stickerPackList,
                    stickerProgress);
        }
        // The unresolved id becomes its "package:id/name" string, so a missing back view is
        // reported as "...:id/back".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
