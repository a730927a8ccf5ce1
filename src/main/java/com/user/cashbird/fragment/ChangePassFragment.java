/*
 * Lets the signed-in user change their password. When the view is created, the saved login id,
 * password and unique id are read from Util's shared preferences, and the submit button is wired
 * to a validation chain. Only when every check passes does callChangePassApi post the login id,
 * the typed old password, the unique id and the new password. On a success code the new password
 * is written back to preferences and a success dialog is shown. Util.showD is called before the
 * request, and Util.hideD is called on every outcome.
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
import com.user.cashbird.databinding.FragmentChangePassBinding;
import com.user.cashbird.model.ChangePassModel;
import com.user.cashbird.retrofit.ApiInterface;
import com.user.cashbird.retrofit.RetrofitClient;
import com.user.cashbird.retrofit.Util;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePassFragment extends Fragment {

    private FragmentChangePassBinding binding;
    private String number, password, unique_number;
    private String senderId, MasterTransactionId;
    private String BeneficiaryId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_change_pass, container, false);
        // Util.init is called with the activity before Util.sharedpreferences is read below, so
        // keep that order.
        Util.init(requireActivity());
        View view = binding.actionLayout;
        ImageView logo = view.findViewById(R.id.logo);
        TextView title = view.findViewById(R.id.title);
        ImageView home = view.findViewById(R.id.homeTab);
        home.setVisibility(View.VISIBLE);
        // The home icon swaps HomeFragment into nav_host_fragment without adding a back-stack
        // entry, so Back does not bring this screen back.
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
        title.setText("Change Password");
        // Missing keys yield empty strings rather than null. number and unique_number go into the
        // change request, while the request's password comes from the old-password field instead.
        number = Util.sharedpreferences.getString("mobile_number", "");
        password = Util.sharedpreferences.getString("password", "");
        unique_number = Util.sharedpreferences.getString("unique_number", "");
        Util.hideKeyboard(getActivity());
        CallAllData();
        return binding.getRoot();
    }

    private void CallAllData() {
        binding.loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order and stop at the first failure, which gets focus and an
                // error: old empty, new empty, new shorter than 4, confirm empty, confirm shorter
                // than 4, then mismatch. For example, new "123" fails the length check, while new
                // "1234" with confirm "1243" reaches the last check and is rejected as not
                // matching.
                if (TextUtils.isEmpty(binding.oldPass.getText().toString())) {
                    binding.oldPass.requestFocus();
                    binding.oldPass.setError("Please enter old Password");
                } else if (TextUtils.isEmpty(binding.newPass.getText().toString())) {
                    binding.newPass.requestFocus();
                    binding.newPass.setError("Please enter new Password");
                } else if (binding.newPass.getText().toString().length() < 4) {
                    binding.newPass.requestFocus();
                    binding.newPass.setError("Password must have 4 Digit");
                } else if (TextUtils.isEmpty(binding.conpassword.getText().toString())) {
                    binding.conpassword.requestFocus();
                    binding.conpassword.setError("Please enter Confirm Password");
                } else if (binding.conpassword.getText().toString().length() < 4) {
                    binding.conpassword.requestFocus();
                    binding.conpassword.setError("Password must have 4 Digit");
                } else if (!binding.newPass.getText().toString().equals(binding.conpassword.getText().toString())) {
                    binding.conpassword.requestFocus();
                    binding.conpassword.setError("Confirm Password not match");
                } else {
                    // Reached only when the old password is non-empty and the new and confirm
                    // values are equal and at least 4 characters long.
                    callChangePassApi();
                }
            }
        });
    }

    private void callChangePassApi() {
        Util.showD(getActivity());
        ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
        Map<String, String> requestBody = new HashMap<>();
        requestBody.put("strLoginId", number);
        // The old password is what the user typed on screen, not the value saved in preferences.
        requestBody.put("strPassword", binding.oldPass.getText().toString());
        requestBody.put("strUniqueId", unique_number);
        requestBody.put("strNewPassword", binding.newPass.getText().toString());
        // Only the keys are logged so the passwords stay out of the log
        Log.d("request body : -", requestBody.keySet().toString());
        Call<ChangePassModel> call = apiInterface.changePasswordReq(requestBody);
        call.enqueue(new Callback<ChangePassModel>() {
            @Override
            public void onResponse(Call<ChangePassModel> call, Response<ChangePassModel> response) {
                try {
                    // An error code of "0" is the only success case. A null body or null error
                    // code throws here and falls into the catch block, which hides the dialog and
                    // shows a toast.
                    if (response.body().getErrorCode().equals("0")) {
                        Util.hideD(getActivity());
                        Log.d("Login response msg : -", response.body().getMessage());
                        Log.d("response : -", response.toString());
                        Log.d("response msg : -", response.message());
                        // The stored password is what every later request sends.
                        Util.setStringValue("password", binding.newPass.getText().toString());
                        Util.CallSuccessDialog(getActivity(), response.body().getMessage());
                    } else {
                        Util.hideD(getActivity());
                        Util.callErrorDialog(getActivity(), response.body().getMessage());
                    }
                } catch (Exception e) {
                    Util.hideD(getActivity());
                    Log.d("error occur : -", e.getMessage());
                    Toast.makeText(getActivity(), "Error occur", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ChangePassModel> call, Throwable t) {
                // Runs when no HTTP response could be obtained or processed, so there is no body
                // to read and only a generic toast is shown.
                Util.hideD(getActivity());
                Toast.makeText(getActivity(), "Something is wrong , Try again after sometime.", Toast.LENGTH_SHORT).show();
                Log.d("Login Error : -", t.toString());
            }
        });
    }

}
