/*
 * Shows the user's DMR transaction list and lets them filter it by date and remitter mobile. On
 * creation it reads login details and an optional master transaction id from preferences, and
 * loads at once if that id is present. Later loads run when a search passes validation. Each load
 * builds a form map, sends it through Retrofit, and passes a successful list to ListMethod, which
 * swaps in a new adapter with rows that expand and collapse. MasterTransactionId is shared between
 * the first load and every later search. Both the home icon and the back key replace this screen
 * with HomeFragment.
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
import com.user.cashbird.databinding.FragmentListDmrTransactionBinding;
import com.user.cashbird.model.ListdmrtransactionsModel;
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

public class ListDmrTransactionFragment extends Fragment {
    /**
     * Credentials and ids loaded once in onCreateView; if the read throws, they stay null.
     */
    private String number,password,unique_number,strRemitterMobile,MasterTransactionId,senderId,BeneficiaryId;
    /**
     * Request parameters rebuilt from the input views by each callListDMRTran call.
     */
    String searchdate,serchTxt;
    private DatePickerDialog picker;
    private FragmentListDmrTransactionBinding binding;
    /**
     * The fragment owns this list, and every adapter it creates holds this same instance, so
     * clearing it also empties the rows on screen.
     */
    private List<ListdmrtransactionsModel.ListDMRTransaction> dataList = new ArrayList<>();

    public ListDmrTransactionFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_list_dmr_transaction, container, false);
        // Called before the Util preference reads and helpers below.
        Util.init(requireActivity());
        View view = binding.actionLayout;
        ImageView logo = view.findViewById(R.id.logo);
        TextView title = view.findViewById(R.id.title);
        ImageView home = view.findViewById(R.id.homeTab);
        home.setVisibility(View.VISIBLE);
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeFragment fragment = new HomeFragment();
                // This replace is not added to the back stack, unlike the back-key path in
                // onResume.
                FragmentTransaction transaction = ((AppCompatActivity) getActivity()).getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.nav_host_fragment, fragment);
                transaction.commit();
            }
        });
        logo.setVisibility(View.GONE);
        title.setVisibility(View.VISIBLE);
        title.setText("DMR Transaction Details");
        // A failed read is only logged, so the fields read after the failing one stay null.
        try {
            number = Util.sharedpreferences.getString("mobile_number", "");
            password = Util.sharedpreferences.getString("password", "");
            unique_number = Util.sharedpreferences.getString("unique_number", "");
            strRemitterMobile = Util.sharedpreferences.getString("strRemitterMobile", "");
            MasterTransactionId = Util.sharedpreferences.getString("MasterTransactionId", "");
            senderId = Util.getStringValue("senderid");
            BeneficiaryId = Util.getStringValue("BeneficiaryId");
        } catch (Exception e) {
            Log.d("exception : ", e.getMessage());
        }
        Util.hideKeyboard(getActivity());
        if (!TextUtils.isEmpty(number)) {
            Log.d("Number :", number);
            Log.d("Unique Number :", unique_number);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerview.setLayoutManager(linearLayoutManager);
        // The list loads on open only when a master transaction id was stored; otherwise it waits
        // for a search.
        if (!MasterTransactionId.equals("")) {
            callListDMRTran();
        }
        binding.searchBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A search needs a date or a mobile number; with both empty, only a toast is
                // shown.
                if (TextUtils.isEmpty(binding.datePicker.getText().toString())&&(TextUtils.isEmpty(binding.searchEditext.getText().toString()))){
                    Toast.makeText(getActivity(), "Please enter Date or Mobile for searching.", Toast.LENGTH_SHORT).show();
                } else if (!TextUtils.isEmpty(binding.searchEditext.getText().toString())&&(binding.searchEditext.getText().toString().length()<9)) {
                    binding.searchEditext.setError("Please enter valid number");
                }else {
                    callListDMRTran();
                }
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
            public void onClick(View view) {
                // Clearing the date hides the cancel icon again; the cancel icon is shown only
                // after a date is picked.
                binding.dateCancel.setVisibility(View.GONE);
                binding.datePicker.setText("");
            }
        });
        return binding.getRoot();
    }

    private void callDatePicker() {
        // The dialog opens on today's date.
        final Calendar cldr = Calendar.getInstance();
        int day = cldr.get(Calendar.DAY_OF_MONTH);
        int  month = cldr.get(Calendar.MONTH);
        int year = cldr.get(Calendar.YEAR);
        // date picker dialog
        picker = new DatePickerDialog(getActivity(),
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // monthOfYear is zero-based, so it is shifted by one; day 7 with month
                        // index 8 shows as "7-9-" followed by the year, without zero padding.
                        binding.datePicker.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
                        binding.dateCancel.setVisibility(View.VISIBLE);
                    }
                }, year, month, day);
        picker.show();
    }

    private void callListDMRTran() {
        // An empty search box sends an empty remitter mobile, which fetches without a mobile
        // filter.
        if ((binding.searchEditext.getText().toString().equals(""))&& TextUtils.isEmpty(binding.searchEditext.getText().toString())){
            serchTxt = "";
        }else {
            serchTxt = binding.searchEditext.getText().toString();
        }
        if (!binding.datePicker.getText().toString().equals("")){
            searchdate  = binding.datePicker.getText().toString();
            try {
                // Turns the picker's day-month-year text into slash form, so "7-9-" plus the year
                // becomes "7/9/" plus the year. If the text has fewer than three dash-separated
                // parts, indexing throws and searchdate keeps the dashed text.
                String[] string = searchdate.split("-");
                String day = string[0];
                String month = string[1];
                String year = string[2];
                searchdate = day+"/"+month+"/"+year;
            } catch (Exception e) {
                Log.d("Error for split",e.getMessage());
            }
        }else {
            searchdate = "";
        }
        // The progress dialog opened here is hidden in every branch of both callbacks.
        Util.showD(getActivity());
        ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
        Map<String, String> requestBody = new HashMap<>();
        requestBody.put("strLoginId", number);
        requestBody.put("strPassword", password);
        requestBody.put("strUniqueId", unique_number);
        requestBody.put("strRemitterMobile", serchTxt);
        requestBody.put("iDMRMasterTransactionId", MasterTransactionId);
        requestBody.put("strDate", searchdate);
        // Status is always sent empty.
        requestBody.put("iTransacitonStatus", "");
        // The map already holds the id, so clearing the field here does not change this request.
        MasterTransactionId = "";

        Call<ListdmrtransactionsModel> call = apiInterface.listdmrtransactionsReq(requestBody);
        call.enqueue(new Callback<ListdmrtransactionsModel>() {
            @Override
            public void onResponse(Call<ListdmrtransactionsModel> call, Response<ListdmrtransactionsModel> response) {
                // A null body only hides the dialog, with no message to the user.
                if (response.body() != null) {
                    try {
                        // Error code "0" means success. Any other code shows the server's message
                        // in an error dialog and leaves the current rows as they are.
                        if (response.body().getErrorCode().equals("0")){
                            Util.hideD(getActivity());
                            Log.d("Login response msg : -", response.body().getMessage());
                            Log.d("response : -", response.toString());
                            Log.d("response msg : -", response.message());
                            ListMethod(response.body().getListDMRTransaction());
                            // The id filters only the first request after it was set: the field
                            // is cleared once sent and the stored id on every outcome, so later
                            // searches and reopening the screen do not reuse it.
                            Util.setStringValue("MasterTransactionId","");
                        }else {
                            Util.callErrorDialog(getActivity(),response.body().getMessage());
                            Util.setStringValue("MasterTransactionId","");
                            Util.hideD(getActivity());
                        }
                    } catch (Exception e) {
                        Util.hideD(getActivity());
                        Util.setStringValue("MasterTransactionId","");
                        Log.d("error occur : -", e.getMessage());
                        // The callback can arrive after the fragment is detached. The toast needs
                        // a live activity, so it is skipped then.
                        if (getActivity() == null) return;
                        Toast.makeText(getActivity(), "Error occur", Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Util.setStringValue("MasterTransactionId","");
                    Util.hideD(getActivity());
                }
            }

            @Override
            public void onFailure(Call<ListdmrtransactionsModel> call, Throwable t) {
                Util.setStringValue("MasterTransactionId","");
                Util.hideD(getActivity());
                // Same detach guard as in onResponse; the preference and dialog cleanup above
                // still runs.
                if (getActivity() == null) return;
                Toast.makeText(getActivity(), "Something is wrong , Try again after sometime.", Toast.LENGTH_SHORT).show();
                Log.d("Login Error : -", t.toString());
            }
        });
    }

    private void ListMethod(List<ListdmrtransactionsModel.ListDMRTransaction> listDMRTransaction) {
        // The old rows are cleared before the empty check; each outcome sets a new adapter, so
        // an empty result shows no rows.
        dataList.clear();
        // A non-empty result is copied into the shared list and shown through a fresh adapter.
        if (listDMRTransaction.size()!=0){
            for (ListdmrtransactionsModel.ListDMRTransaction listDMRTransactions : listDMRTransaction) {
                dataList.add(listDMRTransactions);
            }
            final ListDmrTransactionFragment.MyAdapter adapter = new ListDmrTransactionFragment.MyAdapter(getActivity(), dataList);
            binding.recyclerview.setAdapter(adapter);
        }else {
            binding.recyclerview.setAdapter(new ListDmrTransactionFragment.MyAdapter(getActivity(), dataList));
            // After an empty result, the empty adapter replaces any earlier rows and a no-data
            // dialog is shown.
            Util.showNoDataDialog(getActivity());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The root view must be focusable and hold focus, or the key listener below never gets the
        // back key.
        requireView().setFocusableInTouchMode(true);
        requireView().requestFocus();
        requireView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-up event is handled, so one back press replaces the screen once
                // instead of once each for down and up.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    HomeFragment fragment = new HomeFragment();
                    // Unlike the home icon, this replace is added to the back stack under the tag
                    // "Home".
                    getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.nav_host_fragment, fragment, "Home").addToBackStack("Home").commit();
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    /**
     * Binds each transaction to an expandable row. The list it is given is kept as is, not copied.
     */
    private static class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {
        private List<ListdmrtransactionsModel.ListDMRTransaction> dataList = new ArrayList<>();
        private Context context;

        public MyAdapter(Context activity, List<ListdmrtransactionsModel.ListDMRTransaction> listData) {
            this.context = activity;
            this.dataList = listData;
        }

        @Override
        public ListDmrTransactionFragment.MyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_dmr_tran_adater, parent, false);
            return new ListDmrTransactionFragment.MyAdapter.ViewHolder(listItem);
        }



        @Override
        public void onBindViewHolder(final ListDmrTransactionFragment.MyAdapter.ViewHolder holder, final int position) {
            // Holders are never recycled, so a row expanded with plus stays tied to its own holder
            // and is not shown on another position.
            holder.setIsRecyclable(false);
            holder.senderNumber.setText(dataList.get(position).getStrSenderMobile());
            holder.amount.setText(dataList.get(position).getiAmount());
            holder.status.setText(dataList.get(position).getStrStatus());
            holder.senderName.setText(dataList.get(position).getStrSenderName());
            holder.method.setText(dataList.get(position).getStrTransactionMode());
            holder.bankName.setText(dataList.get(position).getStrBeneBankName());
            holder.beneNAme.setText(dataList.get(position).getStrBeneficiaryName());
            holder.acNum.setText(dataList.get(position).getStrACNo());
            holder.dateTime.setText(dataList.get(position).getStrTransactionDateTime());
            holder.refNumber.setText(dataList.get(position).getStrUTRNo());

            // Plus shows the hidden details layout and swaps itself for minus; minus reverses
            // this.
            holder.plus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.addViewLayout.setVisibility(View.VISIBLE);
                    holder.plus.setVisibility(View.GONE);
                    holder.minus.setVisibility(View.VISIBLE);
                }
            });

            holder.minus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    holder.addViewLayout.setVisibility(View.GONE);
                    holder.minus.setVisibility(View.GONE);
                    holder.plus.setVisibility(View.VISIBLE);
                }
            });

        }

        @Override
        public int getItemCount() {
            // Reads the shared list, so the count follows whatever ListMethod last put in it.
            return dataList.size();
        }

        /**
         * Looks up every row view once when the holder is created, so binding only sets text and
         * listeners.
         */
        public static class ViewHolder extends RecyclerView.ViewHolder {
            private TextView senderName,senderNumber,beneNAme,amount,status,method,refNumber,bankName,acNum,dateTime;
            private ImageView plus,minus;
            private LinearLayout addViewLayout;
            public ViewHolder(View itemView) {
                super(itemView);

                this.senderName = itemView.findViewById(R.id.name);
                this.senderNumber = itemView.findViewById(R.id.numbre);
                this.beneNAme = itemView.findViewById(R.id.bene_name);
                this.amount = itemView.findViewById(R.id.amount);
                this.status = itemView.findViewById(R.id.status);
                this.method = itemView.findViewById(R.id.method);


                this.addViewLayout = itemView.findViewById(R.id.hideLayout);
                this.plus = itemView.findViewById(R.id.plus);
                this.minus = itemView.findViewById(R.id.minus);
                this.refNumber = itemView.findViewById(R.id.ref_number);
                this.bankName = itemView.findViewById(R.id.bank_name);
                this.acNum = itemView.findViewById(R.id.ac_num);
                this.dateTime = itemView.findViewById(R.id.dateTime);

            }
        }
    }

}
