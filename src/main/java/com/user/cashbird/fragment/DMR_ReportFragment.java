/*
 * Shows a pending money transfer and lets the user execute it. In onCreateView it reads the login
 * credentials and the sender, beneficiary and master-transaction ids into fields, hides five
 * amount rows, and immediately calls callGetDMR. That call fills the sender and beneficiary
 * details and hands the generated-transaction list to amount_charge_method. The execute button
 * sends the same six fields to the execute endpoint and, on error code "0", opens
 * ListDmrTransactionFragment. Both requests depend on the fields being read before callGetDMR
 * runs.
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
import com.user.cashbird.databinding.FragmentDMRReportBinding;
import com.user.cashbird.model.ExecutePaytmTransactionModel;
import com.user.cashbird.model.GetDMRTransactionsModel;
import com.user.cashbird.retrofit.ApiInterface;
import com.user.cashbird.retrofit.RetrofitClient;
import com.user.cashbird.retrofit.Util;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DMR_ReportFragment extends Fragment {
    /**
     * Set in onCreateView and written again from the callGetDMR callback, so it must still belong
     * to the live view when the response lands.
     */
    private FragmentDMRReportBinding binding;
    /**
     * Read once in onCreateView and shared unchanged by callGetDMR and callExecuteApi.
     */
    private String number, password, unique_number,
            MasterTransactionId, senderId, BeneficiaryId;

    public DMR_ReportFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_d_m_r__report, container, false);
        // Runs before the Util.sharedpreferences and Util.getStringValue reads below.
        Util.init(requireActivity());

        View view = binding.actionLayout;
        ImageView logo = view.findViewById(R.id.logo);
        TextView title = view.findViewById(R.id.title);
        ImageView home = view.findViewById(R.id.homeTab);
        home.setVisibility(View.VISIBLE);

        // The home tab replaces the screen without adding a back-stack entry.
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

        title.setText("Execute Transaction");
        number = Util.sharedpreferences.getString("mobile_number", "");
        password = Util.sharedpreferences.getString("password", "");
        unique_number = Util.sharedpreferences.getString("unique_number", "");
        // MasterTransactionId comes straight from shared preferences with an empty default. The
        // sender and beneficiary ids go through Util.getStringValue; "senderid" is the key
        // DMRFragment stores on a successful verify.
        MasterTransactionId = Util.sharedpreferences.getString("MasterTransactionId","");
        senderId = Util.getStringValue("senderid");
        BeneficiaryId = Util.getStringValue("BeneficiaryId");
        if (!TextUtils.isEmpty(number)) {
            Log.d("Number :", number);
            Log.d("Unique Number :", unique_number);
        }
        Util.hideKeyboard(getActivity());

        // All five rows start hidden, so after loading only the rows that amount_charge_method
        // turns on are visible.
        binding.part1.setVisibility(View.GONE);
        binding.part2.setVisibility(View.GONE);
        binding.part3.setVisibility(View.GONE);
        binding.part4.setVisibility(View.GONE);
        binding.part5.setVisibility(View.GONE);

        // Started only after the fields above are filled, because the request map is built from
        // them.
        callGetDMR();

        // Each tap sends a new execute request with the same field values; nothing here checks
        // whether callGetDMR has finished.
        binding.execute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              callExecuteApi();
            }
        });

        return binding.getRoot();
    }

    /**
     * Posts the six id and credential fields to the execute endpoint. Util.showD at the start is
     * matched by Util.hideD on every callback path, including a null body and a failure.
     */
    private void callExecuteApi() {
        Util.showD(getActivity());

        ApiInterface apiInterface;
        apiInterface = RetrofitClient.getClient().create(ApiInterface.class);

        Map<String, String> requestBody = new HashMap<>();
        requestBody.put("strLoginId", number);
        requestBody.put("strPassword", password);
        requestBody.put("strUniqueId", unique_number);
        requestBody.put("iSenderId", senderId);
        requestBody.put("iBeneficiaryId", BeneficiaryId);
        requestBody.put("iMasterTransactionId", MasterTransactionId);

        // only the keys are logged, the body holds the password
        Log.d("request body : -", requestBody.keySet().toString());
        Call<ExecutePaytmTransactionModel> call = apiInterface.executePaytmTransactionReq(requestBody);
        call.enqueue(new Callback<ExecutePaytmTransactionModel>() {
            @Override
            public void onResponse(Call<ExecutePaytmTransactionModel> call, Response<ExecutePaytmTransactionModel> response) {
                if (response.body() != null) {
                    try {
                        // Only code "0" navigates; the new screen is pushed onto the back stack so
                        // back can return here.
                        if (response.body().getErrorCode().equals("0")) {
                            Util.hideD(getActivity());
                            Log.d("response : -", response.toString());
                            Log.d("response msg : -", response.message());

                           ListDmrTransactionFragment fragment = new ListDmrTransactionFragment();
                            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                            transaction.replace(R.id.nav_host_fragment, fragment);
                            transaction.addToBackStack(null);
                            transaction.commit();

                        } else {
                            Util.hideD(getActivity());
                            // Any nonzero code shows the server message and leaves this screen as
                            // it is.
                            Util.callErrorDialog(getActivity(), response.body().getMessage());
                        }
                    } catch (Exception e) {
                        Util.hideD(getActivity());
                        Log.d("error occur : -", e.getMessage());
                        // After detach getActivity() returns null, so the toast is skipped.
                        if (getActivity() == null) return;
                        Toast.makeText(getActivity(),
                                "Error occur", Toast.LENGTH_SHORT).show();

                    }
                } else {
                    // A null body only closes what Util.showD opened, with no message shown.
                    Util.hideD(getActivity());
                }
            }

            @Override
            public void onFailure(Call<ExecutePaytmTransactionModel> call, Throwable t) {
                // Transport or conversion failures show a generic toast and are logged; nothing is
                // retried.
                Util.hideD(getActivity());
                if (getActivity() == null) return;
                Toast.makeText(getActivity(),
                        "Something is wrong , Try again after sometime.", Toast.LENGTH_SHORT).show();
                Log.d("Login Error : -", t.toString());
            }
        });
    }

    /**
     * Fetches the transfer details with the same six fields callExecuteApi sends, then fills the
     * sender block, the beneficiary block and the amount rows from one response.
     */
    private void callGetDMR() {
        Util.showD(getActivity());

        ApiInterface apiInterface;
        apiInterface = RetrofitClient.getClient().create(ApiInterface.class);

        Map<String, String> requestBody = new HashMap<>();
        requestBody.put("strLoginId", number);
        requestBody.put("strPassword", password);
        requestBody.put("strUniqueId", unique_number);
        requestBody.put("iSenderId", senderId);
        requestBody.put("iBeneficiaryId", BeneficiaryId);
        requestBody.put("iMasterTransactionId", MasterTransactionId);

        // only the keys are logged, the body holds the password
        Log.d("request body : -", requestBody.keySet().toString());
        Call<GetDMRTransactionsModel> call = apiInterface.getDMRTransactionsReq(requestBody);
        call.enqueue(new Callback<GetDMRTransactionsModel>() {
            @Override
            public void onResponse(Call<GetDMRTransactionsModel> call, Response<GetDMRTransactionsModel> response) {
                if (response.body() != null) {
                    try {
                        // The error code is compared as a string. A null code, a null detail
                        // object or a null list throws inside the try, and the catch shows "Error
                        // occur".
                        if (response.body().getErrorCode().equals("0")) {
                            Util.hideD(getActivity());
                            Log.d("response : -", response.toString());
                            Log.d("response msg : -", response.message());
                            // sender detail
                            binding.senderName.setText(response.body().getObjSenderDetail().getStrSenderName());
                            binding.mobileNumber.setText(response.body().getObjSenderDetail().getStrSenderMobile());
                            // bene detail
                            binding.beneName.setText(response.body().getObjBeneficiaryDetail().getStrBeneName());
                            binding.bankName.setText(response.body().getObjBeneficiaryDetail().getStrBeneBankName());
                            binding.beneAcco.setText(response.body().getObjBeneficiaryDetail().getStrBeneAccountNo());
                            //amount and charges
                            amount_charge_method(response.body().getListGeneratedTransaction());

                        } else {
                            // On a nonzero code the amount rows stay hidden as set in
                            // onCreateView.
                            Util.callErrorDialog(getActivity(), response.body().getMessage());
                            Util.hideD(getActivity());
                        }
                    } catch (Exception e) {
                        Util.hideD(getActivity());
                        Log.d("error occur : -", e.getMessage());
                        if (getActivity() == null) return;
                        Toast.makeText(getActivity(),
                                "Error occur", Toast.LENGTH_SHORT).show();

                    }
                } else {
                    Util.hideD(getActivity());
                }
            }

            @Override
            public void onFailure(Call<GetDMRTransactionsModel> call, Throwable t) {
                Util.hideD(getActivity());
                if (getActivity() == null) return;
                Toast.makeText(getActivity(),
                        "Something is wrong , Try again after sometime.", Toast.LENGTH_SHORT).show();
                Log.d("Login Error : -", t.toString());
            }
        });

    }

    /**
     * Shows one row per generated transaction, pairing item i with amountN/chargeN where N is i+1.
     * For example, a list of size 3 makes part1 to part3 visible and fills amount1 from get(0),
     * amount2 from get(1) and amount3 from get(2), while part4 and part5 stay hidden. A list of
     * size 0, or of any size above 5, matches no filling branch, so every row stays hidden.
     */
    private void amount_charge_method(List<GetDMRTransactionsModel.ListGeneratedTransaction> listGeneratedTransaction) {
        // A null list throws here, before any row is touched.
        Log.d("list sizze : -", String.valueOf(listGeneratedTransaction.size()));
        if (listGeneratedTransaction.size() == 0){

        }else if (listGeneratedTransaction.size() == 1){
            binding.part1.setVisibility(View.VISIBLE);
            binding.amount1.setText(listGeneratedTransaction.get(0).getiAmount());
            binding.charge1.setText(listGeneratedTransaction.get(0).getDecCharges());
        }else if (listGeneratedTransaction.size() == 2){
            binding.part1.setVisibility(View.VISIBLE);
            binding.part2.setVisibility(View.VISIBLE);

            binding.amount1.setText(listGeneratedTransaction.get(0).getiAmount());
            binding.charge1.setText(listGeneratedTransaction.get(0).getDecCharges());

            binding.amount2.setText(listGeneratedTransaction.get(1).getiAmount());
            binding.charge2.setText(listGeneratedTransaction.get(1).getDecCharges());

        }else if (listGeneratedTransaction.size() == 3){
            binding.part1.setVisibility(View.VISIBLE);
            binding.part2.setVisibility(View.VISIBLE);
            binding.part3.setVisibility(View.VISIBLE);

            binding.amount1.setText(listGeneratedTransaction.get(0).getiAmount());
            binding.charge1.setText(listGeneratedTransaction.get(0).getDecCharges());

            binding.amount2.setText(listGeneratedTransaction.get(1).getiAmount());
            binding.charge2.setText(listGeneratedTransaction.get(1).getDecCharges());

            binding.amount3.setText(listGeneratedTransaction.get(2).getiAmount());
            binding.charge3.setText(listGeneratedTransaction.get(2).getDecCharges());

        }else if (listGeneratedTransaction.size() == 4){
            binding.part1.setVisibility(View.VISIBLE);
            binding.part2.setVisibility(View.VISIBLE);
            binding.part3.setVisibility(View.VISIBLE);
            binding.part4.setVisibility(View.VISIBLE);

            binding.amount1.setText(listGeneratedTransaction.get(0).getiAmount());
            binding.charge1.setText(listGeneratedTransaction.get(0).getDecCharges());

            binding.amount2.setText(listGeneratedTransaction.get(1).getiAmount());
            binding.charge2.setText(listGeneratedTransaction.get(1).getDecCharges());

            binding.amount3.setText(listGeneratedTransaction.get(2).getiAmount());
            binding.charge3.setText(listGeneratedTransaction.get(2).getDecCharges());

            binding.amount4.setText(listGeneratedTransaction.get(3).getiAmount());
            binding.charge4.setText(listGeneratedTransaction.get(3).getDecCharges());

        } else if (listGeneratedTransaction.size() == 5){
            binding.part1.setVisibility(View.VISIBLE);
            binding.part2.setVisibility(View.VISIBLE);
            binding.part3.setVisibility(View.VISIBLE);
            binding.part4.setVisibility(View.VISIBLE);
            binding.part5.setVisibility(View.VISIBLE);

            binding.amount1.setText(listGeneratedTransaction.get(0).getiAmount());
            binding.charge1.setText(listGeneratedTransaction.get(0).getDecCharges());

            binding.amount2.setText(listGeneratedTransaction.get(1).getiAmount());
            binding.charge2.setText(listGeneratedTransaction.get(1).getDecCharges());

            binding.amount3.setText(listGeneratedTransaction.get(2).getiAmount());
            binding.charge3.setText(listGeneratedTransaction.get(2).getDecCharges());

            binding.amount4.setText(listGeneratedTransaction.get(3).getiAmount());
            binding.charge4.setText(listGeneratedTransaction.get(3).getDecCharges());

            binding.amount5.setText(listGeneratedTransaction.get(4).getiAmount());
            binding.charge5.setText(listGeneratedTransaction.get(4).getDecCharges());
        }
    }

    /**
     * Takes over the hardware back key once the fragment is visible.
     */
    @Override
    public void onResume() {
        super.onResume();

        // The root view must be focusable and hold focus to receive key events.
        requireView().setFocusableInTouchMode(true);
        requireView().requestFocus();
        requireView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_UP of BACK is handled, so one press navigates once. It replaces the
                // screen with HomeFragment tagged "Home" and pushes a back-stack entry named
                // "Home".
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    HomeFragment fragment = new HomeFragment();
                    getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.nav_host_fragment,
                            fragment, "Home").addToBackStack("Home").commit();

                    // Returning true consumes the event; false lets other keys pass through.
                    return true;
                }
                return false;
            }
        });
    }
}
