/*
 * Binds the thirteen required children of the activity_speech_to_text layout to final fields. Two
 * of them, nativeAdLayout and toolbar, are wrapped in nested binding objects instead of being
 * stored as views. Each inflate overload inflates the layout unattached and passes the root to
 * bind. bind walks the ids in a fixed order and either returns a fully populated instance or
 * throws before construction. Once an instance exists, no field needs a null check, but the layout
 * must keep every listed id and a ConstraintLayout root.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivolia.voicetyping.keyboard.speechtotext.R;

import hindi.chat.keyboard.databinding.NativeSmallShimmersBinding;

public final class ActivitySpeechToTextBinding implements ViewBinding {
    /**
     * Reached only through getRoot; its ConstraintLayout type is enforced by the cast in bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView arrow1;

    @NonNull
    public final ImageView copy;

    @NonNull
    public final TextView countryName;

    @NonNull
    public final ImageView delete;

    @NonNull
    public final ImageView flag;

    @NonNull
    public final ImageView mic;

    @NonNull
    public final NativeSmallShimmersBinding nativeAdLayout;

    /**
     * Typed AppCompatEditText, so the view with id outputText must be that class or a subclass.
     */
    @NonNull
    public final AppCompatEditText outputText;

    @NonNull
    public final ImageView share;

    @NonNull
    public final ImageView speak;

    @NonNull
    public final ConstraintLayout spinnerLayout;

    /**
     * Holds the ToolbarBinding built from the child with id toolbar; the toolbar's own views are
     * reached through it rather than through this class.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final ConstraintLayout translateLayout;

    private ActivitySpeechToTextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow1,
            @NonNull ImageView copy, @NonNull TextView countryName, @NonNull ImageView delete,
            @NonNull ImageView flag, @NonNull ImageView mic,
            @NonNull NativeSmallShimmersBinding nativeAdLayout, @NonNull AppCompatEditText outputText,
            @NonNull ImageView share, @NonNull ImageView speak,
            @NonNull ConstraintLayout spinnerLayout, @NonNull ToolbarBinding toolbar,
            @NonNull ConstraintLayout translateLayout) {
        this.rootView = rootView;
        this.arrow1 = arrow1;
        this.copy = copy;
        this.countryName = countryName;
        this.delete = delete;
        this.flag = flag;
        this.mic = mic;
        this.nativeAdLayout = nativeAdLayout;
        this.outputText = outputText;
        this.share = share;
        this.speak = speak;
        this.spinnerLayout = spinnerLayout;
        this.toolbar = toolbar;
        this.translateLayout = translateLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySpeechToTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attaching; the caller adds getRoot() to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySpeechToTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout's own root,
        // which is what bind expects. Attaching, if asked, happens on the next lines.
        View root = inflater.inflate(R.layout.activity_speech_to_text, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true; otherwise this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySpeechToTextBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id, reported below.
        int id;
        // Only the first absent id in this order is reported. If copy and mic are both missing,
        // the message names copy.
        missingId: {
            id = R.id.arrow1;
            ImageView arrow1 = ViewBindings.findChildViewById(rootView, id);
            if (arrow1 == null) {
                break missingId;
            }

            id = R.id.copy;
            ImageView copy = ViewBindings.findChildViewById(rootView, id);
            if (copy == null) {
                break missingId;
            }

            id = R.id.countryName;
            TextView countryName = ViewBindings.findChildViewById(rootView, id);
            if (countryName == null) {
                break missingId;
            }

            id = R.id.delete;
            ImageView delete = ViewBindings.findChildViewById(rootView, id);
            if (delete == null) {
                break missingId;
            }

            id = R.id.flag;
            ImageView flag = ViewBindings.findChildViewById(rootView, id);
            if (flag == null) {
                break missingId;
            }

            id = R.id.mic;
            ImageView mic = ViewBindings.findChildViewById(rootView, id);
            if (mic == null) {
                break missingId;
            }

            id = R.id.nativeAdLayout;
            View nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdLayout == null) {
                break missingId;
            }
            NativeSmallShimmersBinding binding_nativeAdLayout = NativeSmallShimmersBinding.bind(nativeAdLayout);

            id = R.id.outputText;
            // findChildViewById returns whatever view carries the id. If that view is not an
            // AppCompatEditText, the assignment throws ClassCastException instead of breaking to
            // the missing-id report.
            AppCompatEditText outputText = ViewBindings.findChildViewById(rootView, id);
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

            id = R.id.spinnerLayout;
            ConstraintLayout spinnerLayout = ViewBindings.findChildViewById(rootView, id);
            if (spinnerLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Same pattern as the ad layout: the found view goes to ToolbarBinding.bind, and
            // anything that call throws propagates before translate_layout is checked.
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

            // The layout id is translate_layout while the field is translateLayout, so search the
            // layout resource by the id, not the field name.
            id = R.id.translate_layout;
            ConstraintLayout translateLayout = ViewBindings.findChildViewById(rootView, id);
            if (translateLayout == null) {
                break missingId;
            }

            // The root cast throws ClassCastException when the view handed to bind is not a
            // ConstraintLayout.
            return new ActivitySpeechToTextBinding((ConstraintLayout) rootView, arrow1, copy,
                    countryName, delete, flag, mic, binding_nativeAdLayout, outputText, share,
                    speak, spinnerLayout, binding_toolbar, translateLayout);
        }
        // The id left in id is the one that failed; getResourceName turns it into its
        // "package:id/name" text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
