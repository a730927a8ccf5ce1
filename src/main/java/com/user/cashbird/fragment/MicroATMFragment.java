/*
 * Runs a micro-ATM cash withdrawal or balance enquiry through the MosCallback library and then
 * reports the outcome to two servers. onCreateView sets up the header, reads the stored login from
 * Util.sharedpreferences, asks for runtime permissions, and wires the type spinner and the submit
 * button. Submit checks the input and calls startProcess, which sets up a fresh MosCallback with
 * this fragment as its TransactionResult listener. The library answers through onResult, which
 * passes the result to setData; setData parses its JSON and shows a dialog. When the user taps OK,
 * a MicroATMModel built from that JSON is sent by callTranApi and then, whatever that call
 * returns, by callResponseSendAPI. The fields number, password, unique_number, Tran_Response and
 * transaction carry state from one step to the next.
 */
package com.user.cashbird.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.rennetix.lib.Currency;
import com.rennetix.lib.MosCallback;
import com.rennetix.lib.ResultData;
import com.rennetix.lib.TransactionResult;
import com.user.cashbird.R;
import com.user.cashbird.databinding.FragmentMicroATMBinding;
import com.user.cashbird.model.MicroATMModel;
import com.user.cashbird.model.SendSucModel;
import com.user.cashbird.retrofit.ApiInterface;
import com.user.cashbird.retrofit.RetrofitClient;
import com.user.cashbird.retrofit.Util;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Implementing TransactionResult lets the MosCallback instance set up in startProcess call back
 * into onCommand and onResult.
 */
public class MicroATMFragment extends Fragment implements TransactionResult {
    private FragmentMicroATMBinding binding;
    /**
     * Replaced with a new instance on every startProcess; the instance made in onCreateView only
     * has setInternalUi applied and never runs a transaction.
     */
    MosCallback moscCallback;
    /**
     * Created in onCreateView, so it is bound to the main thread's looper; setData posts all its
     * UI work through it.
     */
    private Handler handler;
    /**
     * Raw transaction JSON from the latest result, read again when the dialog's OK is tapped to
     * build the model that gets uploaded.
     */
    String Tran_Response = "";
    /**
     * status, balance and amount are filled from the parsed result JSON; number, password and
     * unique_number come from shared preferences and are copied into the model before upload.
     */
    String status, balance, amount, number, password, unique_number;
    /**
     * The same code is used by both permission requests and is the only one
     * onRequestPermissionsResult acts on.
     */
    private static final int REQUEST_CODE_PERMISSION = 2;
    /**
     * Three checks read this array by position 0 to 8: the one in onCreateView, the submit check,
     * and the grantResults check. Adding or removing an entry means changing all three.
     */
    String mPermission[] = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.INTERNET,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.BLUETOOTH,
            Manifest.permission.BLUETOOTH_ADMIN,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    /**
     * Set by the spinner listener; while it is still empty, submit takes the withdrawal branch
     * because only the exact text "BALANCE ENQUIRY" selects the enquiry path.
     */
    private String transType = "";
    /**
     * Built only when the result dialog's OK is tapped; both API calls send this same object.
     */
    MicroATMModel transaction;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_micro_a_t_m, container, false);
        View view = binding.actionLayout;
        ImageView logo = view.findViewById(R.id.logo);
        TextView title = view.findViewById(R.id.title);
        ImageView home = view.findViewById(R.id.homeTab);
        home.setVisibility(View.VISIBLE);
        // Replaces whatever is in nav_host_fragment with a new HomeFragment; no back-stack entry
        // is added, so Back does not return here.
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HomeFragment fragment = new HomeFragment();
                FragmentManager supportFragment = ((AppCompatActivity) getActivity()).getSupportFragmentManager();
                FragmentTransaction fragTransaction = supportFragment.beginTransaction();
                fragTransaction.replace(R.id.nav_host_fragment, fragment);
                fragTransaction.commit();
            }
        });
        logo.setVisibility(View.GONE);
        title.setVisibility(View.VISIBLE);
        title.setText("Micro ATM");

        Util.hideKeyboard(getActivity());
        // Each value falls back to "" when nothing was saved; empty values are still copied into
        // the model later.
        number = Util.sharedpreferences.getString("mobile_number", "");
        password = Util.sharedpreferences.getString("password", "");
        unique_number = Util.sharedpreferences.getString("unique_number", "");
        if (!TextUtils.isEmpty(number)) {
            Log.d("Number :", number);
            Log.d("Unique Number :", unique_number);
        }

        moscCallback = new MosCallback(getActivity());
        moscCallback.setInternalUi(getActivity(), false);

        // Checked only on API 23 and up; if any one of the nine permissions is missing, the whole
        // array is requested again. Exceptions are printed and swallowed so the view still gets
        // built.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ActivityCompat.checkSelfPermission(getActivity(), mPermission[0]) != PackageManager.PERMISSION_GRANTED
                        || ActivityCompat.checkSelfPermission(getActivity(), mPermission[1]) != PackageManager.PERMISSION_GRANTED
                        || ActivityCompat.checkSelfPermission(getActivity(), mPermission[2]) != PackageManager.PERMISSION_GRANTED
                        || ActivityCompat.checkSelfPermission(getActivity(), mPermission[3]) != PackageManager.PERMISSION_GRANTED
                        || ActivityCompat.checkSelfPermission(getActivity(), mPermission[4]) != PackageManager.PERMISSION_GRANTED
                        || ActivityCompat.checkSelfPermission(getActivity(), mPermission[5]) != PackageManager.PERMISSION_GRANTED
                        || ActivityCompat.checkSelfPermission(getActivity(), mPermission[6]) != PackageManager.PERMISSION_GRANTED
                        || ActivityCompat.checkSelfPermission(getActivity(), mPermission[7]) != PackageManager.PERMISSION_GRANTED
                        || ActivityCompat.checkSelfPermission(getActivity(), mPermission[8]) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(mPermission, REQUEST_CODE_PERMISSION);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The spinner position indexes this array, and the texts are compared literally at the
        // spinner listener and in submit, so renaming an entry means changing those comparisons
        // too.
        final String type[] = {"CASH WITHDRAWAL", "BALANCE ENQUIRY"};
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_item, type);
        binding.typelist.setAdapter(spinnerArrayAdapter);
        binding.typelist.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                transType = type[position];
                // A balance enquiry locks the amount at "0.00"; switching back to withdrawal
                // clears the field and unlocks it.
                if (transType.equals("BALANCE ENQUIRY")) {
                    binding.amount.setEnabled(false);
                    binding.amount.setText("0.00");
                } else {
                    binding.amount.setText("");
                    binding.amount.setEnabled(true);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                transType = type[0];
            }
        });

        handler = new Handler();
        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Re-checks all nine permissions on every tap, whatever the API level; if any is
                // missing, it requests them again instead of starting a transaction.
                if (ActivityCompat.checkSelfPermission(getActivity(), mPermission[0]) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), mPermission[1]) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), mPermission[2]) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), mPermission[3]) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), mPermission[4]) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), mPermission[5]) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), mPermission[6]) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), mPermission[7]) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), mPermission[8]) == PackageManager.PERMISSION_GRANTED) {
                    // Username and password come from the form, not from shared preferences, and
                    // both must be non-empty.
                    if (!TextUtils.isEmpty(binding.username.getText().toString()) && !TextUtils.isEmpty(binding.password.getText().toString())) {
                        if (transType.equals("BALANCE ENQUIRY")) {
                            binding.amount.setEnabled(false);
                            binding.amount.setText("0.00");
                            // The amount is set to "0.00" just above, so the parse cannot fail
                            // here; formatting gives back "0.00", and "00" goes in as the order
                            // id.
                            startProcess(binding.username.getText().toString(), binding.password.getText().toString(), transType, binding.frameContainer, "00", String.format(Locale.US, "%.2f", Double.parseDouble(binding.amount.getText().toString().trim())), getActivity());
                        } else {
                            binding.amount.setEnabled(true);
                            if (!binding.amount.getText().toString().equals("")) {
                                try {
                                    // Minimum withdrawal is 100: "99.5" shows a toast, while
                                    // "150.5" is formatted to "150.50" and passed on. Text like
                                    // "1a" throws NumberFormatException, which is caught and shows
                                    // "Enter amount".
                                    if (Double.parseDouble(binding.amount.getText().toString()) >= 100) {
                                        // Locale.US keeps a dot as the decimal separator, so the
                                        // formatted amount parses back with Double.parseDouble in
                                        // startProcess.
                                        startProcess(binding.username.getText().toString(), binding.password.getText().toString(), transType, binding.frameContainer, "00", String.format(Locale.US, "%.2f", Double.parseDouble(binding.amount.getText().toString().trim())), getActivity());
                                    } else {
                                        Toast.makeText(getActivity(), "Amount should be greater than or equal 100", Toast.LENGTH_LONG).show();
                                    }
                                } catch (NumberFormatException e) {
                                    Toast.makeText(getActivity(), "Enter amount", Toast.LENGTH_LONG).show();
                                }
                            } else {
                                Toast.makeText(getActivity(), "Enter amount", Toast.LENGTH_LONG).show();
                            }
                        }
                    } else {
                        Toast.makeText(getActivity(), "Enter user or password", Toast.LENGTH_LONG).show();
                    }
                } else {
                    requestPermissions(mPermission, REQUEST_CODE_PERMISSION);
                }
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.e("Req Code for permission", "" + requestCode);
        if (requestCode == REQUEST_CODE_PERMISSION) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[2] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[3] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[4] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[5] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[6] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[7] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[8] == PackageManager.PERMISSION_GRANTED) {

            } else {
                Toast.makeText(getActivity(), "Permission not granted!!!", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * The caller always passes a formatted non-empty amount, so the else branch only logs.
     * Util.showD here pairs with the Util.hideD calls in setData and in the API callbacks. A new
     * MosCallback is set up with credentials and this listener, then the signature view in
     * frameLayout, the fields and the UI mode; processTransaction comes last.
     */
    void startProcess(String user, String pswd, String transType, FrameLayout frameLayout, String orderId, String amount, Activity activity) {
        if (!TextUtils.isEmpty(amount)) {
            Util.showD(getActivity());
            moscCallback = new MosCallback(getActivity());
            moscCallback.initialise(user, pswd, this);
            moscCallback.initializeSignatureView(frameLayout, "#55004A", "#750F5A");
            moscCallback.initialiseFields(transType, "", "YOUR_APP_KEY", false, "", "merchantRef1", "bluetooth", "09082013101105", orderId);
            moscCallback.setInternalUi(getActivity(), false);
            // The amount string is parsed back to a double, for example "150.50" to 150.5, and
            // sent in Currency.INR.
            moscCallback.processTransaction("123456", Double.parseDouble(amount), Double.parseDouble("675466"), "879209", Currency.INR);
        } else {
            Log.d("no data : ", "no data");
        }
    }

    /**
     * Commands from the library are ignored; only onResult drives the flow.
     */
    @Override
    public void onCommand(String command) {

    }

    @Override
    public void onResult(ResultData result) {
        System.out.println();
        System.out.println("\n-----Result: " + result.getResult() + "\n-----Reason: " + result.getReason() + "\n-----Data: " + result.getTransactionData());
        result.getResult();
        setData(result);
        System.out.println("Transaction Response:::" + result.getTransactionData());
    }

    private void setData(final ResultData result) {
        // A null result is dropped, so no dialog appears and the progress shown by startProcess is
        // not hidden here.
        if (result != null) {
            // The worker thread only posts to handler, so the parsing, the dialog and the model
            // building all run on the main thread.
            final Runnable run = new Runnable() {
                @Override
                public void run() {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            Util.hideD(getActivity());
                            Tran_Response = result.getTransactionData();
                            try {
                                // optString gives "" for any missing key; JSON that cannot be
                                // parsed sets all three fields to "" and the dialog still shows.
                                JSONObject row = new JSONObject(Tran_Response);
                                balance = row.optString("balanceAmount");
                                amount = row.optString("amount");
                                status = row.optString("transType");
                            } catch (JSONException e) {
                                balance = amount = status = "";
                                e.printStackTrace();
                            }
                            // The dialog cannot be cancelled, so tapping OK is the only way on,
                            // and the upload happens only after OK.
                            AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
                            alertDialog.setMessage("Result: " + result.getResult() +
                                    "\nTransactin amount: " + amount +
                                    "\nBalance : " + balance +
                                    "\nTransaction Type : " + status);
                            alertDialog.setCancelable(false);
                            alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "OK",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            Util.hideD(getActivity());
                                            transaction = new MicroATMModel();
                                            Gson objGson = new Gson();
                                            // Gson fills the model from the same JSON shown in the
                                            // dialog, replacing the empty instance made just
                                            // above; the login id, unique id and password from
                                            // preferences are then added.
                                            transaction = objGson.fromJson(Tran_Response, MicroATMModel.class);
                                            transaction.setStrLoginId(number);
                                            transaction.setStrUniqueId(unique_number);
                                            transaction.setStrPassword(password);
                                            callTranApi();
                                        }
                                    });
                            alertDialog.show();
                        }
                    });
                }
            };
            new Thread(run).start();
        }
    }

    private void callTranApi() {
        // Uses the shared RetrofitClient.getClient() instance, unlike callResponseSendAPI, which
        // builds its own client.
        ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
        Call<SendSucModel> call = apiInterface.microATMTraReq(transaction);
        call.enqueue(new Callback<SendSucModel>() {
            @Override
            public void onResponse(Call<SendSucModel> call, Response<SendSucModel> response) {
                if (response.body() != null) {
                    Log.d("response body data : -", response.body().toString());
                    try {
                        // An errorCode of "0" is taken as success and only logged; any other code
                        // shows the server's message in an error dialog. Any exception while
                        // reading the body, such as a null error code, is caught and shows a
                        // toast.
                        if (response.body().getErrorCode().equals("0")) {
                            Util.hideD(getActivity());
                            Log.d("Login response msg : -", response.body().getStrMessage());
                            Log.d("response : -", response.toString());
                            Log.d("response msg : -", response.message());

                        } else {
                            Util.callErrorDialog(getActivity(), response.body().getStrMessage());
                            Util.hideD(getActivity());
                        }
                    } catch (Exception e) {
                        Util.hideD(getActivity());
                        Log.d("error occur : -", e.getMessage());
                        Toast.makeText(getActivity(), "Error occur", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Util.hideD(getActivity());
                }
                // Runs whatever the first server answered, including a null body; onFailure also
                // calls it, so the second send never depends on the first succeeding.
                callResponseSendAPI();
            }

            @Override
            public void onFailure(Call<SendSucModel> call, Throwable t) {
                Util.hideD(getActivity());
                Toast.makeText(getActivity(), "Something is wrong , Try again after sometime.", Toast.LENGTH_SHORT).show();
                Log.d("Login Error : -", t.toString());
                callResponseSendAPI();
            }
        });
    }

    // Sends the same transaction record to a second server.
    private void callResponseSendAPI() {
        // Shows progress again, since the first call's callback has usually hidden it by now.
        Util.showD(getActivity());
        // A separate Retrofit is built on RetrofitClient.PAYMENTS_URL with a Gson converter on
        // every call; it uses the same microATMTraReq endpoint method and sends the same
        // transaction object.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(RetrofitClient.PAYMENTS_URL)
                .addConverterFactory(GsonConverterFactory.create()).build();
        ApiInterface apiService = retrofit.create(ApiInterface.class);
        Call<SendSucModel> call = apiService.microATMTraReq(transaction);
        call.enqueue(new Callback<SendSucModel>() {
            @Override
            public void onResponse(Call<SendSucModel> call, Response<SendSucModel> response) {
                // Handles the response the same way as callTranApi, but the flow ends here and
                // nothing further is chained.
                if (response.body() != null) {
                    Log.d("response body data : -", response.body().toString());
                    try {
                        if (response.body().getErrorCode().equals("0")) {
                            Util.hideD(getActivity());
                            Log.d("Login response msg : -", response.body().getStrMessage());
                            Log.d("response : -", response.toString());
                            Log.d("response msg : -", response.message());

                        } else {
                            Util.callErrorDialog(getActivity(), response.body().getStrMessage());
                            Util.hideD(getActivity());
                        }
                    } catch (Exception e) {
                        Util.hideD(getActivity());
                        Log.d("error occur : -", e.getMessage());
                        Toast.makeText(getActivity(), "Error occur", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Util.hideD(getActivity());
                }
            }

            @Override
            public void onFailure(Call<SendSucModel> call, Throwable t) {
                // On a network or conversion failure, progress is hidden and a retry toast is
                // shown; the transaction is not sent again automatically.
                Util.hideD(getActivity());
                Toast.makeText(getActivity(), "Something is wrong , Try again after sometime.", Toast.LENGTH_SHORT).show();
                Log.d("Login Error : -", t.toString());
            }
        });
    }
}
