/*
 * Drives an electricity bill payment screen in four network steps: loading the operator list when
 * the view is created, fetching the input fields the chosen operator needs, fetching the bill for
 * the entered values, and paying it. Each step sends the stored login values through a Retrofit
 * ApiInterface and handles the reply in an enqueued callback, with Util showing and hiding a
 * progress dialog around it. State passes between steps through fields and views: the spinner
 * selection sets operatorID and operatorName, showParaRows decides which input rows are visible,
 * ConsumerParaValues turns those rows into consumerPara, and paying reads the fetched bill's
 * amount, name and dates back from the views. Editing the mobile number or any parameter hides the
 * fetched bill and the pay button, so a bill must be fetched again for the current inputs before
 * Pay Now appears.
 */
package com.user.cashbird.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.user.cashbird.R;
import com.user.cashbird.databinding.FragmentElectricityPaymentBinding;
import com.user.cashbird.model.EleFetchBillAmountModel;
import com.user.cashbird.model.EleFetchBillParaModel;
import com.user.cashbird.model.ElectricityBillPayModel;
import com.user.cashbird.model.ElectricityOperModel;
import com.user.cashbird.retrofit.ApiInterface;
import com.user.cashbird.retrofit.RetrofitClient;
import com.user.cashbird.retrofit.Util;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Built with the empty constructor; all setup happens in onCreateView, so every field below is
 * filled either there or by the network callbacks it starts.
 */
public class ElectricityPaymentFragment extends Fragment {

    /**
     * Set first in onCreateView; every click handler, text watcher and network callback reads or
     * changes views through it.
     */
    private FragmentElectricityPaymentBinding binding;
    /**
     * Read from shared preferences in onCreateView and put into every request as strLoginId,
     * strPassword and strUniqueId; each falls back to an empty string when nothing is stored.
     */
    private String number, password, unique_number;
    /**
     * Set only by the spinner's onItemSelected, together with operatorName from the same position,
     * and null until an item has been selected.
     */
    private String operatorID;
    private String operatorName;
    /**
     * Rebuilt by ConsumerParaValues right before each bill fetch and each payment, so it always
     * reflects the rows visible at that moment.
     */
    private String consumerPara;
    private String uniqueID;
    /**
     * Parallel to operatorIDList: both are cleared and filled together in callOperatorList, so one
     * spinner position indexes the name and its id.
     */
    private List<String> operatorList = new ArrayList<>();
    private List<String> operatorIDList = new ArrayList<>();
    /**
     * The last text written by callDateFormateInEdittext; comparing against it stops the formatter
     * from reacting to its own setText.
     */
    private String current = "";
    /**
     * Template whose tail pads a partly typed date to eight characters, so "1203" becomes
     * "1203YYYY".
     */
    private String ddmmyyyy = "DDMMYYYY";
    /**
     * Reused by the date formatter to find how many days the typed month and year allow.
     */
    private Calendar cal = Calendar.getInstance();

    public ElectricityPaymentFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_electricity_payment, container, false);
        // Made once per view creation and sent as strTrnUniqueId with the payment, so every
        // payment started from the same view sends the same value.
        uniqueID = UUID.randomUUID().toString();

        // Util must be initialised with the activity before Util.sharedpreferences is read below.
        Util.init(requireActivity());

        // The title bar is an included layout, so its logo, title and home icon are looked up
        // inside binding.actionLayout rather than through generated binding fields.
        View view = binding.actionLayout;
        ImageView logo = view.findViewById(R.id.logo);
        TextView title = view.findViewById(R.id.title);
        ImageView homeTab = view.findViewById(R.id.homeTab);
        homeTab.setVisibility(View.VISIBLE);
        homeTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Replaces this screen with HomeFragment without adding to the back stack, unlike
                // the back key handler in onResume, which adds a "Home" entry.
                HomeFragment fragment = new HomeFragment();
                FragmentTransaction transaction = ((AppCompatActivity) getActivity()).getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.nav_host_fragment, fragment);
                transaction.commit();
            }
        });
        logo.setVisibility(View.GONE);
        title.setVisibility(View.VISIBLE);
        title.setText("Electricity Bill Pay");

        Util.init(requireActivity());
        // Credentials are read here, before callOperatorApi below, because every request puts
        // these fields into its body.
        number = Util.sharedpreferences.getString("mobile_number", "");
        password = Util.sharedpreferences.getString("password", "");
        unique_number = Util.sharedpreferences.getString("unique_number", "");

        // Logs the stored values only when a mobile number was found.
        if (!TextUtils.isEmpty(number)) {
            Log.d("Number :", number);
            Log.d("Unique Number :", unique_number);
        }

        // callOperatorApi returns at once; the spinner stays empty until its callback fills it.
        // The text watchers are attached once per view creation.
        callOperatorApi();
        HidePARAIfAnyChange();

        Util.hideKeyboard(getActivity());

        // Asks the server which input fields the current operatorID needs; the reply decides which
        // parameter rows and buttons showParaRows makes visible.
        binding.fetchbillpara.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callFetchparaApi();
            }
        });

        binding.fetchbill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order (consumer mobile, then parameters one to three) and stop at
                // the first visible field that is empty, focusing it and showing an error there;
                // only when all pass is the bill fetched.
                if (binding.hideConsumerMoNo.getVisibility() == View.VISIBLE && TextUtils.isEmpty(binding.customerMobile.getText().toString())) {
                    binding.customerMobile.requestFocus();
                    binding.customerMobile.setError("Please enter consumer mobile number");
                } else {
                    if (binding.hidePara1.getVisibility() == View.VISIBLE && TextUtils.isEmpty(binding.para1Value.getText().toString())) {
                        binding.para1Value.requestFocus();
                        binding.para1Value.setError("You can not empty " + binding.para1.getText().toString());
                    } else {
                        if (binding.hidePara2.getVisibility() == View.VISIBLE && TextUtils.isEmpty(binding.para2Value.getText().toString())) {
                            binding.para2Value.requestFocus();
                            binding.para2Value.setError("You can not empty " + binding.para2.getText().toString());
                        } else {
                            if (binding.hidePara3.getVisibility() == View.VISIBLE && TextUtils.isEmpty(binding.para3Value.getText().toString())) {
                                binding.para3Value.requestFocus();
                                binding.para3Value.setError("You can not empty " + binding.para3.getText().toString());
                            } else {
                                callFetchDetailsAPI();
                            }
                        }
                    }
                }
            }
        });

        binding.payNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pay Now checks the parameters first and the consumer mobile last, using
                // setFocusable instead of requestFocus, and calls callBillPayApi only when every
                // visible field has text.
                if (binding.hidePara1.getVisibility() == View.VISIBLE && TextUtils.isEmpty(binding.para1Value.getText().toString())) {
                    binding.para1Value.setFocusable(true);
                    binding.para1Value.setError("You can not empty" + binding.para1.getText().toString());
                } else {
                    if (binding.hidePara2.getVisibility() == View.VISIBLE && TextUtils.isEmpty(binding.para2Value.getText().toString())) {
                        binding.para2Value.setFocusable(true);
                        binding.para2Value.setError("You can not empty" + binding.para2.getText().toString());
                    } else {
                        if (binding.hidePara3.getVisibility() == View.VISIBLE && TextUtils.isEmpty(binding.para3Value.getText().toString())) {
                            binding.para3Value.setFocusable(true);
                            binding.para3Value.setError("You can not empty" + binding.para3.getText().toString());
                        } else {
                            if (TextUtils.isEmpty(binding.customerMobile.getText().toString())) {
                                binding.customerMobile.setFocusable(true);
                                binding.customerMobile.setError("Please enter Mobile Number");
                            } else callBillPayApi();
                        }
                    }
                }
            }
        });
        return binding.getRoot();
    }

    /**
     * Attaches one watcher to the mobile field and one to each parameter field; each hides the
     * fetched bill section and the pay button so a stale bill cannot be paid after its inputs
     * change.
     */
    private void HidePARAIfAnyChange() {
        binding.customerMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Tests the mobile EditText's own visibility, not the hideConsumerMoNo row, and
                // hides only for non-empty text, so clearing this field alone leaves the bill
                // views as they are.
                if (binding.customerMobile.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(binding.customerMobile.getText().toString())) {
                    binding.hideFetchBill.setVisibility(View.GONE);
                    binding.payNow.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.para1Value.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Unlike the mobile watcher, this hides on any change, including being cleared by
                // callHideMethod, as long as the mobile EditText is visible.
                if (binding.customerMobile.getVisibility() == View.VISIBLE) {
                    binding.hideFetchBill.setVisibility(View.GONE);
                    binding.payNow.setVisibility(View.GONE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.para2Value.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (binding.customerMobile.getVisibility() == View.VISIBLE) {
                    binding.hideFetchBill.setVisibility(View.GONE);
                    binding.payNow.setVisibility(View.GONE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.para3Value.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (binding.customerMobile.getVisibility() == View.VISIBLE) {
                    binding.hideFetchBill.setVisibility(View.GONE);
                    binding.payNow.setVisibility(View.GONE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Fetches the bill for the selected operator and entered values; the reply either shows the
     * name, amount and dates with the pay button or hides them and reports why.
     */
    private void callFetchDetailsAPI() {

        Util.showD(getActivity());

        ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);

        Map<String, String> requestBody = new HashMap<>();
        // Must run before consumerPara is put into the body below, so the request carries the
        // values currently in the visible rows.
        ConsumerParaValues();
        requestBody.put("strLoginId", number);
        requestBody.put("strPassword", password);
        requestBody.put("strUniqueId", unique_number);
        // Before any spinner selection operatorID is null and String.valueOf sends the text
        // "null"; the same applies in callFetchparaApi.
        requestBody.put("strOparatorId", String.valueOf(operatorID));
        requestBody.put("strCustomerPara", consumerPara);
        requestBody.put("ConsumereMobile", binding.customerMobile.getText().toString());

        // Logs the body with strPassword removed; the map sent to the server keeps it.
        Log.d("request body : -", describeRequest(requestBody));
        Call<EleFetchBillAmountModel> call = apiInterface.eleFetchBillAmountReq(requestBody);

        call.enqueue(new Callback<EleFetchBillAmountModel>() {
            @Override
            public void onResponse(Call<EleFetchBillAmountModel> call, Response<EleFetchBillAmountModel> response) {
                // Retrofit gives a null body for a non-success HTTP reply, which takes the else
                // branch at the end.
                if (response.body() != null) {
                    try {
                        // A missing error code raises a NullPointerException here, which the catch
                        // below turns into the generic error toast.
                        if (response.body().getErrorCode().equals("0")) {

                            Util.hideD(getActivity());
                            Log.d("Login response msg : -", response.body().getMessage());
                            Log.d("response : -", response.toString());
                            Log.d("response msg : -", response.message());

                            // The message check comes before the code checks, so a reply whose
                            // message contains "Invalid Parameter" is treated as an error whatever
                            // its response code; only this case keeps the typed inputs.
                            if(response.body().getObjRootBillFetchRequest().getResponseMessage().contains("Invalid Parameter")){
                                binding.hideFetchBill.setVisibility(View.GONE);
                                binding.payNow.setVisibility(View.GONE);
                                Util.callErrorDialog(getActivity(),response.body().getObjRootBillFetchRequest().getResponseMessage());
                            }else if(response.body().getObjRootBillFetchRequest().getResponseCode().equals("BFR004")){
                                binding.hideFetchBill.setVisibility(View.GONE);
                                binding.payNow.setVisibility(View.GONE);
                                callHideMethod();
                                msgDialog(response.body().getObjRootBillFetchRequest().getResponseMessage());
                                Util.hideKeyboard(getActivity());
                            }else if(response.body().getObjRootBillFetchRequest().getResponseCode().equals("FA02")){
                                binding.hideFetchBill.setVisibility(View.GONE);
                                binding.payNow.setVisibility(View.GONE);
                                callHideMethod();
                                msgDialog("No Data found for this user number");
                                Util.hideKeyboard(getActivity());
                            }else{
                                // Any other response code counts as a found bill: the bill section
                                // and pay button appear and are filled from the reply.
                                binding.hideFetchBill.setVisibility(View.VISIBLE);
                                binding.payNow.setVisibility(View.VISIBLE);
                                binding.customerName.setText(response.body().getObjRootBillFetchRequest().getCustomerName());
                                // The fetched amount is shown as the bill states it, so 499.20
                                // stays 499.20. The pay call later sends this shown text as
                                // iAmount. A non-numeric bill amount throws here and is handled
                                // by the catch below.
                                BigDecimal convertAmount = new BigDecimal(response.body().getObjRootBillFetchRequest().getBillAmount());
                                binding.amount.setText(convertAmount.toPlainString());
                                binding.billDate.setText(response.body().getObjRootBillFetchRequest().getBillDate());
                                binding.billDuedate.setText(response.body().getObjRootBillFetchRequest().getBillDueDate());

                            }

                        } else {
                            // A non-zero error code clears and hides the input rows and shows the
                            // server's message, but does not itself hide a bill shown earlier.
                            callHideMethod();
                            Util.callErrorDialog(getActivity(), response.body().getMessage());
                            Util.hideD(getActivity());
                        }
                    } catch (Exception e) {
                        // Any exception inside the reply handling hides the bill views and clears
                        // the inputs, so the user must fetch the parameters again.
                        Util.hideD(getActivity());
                        binding.hideFetchBill.setVisibility(View.GONE);
                        binding.payNow.setVisibility(View.GONE);
                        callHideMethod();
                        Log.d("error occur : -", e.getMessage());
                        // After the fragment is detached getActivity is null, so the toast is
                        // skipped.
                        if (getActivity() == null) return;
                        Toast.makeText(getActivity(), "Error occur", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    callHideMethod();
                    binding.hideFetchBill.setVisibility(View.GONE);
                    binding.payNow.setVisibility(View.GONE);
                    // A null body also hides the fetch button (callHideMethod already did this),
                    // leaving fetchbillpara as the only way forward.
                    binding.fetchbill.setVisibility(View.GONE);
                    Util.hideD(getActivity());
                }
            }

            @Override
            public void onFailure(Call<EleFetchBillAmountModel> call, Throwable t) {
                // A transport failure resets the screen the same way as a null body.
                callHideMethod();
                binding.hideFetchBill.setVisibility(View.GONE);
                binding.payNow.setVisibility(View.GONE);
                Util.hideD(getActivity());
                if (getActivity() == null) return;
                Toast.makeText(getActivity(), "Something is wrong , Try again after sometime.", Toast.LENGTH_SHORT).show();
                Log.d("Login Error : -", t.toString());
            }
        });
    }

    /**
     * Shows the message in a dialog that the back key and outside taps cannot close; OK is its
     * only button and just dismisses it.
     */
    private void msgDialog(String responseMessage) {
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
        alertDialog.setMessage(responseMessage);
        alertDialog.setCancelable(false);
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();
                    }
                });

        alertDialog.show();
    }

    /**
     * Pays the fetched bill; every bill value except consumerPara comes from what the fetch wrote
     * into the views, so the views must still hold that fetch's result.
     */
    private void callBillPayApi() {

        Util.showD(getActivity());

        ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);

        Map<String, String> requestBody = new HashMap<>();
        // Rebuilt here too, so a parameter changed after the fetch would be sent; the text
        // watchers prevent this by hiding the pay button on such changes.
        ConsumerParaValues();
        requestBody.put("strLoginId", number);
        requestBody.put("strPassword", password);
        requestBody.put("strUniqueId", unique_number);
        // The amount as shown, for example "499.20", is sent as a string under iAmount.
        requestBody.put("iAmount", binding.amount.getText().toString());
        requestBody.put("strBillerName", operatorName);
        // operatorID is put as it is here, unlike the fetch requests, which pass it through
        // String.valueOf.
        requestBody.put("strBillerId", operatorID);
        requestBody.put("consumerPara", consumerPara);
        requestBody.put("consumerMobile", binding.customerMobile.getText().toString());
        requestBody.put("consumerName", binding.customerName.getText().toString());
        requestBody.put("strBillDate", binding.billDate.getText().toString());
        requestBody.put("strBillDueDate", binding.billDuedate.getText().toString());
        // Same transaction id for every payment made from this view instance.
        requestBody.put("strTrnUniqueId", uniqueID);


        Log.d("request body : -", describeRequest(requestBody));
        Call<ElectricityBillPayModel> call = apiInterface.electricityBillPayReq(requestBody);

        call.enqueue(new Callback<ElectricityBillPayModel>() {
            @Override
            public void onResponse(Call<ElectricityBillPayModel> call, Response<ElectricityBillPayModel> response) {
                if (response.body() != null) {
                    try {
                        if (response.body().getErrorCode().equals("0")) {

                            Util.hideD(getActivity());
                            Log.d("Login response msg : -", response.body().getMessage());
                            Log.d("response : -", response.toString());
                            Log.d("response msg : -", response.message());

                            // Only error code "0" reaches the status dialog. The amount shown is
                            // the text from the amount field.
                            Util.showStatusDialog(getActivity(), binding.amount.getText().toString(),
                                    response.body().getStatus(),"",
                                    response.body().getStrRechargeStatus(),
                                    response.body().getMessage());

                        } else {
                            // On a payment error only the fetch button is hidden; the bill and the
                            // pay button stay visible, so Pay Now can be pressed again with the
                            // same transaction id.
                            binding.fetchbill.setVisibility(View.GONE);
                            Util.callErrorDialog(getActivity(), response.body().getMessage());
                            Util.hideD(getActivity());
                        }
                    } catch (Exception e) {
                        Util.hideD(getActivity());
                        Log.d("error occur : -", e.getMessage());
                        if (getActivity() == null) return;
                        Toast.makeText(getActivity(), "Error occur", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // A null body hides the fetch button and closes the progress dialog without
                    // any message.
                    binding.fetchbill.setVisibility(View.GONE);
                    Util.hideD(getActivity());
                }
            }

            @Override
            public void onFailure(Call<ElectricityBillPayModel> call, Throwable t) {
                binding.fetchbill.setVisibility(View.GONE);
                Util.hideD(getActivity());
                if (getActivity() == null) return;
                Toast.makeText(getActivity(), "Something is wrong , Try again after sometime.", Toast.LENGTH_SHORT).show();
                Log.d("Login Error : -", t.toString());
            }
        });
    }

    /**
     * Joins the visible parameter values into six pipe-separated slots, always five pipes: one row
     * "12345" gives "12345|||||", two rows "12345" and "A" give "12345|A||||". Every other
     * visibility combination, including none visible, takes the last branch with all three values.
     */
    private void ConsumerParaValues() {
        if (binding.hidePara1.getVisibility() == View.VISIBLE && binding.hidePara2.getVisibility() == View.GONE
                && binding.hidePara3.getVisibility() == View.GONE) {
            consumerPara = binding.para1Value.getText().toString() + "|||||";
        } else if (binding.hidePara1.getVisibility() == View.VISIBLE && binding.hidePara2.getVisibility() == View.VISIBLE
                && binding.hidePara3.getVisibility() == View.GONE) {
            consumerPara = binding.para1Value.getText().toString() + "|" + binding.para2Value.getText().toString() + "||||";
        } else
            consumerPara = binding.para1Value.getText().toString() + "|" + binding.para2Value.getText().toString() + "|" + binding.para3Value.getText().toString() + "|||";
    }

    /**
     * Formats typed digits as DD/MM/YYYY and puts the cursor after the digits typed so far;
     * writing current before setText makes the re-entrant call from a watcher end at the first
     * check.
     */
    private void callDateFormateInEdittext(CharSequence s, AppCompatEditText billDate) {
        if (!s.toString().equals(current)) {
            // The pattern removes every non-digit and every dot, so only digits remain: "12/03"
            // becomes "1203".
            String clean = s.toString().replaceAll("[^\\d.]|\\.", "");
            String cleanC = current.replaceAll("[^\\d.]|\\.", "");

            int cl = clean.length();
            int sel = cl;
            // Adds one position for each slash before the cursor: four digits give sel 4, then 5
            // and 6 for i equal to 2 and 4, so the cursor lands after "12/03/".
            for (int i = 2; i <= cl && i < 6; i += 2) {
                sel++;
            }
            //Fix for pressing delete next to a forward slash
            if (clean.equals(cleanC)) sel--;

            // Fewer than eight digits are padded from the template, "1203" becoming "1203YYYY" and
            // then "12/03/YYYY".
            if (clean.length() < 8) {
                clean = clean + ddmmyyyy.substring(clean.length());
            } else {
                //This part makes sure that when we finish entering numbers
                //the date is correct, fixing it otherwise
                int day = Integer.parseInt(clean.substring(0, 2));
                int mon = Integer.parseInt(clean.substring(2, 4));
                int year = Integer.parseInt(clean.substring(4, 8));

                // Month is clamped to 1 to 12 and year to 1900 to 2100 before the day is checked
                // against that month's length.
                mon = mon < 1 ? 1 : mon > 12 ? 12 : mon;
                cal.set(Calendar.MONTH, mon - 1);
                year = (year < 1900) ? 1900 : (year > 2100) ? 2100 : year;
                cal.set(Calendar.YEAR, year);

                // ^ first set year for the line below to work correctly
                //with leap years - otherwise, date e.g. 29/02/2012
                //would be automatically corrected to 28/02/2012

                day = (day > cal.getActualMaximum(Calendar.DATE)) ? cal.getActualMaximum(Calendar.DATE) : day;
                // By this point the day is capped at the month's length: "31022023" gives day 28,
                // month 2, year 2023, written back as "28022023"; the year's four digits pass
                // through %02d unchanged.
                clean = String.format("%02d%02d%02d", day, mon, year);
            }

            // The eight characters are always split two, two and four, so the result always has
            // the form DD/MM/YYYY.
            clean = String.format("%s/%s/%s", clean.substring(0, 2),
                    clean.substring(2, 4),
                    clean.substring(4, 8));

            // The cursor is kept between zero and the text length, since the decrement above can
            // make it negative.
            sel = sel < 0 ? 0 : sel;
            current = clean;
            billDate.setText(current);
            billDate.setSelection(sel < current.length() ? sel : current.length());
        }
    }

    /**
     * Loads the operator names and ids for the spinner; without a successful reply no operator can
     * be selected.
     */
    private void callOperatorApi() {
        Util.showD(getActivity());

        ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);

        Map<String, String> requestBody = new HashMap<>();
        requestBody.put("strLoginId", number);
        requestBody.put("strPassword", password);
        requestBody.put("strUniqueId", unique_number);
        Log.d("request body : -", describeRequest(requestBody));
        Call<ElectricityOperModel> call = apiInterface.electricityOperReq(requestBody);

        call.enqueue(new Callback<ElectricityOperModel>() {
            @Override
            public void onResponse(Call<ElectricityOperModel> call, Response<ElectricityOperModel> response) {
                if (response.body() != null) {
                    try {
                        if (response.body().getErrorCode().equals("0")) {

                            Util.hideD(getActivity());
                            Log.d("Login response msg : -", response.body().getMessage());
                            Log.d("response : -", response.toString());
                            Log.d("response msg : -", response.message());

                            // Fills the spinner; a null operator list raises inside the try and
                            // ends in the error toast.
                            callOperatorList(response.body().getObjOperators());

                        } else {
                            // A non-zero error code shows the server's message and leaves the
                            // spinner as it was.
                            Util.callErrorDialog(getActivity(), response.body().getMessage());
                            Util.hideD(getActivity());
                        }
                    } catch (Exception e) {
                        Util.hideD(getActivity());
                        Log.d("error occur : -", e.getMessage());
                        if (getActivity() == null) return;
                        Toast.makeText(getActivity(), "Error occur", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Util.hideD(getActivity());
                }
            }

            @Override
            public void onFailure(Call<ElectricityOperModel> call, Throwable t) {
                Util.hideD(getActivity());
                if (getActivity() == null) return;
                Toast.makeText(getActivity(), "Something is wrong , Try again after sometime.", Toast.LENGTH_SHORT).show();
                Log.d("Login Error : -", t.toString());
            }
        });
    }

    /**
     * Operator names and ids are appended in pairs, so the spinner position i indexes both lists
     * the same way. The lists are cleared first, so a second successful load (a view made again)
     * does not repeat any entry. An empty list leaves the spinner without an adapter.
     */
    private void callOperatorList(List<ElectricityOperModel.ObjOperator> objOperators) {
        operatorList.clear();
        operatorIDList.clear();
        if (objOperators.size() != 0) {
            for (ElectricityOperModel.ObjOperator objOperator : objOperators) {
                operatorList.add(objOperator.getStrOperator());
                operatorIDList.add(objOperator.getStrOperatorId());
                // Each pass sets a new adapter over the shared operatorList and a new listener, so
                // after the loop the spinner shows every operator and the last listener reads the
                // complete lists.
                ArrayAdapter aa = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, operatorList);
                aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                binding.operatorList.setAdapter(aa);
                binding.operatorList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        // The selected position indexes both lists, giving the id sent as
                        // strOparatorId and strBillerId and the name sent as strBillerName.
                        operatorID = operatorIDList.get(i);
                        operatorName = operatorList.get(i);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
            }
        }
    }

    /**
     * Fetches the input fields for the selected operator; a successful reply passes the field list
     * to callPara, while every failure path clears and hides the input rows.
     */
    private void callFetchparaApi() {

        Util.showD(getActivity());

        ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);

        Map<String, String> requestBody = new HashMap<>();
        requestBody.put("strLoginId", number);
        requestBody.put("strPassword", password);
        requestBody.put("strUniqueId", unique_number);
        requestBody.put("strOparatorId", String.valueOf(operatorID));

        Log.d("request body : -", describeRequest(requestBody));
        Call<EleFetchBillParaModel> call = apiInterface.eleFetchbillParaReq(requestBody);

        call.enqueue(new Callback<EleFetchBillParaModel>() {
            @Override
            public void onResponse(Call<EleFetchBillParaModel> call, Response<EleFetchBillParaModel> response) {
                if (response.body() != null) {
                    try {
                        if (response.body().getErrorCode().equals("0")) {

                            Util.hideD(getActivity());
                            Log.d("Login response msg : -", response.body().getMessage());
                            Log.d("response : -", response.toString());
                            Log.d("response msg : -", response.message());

                            callPara(response.body().getObjRootBillerPara());

                        } else {
                            Util.callErrorDialog(getActivity(), response.body().getMessage());
                            Util.hideD(getActivity());
                            // On an error code, exception, null body or failure the parameter rows
                            // are hidden and cleared, so stale fields from another operator cannot
                            // be submitted.
                            callHideMethod();
                        }
                    } catch (Exception e) {
                        Util.hideD(getActivity());
                        Log.d("error occur : -", e.getMessage());
                        if (getActivity() == null) return;
                        Toast.makeText(getActivity(), "Error occur", Toast.LENGTH_SHORT).show();
                        callHideMethod();
                    }
                } else {
                    callHideMethod();
                    Util.hideD(getActivity());
                }
            }

            @Override
            public void onFailure(Call<EleFetchBillParaModel> call, Throwable t) {
                callHideMethod();
                Util.hideD(getActivity());
                if (getActivity() == null) return;
                Toast.makeText(getActivity(), "Something is wrong , Try again after sometime.", Toast.LENGTH_SHORT).show();
                Log.d("Login Error : -", t.toString());
            }
        });
    }

    /**
     * Copies the map before removing strPassword, so only the logged text loses the password and
     * the request body is untouched.
     */
    private static String describeRequest(Map<String, String> requestBody) {
        Map<String, String> shown = new HashMap<>(requestBody);
        shown.remove("strPassword");
        return shown.toString();
    }

    /**
     * Hides the mobile and parameter rows and the fetch button and clears their text; the bill
     * section and pay button are not touched here, so callers hide them separately.
     */
    private void callHideMethod() {
        binding.hideConsumerMoNo.setVisibility(View.GONE);
        binding.hidePara1.setVisibility(View.GONE);
        binding.hidePara2.setVisibility(View.GONE);
        binding.hidePara3.setVisibility(View.GONE);
        binding.fetchbill.setVisibility(View.GONE);
        // Clearing these fields fires the text watchers, which may also hide the bill section and
        // pay button.
        binding.customerMobile.setText("");
        binding.para1Value.setText("");
        binding.para2Value.setText("");
        binding.para3Value.setText("");
    }

    /**
     * A null or empty field list gives a toast and hidden inputs; an exception from a missing part
     * of the reply, including from showParaRows, is handled the same way.
     */
    private void callPara(EleFetchBillParaModel.ObjRootBillerPara objRootBillerPara) {
        try{
            if (objRootBillerPara.getResponse() == null || objRootBillerPara.getResponse().size() == 0) {
                Util.hideD(getActivity());
                Toast.makeText(getActivity(), "Something is wrong , please try again", Toast.LENGTH_SHORT).show();
                callHideMethod();
            } else {
                Util.hideD(getActivity());
                showParaRows(objRootBillerPara.getResponse());
            }
        }catch (Exception e){
            Util.hideD(getActivity());
            Toast.makeText(getActivity(), "Something is wrong , please try again", Toast.LENGTH_SHORT).show();
            callHideMethod();
        }

    }

    /**
     * Shows the fetch button and mobile row, then one to three parameter rows with their labels
     * from the reply; each row's keyboard is numeric only when its field type is exactly
     * "NUMERIC".
     */
    private void showParaRows(List<EleFetchBillParaModel.Response> response) {
        binding.fetchbill.setVisibility(View.VISIBLE);
        binding.hideConsumerMoNo.setVisibility(View.VISIBLE);
        // There is no default branch, so a list of more than three fields changes no parameter row
        // and leaves them as they were.
        switch (response.size()) {
            case 1:
                binding.hidePara1.setVisibility(View.VISIBLE);
                binding.hidePara2.setVisibility(View.GONE);
                binding.hidePara3.setVisibility(View.GONE);
                binding.para1.setText(response.get(0).getName());
                // Any other field type, including a differently cased "numeric", gets a text
                // keyboard; a null field type raises and is caught in callPara.
                if (response.get(0).getFieldType().equals("NUMERIC")) binding.para1Value.setInputType(InputType.TYPE_CLASS_NUMBER);
                else binding.para1Value.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
            case 2:
                binding.hidePara1.setVisibility(View.VISIBLE);
                binding.hidePara2.setVisibility(View.VISIBLE);
                binding.hidePara3.setVisibility(View.GONE);
                binding.para1.setText(response.get(0).getName());
                binding.para2.setText(response.get(1).getName());

                if (response.get(0).getFieldType().equals("NUMERIC")) binding.para1Value.setInputType(InputType.TYPE_CLASS_NUMBER);
                else binding.para1Value.setInputType(InputType.TYPE_CLASS_TEXT);
                if (response.get(1).getFieldType().equals("NUMERIC")) binding.para2Value.setInputType(InputType.TYPE_CLASS_NUMBER);
                else binding.para2Value.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
            case 3:
                binding.hidePara1.setVisibility(View.VISIBLE);
                binding.hidePara2.setVisibility(View.VISIBLE);
                binding.hidePara3.setVisibility(View.VISIBLE);
                binding.para1.setText(response.get(0).getName());
                binding.para2.setText(response.get(1).getName());
                binding.para3.setText(response.get(2).getName());

                if (response.get(0).getFieldType().equals("NUMERIC")) binding.para1Value.setInputType(InputType.TYPE_CLASS_NUMBER);
                else binding.para1Value.setInputType(InputType.TYPE_CLASS_TEXT);
                if (response.get(1).getFieldType().equals("NUMERIC")) binding.para2Value.setInputType(InputType.TYPE_CLASS_NUMBER);
                else binding.para2Value.setInputType(InputType.TYPE_CLASS_TEXT);
                if (response.get(2).getFieldType().equals("NUMERIC")) binding.para3Value.setInputType(InputType.TYPE_CLASS_NUMBER);
                else binding.para3Value.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
        }
    }

    /**
     * Sets the back key handler each time the screen resumes, since the root view must hold focus
     * to receive key events.
     */
    @Override
    public void onResume() {
        super.onResume();

        // The root view must be focusable in touch mode and hold focus, or the key listener below
        // never sees the back key.
        requireView().setFocusableInTouchMode(true);
        requireView().requestFocus();
        requireView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Reacts only to the key release, so one back press replaces the screen once;
                // other keys return false and are handled as usual.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    HomeFragment fragment = new HomeFragment();
                    FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.nav_host_fragment, fragment, "");
                    // Unlike the home icon, this adds the replacement to the back stack under
                    // "Home".
                    transaction.addToBackStack("Home").commit();

                    return true;
                } else
                    return false;
            }
        });
    }
}
