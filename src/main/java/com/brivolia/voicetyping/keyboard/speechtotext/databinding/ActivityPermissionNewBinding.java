/*
 * Holds typed references to the views of the activity_permission_new layout: text views, images
 * and several nested ConstraintLayout containers. The inflate overloads create the layout and pass
 * its root to bind, and bind can also be called directly on a root that was inflated elsewhere.
 * bind resolves twenty-four child ids in a fixed order and builds the object only if all of them
 * exist; otherwise it throws and names the first id it did not find. One field, mainParentPer, is
 * not looked up at all but taken from the root itself, so it and getRoot return the same object.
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

public final class ActivityPermissionNewBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind fills it by casting the view it was given, so this field
     * and mainParentPer hold the same ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView Allow;

    /**
     * Declared as a ConstraintLayout, so callers get container methods on it rather than Button
     * ones. bind requires the view carrying this id to be of that class.
     */
    @NonNull
    public final ConstraintLayout btnAllowPer;

    @NonNull
    public final ConstraintLayout conEnableC;

    @NonNull
    public final ConstraintLayout conEnableMic;

    @NonNull
    public final ConstraintLayout conEnableN;

    @NonNull
    public final ConstraintLayout conMid;

    @NonNull
    public final ConstraintLayout conPerTop;

    @NonNull
    public final ImageView imgBlueTick;

    @NonNull
    public final ImageView imgBlueTickN;

    @NonNull
    public final ImageView imgGreen;

    @NonNull
    public final ImageView imgGreenMic;

    @NonNull
    public final ImageView imgGreenMicN;

    @NonNull
    public final ImageView imgMicIcon;

    @NonNull
    public final ImageView ivInside;

    /**
     * Same object as rootView and as the result of getRoot. bind sets it from the root instead of
     * searching for it.
     */
    @NonNull
    public final ConstraintLayout mainParentPer;

    @NonNull
    public final TextView tvAlloe;

    @NonNull
    public final TextView tvAllowAccess;

    @NonNull
    public final TextView tvAllowPer;

    @NonNull
    public final TextView tvMicD;

    @NonNull
    public final TextView tvMicD1;

    @NonNull
    public final TextView tvMicHead;

    @NonNull
    public final TextView tvMicHead1;

    @NonNull
    public final TextView tvMicHeadD;

    @NonNull
    public final TextView tvMicHeadN;

    @NonNull
    public final TextView tvNotNowPer;

    /**
     * Private, so instances come only from bind, which calls it only after every lookup returned
     * non-null. Every reference is stored as given and never reassigned, so each field is non-null
     * for the object's whole life.
     */
    private ActivityPermissionNewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView Allow,
            @NonNull ConstraintLayout btnAllowPer, @NonNull ConstraintLayout conEnableC,
            @NonNull ConstraintLayout conEnableMic, @NonNull ConstraintLayout conEnableN,
            @NonNull ConstraintLayout conMid, @NonNull ConstraintLayout conPerTop,
            @NonNull ImageView imgBlueTick, @NonNull ImageView imgBlueTickN,
            @NonNull ImageView imgGreen, @NonNull ImageView imgGreenMic,
            @NonNull ImageView imgGreenMicN, @NonNull ImageView imgMicIcon,
            @NonNull ImageView ivInside, @NonNull ConstraintLayout mainParentPer,
            @NonNull TextView tvAlloe, @NonNull TextView tvAllowAccess,
            @NonNull TextView tvAllowPer, @NonNull TextView tvMicD, @NonNull TextView tvMicD1,
            @NonNull TextView tvMicHead, @NonNull TextView tvMicHead1,
            @NonNull TextView tvMicHeadD, @NonNull TextView tvMicHeadN,
            @NonNull TextView tvNotNowPer) {
        this.rootView = rootView;
        this.Allow = Allow;
        this.btnAllowPer = btnAllowPer;
        this.conEnableC = conEnableC;
        this.conEnableMic = conEnableMic;
        this.conEnableN = conEnableN;
        this.conMid = conMid;
        this.conPerTop = conPerTop;
        this.imgBlueTick = imgBlueTick;
        this.imgBlueTickN = imgBlueTickN;
        this.imgGreen = imgGreen;
        this.imgGreenMic = imgGreenMic;
        this.imgGreenMicN = imgGreenMicN;
        this.imgMicIcon = imgMicIcon;
        this.ivInside = ivInside;
        this.mainParentPer = mainParentPer;
        this.tvAlloe = tvAlloe;
        this.tvAllowAccess = tvAllowAccess;
        this.tvAllowPer = tvAllowPer;
        this.tvMicD = tvMicD;
        this.tvMicD1 = tvMicD1;
        this.tvMicHead = tvMicHead;
        this.tvMicHead1 = tvMicHead1;
        this.tvMicHeadD = tvMicHeadD;
        this.tvMicHeadN = tvMicHeadN;
        this.tvNotNowPer = tvNotNowPer;
    }

    /**
     * Returns the root stored at construction. It is the same reference as mainParentPer.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is detached and has no layout params from a parent
     * until the caller attaches it.
     */
    @NonNull
    public static ActivityPermissionNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPermissionNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving parent to the inflater while passing false for attachToRoot lets it derive the
        // root's layout params from parent without adding the view. Attaching is left to the step
        // below.
        View root = inflater.inflate(R.layout.activity_permission_new, parent, false);
        // When attachToParent is true, a null parent fails at addView, so callers must supply one
        // in that case.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks each required id against the root's descendants in the order below and stops at the
     * first miss. Later ids are then never searched and are not reported, even if they are also
     * absent.
     */
    @NonNull
    public static ActivityPermissionNewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is updated before every lookup, so after a break it still holds the id that failed,
        // and that id feeds the error message below.
        missingId: {
            id = R.id.Allow;
            TextView Allow = ViewBindings.findChildViewById(rootView, id);
            if (Allow == null) {
                break missingId;
            }

            // The lookup helper casts its result unchecked. A view with this id but a different
            // class therefore fails with a ClassCastException at this assignment, not with the
            // missing-view error.
            id = R.id.btnAllowPer;
            ConstraintLayout btnAllowPer = ViewBindings.findChildViewById(rootView, id);
            if (btnAllowPer == null) {
                break missingId;
            }

            id = R.id.conEnableC;
            ConstraintLayout conEnableC = ViewBindings.findChildViewById(rootView, id);
            if (conEnableC == null) {
                break missingId;
            }

            id = R.id.conEnableMic;
            ConstraintLayout conEnableMic = ViewBindings.findChildViewById(rootView, id);
            if (conEnableMic == null) {
                break missingId;
            }

            id = R.id.conEnableN;
            ConstraintLayout conEnableN = ViewBindings.findChildViewById(rootView, id);
            if (conEnableN == null) {
                break missingId;
            }

            id = R.id.conMid;
            ConstraintLayout conMid = ViewBindings.findChildViewById(rootView, id);
            if (conMid == null) {
                break missingId;
            }

            id = R.id.conPerTop;
            ConstraintLayout conPerTop = ViewBindings.findChildViewById(rootView, id);
            if (conPerTop == null) {
                break missingId;
            }

            id = R.id.imgBlueTick;
            ImageView imgBlueTick = ViewBindings.findChildViewById(rootView, id);
            if (imgBlueTick == null) {
                break missingId;
            }

            id = R.id.imgBlueTickN;
            ImageView imgBlueTickN = ViewBindings.findChildViewById(rootView, id);
            if (imgBlueTickN == null) {
                break missingId;
            }

            id = R.id.imgGreen;
            ImageView imgGreen = ViewBindings.findChildViewById(rootView, id);
            if (imgGreen == null) {
                break missingId;
            }

            id = R.id.imgGreenMic;
            ImageView imgGreenMic = ViewBindings.findChildViewById(rootView, id);
            if (imgGreenMic == null) {
                break missingId;
            }

            id = R.id.imgGreenMicN;
            ImageView imgGreenMicN = ViewBindings.findChildViewById(rootView, id);
            if (imgGreenMicN == null) {
                break missingId;
            }

            id = R.id.imgMicIcon;
            ImageView imgMicIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgMicIcon == null) {
                break missingId;
            }

            id = R.id.ivInside;
            ImageView ivInside = ViewBindings.findChildViewById(rootView, id);
            if (ivInside == null) {
                break missingId;
            }

            // Taken by casting the root instead of by a lookup, because the lookup helper searches
            // only the root's descendants and would not match the root itself. This cast runs
            // before the remaining lookups, so a root that is not a ConstraintLayout fails here
            // even if every later view exists.
            ConstraintLayout mainParentPer = (ConstraintLayout) rootView;

            // The lookups resume after the root cast and continue in the same name order, tvAlloe
            // through tvNotNowPer.
            id = R.id.tvAlloe;
            TextView tvAlloe = ViewBindings.findChildViewById(rootView, id);
            if (tvAlloe == null) {
                break missingId;
            }

            id = R.id.tvAllowAccess;
            TextView tvAllowAccess = ViewBindings.findChildViewById(rootView, id);
            if (tvAllowAccess == null) {
                break missingId;
            }

            id = R.id.tvAllowPer;
            TextView tvAllowPer = ViewBindings.findChildViewById(rootView, id);
            if (tvAllowPer == null) {
                break missingId;
            }

            id = R.id.tvMicD;
            TextView tvMicD = ViewBindings.findChildViewById(rootView, id);
            if (tvMicD == null) {
                break missingId;
            }

            id = R.id.tvMicD1;
            TextView tvMicD1 = ViewBindings.findChildViewById(rootView, id);
            if (tvMicD1 == null) {
                break missingId;
            }

            id = R.id.tvMicHead;
            TextView tvMicHead = ViewBindings.findChildViewById(rootView, id);
            if (tvMicHead == null) {
                break missingId;
            }

            id = R.id.tvMicHead1;
            TextView tvMicHead1 = ViewBindings.findChildViewById(rootView, id);
            if (tvMicHead1 == null) {
                break missingId;
            }

            id = R.id.tvMicHeadD;
            TextView tvMicHeadD = ViewBindings.findChildViewById(rootView, id);
            if (tvMicHeadD == null) {
                break missingId;
            }

            id = R.id.tvMicHeadN;
            TextView tvMicHeadN = ViewBindings.findChildViewById(rootView, id);
            if (tvMicHeadN == null) {
                break missingId;
            }

            id = R.id.tvNotNowPer;
            TextView tvNotNowPer = ViewBindings.findChildViewById(rootView, id);
            if (tvNotNowPer == null) {
                break missingId;
            }

            // Reached only when all twenty-four lookups succeeded. The first and sixteenth
            // constructor arguments both come from rootView, so the rootView and mainParentPer
            // fields point to one object.
            return new ActivityPermissionNewBinding((ConstraintLayout) rootView, Allow, btnAllowPer,
                    conEnableC, conEnableMic, conEnableN, conMid, conPerTop, imgBlueTick,
                    imgBlueTickN, imgGreen, imgGreenMic, imgGreenMicN, imgMicIcon, ivInside,
                    mainParentPer, tvAlloe, tvAllowAccess, tvAllowPer, tvMicD, tvMicD1, tvMicHead,
                    tvMicHead1, tvMicHeadD, tvMicHeadN, tvNotNowPer);
        }
        // getResourceName expands the failing id to package:type/entry form. For example, a
        // missing conMid gives a message ending in id/conMid.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null keeps the @NonNull result of bind true. A layout
        // that lacks a required view fails at binding time instead of at the first field access.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
