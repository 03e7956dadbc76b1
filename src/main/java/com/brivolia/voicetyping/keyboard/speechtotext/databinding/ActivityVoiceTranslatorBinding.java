/*
 * Provides typed fields for the thirteen children of the activity_voice_translator layout below
 * its ConstraintLayout root. Among them are paired TextViews, flag images and mic images, three
 * inner ConstraintLayouts, a RecyclerView, and nested bindings for the ad area and the toolbar.
 * inflate creates the view tree and calls bind. bind checks the children one by one in declaration
 * order, and the private constructor is called only when every one is present. The first absent
 * child ends bind with a NullPointerException carrying its resource name.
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

public final class ActivityVoiceTranslatorBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; it is the object passed in to bind, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is an inner ConstraintLayout found by id among the root's descendants, not the root
     * itself.
     */
    @NonNull
    public final ConstraintLayout conEmpty;

    @NonNull
    public final TextView countryName;

    @NonNull
    public final TextView countryName1;

    /**
     * flag and flag1, like mic and mic1 and countryName and countryName1, share a type. The only
     * thing tying each field to its view is the id used in bind.
     */
    @NonNull
    public final ImageView flag;

    @NonNull
    public final ImageView flag1;

    @NonNull
    public final ConstraintLayout inputLayout;

    @NonNull
    public final ImageView ivSwitch;

    @NonNull
    public final ImageView mic;

    @NonNull
    public final ImageView mic1;

    /**
     * A nested binding rather than a view, so the children of the included ad layout are reached
     * through it.
     */
    @NonNull
    public final NativeSmallShimmersBinding nativeAdLayout;

    @NonNull
    public final ConstraintLayout outputLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ToolbarBinding toolbar;

    /**
     * Fourteen positional parameters, several of the same type. The call in bind must list them in
     * this order, because a swap such as flag with flag1 would compile and quietly bind each field
     * to the other view.
     */
    private ActivityVoiceTranslatorBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout conEmpty, @NonNull TextView countryName, @NonNull TextView countryName1, @NonNull ImageView flag, @NonNull ImageView flag1, @NonNull ConstraintLayout inputLayout, @NonNull ImageView ivSwitch, @NonNull ImageView mic, @NonNull ImageView mic1, @NonNull NativeSmallShimmersBinding nativeAdLayout, @NonNull ConstraintLayout outputLayout, @NonNull RecyclerView recyclerView, @NonNull ToolbarBinding toolbar) {
        this.rootView = rootView;
        this.conEmpty = conEmpty;
        this.countryName = countryName;
        this.countryName1 = countryName1;
        this.flag = flag;
        this.flag1 = flag1;
        this.inputLayout = inputLayout;
        this.ivSwitch = ivSwitch;
        this.mic = mic;
        this.mic1 = mic1;
        this.nativeAdLayout = nativeAdLayout;
        this.outputLayout = outputLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVoiceTranslatorBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is created detached and without parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVoiceTranslatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached and then attached by addView if requested, so
        // bind receives the inflated root. With attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.activity_voice_translator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVoiceTranslatorBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id, reported below.
        int id;
        // All thirteen checks sit inside one labelled block, so any failed check skips
        // construction and falls through to the exception below, with id set to the child that
        // failed.
        missingId: {
            id = R.id.conEmpty;
            ConstraintLayout conEmpty = ViewBindings.findChildViewById(rootView, id);
            if (conEmpty == null) {
                break missingId;
            }

            id = R.id.countryName;
            TextView countryName = ViewBindings.findChildViewById(rootView, id);
            if (countryName == null) {
                break missingId;
            }

            id = R.id.countryName1;
            TextView countryName1 = ViewBindings.findChildViewById(rootView, id);
            if (countryName1 == null) {
                break missingId;
            }

            id = R.id.flag;
            ImageView flag = ViewBindings.findChildViewById(rootView, id);
            if (flag == null) {
                break missingId;
            }

            id = R.id.flag1;
            ImageView flag1 = ViewBindings.findChildViewById(rootView, id);
            if (flag1 == null) {
                break missingId;
            }

            id = R.id.inputLayout;
            ConstraintLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputLayout == null) {
                break missingId;
            }

            id = R.id.ivSwitch;
            ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
            if (ivSwitch == null) {
                break missingId;
            }

            id = R.id.mic;
            ImageView mic = ViewBindings.findChildViewById(rootView, id);
            if (mic == null) {
                break missingId;
            }

            id = R.id.mic1;
            ImageView mic1 = ViewBindings.findChildViewById(rootView, id);
            if (mic1 == null) {
                break missingId;
            }

            id = R.id.nativeAdLayout;
            View nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdLayout == null) {
                break missingId;
            }
            // The included ad layout is found as a plain View and then wrapped; this happens
            // before outputLayout is checked.
            NativeSmallShimmersBinding binding_nativeAdLayout = NativeSmallShimmersBinding.bind(nativeAdLayout);

            id = R.id.outputLayout;
            ConstraintLayout outputLayout = ViewBindings.findChildViewById(rootView, id);
            if (outputLayout == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The toolbar is the last id checked, so reaching this line means all earlier children
            // were found.
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

            return new ActivityVoiceTranslatorBinding((ConstraintLayout) rootView, conEmpty, countryName, countryName1, flag, flag1, inputLayout, ivSwitch, mic, mic1, binding_nativeAdLayout, outputLayout, recyclerView, binding_toolbar);
        }
        // Only one missing id is ever reported. If both mic1 and recyclerView are absent, mic1 is
        // named, because it is checked earlier in the sequence.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
