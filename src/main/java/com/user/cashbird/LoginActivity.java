/*
 * Checks the login form, then posts the login id, the password and this install's id to the login
 * endpoint through Retrofit. On errorCode "0" it saves the session values and opens MainActivity.
 * Util.init is called in onCreate, before any reply can store values through Util.setStringValue.
 * The install id comes from uniqueNumber, which keeps it in its own preferences file; the same
 * value is sent in the request and then saved with the session values.
 */
package com.user.cashbird;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.user.cashbird.databinding.ActivityLoginBinding;
import com.user.cashbird.model.LoginModel;
import com.user.cashbird.retrofit.ApiInterface;
import com.user.cashbird.retrofit.Constant;
import com.user.cashbird.retrofit.RetrofitClient;
import com.user.cashbird.retrofit.Util;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The launcher: the agent logs in with a mobile number and password. On success the login keys
 * every request sends are stored, and the main screen opens.
 */
public class LoginActivity extends AppCompatActivity {

    private ActivityLoginBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        Util.init(this);

        binding.loginBtn.setOnClickListener(view -> {
            // The checks run in order and stop at the first failure: an empty number, a number not
            // exactly 10 characters long, then an empty password. For example, "98765" fails the
            // length check and the password is never looked at.
            if (TextUtils.isEmpty(binding.mobileNumber.getText().toString())) {
                binding.mobileNumber.requestFocus();
                binding.mobileNumber.setError("Please enter Mobile Number");
            } else if (binding.mobileNumber.getText().toString().length() != 10) {
                binding.mobileNumber.requestFocus();
                binding.mobileNumber.setError("Please enter valid Mobile Number");
            } else if (TextUtils.isEmpty(binding.password.getText().toString())) {
                binding.password.requestFocus();
                binding.password.setError("Please enter Password");
            } else {
                callLoginApi();
            }
        });
        // Forgot password opens on top of this screen, which stays below it, so Back returns here.
        binding.forgotPass.setOnClickListener(view -> startActivity(new Intent(this, ForgotActivity.class)));
    }

    /**
     * This install's own id, made once and kept apart from the session preferences, so that
     * logging out (which clears those) does not change it.
     */
    private String uniqueNumber() {
        SharedPreferences install = getSharedPreferences("install", MODE_PRIVATE);
        String id = install.getString(Constant.Unique_Number_of_User, "");
        // An empty string marks "not made yet", so a stored empty id would also be replaced by a
        // new one.
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString();
            // apply writes in the background, but the id returned now is the one being stored.
            install.edit().putString(Constant.Unique_Number_of_User, id).apply();
        }
        return id;
    }

    private void callLoginApi() {
        Util.showD(this);
        // The fields are read once, before the request, so on success the callback stores exactly
        // what was sent even if the user edits the fields meanwhile.
        String number = binding.mobileNumber.getText().toString();
        String password = binding.password.getText().toString();
        String unique_number = uniqueNumber();

        ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
        Map<String, String> requestBody = new HashMap<>();
        requestBody.put("strLoginId", number);
        requestBody.put("strPassword", password);
        requestBody.put("strUniqueId", unique_number);
        // Only the key names are logged, not their values.
        Log.d("request body : -", requestBody.keySet().toString());
        apiInterface.loginReq(requestBody).enqueue(new Callback<LoginModel>() {
            @Override
            public void onResponse(Call<LoginModel> call, Response<LoginModel> response) {
                Util.hideD(LoginActivity.this);
                if (response.body() == null) {
                    return;
                }
                // On success, the number, password, install id and the agent id from the reply are
                // all stored before MainActivity starts; a null errorCode falls to the error
                // dialog.
                if ("0".equals(response.body().getErrorCode())) {
                    Util.setStringValue(Constant.Mobile_Number, number);
                    Util.setStringValue(Constant.Password, password);
                    Util.setStringValue(Constant.Unique_Number_of_User, unique_number);
                    Util.setStringValue(Constant.strAEPSAgentId, response.body().getStrAEPSAgentId());
                    startActivity(new Intent(LoginActivity.this, MainActivity.class));
                    // finish removes the login screen, so Back from the main screen does not come
                    // back here.
                    finish();
                } else {
                    Util.callErrorDialog(LoginActivity.this, response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<LoginModel> call, Throwable t) {
                // The dialog is hidden first so it does not stay on screen after a network or
                // parsing failure.
                Util.hideD(LoginActivity.this);
                Toast.makeText(LoginActivity.this,
                        "Something is wrong , Try again after sometime.", Toast.LENGTH_SHORT).show();
                Log.d("Login Error : -", t.toString());
            }
        });
    }
}
