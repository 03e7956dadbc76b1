/*
 * Shows a full-width dialog that lets the user edit the text of one list entry and hand the result
 * back through a listener. The caller puts the entry's position and a serialized ModelClass in the
 * arguments and supplies the listener with setListener. onCreateDialog builds the view, fills the
 * text box from the entry's translationFrom and wires the buttons. Each button then reports the
 * position, the current text or both to the listener. Save, delete and share close the dialog
 * after reporting, while copy leaves it open.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.speakandtranslate.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.DialogFragment;

import com.brivolia.voicetyping.keyboard.speechtotext.R;
import com.brivolia.voicetyping.keyboard.speechtotext.speakandtranslate.pojo.ModelClass;

public class EditItemDialogFragment extends DialogFragment {
    /**
     * Argument keys: the caller must store the int position and the Serializable entry under
     * exactly these names.
     */
    public static final String ITEM_POSITION = "position";
    public static final String ITEM_KEY = "item";

    /**
     * Not passed in at construction, so it is null until setListener is called; until then copy
     * and save do nothing beyond their empty-text checks.
     */
    private ItemActionsListener listener;
    private EditText itemTextContainer;
    private ImageButton btnCopy, btnSave, btnDelete, btnShare;
    private AppCompatButton btnClose;

    /**
     * Read from the arguments and passed back unchanged with save, delete and share. It stays 0
     * when no arguments were given, and Bundle.getInt also returns 0 when the key is missing.
     */
    private int position;

    /**
     * Copy receives only the text, share and delete only the position, and save both, so the host
     * must find the entry by its position.
     */
    public interface ItemActionsListener {
        void copyContent(String content);
        void shareContent(int position);
        void saveItem(int position, String content);
        void deleteItem(int position);
    }

    public void setListener(ItemActionsListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Dialog dialog = new Dialog(getActivity());
        if (dialog.getWindow() != null) {
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }

        dialog.setContentView(R.layout.dialog_edit);

        // Initialization and binding
        itemTextContainer = dialog.findViewById(R.id.edit_text);
        btnCopy = dialog.findViewById(R.id.btn_dialog_copy);
        btnSave = dialog.findViewById(R.id.btn_dialog_save);
        btnDelete = dialog.findViewById(R.id.btn_dialog_delete);
        btnShare = dialog.findViewById(R.id.btn_dialog_share);
        btnClose = dialog.findViewById(R.id.btn_dialog_close);

        if (getArguments() != null) {
            position = getArguments().getInt(ITEM_POSITION);
            ModelClass item = (ModelClass) getArguments().getSerializable(ITEM_KEY);
            if (item != null) {
                itemTextContainer.setText(item.getTranslationFrom());
            }
        }

        setupClickListeners();

        // Copies the current window attributes, then asks for the full screen width and a height
        // that fits the content; these are set on the window only after show() has been called.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());

        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        dialog.show();

        dialog.getWindow().setAttributes(layoutParams);

        return dialog;
    }

    private void setupClickListeners() {
        btnCopy.setOnClickListener(v -> {
            // Empty text shows a toast instead of calling the listener, and the dialog stays open
            // either way.
            if (itemTextContainer.getText().toString().isEmpty()) {
                Toast.makeText(getActivity(), "No Text Found", Toast.LENGTH_SHORT).show();
            } else {
                if (listener != null) {
                    listener.copyContent(itemTextContainer.getText().toString());
                }
            }
        });

        btnSave.setOnClickListener(v -> {
            // The early return on empty text keeps the dialog open so the user can type again.
            if (itemTextContainer.getText().toString().isEmpty()) {
                Toast.makeText(getActivity(), "No Text Found", Toast.LENGTH_SHORT).show();
                return;
            }
            if (listener != null) {
                listener.saveItem(position, itemTextContainer.getText().toString());
            }
            if (getDialog() != null && getDialog().isShowing()) {
                getDialog().dismiss();
            }
        });

        btnDelete.setOnClickListener(v -> {
            listener.deleteItem(position);
            if (getDialog() != null) {
                getDialog().dismiss();
            }
        });

        btnShare.setOnClickListener(v -> {
            listener.shareContent(position);
            if (getDialog() != null) {
                getDialog().dismiss();
            }
        });

        btnClose.setOnClickListener(v -> {
            dismiss();
        });
    }
}
