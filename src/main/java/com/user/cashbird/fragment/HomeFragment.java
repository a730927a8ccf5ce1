/*
 * Shows the agent's dashboard. onCreateView reads the saved login from Util.sharedpreferences,
 * wires each tile to open, which replaces nav_host_fragment and pushes onto the back stack, and
 * starts two chained network calls. callDashboardApi shows the progress dialog and, on ErrorCode
 * "0", fills debitCount and then starts callBalanceApi, which hides the dialog and fills
 * creditAmount. Every other outcome ends in hideD, with an error dialog when a body came back or a
 * toast on failure. Both calls send the same three saved credentials through loginBody.
 */
package com.user.cashbird.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.user.cashbird.R;
import com.user.cashbird.bbps.BBPSFragment;
import com.user.cashbird.databinding.FragmentHomeBinding;
import com.user.cashbird.model.GetBalModel;
import com.user.cashbird.model.GetDashboardModel;
import com.user.cashbird.retrofit.ApiInterface;
import com.user.cashbird.retrofit.Constant;
import com.user.cashbird.retrofit.RetrofitClient;
import com.user.cashbird.retrofit.Util;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The dashboard: the wallet balance and today's debit count, and one tile per screen. Each tile
 * replaces this screen in nav_host_fragment; the bill tiles open the BBPS screen for their operator.
 */
public class HomeFragment extends Fragment {

    private FragmentHomeBinding binding;
    /**
     * Saved login values, read once in onCreateView and sent by loginBody with both requests.
     */
    private String number, password, unique_number;

    public HomeFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        Util.init(requireActivity());

        // A missing key yields an empty string, so the requests then carry empty credentials
        // rather than null.
        number = Util.sharedpreferences.getString("mobile_number", "");
        password = Util.sharedpreferences.getString("password", "");
        unique_number = Util.sharedpreferences.getString("unique_number", "");

        // Each tile builds a fresh fragment on every click and hands it to open.
        binding.dmr.setOnClickListener(v -> open(new DMRFragment()));
        binding.aeps.setOnClickListener(v -> open(new AEPSFragment()));
        binding.mpos.setOnClickListener(v -> open(new MPOSFragment()));
        binding.microATm.setOnClickListener(v -> open(new MicroATMFragment()));
        binding.wirrTransfer.setOnClickListener(v -> open(new PrePiadFragment()));
        binding.postpaid.setOnClickListener(v -> open(new PostPiadFragment()));
        binding.dth.setOnClickListener(v -> open(new DTHFragment()));
        binding.electricitybill.setOnClickListener(v -> open(new ElectricityPaymentFragment()));
        binding.paytmwallet.setOnClickListener(v -> open(new PaytmWalletLoadFragment()));
        binding.loadyourwallet.setOnClickListener(v -> open(new AddMoneyEasbuzzFragment()));
        binding.dmrList.setOnClickListener(v -> open(new ListDmrTransactionFragment()));
        binding.rechargeReport.setOnClickListener(v -> open(new RechargeReportFragment()));
        binding.addmoneyreport.setOnClickListener(v -> open(new AddMoneyReportFragment()));
        binding.aepsReport.setOnClickListener(v -> open(new AepsReportFragment()));

        // Each bill tile opens the same BBPSFragment; only the title string and operator code
        // passed as arguments differ.
        openBbps(binding.creditcard, R.string.tile_creditcard, Constant.CREDITCARD_OPERATOR);
        openBbps(binding.gas, R.string.tile_gas, Constant.GAS_OPERATOR);
        openBbps(binding.lpggas, R.string.tile_lpggas, Constant.LPG_OPERATOR);
        openBbps(binding.broadband, R.string.tile_broadband, Constant.BROADBAND_OPERATOR);
        openBbps(binding.fasttag, R.string.tile_fasttag, Constant.FASTTAG_OPERATOR);
        openBbps(binding.municipaltax, R.string.tile_municipaltax, Constant.MUNICIPALTYTAXES_OPERATOR);
        openBbps(binding.water, R.string.tile_water, Constant.WATER_OPERATOR);
        openBbps(binding.subscripFees, R.string.tile_subscripFees, Constant.SUBSCRIPTIONFEES_OPERATOR);
        openBbps(binding.bbpsPostpaid, R.string.tile_bbpsPostpaid, Constant.BBPS_POSTPAID_OPE);
        openBbps(binding.insurance, R.string.tile_insurance, Constant.INSURANCE_OPERATOR);
        openBbps(binding.lifeInsurance, R.string.tile_lifeInsurance, Constant.LIFEINSURANCE_OPERATOR);
        openBbps(binding.healthInsurance, R.string.tile_healthInsurance, Constant.HEALTHINSURANCE_OPERATOR);

        // Started on every view creation, so coming back to Home fetches the count and balance
        // again.
        callDashboardApi();
        return binding.getRoot();
    }

    private void openBbps(View tile, int title, String operator) {
        // The bundle is built at click time, so every tap hands BBPSFragment a new argument set.
        tile.setOnClickListener(v -> {
            BBPSFragment fragment = new BBPSFragment();
            Bundle bundle = new Bundle();
            bundle.putString(Constant.TITLE, getString(title));
            bundle.putString(Constant.OPERATOR, operator);
            fragment.setArguments(bundle);
            open(fragment);
        });
    }

    private void open(Fragment fragment) {
        // Recorded on the back stack with no name, so the tile screen can be popped back to Home.
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.nav_host_fragment, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    private Map<String, String> loginBody() {
        // A new map per call, since both requests use the same three keys.
        Map<String, String> requestBody = new HashMap<>();
        requestBody.put("strLoginId", number);
        requestBody.put("strPassword", password);
        requestBody.put("strUniqueId", unique_number);
        return requestBody;
    }

    // The debit count comes first; the balance call follows it and closes the progress dialog.
    private void callDashboardApi() {
        // Shown here and hidden on every path of the chain: in the else branch, in failed, or at
        // the start of the balance reply.
        Util.showD(getActivity());
        ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
        apiInterface.getDashboardReq(loginBody()).enqueue(new Callback<GetDashboardModel>() {
            @Override
            public void onResponse(Call<GetDashboardModel> call, Response<GetDashboardModel> response) {
                // ErrorCode "0" means success; a missing body, as with an HTTP error status, hides
                // the dialog and shows nothing.
                if (response.body() != null && "0".equals(response.body().getErrorCode())) {
                    binding.debitCount.setText(response.body().getiDebitCount());
                    // The balance request starts only after a successful count, so a dashboard
                    // error leaves creditAmount unchanged.
                    callBalanceApi();
                } else {
                    Util.hideD(getActivity());
                    if (response.body() != null) {
                        Util.callErrorDialog(getActivity(), response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<GetDashboardModel> call, Throwable t) {
                failed(t);
            }
        });
    }

    private void callBalanceApi() {
        ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
        apiInterface.getBalReq(loginBody()).enqueue(new Callback<GetBalModel>() {
            @Override
            public void onResponse(Call<GetBalModel> call, Response<GetBalModel> response) {
                // Hidden before the check, so the dialog closes whatever the reply.
                Util.hideD(getActivity());
                if (response.body() != null && "0".equals(response.body().getErrorCode())) {
                    // decBalance is set as received, with no number formatting.
                    binding.creditAmount.setText(response.body().getDecBalance());
                } else if (response.body() != null) {
                    Util.callErrorDialog(getActivity(), response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<GetBalModel> call, Throwable t) {
                failed(t);
            }
        });
    }

    /**
     * Shared by both requests' onFailure, which covers network errors and replies that cannot be
     * parsed.
     */
    private void failed(Throwable t) {
        Util.hideD(getActivity());
        Toast.makeText(getActivity(),
                "Something is wrong , Try again after sometime.", Toast.LENGTH_SHORT).show();
        // The throwable goes to the log only; the user sees the same toast text for every failure.
        Log.d("Home Error : -", t.toString());
    }

    @Override
    public void onResume() {
        super.onResume();

        // Back on Home leaves the app rather than walking back through the screens opened so far.
        requireView().setFocusableInTouchMode(true);
        requireView().requestFocus();
        // Reacting on ACTION_UP only, so a single press finishes the activity once.
        requireView().setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                requireActivity().finish();
                return true;
            }
            return false;
        });
    }
}
