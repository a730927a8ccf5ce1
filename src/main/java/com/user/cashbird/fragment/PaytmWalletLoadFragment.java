/*
 * Runs a two-step wallet load. The verify button posts the typed mobile number and amount,
 * together with the login credentials read from Util.sharedpreferences. If that succeeds, it keeps
 * the returned transaction ID and shows the hideOTP section. The submit button then posts the same
 * fields plus that transaction ID and the typed OTP, and clears the form on success. Editing the
 * mobile number or amount hides the OTP section again. The home icon and the back key both replace
 * this screen with HomeFragment.
 */
package com.user.cashbird.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.user.cashbird.R;
import com.user.cashbird.databinding.FragmentPaytmWalletLoadBinding;
import com.user.cashbird.model.LoadpayemtwallettModel;
import com.user.cashbird.model.VerifyPaytmWalletModel;
import com.user.cashbird.retrofit.ApiInterface;
import com.user.cashbird.retrofit.RetrofitClient;
import com.user.cashbird.retrofit.Util;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaytmWalletLoadFragment extends Fragment {
    /**
     * Set in onCreateView and read by every click listener, text watcher and network callback,
     * including callbacks that return after the request finishes.
     */
    private FragmentPaytmWalletLoadBinding binding;
    /**
     * The three login values are loaded once per view creation and sent with both requests.
     * transactionID stays null until a verify call returns errorCode "0", so a submit before that
     * puts null into the request map.
     */
    private String number, password, unique_number, transactionID;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the view that onCreateView
        // returns.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_paytm_wallet_load, container, false);
        // Util.init is called with the activity before any other Util member is used below.
        Util.init(requireActivity());

        // actionLayout is the shared header, so its logo, title and home tab are looked up inside
        // it by id.
        View view = binding.actionLayout;
        ImageView logo = view.findViewById(R.id.logo);
        TextView title = view.findViewById(R.id.title);
        ImageView home = view.findViewById(R.id.homeTab);

        home.setVisibility(View.VISIBLE);
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HomeFragment fragment = new HomeFragment();
                // The cast assumes the host is an AppCompatActivity. No back stack entry is added
                // here, unlike the back key handler in onResume.
                FragmentTransaction transaction = ((AppCompatActivity) getActivity()).getSupportFragmentManager().beginTransaction();

                transaction.replace(R.id.nav_host_fragment, fragment);
                transaction.commit();
            }
        });

        logo.setVisibility(View.GONE);
        title.setVisibility(View.VISIBLE);
        title.setText("Paytm Wallet Load");

        Util.hideKeyboard(getActivity());

        // If reading preferences throws, any field not yet assigned stays null. The later checks
        // use TextUtils.isEmpty, which treats null as empty.
        try {
            number = Util.sharedpreferences.getString("mobile_number", "");
            password = Util.sharedpreferences.getString("password", "");
            unique_number = Util.sharedpreferences.getString("unique_number", "");
        } catch (Exception e) {
            Log.d("exception : ", e.getMessage());
        }

        // Logs the stored identifiers only when a mobile number was found.
        if (!TextUtils.isEmpty(number)) {
            Log.d("Number :", number);
            Log.d("Unique Number :", unique_number);
        }

        binding.verifyMobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the first empty field gets focus and an error, so an empty number hides any
                // amount error until the number is filled.
                if (TextUtils.isEmpty(binding.mobileNumber.getText().toString())) {
                    binding.mobileNumber.requestFocus();
                    binding.mobileNumber.setError("Please enter mobile number");
                } else if (TextUtils.isEmpty(binding.amount.getText().toString())) {
                    binding.amount.requestFocus();
                    binding.amount.setError("Please enter amount");
                } else {
                    verifyMobileAPI();
                }
            }
        });
        // The watchers are attached once per view creation, before either button can be tapped.
        changeHideValuonChange();
        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks the same two fields as verify, plus the OTP. transactionID is not
                // checked, so a non-empty form submits even if verify never succeeded.
                if (TextUtils.isEmpty(binding.mobileNumber.getText().toString())) {
                    binding.mobileNumber.requestFocus();
                    binding.mobileNumber.setError("Please enter mobile number");
                } else if (TextUtils.isEmpty(binding.amount.getText().toString())) {
                    binding.amount.requestFocus();
                    binding.amount.setError("Please enter amount");
                } else if (TextUtils.isEmpty(binding.otp.getText().toString())) {
                    binding.otp.requestFocus();
                    binding.otp.setError("Please enter OTP");
                } else {
                    verifyOTPAPI();
                }
            }
        });
        return binding.getRoot();
    }

    // Hides the OTP section whenever the mobile number or amount is edited.
    private void changeHideValuonChange() {
        binding.mobileNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                try {
                    // Both watchers run the same check. onTextChanged fires on every edit,
                    // including the programmatic clears after a successful load.
                    if (binding.hideOTP.getVisibility() == View.VISIBLE) {
                        binding.hideOTP.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    Log.d("Exception", e.getMessage());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                try {
                    if (binding.hideOTP.getVisibility() == View.VISIBLE) {
                        binding.hideOTP.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    Log.d("Exception", e.getMessage());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Sends seven fields. A progress dialog opens with Util.showD, and every response and failure
     * branch closes it with Util.hideD.
     */
    private void verifyOTPAPI() {
        Util.showD(getActivity());
        ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
        Map<String, String> requestBody = new HashMap<String, String>();
        requestBody.put("strLoginId", number);
        requestBody.put("strPassword", password);
        requestBody.put("strUniqueId", unique_number);
        requestBody.put("strVerifyMobileNo", binding.mobileNumber.getText().toString());
        requestBody.put("iAmount", binding.amount.getText().toString());
        // This is whatever the last successful verify stored. For example, a verify that returned
        // the text "null" leaves "" here.
        requestBody.put("strTransactionId", transactionID);
        requestBody.put("strOTP", binding.otp.getText().toString());

        Call<LoadpayemtwallettModel> call = apiInterface.loadpayemtwalletreq(requestBody);

        call.enqueue(new Callback<LoadpayemtwallettModel>() {
            @Override
            public void onResponse(Call<LoadpayemtwallettModel> call, Response<LoadpayemtwallettModel> response) {
                // Retrofit gives a null body for non-2xx responses, so that case goes to the
                // generic "Something is wrong" toast.
                if (response.body() != null) {
                    try {
                        // A null errorCode or message throws inside this try, and the catch shows
                        // "Error occur" instead.
                        if (response.body().getErrorCode().equals("0")) {
                            Util.hideD(getActivity());
                            Log.d("Login response msg : -", response.body().getMessage());
                            Log.d("response : -", response.toString());
                            Log.d("response msg : -", response.message());
                            // Clearing these fields also fires the text watchers, which hide the
                            // OTP section as well.
                            binding.otp.setText("");
                            binding.mobileNumber.setText("");
                            binding.amount.setText("");
                            binding.hideOTP.setVisibility(View.GONE);
                            Util.CallSuccessDialog(getActivity(), response.body().getMessage());
                        } else {
                            Util.callErrorDialog(getActivity(), response.body().getMessage());
                            Util.hideD(getActivity());
                        }
                    } catch (Exception e) {
                        Util.hideD(getActivity());
                        Log.d("error occur : -", e.getMessage());
                        // getActivity returns null if the fragment was detached while the request
                        // was running. Returning here skips the toast, which needs a context.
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
            public void onFailure(Call<LoadpayemtwallettModel> call, Throwable t) {
                // Runs on network or conversion failure. The dialog is closed before the
                // null-activity check so it is closed whether or not the toast can show.
                Util.hideD(getActivity());
                if (getActivity() == null) return;
                Toast.makeText(getActivity(), "Something is wrong , Try again after sometime.", Toast.LENGTH_SHORT).show();
                Log.d("Login Error : -", t.toString());
            }
        });
    }

    /**
     * Sends five fields, with no transaction ID or OTP. A successful reply is what enables the OTP
     * step.
     */
    private void verifyMobileAPI() {
        Util.showD(getActivity());
        ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
        Map<String, String> requestBody = new HashMap<String, String>();
        requestBody.put("strLoginId", number);
        requestBody.put("strPassword", password);
        requestBody.put("strUniqueId", unique_number);
        requestBody.put("strVerifyMobileNo", binding.mobileNumber.getText().toString());
        requestBody.put("iAmount", binding.amount.getText().toString());

        Call<VerifyPaytmWalletModel> call = apiInterface.verifyPaytmWalletreq(requestBody);

        call.enqueue(new Callback<VerifyPaytmWalletModel>() {
            @Override
            public void onResponse(Call<VerifyPaytmWalletModel> call, Response<VerifyPaytmWalletModel> response) {
                if (response.body() != null) {
                    try {
                        if (response.body().getErrorCode().equals("0")) {
                            Util.hideD(getActivity());
                            Log.d("Login response msg : -", response.body().getMessage());
                            Log.d("response : -", response.toString());
                            Log.d("response msg : -", response.message());
                            // The server may send the literal text "null". It is treated like an
                            // empty value, so "null" or "" both store "". Any other value, for
                            // example "TX1", is stored as is.
                            if (!TextUtils.isEmpty(response.body().getStrTransactionId()) && !response.body().getStrTransactionId().equals("null")) {
                                transactionID = response.body().getStrTransactionId();
                            } else {
                                transactionID = "";
                            }
                            // The OTP section becomes visible only on errorCode "0". Every other
                            // path below hides it, so no OTP section is left open from an earlier
                            // verify.
                            binding.hideOTP.setVisibility(View.VISIBLE);
                        } else {
                            Util.callErrorDialog(getActivity(), response.body().getMessage());
                            binding.hideOTP.setVisibility(View.GONE);
                            Util.hideD(getActivity());
                        }
                    } catch (Exception e) {
                        binding.hideOTP.setVisibility(View.GONE);
                        Util.hideD(getActivity());
                        Log.d("error occur : -", e.getMessage());
                        if (getActivity() == null) return;
                        Toast.makeText(getActivity(), "Error occur", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // A null body hides the section and closes the dialog, but shows no message,
                    // unlike the submit path.
                    binding.hideOTP.setVisibility(View.GONE);
                    Util.hideD(getActivity());
                }
            }

            @Override
            public void onFailure(Call<VerifyPaytmWalletModel> call, Throwable t) {
                // On network or conversion failure the OTP section is hidden before the generic
                // toast.
                binding.hideOTP.setVisibility(View.GONE);
                Util.hideD(getActivity());
                if (getActivity() == null) return;
                Toast.makeText(getActivity(), "Something is wrong , Try again after sometime.", Toast.LENGTH_SHORT).show();
                Log.d("Login Error : -", t.toString());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        requireView().setFocusableInTouchMode(true);
        requireView().requestFocus();
        requireView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Only ACTION_UP is handled, so one back press makes one transaction instead of
                // one for the down event and one for the up event.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {

                    HomeFragment fragment = new HomeFragment();
                    // Unlike the home icon, this replacement is added to the back stack under
                    // "Home".
                    getActivity().getSupportFragmentManager().beginTransaction()
                            .replace(R.id.nav_host_fragment, fragment, "").addToBackStack("Home")
                            .commit();

                    // Returning true consumes the back press, so the activity's default back
                    // handling does not also run. Other keys return false and pass through.
                    return true;
                }

                return false;
            }
        });
    }

}
