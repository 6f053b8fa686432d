/*
 * Unlocks the SIM in one of two modes chosen by action: 0 asks for the PIN, 1 asks for the PUK and
 * a new PIN typed twice. Mode and remaining attempts come from intent extras on first creation and
 * from saved state after that. A submitted code goes to RouterDataManager; a successful insert
 * opens MainActivity, and a failed one starts a PIN status check. That reply's status (0, 1, 2 or
 * -1) decides whether to go on, show an error, switch from PIN to PUK mode, or close the screen.
 * Replies count only while resumed, and pausing cancels pending work.
 */
package it.h3g.webfamily.activities.scenario;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import it.h3g.webfamily.R;
import it.h3g.webfamily.activities.BaseActivity;
import it.h3g.webfamily.activities.MainActivity;
import it.h3g.webfamily.util.AppUtils;
import it.dalvara.routerdataservice.RouterDataManager;
import it.dalvara.routerdataservice.api.data.response.Pin;
import it.dalvara.routerdataservice.modules.model.ActionResponse;
import it.dalvara.routerdataservice.threads.RouterDataListener;
import it.dalvara.routerdataservice.threads.Actions;

public class InsertPinActivity extends BaseActivity implements RouterDataListener {

    /**
     * Minimum lengths that enable the next field or the OK button; longer input is still accepted.
     */
    private final int pinLength = 4;
    private final int pukLength = 8;

    private TextView titleText;
    private TextView messageText;

    private EditText pinField;
    private EditText pukField;
    private EditText confirmPinField;

    private TextView pukLabel;
    private TextView pinConfirmLabel;
    private TextView pinErrorText;

    private CheckBox rememberPinCheckBox;
    private TextView attemptsText;

    private Button okButton;

    /**
     * Remaining attempts shown in the label, taken from the PIN or PUK count of the last status
     * reply.
     */
    int attempts;
    /**
     * 0 selects PIN mode and 1 PUK mode; handlePinStatus is the only place that moves it from 0 to
     * 1.
     */
    int action;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_insert_pin_layout);

        titleText = findViewById(R.id.title_txt);
        messageText = findViewById(R.id.message_txt);

        pinErrorText = findViewById(R.id.pin_modify_error);

        pinField = findViewById(R.id.value_pin_txt);

        pukLabel = findViewById(R.id.label_puk_txt);
        pukField = findViewById(R.id.value_puk_txt);

        pinConfirmLabel = findViewById(R.id.label_pin_confirm_txt);
        confirmPinField = findViewById(R.id.value_confirm_pin_txt);
        rememberPinCheckBox = findViewById(R.id.checkBox);
        attemptsText = findViewById(R.id.attempts_txt);
        okButton = findViewById(R.id.ok_button);

        // Intent extras, when present, are read only on first creation; saved values win after that.
        if (savedInstanceState != null) {
            action = savedInstanceState.getInt(getString(R.string.insert_pin_action_key), 0);
            attempts = savedInstanceState.getInt(getString(R.string.insert_pin_attempts_key), 0);
        }

        // With no extras at all, neither mode is set up and the attempts label stays unfilled,
        // even when saved values exist.
        if (getIntent() != null && getIntent().getExtras() != null) {
            if (savedInstanceState == null) {
                action = getIntent().getIntExtra(getString(R.string.insert_pin_action_key), 0);
                attempts = getIntent().getIntExtra(getString(R.string.insert_pin_attempts_key), 0);
            }
            attemptsText.setText(getString(R.string.insert_pin_attempts_label) + " " + attempts);

            // Any other action value leaves both modes unset.
            if (action == 0) {
                showPinMode();
            } else if (action == 1) {
                showPukMode();
            }
        }
    }

    @Override
    public void onDataReady(ActionResponse data) {
        // Replies that arrive while paused are dropped.
        if (isActivityResumed()) {
            if (data != null) {
                // 2: PIN status check; 18 and 20: PIN / PUK insertion
                switch (data.getAction()) {
                    case Actions.CHECK_PIN:
                        handlePinStatus(data);
                        break;
                    case Actions.INSERT_PIN:
                        handleAuthResponse(data);
                        break;
                    case Actions.INSERT_PUK:
                        handleAuthResponse(data);
                        break;
                    default:
                        break;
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
        RouterDataManager.getInstance().cancel();
    }

    private void handleAuthResponse(ActionResponse data) {
        // An error shows nothing directly: it asks for the PIN status, and handlePinStatus decides
        // what the user sees; the spinner opened by insertPin stays until a branch there clears
        // it.
        if (!data.isError()) {
            goToMain();
        } else {
            RouterDataManager.getInstance().startPinCheck(this);
        }
    }

    private void insertPin(String pin) {
        if (pin != null && !pin.equals("")) {
            // The spinner opens first, then the request is sent with the current state of the
            // remember checkbox.
            dismissDialog();
            boolean rememberPin = rememberPinCheckBox.isChecked();
            RouterDataManager.getInstance().startInsertPin(pin, rememberPin, this);
        }
    }

    private void insertPuk(String puk, String pin) {
        // Both values are required; the confirmation is not checked again here, because its
        // watcher enables OK only on a match.
        if (puk != null && !puk.equals("") && pin != null && !pin.equals("")) {
            dismissDialog();
            RouterDataManager.getInstance().startInsertPuk(puk, pin, this);
        }
    }

    private void handlePinStatus(ActionResponse data) {
        // Error replies and replies without data are ignored.
        if (!data.isError() && data.getData() != null) {
            Pin pinData = (Pin) data.getData();
            AppUtils.logDebug("InsertPinActivity", "onCheckedPin: " + pinData.getStatus());
            switch (pinData.getStatus()) {
                case 0:
                    goToMain();
                    break;
                case 1:
                    clearDialog();

                    // Example: status 1 with a PIN count of 2 sets attempts to 2, shows that
                    // number in the label, then shows the PIN error dialog.
                    attempts = pinData.getPinTimes();

                    attemptsText.setText(getString(R.string.insert_pin_attempts_label) + " " + attempts);

                    showPinError();
                    break;
                case 2:
                    clearDialog();
                    attempts = pinData.getPukTimes();
                    attemptsText.setText(getString(R.string.insert_pin_attempts_label) + " " + attempts);
                    // Example: in PIN mode, status 2 with a PUK count of 10 sets attempts to 10,
                    // switches action to 1, shows the PUK fields and opens the info dialog.
                    if (action == 0) {
                        action = 1;
                        showPukMode();

                        showInfoDialog(getString(R.string.dialog_error_title), getString(R.string.insert_pin_attempts_complete), getString(R.string.retry_button_label), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pinField.setText("");
                                pukField.setText("");
                                clearDialog();
                            }
                        });
                    } else {

                        // In PUK mode, zero PUK attempts left closes the screen on OK; otherwise
                        // the user may retry.
                        if (attempts == 0) {
                            showInfoDialog(getString(R.string.dialog_error_title), getString(R.string.insert_puk_attempts_complete), getString(R.string.ok_label), new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    finish();
                                }
                            });
                        } else {
                            showPinError();
                        }

                    }
                    break;
                case -1:
                    // The no-SIM message's OK button closes the screen.
                    showInfoDialog(getString(R.string.dialog_error_title), getString(R.string.no_sim_error_message), getString(R.string.ok_label), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
                    break;
            }
        }
    }

    private void showPinError() {
        // The message follows the current mode, so after the switch to PUK mode each error refers
        // to the PUK.
        String message = "";
        if (action == 0) {
            message = getString(R.string.error_pin_inserted);
        } else {
            message = getString(R.string.error_puk_inserted);
        }

        showInfoDialog(getString(R.string.dialog_error_title), message, getString(R.string.retry_button_label), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both fields are emptied whatever the mode; pukField is hidden in PIN mode.
                pinField.setText("");
                pukField.setText("");
                clearDialog();
            }
        });
    }

    /**
     * Builds the chain PUK, then new PIN, then confirmation, then OK, where each step is enabled
     * only when the one before is long enough or matches.
     */
    private void showPukMode() {

        okButton.setEnabled(false);

        pukLabel.setVisibility(View.VISIBLE);
        pukField.setVisibility(View.VISIBLE);

        // The new-PIN field stays disabled until the PUK reaches pukLength.
        pinField.setEnabled(false);

        confirmPinField.setEnabled(false);
        pinConfirmLabel.setVisibility(View.VISIBLE);
        confirmPinField.setVisibility(View.VISIBLE);

        rememberPinCheckBox.setVisibility(View.GONE);

        pukField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Example: an 8-digit PUK enables the PIN field, and deleting one digit disables
                // it again, though any text already in it remains.
                if (charSequence != null && charSequence.length() >= pukLength) {
                    pinField.setEnabled(true);
                } else {
                    pinField.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        pinField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any edit to the new PIN disables OK, so the confirmation has to be edited again
                // to match.
                okButton.setEnabled(false);
                if (charSequence != null && charSequence.length() >= pinLength) {
                    confirmPinField.setEnabled(true);
                } else {
                    confirmPinField.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        confirmPinField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String pin = pinField.getText().toString();
                // Example: PIN "1234" with confirmation "123" shows the mismatch error, and "1234"
                // hides it and enables OK.
                if (charSequence != null && charSequence.toString().equals(pin)) {
                    okButton.setEnabled(true);
                    pinErrorText.setVisibility(View.INVISIBLE);
                } else {
                    pinErrorText.setText(getString(R.string.error_pin_inserted_not_equal));
                    pinErrorText.setVisibility(View.VISIBLE);
                    okButton.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        titleText.setText(getString(R.string.insert_puk_title));
        messageText.setText(getString(R.string.insert_puk_message));
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the PUK and the new PIN; the confirmation already matched when OK was
                // enabled.
                insertPuk(pukField.getText().toString(), pinField.getText().toString());
            }
        });

    }

    private void showPinMode() {

        // OK stays disabled until the PIN reaches pinLength.
        okButton.setEnabled(false);

        pukLabel.setVisibility(View.GONE);
        pukField.setVisibility(View.GONE);

        pinConfirmLabel.setVisibility(View.GONE);
        confirmPinField.setVisibility(View.GONE);
        rememberPinCheckBox.setVisibility(View.VISIBLE);

        titleText.setText(getString(R.string.insert_pin_title));
        messageText.setText(getString(R.string.insert_pin_message));

        pinField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Example: "123" keeps OK disabled, while "1234" or longer enables it.
                if (charSequence != null && charSequence.length() >= pinLength) {
                    okButton.setEnabled(true);
                } else {
                    okButton.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                insertPin(pinField.getText().toString());
            }
        });
    }

    private void goToMain() {
        startActivity(new Intent(InsertPinActivity.this, MainActivity.class));
        // Finishing after the start removes this screen from the back stack.
        finish();
    }

    /**
     * Mode and attempts survive recreation and take precedence over intent extras in onCreate.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(getString(R.string.insert_pin_action_key), action);
        outState.putInt(getString(R.string.insert_pin_attempts_key), attempts);
    }
}
