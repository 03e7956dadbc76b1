/*
 * Gives typed access to the flag image and name text of the language_spinner_row layout. The
 * inflate overloads inflate that layout detached and hand the root to bind. bind finds both
 * children by id, casts the root to ConstraintLayout and returns a binding, or throws naming the
 * first id it could not find.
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

public final class LanguageSpinnerRowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView flag;

    @NonNull
    public final TextView name;

    private LanguageSpinnerRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView flag, @NonNull TextView name) {
        this.rootView = rootView;
        this.flag = flag;
        this.name = name;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LanguageSpinnerRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LanguageSpinnerRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching happens on the next line, and
        // only when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.language_spinner_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LanguageSpinnerRowBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id, reported below.
        int id;
        // flag is checked before name, so when both are absent the message names flag.
        missingId: {
            id = R.id.flag;
            ImageView flag = ViewBindings.findChildViewById(rootView, id);
            if (flag == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            return new LanguageSpinnerRowBinding((ConstraintLayout) rootView, flag, name);
        }
        // The id is turned into its resource name, such as <package>:id/name, for the message of
        // the NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
