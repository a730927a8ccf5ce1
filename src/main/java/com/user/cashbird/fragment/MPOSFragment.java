/*
 * Shows a screen of MPOS transaction reports: the user picks a date, types a customer number, or
 * both, and presses search to fetch matching transactions from the server. onCreateView builds the
 * toolbar, loads the saved login values and wires the search, date and clear buttons.
 * callReportApi turns the fields into a request map, and its Retrofit callback hands the returned
 * list to ListMethod, which fills the RecyclerView through MyAdapter. The login fields and
 * dataList are shared state: onCreateView must fill the first before any search, and the adapter
 * renders the second.
 */
package com.user.cashbird.fragment;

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

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.user.cashbird.R;
import com.user.cashbird.databinding.FragmentMPOSBinding;
import com.user.cashbird.model.MPOSTransactionHistoryModel;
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

public class MPOSFragment extends Fragment {

    private FragmentMPOSBinding binding;
    /**
     * The adapter is given this same list object, so clearing and refilling it here changes what a
     * live adapter shows.
     */
    private List<MPOSTransactionHistoryModel.ListMposTransaction> dataList = new ArrayList<>();
    /**
     * Loaded once in onCreateView and sent with every report request; they stay null if reading
     * the preferences throws.
     */
    private String number, password, unique_number;
    private DatePickerDialog picker;
    /**
     * Rebuilt from the input fields on each call to callReportApi, with empty strings when a field
     * is blank.
     */
    String serchTxt, searchdate;

    public MPOSFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_m_p_o_s, container, false);
        // Must run before Util.sharedpreferences is read below, since that object is used straight
        // after.
        Util.init(requireActivity());
        View actionLayout = binding.actionLayout;

        ImageView logo, home;
        TextView title;
        logo = actionLayout.findViewById(R.id.logo);
        title = actionLayout.findViewById(R.id.title);
        home = actionLayout.findViewById(R.id.homeTab);

        // The home icon replaces this fragment with HomeFragment without adding to the back stack,
        // unlike the back key handler in onResume.
        home.setVisibility(View.VISIBLE);
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HomeFragment fragment = new HomeFragment();
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.nav_host_fragment, fragment);
                transaction.commit();
            }
        });
        logo.setVisibility(View.GONE);
        title.setVisibility(View.VISIBLE);
        title.setText("MPOS Reports");
        // If reading a preference throws, the remaining fields stay null and the exception message
        // is only logged.
        try {
            number = Util.sharedpreferences.getString("mobile_number", "");
            password = Util.sharedpreferences.getString("password", "");
            unique_number = Util.sharedpreferences.getString("unique_number", "");
        } catch (Exception e) {
            Log.d("exception : ", e.getMessage());
        }
        // TextUtils.isEmpty treats null as empty, so nothing is logged when the number was never
        // loaded.
        if (!TextUtils.isEmpty(number)) {
            Log.d("Number :", number);
            Log.d("Unique Number :", unique_number);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerview.setLayoutManager(linearLayoutManager);
        binding.searchBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // At least one filter is required; when both a date and a customer number are
                // filled in, both go into the same request.
                if (TextUtils.isEmpty(binding.datePicker.getText().toString()) && TextUtils.isEmpty(binding.searchEditext.getText().toString())) {
                    Toast.makeText(getActivity(), "Please enter Date or Customer No. for searching.", Toast.LENGTH_SHORT).show();
                } else
                    callReportApi();
            }
        });
        binding.datePicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callDatePicker();
            }
        });
        binding.dateCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text makes callReportApi send an empty SearchDate on the next
                // search.
                binding.dateCancel.setVisibility(View.GONE);
                binding.datePicker.setText("");
            }
        });
        Util.hideKeyboard(getActivity());
        return binding.getRoot();
    }

    //-------------------------------------------------------------------- method for calling date picker, opened on today's date
    private void callDatePicker() {
        // The dialog opens on the current date; picking a date only writes the text and shows the
        // clear button, it does not start a search.
        Calendar cldr = Calendar.getInstance();
        int day = cldr.get(Calendar.DAY_OF_MONTH);
        int month = cldr.get(Calendar.MONTH);
        int year = cldr.get(Calendar.YEAR);
        picker = new DatePickerDialog(getActivity(),
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // DatePicker months are zero-based, so the month is shifted by one:
                        // dayOfMonth 5 and monthOfYear 2 write "5-3-" followed by the year.
                        binding.datePicker.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
                        binding.dateCancel.setVisibility(View.VISIBLE);
                    }
                }, year, month, day);
        picker.show();
    }

    private void callReportApi() {
        // Blank search text becomes an empty string rather than being left out, so the
        // strConsumerNo key is always present.
        if (binding.searchEditext.getText().toString().equals("") && TextUtils.isEmpty(binding.searchEditext.getText().toString())) {
            serchTxt = "";
        } else {
            serchTxt = binding.searchEditext.getText().toString();
        }
        if (!binding.datePicker.getText().toString().equals("")) {
            searchdate = binding.datePicker.getText().toString();
            try {
                // Turns the picker's "d-m-yyyy" text into "d/m/yyyy" for the server; if the text
                // has fewer than three dash-separated parts, the index error is caught and
                // searchdate keeps its dashed form.
                String[] separated = searchdate.split("-");
                searchdate = separated[0] + "/" + separated[1] + "/" + separated[2];
            } catch (Exception e) {
                Log.d("Error for split", e.getMessage());
            }
        } else {
            searchdate = "";
        }
        // Every outcome in the callback below calls Util.hideD and clears "MasterTransactionId",
        // whether the call succeeded, returned an error code, threw while parsing, had no body or
        // failed.
        Util.showD(getActivity());

        ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);

        Map<String, String> requestBody = new HashMap<>();
        requestBody.put("strLoginId", number);
        requestBody.put("strPassword", password);
        requestBody.put("strUniqueId", unique_number);
        requestBody.put("strConsumerNo", serchTxt);
        // Fields that this screen does not filter on are still sent, as empty strings.
        requestBody.put("iTransactionId", "");
        requestBody.put("SearchDate", searchdate);
        requestBody.put("UtilityType", "");
        requestBody.put("display2", "");

        Call<MPOSTransactionHistoryModel> call = apiInterface.mposTransactionHistoryreq(requestBody);
        call.enqueue(new Callback<MPOSTransactionHistoryModel>() {
            @Override
            public void onResponse(Call<MPOSTransactionHistoryModel> call, Response<MPOSTransactionHistoryModel> response) {
                if (response.body() != null) {
                    try {
                        // An error code of "0" marks success; any other value shows the server's
                        // message in an error dialog and leaves the current list as it is.
                        if (response.body().getErrorCode().equals("0")) {
                            Util.hideD(getActivity());
                            Log.d("Login response msg : -", response.body().getMessage());
                            Log.d("response : -", response.toString());
                            Log.d("response msg : -", response.message());
                            // A null list makes ListMethod throw, which lands in the catch below
                            // and shows the "Error occur" toast.
                            ListMethod(response.body().getListMposTransactions());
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
                        Toast.makeText(getActivity(), "Error occur", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Util.setStringValue("MasterTransactionId", "");
                    Util.hideD(getActivity());
                }
            }

            @Override
            public void onFailure(Call<MPOSTransactionHistoryModel> call, Throwable t) {
                Util.setStringValue("MasterTransactionId", "");
                Util.hideD(getActivity());
                Toast.makeText(getActivity(), "Something is wrong , Try again after sometime.", Toast.LENGTH_SHORT).show();
                Log.d("Login Error : -", t.toString());
            }
        });
    }

    private void ListMethod(List<MPOSTransactionHistoryModel.ListMposTransaction> transactions) {
        // Clearing first means each search replaces the earlier rows instead of adding to them.
        dataList.clear();
        if (transactions.size() != 0) {
            for (MPOSTransactionHistoryModel.ListMposTransaction transaction : transactions) {
                dataList.add(transaction);
            }
            // A new adapter is set on every search rather than notifying the old one, so the view
            // always rebuilds from the refreshed dataList.
            MPOSFragment.MyAdapter adapter = new MPOSFragment.MyAdapter(getActivity(), dataList);
            binding.recyclerview.setAdapter(adapter);
        } else {
            // An empty result still sets an empty adapter, so rows from the previous search
            // disappear before the no-data dialog appears.
            binding.recyclerview.setAdapter(new MPOSFragment.MyAdapter(getActivity(), dataList));
            Util.showNoDataDialog(getActivity());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The root view must be focusable and focused, otherwise it receives no key events and the
        // back-key listener never fires.
        requireView().setFocusableInTouchMode(true);
        requireView().requestFocus();
        requireView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acting only on ACTION_UP makes one press of back open HomeFragment once rather
                // than on both the down and the up events.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    HomeFragment fragment = new HomeFragment();
                    // Unlike the home icon, this replacement is added to the back stack under the
                    // tag "Home".
                    getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.nav_host_fragment, fragment, "Home").addToBackStack("Home").commit();
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    /**
     * Displays one row per transaction using the list_mpost_adapter layout, reading from the list
     * passed in by ListMethod.
     */
    private static class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {

        private List<MPOSTransactionHistoryModel.ListMposTransaction> dataList = new ArrayList<>();
        private Context context;
        private int expandedPosition = -1;

        /**
         * Stores the caller's list reference rather than a copy, so getItemCount follows later
         * changes made to that list.
         */
        public MyAdapter(Context context, List<MPOSTransactionHistoryModel.ListMposTransaction> dataList) {
            this.context = context;
            this.dataList = dataList;

        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_mpost_adapter, parent, false);
            return new MyAdapter.ViewHolder(listItem);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // Marking the holder non-recyclable stops RecyclerView from reusing it, so scrolling
            // inflates fresh rows instead of rebinding old ones.
            holder.setIsRecyclable(false);
            // Any exception while filling a row is only logged, which can leave that row partly
            // filled.
            try {
                holder.type.setText(dataList.get(position).getPaymentCardType());
                holder.amount.setText(dataList.get(position).getDecTotalAmount());
                // The date column shows the value returned by getE1.
                holder.date.setText(dataList.get(position).getE1());
                holder.status.setText(dataList.get(position).getStrStatus());
                holder.settlementStatus.setText(dataList.get(position).getSettlementStatus());
                holder.charges.setText(dataList.get(position).getDecWLCharges());
                holder.payAmount.setText(dataList.get(position).getDecWLPayAmount());
                holder.rrnNo.setText(dataList.get(position).getStrrrNumber());
            } catch (Exception e) {
                Log.d("Error :", e.getMessage());
            }
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        //======================================VIEW HOLDER CLASS ===========================
        public static class ViewHolder extends RecyclerView.ViewHolder {

            private TextView type, amount, date, status, settlementStatus, charges, payAmount, rrnNo;

            /**
             * Looks up the eight text views once per row; every id must exist in
             * list_mpost_adapter, or the field is null and setting its text throws inside
             * onBindViewHolder's try block.
             */
            public ViewHolder(View itemView) {
                super(itemView);
                type = itemView.findViewById(R.id.type);
                amount = itemView.findViewById(R.id.amount);
                date = itemView.findViewById(R.id.date);
                status = itemView.findViewById(R.id.status);
                settlementStatus = itemView.findViewById(R.id.settleStatus);
                charges = itemView.findViewById(R.id.charges);
                payAmount = itemView.findViewById(R.id.payAmount);
                rrnNo = itemView.findViewById(R.id.rrnNo);
            }
        }
    }
}
