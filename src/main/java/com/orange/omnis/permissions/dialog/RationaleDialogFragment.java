package com.orange.omnis.permissions.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import java.util.List;

/**
 * Subclasses provide the permissions to ask for and both button views; the buttons must not be
 * null.
 */
public abstract class RationaleDialogFragment extends DialogFragment {

    public abstract List<String> getPermissionsToRequest();

    /**
     * @return the view used to handle the positive click in the dialog
     */
    @NonNull
    public abstract View getPositiveButton();

    /**
     * @return the view used to handle the negative click in the dialog
     */
    @NonNull
    public abstract View getNegativeButton();

    /**
     * Only a freshly created dialog stays on screen.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A dialog restored from saved state is dismissed instead of shown again
        if (savedInstanceState != null) {
            dismiss();
        }
    }
}
