/*
 * Lets the user check a remitter mobile number before a money transfer. The verify button sends
 * the stored login id, password and unique id with the typed mobile number to the verify-sender
 * endpoint. The callback branches on the returned error code. Code "0" saves the sender details
 * through Util and opens DMR_SecondFragemnt. Code "1032" opens RemiiterRegistorFragment with the
 * mobile number and state as arguments, and any other code shows the server's message. The home
 * tab and the hardware back key both swap in HomeFragment.
 */
package com.user.cashbird.fragment;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.user.cashbird.databinding.FragmentDMRBinding;
import com.user.cashbird.model.VerifySenderMobileModel;
import com.user.cashbird.retrofit.ApiInterface;
import com.user.cashbird.retrofit.RetrofitClient;
import com.user.cashbird.retrofit.Util;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DMRFragment extends Fragment {

    /**
     * Set in onCreateView and read again inside the network callback, so it must still point at
     * the current view when the response arrives.
     */
    private FragmentDMRBinding binding;
    /**
     * Filled once in onCreateView from shared preferences with empty defaults, then sent unchanged
     * by callVerifyApi.
     */
    private String number, password, unique_number;

    public DMRFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_d_m_r, container, false);
        // Runs before the Util.sharedpreferences reads further down in this method.
        Util.init(requireActivity());

        // The toolbar views are looked up inside the included action layout by id, not through
        // generated binding fields.
        View view = binding.actionLayout;
        ImageView logo = view.findViewById(R.id.logo);
        TextView title = view.findViewById(R.id.title);
        ImageView home = view.findViewById(R.id.homeTab);
        home.setVisibility(View.VISIBLE);

        // The home tab replaces the screen without addToBackStack, unlike the back-key handler in
        // onResume, which does push an entry.
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeFragment fragment = new HomeFragment();
                FragmentTransaction transaction = ((AppCompatActivity)getActivity()).getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.nav_host_fragment, fragment);
                transaction.commit();
            }
        });
        logo.setVisibility(View.GONE);
        title.setVisibility(View.VISIBLE);

        title.setText("DMR");

        Util.hideKeyboard(getActivity());

        number = Util.sharedpreferences.getString("mobile_number", "");
        password = Util.sharedpreferences.getString("password", "");
        unique_number = Util.sharedpreferences.getString("unique_number", "");
        // Only the number and unique id are logged; the password is read but never written to the
        // log.
        if (!TextUtils.isEmpty(number)) {
            Log.d("Number :", number);
            Log.d("Unique Number :", unique_number);
        }

        binding.verifyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The only check is non-empty; any other text, whatever its length or characters,
                // is sent as typed.
                if (TextUtils.isEmpty(binding.mobileNumber.getText().toString())){
                    binding.mobileNumber.requestFocus();
                    binding.mobileNumber.setError("Please enter Mobile Number");
                }else {
                    callVerifyApi();
                }
            }
        });

        return binding.getRoot();
    }

    /**
     * Builds the four-field request map, enqueues it asynchronously, and handles the result on the
     * callback. Every exit path of both callback methods calls Util.hideD to balance the
     * Util.showD call at the start.
     */
    private void callVerifyApi() {
        Util.showD(getActivity());

        ApiInterface apiInterface;
        apiInterface = RetrofitClient.getClient().create(ApiInterface.class);

        Map<String, String> requestBody = new HashMap<>();
        requestBody.put("strLoginId", number);
        requestBody.put("strPassword", password);
        requestBody.put("strUniqueId", unique_number);
        // The field text is read here at send time and read again in the callback, so an edit made
        // while the request is pending changes what gets stored or passed on.
        requestBody.put("strRemitterMobile", binding.mobileNumber.getText().toString());

        // only the keys are logged, the body holds the password
        Log.d("request body : -", requestBody.keySet().toString());
        Call<VerifySenderMobileModel> call = apiInterface.verifySenderMobileReq(requestBody);
        call.enqueue(new Callback<VerifySenderMobileModel>() {
            @Override
            public void onResponse(Call<VerifySenderMobileModel> call, Response<VerifySenderMobileModel> response) {
                if (response.body() != null) {
                    try {
                        // The error code is compared as a string. A null code, or a null sender
                        // detail on the lines below, throws a NullPointerException that the catch
                        // block turns into an "Error occur" toast.
                        if (response.body().getErrorCode().equals("0")) {
                            Util.hideD(getActivity());
                            Log.d("response : -", response.toString());
                            Log.d("response msg : -", response.message());

                            // These values are saved through Util for later screens;
                            // DMR_ReportFragment reads "senderid" back with Util.getStringValue.
                            String senderid = response.body().getiDMRSenderID();
                            String name = response.body().getQueryDMRSenderDetail().getName();
                            String num = response.body().getQueryDMRSenderDetail().getMobile();
                            int availble = response.body().getQueryDMRSenderDetail().getAvailLimit();
                            Util.setStringValue("senderid", senderid);
                            Util.setStringValue("name", name);
                            Util.setStringValue("number", num);
                            Util.setintValue("available", availble);
                            Util.setStringValue("strRemitterMobile", binding.mobileNumber.getText().toString());
                            Log.d("senderId : -", senderid);
                            Log.d("name : -", name);
                            Log.d("num : -", num);
                            Log.d("available : -", String.valueOf(availble));

                            DMR_SecondFragemnt fragment = new DMR_SecondFragemnt();
                            FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
                            transaction.replace(R.id.nav_host_fragment, fragment);
                            // Pushed onto the back stack, so popping it returns to this screen.
                            transaction.addToBackStack(null);
                            transaction.commit();

                        } else if (response.body().getErrorCode().equals("1032")) {
                            Util.hideD(getActivity());

                            RemiiterRegistorFragment fragment = new RemiiterRegistorFragment();

                            FragmentTransaction fragmentTransaction = requireActivity().getSupportFragmentManager().beginTransaction();
                            fragmentTransaction.replace(R.id.nav_host_fragment, fragment);
                            fragmentTransaction.addToBackStack(null);
                            fragmentTransaction.commit();

                            // The remitter mobile and the server-supplied state travel to the
                            // registration screen as fragment arguments rather than through Util.
                            Bundle bundle=new Bundle();
                            bundle.putString("strRemitterMobile", binding.mobileNumber.getText().toString());
                            bundle.putString("state", response.body().getState());
                            fragment.setArguments(bundle);

                        } else {
                            // Any code other than "0" and "1032" shows the server's message in an
                            // error dialog.
                            Util.callErrorDialog(getActivity(), response.body().getMessage());
                            Util.hideD(getActivity());
                        }
                    } catch (Exception e) {
                        Util.hideD(getActivity());
                        Log.d("error occur : -", e.getMessage());
                        // Once the fragment is detached getActivity() returns null, so the toast
                        // is skipped rather than built without a context.
                        if (getActivity() == null) return;
                        Toast.makeText(getActivity(),
                                "Error occur", Toast.LENGTH_SHORT).show();

                    }
                } else {
                    // A null body, such as a non-success HTTP status, only closes whatever
                    // Util.showD opened, with no message shown.
                    Util.hideD(getActivity());
                }
            }

            @Override
            public void onFailure(Call<VerifySenderMobileModel> call, Throwable t) {
                // Reached on transport or conversion failure; no retry is made.
                Util.hideD(getActivity());
                if (getActivity() == null) return;
                Toast.makeText(getActivity(),
                        "Something is wrong , Try again after sometime.", Toast.LENGTH_SHORT).show();
                Log.d("Login Error : -", t.toString());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // The root view must be focusable and hold focus to receive hardware key events. Only
        // ACTION_UP of BACK is handled, so one press navigates once. The method returns true to
        // consume that event and false for all other keys.
        requireView().setFocusableInTouchMode(true);
        requireView().requestFocus();
        requireView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    HomeFragment fragment_home = new HomeFragment();
                    getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.nav_host_fragment,
                            fragment_home, "").addToBackStack("Home").commit();
                    return true;
                }
                return false;
            }
        });
    }
}
