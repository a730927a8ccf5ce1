/*
 * Runs a biometric mini-statement request: it collects a mobile number, an Aadhaar number, a bank,
 * a capture device and two consent ticks, gets fingerprint PID data from an installed RD service
 * app, posts it, and shows the returned statement as a printable receipt. setBankSpinner loads the
 * bank list with Volley, and its response also sets dynamicUrl and the format in the three PID
 * option strings, so it must finish before capture and submit. The capture result comes back in
 * onActivityResult, which stores pidData and reveals the submit button; balanceEnquiry then sends
 * everything with Retrofit to a URL built from dynamicUrl. Most failures end the host activity
 * through showAuthFailedError with RESULT_CANCELED and a "message" extra. Some failures instead
 * show a dialog that returns the form to the capture step.
 */
package com.pelbevik.aepslib.fragments;

import android.Manifest;
import android.app.Activity;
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
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.print.PrintHelper;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbevik.aepslib.R;
import com.pelbevik.aepslib.Volley.MySingleton;
import com.pelbevik.aepslib.adaptors.MiniStatementAdapter;
import com.pelbevik.aepslib.adaptors.SpinnerAdapter;
import com.pelbevik.aepslib.interfaces.APIClient;
import com.pelbevik.aepslib.interfaces.RetrofitApiInterface;
import com.pelbevik.aepslib.model.BankData;
import com.pelbevik.aepslib.model.Data;
import com.pelbevik.aepslib.model.DataResponse;
import com.pelbevik.aepslib.model.ministatement.MiniStatementModel;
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

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Handles clicks for the submit, capture and two consent-clause views through onClick. The reset
 * and print views use their own listeners, set in initView.
 */
public class MiniStatementFragment extends Fragment implements View.OnClickListener {

    private EditText adhaarNo, mobileNo;
    /**
     * Filled by setBankSpinner. After a load, index 0 is a placeholder entry with IIN "0", and the
     * banks follow in server order, so spinner positions match list positions.
     */
    private List<BankData> bankDataList = new ArrayList<>(0);

    private TextView mobileNumberCount, adharNumberCount;
    private Spinner bankNameSpinner;
    private MaterialSpinner biometricDeviceSpinner;
    private TextView captureFinger, termConditionAgent, termConditionCustomer;
    private TextView deviceInfo, submit;
    private LinearLayout lrDebitCredit, lrmain;
    private AppCompatCheckBox checkBoxCustomer, checkBoxAgent;
    private String fileName = "";
    /**
     * Set from the bank spinner's selection by name lookup. resetData sets it to "0", which is the
     * placeholder's IIN. Sent as bankIIN in balanceEnquiry.
     */
    private String BankIIN = "";
    private String deviceName = "";
    private String device = "";

    /**
     * Raw PID XML returned by the RD service app. It is sent unchanged as pidData, and resetData
     * clears it.
     */
    private String pidData = "";
    /**
     * Filled from the fragment arguments. developer_id and password form the Basic auth header of
     * both network calls, and agentId also travels as a header and a form field.
     */
    private String agentId = "", password = "", developer_id = "", clientTransactionId = "", bankVendorType = "";
    private boolean status = false;
    /**
     * Path suffix taken from the bank list response. balanceEnquiry appends it to the fixed CMS
     * base, so it stays "" if the bank list never loaded.
     */
    private String dynamicUrl = "";
    /**
     * Set to true after a capture with errCode "0". setUserVisibleHint skips its form reset while
     * this is true.
     */
    private Boolean isCaptured = false;
    private int startekRequestCode = 100;

    private GetLocation getLocation = null;
    private String location = "";


    private View view;
    private RecyclerView rvMiniStatement;
    private List<String> deviceList;

    private TextView tvRrn, tvTransactionID, tvAvailableAmount, tvBankName, tvDateTime, tvAgentId, tvMobileNo, tvAadhar, tv_print, tvReset;
    private ImageView ivLogo;
    private RetrofitApiInterface apiInterface;
    private ConnectivityCheckUtility networkCheck;
    private BroadcastReceiver onComplete;
    /**
     * Request code for every capture intent sent by fingerResonse. onActivityResult accepts
     * capture results only under this code.
     */
    private int devicekRequestCode = 100;

    /**
     * PID Options
     **/
    private String pidMorpho = "<PidOptions ver=\"1.0\"><Opts fCount=\"1\" fType=\"0\" iCount=\"0\" iType=\"\" pCount=\"0\" pType=\"\" format=\"0\" pidVer=\"2.0\" timeout=\"10000\" otp=\"\"  posh=\"UNKNOWN\" env=\"P\"/></PidOptions>";
    /**
     * Defaults used until setBankSpinner succeeds. Its response rebuilds all three strings, with
     * the format attribute taken from getPidoption().
     */
    private String pidMantra = "<PidOptions ver=\"1.0\"> <Opts fCount=\"1\" fType=\"0\" iCount=\"0\" pCount=\"0\" format=\"0\" pidVer=\"2.0\" timeout=\"10000\"  env=\"P\"  /> <CustOpts><Param name=\"mantrakey\" value=\"\" /></CustOpts> </PidOptions>";
    private String pidStartek = "<PidOptions ver=\"1.0\"> <Opts fCount=\"1\" fType=\"0\" iCount=\"0\" pCount=\"0\" format=\"0\" pidVer=\"2.0\" timeout=\"10000\"  env=\"P\"  /><Demo></Demo> <CustOpts><Param name=\"Param1\" value=\"\" /></CustOpts> </PidOptions>";

    /**
     * Inflates the layout, binds views, reads the caller's credentials and starts the bank list
     * load when arguments exist.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.ministatement_fragments, container, false);
        // initView looks up views through the view field, so the layout must be inflated first.
        initView();
        networkCheck = new ConnectivityCheckUtility(getActivity());

        if (getLocation == null) {
            getLocation = new GetLocation(getActivity());
        }
        // Without arguments the credentials and bankVendorType keep their "" defaults and no bank
        // list is requested here.
        Bundle bundle = getArguments();
        if (bundle != null) {
            agentId = bundle.getString("agent_id");
            password = bundle.getString("password");
            developer_id = bundle.getString("developer_id");
            clientTransactionId = bundle.getString("clientTransactionId");
            bankVendorType = bundle.getString("bankVendorType");
            // Called after the fields are read, because the request URL uses bankVendorType and
            // the headers use developer_id, password and agentId.
            setBankSpinner();
        }

        // Maps the shown bank name back to its IIN by a case-insensitive name match; the first
        // match wins. Choosing the placeholder gives "0". If no entry matches, BankIIN keeps its
        // earlier value.
        bankNameSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (bankDataList.size() != 0) {
                    String strCashInBankName = parent.getSelectedItem().toString();
                    for (int i = 0; i < bankDataList.size(); i++) {
                        if (bankDataList.get(i).getBankName().equalsIgnoreCase(strCashInBankName)) {
                            BankIIN = bankDataList.get(i).getBankIIN();
                            break;
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Choosing any device entry re-enables the inputs and records its label in deviceName. The
        // label sent with the transaction is taken again in onActivityResult.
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
        // Shows the live length of the field, e.g. ten typed digits give "Digit-10". The Aadhaar
        // watcher below does the same.
        mobileNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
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
     * Binds every view and wires the click handlers. It also fills the device spinner and applies
     * the primary colour, so the view field must already hold the inflated layout.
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

        rvMiniStatement = view.findViewById(R.id.rvMiniStatement);

        ivLogo = view.findViewById(R.id.ivLogo);

        tvAgentId = view.findViewById(R.id.tvAgentId);
        tvMobileNo = view.findViewById(R.id.tvMobileNo);
        tvBankName = view.findViewById(R.id.tvBankName);
        tvTransactionID = view.findViewById(R.id.tvTransactionID);
        tvRrn = view.findViewById(R.id.tvRrn);
        tvDateTime = view.findViewById(R.id.tvDateTime);
        tvAvailableAmount = view.findViewById(R.id.tvAvailableAmount);
        tvAadhar = view.findViewById(R.id.tvAadhar);

        tv_print = view.findViewById(R.id.tv_print);

        tvReset = view.findViewById(R.id.tvReset);
        lrmain = view.findViewById(R.id.lr_main);
        lrDebitCredit = view.findViewById(R.id.lrDebitCredit);
        bankNameSpinner = view.findViewById(R.id.bank_name_spinner);
        biometricDeviceSpinner = view.findViewById(R.id.biometric_spinner_device);
        checkBoxAgent = view.findViewById(R.id.check_agent);
        checkBoxCustomer = view.findViewById(R.id.check_customer);

        submit.setOnClickListener(this);
        captureFinger.setOnClickListener(this);

        termConditionAgent.setOnClickListener(this);
        termConditionCustomer.setOnClickListener(this);


        setDeviceListAdaptor();

        // setStrokeColor casts the backgrounds of the capture and submit views to
        // GradientDrawable, so those backgrounds must be shape drawables or this throws
        // ClassCastException.
        setColor();

        // Starts a new transaction from the receipt. A fresh clientTransactionId is made so that
        // the next request does not reuse the previous ID. The form is shown and the receipt
        // hidden.
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enableAllInouts();
                resetData();
                clientTransactionId = Utils.createMultipleTransactionID();
                lrmain.setVisibility(View.VISIBLE);
                lrDebitCredit.setVisibility(View.GONE);
            }
        });

        // Hides the print and reset buttons and shows the logo, so the snapshot of lrDebitCredit
        // holds only the receipt. The 100 ms delay lets that visibility change be laid out before
        // the bitmap is drawn. onResume restores the buttons afterwards. Any exception here is
        // ignored.
        tv_print.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    tv_print.setVisibility(View.GONE);
                    tvReset.setVisibility(View.GONE);
                    ivLogo.setVisibility(View.VISIBLE);
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            PrintHelper help = new PrintHelper(getActivity());
                            help.setScaleMode(PrintHelper.SCALE_MODE_FIT);
                            help.printBitmap("Photo!", Utils.getBitmapFromView(lrDebitCredit));
                        }
                    }, 100);
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Entry 0 is the prompt text, which validateData rejects. The device entries follow, and their
     * labels are what fingerResonse compares against.
     */
    private void setDeviceListAdaptor() {

        deviceList = new ArrayList<>();
        deviceList.add(getActivity().getString(R.string.choose_biometric_device));
        deviceList.add(getActivity().getString(R.string.morpho_device));
        deviceList.add(getActivity().getString(R.string.mantra_device));
        deviceList.add(getActivity().getString(R.string.startek_device));


        // Creating adapter for spinner
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, deviceList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        biometricDeviceSpinner.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Passing false selects the prompt without animation.
        biometricDeviceSpinner.setSelection(0, false);
    }

    /**
     * Builds the names in the same order as bankDataList, so a spinner position also indexes the
     * list.
     */
    private void setBankListAdaptor() {

        ArrayList<String> BankNameList = new ArrayList<>();
        for (int index = 0; index < bankDataList.size(); index++) {
            BankNameList.add(bankDataList.get(index).getBankName());
        }
        ArrayAdapter<String> adapter = new SpinnerAdapter(getActivity(), android.R.layout.simple_spinner_item, BankNameList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        bankNameSpinner.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Dispatches by view ID to submit, capture, or the agent or customer clause dialog.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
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
     * Reloads the bank list each time the fragment becomes visible while resumed. The load is
     * asynchronous, so the size check below sees the list left by the previous load. The form is
     * cleared only if no capture has succeeded yet.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            setBankSpinner();

            if (bankDataList != null && bankDataList.size() > 0 && !isCaptured) {
                resetData();
            }
        }
    }

    /**
     * Returns the form to its starting state: fields cleared, capture shown, submit and device
     * info hidden, ticks cleared and both spinners back at their prompts. isCaptured and the
     * enabled state of the inputs are left as they are. The mobile field gets focus after 100 ms.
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
     * Returns the first failing check's message in the order written, or "success". On success it
     * also disables the inputs as a side effect. Example: an Aadhaar number of 11 digits that
     * Validator.aadhaarValidate accepts still fails the length check.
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
        } else if (biometricDeviceSpinner.getSelectedItem() == null || biometricDeviceSpinner.getSelectedItem().toString().equalsIgnoreCase(getActivity().getString(R.string.choose_biometric_device))) {
            return "Please select any biometric device.";
        } else {
            disableAllInputs();
            return "success";
        }
    }

    /**
     * After the print dialog returns, this puts back the print and reset buttons and hides the
     * logo that the print handler changed, but only while the receipt is visible.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (lrDebitCredit.getVisibility() == View.VISIBLE) {
            tv_print.setVisibility(View.VISIBLE);
            tvReset.setVisibility(View.VISIBLE);
            ivLogo.setVisibility(View.GONE);
        }
    }

    /**
     * Checks run in order: network, the four permissions, GPS enabled, a position above zero, then
     * the form. Only when all pass is the request sent. A fresh GetLocation is made on every tap.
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
            // validateData is called again only to get the text. With no state change between the
            // calls, it returns the same message.
            Toast.makeText(getActivity(), validateData(), Toast.LENGTH_SHORT).show();
            enableAllInouts();
        } else {
            balanceEnquiry();
        }
    }

    /**
     * Validation must pass before the capture app is launched. Passing it disables the inputs.
     */
    private void captureFingerData() {
        if (!validateData().equalsIgnoreCase("success")) {
            Toast.makeText(getActivity(), validateData(), Toast.LENGTH_SHORT).show();
        } else {
            fingerResonse();
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is absent, which gives false.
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
     * Dialogue
     **/
    private void showTermAndConditionDialog(String type) {

        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        dialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        LayoutInflater inflater = getLayoutInflater();

        View dialogView = inflater.inflate(R.layout.clause_layout, null);
        dialog.setView(dialogView);

        final AlertDialog alertDialog = dialog.create();
        final TextView title = dialogView.findViewById(R.id.heading);
        final TextView message = dialogView.findViewById(R.id.message);
        final ImageView close = dialogView.findViewById(R.id.close);
        final View view = dialogView.findViewById(R.id.view_dialog);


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
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    /**
     * CMS Service Call
     **/
    private void setBankSpinner() {

        // bankVendorType is appended unencoded, so the list returned depends on the vendor type
        // passed in the arguments.
        String url = "https://services.gateway.example:8443/CMS/customer/v1/banklist?bankVendorType=" + bankVendorType;
        Utils.showProgressDialog(getActivity(), "Please wait..", false);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Utils.hideProgressDialog();
                        if (response != null) {
                            // On a parsed response the list is rebuilt with the placeholder first.
                            // The server's bankList is itself a JSON string, parsed again with
                            // JSONArray. A missing bankIIN gives "" through optString. A missing
                            // bankName throws JSONException, which is caught here, so the adapter
                            // is not set for that response.
                            bankDataList = new ArrayList<>();
                            try {
                                Gson gson = new Gson();
                                DataResponse dataResponse = gson.fromJson(response, DataResponse.class);
                                dynamicUrl = dataResponse.getUrl();
                                // Only the format attribute changes between these strings and the
                                // field defaults; it takes the server's pidoption value.
                                pidMorpho = "<PidOptions ver=\"1.0\"><Opts fCount=\"1\" fType=\"0\" iCount=\"0\" iType=\"\" pCount=\"0\" pType=\"\" format=\"" + dataResponse.getPidoption() + "\" pidVer=\"2.0\" timeout=\"10000\" otp=\"\"  posh=\"UNKNOWN\" env=\"P\"/></PidOptions>";
                                pidMantra = "<PidOptions ver=\"1.0\"> <Opts fCount=\"1\" fType=\"0\" iCount=\"0\" pCount=\"0\" format=\"" + dataResponse.getPidoption() + "\" pidVer=\"2.0\" timeout=\"10000\"  env=\"P\"  /> <CustOpts><Param name=\"mantrakey\" value=\"\" /></CustOpts> </PidOptions>";
                                pidStartek = "<PidOptions ver=\"1.0\"> <Opts fCount=\"1\" fType=\"0\" iCount=\"0\" pCount=\"0\" format=\"" + dataResponse.getPidoption() + "\" pidVer=\"2.0\" timeout=\"10000\"  env=\"P\"  /><Demo></Demo> <CustOpts><Param name=\"Param1\" value=\"\" /></CustOpts> </PidOptions>";
                                Log.d("TypeRes", dataResponse.getUrl() + "Yes");
                                Log.d("TypeRes", dataResponse.getPidoption() + "");
                                bankDataList = new ArrayList<>();

                                BankData bankData = new BankData();
                                bankData.setBankIIN("0");
                                bankData.setBankName("Select Bank Name");
                                bankDataList.add(bankData);

                                JSONArray jsonArray = new JSONArray(dataResponse.getBankList());
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    bankData = new BankData();
                                    bankData.setBankIIN(jsonObject.optString("bankIIN"));
                                    bankData.setBankName(jsonObject.getString("bankName"));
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
                },
                new Response.ErrorListener() {
                    // parseVolleyError ends the host activity in each branch except an encoding
                    // failure. The placeholder-only list is still installed afterwards.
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
                }
        ) {
            // Basic auth is Base64 of developer_id:password with NO_WRAP, so no newline enters the
            // header. Example: "dev:pw" gives "Basic ZGV2OnB3". getBytes uses the platform default
            // charset.
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();

                String credentials = developer_id + ":" + password;
                String auth = "Basic "
                        + Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP);

                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("Authorization", auth);
                params.put("agent_id", agentId);

                return params;
            }
        };
        // Timeout and retry count come from Constant, with Volley's default backoff multiplier.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(Constant.VOLLEY_TIMEOUT_MS, Constant.VOLLEY_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Add the request to the RequestQueue.
        MySingleton.getInstance(getActivity()).addToRequestQueue(stringRequest);
    }

    /**
     * Handles two result types: the eKYC activity's result, under Constant.REQUEST_CODE_KYC, and
     * an RD service capture, under devicekRequestCode.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Capture results come back here under devicekRequestCode, the request code that
        // fingerResonse uses. PID_DATA is XML; it is turned into JSON so
        // that PidData.Resp.errCode and errInfo can be read. Back from eKYC, its message is
        // shown and the capture step comes again.
        if (requestCode == Constant.REQUEST_CODE_KYC) {
            showAlertDialog(data == null ? getString(R.string.ekyc_msg) : data.getStringExtra("message"));
        } else if (resultCode == Activity.RESULT_OK && requestCode == devicekRequestCode) {
            Bundle b = data.getExtras();
            if (b != null) {
                pidData = b.getString("PID_DATA");
                try {
                    JSONObject jsonObj = org.json.XML.toJSONObject(pidData);
                    JSONObject response = jsonObj.getJSONObject("PidData").getJSONObject("Resp");

                    deviceInfo.setVisibility(View.VISIBLE);
                    // errCode is compared as the string "0". Success stores the device label that
                    // balanceEnquiry sends and swaps capture for submit. Dismissing the dialog
                    // locks the device spinner.
                    if (response.getString("errCode").equals("0")) {
                        deviceInfo.setText(getActivity().getString(R.string.capturing_successful));
                        deviceInfo.setTextColor(getResources().getColor(R.color.colorGreen));
                        submit.setVisibility(View.VISIBLE);
                        captureFinger.setVisibility(View.GONE);
                        submit.requestFocus();
                        device = biometricDeviceSpinner.getSelectedItem().toString();
                        isCaptured = true;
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
                        // On a device error the inputs are re-enabled when the dialog is
                        // dismissed, so the user can change fields or the device and capture
                        // again. The error text is shown in red.
                        String errMessage = response.getString("errInfo");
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

                        /*** If Safety Net Checks Are failed***/
                        if (errMessage.equalsIgnoreCase("SafetyNet Integrity not passed so please refresh RD Service manually.")) {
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
     * Locks the fields that make up the request once validation passes. The submit view is left
     * alone; balanceEnquiry disables it itself.
     */
    private void disableAllInputs() {

        mobileNo.setEnabled(false);
        adhaarNo.setEnabled(false);
        bankNameSpinner.setEnabled(false);
        biometricDeviceSpinner.setEnabled(false);

    }

    /**
     * Re-enables everything disableAllInputs locks, and also the submit view that balanceEnquiry
     * disables.
     */
    private void enableAllInouts() {
        submit.setEnabled(true);
        submit.setClickable(true);
        mobileNo.setEnabled(true);
        adhaarNo.setEnabled(true);
        bankNameSpinner.setEnabled(true);
        biometricDeviceSpinner.setEnabled(true);

    }

    /**
     * Builds the Retrofit client on each call from the fixed CMS base plus dynamicUrl, fills the
     * form map and posts it with Basic auth and agent_id. Fixed fields are consent "Y", modality
     * "bio", txnAmount "0" and channel "SDK".
     */
    private void balanceEnquiry() {
        submit.setEnabled(false);
        Utils.showProgressDialog(getActivity(), "Please wait..",false);
        apiInterface = APIClient.getClient("https://services.gateway.example:8443/CMS/customer/" + dynamicUrl).create(RetrofitApiInterface.class);
        getLocation = new GetLocation(getActivity());
        HashMap<String, String> datahashMap = new HashMap<String, String>(0);
        String adhar = adhaarNo.getText().toString();
        try {
            datahashMap.put("pidData", pidData);
            // Base64.DEFAULT adds a trailing newline. That newline is part of the uidNumber value
            // sent.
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

            // The address sits between a 9-character prefix and a 28-character suffix, 37 fixed
            // characters in all. Only the first 40 characters are sent, so a 10-character address
            // (47 in total) is cut to 40.
            String location = "Address :" + getLocation.getAddress(getLocation.getLatitude(), getLocation.getLongitude()) + "/" + "versionName:" + "" + "/" + "versionCode:" + "-1";
            if (location.length() == 0) {
                showAuthFailedError("Unable To fetch Location");
                return;
            } else if (location.length() > 40) {
                datahashMap.put("transLocName", location.substring(0, 40));
            } else {
                datahashMap.put("transLocName", location);
            }

            // Coordinates are sent as decimal strings made by string concatenation.
            datahashMap.put("lat", "" + getLocation.getLatitude());
            datahashMap.put("lng", "" + getLocation.getLongitude());
            datahashMap.put("clientTransactionId", clientTransactionId);
            datahashMap.put("bankVendorType", bankVendorType);
            datahashMap.put("channel", "SDK");

        } catch (Exception e) {
            e.printStackTrace();
        }

        String credentials = developer_id + ":" + password;
        String auth = "Basic "
                + Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP);
        Call<MiniStatementModel> call = apiInterface.ministatement(datahashMap, auth, agentId);
        call.enqueue(new Callback<MiniStatementModel>() {
            @Override
            public void onResponse(Call<MiniStatementModel> call, retrofit2.Response<MiniStatementModel> response) {
                Utils.hideProgressDialog();
                try {
                    if (response.isSuccessful()) {
                        // Status "0" fills the receipt. The logo is chosen from three known
                        // bankVendorType values and hidden for any other. The statement rows go to
                        // MiniStatementAdapter in a vertical list.
                        if (response.body().getStatus().equalsIgnoreCase("0")) {
                            ivLogo.setVisibility(View.VISIBLE);
                            if (bankVendorType.equalsIgnoreCase("ICICI")) {
                                ivLogo.setBackgroundResource(R.drawable.icici);
                            } else if (bankVendorType.equalsIgnoreCase("FINO")) {
                                ivLogo.setBackgroundResource(R.drawable.fino);
                            } else if (bankVendorType.equalsIgnoreCase("YES")) {
                                ivLogo.setBackgroundResource(R.drawable.yes_bank);
                            } else {
                                ivLogo.setVisibility(View.GONE);
                            }
                            lrmain.setVisibility(View.GONE);
                            lrDebitCredit.setVisibility(View.VISIBLE);
                            tvTransactionID.setText("" + response.body().getData().getTransactionId());
                            tvRrn.setText("" + response.body().getData().getBankrefrenceNo());
                            tvDateTime.setText("" + response.body().getData().getDateOfTransaction());
                            tvAadhar.setText("" + response.body().getData().getUidNo());
                            tvAgentId.setText(agentId);
                            tvMobileNo.setText(mobileNo.getText().toString());
                            tvBankName.setText("" + response.body().getData().getBankName());
                            tvAvailableAmount.setText("\u20b9 " + response.body().getData().getBalance());

                            MiniStatementAdapter miniStatementAdapter = new MiniStatementAdapter(getActivity(), response.body().getData().getMinistatement());
                            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
                            rvMiniStatement.setLayoutManager(mLayoutManager);
                            rvMiniStatement.setItemAnimator(new DefaultItemAnimator());
                            rvMiniStatement.setAdapter(miniStatementAdapter);

                        } else if (response.body().getStatus().equals(Constant.EKYC_PENDING)) {
                            showAlertDialogKyc();
                        } else {
                            // When getCloseScreen is true, a new transaction ID is made and the
                            // dialog returns the form to the capture step. Otherwise the host
                            // activity ends with the server message.
                            if (response.body().getCloseScreen()) {
                                clientTransactionId = Utils.createMultipleTransactionID();
                                showAlertDialog(response.body().getMessage());
                            } else {
                                showAuthFailedError(response.body().getMessage());
                            }
                        }
                    } else {
                        Gson gson = new GsonBuilder().create();
                        MiniStatementModel mError = new MiniStatementModel();
                        try {
                            // A 404 gets a fixed message. Other HTTP errors are parsed as
                            // MiniStatementModel; a body that cannot be read is logged and ends
                            // the activity with a generic message.
                            if (response.code() == 404) {
                                showAuthFailedError("Server is currently not available,Please try later!");
                            } else {
                                mError = gson.fromJson(response.errorBody().string(), MiniStatementModel.class);
                                showAuthFailedError(mError.getMessage());
                            }

                        } catch (
                                Exception e) {
                            Log.d("Msg", e.getMessage());
                            showAuthFailedError("Something went wrong!");
                        }
                    }
                } catch (Exception e) {
                    resetData();
                    showAuthFailedError("Something went wrong");
                }
            }

            // A transport failure ends the activity. The two timeout texts are matched against the
            // whole message, ignoring case, and replaced with a transaction-history hint; any
            // other message is passed on as is.
            @Override
            public void onFailure(Call<MiniStatementModel> call, Throwable t) {
                Utils.hideProgressDialog();
                if ("timeout".equalsIgnoreCase(t.getMessage()) || "SSL handshake timed out".equalsIgnoreCase(t.getMessage())) {
                    showAuthFailedError("Transaction is timeout, Please check your transaction history!");
                } else {
                    showAuthFailedError(t.getMessage());
                }


            }
        });


    }

    /**
     * With no network response, which Volley reports for timeouts, a timeout message is shown. A
     * 404 gets a fixed message, and an empty body a generic one.
     */
    public void parseVolleyError(VolleyError error) {
        try {
            if (error.networkResponse == null) {
                showAuthFailedError("Timeout recieved , Please check your transaction history!");
            } else {
                if (error.networkResponse.statusCode == 404) {
                    showAuthFailedError("Server is currently not available,Please try later!");
                } else if (error.networkResponse.data != null) {

                    // The error body is read as UTF-8 JSON and only its "message" field is shown.
                    // A body that isn't JSON gets a generic message.
                    String responseBody = new String(error.networkResponse.data, "utf-8");

                    JSONObject data = new JSONObject(responseBody);

                    String message = data.optString("message");
                    showAuthFailedError(message);
                } else {
                    showAuthFailedError("Something went wrong!");
                }
            }

        } catch (JSONException e) {
            showAuthFailedError("Something went wrong!");
        } catch (UnsupportedEncodingException errorr) {

        }
    }


    /**
     * This opens eKYC for its result, with the credentials this fragment received.
     */
    private void showAlertDialogKyc() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(getString(R.string.ekyc_msg));
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Intent i = new Intent(getActivity(), EKYCActivity.class);
                i.putExtra("agent_id", agentId);
                i.putExtra("password", password);
                i.putExtra("developer_id", developer_id);
                i.putExtra("bankVendorType", bankVendorType);
                startActivityForResult(i, Constant.REQUEST_CODE_KYC);

            }
        });
        AlertDialog dialog = builder.create();
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();
    }

    /**
     * Permission
     **/
    private boolean checkPermission() {
        int fineLocationPermissionResult = ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION);
        int writePermissionResult = ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readPermissionResult = ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.READ_EXTERNAL_STORAGE);
        int coarseLocationResult = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION);

        return fineLocationPermissionResult == PackageManager.PERMISSION_GRANTED &&
                writePermissionResult == PackageManager.PERMISSION_GRANTED &&
                readPermissionResult == PackageManager.PERMISSION_GRANTED &&
                coarseLocationResult == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The answer arrives in onRequestPermissionsResult under PERMISSION_REQUEST_CODE.
     */
    private void requestPermission() {
        requestPermissions(new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        android.Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_COARSE_LOCATION},
                PERMISSION_REQUEST_CODE);
    }

    private static final int PERMISSION_REQUEST_CODE = 200;

    /**
     * Reports the outcome in a Snackbar. If any of the four is refused and the platform would show
     * a rationale for fine location, a dialog offers to ask for all four again; Cancel leaves them
     * refused.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == PERMISSION_REQUEST_CODE && grantResults.length > 0) {
            boolean locationAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
            boolean readPermissionAccepted = grantResults[1] == PackageManager.PERMISSION_GRANTED;
            boolean writePermissionAccepted = grantResults[2] == PackageManager.PERMISSION_GRANTED;
            boolean locFineAccepted = grantResults[3] == PackageManager.PERMISSION_GRANTED;

            if (locationAccepted && readPermissionAccepted && writePermissionAccepted && locFineAccepted) {
                Snackbar.make(view, "Permission Granted, Now you can access location data and Write data.", Snackbar.LENGTH_LONG).show();
            } else {
                Snackbar.make(view, "Permission Denied, You cannot access location data and Write data.", Snackbar.LENGTH_LONG).show();

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (shouldShowRequestPermissionRationale(android.Manifest.permission.ACCESS_FINE_LOCATION)) {
                        showMessageOKCancel("You need to allow access to all the permissions",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                            requestPermissions(new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION,
                                                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                            android.Manifest.permission.READ_EXTERNAL_STORAGE,
                                                            Manifest.permission.ACCESS_COARSE_LOCATION},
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
     * Cancel has no listener, so it only closes the dialog.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(getActivity())
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }

    //setting the color & bg color according to the primary color from Utils

    private void setColor() {
        view.findViewById(R.id.bank_spinner_bottom_view).setBackgroundColor(getActivity().getResources().getColor(R.color.colorBlack));
        captureFinger.setTextColor(getActivity().getResources().getColor(Utils.PRIMARY_COLOR));
        tvReset.setTextColor(getActivity().getResources().getColor(Utils.PRIMARY_COLOR));
        tv_print.setTextColor(getActivity().getResources().getColor(Utils.PRIMARY_COLOR));
        setStrokeColor(captureFinger);
        setStrokeColor(submit);
    }

    /**
     * Draws a 2-pixel border and the text in the primary colour. The background must be a
     * GradientDrawable.
     */
    private void setStrokeColor(TextView textView) {
        GradientDrawable drawable = (GradientDrawable) textView.getBackground();
        drawable.setStroke(2, getResources().getColor(Utils.PRIMARY_COLOR));
        textView.setTextColor(getResources().getColor(Utils.PRIMARY_COLOR));
    }

    /**
     * Returns RESULT_OK to the host with statusCode, message, and data serialised to JSON by Gson,
     * then ends the activity.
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
     * Every call ends the host activity and hands back only a message with RESULT_CANCELED, so no
     * UI updates made after it will be seen.
     */
    private void showAuthFailedError(String message) {
        Intent i = new Intent();
        i.putExtra("message", message);
        getActivity().setResult(Activity.RESULT_CANCELED, i);
        getActivity().finish();
    }

    /**
     * Not cancelable, so the user must press OK. That returns the form to the capture step with
     * the inputs enabled; pidData and the ticks are left as they are.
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

                })

                .create()

                .show();
    }

    /**
     * Chooses the RD service package by matching the selected label to the three device strings.
     * The matching app gets the capture action with that device's PID options under
     * devicekRequestCode. If the app is missing, the dialog offers its store page, and a missing
     * store handler is ignored. The prompt label matches no branch, so nothing happens for it.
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
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.scl.rdservice&hl=en_IN"));
                                    startActivity(intent);
                                } catch (android.content.ActivityNotFoundException anfe) {

                                }
                            }
                        }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                        .show();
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
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.mantra.rdservice&hl=en_IN"));
                                    startActivity(intent);
                                } catch (android.content.ActivityNotFoundException anfe) {

                                }
                            }
                        }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                        .show();
            }
        } else if (biometricDeviceSpinner.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.startek_device))) {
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

                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.acpl.registersdk&hl=en_IN"));
                                    startActivity(intent);
                                } catch (android.content.ActivityNotFoundException anfe) {

                                }
                            }
                        }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                        .show();
            }
        }
    }


}
