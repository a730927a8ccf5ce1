/*
 * Runs a fingerprint-based eKYC screen. It reads agent credentials and prefilled customer details
 * from the launching intent, then asks the server for a session id and a wadh value. It uses that
 * wadh to build one capture-options XML per supported device. The user picks a device, passes
 * validation and captures through an external capture app; onActivityResult parses the returned
 * PID XML, and only errCode "0" swaps the capture button for submit. Submitting posts the PID
 * data, ID number, session values and contact details, and then either finishes with
 * statusCode/message extras or shows a dialog that returns the screen to its capture state. The
 * colour fields on Utils are static, so values taken from the intent here outlive this activity.
 */
package com.pelbevik.aepslib.fragments;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.pelbevik.aepslib.R;
import com.pelbevik.aepslib.interfaces.APIClient;
import com.pelbevik.aepslib.interfaces.RetrofitApiInterface;
import com.pelbevik.aepslib.model.BalanceEnquiryResp.BalanceEnquiryModel;
import com.pelbevik.aepslib.model.ekyclgin.EKYCLogin;
import com.pelbevik.aepslib.utils.ConnectivityCheckUtility;
import com.pelbevik.aepslib.utils.MaterialSpinner;
import com.pelbevik.aepslib.utils.Utils;
import com.pelbevik.aepslib.utils.Validator;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.XML;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EKYCActivity extends AppCompatActivity implements View.OnClickListener {
    private String fileName = "";
    /**
     * Overwritten on every spinner selection with the chosen label.
     */
    private String deviceName="";
    /**
     * Label of the device that produced the last successful capture; submitKyc sends it as the
     * "device" field.
     */
    private String device = "";
    private TextView captureFinger, submit, deviceInfo;
    private EditText mobileNo, adhaarNo, etEmailAddress,etPanCard;
    /**
     * Raw PID XML returned by the capture app, kept as-is until submitKyc Base64-encodes it.
     */
    private String pidData = "";
    /**
     * Taken from intent extras; developer_id and password form the Basic auth header on both
     * requests, and agentId goes into each request body and call.
     */
    private String agentId = "", password = "", developer_id = "";
    private String bankVendorType = "";
    private Boolean isCaptured = false;
    /**
     * Request code for the capture intent; onActivityResult handles only results under this code.
     */
    private int devicekRequestCode = 100;
    /**
     * Both stay empty until getKYCLogin succeeds; wadh is spliced into every capture-options XML,
     * and both are echoed back in submitKyc.
     */
    private String sessionid = "", wadh = "";
    /**
     * Options XML for the currently selected device, looked up just before each capture launch.
     */
    private String pidBlockXml = "";
    private String mobile = "";
    private String aadhar = "";
    private String email = "";
    private String pan = "";
    private ConnectivityCheckUtility networkCheck;
    private MaterialSpinner biometricDeviceSpinner ;
    private List<String> deviceList;
    private AppCompatCheckBox checkBoxAgent,checkBoxCustomer;
    private static final int PERMISSION_REQUEST_CODE = 200;
    /**
     * Maps a device label to its capture-options XML and is filled only on a successful login
     * response, so any lookup before that returns null.
     */
    private HashMap<String, String> devicePidBlockHashMap = new HashMap<>();


    private RelativeLayout rel;
    private View view;
    private RetrofitApiInterface apiInterface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be inflated before initView, because every findViewById there depends on
        // it.
        setContentView(R.layout.ekyc_fragments);

        initView();
    }

    private void initView() {
        captureFinger = findViewById(R.id.capture_frag);
        RelativeLayout rl = findViewById(R.id.rel);
        // Applied with the colour in force before the intent extras are read; setColor at the end
        // of initView reapplies the possibly overridden value.
        rl.setBackgroundColor(getResources().getColor(Utils.PRIMARY_COLOR));

        deviceInfo = findViewById(R.id.txt_device_info);
        submit = findViewById(R.id.submit);
        adhaarNo = findViewById(R.id.adhar_no);
        mobileNo = findViewById(R.id.mobile_no);
        etEmailAddress = findViewById(R.id.etEmailAddress);
        etPanCard = findViewById(R.id.etPanCard);
        rel = findViewById(R.id.rel);
        biometricDeviceSpinner = findViewById(R.id.biometric_spinner_device);
        checkBoxAgent = findViewById(R.id.check_agent);
        checkBoxCustomer = findViewById(R.id.check_customer);

        ImageView image_back = findViewById(R.id.image_back);
        image_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Both buttons route through this activity's onClick, which tells them apart by view id.
        submit.setOnClickListener(this);
        captureFinger.setOnClickListener(this);

        networkCheck = new ConnectivityCheckUtility(this);
        Intent i=getIntent();
        // Missing string extras come back as null, so the prefilled fields and credentials can be
        // null when the caller omits them.
        if(i!=null) {
            agentId =i.getStringExtra("agent_id");
            password =i.getStringExtra("password");
            developer_id = i.getStringExtra("developer_id");
            bankVendorType = i.getStringExtra("bankVendorType");
            mobile =i.getStringExtra("mobile");
            aadhar =i.getStringExtra("aadhaar");
            email =i.getStringExtra("email");
            pan =i.getStringExtra("pan");
            // Each default is the current static value, so an absent extra keeps the previous
            // colour; the values are later passed to getResources().getColor, so callers must
            // supply colour resource ids rather than ARGB ints.
            Utils.PRIMARY_COLOR =i.getIntExtra("primary_color",Utils.PRIMARY_COLOR);
            Utils.ACCENT_COLOR =i.getIntExtra("accent_color",Utils.ACCENT_COLOR);
            Utils.PRIMARY_DARK_COLOR =i.getIntExtra("primary_dark_color",Utils.PRIMARY_DARK_COLOR);

            mobileNo.setText(mobile);
            adhaarNo.setText(aadhar);
            etEmailAddress.setText(email);
            etPanCard.setText(pan);
            // Login starts as soon as the screen opens; without a connection the activity finishes
            // at once with RESULT_CANCELED and status "101".
            if (networkCheck.isInternetAvailable()) {
                getKYCLogin();
            } else {
                showAuthFailedError("No internet available!", "101");
            }
        }

        // Any selection, including the placeholder, re-enables the inputs that validateData locks
        // on success and hides the keyboard.
        biometricDeviceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                enableAllInouts();
                int operatorPosition = biometricDeviceSpinner.getSelectedItemPosition();
                deviceName =biometricDeviceSpinner.getItemAtPosition(operatorPosition).toString();
                Utils.hideKeyboard(EKYCActivity.this);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        setDeviceListAdaptor();
        setColor();

    }

    private void setDeviceListAdaptor() {
        deviceList = new ArrayList<>();
        // Index 0 is a placeholder label; validateData rejects it, and none of the device branches
        // in fingerResonse matches it.
        deviceList.add(getString(R.string.choose_biometric_device));
        deviceList.add(getString(R.string.morpho_device));
        deviceList.add(getString(R.string.mantra_device));
        deviceList.add(getString(R.string.startek_device));
        // The adapter shows these strings as they are, so the selected item's text is what
        // fingerResonse compares and what the map lookup uses as a key.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, deviceList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        biometricDeviceSpinner.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // Starts on the placeholder so that a device must be chosen explicitly before capture.
        biometricDeviceSpinner.setSelection(0, false);
    }

    @Override
    public void onClick(View v) {
        // Submit and capture share this listener; any other view id is ignored.
        int id = v.getId();
        if (id == R.id.submit) {
            submitData();
        } else if (id == R.id.capture_frag) {
            captureFingerData();
        }
    }

    private void resetData() {
        adhaarNo.setText("");
        pidData = "";
        deviceInfo.setVisibility(View.GONE);
        submit.setVisibility(View.GONE);
        captureFinger.setVisibility(View.VISIBLE);
        checkBoxCustomer.setChecked(false);
        checkBoxAgent.setChecked(false);
        biometricDeviceSpinner.setSelection(0);
        mobileNo.setText("");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mobileNo.requestFocus();
            }
        }, 100);
    }

    /**
     * Checks fields in a fixed order and returns the first failing message, or the literal
     * "success". For example, a valid mobile with an empty ID field returns "Please Enter Aadhar
     * No." before the ID format is ever tested. A PAN must be exactly 10 characters and pass
     * Utils.checkPanCard, and the placeholder device label fails the last check.
     */
    private String validateData() {
        if (!Validator.mobileValidate(mobileNo.getText().toString())) {
            return "Invalid Mobile No.";
        } else if(adhaarNo.getText().toString().length()==0){
            return "Please Enter Aadhar No.";
        }else if (!Validator.aadhaarValidate(adhaarNo.getText().toString())) {
            return "Invalid ADHAAR No.";
        }else if(adhaarNo.getText().toString().length()<12){
            return "Invalid ADHAAR No.";
        }
        else if (etEmailAddress.getText().toString().length()==0 || !Utils.checkEmail(etEmailAddress.getText().toString())) {
            return "Please enter valid email address";
        }
        else if (etPanCard.getText().toString().length() != 10 || !Utils.checkPanCard(etPanCard.getText().toString())) {
            return "Please enter valid Pancard number";
        } else if (biometricDeviceSpinner.getSelectedItem() == null || biometricDeviceSpinner.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.choose_biometric_device))) {
            return "Please select any biometric device.";
        }
        // On success this also locks mobile, ID and device inputs, so every failure path a caller
        // takes afterwards must re-enable them; submitData does this through enableAllInouts.
        disableAllInputs();
        return "success";
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Gates run in order: network, then runtime permissions, then form validation. A permission
     * request ends this tap without submitting, so the user must tap submit again once the
     * permissions are granted.
     */
    private void submitData() {
        if (!networkCheck.isInternetAvailable()) {
            Toast.makeText(this, "Please check, Network is not available", Toast.LENGTH_SHORT).show();
        } else if (!checkPermission()) {
            requestPermission();
        } else if (!validateData().equalsIgnoreCase("success")) {
            Toast.makeText(this, validateData(), Toast.LENGTH_SHORT).show();
            enableAllInouts();
        }
        else {
            submitKyc();
        }
    }
    /**
     * Only form validation guards capture; network and permission checks happen at submit time
     * instead.
     */
    private void captureFingerData() {
        if (!validateData().equalsIgnoreCase("success")) {
            Toast.makeText(this, validateData(), Toast.LENGTH_SHORT).show();
        }
        else {
            fingerResonse();
        }
    }
    /**
     * Treats the package as installed exactly when PackageManager can resolve it;
     * NameNotFoundException maps to false.
     */
    private boolean appInstalledOrNot(String uri) {
        PackageManager pm = getPackageManager();
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);

            return true;
        } catch (PackageManager.NameNotFoundException e) {
        }

        return false;
    }
    /**
     * Results other than RESULT_OK under the capture request code are ignored, so a cancelled
     * capture leaves the screen as it was.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == devicekRequestCode) {
            Bundle b = data.getExtras();
            if (b != null) {
                pidData = b.getString("PID_DATA");
                try {
                    // XML.toJSONObject turns element attributes into keys, so a reply such as
                    // <PidData><Resp errCode="0" .../></PidData> becomes PidData -> Resp ->
                    // errCode, which is then read as a string.
                    JSONObject jsonObj = XML.toJSONObject(pidData);
                    JSONObject response = jsonObj.getJSONObject("PidData").getJSONObject("Resp");
                    deviceInfo.setVisibility(View.VISIBLE);
                    if (response.getString("errCode").equals("0")) {
                        deviceInfo.setText(getString(R.string.capturing_successful));
                        deviceInfo.setTextColor(getResources().getColor(R.color.colorGreen));
                        submit.setVisibility(View.VISIBLE);
                        captureFinger.setVisibility(View.GONE);
                        submit.requestFocus();
                        // The label is recorded here rather than at submit time, so the device
                        // sent is the one that actually produced pidData.
                        device= biometricDeviceSpinner.getSelectedItem().toString();
                        isCaptured = true;
                        // The dialog is not cancelable; its OK also locks device, email and PAN,
                        // which disableAllInputs leaves editable.
                        new AlertDialog.Builder(this)
                                .setMessage(getString(R.string.capturing_successful))
                                .setCancelable(false)
                                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.dismiss();
                                        biometricDeviceSpinner.setEnabled(false);
                                        etEmailAddress.setEnabled(false);
                                        etPanCard.setEnabled(false);
                                    }
                                
                                }).show();
                    } else {
                        // The dialog always shows a generic message. The status line shows errInfo
                        // as-is, except for one known integrity message that is replaced by the
                        // same generic text.
                        String errMessage=response.getString("errInfo");
                        new AlertDialog.Builder(this)
                                .setMessage("Device not ready.")
                                .setCancelable(false)
                                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        enableAllInouts();
                                        dialog.dismiss();
                                    }
                                }).show();
                        if (errMessage.equalsIgnoreCase("SafetyNet Integrity not passed so please refresh RD Service manually.")){
                            errMessage = "Device not ready.";
                        }
                        deviceInfo.setText(errMessage);
                        deviceInfo.setTextColor(getResources().getColor(R.color.colorRed));
                    }
                } catch (JSONException e) {
                    Log.e("JSON exception", e.getMessage());
                    e.printStackTrace();
                }
            }
        }
    }
    /**
     * Shows a non-cancelable progress dialog and posts agent_id with Basic auth; success fills
     * sessionid, wadh and the per-device options map, and every other outcome ends in
     * showAlertDialog.
     */
    private void getKYCLogin(){
        Utils.showProgressDialog(this, "Please wait", false);
        apiInterface = APIClient.getClient("https://services.aeps-gateway.example:8443/CMS/customer/").create(RetrofitApiInterface.class);
        HashMap<String, String> datahashMap = new HashMap<>(0);
        datahashMap.put("agent_id", agentId);

        String credentials = developer_id + ":" + password;
        // NO_WRAP keeps the Base64 output free of line breaks so it fits in a header; for example,
        // credentials "dev:pw" give "Basic ZGV2OnB3".
        final String auth = "Basic " + Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP);
        Call<EKYCLogin> call = apiInterface.ekyc(datahashMap, auth, agentId);
        call.enqueue(new Callback<EKYCLogin>() {

            @Override
            public void onResponse(Call<EKYCLogin> call, Response<EKYCLogin> response) {

                Utils.hideProgressDialog();

                if (response.isSuccessful()) {

                    try {
                        // Status "0" is the only success value; any other status shows the
                        // server's message, and capture stays impossible because the options map
                        // remains empty.
                        if (response.body().getStatus().equalsIgnoreCase("0")) {
                            EKYCLogin ekycLogin = response.body();
                            sessionid = ekycLogin.getSessionid();
                            wadh = ekycLogin.getWadh();
                            // Each options string asks the capture app for a single fingerprint
                            // with the session's wadh embedded; the three differ only in their
                            // device-specific extra elements.
                            String morpho = "<PidOptions ver=\"1.0\"><Opts fCount=\"1\" fType=\"0\" iCount=\"0\" iType=\"\" pCount=\"0\" pType=\"\" format=\"0\" pidVer=\"2.0\" timeout=\"10000\"  otp=\"\" wadh=\"" + wadh + "\" posh=\"UNKNOWN\"/></PidOptions>";
                            String mantra = "<PidOptions ver=\"1.0\"> <Opts fCount=\"1\" fType=\"0\" iCount=\"0\" pCount=\"0\" format=\"0\" pidVer=\"2.0\" timeout=\"10000\"  env=\"P\"  wadh=\"" + wadh + "\" /> <CustOpts><Param name=\"mantrakey\" value=\"\" /></CustOpts> </PidOptions>";
                            String startek = "<PidOptions ver=\"1.0\"> <Opts fCount=\"1\" fType=\"0\" iCount=\"0\" pCount=\"0\" format=\"0\" pidVer=\"2.0\" timeout=\"10000\"  env=\"P\"   wadh=\"" + wadh + "\"/><Demo></Demo> <CustOpts><Param name=\"Param1\" value=\"\" /></CustOpts> </PidOptions>";

                            // Keys must equal the spinner labels exactly, because fingerResonse
                            // looks them up by the selected item's text; a label that matches no
                            // key yields a null options string.
                            devicePidBlockHashMap.put("Morpho MSO 1300", morpho);
                            devicePidBlockHashMap.put("Mantra MFS 100", mantra);
                            devicePidBlockHashMap.put("Startek FM220U", startek);
                        } else {
                            showAlertDialog(response.body().getMessage());
                        }
                    } catch (Throwable e) {
                        showAlertDialog(response.body().getMessage());
                    }
                } else {
                    Gson gson = new GsonBuilder().create();
                    EKYCLogin errorResponse=new EKYCLogin();
                    try {
                        // A 404 gets a fixed message. For other codes the error body is parsed as
                        // the same model; a body that cannot be read gets a generic message.
                        if (response.code() == 404) {
                            showAlertDialog("Server is currently not available,Please try later!");
                        } else {
                            errorResponse = gson.fromJson(response.errorBody().string(), EKYCLogin.class);
                            showAlertDialog(errorResponse.getMessage());
                        }
                    } catch (Exception ignored) {
                        showAlertDialog("Something went wrong!");
                    }
                }
            }

            @Override
            public void onFailure(Call<EKYCLogin> call, Throwable t) {
                Utils.hideProgressDialog();
                // Timeouts are recognised only by these two exact exception messages; any other
                // failure shows its raw message.
                if ("timeout".equalsIgnoreCase(t.getMessage()) || "SSL handshake timed out".equalsIgnoreCase(t.getMessage())) {
                    showAlertDialog("Transaction is timeout, Please check your transaction history!");
                } else {
                    showAlertDialog(t.getMessage());
                }
            }
        });

    }
    /**
     * Email and PAN stay editable here; they are locked only after a successful capture.
     */
    private void disableAllInputs() {
        mobileNo.setEnabled(false);
        adhaarNo.setEnabled(false);
        biometricDeviceSpinner.setEnabled(false);
    }

    /**
     * Re-enables what disableAllInputs locked, and submit.
     */
    private void enableAllInouts() {
        submit.setEnabled(true);
        submit.setClickable(true);
        mobileNo.setEnabled(true);
        adhaarNo.setEnabled(true);
        biometricDeviceSpinner.setEnabled(true);
    }
    private void submitKyc(){
        // Disabled so a second tap cannot post twice; it is re-enabled only through
        // enableAllInouts, which the OK of showAlertDialog calls.
        submit.setEnabled(false);

        Utils.showProgressDialog(this, "Please wait..", false);
        apiInterface = APIClient.getClient("https://services.aeps-gateway.example:8443/CMS/customer/").create(RetrofitApiInterface.class);
        HashMap<String, String> datahashMap = new HashMap<>(0);

        String adhar = adhaarNo.getText().toString();
        try {
            // Base64.DEFAULT inserts line breaks every 76 output characters, unlike the NO_WRAP
            // header encoding, so the server receives wrapped PID and ID values.
            datahashMap.put("pidData", Base64.encodeToString(pidData.getBytes(), Base64.DEFAULT));
            datahashMap.put("uidNumber", Base64.encodeToString(adhar.getBytes(), Base64.DEFAULT));
            datahashMap.put("agent_id", agentId);
            datahashMap.put("device", device);
            datahashMap.put("mobile", mobileNo.getText().toString());
            datahashMap.put("sessionid", sessionid);
            datahashMap.put("wadh", wadh);
            datahashMap.put("pancard", etPanCard.getText().toString());
            datahashMap.put("emailId", etEmailAddress.getText().toString());
            // Constant channel marker sent with every submission from this screen.
            datahashMap.put("channel", "SDK");
        } catch (Exception e) {
            e.printStackTrace();
        }
        String credentials = developer_id + ":" + password;
        final String auth = "Basic " + Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP);
        Call<BalanceEnquiryModel> call = apiInterface.postkyc(datahashMap, auth, agentId);
        call.enqueue(new Callback<BalanceEnquiryModel>() {

            @Override
            public void onResponse(Call<BalanceEnquiryModel> call, Response<BalanceEnquiryModel> response) {

                Utils.hideProgressDialog();

                if (response.isSuccessful()) {

                    try {
                        // Status "0" finishes with RESULT_OK. Otherwise getCloseScreen true
                        // finishes with RESULT_CANCELED, and false shows the message while keeping
                        // the screen open for another capture.
                        if (response.body().getStatus().equalsIgnoreCase("0")) {
                            showSuccess(response.body().getStatus(),response.body().getMessage());
                        } else if(response.body().getCloseScreen()){
                            showAuthFailedError(response.body().getMessage(),response.body().getStatus());
                        }
                        else
                        {
                            showAlertDialog(response.body().getMessage());
                            }
                    } catch (Throwable e) {
                        showAlertDialog(response.body().getMessage());
                    }
                } else {
                    Gson gson = new GsonBuilder().create();
                    BalanceEnquiryModel errorResponse=new BalanceEnquiryModel();
                    try {
                        // A 404 gets a fixed message; any other code parses the error body as the
                        // same model, and a body that cannot be read falls to the generic message.
                        if (response.code() == 404) {
                            showAlertDialog("Server is currently not available,Please try later!");
                        } else {
                            errorResponse = gson.fromJson(response.errorBody().string(), BalanceEnquiryModel.class);
                            showAlertDialog(errorResponse.getMessage());
                        }
                    } catch (Exception ignored) {
                        showAlertDialog("Something went wrong!");
                    }
                }
            }

            @Override
            public void onFailure(Call<BalanceEnquiryModel> call, Throwable t) {
                Utils.hideProgressDialog();
                // Same timeout matching as the login request; the message only advises checking
                // history and does not retry.
                if ("timeout".equalsIgnoreCase(t.getMessage()) || "SSL handshake timed out".equalsIgnoreCase(t.getMessage())) {
                    showAlertDialog("Transaction is timeout, Please check your transaction history!");
                } else {
                    showAlertDialog(t.getMessage());
                }
            }
        });
    }

    /**
     * True only when all four permissions are granted; one denial sends submitData into
     * requestPermission instead.
     */
    private boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(this, ACCESS_FINE_LOCATION);
        int result1 = ContextCompat.checkSelfPermission(EKYCActivity.this, WRITE_EXTERNAL_STORAGE);
        int result2 = ContextCompat.checkSelfPermission(EKYCActivity.this, READ_EXTERNAL_STORAGE);
        int result3 = ContextCompat.checkSelfPermission(this, ACCESS_COARSE_LOCATION);
        return result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED
                && result2 == PackageManager.PERMISSION_GRANTED && result3 == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermission() {
        ActivityCompat.requestPermissions(this, new String[]{ACCESS_FINE_LOCATION,
                WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE, ACCESS_COARSE_LOCATION}, PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {

        // Results arrive in the order requested: fine location, write storage, read storage,
        // coarse location. The success toast needs all four granted.
        if (requestCode == PERMISSION_REQUEST_CODE && grantResults.length > 0) {

            // check each permission if granted or not
            boolean locationAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
            boolean readAccepted = grantResults[1] == PackageManager.PERMISSION_GRANTED;
            boolean writeAccepted = grantResults[2] == PackageManager.PERMISSION_GRANTED;
            boolean locFineAccepted = grantResults[3] == PackageManager.PERMISSION_GRANTED;

            if (locationAccepted && readAccepted && writeAccepted && locFineAccepted) {
                Toast.makeText(this, "Permission Granted, Now you can access location data and Write data.", Toast.LENGTH_SHORT).show();
            }
            else {
                Toast.makeText(this, "Permission Denied, You cannot access location data and Write data.", Toast.LENGTH_SHORT).show();
                // When the system still allows a rationale for fine location, an OK/Cancel dialog
                // re-requests the same four permissions on OK; otherwise only the denial toast is
                // shown.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (shouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION)) {
                        showMessageOKCancel("You need to allow access to all the permissions",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                            requestPermissions(new String[]{ACCESS_FINE_LOCATION,
                                                            WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE,
                                                            ACCESS_COARSE_LOCATION},
                                                    PERMISSION_REQUEST_CODE);
                                        }
                                    }
                                });
                        return;
                    }
                }
            }
        }
    }

    /**
     * Cancel has no listener, so it just dismisses the dialog and leaves the permissions denied.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(EKYCActivity.this)
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }

    /**
     * Runs after the intent's colour override, so the buttons and header use the caller's primary
     * colour.
     */
    private void setColor() {
        captureFinger.setTextColor(getResources().getColor(Utils.PRIMARY_COLOR));
        setStrokeColor(captureFinger);
        setStrokeColor(submit);
        rel.setBackgroundColor(getResources().getColor(Utils.PRIMARY_COLOR));
    }
    private void setStrokeColor(TextView textView){
        // The cast requires each button's background to be a GradientDrawable, such as a shape
        // drawable; any other background type throws here.
        GradientDrawable drawable=(GradientDrawable) textView.getBackground();
        drawable.setStroke(2, getResources().getColor(Utils.PRIMARY_COLOR));
        textView.setTextColor(getResources().getColor(Utils.PRIMARY_COLOR));
    }

    /**
     * RESULT_OK with the server status and message as extras.
     */
    private void showSuccess(String status,String message){
        // Unlike showAuthFailedError, this reports success to the caller with the same two extra
        // keys.
        Intent i=new Intent();
        i.putExtra("statusCode",status);
        i.putExtra("message",message);
        setResult(RESULT_OK, i);
        finish();
    }
    /**
     * Finishes with RESULT_CANCELED and the same extra keys as showSuccess; it is also the path
     * for a missing connection at start, with status "101".
     */
    private void showAuthFailedError(String message, String status) {
        Intent i=new Intent();
        i.putExtra("statusCode",status);
        i.putExtra("message",message);
        setResult(RESULT_CANCELED, i);
        finish();
    }
    /**
     * Not cancelable, so OK is the only way out. OK hides submit and the status line, shows
     * capture and re-enables inputs, so a fresh capture is needed before the next submit.
     */
    private void showAlertDialog(String message){
        new AlertDialog.Builder(EKYCActivity.this)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        submit.setVisibility(View.GONE);
                        deviceInfo.setVisibility(View.GONE);
                        captureFinger.setVisibility(View.VISIBLE);
                        enableAllInouts();
                    }
                })
                .create()
                .show();
    }


    /**
     * Picks the capture app from the selected label. If that app is installed, it is started for a
     * result under devicekRequestCode with the options XML as PID_OPTIONS. Otherwise a dialog
     * offers to open the app's store page. The placeholder label matches no branch, so nothing
     * happens.
     */
    private void fingerResonse() {
        // May be null if login has not succeeded or the label is not a map key; the null is then
        // passed on as PID_OPTIONS.
        pidBlockXml = devicePidBlockHashMap.get(biometricDeviceSpinner.getSelectedItem().toString());
        if (biometricDeviceSpinner.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.morpho_device))) {
            if(appInstalledOrNot("com.scl.rdservice")){
                Intent intent = new Intent("in.gov.uidai.rdservice.fp.CAPTURE");
                // Setting the package sends the shared capture action to this one app rather than
                // to any app that handles it.
                intent.setPackage("com.scl.rdservice");
                intent.putExtra("PID_OPTIONS", pidBlockXml);
                startActivityForResult(intent, devicekRequestCode);
            }else {
                new AlertDialog.Builder(this)
                        .setMessage(getString(R.string.install_app_morpho))
                        .setCancelable(false)
                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                try {
                                    fileName = "Morpho";
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.scl.rdservice"));
                                    // A missing handler for the store link is caught and ignored,
                                    // so the dialog simply closes.
                                    startActivity(intent);
                                } catch (android.content.ActivityNotFoundException anfe) {

                                }
                            }
                        }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                }).show();
            }

        } else if (biometricDeviceSpinner.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.mantra_device))) {
            // Same flow as the first branch with a different capture package; only the package
            // name and the install message differ.
            if(appInstalledOrNot("com.mantra.rdservice")) {
                Intent intent_mantra = new Intent();
                intent_mantra.setAction("in.gov.uidai.rdservice.fp.CAPTURE");
                intent_mantra.setPackage("com.mantra.rdservice");
                intent_mantra.putExtra("PID_OPTIONS", pidBlockXml);
                startActivityForResult(intent_mantra, devicekRequestCode);
            }
            else {
                new AlertDialog.Builder(this)
                        .setMessage(getString(R.string.install_app_mantra))
                        .setCancelable(false)
                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                try {
                                    fileName = "Mantra";
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.mantra.rdservice&hl=en_IN"));
                                    startActivity(intent);
                                } catch (android.content.ActivityNotFoundException anfe) {

                                }
                            }
                        }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                    }
                }).show();
            }
        } else if (biometricDeviceSpinner.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.startek_device))) {
            // Third device branch, again identical in flow apart from the package, the install
            // message and the store link.
            if (appInstalledOrNot("com.acpl.registersdk")) {
                Intent intent_startek = new Intent();
                intent_startek.setAction("in.gov.uidai.rdservice.fp.CAPTURE");
                intent_startek.setPackage("com.acpl.registersdk");
                intent_startek.putExtra("PID_OPTIONS", pidBlockXml);
                startActivityForResult(intent_startek, devicekRequestCode);
            }
            else {
                new AlertDialog.Builder(this)
                        .setMessage(getString(R.string.install_app_startek))
                        .setCancelable(false)
                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                try {
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.acpl.registersdk&hl=en_IN"));
                                    startActivity(intent);
                                } catch (android.content.ActivityNotFoundException anfe) {

                                }
                            }
                        }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                }).show();
            }
        }
    }
}
