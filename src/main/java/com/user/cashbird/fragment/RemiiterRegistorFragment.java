/*
 * Registers a remitter. The mobile number and state arrive as fragment arguments, the saved login
 * credentials come from shared preferences, and the user types a first name, a last name and an
 * OTP. The submit button checks the two names and then posts everything in one asynchronous
 * request. On success it shows the server's message and pops back to the previous screen;
 * otherwise it shows an error dialog or a toast.
 */
package com.user.cashbird.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import com.user.cashbird.databinding.FragmentRemiiterRegistorBinding;
import com.user.cashbird.model.RemitterRegistrationModel;
import com.user.cashbird.retrofit.ApiInterface;
import com.user.cashbird.retrofit.RetrofitClient;
import com.user.cashbird.retrofit.Util;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RemiiterRegistorFragment extends Fragment {

    private FragmentRemiiterRegistorBinding binding;

    /**
     * Filled once in onCreateView and read by submitApi; remiterNumber and State are sent exactly
     * as they came from the arguments.
     */
    private String number, password, unique_number, remiterNumber, State;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_remiiter_registor, container, false);
        Util.init(requireActivity());
        View view = binding.actionLayout;
        ImageView logo = view.findViewById(R.id.logo);
        TextView title = view.findViewById(R.id.title);
        ImageView home = view.findViewById(R.id.homeTab);
        home.setVisibility(View.VISIBLE);
        // Replaces this screen with HomeFragment without adding it to the back stack.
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
        title.setText("Remitter Register");
        Util.hideKeyboard(getActivity());
        // Without arguments, both values become empty strings; with arguments but a missing key,
        // Bundle.getString returns null. An exception here is only logged, and the mobile field is
        // then left unfilled.
        try {
            if (getArguments() != null) {
                remiterNumber = getArguments().getString("strRemitterMobile");
                State = getArguments().getString("state");

            } else {
                remiterNumber = "";
                State = "";
            }


            binding.mobile.setText(remiterNumber);
        } catch (Exception e) {

            Log.d("eror : ", e.getMessage());
        }
        // Unlike the argument reads above, these preference reads are not wrapped in a try.
        number = Util.sharedpreferences.getString("mobile_number", "");
        password = Util.sharedpreferences.getString("password", "");
        unique_number = Util.sharedpreferences.getString("unique_number", "");
        if (!TextUtils.isEmpty(number)) {
            Log.d("Number :", number);
            Log.d("Unique Number :", unique_number);
        }

        // Checks the first name and then the last name, and marks and focuses only the first empty
        // one; the OTP field is not checked and is sent as typed, even when empty.
        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(binding.fisrtName.getText().toString())) {
                    binding.fisrtName.requestFocus();
                    binding.fisrtName.setError("Please enter First Name");
                } else if (TextUtils.isEmpty(binding.lastName.getText().toString())) {
                    binding.lastName.requestFocus();
                    binding.lastName.setError("Please enter Last Name");
                } else {
                    submitApi();
                }
            }
        });


        return binding.getRoot();
    }

    /**
     * Shows the progress dialog, sends the credentials, remitter data and OTP asynchronously, and
     * hides the dialog in every branch of the callback.
     */
    private void submitApi() {
        Util.showD(getActivity());
        ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
        Map<String, String> requestBody = new HashMap<>();
        requestBody.put("strLoginId", number);
        requestBody.put("strPassword", password);
        requestBody.put("strUniqueId", unique_number);
        requestBody.put("strRemitterMobile", remiterNumber);
        requestBody.put("strFirstName", binding.fisrtName.getText().toString());
        requestBody.put("strLastName", binding.lastName.getText().toString());
        requestBody.put("strOTP", binding.otp.getText().toString());
        requestBody.put("strState", State);
        Call<RemitterRegistrationModel> call = apiInterface.remitterRegistrationReq(requestBody);

        call.enqueue(new Callback<RemitterRegistrationModel>() {
            @Override
            public void onResponse(Call<RemitterRegistrationModel> call, Response<RemitterRegistrationModel> response) {
                // A response without a body, such as an HTTP error status, ends in the same toast
                // as a network failure.
                if (response.body() != null) {
                    try {
                        // On success the server's message is shown and the user goes back to
                        // the verify screen, where the number now verifies.
                        if (response.body().getErrorCode().equals("0")) {
                            Util.hideD(getActivity());
                            Log.d("response : -", response.toString());
                            Log.d("response msg : -", response.message());
                            Util.CallSuccessDialog(getActivity(), response.body().getMessage());
                            getActivity().getSupportFragmentManager().popBackStack();

                        } else {
                            // Any errorCode other than "0" shows the server's message, and the
                            // form stays open with its inputs for another submit.
                            Util.callErrorDialog(getActivity(), response.body().getMessage());
                            Util.hideD(getActivity());
                        }
                    } catch (Exception e) {
                        // Reached when handling the body throws, for example on a null errorCode;
                        // the activity check skips the toast once the fragment is detached.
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
            public void onFailure(Call<RemitterRegistrationModel> call, Throwable t) {
                // Called on a network or conversion failure; the toast is skipped if the fragment
                // is no longer attached to an activity.
                Util.hideD(getActivity());
                if (getActivity() == null) return;
                Toast.makeText(getActivity(), "Something is wrong , Try again after sometime.", Toast.LENGTH_SHORT).show();
                Log.d("Login Error : -", t.toString());
            }
        });
    }

}
