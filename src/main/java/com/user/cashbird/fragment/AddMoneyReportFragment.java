/*
 * Shows a list of add-money transactions fetched from a remote report endpoint. The list loads
 * once when the view is created and again whenever the user searches with a picked date.
 * onCreateView reads the login fields from Util.sharedpreferences, wires the toolbar, date field
 * and search button, then calls callReportApi. Its Retrofit callback hands the returned list to
 * callListMethod, which refills the shared dataList and attaches a new MyAdapter. display2 and the
 * date field's text shape each request, and both the home button and the back key replace this
 * screen with HomeFragment.
 */
package com.user.cashbird.fragment;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.user.cashbird.R;
import com.user.cashbird.databinding.FragmentAddMoneyReportBinding;
import com.user.cashbird.model.PGTransactions;
import com.user.cashbird.retrofit.ApiInterface;
import com.user.cashbird.retrofit.RetrofitClient;
import com.user.cashbird.retrofit.Util;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddMoneyReportFragment extends Fragment {

    /**
     * Assigned in onCreateView, so every other method, including the network callback, assumes
     * onCreateView has already run.
     */
    private FragmentAddMoneyReportBinding binding;
    /**
     * One list instance is reused across requests: callListMethod clears and refills it, and each
     * new MyAdapter is handed this same reference rather than a copy.
     */
    private List<PGTransactions.ListPGTransaction> dataList = new ArrayList<>();
    private DatePickerDialog picker;
    /**
     * display2 goes out as a request field: "1" for the first load and "" after any date search.
     * number, password and unique_number stay null if reading the preferences throws, and are then
     * put into the request map as null.
     */
    private String display2,number,password,unique_number;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_money_report,container, false);
        // requireActivity throws IllegalStateException instead of passing null when the fragment
        // has no activity.
        Util.init(requireActivity());
        // Initial value for the display2 field; the search button sets it to "", and nothing in
        // this class sets it back to "1".
        display2 ="1";
        View view = binding.actionLayout;
        ImageView logo = view.findViewById(R.id.logo);
        TextView title = view.findViewById(R.id.title);
        ImageView home = view.findViewById(R.id.homeTab);
        home.setVisibility(View.VISIBLE);
        // Replaces whatever is in nav_host_fragment with a new HomeFragment without adding to the
        // back stack, unlike the back-key handler in onResume.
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
        Util.hideKeyboard(getActivity());
        title.setText("Add Money Reports");
        // Any exception while reading preferences is only logged, which leaves the three fields
        // null.
        try {
            number = Util.sharedpreferences.getString("mobile_number", "");
            password = Util.sharedpreferences.getString("password", "");
            unique_number = Util.sharedpreferences.getString("unique_number", "");
        } catch (Exception e) {
            Log.d("exception : ", e.getMessage());
        }
        if (!TextUtils.isEmpty(number)) {
            Log.d("Number :",number);
            Log.d("Unique Number :",unique_number);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerview.setLayoutManager(linearLayoutManager);
        // The first request goes out right away with display2 "1"; later requests come only from
        // the search button.
        callReportApi();
        binding.searchBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A search runs only when the date field has text; that field is filled solely by
                // the date picker and emptied by dateCancel.
                if (TextUtils.isEmpty(binding.datePicker.getText().toString())){
                    Toast.makeText(getActivity(),"Please enter Date or Customer No. for searching.",Toast.LENGTH_SHORT).show();
                }
                else {
                    display2 ="";
                    callReportApi();
                }
            }
        });
        binding.datePicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callDatePicker();
            }
        });
        // Clearing hides this cancel control again and empties the field, so the next search click
        // is refused until a new date is chosen.
        binding.dateCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.dateCancel.setVisibility(View.GONE);
                binding.datePicker.setText("");
            }
        });

        return binding.getRoot();
    }
    /**
     * Opens a date dialog preset to today. The chosen date is written to the date field as
     * day-month-year without zero padding, and the cancel control becomes visible.
     */
    private void callDatePicker(){
        final Calendar cldr = Calendar.getInstance();
        int day = cldr.get(Calendar.DAY_OF_MONTH);
        int month = cldr.get(Calendar.MONTH);
        int year = cldr.get(Calendar.YEAR);
        // date picker dialog
        picker = new DatePickerDialog(getActivity(),
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // monthOfYear is zero-based, hence the +1: day 7 and monthOfYear 0 produce
                        // "7-1-" followed by the year.
                        binding.datePicker.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
                        binding.dateCancel.setVisibility(View.VISIBLE);
                    }
                }, year, month, day);
        picker.show();
    }
    /**
     * Sends one report request and handles the reply asynchronously, creating a fresh ApiInterface
     * from RetrofitClient on each call. The Util.showD call here is paired with Util.hideD calls
     * inside the callback.
     */
    private void callReportApi() {
        Util.showD(getActivity());
        ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
        Map<String, String> requestBody = new HashMap<>();
        requestBody.put("strLoginId",number);
        requestBody.put("strPassword",password);
        requestBody.put("strUniqueId",unique_number);
        requestBody.put("display2", display2);
        // Picker text such as "7-1-Y" is sent as "7/1/Y"; an empty field is sent as "".
        requestBody.put("SearchDate", binding.datePicker.getText().toString().replace("-", "/"));
        Call<PGTransactions> call = apiInterface.PGTransactionsreq(requestBody);
        call.enqueue(new Callback<PGTransactions>() {
            @Override
            public void onResponse(Call<PGTransactions> call, Response<PGTransactions> response) {
                // Retrofit gives a null body for a non-successful HTTP response, so that case
                // falls to the else branch, which only blanks MasterTransactionId and calls
                // Util.hideD.
                if (response.body() != null) {
                    try {
                        // ErrorCode "0" is the only value treated as success; any other value
                        // shows the server message in an error dialog. A null ErrorCode throws
                        // here and lands in the catch.
                        if (response.body().getErrorCode().equals("0")) {
                            Util.hideD(getActivity());
                            Log.d("Login response msg : -", response.body().getMessage());
                            Log.d("response : -", response.toString());
                            Log.d("response msg : -", response.message());
                            // The callback can arrive after the fragment is detached, when
                            // getActivity returns null, so the list update is skipped then.
                            if (getActivity() == null) return;
                            callListMethod(response.body().getListPGTransactions());
                        } else {
                            if (getActivity() == null) return;
                            Util.callErrorDialog(getActivity(),response.body().getMessage());
                            Util.setStringValue("MasterTransactionId", "");
                            Util.hideD(getActivity());
                        }
                    } catch (Exception e) {
                        Util.hideD(getActivity());
                        Util.setStringValue("MasterTransactionId", "");
                        Log.d("error occur : -", e.getMessage());
                        if (getActivity() == null) return;
                        Toast.makeText(getActivity(),"Error occur",Toast.LENGTH_SHORT).show();
                    }
                }
                else{
                    Util.setStringValue("MasterTransactionId", "");
                    Util.hideD(getActivity());
                }
            }

            @Override
            public void onFailure(Call<PGTransactions> call, Throwable t) {
                // Reached on network or conversion failures; MasterTransactionId is blanked as in
                // the other non-success branches.
                Util.setStringValue("MasterTransactionId", "");
                Util.hideD(getActivity());
                if (getActivity() == null) return;
                Toast.makeText(getActivity(),"Something is wrong , Try again after sometime.",Toast.LENGTH_SHORT).show();
                Log.d("Login Error : -", t.toString());
            }
        });
    }
    /**
     * Replaces the displayed rows with the given transactions. A null argument throws
     * NullPointerException, which the caller's catch block handles.
     */
    private void callListMethod(List<PGTransactions.ListPGTransaction> transactions){
        Util.hideD(getActivity());
        dataList.clear();
        // An empty result still installs an adapter over the cleared list, so rows from an earlier
        // search disappear before the no-data dialog is shown.
        if (transactions.size() != 0) {
            dataList.addAll(transactions);
            MyAdapter adapter = new MyAdapter(getActivity(),dataList);
            binding.recyclerview.setAdapter(adapter);
        }
        else {
            MyAdapter adapter = new MyAdapter(getActivity(),dataList);
            binding.recyclerview.setAdapter(adapter);
            Util.showNoDataDialog(getActivity());
        }

    }
    @Override
    public void onResume() {
        super.onResume();
        requireView().setFocusableInTouchMode(true);
        requireView().requestFocus();
        // Registered again on each resume; the root view must be focusable and focused to receive
        // key events at all.
        requireView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_UP is handled, so one back press starts a single transaction.
                // Returning true consumes the key so default back handling does not also run.
                // Unlike the home button, this transaction is added to the back stack under
                // "Home".
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {

                    HomeFragment fragment = new HomeFragment();
                    getActivity().getSupportFragmentManager().beginTransaction()
                            .replace(R.id.nav_host_fragment, fragment, "Home")
                            .addToBackStack("Home").commit();
                    return true;
                }
                return false;
            }
        });
    }
    /**
     * Static adapter over the list it is given; each row shows the values of getDecAmount,
     * getDecAmountToRT and getEnterDateTime in the addmoney_list layout.
     */
    private static class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {
        Context context;

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView amounnTran,amountGet,datetime;

            public ViewHolder(View itemView) {
                super(itemView);
                amounnTran = itemView.findViewById(R.id.Tranamount);
                amountGet = itemView.findViewById(R.id.getAmount);
                datetime = itemView.findViewById(R.id.datetime);
            }
        }
        List<PGTransactions.ListPGTransaction> dataList;
        public MyAdapter(Context context, List<PGTransactions.ListPGTransaction> dataList) {
            this.context = context;
            this.dataList = dataList;
        }
        @NonNull
        @Override
        public MyAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.addmoney_list, parent, false);
            return new MyAdapter.ViewHolder(listItem);
        }
        @Override
        public void onBindViewHolder(@NonNull MyAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            // position indexes the shared dataList directly, so the list should only change when
            // callListMethod replaces the adapter, as it does now.
            holder.amounnTran.setText(dataList.get(position).getDecAmount());
            holder.amountGet.setText(dataList.get(position).getDecAmountToRT());
            holder.datetime.setText(dataList.get(position).getEnterDateTime());
        }
        @Override
        public int getItemCount() {
            return dataList.size();
        }
    }
}
