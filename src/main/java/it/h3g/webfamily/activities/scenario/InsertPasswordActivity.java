/*
 * Takes the router admin password and runs authentication through the RouterDataManager singleton,
 * with this activity as listener; onDataReady routes the reply. Success stores the password in
 * AppPreferences and opens MainActivity. The codes "already_logged" and "too_many_attempts" open
 * their own screens, while "wrong_password" and any other code show an info dialog that empties
 * the field. Replies are handled only while the screen is resumed, and pausing cancels the
 * manager's pending work.
 */
package it.h3g.webfamily.activities.scenario;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import it.h3g.webfamily.R;
import it.h3g.webfamily.activities.BaseActivity;
import it.h3g.webfamily.activities.MainActivity;
import it.h3g.webfamily.util.AppPreferences;
import it.h3g.webfamily.util.AppUtils;
import it.dalvara.routerdataservice.RouterDataManager;
import it.dalvara.routerdataservice.modules.model.ActionResponse;
import it.dalvara.routerdataservice.threads.RouterDataListener;
import it.dalvara.routerdataservice.threads.Actions;

public class InsertPasswordActivity extends BaseActivity implements RouterDataListener {

    /**
     * Enabled only by the text watcher; before that it keeps the state the layout gives it.
     */
    Button okButton;

    EditText passwordField;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_insert_password);

        passwordField = findViewById(R.id.admin_password_txt);
        passwordField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // This only ever enables the button: once more than three characters are typed, it
                // stays enabled even if the text is shortened. Example: "abcd" enables it, and
                // deleting back to "ab" leaves it enabled.
                if (charSequence != null) {
                    if (charSequence.length() > 3) {
                        okButton.setEnabled(true);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // The watcher reads okButton only when the text changes, and by then this assignment has
        // run.
        okButton = findViewById(R.id.ok_button);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String password = passwordField.getText().toString();
                // toString never yields null here, so the empty-string test is what blocks a blank
                // request.
                if (password != null && !password.equals("")) {
                    // The password is stored on the shared manager before authentication starts;
                    // dismissDialog opens the spinner in between, and clearDialog in onDataReady
                    // closes it.
                    RouterDataManager.getInstance().setPassword(password);
                    dismissDialog();
                    RouterDataManager.getInstance().startAuthentication(InsertPasswordActivity.this);
                }
            }
        });

        CheckBox showPasswdCheckbox = findViewById(R.id.password_checkbox);
        showPasswdCheckbox.setChecked(false);
        // Toggling swaps the field between the visible and the hidden password variations, both of
        // TYPE_CLASS_TEXT.
        showPasswdCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    passwordField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    passwordField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
            }
        });
    }

    @Override
    public void onDataReady(ActionResponse data) {
        // A reply that arrives while paused is dropped entirely, navigation included.
        if (isActivityResumed()) {
            AppUtils.logDebug("InsertPasswordActivity", "onDataReady");

            // The spinner is closed first, so each branch below starts with no dialog tracked.
            clearDialog();
            if (data != null) {
                // Action 1 is the authentication result
                if (Actions.AUTHENTICATION == data.getAction()) {
                    // Each path that reaches startActivity assigns intent; the two dialog branches
                    // return before it.
                    Intent intent;
                    if (data.isError()) {
                        String errorCode = data.getError().getCode();
                        if ("already_logged".equals(errorCode)) {
                            intent = new Intent(InsertPasswordActivity.this, UserAlreadyLoggedActivity.class);
                        } else if ("too_many_attempts".equals(errorCode)) {
                            intent = new Intent(InsertPasswordActivity.this, TooManyAttemptsActivity.class);
                        } else if ("wrong_password".equals(errorCode)) {
                            // The user stays on this screen; the OK button closes the dialog and
                            // empties the field.
                            showInfoDialog(getString(R.string.dialog_error_title), getString(R.string.error_wrong_password), getString(R.string.ok_label), new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    clearDialog();
                                    passwordField.setText("");
                                }
                            });
                            return;
                        } else {
                            showInfoDialog(getString(R.string.dialog_error_title), getString(R.string.generic_error_message_text), getString(R.string.ok_label), new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    clearDialog();
                                    passwordField.setText("");
                                }
                            });
                            return;
                        }
                    } else {
                        // The password is read again from the field and saved only after a
                        // successful reply.
                        AppPreferences appPreferences = new AppPreferences(this);
                        appPreferences.setRouterPassword(passwordField.getText().toString());
                        intent = new Intent(InsertPasswordActivity.this, MainActivity.class);
                    }
                    startActivity(intent);
                    // Finishing removes this screen, so Back from the next one does not return
                    // here.
                    this.finish();
                }
            }
        }
    }

    @Override
    public void onCanceled() {

    }


    @Override
    protected void onPause() {
        super.onPause();

        // Pending router work is cancelled on each pause; together with the resumed check, no late
        // reply is acted upon.
        RouterDataManager.getInstance().cancel();
    }

}
