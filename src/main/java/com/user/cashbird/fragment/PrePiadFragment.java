/*
 * Builds the prepaid recharge screen. It loads the prepaid operators into a spinner, submits a
 * recharge for the entered consumer number and amount, and lists past prepaid transactions.
 * onCreateView reads the stored login values and starts two asynchronous Retrofit requests, one
 * for operators and one for history. Their callbacks fill the fragment's shared fields. The
 * spinner selection sets operatorID, which callRechargeApi later sends, and a successful recharge
 * clears the form and reloads the history. The home tab and the back key both replace this
 * fragment with HomeFragment.
 */
package com.user.cashbird.fragment;

import android.content.Context;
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.user.cashbird.R;
import com.user.cashbird.databinding.FragmentPrePiadBinding;
import com.user.cashbird.model.RechargeNowModel;
import com.user.cashbird.model.RechargeOpeModel;
import com.user.cashbird.model.RechargeReportModel;
import com.user.cashbird.retrofit.ApiInterface;
import com.user.cashbird.retrofit.Constant;
import com.user.cashbird.retrofit.RetrofitClient;
import com.user.cashbird.retrofit.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PrePiadFragment extends Fragment {
    /**
     * Set once in onCreateView and read from every network callback, so callbacks assume the view
     * was created before they run.
     */
    private FragmentPrePiadBinding binding;
    /**
     * Parallel to operatorIDList: index i here holds the operator name whose id sits at index i
     * there, so a spinner position maps straight to an id.
     */
    private List<String> operatorList = new ArrayList<>();
    private List<Integer> operatorIDList = new ArrayList<>();
    /**
     * uniqueID is the per-transaction id sent as strTrnUniqueId. number, password and
     * unique_number are the stored login values sent with every request.
     */
    private String uniqueID, number, password,unique_number;
    /**
     * Stays 0 until the spinner reports a selection, so a recharge made before operators load
     * sends iOperatorId "0".
     */
    private int operatorID;
    private List<RechargeReportModel.ListUtilityTransaction> dataList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pre_piad, container, false);
        // A fresh id each time the view is created. It is emptied only after a successful
        // recharge, so failed attempts resend the same id.
        uniqueID = UUID.randomUUID().toString();
        // Runs before Util.sharedpreferences is read below and before any Util dialog helper is
        // used.
        Util.init(requireActivity());
        // The toolbar is an included layout, so its child views are looked up by id inside it
        // instead of through the binding.
        View view = binding.actionLayout;
        final ImageView logo = view.findViewById(R.id.logo);
        final TextView title = view.findViewById(R.id.title);
        final ImageView home = view.findViewById(R.id.homeTab);
        home.setVisibility(View.VISIBLE);
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HomeFragment fragment = new HomeFragment();
                // Replaces without adding to the back stack, unlike the back-key handler in
                // onResume, which does add it.
                FragmentTransaction transaction = ((AppCompatActivity) getActivity()).getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.nav_host_fragment, fragment);
                transaction.commit();
            }
        });
        logo.setVisibility(View.GONE);
        title.setVisibility(View.VISIBLE);
        title.setText("Pre Paid");

        // Missing preferences default to empty strings, and those empty values are then sent as-is
        // in every request body.
        number = Util.sharedpreferences.getString("mobile_number", "");
        password = Util.sharedpreferences.getString("password", "");
        unique_number = Util.sharedpreferences.getString("unique_number", "");

        if (!TextUtils.isEmpty(number)) {
            Log.d("Number :", number);
            Log.d("Unique Number :", unique_number);
        }

        // Both this request and callHistoryAPI below are enqueued at once. Their callbacks may
        // arrive in either order, but they write to different fields.
        callOperatorApi();

        Util.hideKeyboard(getActivity());

        binding.submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fields are checked in order, consumer number first and then amount. Only
                // emptiness is checked here, so any non-empty text reaches the server unchanged.
                if (TextUtils.isEmpty(binding.cunsumerNumber.getText().toString())) {
                    binding.cunsumerNumber.requestFocus();
                    binding.cunsumerNumber.setError("Please enter your mobile number");
                } else if (TextUtils.isEmpty(binding.amount.getText().toString())) {
                    binding.amount.requestFocus();
                    binding.amount.setError("Please enter your amount");
                } else {
                    // The recharge uses whatever operatorID the spinner last set.
                    callRechargeApi();
                }
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerview.setLayoutManager(linearLayoutManager);

        // Fills the history list on first display. The same call runs again after each successful
        // recharge.
        callHistoryAPI();

        return binding.getRoot();
    }

    /**
     * Sends the credentials with the PRE_PAID operator type. When the error code is "0", the
     * returned operators go to callOperatorList. Every outcome ends with Util.hideD.
     */
    private void callOperatorApi() {
        final ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
        Map<String, String> requestBody = new HashMap<>();
        requestBody.put("strLoginId", number);
        requestBody.put("strPassword", password);
        requestBody.put("strUniqueId", unique_number);
        requestBody.put("iOperatorType", Constant.PRE_PAID);
        // Only the field names are logged so the password stays out of the log
        Log.d("request body : -", requestBody.keySet().toString());
        Call<RechargeOpeModel> call = apiInterface.rechargeOpeReq(requestBody);
        call.enqueue(new Callback<RechargeOpeModel>() {
            @Override
            public void onResponse(Call<RechargeOpeModel> call, Response<RechargeOpeModel> response) {
                // Retrofit gives a null body for unsuccessful HTTP responses. For this request
                // that case only closes the dialog and shows no message.
                if (!(response.body() == null)) {
                    try {
                        // The error code is compared as the string "0". A null code throws inside
                        // the try and lands in the catch below.
                        if (response.body().getErrorCode().equals("0")) {
                            Util.hideD(getActivity());
                            Log.d("Login response msg : -", response.body().getMessage());
                            Log.d("response : -", response.toString());
                            Log.d("response msg : -", response.message());
                            callOperatorList(response.body().getObjOperators());
                        } else {
                            Util.callErrorDialog(getActivity(), response.body().getMessage());
                            Util.hideD(getActivity());
                        }
                    } catch (Exception e) {
                        Util.hideD(getActivity());
                        Log.d("error occur : -", e.getMessage());
                        // getActivity() is null once the fragment is detached, and the guard keeps
                        // Toast from getting a null context.
                        if (getActivity() == null) return;
                        Toast.makeText(getActivity(), "Error occur", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Util.hideD(getActivity());
                }
            }

            @Override
            public void onFailure(Call<RechargeOpeModel> call, Throwable t) {
                Util.hideD(getActivity());
                if (getActivity() == null) return;
                Toast.makeText(getActivity(), "Something is wrong , Try again after sometime.", Toast.LENGTH_SHORT).show();
                Log.d("Login Error : -", t.toString());
            }
        });
    }

    /**
     * Rebuilds both lists from scratch so repeated loads do not duplicate entries. For each
     * operator it appends the name and id at the same index and then sets an adapter over
     * operatorList. A null list throws, and that exception is caught by the calling onResponse.
     */
    private void callOperatorList(List<RechargeOpeModel.ObjOperator> objOperators) {
        operatorList.clear();
        operatorIDList.clear();
        if (objOperators.size() != 0) {
            for (RechargeOpeModel.ObjOperator objOperator : objOperators) {
                operatorList.add(objOperator.getStrOperator());
                operatorIDList.add(objOperator.getiOperatorId());
                ArrayAdapter aa = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, operatorList);
                aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                binding.operatorList.setAdapter(aa);
                binding.operatorList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        // Position i indexes the id list. For example, names [A, B] with ids [5,
                        // 9] and position 1 gives operatorID 9. A Spinner also reports its initial
                        // selection, so position 0 sets the first id once the adapter is attached.
                        operatorID = operatorIDList.get(i);
                        Log.e("operatorID : ", String.valueOf(operatorID));
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
            }

        }
    }

    /**
     * Shows the progress dialog, posts the recharge with the current form values, and on success
     * shows a status dialog, clears the form and reloads history.
     */
    private void callRechargeApi() {
        Util.showD(getActivity());
        final ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
        Map<String, String> requestBody = new HashMap<>();
        // uniqueID is empty only after a successful recharge in this view. A second recharge then
        // takes the stored Constant.UNIQUE_ID value rather than a new UUID.
        if (uniqueID.equals("")) {
            uniqueID = Util.getStringValue(Constant.UNIQUE_ID);
        }
        requestBody.put("strLoginId", number);
        requestBody.put("strPassword", password);
        requestBody.put("strUniqueId", unique_number);
        requestBody.put("iOperatorType", Constant.PRE_PAID);
        // The int id travels as text, so 9 is sent as "9".
        requestBody.put("iOperatorId", String.valueOf(operatorID));
        // The amount and consumer number are sent as raw field text, with no parsing or trimming.
        requestBody.put("iAmount", binding.amount.getText().toString());
        requestBody.put("strConsumerNumber", binding.cunsumerNumber.getText().toString());
        requestBody.put("strTrnUniqueId", uniqueID);
        // Only the field names are logged, so the password and the amount stay out of the log.
        Log.d("request body : -", requestBody.keySet().toString());
        Call<RechargeNowModel> call = apiInterface.rechargeNowdReq(requestBody);
        call.enqueue(new Callback<RechargeNowModel>() {
            @Override
            public void onResponse(Call<RechargeNowModel> call, Response<RechargeNowModel> response) {
                if (!(response.body() == null)) {
                    try {
                        if (response.body().getErrorCode().equals("0")) {
                            Util.hideD(getActivity());
                            Log.d("Login response msg : -", response.body().getMessage());
                            Log.d("response : -", response.toString());
                            Log.d("response msg : -", response.message());
                            // Cleared so the next recharge does not repeat this transaction id.
                            uniqueID = "";
                            // Reads the amount and consumer number before the next two lines clear
                            // them. The recharge status string is passed in two argument
                            // positions.
                            Util.showStatusDialog(getActivity(), binding.amount.getText().toString(), response.body().getStrRechargeStatus(), binding.cunsumerNumber.getText().toString(), response.body().getStrRechargeStatus(), response.body().getMessage());
                            binding.amount.setText("");
                            binding.cunsumerNumber.setText("");
                            binding.cunsumerNumber.requestFocus();
                            // Reloading shows the dialog again and replaces the list with the
                            // server's current rows, which should now include this recharge.
                            callHistoryAPI();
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
                    // Unlike the operator request, a null body here also shows a toast, so the
                    // user learns the recharge did not go through.
                    Util.hideD(getActivity());
                    if (getActivity() == null) return;
                    Toast.makeText(getActivity(), "Something is wrong , Try again after sometime.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<RechargeNowModel> call, Throwable t) {
                Util.hideD(getActivity());
                if (getActivity() == null) return;
                Toast.makeText(getActivity(), "Something is wrong , Try again after sometime.", Toast.LENGTH_SHORT).show();
                Log.d("Login Error : -", t.toString());
            }
        });
    }

    /**
     * Requests the prepaid transaction report with no consumer, transaction or date filter. Rows
     * go to ListMethod when the error code is "0".
     */
    private void callHistoryAPI() {
        Util.showD(getActivity());
        final ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
        Map<String, String> requestBody = new HashMap<>();
        requestBody.put("strLoginId", number);
        requestBody.put("strPassword", password);
        requestBody.put("strUniqueId", unique_number);
        // Empty strings leave these filters blank.
        requestBody.put("strConsumerNo", "");
        requestBody.put("iTransactionId", "");
        requestBody.put("SearchDate", "");
        requestBody.put("UtilityType", Constant.PRE_PAID);
        requestBody.put("display2", "1");

        Log.d("request body : -", requestBody.keySet().toString());
        Call<RechargeReportModel> call = apiInterface.rechargeReportsReq(requestBody);
        call.enqueue(new Callback<RechargeReportModel>() {
            @Override
            public void onResponse(Call<RechargeReportModel> call, Response<RechargeReportModel> response) {
                if (!(response.body() == null)) {
                    try {
                        if (response.body().getErrorCode().equals("0")) {
                            Util.hideD(getActivity());
                            Log.d("Login response msg : -", response.body().getMessage());
                            Log.d("response : -", response.toString());
                            Log.d("response msg : -", response.message());
                            ListMethod(response.body().getListUtilityTransaction());
                            // MasterTransactionId is reset to empty on each of the five outcomes:
                            // success, error code, exception, null body and failure.
                            Util.setStringValue("MasterTransactionId", "");
                        } else {
                            Util.callErrorDialog(getActivity(), response.body().getMessage());
                            Util.setStringValue("MasterTransactionId", "");
                            Util.hideD(getActivity());
                        }
                    } catch (Exception e) {
                        Util.hideD(getActivity());
                        Util.setStringValue("MasterTransactionId", "");
                        Log.d("error occur : -", e.getMessage());
                        if (getActivity() == null) return;
                        Toast.makeText(getActivity(), "Error occur", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Util.setStringValue("MasterTransactionId", "");
                    Util.hideD(getActivity());
                }
            }

            @Override
            public void onFailure(Call<RechargeReportModel> call, Throwable t) {
                Util.setStringValue("MasterTransactionId", "");
                Util.hideD(getActivity());
                if (getActivity() == null) return;
                Toast.makeText(getActivity(), "Something is wrong , Try again after sometime.", Toast.LENGTH_SHORT).show();
                Log.d("Login Error : -", t.toString());
            }
        });
    }

    /**
     * Copies the rows into dataList and attaches a new adapter over that list. An empty result
     * sets a null adapter, which clears the list on screen. A null list throws into the caller's
     * catch.
     */
    private void ListMethod(List<RechargeReportModel.ListUtilityTransaction> transactions) {
        dataList.clear();
        if (transactions.size() != 0) {
            for (RechargeReportModel.ListUtilityTransaction transaction : transactions) {
                dataList.add(transaction);
            }
            // The adapter keeps the dataList reference rather than a copy, so the next clear() at
            // the start of this method also empties the old adapter's data.
            MyAdapter adapter = new MyAdapter(getActivity(), dataList);
            binding.recyclerview.setAdapter(adapter);
        } else {
            binding.recyclerview.setAdapter(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The root view must be focusable and focused to receive key events, and this is redone on
        // every resume because focus may have moved away.
        requireView().setFocusableInTouchMode(true);
        requireView().requestFocus();
        requireView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // A back press sends a DOWN and an UP event. Acting only on UP keeps the
                // replacement from running twice.
                if (event.getAction() != KeyEvent.ACTION_UP)
                    return false;
                if (keyCode == KeyEvent.KEYCODE_BACK) {

                    HomeFragment fragment = new HomeFragment();
                    // This path adds the transaction to the back stack under "Home", while the
                    // toolbar home tab does not.
                    getActivity().getSupportFragmentManager().beginTransaction()
                            .replace(R.id.nav_host_fragment, fragment, "").addToBackStack("Home")
                            .commit();

                    return true;
                }
                // Other keys return false so their default handling continues.
                return false;
            }
        });
    }

    /**
     * Static, so it keeps no reference to the fragment. It shows one row per transaction in the
     * list it is given.
     */
    private static class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {
        private List<RechargeReportModel.ListUtilityTransaction> dataList = new ArrayList<>();
        private Context context;

        public MyAdapter(Context context, List<RechargeReportModel.ListUtilityTransaction> dataList) {
            this.context = context;
            this.dataList = dataList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // Uses the list_dmr_tran_adater row layout, which carries plus and minus icons that
            // this screen hides.
            View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_dmr_tran_adater, parent, false);
            return new MyAdapter.ViewHolder(listItem);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The holder is marked not recyclable, so RecyclerView does not reuse this row view
            // for another position.
            holder.setIsRecyclable(false);
            // The expand icons in the shared row layout are hidden for prepaid rows.
            holder.plus.setVisibility(View.GONE);
            holder.minus.setVisibility(View.GONE);
            // Each text view is filled from the same transaction at this position: operator name,
            // amount, status, consumer number and entry time.
            holder.senderName.setText(dataList.get(position).getStroperatorname());
            holder.amount.setText(dataList.get(position).getiAmount());
            holder.status.setText(dataList.get(position).getStrTransactionStatus());
            holder.senderNumber.setText(dataList.get(position).getStrConsumerNumber());
            holder.dateTime.setText(dataList.get(position).getEnterdatetime());
        }

        @Override
        public int getItemCount() {
            // Returns the size of the shared list, so it reflects any later change to that list.
            return dataList.size();
        }

        /**
         * Looks up the row's views once so binding does not repeat findViewById calls. Field names
         * follow their role in the row, not the layout ids.
         */
        public static class ViewHolder extends RecyclerView.ViewHolder {
            private TextView senderName, senderNumber, amount, status;
            private LinearLayout addViewLayout;
            private ImageView plus, minus;
            private TextView dateTime;

            public ViewHolder(View itemView) {
                super(itemView);
                senderName = itemView.findViewById(R.id.name);
                senderNumber = itemView.findViewById(R.id.numbre);
                amount = itemView.findViewById(R.id.amount);
                status = itemView.findViewById(R.id.status);
                addViewLayout = itemView.findViewById(R.id.hideLayout);
                plus = itemView.findViewById(R.id.plus);
                minus = itemView.findViewById(R.id.minus);
                // The entry time is shown in the view whose id is method.
                dateTime = itemView.findViewById(R.id.method);
            }
        }
    }
}
