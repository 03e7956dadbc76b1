/*
 * Gives typed access to the eight child views of the item_translate layout: flag images and text
 * views for input and output, plus the copy, delete, share and speak images. Both inflate
 * overloads inflate the layout and pass its root to bind. bind finds each child by id and either
 * builds the binding through the private constructor or throws a NullPointerException naming the
 * first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivolia.voicetyping.keyboard.speechtotext.R;

public final class ItemTranslateBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView copy;

    @NonNull
    public final ImageView delete;

    @NonNull
    public final ImageView inputFlag;

    @NonNull
    public final TextView inputText;

    @NonNull
    public final ImageView outputFlag;

    @NonNull
    public final TextView outputText;

    @NonNull
    public final ImageView share;

    @NonNull
    public final ImageView speak;

    private ItemTranslateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView copy, @NonNull ImageView delete, @NonNull ImageView inputFlag, @NonNull TextView inputText, @NonNull ImageView outputFlag, @NonNull TextView outputText, @NonNull ImageView share, @NonNull ImageView speak) {
        this.rootView = rootView;
        this.copy = copy;
        this.delete = delete;
        this.inputFlag = inputFlag;
        this.inputText = inputText;
        this.outputFlag = outputFlag;
        this.outputText = outputText;
        this.share = share;
        this.speak = speak;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTranslateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTranslateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater make layout params for the parent's type
        // without attaching the view. The attach, when asked for, is the addView below, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_translate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTranslateBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id, reported below.
        int id;
        // Lookups run in field order, copy first and speak last, so when both delete and share are
        // absent only delete is reported.
        missingId: {
            id = R.id.copy;
            // Searches the descendants of rootView, not rootView itself, and gives null when none
            // of them has this id.
            ImageView copy = ViewBindings.findChildViewById(rootView, id);
            if (copy == null) {
                break missingId;
            }

            id = R.id.delete;
            ImageView delete = ViewBindings.findChildViewById(rootView, id);
            if (delete == null) {
                break missingId;
            }

            id = R.id.inputFlag;
            ImageView inputFlag = ViewBindings.findChildViewById(rootView, id);
            if (inputFlag == null) {
                break missingId;
            }

            id = R.id.inputText;
            TextView inputText = ViewBindings.findChildViewById(rootView, id);
            if (inputText == null) {
                break missingId;
            }

            id = R.id.outputFlag;
            ImageView outputFlag = ViewBindings.findChildViewById(rootView, id);
            if (outputFlag == null) {
                break missingId;
            }

            id = R.id.outputText;
            TextView outputText = ViewBindings.findChildViewById(rootView, id);
            if (outputText == null) {
                break missingId;
            }

            id = R.id.share;
            ImageView share = ViewBindings.findChildViewById(rootView, id);
            if (share == null) {
                break missingId;
            }

            id = R.id.speak;
            ImageView speak = ViewBindings.findChildViewById(rootView, id);
            if (speak == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeeded. A root that is not a
            // ConstraintLayout fails here with ClassCastException instead.
            return new ItemTranslateBinding((ConstraintLayout) rootView, copy, delete, inputFlag, inputText, outputFlag, outputText, share, speak);
        }
        // getResourceName turns the int id into a name such as <package>:id/share for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
