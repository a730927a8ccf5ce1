/*
 * Takes a mobile number, posts it as strLoginId to the forgot-password endpoint through Retrofit,
 * and reports the server's answer. The click listener set in onCreate calls callForgotApi only
 * once the field is non-empty. callForgotApi shows the progress dialog, and each callback hides it
 * before doing anything else. An errorCode of "0" picks the success dialog and any other code the
 * error dialog; both show the server's message.
 */
package com.user.cashbird;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.user.cashbird.databinding.ActivityForgotBinding;
import com.user.cashbird.model.ForgotPassModel;
import com.user.cashbird.retrofit.ApiInterface;
import com.user.cashbird.retrofit.RetrofitClient;
import com.user.cashbird.retrofit.Util;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Asks the server to send the password of a registered mobile number; the answer is shown in the
 * success or error dialog.
 */
public class ForgotActivity extends AppCompatActivity {

    private ActivityForgotBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot);
        binding.submitBtn.setOnClickListener(view -> {
            // Only emptiness is checked here, so any non-empty text, whatever its length, is sent.
            if (TextUtils.isEmpty(binding.mobileNumber.getText().toString())) {
                binding.mobileNumber.requestFocus();
                binding.mobileNumber.setError("Please enter Mobile Number");
            } else {
                callForgotApi();
            }
        });
    }

    private void callForgotApi() {
        Util.showD(this);
        ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
        Map<String, String> requestBody = new HashMap<>();
        requestBody.put("strLoginId", binding.mobileNumber.getText().toString());
        apiInterface.forgotPassReq(requestBody).enqueue(new Callback<ForgotPassModel>() {
            @Override
            public void onResponse(Call<ForgotPassModel> call, Response<ForgotPassModel> response) {
                Util.hideD(ForgotActivity.this);
                // A response with no parsed body, as Retrofit gives for a non-2xx status, ends
                // here with only the dialog hidden and nothing shown to the user.
                if (response.body() == null) {
                    return;
                }
                // The literal comes first, so a null errorCode counts as an error instead of
                // throwing.
                if ("0".equals(response.body().getErrorCode())) {
                    Util.CallSuccessDialog(ForgotActivity.this, response.body().getMessage());
                } else {
                    Util.callErrorDialog(ForgotActivity.this, response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<ForgotPassModel> call, Throwable t) {
                // Network and conversion failures land here; hiding the dialog first keeps it from
                // staying on screen behind the toast.
                Util.hideD(ForgotActivity.this);
                Toast.makeText(ForgotActivity.this,
                        "Something is wrong , Try again after sometime.", Toast.LENGTH_SHORT).show();
                Log.d("Forgot Error : -", t.toString());
            }
        });
    }
}
