/*
 * Collects a customer's mobile number, Aadhaar number, bank and biometric device, captures one
 * fingerprint through an installed registered-device (RD) service app, and sends a balance
 * enquiry. When the fragment is created with arguments, or becomes visible again, setBankSpinner
 * fetches the bank list with Volley. That response also supplies dynamicUrl and the PID format
 * that the capture options use. Capture runs through startActivityForResult, and onActivityResult
 * stores the returned PID XML in pidData. submitData then passes a chain of checks, and
 * balanceEnquiry posts the form with Retrofit. Every final outcome reaches the host activity
 * through setResult and finish; retry and eKYC cases instead show dialogs and keep the screen
 * open.
 */
package com.pelbevik.aepslib.fragments;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.pelbevik.aepslib.R;
import com.pelbevik.aepslib.Volley.MySingleton;
import com.pelbevik.aepslib.adaptors.SpinnerAdapter;
import com.pelbevik.aepslib.interfaces.APIClient;
import com.pelbevik.aepslib.interfaces.RetrofitApiInterface;
import com.pelbevik.aepslib.model.BalanceEnquiryResp.BalanceEnquiryModel;
import com.pelbevik.aepslib.model.BankData;
import com.pelbevik.aepslib.model.Data;
import com.pelbevik.aepslib.model.DataResponse;
import com.pelbevik.aepslib.utils.ConnectivityCheckUtility;
import com.pelbevik.aepslib.utils.Constant;
import com.pelbevik.aepslib.utils.GetLocation;
import com.pelbevik.aepslib.utils.MaterialSpinner;
import com.pelbevik.aepslib.utils.Utils;
import com.pelbevik.aepslib.utils.Validator;
import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.XML;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Listens for clicks on four views: submit, capture, and the two consent-clause links. It holds
 * the form state that the capture step and the submit step share between them.
 */
public class BalanceEnquiry extends Fragment implements View.OnClickListener {

    /**
     * Replaced whenever a bank-list response or error arrives. Index 0 is a placeholder with IIN
     * "0", and the other entries follow in server order, so spinner position i matches list index
     * i.
     */
    private List<BankData> bankDataList = new ArrayList<>(0);
    private EditText mobileNo;
    private EditText adhaarNo;
    private Spinner bankNameSpinner;
    private MaterialSpinner biometricDeviceSpinner;
    private TextView submit;
    private AppCompatCheckBox checkBoxAgent;
    private AppCompatCheckBox checkBoxCustomer;
    private View view;
    private TextView mobileNumberCount;
    private TextView adharNumberCount;
    private TextView termConditionAgent;
    private TextView termConditionCustomer;
    private ConnectivityCheckUtility networkCheck;

    private String fileName = "";
    /**
     * Set by the bank spinner listener when a bank is selected, reset to "0" by resetData, and
     * sent as the bankIIN form field.
     */
    private String BankIIN = "";
    private String deviceName = "";
    /**
     * Copied from the device spinner only after a successful capture, so the label sent with the
     * enquiry is the device that actually produced pidData.
     */
    private String device = "";
    private TextView captureFinger;
    private TextView deviceInfo;

    /**
     * Raw PID XML returned by the RD service under "PID_DATA". It is sent unchanged as the pidData
     * field and cleared by resetData.
     */
    private String pidData = "";
    /**
     * agentId, password and developer_id come from the fragment arguments. developer_id and
     * password form the Basic auth credentials, and agentId is also sent as a header and a form
     * field.
     */
    private String agentId = "";
    private String password = "";
    private String developer_id = "";
    private String clientTransactionId = "";
    private String bankVendorType = "";

    private boolean status = false;
    /**
     * Path segment from the bank-list response. balanceEnquiry appends it to the fixed base URL to
     * build the Retrofit client, so it is empty until that response arrives.
     */
    private String dynamicUrl = "";
    private RetrofitApiInterface apiInterface;
    /**
     * Set true after a successful capture. While it is true, setUserVisibleHint skips resetData,
     * so returning to this page does not wipe a captured form.
     */
    private Boolean isCaptured = false;
    private int startekRequestCode = 100;
    private GetLocation getLocation = null;
    private String location = "";

    /**
     * Request code used for all three capture intents, and matched in onActivityResult after the
     * eKYC request code has been checked.
     */
    private int devicekRequestCode = 100;
    private List<String> deviceList;

    /**
     * Default PID options: one finger, no iris or face, format 0, PID version 2.0, a 10000 ms
     * timeout and env "P". setBankSpinner rebuilds this string, and the two below, with the
     * server's pidoption as the format value.
     */
    private String pidMorpho = "<PidOptions ver=\"1.0\">" +
            "<Opts fCount=\"1\" fType=\"0\" iCount=\"0\" iType=\"\" pCount=\"0\" pType=\"\" format=\"0\" pidVer=\"2.0\" timeout=\"10000\" otp=\"\"  posh=\"UNKNOWN\" env=\"P\"/>" +
            "</PidOptions>";

    private String pidMantra = "<PidOptions ver=\"1.0\"> " +
            "<Opts fCount=\"1\" fType=\"0\" iCount=\"0\" pCount=\"0\" format=\"0\" pidVer=\"2.0\" timeout=\"10000\"  env=\"P\"  /> <CustOpts><Param name=\"mantrakey\" value=\"\" /></CustOpts> " +
            "</PidOptions>";

    private String pidStartek="<PidOptions ver=\"1.0\"> " +
            "<Opts fCount=\"1\" fType=\"0\" iCount=\"0\" pCount=\"0\" format=\"0\" pidVer=\"2.0\" timeout=\"10000\"  env=\"P\"  /><Demo></Demo> <CustOpts><Param name=\"Param1\" value=\"\" /></CustOpts> " +
            "</PidOptions>";
    private BroadcastReceiver onComplete;
    /**
     * Sent with requestPermissions and checked in onRequestPermissionsResult, so results for other
     * requests are ignored.
     */
    private static final int PERMISSION_REQUEST_CODE = 200;

    /**
     * Order matters here. The view is inflated and bound before any listener is attached, and the
     * arguments are read before setBankSpinner, because that request uses bankVendorType and the
     * credentials in its URL and headers.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // initView reads every widget through this field, so it must be assigned first.
        view = inflater.inflate(R.layout.balance_enquiry_fragments, container, false);
        initView();
        networkCheck = new ConnectivityCheckUtility(getActivity());
        // Created once here. submitData and balanceEnquiry each replace it with a new instance
        // before they read the GPS state and coordinates.
        if (getLocation == null) getLocation = new GetLocation(getActivity());

        // Without arguments no bank list is requested at this point, so the bank spinner stays
        // empty until setUserVisibleHint triggers a load.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            agentId = bundle.getString("agent_id");
            password = bundle.getString("password");
            developer_id = bundle.getString("developer_id");
            clientTransactionId = bundle.getString("clientTransactionId");
            bankVendorType = bundle.getString("bankVendorType");
            setBankSpinner();
        }

        // Maps the selected name back to its IIN with a case-insensitive match, and the first
        // match wins. Selecting the placeholder "Select Bank Name" matches entry 0 and sets
        // BankIIN to "0". A name with no match leaves BankIIN unchanged.
        bankNameSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (bankDataList.size() != 0) {
                    String strCashInBankName = adapterView.getSelectedItem().toString();
                    for (int j = 0; j < bankDataList.size(); j++) {
                        if ((bankDataList.get(j).getBankName()).equalsIgnoreCase(strCashInBankName)) {
                            BankIIN = bankDataList.get(j).getBankIIN();
                            return;
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Any device selection re-enables all inputs and hides the keyboard. This undoes the
        // disabling that a successful validateData performs.
        biometricDeviceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                enableAllInouts();
                int operatorPosition = biometricDeviceSpinner.getSelectedItemPosition();
                deviceName = biometricDeviceSpinner.getItemAtPosition(operatorPosition).toString();
                Utils.hideKeyboard(getActivity());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        mobileNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Live length counter. For example, ten typed digits show "Digit-10".
                mobileNumberCount.setText("Digit-" + mobileNo.getText().toString().length());

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        adhaarNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                adharNumberCount.setText("Digit-" + adhaarNo.getText().toString().length());

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        return view;
    }


    /**
     * Binds every widget before setDeviceListAdaptor and setColor run, because both use the bound
     * views. All four clickable views route to this fragment's onClick.
     */
    private void initView() {
        mobileNumberCount = view.findViewById(R.id.txt_mobile_count);
        adharNumberCount = view.findViewById(R.id.txt_adhar_count);
        termConditionAgent = view.findViewById(R.id.term_condition_agent);
        termConditionCustomer = view.findViewById(R.id.term_condition_customer);
        captureFinger = view.findViewById(R.id.capture_finger_txt);
        deviceInfo = view.findViewById(R.id.txt_device_info);
        submit = view.findViewById(R.id.submit);
        adhaarNo = view.findViewById(R.id.edittextAdharNo);
        mobileNo = view.findViewById(R.id.edittextMobileNo);
        bankNameSpinner = view.findViewById(R.id.bank_name_spinner);
        biometricDeviceSpinner = view.findViewById(R.id.biometric_spinner_device);
        checkBoxAgent = view.findViewById(R.id.check_agent);
        checkBoxCustomer = view.findViewById(R.id.check_customer);

        submit.setOnClickListener(this);
        captureFinger.setOnClickListener(this);
        termConditionAgent.setOnClickListener(this);
        termConditionCustomer.setOnClickListener(this);
        setDeviceListAdaptor();
        setColor();
    }

    /**
     * Index 0 is a prompt. validateData rejects the prompt label, and fingerResonse picks the
     * capture app by comparing the selected label with the three device string resources.
     */
    private void setDeviceListAdaptor() {
        deviceList = new ArrayList<String>();
        deviceList.add(getActivity().getString(R.string.choose_biometric_device));
        deviceList.add(getActivity().getString(R.string.morpho_device));
        deviceList.add(getActivity().getString(R.string.mantra_device));
        deviceList.add(getActivity().getString(R.string.startek_device));


        ArrayAdapter<String> adapter =
                new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, deviceList);
        adapter.setDropDownViewResource
                (android.R.layout.simple_spinner_dropdown_item);
        biometricDeviceSpinner.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Starts the spinner on the prompt, so the user must choose a device explicitly.
        biometricDeviceSpinner.setSelection(0, false);
    }

    /**
     * Copies the names in list order, which keeps spinner positions aligned with bankDataList
     * indexes for the selection listener.
     */
    private void setBankListAdaptor() {

        ArrayList<String> BankNameList = new ArrayList<>();
        for (int j = 0; j < bankDataList.size(); j++) {
            BankNameList.add(bankDataList.get(j).getBankName());
        }

        ArrayAdapter<String> adapter =
                new SpinnerAdapter(getActivity(), android.R.layout.simple_spinner_item, BankNameList);
        adapter.setDropDownViewResource
                (android.R.layout.simple_spinner_dropdown_item);
        bankNameSpinner.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Dispatches by view id. Submit and capture each run their own chain of checks before any
     * network call or intent.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.submit) {
            submitData();
        } else if (id == R.id.capture_finger_txt) {
            captureFingerData();
        } else if (id == R.id.term_condition_agent) {
            showTermAndConditionDialog("agent");
        } else if (id == R.id.term_condition_customer) {
            showTermAndConditionDialog("customer");
        }
    }

    /**
     * When the page becomes visible while resumed, the bank list is requested again
     * asynchronously. The size check below sees the list from before that new response arrives.
     * The form is cleared only if no capture has happened.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            setBankSpinner();
            if (bankDataList != null && bankDataList.size() > 0) {
                if(!isCaptured)
                    resetData();
            }

        }
    }

    /**
     * Returns the form to its pre-capture state: submit is hidden and capture is shown, consents
     * are cleared, and BankIIN goes back to the placeholder's "0". The focus request runs 100 ms
     * later on the thread that created the Handler.
     */
    private void resetData() {
        adhaarNo.setText("");
        pidData = "";
        deviceInfo.setVisibility(View.GONE);
        submit.setVisibility(View.GONE);
        captureFinger.setVisibility(View.VISIBLE);
        checkBoxCustomer.setChecked(false);
        checkBoxAgent.setChecked(false);
        BankIIN = "0";
        bankNameSpinner.setSelection(0);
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
     * Runs the checks in a fixed order and returns the first failure message, or "success". For
     * example, a valid mobile number with the placeholder bank selected returns "Please select
     * bank name." Only success has a side effect, disabling the inputs, so callers can call it
     * again on failure to get the same message.
     */
    private String validateData() {

        if (!Validator.mobileValidate(mobileNo.getText().toString())) {
            return "Invalid Mobile No.";
        } else if (bankNameSpinner.getSelectedItem() == null || bankNameSpinner.getSelectedItem().toString().equalsIgnoreCase(getActivity().getString(R.string.select_bank_name))) {
            return "Please select bank name.";
        } else if (adhaarNo.getText().toString().length() == 0) {
            return "Please Enter Aadhar No.";
        } else if (!Validator.aadhaarValidate(adhaarNo.getText().toString())) {
            return "Invalid ADHAAR No.";
        } else if (adhaarNo.getText().toString().length() < 12) {
            return "Invalid ADHAAR No.";
        } else if (!checkBoxAgent.isChecked()) {
            return "Please check agent consent clause.";
        } else if (!checkBoxCustomer.isChecked()) {
            return "Please check customer consent clause.";
        } else if (biometricDeviceSpinner.getSelectedItem()==null ||biometricDeviceSpinner.getSelectedItem().toString().equalsIgnoreCase(getActivity().getString(R.string.choose_biometric_device))) {
            return "Please select any biometric device.";
        } else {
            disableAllInputs();
            return "success";
        }

    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Each tap builds a fresh GetLocation and then goes through the gates in order, reporting only
     * the first one that fails: network, permissions, GPS enabled, a usable position, form
     * validation, and finally the enquiry itself.
     */
    private void submitData() {
        getLocation = new GetLocation(getActivity());
        if (!networkCheck.isInternetAvailable()) {
            Toast.makeText(getActivity(), "Please check, Network is not available", Toast.LENGTH_SHORT).show();
        } else if (!checkPermission()) {
            requestPermission();
        } else if (!getLocation.isGPSEnabled) {
            getLocation.showSettingsAlert();
        } else if (getLocation.getLatitude() <= 0 || getLocation.getLongitude() <= 0) {
            Toast.makeText(getActivity(), "Please check Network, Internet seems to be weak! ", Toast.LENGTH_SHORT).show();
        } else if (!validateData().equalsIgnoreCase("success")) {
            Toast.makeText(getActivity(), validateData(), Toast.LENGTH_SHORT).show();
            enableAllInouts();
        } else {
            balanceEnquiry();
        }
    }

    /**
     * Uses the same validation as submit, so a complete form is required before capture. On
     * success the inputs stay disabled until the capture result or a device reselection.
     */
    private void captureFingerData() {
        if (!validateData().equalsIgnoreCase("success")) {
            Toast.makeText(getActivity(), validateData(), Toast.LENGTH_SHORT).show();
        } else {
            fingerResonse();
        }
    }

    /**
     * Returns true when PackageManager has information for the package name. NameNotFoundException
     * is the only way it returns false.
     */
    private boolean appInstalledOrNot(String uri) {
        PackageManager pm = getActivity().getPackageManager();

        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return false;
    }


    /**
     * Builds a dialog from clause_layout, with its heading and divider using the library colors.
     * "customer" or "agent" chooses the texts, and the agent text is formatted with
     * bankVendorType. Any other type leaves the layout's own texts. Both the Ok button and the
     * close icon dismiss it.
     */
    private void showTermAndConditionDialog(String type) {
        final AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        dialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        // set custom layout
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.clause_layout, null);
        dialog.setView(dialogView);

        final AlertDialog alertDialog = dialog.create();

        TextView title = dialogView.findViewById(R.id.heading);
        TextView message = dialogView.findViewById(R.id.message);
        ImageView close = dialogView.findViewById(R.id.close);
        View view = dialogView.findViewById(R.id.view_dialog);
        title.setTextColor(getResources().getColor(Utils.ACCENT_COLOR));
        view.setBackgroundColor(getResources().getColor(Utils.PRIMARY_COLOR));

        if (type.equalsIgnoreCase("customer")) {
            title.setText(getActivity().getString(R.string.customer_clause));
            message.setText(getActivity().getString(R.string.customer_clause_message));
        } else if (type.equalsIgnoreCase("agent")) {
            title.setText(getActivity().getString(R.string.agent_clause));
            message.setText(getActivity().getString(R.string.agent_clause_message_yes, bankVendorType));
        }

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        alertDialog.show();
    }

    /**
     * Fetches the bank list for bankVendorType with Basic auth. The progress dialog shown here is
     * hidden in both callbacks. A successful response also sets dynamicUrl and rebuilds the three
     * PID option strings, so a capture started before it arrives uses the format-0 defaults.
     */
    private void setBankSpinner() {
        final String url = "https://services.paygate.example:8443/CMS/customer/v1/banklist?bankVendorType=" + bankVendorType;

        Utils.showProgressDialog(getActivity(), "Please wait..", false);

        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Utils.hideProgressDialog();
                        // Parses the body with Gson into DataResponse. A JSONException from the
                        // bank-list part is only printed; the entries added before it stay in
                        // bankDataList, but the spinner adapter is not rebuilt.
                        if (response != null) {
                            bankDataList = new ArrayList<>();
                            try {
                                Gson gson = new Gson();
                                DataResponse dataResponse = gson.fromJson(response, DataResponse.class);

                                dynamicUrl = dataResponse.getUrl();
                                pidMorpho = "<PidOptions ver=\"1.0\">" +
                                        "<Opts fCount=\"1\" fType=\"0\" iCount=\"0\" iType=\"\" pCount=\"0\" pType=\"\" format=\"" + dataResponse.getPidoption() + "\" pidVer=\"2.0\" timeout=\"10000\" otp=\"\"  posh=\"UNKNOWN\" env=\"P\"/>" +
                                        "</PidOptions>";

                                pidMantra = "<PidOptions ver=\"1.0\"> " +
                                        "<Opts fCount=\"1\" fType=\"0\" iCount=\"0\" pCount=\"0\" format=\"" + dataResponse.getPidoption() + "\" pidVer=\"2.0\" timeout=\"10000\"  env=\"P\"  /> <CustOpts><Param name=\"mantrakey\" value=\"\" /></CustOpts> " +
                                        "</PidOptions>";
                                pidStartek="<PidOptions ver=\"1.0\"> " +
                                        "<Opts fCount=\"1\" fType=\"0\" iCount=\"0\" pCount=\"0\" format=\"" + dataResponse.getPidoption() + "\" pidVer=\"2.0\" timeout=\"10000\"  env=\"P\"  /><Demo></Demo> <CustOpts><Param name=\"Param1\" value=\"\" /></CustOpts> " +
                                        "</PidOptions>";

                                // Rebuilt from scratch so that repeated loads, for example from
                                // setUserVisibleHint, do not duplicate banks. The placeholder is
                                // always added first.
                                bankDataList = new ArrayList<>();

                                BankData bankData = new BankData();
                                bankData.setBankIIN("0");
                                bankData.setBankName("Select Bank Name");
                                bankDataList.add(bankData);
                                // The bank list arrives as JSON array text. Each entry must have
                                // bankName, because getString throws when it is missing; bankIIN
                                // is optional, and optString gives "" when it is absent.
                                JSONArray jsonArray = new JSONArray(dataResponse.getBankList());
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                    bankData = new BankData();
                                    bankData.setBankIIN(jsonObject1.optString("bankIIN"));
                                    bankData.setBankName(jsonObject1.getString("bankName"));
                                    bankDataList.add(bankData);
                                }
                                if (bankDataList.size() > 0) {
                                    setBankListAdaptor();
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }, new Response.ErrorListener() {
            // parseVolleyError ends in showAuthFailedError, which finishes the activity. The
            // spinner is still reset to hold only the placeholder.
            @Override
            public void onErrorResponse(VolleyError error) {
                Utils.hideProgressDialog();
                parseVolleyError(error);
                bankDataList = new ArrayList<>();
                BankData bankData = new BankData();
                bankData.setBankIIN("0");
                bankData.setBankName("Select Bank Name");
                bankDataList.add(bankData);
                if (bankDataList.size() > 0) {
                    setBankListAdaptor();
                }
            }
        }) {
            // Basic auth is "developer_id:password" Base64-encoded without line wraps. For
            // example, "dev:pw" becomes "Basic ZGV2OnB3". agent_id is sent as a separate header.
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> params = new HashMap<String, String>();
                String creds = developer_id + ":" + password;
                String auth = "Basic " + Base64.encodeToString(creds.getBytes(), Base64.NO_WRAP);

                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("Authorization", auth);
                params.put("agent_id", agentId);
                return params;
            }
        };
        // The timeout, retry count and backoff multiplier come from Constant, so every bank-list
        // request shares the same retry behavior.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(Constant.VOLLEY_TIMEOUT_MS, Constant.VOLLEY_MAX_RETRIES, Constant.VOLLEY_BACKOFF_MULT));

        // Queued on the shared request queue from MySingleton. Volley delivers the listener
        // callbacks on the main thread, which lets them touch the views directly.
        MySingleton.getInstance(getActivity()).addToRequestQueue(stringRequest);
    }

    /**
     * Handles two kinds of result. The eKYC screen returns a message that leads back to the
     * capture step. The RD service returns PID XML, which is converted with org.json XML and read
     * at PidData → Resp. Capture results other than RESULT_OK are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constant.REQUEST_CODE_KYC) {
            // Back from eKYC: its message, then the capture step again.
            showAlertDialog(data == null ? getString(R.string.ekyc_msg) : data.getStringExtra("message"));
        } else if (resultCode == Activity.RESULT_OK) {
            // Every capture intent is started with devicekRequestCode, so this branch handles
            // results from all three RD services.
            if (requestCode == devicekRequestCode) {
                Bundle b = data.getExtras();
                if (b != null) {
                    pidData = b.getString("PID_DATA");
                    String errMessage;
                    try {

                        JSONObject jsonObj = XML.toJSONObject(pidData);
                        JSONObject response = jsonObj.getJSONObject("PidData").getJSONObject("Resp");
                        deviceInfo.setVisibility(View.VISIBLE);
                        // errCode "0" means the capture succeeded. Submit replaces the capture
                        // button, the device label is stored for the request, and isCaptured
                        // protects the form from resetData. Pressing OK locks the device spinner
                        // so the label cannot change after capture.
                        if (response.getString("errCode").equals("0")) {
                            deviceInfo.setText(getActivity().getString(R.string.capturing_successful));
                            deviceInfo.setTextColor(getResources().getColor(R.color.colorGreen));
                            submit.setVisibility(View.VISIBLE);
                            captureFinger.setVisibility(View.GONE);
                            submit.requestFocus();
                            device = biometricDeviceSpinner.getSelectedItem().toString();
                            isCaptured=true;
                            new AlertDialog.Builder(getActivity())
                                    .setMessage(getActivity().getString(R.string.capturing_successful))
                                    .setCancelable(false)
                                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.dismiss();
                                            biometricDeviceSpinner.setEnabled(false);
                                        }
                                    })
                                    .show();
                        } else {
                            // On a failed capture, the dialog's OK re-enables inputs so the user
                            // can capture again. deviceInfo shows errInfo, except that one
                            // specific integrity message is replaced with "Device not ready.".
                            errMessage = response.getString("errInfo");
                            new AlertDialog.Builder(getActivity())
                                    .setMessage("Device not ready.")
                                    .setCancelable(false)
                                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            enableAllInouts();
                                            dialog.dismiss();
                                        }
                                    })
                                    .show();
                            if (errMessage.equalsIgnoreCase("SafetyNet Integrity not passed so please refresh RD Service manually."))
                                errMessage = "Device not ready.";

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
    }

    /**
     * Leaves submit alone. enableAllInouts is the counterpart and also re-enables submit and makes
     * it clickable.
     */
    private void disableAllInputs() {
        mobileNo.setEnabled(false);
        adhaarNo.setEnabled(false);
        bankNameSpinner.setEnabled(false);
        biometricDeviceSpinner.setEnabled(false);
    }

    private void enableAllInouts() {
        submit.setEnabled(true);
        submit.setClickable(true);
        mobileNo.setEnabled(true);
        adhaarNo.setEnabled(true);
        bankNameSpinner.setEnabled(true);
        biometricDeviceSpinner.setEnabled(true);
    }

    /**
     * Disables submit so a second tap cannot send a duplicate request while this one is pending.
     * The Retrofit client is built on each call from the base URL plus dynamicUrl, so the
     * bank-list response must have set dynamicUrl first.
     */
    private void balanceEnquiry() {
        submit.setEnabled(false);
        Utils.showProgressDialog(getActivity(), "Please wait..", false);
        apiInterface =
                APIClient.getClient("https://services.paygate.example:8443/CMS/customer/" + dynamicUrl).create(RetrofitApiInterface.class);

        getLocation = new GetLocation(getActivity());

        HashMap<String, String> datahashMap = new HashMap<>(0);
        String adhar = adhaarNo.getText().toString();

        try {
            datahashMap.put("pidData", pidData);
            // The Aadhaar number is Base64-encoded with DEFAULT flags, which add a trailing
            // newline. For example, "123456789012" is sent as "MTIzNDU2Nzg5MDEy" followed by "\n".
            datahashMap.put("uidNumber", Base64.encodeToString(adhar.getBytes(), Base64.DEFAULT));
            datahashMap.put("bankIIN", BankIIN);
            datahashMap.put("modality", "bio");
            datahashMap.put("consent", "Y");
            datahashMap.put("customerconsent", "Y");
            datahashMap.put("txnAmount", "0");
            datahashMap.put("deviceId", "NA");
            datahashMap.put("agent_id", agentId);
            datahashMap.put("device", device);
            datahashMap.put("mobile", mobileNo.getText().toString());

            // The fixed text around the address adds 37 characters, and the value is cut at 40. So
            // an address of up to 3 characters is kept whole, and anything longer is truncated
            // inside the version suffix.
            String location = "Address :" + getLocation.getAddress(getLocation.getLatitude(), getLocation.getLongitude());
            location += "/versionName:" + "" + "/versionCode:" + "-1";
            if (location.length() == 0) {
                showAuthFailedError("Unable To fetch Location");
                return;
            }
            if (location.length() > 40) {
                datahashMap.put("transLocName", location.substring(0, 40));
            } else datahashMap.put("transLocName", location);
            // The coordinates come from the fresh GetLocation built above and are sent as decimal
            // strings.
            datahashMap.put("lat", getLocation.getLatitude() + "");
            datahashMap.put("lng", getLocation.getLongitude() + "");
            datahashMap.put("clientTransactionId", clientTransactionId);
            datahashMap.put("bankVendorType", bankVendorType);
            datahashMap.put("channel", "SDK");


        } catch (Exception e) {
            e.printStackTrace();
        }

        String creds = developer_id + ":" + password;
        String auth = "Basic " + Base64.encodeToString(creds.getBytes(), Base64.NO_WRAP);

        // The form map, the Basic auth value and agentId are passed to balanceenquiry. The call is
        // asynchronous, and its callbacks end the progress dialog.
        Call<BalanceEnquiryModel> call = apiInterface.balanceenquiry(datahashMap, auth, agentId);
        call.enqueue(new Callback<BalanceEnquiryModel>() {
            @Override
            public void onResponse(@NonNull Call<BalanceEnquiryModel> call, @NonNull retrofit2.Response<BalanceEnquiryModel> response) {


                Utils.hideProgressDialog();

                // Status "0" with data becomes RESULT_OK carrying that data; status "0" without
                // data is a failure. EKYC_PENDING opens the eKYC prompt. When closeScreen is set,
                // the screen stays open with a new clientTransactionId for the retry. Anything
                // else, or any throwable while reading the body, finishes with the body's message.
                if (response.isSuccessful()) {

                    try {
                        if (response.body().getStatus().equalsIgnoreCase("0")) {
                            if (response.body().getData() == null) {
                                showAuthFailedError(response.body().getMessage());
                            } else {
                                showSuccess(response.body().getStatus(), response.body().getMessage(), response.body().getData());
                            }
                        } else if (response.body().getStatus().equals(Constant.EKYC_PENDING)) {
                            showAlertDialogKyc();
                        } else if (response.body().getCloseScreen()) {
                            clientTransactionId = Utils.createMultipleTransactionID();
                            showAlertDialog(response.body().getMessage());
                        } else {
                            showAuthFailedError(response.body().getMessage());
                        }

                    } catch (Throwable thr) {
                        showAuthFailedError(response.body().getMessage());
                    }

                } else {

                    Gson gson = new GsonBuilder().create();
                    BalanceEnquiryModel errorResponse = new BalanceEnquiryModel();
                    try {
                        // A 404 gets a fixed message. For other HTTP errors the errorBody is
                        // parsed as a BalanceEnquiryModel; a body that cannot be read ends the
                        // activity with a generic message.
                        if (response.code() == 404) {
                            showAuthFailedError("Server is currently not available,Please try later!");
                        } else {
                            errorResponse = gson.fromJson(response.errorBody().string(), BalanceEnquiryModel.class);
                            showAuthFailedError(errorResponse.getMessage());
                        }

                    } catch (Exception e) {
                        showAuthFailedError("Something went wrong!");
                    }

                }
            }

            // Transport failures finish the activity. Only the exact messages "timeout" or "SSL
            // handshake timed out", compared case-insensitively, get the timeout wording.
            @Override
            public void onFailure(@NonNull Call<BalanceEnquiryModel> call, @NonNull Throwable t) {
                Utils.hideProgressDialog();

                if ("timeout".equalsIgnoreCase(t.getMessage()) || "SSL handshake timed out".equalsIgnoreCase(t.getMessage())) {
                    showAuthFailedError("Transaction is timeout, Please check your transaction history!");
                } else
                    showAuthFailedError(t.getMessage());
            }
        });
    }

    /**
     * Turns a Volley error into a message, and every branch that runs showAuthFailedError finishes
     * the activity. A 404 gets a fixed text, and a JSON body contributes its "message" field,
     * which is "" when that field is absent.
     */
    public void parseVolleyError(VolleyError error) {
        try {
            // With no network response at all, the case is reported as a timeout. A body that
            // isn't JSON gets a generic message.
            if (error.networkResponse == null) {
                showAuthFailedError("Timeout recieved , Please check your transaction history!");
            } else if (error.networkResponse.statusCode == 404) {
                showAuthFailedError("Server is currently not available,Please try later!");
            } else if (error.networkResponse.data != null) {
                String responseBody = new String(error.networkResponse.data, "utf-8");

                JSONObject data = new JSONObject(responseBody);
                String message = data.optString("message");
                showAuthFailedError(message);
            } else {
                showAuthFailedError("Something went wrong!");
            }

        } catch (JSONException e) {
            showAuthFailedError("Something went wrong!");
        } catch (UnsupportedEncodingException errorr) {
        }
    }


    /**
     * All four permissions, fine and coarse location plus external storage read and write, must be
     * granted before submitData continues.
     */
    private boolean checkPermission() {
        int locFineResult = ContextCompat.checkSelfPermission(getActivity(), ACCESS_FINE_LOCATION);
        int external = ContextCompat.checkSelfPermission(getActivity(), WRITE_EXTERNAL_STORAGE);
        int external1 = ContextCompat.checkSelfPermission(getActivity(), READ_EXTERNAL_STORAGE);
        int coarseResult = ContextCompat.checkSelfPermission(getActivity(), ACCESS_COARSE_LOCATION);

        return locFineResult == PackageManager.PERMISSION_GRANTED
                && external == PackageManager.PERMISSION_GRANTED
                && external1 == PackageManager.PERMISSION_GRANTED
                && coarseResult == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermission() {

        // Asks for all four permissions in one request. The answer arrives in
        // onRequestPermissionsResult under PERMISSION_REQUEST_CODE.
        requestPermissions(new String[]{ACCESS_FINE_LOCATION, WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE, ACCESS_COARSE_LOCATION}, PERMISSION_REQUEST_CODE);
    }

    /**
     * Requires all four results to be granted. When any is denied and the system says a rationale
     * should be shown for fine location, a dialog offers to request all four again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (grantResults.length > 0) {
                boolean locationAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                boolean readAccepted = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                boolean writeAccepted = grantResults[2] == PackageManager.PERMISSION_GRANTED;
                boolean locFineAccepted = grantResults[3] == PackageManager.PERMISSION_GRANTED;

                if (locationAccepted && readAccepted && writeAccepted && locFineAccepted) {
                    Snackbar.make(view, "Permission Granted, Now you can access location data and Write data.", Snackbar.LENGTH_SHORT).show();

                } else {

                    Snackbar.make(view, "Permission Denied, You cannot access location data and Write data.", Snackbar.LENGTH_SHORT).show();

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (shouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION)) {
                            showMessageOKCancel("You need to allow access to all the permissions",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                                requestPermissions(new String[]{ACCESS_FINE_LOCATION, WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE, ACCESS_COARSE_LOCATION},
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
    }

    /**
     * Plain OK/Cancel dialog. Cancel only dismisses it, and OK runs the listener passed in.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(getActivity())
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }

    private void setColor() {
        (view.findViewById(R.id.bank_spinner_bottom_view)).setBackgroundColor(getActivity().getResources().getColor(R.color.colorBlack));
        captureFinger.setTextColor(getActivity().getResources().getColor(Utils.PRIMARY_COLOR));
        setStrokeColor(captureFinger);
        setStrokeColor(submit);

    }

    /**
     * The view's background must be a GradientDrawable, or the cast throws. It gets a 2-pixel
     * stroke and text in the library's primary color.
     */
    private void setStrokeColor(TextView textView) {
        GradientDrawable drawable = (GradientDrawable) textView.getBackground();
        drawable.setStroke(2, getResources().getColor(Utils.PRIMARY_COLOR)); // set stroke width and stroke color
        textView.setTextColor(getResources().getColor(Utils.PRIMARY_COLOR));
    }

    /**
     * Success result for the host activity: statusCode, message, and the data serialized to JSON
     * with Gson, returned with RESULT_OK before the activity finishes.
     */
    private void showSuccess(String status, String message, Data data) {
        Intent i = new Intent();
        i.putExtra("statusCode", status);
        i.putExtra("message", message);
        Gson gson = new Gson();
        i.putExtra("data", gson.toJson(data));
        getActivity().setResult(Activity.RESULT_OK, i);
        getActivity().finish();
    }

    /**
     * Every terminal failure path ends here. The host receives RESULT_CANCELED with a "message"
     * extra, and the activity finishes.
     */
    private void showAuthFailedError(String message) {
        Intent i = new Intent();
        i.putExtra("message", message);
        getActivity().setResult(Activity.RESULT_CANCELED, i);
        getActivity().finish();
    }

    /**
     * A non-cancelable notice whose OK button returns the screen to the capture step with inputs
     * enabled. It is used after eKYC and for server responses that keep the screen open.
     */
    private void showAlertDialog(String message) {
        new AlertDialog.Builder(getActivity())
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        submit.setVisibility(View.GONE);
                        deviceInfo.setVisibility(View.GONE);
                        captureFinger.setVisibility(View.VISIBLE);
                        enableAllInouts();
                    }
                }).create().show();
    }

    /**
     * OK launches EKYCActivity with the same credentials and bankVendorType. Its result comes back
     * to onActivityResult under REQUEST_CODE_KYC.
     */
    private void showAlertDialogKyc() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(getString(R.string.ekyc_msg));
        builder.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        Intent i = new Intent(getActivity(), EKYCActivity.class);
                        i.putExtra("agent_id", agentId);
                        i.putExtra("password", password);
                        i.putExtra("developer_id", developer_id);
                        i.putExtra("bankVendorType", bankVendorType);
                        startActivityForResult(i, Constant.REQUEST_CODE_KYC);
                    }
                });


        final AlertDialog alertDialog = builder.create();


        if (alertDialog.isShowing()) {
            alertDialog.dismiss();
        }

        alertDialog.show();
    }

    /**
     * Chooses the RD service by the selected device label. If that app is installed, its standard
     * fingerprint capture intent is started with the matching PID options and devicekRequestCode.
     * Otherwise a dialog offers its Play Store page, and an ActivityNotFoundException from opening
     * that page is ignored. A label matching none of the three does nothing, which validateData
     * prevents.
     */
    private void fingerResonse() {
        if (biometricDeviceSpinner.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.morpho_device))) {
            if (appInstalledOrNot("com.scl.rdservice")) {
                Intent intent = new Intent("in.gov.uidai.rdservice.fp.CAPTURE");
                intent.setPackage("com.scl.rdservice");
                intent.putExtra("PID_OPTIONS", pidMorpho);
                startActivityForResult(intent, devicekRequestCode);

            } else {
                new AlertDialog.Builder(getActivity())
                        .setMessage(getString(R.string.install_app_morpho))
                        .setCancelable(false)
                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                try {
                                    fileName = "Morpho";
                                    final Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.scl.rdservice&hl=en_IN"));
                                    startActivity(intent);
                                } catch (ActivityNotFoundException anfe) {
                                }
                            }
                        }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).show();

            }
        } else if (biometricDeviceSpinner.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.mantra_device))) {
            if (appInstalledOrNot("com.mantra.rdservice")) {
                Intent intent = new Intent();
                intent.setAction("in.gov.uidai.rdservice.fp.CAPTURE");
                intent.setPackage("com.mantra.rdservice");
                intent.putExtra("PID_OPTIONS", pidMantra);
                startActivityForResult(intent, devicekRequestCode);

            } else {
                new AlertDialog.Builder(getActivity())
                        .setMessage(getString(R.string.install_app_mantra))
                        .setCancelable(false)
                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                try {
                                    fileName = "Mantra";
                                    final Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.mantra.rdservice&hl=en_IN"));
                                    startActivity(intent);
                                } catch (ActivityNotFoundException anfe) {
                                }
                            }
                        }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).show();

            }
        }else if (biometricDeviceSpinner.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.startek_device))) {
            if (appInstalledOrNot("com.acpl.registersdk")) {
                Intent intent = new Intent();
                intent.setAction("in.gov.uidai.rdservice.fp.CAPTURE");
                intent.setPackage("com.acpl.registersdk");
                intent.putExtra("PID_OPTIONS", pidStartek);
                startActivityForResult(intent, devicekRequestCode);

            } else {
                new AlertDialog.Builder(getActivity())
                        .setMessage(getString(R.string.install_app_startek))
                        .setCancelable(false)
                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                try {
                                    final Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.acpl.registersdk&hl=en_IN"));
                                    startActivity(intent);
                                } catch (ActivityNotFoundException anfe) {
                                }
                            }
                        }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).show();

            }
        }
    }

}
