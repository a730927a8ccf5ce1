/*
 * Runs a bill-payment screen as a three-step chain of calls to the server, each sending the saved
 * login fields from Util.sharedpreferences. First, callOperatorApi fills the biller spinner for
 * the operator type passed in the arguments, and the spinner listener records operatorID and
 * operatorName. Next, the fetchbillpara button calls callFetchparaApi, which shows up to three
 * parameter rows through callPara and showParaRows. Then the fetchbill button checks those rows
 * and calls callFetchDetailsAPI, which shows the bill and stores uniqueID. Finally, payNow sends
 * those shown values back through callBillPayApi, so each step depends on the one before it, and
 * the text watchers hide the fetched bill whenever an input changes.
 */
package com.user.cashbird.bbps;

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
import com.user.cashbird.databinding.FragmentBbpsBinding;
import com.user.cashbird.fragment.HomeFragment;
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BBPSFragment extends Fragment {

    /**
     * Request state shared by the network calls: number, password and unique_number are read once
     * in onCreateView; operatorID and operatorName are set only by the spinner listener;
     * consumerPara is rebuilt by ConsumerParaValues before each fetch or pay; uniqueID keeps the
     * transaction id from the last successful bill fetch and goes back as strTrnUniqueId when
     * paying.
     */
    private String tabtitle, operator, operatorID, number, password,
            unique_number, consumerPara, operatorName, uniqueID;
    private FragmentBbpsBinding binding;
    /**
     * Parallel lists that callOperatorList fills in the same order, so spinner position i maps to
     * entry i in both lists; the listener relies on this when it reads the id and name for a
     * selection.
     */
    private List<String> operatorList = new ArrayList<>();
    private List<String> operatorIDList = new ArrayList<>();

    private String current = "";
    private String ddmmyyyy = "DDMMYYYY";
    private Calendar cal = Calendar.getInstance();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_bbps, container, false);

        // The header views are looked up inside the included action layout, not the fragment root,
        // because logo, title and homeTab live there.
        View view = binding.actionLayout;

        ImageView logo = view.findViewById(R.id.logo);
        TextView title = view.findViewById(R.id.title);
        ImageView home = view.findViewById(R.id.homeTab);

        // If no arguments were passed, tabtitle and operator stay null, and that null operator is
        // later sent as strOperatorType.
        try {

            if (getArguments() != null) {
                tabtitle = getArguments().getString("title");
                operator = getArguments().getString("operator");
            }
        } catch (Exception e) {
            tabtitle = "";
            operator = "";
        }

        home.setVisibility(View.VISIBLE);
        // The home button replaces the content without adding to the back stack, unlike the
        // back-key handler in onResume, which adds a "Home" entry.
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HomeFragment fragment = new HomeFragment();
                FragmentTransaction transaction = ((AppCompatActivity) getActivity()).getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.nav_host_fragment, fragment);
                transaction.commit();
            }
        });

        logo.setVisibility(View.GONE);
        title.setVisibility(View.VISIBLE);
        title.setText(tabtitle);
        // Util.init runs with the activity before Util.sharedpreferences is read below; each
        // stored value falls back to an empty string when it is missing.
        Util.init(requireActivity());

        number = Util.sharedpreferences.getString("mobile_number", "");
        password = Util.sharedpreferences.getString("password", "");
        unique_number = Util.sharedpreferences.getString("unique_number", "");

        if (!TextUtils.isEmpty(number)) {
            Log.d("Number :", number);
            Log.d("Unique Number :", unique_number);
        }

        // callOperatorApi must come after the credential reads because it puts number, password
        // and unique_number into its request; the watchers are registered once here for the rest
        // of the view's life.
        callOperatorApi();
        HidePARAIfAnyChange();

        Util.hideKeyboard(getActivity());
        // Requests the parameter layout for whatever biller is selected at the moment of the
        // click; if none was selected yet, operatorID is null and is sent as the text "null".
        binding.fetchbillpara.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                callFetchparaApi();
            }
        });

        binding.fetchbill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Checks run in a fixed order: consumer mobile first, then rows 1 to 3. Only rows
                // that are currently visible are checked, and only the first empty one gets focus
                // and an error, so later rows are checked on a later click.
                if (binding.hideConsumerMoNo.getVisibility() == View.VISIBLE && TextUtils.isEmpty(binding.customerMobile.getText().toString())) {
                    binding.customerMobile.requestFocus();
                    binding.customerMobile.setError("Please enter consumer mobile number");
                } else if (binding.hidePara1.getVisibility() == View.VISIBLE && TextUtils.isEmpty(binding.para1Value.getText().toString())) {
                    binding.para1Value.requestFocus();
                    binding.para1Value.setError("You can not empty " + binding.para1.getText().toString());
                } else if (binding.hidePara2.getVisibility() == View.VISIBLE && TextUtils.isEmpty(binding.para2Value.getText().toString())) {
                    binding.para2Value.requestFocus();
                    binding.para2Value.setError("You can not empty " + binding.para2.getText().toString());
                } else if (binding.hidePara3.getVisibility() == View.VISIBLE && TextUtils.isEmpty(binding.para3Value.getText().toString())) {
                    binding.para3Value.requestFocus();
                    binding.para3Value.setError("You can not empty " + binding.para3.getText().toString());
                } else {
                    callFetchDetailsAPI();
                }
            }
        });

        binding.payNow.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // Pay checks the parameter rows first and the mobile number last, and the mobile
                // check applies whether or not its row is visible; only when all pass is the
                // payment request sent.
                if (binding.hidePara1.getVisibility() == View.VISIBLE && TextUtils.isEmpty(binding.para1Value.getText().toString())) {
                    binding.para1Value.setFocusable(true);
                    binding.para1Value.setError("You can not empty" + binding.para1.getText().toString());
                } else if (binding.hidePara2.getVisibility() == View.VISIBLE && TextUtils.isEmpty(binding.para2Value.getText().toString())) {
                    binding.para2Value.setFocusable(true);
                    binding.para2Value.setError("You can not empty" + binding.para2.getText().toString());
                } else if (binding.hidePara3.getVisibility() == View.VISIBLE && TextUtils.isEmpty(binding.para3Value.getText().toString())) {
                    binding.para3Value.setFocusable(true);
                    binding.para3Value.setError("You can not empty" + binding.para3.getText().toString());
                } else if (TextUtils.isEmpty(binding.customerMobile.getText().toString())) {
                    binding.customerMobile.setFocusable(true);
                    binding.customerMobile.setError("Please enter Mobile Number");
                } else {
                    callBillPayApi();
                }

            }
        });

        return binding.getRoot();
    }

    /**
     * Makes any edit after a fetch hide the bill section and Pay Now, so paying requires fetching
     * again with the new inputs. The mobile watcher hides only when the field is left non-empty,
     * so clearing it keeps the bill shown; the three parameter watchers hide on every change while
     * customerMobile is visible.
     */
    private void HidePARAIfAnyChange() {

        binding.customerMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (binding.customerMobile.getVisibility() == View.VISIBLE &&
                        !TextUtils.isEmpty(binding.customerMobile.getText().toString())) {
                    binding.hideFetchBill.setVisibility(View.GONE);
                    binding.payNow.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.para1Value.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // This checks the visibility of customerMobile, not of this parameter row, so
                // hiding happens whenever the mobile field itself is visible.
                if (binding.customerMobile.getVisibility() == View.VISIBLE) {
                    binding.hideFetchBill.setVisibility(View.GONE);
                    binding.payNow.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.para2Value.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (binding.customerMobile.getVisibility() == View.VISIBLE) {
                    binding.hideFetchBill.setVisibility(View.GONE);
                    binding.payNow.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        binding.para3Value.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (binding.customerMobile.getVisibility() == View.VISIBLE) {
                    binding.hideFetchBill.setVisibility(View.GONE);
                    binding.payNow.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Fetches the bill for the selected biller and entered parameters. The progress dialog opens
     * first and every response path closes it through Util.hideD. On success the bill section is
     * filled and uniqueID is stored for callBillPayApi; every other outcome hides the bill section
     * and Pay Now.
     */
    private void callFetchDetailsAPI() {

        Util.showD(getActivity());
        ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);

        Map<String, String> requestBody = new HashMap<>();
        // Must run before consumerPara is put into the map so the request carries the current row
        // values rather than those from an earlier call.
        ConsumerParaValues();
        requestBody.put("strLoginId", number);
        requestBody.put("strPassword", password);
        requestBody.put("strUniqueId", unique_number);
        requestBody.put("strOparatorId", String.valueOf(operatorID));
        requestBody.put("strCustomerPara", consumerPara);
        requestBody.put("ConsumereMobile", binding.customerMobile.getText().toString());

        // Only the key names are logged, not the values.
        Log.d("request body : -", requestBody.keySet().toString());
        Call<EleFetchBillAmountModel> call = apiInterface.eleFetchBillAmountReq(requestBody);
        call.enqueue(new Callback<EleFetchBillAmountModel>() {
            @Override
            public void onResponse(Call<EleFetchBillAmountModel> call, Response<EleFetchBillAmountModel> response) {

                // A null body, for example on an HTTP error status, also hides the fetch button
                // through callHideMethod and directly, so the user must fetch the parameters
                // again.
                if (response.body() != null) {

                    try {
                        // errorCode "0" means the call itself was accepted; the nested bill-fetch
                        // object then decides the outcome. A null errorCode throws here and lands
                        // in the outer catch.
                        if (response.body().getErrorCode().equals("0")) {
                            Util.hideD(getActivity());
                            Log.d("Login response msg : -", response.body().getMessage());
                            Log.d("response : -", response.toString());
                            Log.d("response msg : -", response.message());

                            // The substring test runs before the response-code checks. This branch
                            // does not call callHideMethod, so the parameter rows stay visible for
                            // the user to correct.
                            if (response.body().getObjRootBillFetchRequest().getResponseMessage().contains("Invalid Parameter")) {
                                binding.hideFetchBill.setVisibility(View.GONE);
                                binding.payNow.setVisibility(View.GONE);
                                Util.callErrorDialog(getActivity(), response.body().getObjRootBillFetchRequest().getResponseMessage());

                            } else {
                                // BFR004 and FA02 both reset the parameter rows and fetch button
                                // through callHideMethod; BFR004 shows the server's message, while
                                // FA02 shows a fixed text.
                                if (response.body().getObjRootBillFetchRequest().getResponseCode().equals("BFR004")) {
                                    binding.hideFetchBill.setVisibility(View.GONE);
                                    binding.payNow.setVisibility(View.GONE);
                                    callHideMethod();
                                    msgDialog(response.body().getObjRootBillFetchRequest().getResponseMessage());
                                    Util.hideKeyboard(getActivity());
                                } else if (response.body().getObjRootBillFetchRequest().getResponseCode().equals("FA02")) {
                                    binding.hideFetchBill.setVisibility(View.GONE);
                                    binding.payNow.setVisibility(View.GONE);
                                    callHideMethod();
                                    msgDialog("No Data found for this user number OR Invalid data");
                                    Util.hideKeyboard(getActivity());

                                } else {
                                    // The section is shown before parsing; if any field below
                                    // throws, the inner catch hides it again, so a partly filled
                                    // bill is not left payable.
                                    binding.hideFetchBill.setVisibility(View.VISIBLE);
                                    binding.payNow.setVisibility(View.VISIBLE);

                                    try {
                                        // Kept for the pay request; it is replaced only by a later
                                        // successful fetch.
                                        uniqueID = response.body().getObjRootBillFetchRequest().getTransactionId();
                                        binding.customerName.setText(response.body().getObjRootBillFetchRequest().getCustomerName());
                                        // BigDecimal turns the amount string into a plain number,
                                        // and toPlainString avoids exponent form, so "1.5E+3" is
                                        // displayed as "1500". A null or non-numeric amount throws
                                        // and is handled by the inner catch.
                                        BigDecimal convertAmount = new BigDecimal(response.body().getObjRootBillFetchRequest().getBillAmount());

                                        binding.amount.setText(convertAmount.toPlainString());

                                        // An empty value or the literal text "null" counts as
                                        // missing, and the field is cleared so a date from a
                                        // previous fetch is neither shown nor sent by
                                        // callBillPayApi.
                                        if (!response.body().getObjRootBillFetchRequest().getBillDate().equals("") &&
                                                !response.body().getObjRootBillFetchRequest().getBillDate().equals("null") &&
                                                !TextUtils.isEmpty(response.body().getObjRootBillFetchRequest().getBillDate())) {
                                            binding.billDate.setText(response.body().getObjRootBillFetchRequest().getBillDate());
                                        } else {
                                            binding.billDate.setText("");
                                            Log.d("Bill Date Error", "bill date null");
                                        }

                                        if (!response.body().getObjRootBillFetchRequest().getBillDueDate().equals("") &&
                                                !response.body().getObjRootBillFetchRequest().getBillDueDate().equals("null") &&
                                                !TextUtils.isEmpty(response.body().getObjRootBillFetchRequest().getBillDueDate())) {
                                            binding.billDuedate.setText(response.body().getObjRootBillFetchRequest().getBillDueDate());
                                        } else {
                                            binding.billDuedate.setText("");
                                            Log.d("Due Bill Date Error", "due bill date null");
                                        }

                                    } catch (Exception e) {
                                        binding.hideFetchBill.setVisibility(View.GONE);
                                        binding.payNow.setVisibility(View.GONE);
                                        // The toast needs a context, so it is skipped once the
                                        // fragment is detached; the binding updates above still
                                        // run first.
                                        if (getActivity() == null) return;
                                        Toast.makeText(getActivity(), "Error occur", Toast.LENGTH_SHORT).show();
                                        Log.d("Due Bill Date Error", e.getMessage());
                                    }
                                }
                            }
                        } else {
                            // A non-zero errorCode resets the whole input area and shows the
                            // server's message in the error dialog.
                            callHideMethod();
                            binding.hideFetchBill.setVisibility(View.GONE);
                            binding.payNow.setVisibility(View.GONE);
                            Util.callErrorDialog(getActivity(), response.body().getMessage());
                            Util.hideD(getActivity());
                        }
                    } catch (Exception e) {
                        Util.hideD(getActivity());
                        binding.hideFetchBill.setVisibility(View.GONE);
                        binding.payNow.setVisibility(View.GONE);
                        callHideMethod();
                        Log.d("error occur : -", e.getMessage());
                        if (getActivity() == null) return;
                        Toast.makeText(getActivity(), "Error occur", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    callHideMethod();
                    binding.hideFetchBill.setVisibility(View.GONE);
                    binding.payNow.setVisibility(View.GONE);
                    binding.fetchbill.setVisibility(View.GONE);
                    Util.hideD(getActivity());
                }
            }

            // Network or conversion failure: the inputs are reset the same way as for a server
            // error, and a generic retry message is shown.
            @Override
            public void onFailure(Call<EleFetchBillAmountModel> call, Throwable t) {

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
     * Shows a dialog that cannot be cancelled by tapping outside or pressing back; only its OK
     * button, which dismisses it, closes it.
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
     * Pays the bill that is on screen. The amount, name and dates are read back from the views
     * filled by callFetchDetailsAPI, and uniqueID ties the payment to that fetch, so edits that
     * trigger the watchers hide Pay Now until a new fetch succeeds.
     */
    private void callBillPayApi() {

        Util.showD(getActivity());
        ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);

        Map<String, String> requestBody = new HashMap<>();
        // consumerPara is rebuilt from the current rows so it matches what the watchers allowed to
        // stay unchanged since the fetch.
        ConsumerParaValues();
        requestBody.put("strLoginId", number);
        requestBody.put("strPassword", password);
        requestBody.put("strUniqueId", unique_number);
        requestBody.put("iAmount", binding.amount.getText().toString());
        requestBody.put("strBillerName", operatorName);
        requestBody.put("strBillerId", operatorID);
        requestBody.put("consumerPara", consumerPara);
        requestBody.put("consumerMobile", binding.customerMobile.getText().toString());
        requestBody.put("consumerName", binding.customerName.getText().toString());
        requestBody.put("strBillDate", binding.billDate.getText().toString());
        requestBody.put("strBillDueDate", binding.billDuedate.getText().toString());
        // uniqueID is set only by a successful fetch in callFetchDetailsAPI; Pay Now is made
        // visible only in that same branch.
        requestBody.put("strTrnUniqueId", uniqueID);

        Log.d("request body : -", requestBody.keySet().toString());
        Call<ElectricityBillPayModel> call = apiInterface.payAllBillsOnlineReq(requestBody);
        call.enqueue(new Callback<ElectricityBillPayModel>() {
            @Override
            public void onResponse(Call<ElectricityBillPayModel> call, Response<ElectricityBillPayModel> response) {

                if (response.body() != null) {

                    try {
                        // On success the result dialog from Util.showStatusDialog reports the
                        // displayed amount, the status, an empty third argument, the recharge
                        // status and the message.
                        if (response.body().getErrorCode().equals("0")) {
                            Util.hideD(getActivity());
                            Log.d("Login response msg : -", response.body().getMessage());
                            Log.d("response : -", response.toString());
                            Log.d("response msg : -", response.message());

                            Util.showStatusDialog(getActivity(), binding.amount.getText().toString(),
                                    response.body().getStatus(),
                                    "", response.body().getStrRechargeStatus(), response.body().getMessage());

                        } else {
                            // A rejected payment hides the fetch button but leaves the bill
                            // section and Pay Now as they were.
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
     * Joins the visible row values with "|" into six slots, padding with empty slots. One row
     * "12345" gives "12345|||||"; two rows "A","B" give "A|B||||". Any other visibility mix,
     * including three visible rows or none, takes the last branch and reads all three fields, so
     * three rows "A","B","C" give "A|B|C|||".
     */
    private void ConsumerParaValues() {
        if (binding.hidePara1.getVisibility() == View.VISIBLE && binding.hidePara2.getVisibility() == View.GONE && binding.hidePara3.getVisibility() == View.GONE) {
            consumerPara = binding.para1Value.getText().toString() + "|||||";
        } else if (binding.hidePara1.getVisibility() == View.VISIBLE && binding.hidePara2.getVisibility() == View.VISIBLE && binding.hidePara3.getVisibility() == View.GONE) {
            consumerPara = binding.para1Value.getText().toString() + "|" + binding.para2Value.getText().toString() + "||||";
        } else {
            consumerPara = binding.para1Value.getText().toString() + "|" + binding.para2Value.getText().toString() + "|" +
                    binding.para3Value.getText().toString() + "|||";
        }
    }

    private void callDateFormateInEdittext(CharSequence s, AppCompatEditText billDate) {
        if (!s.toString().equals(current)) {
            String clean = s.toString().replaceAll("[^\\d.]|\\.", "");
            String cleanC = current.replaceAll("[^\\d.]|\\.", "");

            int cl = clean.length();
            int sel = cl;
            for (int i = 2; i <= cl && i < 6; i += 2) {
                sel++;
            }

            if (clean.equals(cleanC)) sel--;

            if (clean.length() < 8) {
                clean = clean + ddmmyyyy.substring(clean.length());
            } else {
                int day = Integer.parseInt(clean.substring(0, 2));
                int mon = Integer.parseInt(clean.substring(2, 4));
                int year = Integer.parseInt(clean.substring(4, 8));

                if (mon < 1) {
                    mon = 1;
                } else if (mon > 12) {
                    mon = 12;
                }
                cal.set(Calendar.MONTH, mon - 1);
                if (year < 1900) {
                    year = 1900;
                } else if (year > 2100) {
                    year = 2100;
                }
                cal.set(Calendar.YEAR, year);

                day = (day > cal.getActualMaximum(Calendar.DATE)) ? cal.getActualMaximum(Calendar.DATE) : day;
                clean = String.format("%02d%02d%02d", day, mon, year);
            }

            clean = String.format("%s/%s/%s", clean.substring(0, 2),
                    clean.substring(2, 4),
                    clean.substring(4, 8));

            sel = sel < 0 ? 0 : sel;
            current = clean;
            billDate.setText(current);
            billDate.setSelection(sel < current.length() ? sel : current.length());

        }
    }

    /**
     * Loads the biller list for the operator type from the arguments; only a response with
     * errorCode "0" fills the spinner, and every path closes the progress dialog.
     */
    private void callOperatorApi() {

        Util.showD(getActivity());
        ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);

        Map<String, String> requestBody = new HashMap<>();
        requestBody.put("strLoginId", number);
        requestBody.put("strPassword", password);
        requestBody.put("strUniqueId", unique_number);
        requestBody.put("strOperatorType", operator);

        Log.d("request body : -", requestBody.keySet().toString());
        Call<ElectricityOperModel> call = apiInterface.fetchBillerListReq(requestBody);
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
                            // Runs inside the try, so a null operator list throws here and ends in
                            // the catch with an error toast.
                            callOperatorList(response.body().getObjOperators());

                        } else {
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
     * Rebuilds both lists from the server list and binds the spinner to operatorList. An empty
     * server list leaves both lists cleared while the spinner keeps any earlier adapter.
     */
    private void callOperatorList(List<ElectricityOperModel.ObjOperator> objOperators) {

        operatorList.clear();
        operatorIDList.clear();
        if (objOperators.size() != 0) {
            for (ElectricityOperModel.ObjOperator objOperator : objOperators) {
                operatorList.add(objOperator.getStrOperator());
                operatorIDList.add(objOperator.getStrOperatorId());

                ArrayAdapter aa = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, operatorList);
                aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                binding.operatorList.setAdapter(aa);

                binding.operatorList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        // This listener is the only place operatorID and operatorName are
                        // assigned; the parameter fetch, bill fetch and pay calls all read them.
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
     * Asks the server which consumer parameters the selected biller needs. On success callPara
     * builds the rows; on an error code, null body, exception or network failure, callHideMethod
     * resets the input area.
     */
    private void callFetchparaApi() {

        Util.showD(getActivity());
        ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);

        Map<String, String> requestBody = new HashMap<>();
        requestBody.put("strLoginId", number);
        requestBody.put("strPassword", password);
        requestBody.put("strUniqueId", unique_number);
        requestBody.put("strOparatorId", String.valueOf(operatorID));

        Log.d("request body : -", requestBody.keySet().toString());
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
                            callHideMethod();
                        }
                    } catch (Exception e) {
                        Util.hideD(getActivity());
                        Log.d("error occur : -", e.getMessage());
                        // When the fragment is detached this returns before callHideMethod, so the
                        // rows are not reset on that path.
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
     * Resets the input area to its before-parameters state: mobile row, all three parameter rows
     * and the fetch button. It does not touch hideFetchBill or payNow, so callers that need those
     * hidden do it separately.
     */
    private void callHideMethod() {

        binding.hideConsumerMoNo.setVisibility(View.GONE);
        binding.hidePara1.setVisibility(View.GONE);
        binding.hidePara2.setVisibility(View.GONE);
        binding.hidePara3.setVisibility(View.GONE);
        binding.fetchbill.setVisibility(View.GONE);

    }

    /**
     * A null or empty parameter list gives a retry toast and a reset; a non-empty list goes to
     * showParaRows. A null object, or an exception while building rows, is caught here with the
     * same result.
     */
    private void callPara(EleFetchBillParaModel.ObjRootBillerPara objRootBillerPara) {

        try {
            if (objRootBillerPara.getResponse() == null || objRootBillerPara.getResponse().size() == 0) {
                Util.hideD(getActivity());

                // Returns before callHideMethod when detached, so the reset is skipped on that
                // path.
                if (getActivity() == null) return;
                Toast.makeText(getActivity(), "Something is wrong , please try again", Toast.LENGTH_SHORT).show();
                callHideMethod();
            } else {
                Util.hideD(getActivity());
                showParaRows(objRootBillerPara.getResponse());
            }
        } catch (Exception e) {

            Util.hideD(getActivity());
            if (getActivity() == null) return;
            Toast.makeText(getActivity(), "Something is wrong , please try again", Toast.LENGTH_SHORT).show();
            callHideMethod();
        }
    }

    /**
     * Always shows the mobile row and fetch button, then shows as many parameter rows as entries,
     * 1 to 3, each labelled with its entry's name. For [Consumer No NUMERIC, City TEXT], rows 1
     * and 2 show, row 3 hides, and row 1 gets a number keyboard. Any other count matches no case
     * and leaves the rows as they were.
     */
    private void showParaRows(List<EleFetchBillParaModel.Response> response) {

        binding.fetchbill.setVisibility(View.VISIBLE);
        binding.hideConsumerMoNo.setVisibility(View.VISIBLE);

        switch (response.size()) {
            case 1:
                binding.hidePara1.setVisibility(View.VISIBLE);
                binding.hidePara2.setVisibility(View.GONE);
                binding.hidePara3.setVisibility(View.GONE);

                binding.para1.setText(response.get(0).getName());

                // The field type must equal "NUMERIC" exactly, case-sensitive, to get number
                // input; any other value gives text input, and a null type throws into callPara's
                // catch.
                if (response.get(0).getFieldType().equals("NUMERIC")) {
                    binding.para1Value.setInputType(InputType.TYPE_CLASS_NUMBER);
                } else {
                    binding.para1Value.setInputType(InputType.TYPE_CLASS_TEXT);
                }
                break;

            case 2:
                binding.hidePara1.setVisibility(View.VISIBLE);
                binding.hidePara2.setVisibility(View.VISIBLE);
                binding.hidePara3.setVisibility(View.GONE);

                binding.para1.setText(response.get(0).getName());
                binding.para2.setText(response.get(1).getName());

                if (response.get(0).getFieldType().equals("NUMERIC")) {
                    binding.para1Value.setInputType(InputType.TYPE_CLASS_NUMBER);
                } else {
                    binding.para1Value.setInputType(InputType.TYPE_CLASS_TEXT);
                }

                if (response.get(1).getFieldType().equals("NUMERIC")) {
                    binding.para2Value.setInputType(InputType.TYPE_CLASS_NUMBER);
                } else {
                    binding.para2Value.setInputType(InputType.TYPE_CLASS_TEXT);
                }
                break;

            case 3:
                binding.hidePara1.setVisibility(View.VISIBLE);
                binding.hidePara2.setVisibility(View.VISIBLE);
                binding.hidePara3.setVisibility(View.VISIBLE);

                binding.para1.setText(response.get(0).getName());
                binding.para2.setText(response.get(1).getName());
                binding.para3.setText(response.get(2).getName());

                if (response.get(0).getFieldType().equals("NUMERIC")) {
                    binding.para1Value.setInputType(InputType.TYPE_CLASS_NUMBER);
                } else {
                    binding.para1Value.setInputType(InputType.TYPE_CLASS_TEXT);
                }

                if (response.get(1).getFieldType().equals("NUMERIC")) {
                    binding.para2Value.setInputType(InputType.TYPE_CLASS_NUMBER);
                } else {
                    binding.para2Value.setInputType(InputType.TYPE_CLASS_TEXT);
                }

                if (response.get(2).getFieldType().equals("NUMERIC")) {
                    binding.para3Value.setInputType(InputType.TYPE_CLASS_NUMBER);
                } else {
                    binding.para3Value.setInputType(InputType.TYPE_CLASS_TEXT);
                }
                break;
        }
    }


    /**
     * Takes over the back key while the fragment is shown; the root view is made focusable and
     * given focus so its key listener receives key events.
     */
    @Override
    public void onResume() {
        super.onResume();
        requireView().setFocusableInTouchMode(true);
        requireView().requestFocus();
        requireView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Acting only on ACTION_UP handles each press once, and returning true consumes it
                // so the default back handling does not also run; other keys and actions return
                // false and pass through.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {

                    // Unlike the home button, this replacement is added to the back stack under
                    // "Home".
                    Fragment fragment = new HomeFragment();
                    getActivity().getSupportFragmentManager().
                            beginTransaction().
                            replace(R.id.nav_host_fragment, fragment, "").
                            addToBackStack("Home").
                            commit();

                    return true;
                }
                return false;
            }
        });
    }


}
