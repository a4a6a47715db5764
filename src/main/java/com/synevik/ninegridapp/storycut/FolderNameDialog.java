package com.synevik.ninegridapp.storycut;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import app.res.Ids;
import app.res.LayoutIds;
import app.res.StringIds;

/**
 * Asks for the name of the gallery folder the pieces are saved into. The listener is set after
 * show(), so it is read only when Save is clicked.
 */
public class FolderNameDialog extends DialogFragment {

    public interface OnFolderNameListener {
        void onFolderNameEntered(String folderNameToSave);
    }

    private OnFolderNameListener listener;

    /**
     * The no-argument constructor lets the system recreate the fragment. A recreated dialog has no
     * listener until setListener is called again.
     */
    public FolderNameDialog() {
    }

    public void setListener(OnFolderNameListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.dialogFolderName, container, false);
        EditText nameInput = view.findViewById(Ids.folderNameInput);
        view.findViewById(Ids.folderNameCancel).setOnClickListener(v -> dismiss());
        view.findViewById(Ids.folderNameSave).setOnClickListener(v -> onSaveClicked(nameInput));
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Wide enough for the name field; the layout alone would wrap it.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * A blank name saves nothing: the dialog stays open and asks for a name.
     */
    private void onSaveClicked(EditText nameInput) {
        // Trimmed, so a name of only spaces counts as blank, and the listener gets the trimmed
        // name.
        String name = nameInput.getText().toString().trim();
        if (name.isEmpty()) {
            Toast.makeText(getContext(), StringIds.enterNameMessage, Toast.LENGTH_SHORT).show();
            return;
        }
        // With no listener set, Save only closes the dialog.
        if (listener != null) {
            listener.onFolderNameEntered(name);
        }
        dismiss();
    }
}
