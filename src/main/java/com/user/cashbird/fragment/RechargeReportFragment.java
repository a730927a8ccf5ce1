/*
 * Shows the user's recharge transactions, filtered by a picked date, a typed consumer number, or
 * both. onCreateView reads the saved login credentials once into fields and wires up the search,
 * date and cancel controls. The search button sends those credentials plus the filters through
 * Retrofit, and the asynchronous callback passes the returned list to ListMethod, which fills the
 * RecyclerView through MyAdapter. callReportApi reformats the date text written by the picker, so
 * the two formats must stay in step. The home icon and the back key both replace this screen with
 * HomeFragment.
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
import com.user.cashbird.databinding.FragmentRechargeReportBinding;
import com.user.cashbird.model.RechargeReportModel;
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

public class RechargeReportFragment extends Fragment {

    /**
     * Set in onCreateView; the click handlers, the API callback and ListMethod all reach the views
     * through it.
     */
    private FragmentRechargeReportBinding binding;
    private String number, password, unique_number, strRemitterMobile, BeneficiaryId, senderId, MasterTransactionId;
    /**
     * Holds the rows currently shown; ListMethod hands this same list object to each new
     * MyAdapter, so clearing it also empties what that adapter reads.
     */
    private List<RechargeReportModel.ListUtilityTransaction> dataList = new ArrayList<>();
    private DatePickerDialog picker;
    /**
     * Both filter values are rebuilt from the input fields on every callReportApi call and sent as
     * SearchDate and strConsumerNo; an empty field is sent as an empty string.
     */
    String searchdate;
    String serchTxt;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recharge_report, container, false);
        // Util.init runs before every other Util call in this method, including the reads of
        // Util.sharedpreferences below.
        Util.init(requireActivity());
        View view = binding.actionLayout;
        ImageView logo = view.findViewById(R.id.logo);
        TextView title = view.findViewById(R.id.title);
        ImageView home = view.findViewById(R.id.homeTab);
        home.setVisibility(View.VISIBLE);
        // Replaces the current fragment without adding it to the back stack, unlike the back-key
        // handler in onResume.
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
        title.setText("Recharge Reports");

        // If a preference read throws, the exception is only logged; any field not yet read stays
        // null and later goes into the request map as a null value.
        try {
            number = Util.sharedpreferences.getString("mobile_number", "");
            password = Util.sharedpreferences.getString("password", "");
            unique_number = Util.sharedpreferences.getString("unique_number", "");
        } catch (Exception e) {
            Log.d("exception : ", e.getMessage());
        }
        if (!TextUtils.isEmpty(number)) {
            Log.d("Number :", number);
            Log.d("Unique Number :", unique_number);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerview.setLayoutManager(linearLayoutManager);

        // A search needs at least one filter: when both the date text and the consumer number are
        // empty, only a toast appears and no request is made.
        binding.searchBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(binding.datePicker.getText().toString()) &&
                        TextUtils.isEmpty(binding.searchEditext.getText().toString())) {
                    Toast.makeText(getActivity(), "Please enter Date or Customer No. for searching.", Toast.LENGTH_SHORT).show();
                } else {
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

        // Clearing the date text drops the date filter from the next search, because callReportApi
        // sends an empty SearchDate when this text is empty.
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
     * Opens a date dialog set to today. onDateSet writes the date as day, month and year joined by
     * '-', adding 1 to the zero-based monthOfYear, so day 5 with monthOfYear 2 gives "5-3-"
     * followed by the year. It also shows the cancel icon so the date can be cleared.
     */
    private void callDatePicker() {

        final Calendar cldr = Calendar.getInstance();
        int day = cldr.get(Calendar.DAY_OF_MONTH);
        int month = cldr.get(Calendar.MONTH);
        int year = cldr.get(Calendar.YEAR);
        // date picker dialog
        picker = new DatePickerDialog(getActivity(),
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        binding.datePicker.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
                        binding.dateCancel.setVisibility(View.VISIBLE);
                    }
                }, year, month, day);
        picker.show();
    }

    /**
     * Builds the report request from the current inputs and sends it asynchronously; the progress
     * dialog opened by Util.showD is hidden again in every branch of the callback.
     */
    private void callReportApi() {

        if (binding.searchEditext.getText().toString().equals("") && TextUtils.isEmpty(binding.searchEditext.getText().toString())) {
            serchTxt = "";
        } else {
            serchTxt = binding.searchEditext.getText().toString();
        }


        // Turns the picker's "d-m-yyyy" text into "d/m/yyyy", so "5-3-" plus the year becomes
        // "5/3/" plus the year; if the split gives fewer than three parts, the catch logs it and
        // searchdate keeps the unconverted text.
        if (!binding.datePicker.getText().toString().equals("")) {
            searchdate = binding.datePicker.getText().toString();
            try {
                String strArr[] = searchdate.split("-");
                String first = strArr[0];
                String second = strArr[1];
                String third = strArr[2];
                searchdate = first + "/" + second + "/" + third;
            } catch (Exception e) {
                Log.d("Error for split", e.getMessage());
            }

        } else {
            searchdate = "";
        }

        Util.showD(getActivity());
        ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
        // iTransactionId, UtilityType and display2 are always sent as empty strings; only the
        // consumer number and the date change with the input.
        Map<String, String> requestBody = new HashMap<>();
        requestBody.put("strLoginId", number);
        requestBody.put("strPassword", password);
        requestBody.put("strUniqueId", unique_number);
        requestBody.put("strConsumerNo", serchTxt);
        requestBody.put("iTransactionId", "");
        requestBody.put("SearchDate", searchdate);
        requestBody.put("UtilityType", "");
        requestBody.put("display2", "");

        Call<RechargeReportModel> call = apiInterface.rechargeReportsReq(requestBody);
        call.enqueue(new Callback<RechargeReportModel>() {
            @Override
            public void onResponse(Call<RechargeReportModel> call, Response<RechargeReportModel> response) {
                // An errorCode of "0" counts as success and its list is displayed; any other code
                // shows the server's message in an error dialog. Every outcome, including a null
                // body and a network failure, resets the stored MasterTransactionId to an empty
                // string.
                if (response.body() != null) {
                    try {
                        if (response.body().getErrorCode().equals("0")) {
                            Util.hideD(getActivity());
                            Log.d("Login response msg : -", response.body().getMessage());
                            Log.d("response : -", response.toString());
                            Log.d("response msg : -", response.message());
                            ListMethod(response.body().getListUtilityTransaction());
                            Util.setStringValue("MasterTransactionId", "");

                        } else {
                            Util.callErrorDialog(getActivity(), response.body().getMessage());
                            Util.setStringValue("MasterTransactionId", "");
                            Util.hideD(getActivity());
                        }
                    } catch (Exception e) {
                        // Reached when handling the body throws, for example on a null errorCode
                        // or a null transaction list reaching ListMethod; the toast is skipped
                        // once the fragment is no longer attached to an activity.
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
                // Called on a network or conversion failure; getActivity() is checked before the
                // toast because the callback can arrive after the fragment is detached.
                Util.setStringValue("MasterTransactionId", "");
                Util.hideD(getActivity());
                if (getActivity() == null) return;
                Toast.makeText(getActivity(), "Something is wrong , Try again after sometime.", Toast.LENGTH_SHORT).show();
                Log.d("Login Error : -", t.toString());
            }
        });
    }

    /**
     * Copies the returned rows into dataList and attaches a new MyAdapter on each call; with no
     * rows it removes the adapter and shows the no-data dialog. A null list throws at size(), and
     * the catch in onResponse handles it.
     */
    private void ListMethod(List<RechargeReportModel.ListUtilityTransaction> transactions) {
        // The list is cleared before the size check, and an empty result also removes the rows of
        // the previous search from the screen.
        dataList.clear();
        if (transactions.size() != 0) {
            for (RechargeReportModel.ListUtilityTransaction transaction : transactions) {
                dataList.add(transaction);
            }
            MyAdapter adapter = new MyAdapter(getActivity(), dataList);
            binding.recyclerview.setAdapter(adapter);
        } else {
            binding.recyclerview.setAdapter(null);
            Util.showNoDataDialog(getActivity());
        }
    }

    /**
     * Binds each transaction to one row of list_dmr_tran_adater; the constructor keeps the list
     * reference it is given instead of the initial empty list, so the adapter shows whatever
     * ListMethod put into dataList.
     */
    private static class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {
        private Context context;
        private List<RechargeReportModel.ListUtilityTransaction> dataList = new ArrayList<>();
        private int expandedPosition = -1;

        public MyAdapter(Context context, List<RechargeReportModel.ListUtilityTransaction> dataList) {
            this.context = context;
            this.dataList = dataList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_dmr_tran_adater, parent, false);
            return new ViewHolder(listItem);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // Marks the holder as not recyclable, so RecyclerView will not reuse it for another
            // position.
            holder.setIsRecyclable(false);

            // The plus and minus icons of the row layout are hidden on every report row.
            holder.plus.setVisibility(View.GONE);
            holder.minus.setVisibility(View.GONE);

            // Report values go into views named for other data: senderName holds the operator
            // name, senderNumber the consumer number, and dateTime (view id method) the entry
            // date-time.
            holder.senderName.setText(dataList.get(position).getStroperatorname());
            holder.amount.setText(dataList.get(position).getiAmount());
            holder.status.setText(dataList.get(position).getStrTransactionStatus());
            holder.senderNumber.setText(dataList.get(position).getStrConsumerNumber());
            holder.dateTime.setText(dataList.get(position).getEnterdatetime());
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        public static class ViewHolder extends RecyclerView.ViewHolder {

            private TextView senderName, senderNumber, amount, status, dateTime;
            private ImageView plus, minus;
            private LinearLayout addViewLayout;

            public ViewHolder(View itemView) {
                super(itemView);
                senderName = itemView.findViewById(R.id.name);
                senderNumber = itemView.findViewById(R.id.numbre);
                amount = itemView.findViewById(R.id.amount);
                status = itemView.findViewById(R.id.status);
                addViewLayout = itemView.findViewById(R.id.hideLayout);
                plus = itemView.findViewById(R.id.plus);
                minus = itemView.findViewById(R.id.minus);
                dateTime = itemView.findViewById(R.id.method);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The root view takes focus on each resume so that its key listener receives the back key.
        requireView().setFocusableInTouchMode(true);
        requireView().requestFocus();
        requireView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acting only on ACTION_UP handles each back press once rather than on both its
                // down and up events; returning true consumes it, while false lets every other key
                // pass on.
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        HomeFragment fragment = new HomeFragment();
                        // Unlike the home icon, this replacement is added to the back stack under
                        // the name "Home".
                        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.nav_host_fragment, fragment, "Home").addToBackStack("Home").commit();
                        return true;
                    }
                }
                return false;
            }
        });
    }
}
