/*
 * Wraps a layout whose root is a single CheckedTextView, so there are no child lookups: bind casts
 * the root and stores it twice, as the root and as choice. inflate builds the view and passes it
 * to bind.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briralia.vinify.R;

public final class ChoiceItemBinding implements ViewBinding {
    /**
     * Returns the same CheckedTextView object that choice holds.
     */
    @NonNull
    @Override
    public CheckedTextView getRoot() {
        return rootView;
    }

    @NonNull
    private final CheckedTextView rootView;

    @NonNull
    public final CheckedTextView choice;

    /**
     * Both arguments are the same view when created by bind.
     */
    private ChoiceItemBinding(@NonNull CheckedTextView rootView, @NonNull CheckedTextView choice) {
        this.rootView = rootView;
        this.choice = choice;
    }

    @NonNull
    public static ChoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChoiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // The third parameter is named attachToRoot here but plays the same part as attachToParent
        // elsewhere: when true, addView is called on parent.
        View root = inflater.inflate(R.layout.choice_item, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChoiceItemBinding bind(@NonNull View rootView) {
        // Throws NullPointerException with the message "rootView" for a null argument instead of
        // failing later at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root view is itself the choice view.
        CheckedTextView choice = (CheckedTextView) rootView;

        // The cast above throws ClassCastException if the root is not a CheckedTextView.
        return new ChoiceItemBinding(choice, choice);
    }
}
