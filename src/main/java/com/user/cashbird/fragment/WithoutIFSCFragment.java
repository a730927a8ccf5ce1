/*
 * Collects a beneficiary's name, bank and account number without an IFSC code, then either
 * registers the beneficiary or first checks the account with the server. When the view is created,
 * the fragment reads the stored login values and sender id and requests the bank list. That list
 * fills the spinner and two parallel name and id lists, and the spinner's selection sets bankName
 * and bankID, which both buttons check before any request is sent. Submit posts the
 * add-beneficiary request and, on error code "0", replaces this screen with DMR_SecondFragemnt.
 * Validate opens a confirmation dialog whose yes button sends the validation request, and on
 * success a result dialog shows the returned name.
 */
package com.user.cashbird.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.user.cashbird.R;
import com.user.cashbird.databinding.FragmentWithoutIFSCBinding;
import com.user.cashbird.databinding.ValidateDialogBinding;
import com.user.cashbird.databinding.ValidateSuccessBinding;
import com.user.cashbird.model.AddBeneficiaryModel;
import com.user.cashbird.model.BankListModel;
import com.user.cashbird.model.ValidateBeneficiaryModel;
import com.user.cashbird.retrofit.ApiInterface;
import com.user.cashbird.retrofit.RetrofitClient;
import com.user.cashbird.retrofit.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Form screen whose state comes from stored preferences, the spinner selection and the text
 * fields; every network call is asynchronous and reports back on its Retrofit callback.
 */
public class WithoutIFSCFragment extends Fragment {

    private ListView listView;
    /**
     * Filled once in onCreateView and sent as the login fields of every request this fragment
     * makes; getString falls back to an empty string, so a missing key is sent as "" rather than
     * null.
     */
    private String number, password, unique_number, senderId;
    /**
     * Stays 0 until the spinner reports a selection; both button handlers treat 0 as "no bank
     * chosen".
     */
    private int bankID;
    /**
     * Parallel to bankIDList: index i names the bank whose id is at index i there. callBankList
     * clears and refills both together, so each index matches a spinner position.
     */
    private List<String> bankList = new ArrayList<>();
    private List<Integer> bankIDList = new ArrayList<>();
    private FragmentWithoutIFSCBinding binding;
    /**
     * Null until the spinner's first selection callback; both button handlers answer null with a
     * "Please select Bank" toast.
     */
    private String bankName;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the returned root is attached by the fragment manager, not
        // by this inflate call.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_without_i_f_s_c, container, false);
        // Runs before Util.sharedpreferences and Util.getStringValue are read just below.
        Util.init(requireActivity());
        Util.hideKeyboard(getActivity());
        number = Util.sharedpreferences.getString("mobile_number", "");
        password = Util.sharedpreferences.getString("password", "");
        unique_number = Util.sharedpreferences.getString("unique_number", "");
        senderId = Util.getStringValue("senderid");

        // Logging happens only when a mobile number was stored; the unique number is logged under
        // the same condition.
        if (!TextUtils.isEmpty(number)) {
            Log.d("Number :", number);
            Log.d("Unique Number :", unique_number);
        }

        // The bank request starts right away. Until it succeeds the spinner has no adapter, so
        // bankName stays null and neither button gets past the bank check.
        callBankNameApi();

        // Checks run in order: name, bank, account, confirm account, match. The first failure
        // stops the chain, so one tap shows at most one error.
        binding.submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(binding.beneName.getText().toString())) {
                    binding.beneName.requestFocus();
                    binding.beneName.setError("Please enter Name");
                } else if (bankName == null) {
                    Toast.makeText(getActivity(), "Please select Bank", Toast.LENGTH_SHORT).show();
                } else if (bankName.equals("Select Bank Name") || bankID == 0) {
                    final TextView errorText = (TextView) binding.bankName.getSelectedView();
                    errorText.setTextColor(Color.WHITE);//just to highlight that this is an error
                    errorText.setBackgroundResource(R.color.orange);//change the background color
                    errorText.setText("Please select Bank");
                } else if (TextUtils.isEmpty(binding.acNo.getText().toString())) {
                    binding.acNo.requestFocus();
                    binding.acNo.setError("Please enter Account Number");
                } else if (TextUtils.isEmpty(binding.confirmAcNo.getText().toString())) {
                    binding.confirmAcNo.requestFocus();
                    binding.confirmAcNo.setError("Please enter confirm Account Number");
                } else if (!binding.acNo.getText().toString().equals(binding.confirmAcNo.getText().toString())){
                    binding.confirmAcNo.requestFocus();
                    binding.confirmAcNo.setError("Confirm account number not match");
                } else {
                    callAddBeneSubmitApi();
                }
            }
        });

        // Runs the same checks as submit but tests the name last. The validation request also
        // sends the name, so it is still required here.
        binding.validenow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bankName == null) {
                    Toast.makeText(getActivity(), "Please select Bank", Toast.LENGTH_SHORT).show();
                } else if (bankName.equals("Select Bank Name") || bankID == 0) {
                    final TextView errorText = (TextView) binding.bankName.getSelectedView();
                    errorText.setTextColor(Color.WHITE);//just to highlight that this is an error
                    errorText.setBackgroundResource(R.color.orange);//change the background color
                    errorText.setText("Please select Bank");
                } else if (TextUtils.isEmpty(binding.acNo.getText().toString())) {
                    binding.acNo.requestFocus();
                    binding.acNo.setError("Please enter Account Number");
                } else if (TextUtils.isEmpty(binding.confirmAcNo.getText().toString())) {
                    binding.confirmAcNo.requestFocus();
                    binding.confirmAcNo.setError("Please enter confirm Account Number");
                } else if (!binding.acNo.getText().toString().equals(binding.confirmAcNo.getText().toString())){
                    binding.confirmAcNo.requestFocus();
                    binding.confirmAcNo.setError("Confirm account number not match");
                }else if (TextUtils.isEmpty(binding.beneName.getText().toString())) {
                    binding.beneName.requestFocus();
                    binding.beneName.setError("Please enter Name");
                } else {
                    openValidateDialog();
                }
            }
        });

        return binding.getRoot();
    }

    /**
     * Sends the add-beneficiary form with strIFSCCode as an empty string, since this screen has no
     * IFSC field. The loading indicator shown here is hidden on every callback path below.
     */
    private void callAddBeneSubmitApi() {
        Util.showD(getActivity());
        ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
        Map<String, String> requestBody = new HashMap<>();
        requestBody.put("strLoginId", number);
        requestBody.put("strPassword", password);
        requestBody.put("strUniqueId", unique_number);
        requestBody.put("iBankId", String.valueOf(bankID));
        requestBody.put("iSenderId", senderId);
        requestBody.put("strBeneName", binding.beneName.getText().toString());
        requestBody.put("strBeneAccountNo", binding.acNo.getText().toString());
        requestBody.put("strIFSCCode", "");
        // Only the map's keys are logged, not the credential values.
        Log.d("request body : -", requestBody.keySet().toString());
        Call<AddBeneficiaryModel> call = apiInterface.addBeneficiaryReq(requestBody);
        call.enqueue(new Callback<AddBeneficiaryModel>() {
            @Override
            public void onResponse(Call<AddBeneficiaryModel> call, Response<AddBeneficiaryModel> response) {
                if (response.body() != null) {
                    try {
                        // Error code "0" is success; any other code shows the server's message in
                        // an error dialog. A null error code throws here and lands in the catch
                        // block, which shows "Error occur".
                        if (response.body().getErrorCode().equals("0")) {
                            Util.hideD(getActivity());
                            Log.d("Login response msg : -", response.body().getMessage());
                            Log.d("response : -", response.toString());
                            Log.d("response msg : -", response.message());
                            // The callback can arrive after the fragment is detached.
                            // getActivity() is then null, so the toast and the transaction are
                            // skipped.
                            if (getActivity() == null) return;
                            Toast.makeText(getActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();

                            // The form is added to the back stack under "DMR", so pressing back
                            // from the next screen returns to it.
                            Fragment fragment=new DMR_SecondFragemnt();
                            getActivity().getSupportFragmentManager()
                                    .beginTransaction()
                                    .replace(R.id.nav_host_fragment, fragment, "Home")
                                    .addToBackStack("DMR")
                                    .commit();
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
            public void onFailure(Call<AddBeneficiaryModel> call, Throwable t) {
                Util.hideD(getActivity());
                if (getActivity() == null) return;
                Toast.makeText(getActivity(), "Something is wrong , Try again after sometime.", Toast.LENGTH_SHORT).show();
                Log.d("Login Error : -", t.toString());
            }
        });
    }

    /**
     * Sends only the login fields. A success response hands the list to callBankList; unlike the
     * submit call, a null body here also shows a generic toast.
     */
    private void callBankNameApi() {
        Util.showD(getActivity());
        ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
        Map<String, String> requestBody = new HashMap<>();
        requestBody.put("strLoginId", number);
        requestBody.put("strPassword", password);
        requestBody.put("strUniqueId", unique_number);
        Log.d("request body : -", requestBody.keySet().toString());
        Call<BankListModel> call = apiInterface.bankListReq(requestBody);
        call.enqueue(new Callback<BankListModel>() {
            @Override
            public void onResponse(Call<BankListModel> call, Response<BankListModel> response) {
                if (response.body() != null) {
                    try {
                        if (response.body().getErrorCode().equals("0")) {
                            Util.hideD(getActivity());
                            Log.d("Login response msg : -", response.body().getMessage());
                            Log.d("response : -", response.toString());
                            Log.d("response msg : -", response.message());
                            // Called inside the try block, so a null list makes callBankList throw
                            // and the catch block shows "Error occur".
                            callBankList(response.body().getListBank());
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
                    if (getActivity() == null) return;
                    Toast.makeText(getActivity(), "Something is wrong , Try again after sometime.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<BankListModel> call, Throwable t) {
                Util.hideD(getActivity());
                if (getActivity() == null) return;
                Toast.makeText(getActivity(), "Something is wrong , Try again after sometime.", Toast.LENGTH_SHORT).show();
                Log.d("Login Error : -", t.toString());
            }
        });
    }

    /**
     * Rebuilds both parallel lists from the response in one loop. On an empty list both are
     * cleared and the spinner is left unchanged, so bankName and bankID keep whatever values they
     * had.
     */
    private void callBankList(List<BankListModel.ListBank> listBank) {
        bankList.clear();
        bankIDList.clear();
        if (listBank.size() != 0) {
            for (BankListModel.ListBank bank : listBank) {
                bankList.add(bank.getStrBankName());
                bankIDList.add(bank.getiBankId());
            }
            // The adapter is backed by bankList itself, so spinner position i, bankList index i
            // and bankIDList index i all describe the same bank.
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item, bankList);
            binding.bankName.setAdapter(adapter);
            binding.bankName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // Example: picking spinner position 2 sets bankName to bankList.get(2) and
                    // bankID to bankIDList.get(2).
                    bankName = (bankList.get(i));
                    bankID = (bankIDList.get(i));
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        }
    }

    /**
     * Confirmation step before validation. Yes passes this dialog to callValidateApi so its
     * callbacks can close it once a result arrives; no and cancel just close it without sending
     * anything.
     */
    private void openValidateDialog() {
        ValidateDialogBinding dialogbinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.validate_dialog, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(dialogbinding.getRoot());
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        // Set after show() but still in effect, so back presses and outside taps do not close the
        // dialog; only its buttons do.
        alertDialog.setCancelable(false);
        // A transparent window background lets the dialog layout's own background show without the
        // default frame.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialogbinding.yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callValidateApi(alertDialog);
            }
        });
        dialogbinding.no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        dialogbinding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Sends the selected bank's name and id, the account number, an empty IFSC code, the stored
     * remitter mobile and the typed name. The confirmation dialog is dismissed on every outcome,
     * success or failure.
     */
    private void callValidateApi(AlertDialog alertDialog) {
        String strRemitterMobile = Util.getStringValue("strRemitterMobile");
        if (strRemitterMobile.isEmpty()){
            strRemitterMobile = "";
        }
        Util.showD(getActivity());
        ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
        Map<String, String> requestBody = new HashMap<>();
        requestBody.put("strLoginId", number);
        requestBody.put("strPassword", password);
        requestBody.put("strUniqueId", unique_number);
        requestBody.put("strBankName", bankName);
        requestBody.put("strAccountNo", binding.acNo.getText().toString());
        requestBody.put("strIFSCCode", "");
        requestBody.put("strBankId", String.valueOf(bankID));
        requestBody.put("strRemitterMobile", strRemitterMobile);
        requestBody.put("strBeneficiaryName", binding.beneName.getText().toString());
        Log.d("request body : -", requestBody.keySet().toString());
        Call<ValidateBeneficiaryModel> call = apiInterface.onAddBeneValidateBeneReq(requestBody);
        call.enqueue(new Callback<ValidateBeneficiaryModel>() {
            @Override
            public void onResponse(Call<ValidateBeneficiaryModel> call, Response<ValidateBeneficiaryModel> response) {
                if (response.body() != null) {
                    try {
                        if (response.body().getErrorCode().equals("0")) {
                            Util.hideD(getActivity());
                            Log.d("Login response msg : -", response.body().getMessage());
                            Log.d("response : -", response.toString());
                            Log.d("response msg : -", response.message());

                            // The result dialog opens before the confirmation dialog is dismissed;
                            // both calls run back to back on the same callback.
                            validatesuccesDialog(response);
                            alertDialog.dismiss();

                        } else {
                            alertDialog.dismiss();
                            Util.callErrorDialog(getActivity(), response.body().getMessage());
                            Util.hideD(getActivity());
                        }
                    } catch (Exception e) {
                        alertDialog.dismiss();
                        Util.hideD(getActivity());
                        Log.d("error occur : -", e.getMessage());
                        if (getActivity() == null) return;
                        Toast.makeText(getActivity(), "Error occur", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    alertDialog.dismiss();
                    Util.hideD(getActivity());
                }
            }

            @Override
            public void onFailure(Call<ValidateBeneficiaryModel> call, Throwable t) {
                alertDialog.dismiss();
                Util.hideD(getActivity());
                if (getActivity() == null) return;
                Toast.makeText(getActivity(), "Something is wrong , Try again after sometime.", Toast.LENGTH_SHORT).show();
                Log.d("Login Error : -", t.toString());
            }
        });
    }

    /**
     * Shows the validation result. The response is captured by both button listeners, and each one
     * closes the dialog and copies the returned name into the form's name field. A later submit
     * therefore sends the server's name unless the user edits it.
     */
    private void validatesuccesDialog(Response<ValidateBeneficiaryModel> response) {
        ValidateSuccessBinding validateBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.validate_success, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(validateBinding.getRoot());
        AlertDialog validatealertDialog = builder.create();
        validatealertDialog.setCancelable(false);
        validatealertDialog.show();

        validateBinding.ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                validatealertDialog.dismiss();
                binding.beneName.setText(response.body().getStrBeneBankName());
            }
        });

        validateBinding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                validatealertDialog.dismiss();
                binding.beneName.setText(response.body().getStrBeneBankName());
            }
        });

        // The texts are filled after show(); they are set in the same callback, before the dialog
        // is drawn.
        validateBinding.beneName.setText(response.body().getStrBeneBankName());
        validateBinding.statusResult.setText(response.body().getStatus());
        validateBinding.msg.setText(response.body().getMessage());
    }

    @Override
    public void onResume() {
        super.onResume();
        requireView().setFocusableInTouchMode(true);
        requireView().requestFocus();
        requireView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acts on release only. ACTION_DOWN returns false, and returning true on ACTION_UP
                // consumes the back key so the default back handling does not also run.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    // Replaces this screen with DMR_SecondFragemnt and records the move on the
                    // back stack under "Home".
                    Fragment fragment = new DMR_SecondFragemnt();
                    getActivity().getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.nav_host_fragment, fragment, "")
                            .addToBackStack("Home")
                            .commit();
                    return true;
                }
                return false;
            }
        });
    }
}
