/*
 * Holds typed references to the views of the activity_permission layout, so callers reach each one
 * without doing their own lookups. A caller either inflates the layout through one of the inflate
 * overloads, which pass the new root to bind, or hands a root inflated elsewhere straight to bind.
 * bind resolves all fourteen child ids in a fixed order and builds the object only when every one
 * is found; otherwise it throws and names the first id that failed. Every field is final and set
 * once by the private constructor, so the object does not change after bind returns.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivolia.voicetyping.keyboard.speechtotext.R;

public final class ActivityPermissionBinding implements ViewBinding {
    /**
     * Root of the inflated layout and the value getRoot returns. bind fills it by casting the view
     * it was given, so a root of any other type fails with a ClassCastException at that cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView NotificationText;

    @NonNull
    public final Button buttonAllow;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView detailMic;

    @NonNull
    public final TextView detailNotification;

    @NonNull
    public final TextView detailPhone;

    @NonNull
    public final ImageView imageMic;

    @NonNull
    public final ImageView imageNotification;

    @NonNull
    public final ImageView imageStorage;

    @NonNull
    public final TextView micText;

    @NonNull
    public final TextView permission;

    @NonNull
    public final ImageView permissionIcon;

    @NonNull
    public final TextView permissionText;

    @NonNull
    public final TextView storageText;

    /**
     * Private, so bind is the only way to get an instance. It stores the references as given, and
     * bind calls it only after every lookup returned non-null, so each field stays non-null for
     * the life of the object.
     */
    private ActivityPermissionBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView NotificationText, @NonNull Button buttonAllow,
            @NonNull TextView cancel, @NonNull TextView detailMic,
            @NonNull TextView detailNotification, @NonNull TextView detailPhone,
            @NonNull ImageView imageMic, @NonNull ImageView imageNotification,
            @NonNull ImageView imageStorage, @NonNull TextView micText,
            @NonNull TextView permission, @NonNull ImageView permissionIcon,
            @NonNull TextView permissionText, @NonNull TextView storageText) {
        this.rootView = rootView;
        this.NotificationText = NotificationText;
        this.buttonAllow = buttonAllow;
        this.cancel = cancel;
        this.detailMic = detailMic;
        this.detailNotification = detailNotification;
        this.detailPhone = detailPhone;
        this.imageMic = imageMic;
        this.imageNotification = imageNotification;
        this.imageStorage = imageStorage;
        this.micText = micText;
        this.permission = permission;
        this.permissionIcon = permissionIcon;
        this.permissionText = permissionText;
        this.storageText = storageText;
    }

    /**
     * Returns the root held since construction, and repeated calls give the same object.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * parent until the caller adds it somewhere.
     */
    @NonNull
    public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attachToRoot to false lets the inflater build layout params
        // for the root from parent without adding it. The add happens below, and only when it is
        // asked for.
        View root = inflater.inflate(R.layout.activity_permission, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches the root's descendants for each required id in the order below. The first id with
     * no match ends the search, so later ids are never looked up and only that first one is
     * reported.
     */
    @NonNull
    public static ActivityPermissionBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each lookup, so when a break leaves this block it still holds the id
        // that failed, and the code after the block turns that id into a name.
        missingId: {
            // Lookups run in ASCII order of the id names, capitals first. If both NotificationText
            // and cancel were absent, the block would stop at NotificationText and the error would
            // name only that id.
            id = R.id.NotificationText;
            TextView NotificationText = ViewBindings.findChildViewById(rootView, id);
            if (NotificationText == null) {
                break missingId;
            }

            id = R.id.buttonAllow;
            Button buttonAllow = ViewBindings.findChildViewById(rootView, id);
            if (buttonAllow == null) {
                break missingId;
            }

            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.detailMic;
            TextView detailMic = ViewBindings.findChildViewById(rootView, id);
            if (detailMic == null) {
                break missingId;
            }

            id = R.id.detailNotification;
            TextView detailNotification = ViewBindings.findChildViewById(rootView, id);
            if (detailNotification == null) {
                break missingId;
            }

            id = R.id.detailPhone;
            TextView detailPhone = ViewBindings.findChildViewById(rootView, id);
            if (detailPhone == null) {
                break missingId;
            }

            id = R.id.imageMic;
            ImageView imageMic = ViewBindings.findChildViewById(rootView, id);
            if (imageMic == null) {
                break missingId;
            }

            id = R.id.imageNotification;
            ImageView imageNotification = ViewBindings.findChildViewById(rootView, id);
            if (imageNotification == null) {
                break missingId;
            }

            id = R.id.imageStorage;
            ImageView imageStorage = ViewBindings.findChildViewById(rootView, id);
            if (imageStorage == null) {
                break missingId;
            }

            id = R.id.micText;
            TextView micText = ViewBindings.findChildViewById(rootView, id);
            if (micText == null) {
                break missingId;
            }

            id = R.id.permission;
            TextView permission = ViewBindings.findChildViewById(rootView, id);
            if (permission == null) {
                break missingId;
            }

            id = R.id.permissionIcon;
            ImageView permissionIcon = ViewBindings.findChildViewById(rootView, id);
            if (permissionIcon == null) {
                break missingId;
            }

            id = R.id.permissionText;
            TextView permissionText = ViewBindings.findChildViewById(rootView, id);
            if (permissionText == null) {
                break missingId;
            }

            id = R.id.storageText;
            TextView storageText = ViewBindings.findChildViewById(rootView, id);
            if (storageText == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeeded. The cast assumes the root itself
            // is a ConstraintLayout.
            return new ActivityPermissionBinding((ConstraintLayout) rootView, NotificationText,
                    buttonAllow, cancel, detailMic, detailNotification, detailPhone, imageMic,
                    imageNotification, imageStorage, micText, permission, permissionIcon,
                    permissionText, storageText);
        }
        // getResourceName returns the full package:type/entry form, so a failed detailMic lookup
        // gives a message ending in id/detailMic.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null keeps the @NonNull promise of bind. A layout
        // without a required view therefore fails when it is bound, not later when the field is
        // first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
