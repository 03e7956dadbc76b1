/*
 * Gives typed, non-null references to the seven required children of the activity_show_my_images
 * layout, so callers do not look views up by id themselves. Both inflate overloads end in bind.
 * bind finds each child under the root, wraps the nativeAdLayout child in its own nested binding,
 * and only then calls the private constructor. If any listed id is missing, or the root is not a
 * ConstraintLayout, bind fails before an instance exists.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivolia.voicetyping.keyboard.speechtotext.R;

import hindi.chat.keyboard.databinding.NativeSmallShimmersBinding;

public final class ActivityShowMyImagesBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. It is typed ConstraintLayout because bind casts the root it is
     * given to that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout constraintLayout3;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView msg;

    /**
     * Holds a nested binding rather than a view: the child with id nativeAdLayout is passed to
     * NativeSmallShimmersBinding.bind, and the result is kept here.
     */
    @NonNull
    public final NativeSmallShimmersBinding nativeAdLayout;

    @NonNull
    public final RecyclerView recycleview;

    @NonNull
    public final TextView textView2;

    private ActivityShowMyImagesBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintLayout3, @NonNull ImageView image,
            @NonNull ImageView imageView, @NonNull TextView msg,
            @NonNull NativeSmallShimmersBinding nativeAdLayout, @NonNull RecyclerView recycleview,
            @NonNull TextView textView2) {
        this.rootView = rootView;
        this.constraintLayout3 = constraintLayout3;
        this.image = image;
        this.imageView = imageView;
        this.msg = msg;
        this.nativeAdLayout = nativeAdLayout;
        this.recycleview = recycleview;
        this.textView2 = textView2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShowMyImagesBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the returned root has no parent; the caller must
        // place getRoot() in a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShowMyImagesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here and attaching is done by hand below, so bind always
        // gets the layout's own root. A non-null parent only supplies layout params.
        View root = inflater.inflate(R.layout.activity_show_my_images, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShowMyImagesBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id, reported below.
        int id;
        // Ids are tried in field order. If both image and msg are absent, id still holds
        // R.id.image at the break, so only image is named.
        missingId: {
            id = R.id.constraintLayout3;
            ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout3 == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.msg;
            TextView msg = ViewBindings.findChildViewById(rootView, id);
            if (msg == null) {
                break missingId;
            }

            id = R.id.nativeAdLayout;
            View nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdLayout == null) {
                break missingId;
            }
            // The nested bind runs before recycleview and textView2 are looked up, so an exception
            // from it surfaces ahead of any missing-id report for those two.
            NativeSmallShimmersBinding binding_nativeAdLayout = NativeSmallShimmersBinding.bind(nativeAdLayout);

            id = R.id.recycleview;
            RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
            if (recycleview == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            // Throws ClassCastException if the view passed to bind is not a ConstraintLayout.
            return new ActivityShowMyImagesBinding((ConstraintLayout) rootView, constraintLayout3,
                    image, imageView, msg, binding_nativeAdLayout, recycleview, textView2);
        }
        // getResourceName returns the "package:id/entry" form. A missing msg gives "Missing
        // required view with ID: <package>:id/msg".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
