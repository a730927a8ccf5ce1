/*
 * Adds a credit card as a beneficiary for the saved sender. On view creation it reads the login
 * id, password, unique id and sender id. callBankNameApi then fetches the card banks, and
 * callBankList fills two parallel lists of bank names and IFSC codes that back the spinner.
 * Selecting a spinner item copies the matching pair into bankName and ifscCode. The submit handler
 * validates these, and callAddBeneSubmitApi sends them with the typed name and card number. A
 * success opens DMR_SecondFragemnt, and the Back key, while this view holds focus, opens the same
 * screen.
 */
package com.user.cashbird.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.user.cashbird.R;
import com.user.cashbird.databinding.FragmentCreditCardBinding;
import com.user.cashbird.model.AddBeneficiaryCreditCardModel;
import com.user.cashbird.model.ListCreditCardsModel;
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

public class CreditCardFragment extends Fragment {

    private FragmentCreditCardBinding binding;
    /**
     * Parallel to ifscCodeList: index i in both lists describes the same bank, so both are filled
     * and cleared together.
     */
    private List<String> bankList = new ArrayList<>();
    private List<String> ifscCodeList = new ArrayList<>();
    /**
     * Set only by the spinner listener; both stay null until a bank list has loaded and an item is
     * selected.
     */
    private String bankName, ifscCode;
    private String number, password, unique_number;
    private String senderId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_credit_card, container, false);
        View view = binding.actionLayout;
        ImageView logo = view.findViewById(R.id.logo);
        TextView title = view.findViewById(R.id.title);
        ImageView home = view.findViewById(R.id.homeTab);
        home.setVisibility(View.VISIBLE);
        // Replaces the current screen with HomeFragment without a back-stack entry.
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
        title.setText("Add Credit Card");
        // Must run before the preference reads that follow.
        Util.init(requireActivity());
        number = Util.sharedpreferences.getString("mobile_number", "");
        password = Util.sharedpreferences.getString("password", "");
        unique_number = Util.sharedpreferences.getString("unique_number", "");
        // Sent as iSenderId when the card is added.
        senderId = Util.getStringValue("senderid");
        if (!TextUtils.isEmpty(number)) {
            Log.d("Number :", number);
            Log.d("Unique Number :", unique_number);
        }
        // The bank request starts before the submit listener exists, and the spinner stays empty
        // until its response arrives.
        callBankNameApi();
        Util.hideKeyboard(getActivity());
        binding.submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks stop at the first failure. A null bankName means no bank list loaded or
                // the list was empty, so only a toast is shown; a selected "Select Bank Name"
                // entry is flagged inside the spinner's own row. The card number must be non-empty
                // and equal to its confirmation, so "4111" against "4112" is rejected at the last
                // check.
                if (TextUtils.isEmpty(binding.beneName.getText().toString())) {
                    binding.beneName.requestFocus();
                    binding.beneName.setError("Please enter Name");
                } else if (bankName == null) {
                    Toast.makeText(getActivity(), "Please select Bank", Toast.LENGTH_SHORT).show();
                } else if (bankName.equals("Select Bank Name")) {
                    // The selected row view is recoloured and relabelled in place, because a
                    // spinner offers no setError.
                    TextView errorText = (TextView) binding.bankName.getSelectedView();
                    errorText.setTextColor(Color.WHITE);
                    errorText.setBackgroundResource(R.color.orange);
                    errorText.setText("Please select Bank");
                } else if (TextUtils.isEmpty(binding.acNo.getText().toString())) {
                    binding.acNo.requestFocus();
                    binding.acNo.setError("Please enter Credit Card Number");
                } else if (TextUtils.isEmpty(binding.confirmAcNo.getText().toString())) {
                    binding.confirmAcNo.requestFocus();
                    binding.confirmAcNo.setError("Please enter confirm Credit Card Number");
                } else if (!binding.acNo.getText().toString().equals(binding.confirmAcNo.getText().toString())) {
                    binding.confirmAcNo.requestFocus();
                    binding.confirmAcNo.setError("Credit Card number not match");
                } else {
                    // Reached only with a name, a chosen bank other than the placeholder, and
                    // matching non-empty card numbers.
                    callAddBeneSubmitApi();
                }
            }
        });
        return binding.getRoot();
    }

    private void callAddBeneSubmitApi() {
        Util.showD(getActivity());
        ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
        Map<String, String> requestBody = new HashMap<>();
        requestBody.put("strLoginId", number);
        requestBody.put("strPassword", password);
        requestBody.put("strUniqueId", unique_number);
        // bankName is non-null here because submit checked it, and ifscCode comes from the same
        // spinner position.
        requestBody.put("bankname", String.valueOf(bankName));
        requestBody.put("iSenderId", senderId);
        requestBody.put("strBeneName", binding.beneName.getText().toString());
        requestBody.put("strBeneAccountNo", binding.acNo.getText().toString());
        requestBody.put("strIFSCCode", ifscCode);
        // Only the keys are logged so the password and card number stay out of the log
        Log.d("request body : -", requestBody.keySet().toString());
        Call<AddBeneficiaryCreditCardModel> call = apiInterface.addBeneficiaryCreditCardreq(requestBody);
        call.enqueue(new Callback<AddBeneficiaryCreditCardModel>() {
            @Override
            public void onResponse(Call<AddBeneficiaryCreditCardModel> call, Response<AddBeneficiaryCreditCardModel> response) {
                // A null body only hides the dialog, with no message to the user.
                if (response.body() != null) {
                    try {
                        // Error code "0" is the success case; on every branch Util.hideD is
                        // called, on the error branch after the server message is shown in
                        // Util.callErrorDialog.
                        if (response.body().getErrorCode().equals("0")) {
                            Util.hideD(getActivity());
                            Log.d("Login response msg : -", response.body().getMessage());
                            Log.d("response : -", response.toString());
                            Log.d("response msg : -", response.message());
                            // getActivity() returns null once the fragment is detached; returning
                            // here skips the toast and the screen change that need it.
                            if (getActivity() == null) return;
                            Toast.makeText(getActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            DMR_SecondFragemnt fragment = new DMR_SecondFragemnt();
                            // The new screen is tagged "Home" and pushed under the "DMR"
                            // back-stack name, so popping that entry restores this form.
                            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.nav_host_fragment, fragment, "Home").addToBackStack("DMR").commit();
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
            public void onFailure(Call<AddBeneficiaryCreditCardModel> call, Throwable t) {
                Util.hideD(getActivity());
                if (getActivity() == null) return;
                Toast.makeText(getActivity(), "Something is wrong , Try again after sometime.", Toast.LENGTH_SHORT).show();
                Log.d("Login Error : -", t.toString());
            }
        });
    }

    /**
     * Sends only the login credentials. On a success code, the bank list from the body is handed
     * to callBankList; other codes show the server message in Util.callErrorDialog.
     */
    private void callBankNameApi() {
        Util.showD(getActivity());
        ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
        Map<String, String> requestBody = new HashMap<>();
        requestBody.put("strLoginId", number);
        requestBody.put("strPassword", password);
        requestBody.put("strUniqueId", unique_number);
        // Only the keys are logged so the password stays out of the log
        Log.d("request body : -", requestBody.keySet().toString());
        Call<ListCreditCardsModel> call = apiInterface.listCreditCardsreq(requestBody);
        call.enqueue(new Callback<ListCreditCardsModel>() {
            @Override
            public void onResponse(Call<ListCreditCardsModel> call, Response<ListCreditCardsModel> response) {
                if (response.body() != null) {
                    try {
                        if (response.body().getErrorCode().equals("0")) {
                            Util.hideD(getActivity());
                            Log.d("Login response msg : -", response.body().getMessage());
                            Log.d("response : -", response.toString());
                            Log.d("response msg : -", response.message());
                            callBankList(response.body().getListCreditCardBanks());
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
            public void onFailure(Call<ListCreditCardsModel> call, Throwable t) {
                Util.hideD(getActivity());
                if (getActivity() == null) return;
                Toast.makeText(getActivity(), "Something is wrong , Try again after sometime.", Toast.LENGTH_SHORT).show();
                Log.d("Login Error : -", t.toString());
            }
        });
    }

    /**
     * Rebuilds both lists from scratch, so a repeated load does not duplicate entries. With an
     * empty list nothing is bound, bankName stays null, and submit answers with the "Please select
     * Bank" toast.
     */
    private void callBankList(List<ListCreditCardsModel.ListCreditCardBank> listBank) {
        bankList.clear();
        ifscCodeList.clear();
        if (listBank.size() != 0) {
            for (ListCreditCardsModel.ListCreditCardBank bank : listBank) {
                bankList.add(bank.getBankname());
                ifscCodeList.add(bank.getIFSCCode());
            }
            // A Spinner reports position 0 as selected once it is laid out, so the first bank
            // becomes bankName without any tap.
            ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(),
                    android.R.layout.simple_spinner_dropdown_item, bankList);
            binding.bankName.setAdapter(adapter);
            binding.bankName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // i indexes both lists; with banks [A, B] and codes [X, Y], choosing position
                    // 1 sets bankName to B and ifscCode to Y.
                    bankName = bankList.get(i);
                    ifscCode = ifscCodeList.get(i);
                }

                // With no selection, the previous bankName and ifscCode stay in place.
                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The root view must hold focus for its key listener to receive key events, so it is made
        // focusable and focused each time the fragment resumes.
        requireView().setFocusableInTouchMode(true);
        requireView().requestFocus();
        requireView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-up of Back is consumed, opening DMR_SecondFragemnt with an empty
                // tag; the key-down and all other keys return false and pass on.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    DMR_SecondFragemnt fragment = new DMR_SecondFragemnt();
                    getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.nav_host_fragment, fragment, "").addToBackStack("DMR").commit();
                    return true;
                }
                return false;
            }
        });
    }
}
