/*
 * Builds a two-field password dialog: a primary entry and a confirmation entry. The factory sets a
 * hidden-password input type and the caller's length limits. onCreateView inflates its own layout
 * and binds the show-password checkbox, the primary field and the confirmation field in that
 * order, then fills in texts and listeners. The primary watcher checks the length and enables the
 * confirmation field only while the length is valid. The right button is enabled only when the two
 * fields match and the length is within range.
 */
package it.h3g.webfamily.dialogs;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import it.h3g.webfamily.R;
import it.h3g.webfamily.custom.CustomActionButton;

import java.text.MessageFormat;

public class EditValueTwoFieldsDialog extends EditValueDialog {

    /**
     * These views come from this class's own layout. Because onCreateView is overridden, the
     * parent's input field and button stay null, which is why getInputText is overridden as well.
     */
    private TextView errorText2;
    private CustomActionButton rightButton2;
    private EditText secondaryInput;
    private String secondaryLabel;
    private EditText primaryInput;
    private TextView secondaryErrorText;

    public static EditValueTwoFieldsDialog newEditTwoFieldsInstance(String title, String content, String label,
                                                                    String secondaryLabel, String leftText, String rightText,
                                                                    View.OnClickListener leftListener,
                                                                    View.OnClickListener rightListener, int minLength, int maxLength) {
        EditValueTwoFieldsDialog twoFieldsInstance = new EditValueTwoFieldsDialog();
        twoFieldsInstance.setTitle(title);
        twoFieldsInstance.setLabel(label);
        twoFieldsInstance.setSecondaryLabel(secondaryLabel);
        twoFieldsInstance.setContent(content);
        twoFieldsInstance.setLeftButtonText(leftText);
        twoFieldsInstance.setButtonText(rightText);
        twoFieldsInstance.setLeftClickListener(leftListener);
        twoFieldsInstance.setClickListener(rightListener);
        twoFieldsInstance.setCancelable(false);
        // Both fields start masked; the checkbox later switches them between the hidden and
        // visible password variations.
        twoFieldsInstance.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        twoFieldsInstance.setMinLength(minLength);
        twoFieldsInstance.setMaxLength(maxLength);
        return twoFieldsInstance;
    }

    /**
     * setChecked(false) runs before the listener is attached, so it cannot fire while primaryInput
     * and secondaryInput are still null. The listener itself needs both fields bound before the
     * user toggles the box.
     */
    @SuppressLint("InlinedApi")
    protected void bindPasswordCheckbox(CheckBox passwordCheckbox) {
        passwordCheckbox.setChecked(false);
        passwordCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Both fields receive the same type, so toggling the box reveals or hides them
                // together.
                int inputTypeNew = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
                if (isChecked) {
                    inputTypeNew = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;
                }
                primaryInput.setInputType(inputTypeNew);
                secondaryInput.setInputType(inputTypeNew);
            }
        });
    }

    /**
     * The watcher registered here uses secondaryInput, errorText2 and rightButton2, so all three
     * must be assigned before the user types. onCreateView assigns them before returning the view.
     */
    protected void bindPrimaryField(EditText primaryInput) {
        this.primaryInput = primaryInput;
        this.primaryInput.setInputType(getInputType());
        this.primaryInput.addTextChangedListener(new TextWatcher() {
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
                // With limits 8 and 16, a 5-character entry shows the min-length message and
                // disables both the confirmation field and the button, and 17 characters show the
                // max-length message. At 10 characters the error is hidden, the confirmation field
                // is enabled, and the button is enabled only if the confirmation text is equal. A
                // disabled confirmation field keeps any text already in it.
                if (s != null && s.length() < getMinLength()) {
                    content = MessageFormat.format(getString(R.string.error_password_form_min_length), getMinLength());
                    errorText2.setText(content);
                    errorText2.setVisibility(View.VISIBLE);
                    secondaryInput.setEnabled(false);
                    rightButton2.setEnabled(false);
                } else if (s != null && s.length() > getMaxLength()) {
                    content = MessageFormat.format(getString(R.string.error_password_form_max_length), getMaxLength());
                    errorText2.setText(content);
                    errorText2.setVisibility(View.VISIBLE);
                    secondaryInput.setEnabled(false);
                    rightButton2.setEnabled(false);
                } else {
                    errorText2.setVisibility(View.INVISIBLE);
                    secondaryInput.setEnabled(true);
                    rightButton2.setVisibility(View.VISIBLE);
                    // Equality is re-checked here because editing the primary field can make the
                    // pair match or mismatch without the confirmation watcher running.
                    rightButton2.setEnabled(s != null && s.toString().equals(secondaryInput.getText().toString()));
                }
            }
        });
    }

    /**
     * The confirmation field starts disabled, and only the primary watcher enables it, once the
     * primary length is within range.
     */
    protected void bindSecondaryField(EditText secondaryInput) {
        this.secondaryInput = secondaryInput;
        this.secondaryInput.setEnabled(false);
        this.secondaryInput.setInputType(getInputType());
        this.secondaryInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                //not implemented
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //not implemented
            }

            @SuppressLint("StringFormatInvalid")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The primary text is read fresh on every change, so the comparison always uses
                // its current value.
                String primaryValue = primaryInput.getText().toString();
                if (s != null && s.toString().equals(primaryValue)) {
                    secondaryErrorText.setVisibility(View.INVISIBLE);
                    // When the texts match but the length is out of range, the method returns
                    // without touching the button. The primary watcher has already disabled the
                    // button for any out-of-range primary length.
                    if (s.length() < getMinLength() || s.length() > getMaxLength()) {
                        return;
                    }
                    rightButton2.setEnabled(true);
                } else {
                    // Any difference, including an empty confirmation against a non-empty primary,
                    // shows the mismatch message. This error text is updated only in this watcher,
                    // so it reflects the last confirmation edit rather than later edits to the
                    // primary field.
                    String content = getString(R.string.error_password_form_password_not_equals);
                    secondaryErrorText.setText(content);
                    secondaryErrorText.setVisibility(View.VISIBLE);
                    rightButton2.setEnabled(false);
                }

            }
        });

    }

    public void setSecondaryLabel(String secondaryLabel) {
        this.secondaryLabel = secondaryLabel;
    }

    /**
     * Returns the primary field's text. Whenever the right button is enabled, this text equals the
     * confirmation text, because both watchers enable the button only on equality.
     */
    @Override
    public String getInputText() {
        return primaryInput.getText().toString();
    }

    public String getSecondaryLabel() {
        return secondaryLabel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View dialogView = inflater.inflate(
                R.layout.dialog_edit_value_two_fields_layout, container, false);
        limitWidth(dialogView);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        TextView title = (TextView) dialogView.findViewById(R.id.title_txt);
        TextView content = (TextView) dialogView.findViewById(R.id.content_text);
        CustomActionButton leftButton = (CustomActionButton) dialogView.findViewById(R.id.left_button);
        rightButton2 = (CustomActionButton) dialogView.findViewById(R.id.right_button);
        // Only the two field watchers ever enable the right button, so it remains off until a
        // valid, matching pair has been entered.
        rightButton2.setEnabled(false);

        errorText2 = (TextView) dialogView.findViewById(R.id.error_watch_txt);
        secondaryErrorText = (TextView) dialogView.findViewById(R.id.secondary_error_watch_txt);

        TextView label = (TextView) dialogView.findViewById(R.id.label_txt);
        TextView labelSec = (TextView) dialogView.findViewById(R.id.label_secondary_txt);

        CheckBox passwordCheckbox = (CheckBox) dialogView.findViewById(R.id.password_checkbox);
        // Binding the checkbox first, then the primary field, then the confirmation field means
        // every view the listeners reference is assigned before the view is returned and input can
        // arrive.
        bindPasswordCheckbox(passwordCheckbox);

        EditText primaryInput = (EditText) dialogView.findViewById(R.id.edit_value_txt);
        bindPrimaryField(primaryInput);
        EditText secondaryInput = (EditText) dialogView.findViewById(R.id.value_secondary_txt);
        bindSecondaryField(secondaryInput);

        title.setText(getTitle());
        content.setText(getContent());
        label.setText(getLabel());
        labelSec.setText(getSecondaryLabel());
        leftButton.setText(getLeftButtonText());
        rightButton2.setText(getButtonText());
        leftButton.setOnClickListener(getLeftClickListener());
        rightButton2.setOnClickListener(getClickListener());
        return dialogView;
    }
}
