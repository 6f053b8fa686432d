/*
 * Builds a single-field text input dialog. The static factory stores the title, content, label,
 * both button texts and listeners, a plain-text input type and a 3 to 32 character range.
 * onCreateView then inflates the layout and applies these values. A text watcher re-checks the
 * length on every change, showing an error and disabling the right button while the text is out of
 * range. Callers read the entered text through getInputText, typically from the right-button
 * listener.
 */
package it.h3g.webfamily.dialogs;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import it.h3g.webfamily.R;

import java.text.MessageFormat;

public class EditValueDialog extends BaseDialogFragment {

    private String leftButtonText;
    private String label;
    private int inputType;
    private int minLength;
    private int maxLength;
    /**
     * These view references are assigned only in onCreateView and used by the watcher and
     * getInputText, so they are null before the view exists.
     */
    private Button rightButton;
    private EditText inputField;
    private TextView errorText;
    private View.OnClickListener leftClickListener;

    public static EditValueDialog newEditValueInstance(String title, String content, String label,
                                                       String leftText, String rightText, View.OnClickListener leftListener,
                                                       View.OnClickListener rightListener) {
        EditValueDialog editValueInstance = new EditValueDialog();
        editValueInstance.setTitle(title);
        editValueInstance.setContent(content);
        editValueInstance.setLabel(label);
        editValueInstance.setLeftButtonText(leftText);
        editValueInstance.setButtonText(rightText);
        editValueInstance.setLeftClickListener(leftListener);
        editValueInstance.setClickListener(rightListener);
        // Back presses and outside touches cannot close this dialog. It closes only through code,
        // such as the caller's listeners or the base class dismissing it in onPause.
        editValueInstance.setCancelable(false);
        editValueInstance.setInputType(InputType.TYPE_CLASS_TEXT);
        // These limits apply to every instance built by this factory. Setters can still change
        // them before the user types, because the watcher reads them through the getters on each
        // change.
        editValueInstance.setMinLength(3);
        editValueInstance.setMaxLength(32);
        return editValueInstance;
    }

    public void setInputType(int inputType) {
        this.inputType = inputType;
    }

    public void setMinLength(int minLength) {
        this.minLength = minLength;
    }

    public void setLeftClickListener(View.OnClickListener leftClickListener) {
        this.leftClickListener = leftClickListener;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    public String getInputText() {
        return inputField.getText().toString();
    }

    public void setLeftButtonText(String leftButtonText) {
        this.leftButtonText = leftButtonText;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLeftButtonText() {
        return leftButtonText;
    }

    public View.OnClickListener getLeftClickListener() {
        return leftClickListener;
    }

    public String getLabel() {
        return label;
    }

    public int getInputType() {
        return inputType;
    }

    public int getMinLength() {
        return minLength;
    }

    public int getMaxLength() {
        return maxLength;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View dialogView = inflater.inflate(
                R.layout.dialog_edit_value_layout, container, false);
        limitWidth(dialogView);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        TextView title = (TextView) dialogView.findViewById(R.id.title_txt);
        TextView content = (TextView) dialogView.findViewById(R.id.content_text);
        Button leftButton = (Button) dialogView.findViewById(R.id.left_button);
        rightButton = (Button) dialogView.findViewById(R.id.right_button);
        // Only the watcher ever enables the right button, so it stays off until the user's input
        // first falls within the length range.
        rightButton.setEnabled(false);

        inputField = (EditText) dialogView.findViewById(R.id.edit_value_txt);
        errorText = (TextView) dialogView.findViewById(R.id.error_watch_txt);
        // Applying the stored input type here lets a subclass or caller change the keyboard and
        // masking before the view is built.
        inputField.setInputType(getInputType());
        inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                //not implemented
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //not implemented
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String content;
                // With the defaults 3 and 32, "ab" shows the min-length message and disables the
                // button, and 33 characters show the max-length message. "abc" hides the error and
                // enables the button. INVISIBLE keeps the error's space in the layout, so the
                // dialog does not resize as the error toggles.
                if (s == null || s.toString().length() < getMinLength()) {
                    // MessageFormat inserts the current limit into the resource text, so the
                    // message follows whatever limit was set.
                    content = MessageFormat.format(getString(R.string.error_ssid_form_min_length), getMinLength());
                    errorText.setText(content);
                    rightButton.setEnabled(false);
                    errorText.setVisibility(View.VISIBLE);
                } else if (s.length() > getMaxLength()) {
                    content = MessageFormat.format(getString(R.string.error_ssid_form_max_length), getMaxLength());
                    errorText.setText(content);
                    rightButton.setEnabled(false);
                    errorText.setVisibility(View.VISIBLE);
                } else {
                    errorText.setVisibility(View.INVISIBLE);
                    rightButton.setEnabled(true);
                }
            }
        });

        TextView label = (TextView) dialogView.findViewById(R.id.label_txt);

        // The screen is filled from the stored fields only at this point, so setters called after
        // the view exists do not change what is displayed.
        title.setText(getTitle());
        content.setText(getContent());
        label.setText(getLabel());
        leftButton.setText(getLeftButtonText());
        rightButton.setText(getButtonText());
        leftButton.setOnClickListener(getLeftClickListener());
        rightButton.setOnClickListener(getClickListener());
        return dialogView;
    }
}
