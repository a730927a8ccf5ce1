/*
 * Collects a beneficiary's name, IFSC code and account number, then makes three Retrofit requests:
 * a bank lookup by IFSC, an optional account validation, and adding the beneficiary. The login
 * number, password and unique number read in onCreateView are sent with every request. A
 * successful lookup fills bankName and bankID, which the validation and add requests then reuse. A
 * successful validation records the account/IFSC pair it checked, and the add request marks the
 * beneficiary as validated only while the fields still match that pair. A successful add, or the
 * back key, replaces this fragment with DMR_SecondFragemnt.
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
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.user.cashbird.R;
import com.user.cashbird.databinding.FragmentWithIFSCBinding;
import com.user.cashbird.databinding.ValidateDialogBinding;
import com.user.cashbird.databinding.ValidateSuccessBinding;
import com.user.cashbird.model.AddBeneficiaryModel;
import com.user.cashbird.model.GetBankDetailByIFSCCodeModel;
import com.user.cashbird.model.ValidateBeneficiaryModel;
import com.user.cashbird.retrofit.ApiInterface;
import com.user.cashbird.retrofit.RetrofitClient;
import com.user.cashbird.retrofit.Util;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WithIFSCFragment extends Fragment {

    private FragmentWithIFSCBinding binding;
    /**
     * number, password and unique_number come from shared preferences in onCreateView. bankName
     * and bankID stay null until BankDetails processes a non-empty lookup result. senderId is sent
     * as iSenderId when adding.
     */
    private String number, password, unique_number,bankName,bankID,senderId;
    /**
     * Set to "1" only by a validation whose status contains "success" in any letter case,
     * otherwise ""; callAddBeneSubmitApi sends it as tIsBeneAccountValidated after checking it
     * against validatedAccount.
     */
    private String tIsBeneAccountValidated="";
    /**
     * Holds "account/IFSC" from the last validation that set the flag, e.g. "123/XYZ"; it is never
     * cleared, only overwritten by a later successful validation.
     */
    private String validatedAccount = "";
    public WithIFSCFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_with_i_f_s_c, container, false);

        // Runs before the Util.sharedpreferences reads that follow.
        Util.init(requireActivity());
        Util.hideKeyboard(getActivity());

        // getString returns "" for a missing key, so a user with no stored login gets empty
        // strings here rather than nulls.
        number = Util.sharedpreferences.getString("mobile_number", "");
        password = Util.sharedpreferences.getString("password", "");
        unique_number = Util.sharedpreferences.getString("unique_number", "");
        senderId = Util.getStringValue("senderid");

        // The numbers are logged only when a login number is stored.
        if (!TextUtils.isEmpty(number)) {
            Log.d("Number :", number);
            Log.d("Unique Number :", unique_number);
        }

        // The lookup needs only the name and IFSC. Checks run in order, so each click shows at
        // most one error, on the first empty field.
        binding.getBankDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(binding.beneName.getText().toString())) {
                    binding.beneName.requestFocus();
                    binding.beneName.setError("Please enter Bene Name");
                } else if (TextUtils.isEmpty(binding.ifsc.getText().toString())) {
                    binding.ifsc.requestFocus();
                    binding.ifsc.setError("Please enter IFSC Number");
                }else {
                    callBankDetailsApi();
                }
            }
        });


        // Text fields are compared as plain strings, so "0012" and "12" count as different account
        // numbers. Nothing here checks that a bank lookup has run, so bankID may still be null
        // when the request is built.
        binding.submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(binding.beneName.getText().toString())) {
                    binding.beneName.requestFocus();
                    binding.beneName.setError("Please enter Name");
                } else if (TextUtils.isEmpty(binding.ifsc.getText().toString())) {
                    binding.ifsc.requestFocus();
                    binding.ifsc.setError("Please enter IFSC Number");
                } else if (TextUtils.isEmpty(binding.acNo.getText().toString())) {
                    binding.acNo.requestFocus();
                    binding.acNo.setError("Please enter Account Number");
                } else if (TextUtils.isEmpty(binding.confirmAcNo.getText().toString())) {
                    binding.confirmAcNo.requestFocus();
                    binding.confirmAcNo.setError("Please enter confirm Account Number");
                } else if (!binding.acNo.getText().toString().equals(binding.confirmAcNo.getText().toString())) {
                    binding.confirmAcNo.requestFocus();
                    binding.confirmAcNo.setError("Confirm account number not match");
                } else {
                    callAddBeneSubmitApi();
                }

            }
        });

        // Uses the same five checks as the submit button but opens the confirmation dialog instead
        // of adding.
        binding.validenow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(binding.beneName.getText().toString())) {
                    binding.beneName.requestFocus();
                    binding.beneName.setError("Please enter Name");
                } else if (TextUtils.isEmpty(binding.ifsc.getText().toString())) {
                    binding.ifsc.requestFocus();
                    binding.ifsc.setError("Please enter IFSC Number");
                } else if (TextUtils.isEmpty(binding.acNo.getText().toString())) {
                    binding.acNo.requestFocus();
                    binding.acNo.setError("Please enter Account Number");
                } else if (TextUtils.isEmpty(binding.confirmAcNo.getText().toString())) {
                    binding.confirmAcNo.requestFocus();
                    binding.confirmAcNo.setError("Please enter confirm Account Number");
                } else if (!binding.acNo.getText().toString().equals(binding.confirmAcNo.getText().toString())) {
                    binding.confirmAcNo.requestFocus();
                    binding.confirmAcNo.setError("Confirm account number not match");
                } else {
                    openValidateDialog();
                }
            }
        });




        return binding.getRoot();
    }

    /**
     * The Yes button passes the dialog into callValidateApi so the request callbacks can dismiss
     * it once a result arrives. No and Cancel only close it.
     */
    private void openValidateDialog() {
        ValidateDialogBinding dialogbinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.validate_dialog, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(dialogbinding.getRoot());

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        // Once cancelable is false, the back key and outside taps no longer close the dialog; only
        // its buttons do.
        alertDialog.setCancelable(false);
        // A transparent window background lets the shape drawn by the layout show instead of the
        // default dialog frame.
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

    private void callValidateApi(AlertDialog alertDialog) {
        String strRemitterMobile = Util.getStringValue("strRemitterMobile");

        if (strRemitterMobile.isEmpty()){
            strRemitterMobile="";
        }
        Util.showD(getActivity());

        // A fresh ApiInterface is created on each call from the client that RetrofitClient
        // returns.
        ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);

        Map<String, String> requestBody = new HashMap<>();
        requestBody.put("strLoginId", number);
        requestBody.put("strPassword", password);
        requestBody.put("strUniqueId", unique_number);
        // bankName is null here if no lookup has succeeded, and it keeps the last lookup's value
        // even if the IFSC field has since changed.
        requestBody.put("strBankName", bankName);
        requestBody.put("strAccountNo", binding.acNo.getText().toString());
        requestBody.put("strIFSCCode", binding.ifsc.getText().toString());
        requestBody.put("strBankId","0");
        requestBody.put("strRemitterMobile", strRemitterMobile);
        requestBody.put("strBeneficiaryName", binding.beneName.getText().toString());


        // Only the keys are logged, so the password value does not reach the log from this line.
        Log.d("request body : -", requestBody.keySet().toString());

        Call<ValidateBeneficiaryModel> call = apiInterface.onAddBeneValidateBeneReq(requestBody);
        // enqueue runs the request off the main thread, and Retrofit on Android delivers these
        // callbacks on the main thread, so they can touch views directly.
        call.enqueue(new Callback<ValidateBeneficiaryModel>() {
            @Override
            public void onResponse(Call<ValidateBeneficiaryModel> call, Response<ValidateBeneficiaryModel> response) {
                if (response.body() != null) {
                    try {
                        // An error code of "0" means success. Any other code closes the dialog and
                        // passes the server message to Util.callErrorDialog. A null code throws
                        // here and is handled by the catch below.
                        if (response.body().getErrorCode().equals("0")) {
                            Util.hideD(getActivity());

                            Log.d("Login response msg : -", response.body().getMessage());
                            Log.d("response : -", response.toString());
                            Log.d("response msg : -", response.message());

                            String sucTxt = "Success";
                            // This is a substring test: a status of "Validation SUCCESS" sets the
                            // flag to "1", while "Failed" resets it to "".
                            if (response.body().getStatus().toLowerCase().contains(sucTxt.toLowerCase())){
                                tIsBeneAccountValidated = "1";
                                // The key is rebuilt from requestBody, not from the fields, so it
                                // records exactly what the server checked even if the user edited
                                // the fields while the request was running.
                                validatedAccount = requestBody.get("strAccountNo") + "/" + requestBody.get("strIFSCCode");
                            }else {
                                tIsBeneAccountValidated = "";
                            }

                            // The result dialog opens whatever the status was, so a failed
                            // validation also shows its status and message.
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

                        Util.callErrorDialog(getActivity(), response.body().getMessage());
                        Log.d("error occur : -", e.getMessage());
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

                // The toast needs a Context, so it is skipped if the fragment has detached while
                // the request was running.
                if (getActivity() == null) return;
                Toast.makeText(getActivity(), "Something is wrong , Try again after sometime.", Toast.LENGTH_SHORT).show();
                Log.d("Login Error : -", t.toString());
            }
        });
    }

    /**
     * Shows the validation status and message. Either button copies getStrBeneBankName into the
     * name field, replacing what the user typed. That changed name is what the add request later
     * sends, and it does not reset the validation flag, because the flag is keyed only on account
     * and IFSC.
     */
    private void validatesuccesDialog(Response<ValidateBeneficiaryModel> response) {
        ValidateSuccessBinding validateBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.validate_success, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(validateBinding.getRoot());

        AlertDialog alertDialog = builder.create();
        // Here cancelable is set before show, with the same effect as in openValidateDialog.
        alertDialog.setCancelable(false);
        alertDialog.show();

        validateBinding.ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                binding.beneName.setText(response.body().getStrBeneBankName());
            }
        });

        validateBinding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                binding.beneName.setText(response.body().getStrBeneBankName());

            }
        });

        validateBinding.beneName.setText(response.body().getStrBeneBankName());
        validateBinding.statusResult.setText(response.body().getStatus());
        validateBinding.msg.setText(response.body().getMessage());
    }

    /**
     * Looks up the bank for the typed IFSC. If the result has entries, the bank section and
     * account-number section are shown and bankName and bankID are filled. On any error path they
     * are hidden.
     */
    private void callBankDetailsApi() {
        Util.showD(getActivity());

        ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);

        Map<String, String> requestBody = new HashMap<>();
        requestBody.put("strLoginId", number);
        requestBody.put("strPassword", password);
        requestBody.put("strUniqueId", unique_number);
        requestBody.put("strIFScCode", binding.ifsc.getText().toString());

        Log.d("request body : -", requestBody.keySet().toString());

        Call<GetBankDetailByIFSCCodeModel> call = apiInterface.getBankDetailByIFSCCodeReq(requestBody);

        call.enqueue(new Callback<GetBankDetailByIFSCCodeModel>() {
            @Override
            public void onResponse(Call<GetBankDetailByIFSCCodeModel> call, Response<GetBankDetailByIFSCCodeModel> response) {
                if (response.body() != null) {
                    try {
                        if (response.body().getErrorCode().equals("0")) {
                            Util.hideD(getActivity());

                            Log.d("Login response msg : -", response.body().getMessage());
                            Log.d("response : -", response.toString());
                            Log.d("response msg : -", response.message());

                            // A null list throws inside BankDetails and goes to the catch below,
                            // which hides the sections.
                            BankDetails(response.body().getListBank());

                        } else {
                            // Hiding the sections does not reset bankName or bankID, so values
                            // from an earlier lookup stay in the fields.
                            binding.hidebankDetails.setVisibility(View.GONE);
                            binding.hideAccNum.setVisibility(View.GONE);
                            Util.callErrorDialog(getActivity(), response.body().getMessage());
                            Util.hideD(getActivity());

                        }
                    } catch (Exception e) {
                        binding.hidebankDetails.setVisibility(View.GONE);
                        binding.hideAccNum.setVisibility(View.GONE);
                        Util.callErrorDialog(getActivity(), response.body().getMessage());
                        Util.hideD(getActivity());
                        Log.d("error occur : -", e.getMessage());
                        if (getActivity() == null) return;
                        Toast.makeText(getActivity(), "Error occur", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    binding.hidebankDetails.setVisibility(View.GONE);
                    binding.hideAccNum.setVisibility(View.GONE);
                    Util.hideD(getActivity());
                }

            }

            @Override
            public void onFailure(Call<GetBankDetailByIFSCCodeModel> call, Throwable t) {
                // This path hides the bank section only; hideAccNum keeps whatever visibility it
                // had.
                binding.hidebankDetails.setVisibility(View.GONE);
                Util.hideD(getActivity());

                if (getActivity() == null) return;
                Toast.makeText(getActivity(), "Something is wrong , Try again after sometime.", Toast.LENGTH_SHORT).show();
                Log.d("Login Error : -", t.toString());
            }
        });
    }

    /**
     * Each entry overwrites the labels and fields, so with several entries the last one wins. For
     * example, with two branches returned, bankName and bankID come from the second. An empty list
     * leaves the sections and fields untouched and calls Util.showNoDataDialog.
     */
    private void BankDetails(List<GetBankDetailByIFSCCodeModel.ListBank> listBank) {
        if (listBank.size() != 0) {

            binding.hidebankDetails.setVisibility(View.VISIBLE);
            binding.hideAccNum.setVisibility(View.VISIBLE);
            for (GetBankDetailByIFSCCodeModel.ListBank bank : listBank) {
                binding.bankName.setText(bank.getStrBankName());
                binding.branchNAme.setText(bank.getBranchName());
                binding.city.setText(bank.getCity());

                // bankName is read back from the label, so it matches exactly the text shown to
                // the user.
                bankName = binding.bankName.getText().toString();
                bankID = bank.getiBankId();
            }
        } else {
            Util.showNoDataDialog(getActivity());
        }
    }

    /**
     * Builds the add request from the login fields, the looked-up bankID, senderId and the current
     * form text. A success response shows the server message and replaces this fragment with
     * DMR_SecondFragemnt.
     */
    private void callAddBeneSubmitApi() {
        Util.showD(getActivity());

        ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);

        Map<String, String> requestBody = new HashMap<>();
        requestBody.put("strLoginId", number);
        requestBody.put("strPassword", password);
        requestBody.put("strUniqueId", unique_number);
        requestBody.put("iBankId", bankID);
        requestBody.put("iSenderId", senderId);
        requestBody.put("strBeneName", binding.beneName.getText().toString());
        requestBody.put("strBeneAccountNo", binding.acNo.getText().toString());
        requestBody.put("strIFSCCode", binding.ifsc.getText().toString());
        // If the fields no longer match the validated pair, the flag is cleared. For example,
        // after validating "123/XYZ", changing the account to "124" gives "124/XYZ", so "" is
        // sent. Because validatedAccount is not cleared with it, typing "123" back still sends ""
        // until a new validation succeeds.
        if (!validatedAccount.equals(binding.acNo.getText().toString() + "/" + binding.ifsc.getText().toString())) {
            tIsBeneAccountValidated = "";
        }
        requestBody.put("tIsBeneAccountValidated", tIsBeneAccountValidated);

        Log.d("request body : -", requestBody.keySet().toString());

        Call<AddBeneficiaryModel> call = apiInterface.addBeneficiaryReq(requestBody);

        call.enqueue(new Callback<AddBeneficiaryModel>() {
            @Override
            public void onResponse(Call<AddBeneficiaryModel> call, Response<AddBeneficiaryModel> response) {
                if (response.body() != null) {
                    try {
                        if (response.body().getErrorCode().equals("0")) {
                            Util.hideD(getActivity());

                            Log.d("Login response msg : -", response.body().getMessage());
                            Log.d("response : -", response.toString());
                            Log.d("response msg : -", response.message());

                            // Returns before the toast and the transaction, which both need the
                            // activity, if the fragment has detached.
                            if (getActivity() == null) return;
                            Toast.makeText(getActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();

                          // Replacing into nav_host_fragment with addToBackStack("DMR") lets a
                          // back press on the activity return to this form.
                          DMR_SecondFragemnt fragment = new DMR_SecondFragemnt();
                            getActivity().getSupportFragmentManager().beginTransaction()
                                    .replace(R.id.nav_host_fragment, fragment, "Home").addToBackStack("DMR").commit();

                        } else {
                            Util.callErrorDialog(getActivity(), response.body().getMessage());
                            Util.hideD(getActivity());

                        }
                    } catch (Exception e) {
                        // Unlike the lookup, this catch shows only a short toast, not the server
                        // message.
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
     * The view is made focusable and given focus so that its key listener receives the back key
     * while this fragment is shown.
     */
    @Override
    public void onResume() {
        super.onResume();
        requireView().setFocusableInTouchMode(true);
        requireView().requestFocus();
        requireView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Acting only on ACTION_UP makes one press trigger one navigation. Returning true
                // consumes the back release, and every other key event returns false and passes
                // on.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {

                        // This uses the tag "" while the success path uses "Home". Both push onto
                        // the "DMR" back stack entry name.
                        DMR_SecondFragemnt fragment = new DMR_SecondFragemnt();
                        getActivity().getSupportFragmentManager().beginTransaction()
                                .replace(R.id.nav_host_fragment, fragment, "").addToBackStack("DMR").commit();
                    return true;
                } else
                    return false;


            }
        });
    }

}
