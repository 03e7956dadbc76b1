/*
 * Exposes the four views of the languages_bottom_sheet layout under a ConstraintLayout root: the
 * images btnClose and cancel, a RecyclerView and an EditText. inflate builds the layout and calls
 * bind. bind resolves every child by id in that order and builds the binding, or throws a
 * NullPointerException carrying the resource name of the first id that was absent.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivolia.voicetyping.keyboard.speechtotext.R;

public final class LanguagesBottomSheetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final ImageView cancel;

    @NonNull
    public final RecyclerView languagesRecyclerView;

    @NonNull
    public final EditText searchEditText;

    private LanguagesBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose, @NonNull ImageView cancel, @NonNull RecyclerView languagesRecyclerView, @NonNull EditText searchEditText) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.cancel = cancel;
        this.languagesRecyclerView = languagesRecyclerView;
        this.searchEditText = searchEditText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LanguagesBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout_ attributes have no container to produce
        // params from, and the view stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LanguagesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed to the inflater as false because the attach, when asked for, is
        // done by addView below. bind then runs on the same root either way.
        View root = inflater.inflate(R.layout.languages_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LanguagesBottomSheetBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id, reported below.
        int id;
        // The order is btnClose, cancel, languagesRecyclerView, searchEditText, and id always
        // holds the one just tried.
        missingId: {
            id = R.id.btnClose;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.cancel;
            ImageView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.languagesRecyclerView;
            // The result is typed by the variable. A view with this id that is not a RecyclerView
            // therefore fails with ClassCastException, not with the missing-view error.
            RecyclerView languagesRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (languagesRecyclerView == null) {
                break missingId;
            }

            id = R.id.searchEditText;
            EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
            if (searchEditText == null) {
                break missingId;
            }

            return new LanguagesBottomSheetBinding((ConstraintLayout) rootView, btnClose, cancel, languagesRecyclerView, searchEditText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
