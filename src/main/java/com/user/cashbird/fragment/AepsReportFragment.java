/*
 * Shows AEPS transaction rows for a date range fetched from a remote report endpoint, once the
 * user has picked at least one of two dates and tapped search. onCreateView reads login fields
 * from Util.sharedpreferences and wires two independent date fields, each with its own picker and
 * cancel control. callReportApi converts both field texts to slash-separated form and posts them
 * with the login fields. The Retrofit callback hands the returned list to ListMethod, which
 * refills the shared dataList and installs a new MyAdapter. Nothing is requested until search is
 * pressed, and the home button and back key both replace this screen with HomeFragment.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.user.cashbird.R;
import com.user.cashbird.databinding.FragmentAepsReportBinding;
import com.user.cashbird.model.AEPSReportModel;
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

public class AepsReportFragment extends Fragment{

    private FragmentAepsReportBinding binding;
    /**
     * number, password and unique_number are filled from preferences in onCreateView and sent with
     * every report request; they stay null if that read throws.
     */
    private String number,password,unique_number,strRemitterMobile,MasterTransactionId,BeneficiaryId,
            senderId;
    /**
     * searchdate and searchdate1 hold the from and to dates as sent in the latest request, and
     * callReportApi rebuilds both from the fields each time.
     */
    String searchdate,searchdate1,serchTxt;
    /**
     * One list instance shared with every adapter: ListMethod clears and refills it, and each
     * MyAdapter keeps this same reference.
     */
    private List<AEPSReportModel.ListAEPSTransaction> dataList = new ArrayList<>();
    /**
     * picker writes to datePicker (from date) and picker1 to datePicker1 (to date); each dialog is
     * created anew on every click.
     */
    private DatePickerDialog picker,picker1;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_aeps_report,container, false);
        // requireActivity throws IllegalStateException rather than returning null if the fragment
        // is not attached.
        Util.init(requireActivity());
        View view = binding.actionLayout;
        ImageView logo = view.findViewById(R.id.logo);
        TextView title = view.findViewById(R.id.title);
        ImageView home = view.findViewById(R.id.homeTab);
        home.setVisibility(View.VISIBLE);
        // Replaces the content of nav_host_fragment with a new HomeFragment without adding to the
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
        title.setText("AEPS Reports");
        // A failure while reading is only logged, leaving the three login fields null.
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
        // Because of &&, search is refused only when both fields are empty. A single from or to
        // date is enough, and callReportApi sends the missing one as "".
        binding.searchBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(binding.datePicker.getText().toString())
                        && TextUtils.isEmpty(binding.datePicker1.getText().toString())){
                    Toast.makeText(getActivity(),"Please select Date From and  Date to. for searching.",Toast.LENGTH_SHORT).show();
                }
                else {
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
        binding.datePicker1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callDatePicker1();
            }
        });
        // Hides the from-date cancel control and empties that field; the to-date field is
        // untouched.
        binding.dateCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.dateCancel.setVisibility(View.GONE);
                binding.datePicker.setText("");
            }
        });
        // Same as above for the to-date field only.
        binding.dateCancel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.dateCancel1.setVisibility(View.GONE);
                binding.datePicker1.setText("");
            }
        });
        return binding.getRoot();
    }

    /**
     * Opens a dialog preset to today and writes the chosen from date as day-month-year without
     * zero padding, then shows its cancel control.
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
     * Same flow as callDatePicker, but it fills datePicker1 and reveals dateCancel1.
     */
    private void callDatePicker1(){
        final Calendar cldr = Calendar.getInstance();
        int day = cldr.get(Calendar.DAY_OF_MONTH);
        int month = cldr.get(Calendar.MONTH);
        int year = cldr.get(Calendar.YEAR);
        // date picker dialog
        picker1 = new DatePickerDialog(getActivity(),
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        binding.datePicker1.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
                        binding.dateCancel1.setVisibility(View.VISIBLE);
                    }
                }, year, month, day);
        picker1.show();
    }
    /**
     * Builds both date parameters from the current field texts and then sends one request, so the
     * values come from the UI on every call, not from the pickers directly.
     */
    private void callReportApi() {
        if (!binding.datePicker.getText().toString().equals("")){
            searchdate =binding.datePicker.getText().toString();
            try{
                // Picker text such as "7-1-Y" splits into three parts and is rejoined as "7/1/Y".
                // With fewer than three parts the array access throws, the error is only logged,
                // and searchdate keeps the unconverted text.
                String[] separated = searchdate.split("-");
                String day = separated[0];
                String month = separated[1];
                String year = separated[2];
                searchdate = day+"/"+month+"/"+year;
            }
            catch (Exception e){
                Log.d("Error for split",e.getMessage());
            }
        }
        else {
            // An empty field sends an empty string rather than null, so the key always carries a
            // string value.
            searchdate ="";
        }
        if (!binding.datePicker1.getText().toString().equals("")){
            searchdate1 =binding.datePicker1.getText().toString();
            try{
                String[] separated = searchdate1.split("-");
                String day = separated[0];
                String month = separated[1];
                String year = separated[2];
                searchdate1 = day+"/"+month+"/"+year;
            }
            catch (Exception e){
                Log.d("Error for split",e.getMessage());
            }
        }
        else {
            searchdate1 ="";
        }
        // Paired with the Util.hideD calls inside the callback below.
        Util.showD(getActivity());
        ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
        Map<String, String> requestBody = new HashMap<>();
        requestBody.put("strLoginId",number);
        requestBody.put("strPassword",password);
        requestBody.put("strUniqueId",unique_number);
        requestBody.put("SearchDateFrom", searchdate);
        requestBody.put("SearchDateTo", searchdate1);
        Call<AEPSReportModel> call = apiInterface.aepsReportReq(requestBody);
        call.enqueue(new Callback<AEPSReportModel>() {
            @Override
            public void onResponse(Call<AEPSReportModel> call, Response<AEPSReportModel> response) {
                // Retrofit gives a null body for a non-successful HTTP response, so that case only
                // blanks MasterTransactionId and calls Util.hideD.
                if (response.body() != null) {
                    try {
                        // ErrorCode "0" is the only success value; anything else shows the server
                        // message in an error dialog. A null ErrorCode throws and is handled by
                        // the catch.
                        if (response.body().getErrorCode().equals("0")) {
                            Util.hideD(getActivity());
                            Log.d("Login response msg : -", response.body().getMessage());
                            Log.d("response : -", response.toString());
                            Log.d("response msg : -", response.message());
                            // The reply can arrive after the fragment is detached, when
                            // getActivity returns null; the list is then left alone.
                            if (getActivity() == null) return;
                            ListMethod(response.body().getListAEPSTransactions());
                            // MasterTransactionId is blanked even on success, as in the error,
                            // exception and failure branches.
                            Util.setStringValue("MasterTransactionId", "");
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
            public void onFailure(Call<AEPSReportModel> call, Throwable t) {
                Util.setStringValue("MasterTransactionId", "");
                Util.hideD(getActivity());
                if (getActivity() == null) return;
                Toast.makeText(getActivity(),"Something is wrong , Try again after sometime.",Toast.LENGTH_SHORT).show();
                Log.d("Login Error : -", t.toString());
            }
        });
    }
    /**
     * Copies every item of the response into dataList after clearing it. It does not call
     * Util.hideD itself and relies on the call made just before it in onResponse.
     */
    private void ListMethod(List<AEPSReportModel.ListAEPSTransaction> listAEPSTransactions){
        dataList.clear();
        if (listAEPSTransactions.size()!=0){
            for (AEPSReportModel.ListAEPSTransaction listAEPSTransac : listAEPSTransactions) {
                dataList.add(listAEPSTransac);
            }
            MyAdapter adapter = new MyAdapter(getActivity(), dataList);
            binding.recyclerview.setAdapter(adapter);
        }
        else {
            // An empty result still sets an adapter over the cleared list, so earlier rows vanish
            // before the no-data dialog appears.
            binding.recyclerview.setAdapter(new MyAdapter(getActivity(), dataList));
            Util.showNoDataDialog(getActivity());
        }

    }
    @Override
    public void onResume() {
        super.onResume();
        requireView().setFocusableInTouchMode(true);
        requireView().requestFocus();
        // Registered again on each resume; the root view must be focusable and focused to receive
        // key events.
        requireView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_UP is handled, so one back press makes one transaction, and
                // returning true stops default back handling. This transaction is added to the
                // back stack under "Home".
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
     * Static adapter whose rows come from list_aeps_tran_adater. It keeps the caller's list
     * reference, so it reads the same object ListMethod clears and refills.
     */
    private static class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {
        private Context context;
        private List<AEPSReportModel.ListAEPSTransaction> dataList = new ArrayList<>();
        private int expandedPosition = -1;

        public static class ViewHolder extends RecyclerView.ViewHolder {
            /**
             * The bound values differ from these field names, so go by onBindViewHolder to see
             * what each view shows.
             */
            private TextView senderName,senderNumber,amount,status,dateTime;
            private LinearLayout addViewLayout;
            private ImageView plus,minus;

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

        public MyAdapter(Context context, List<AEPSReportModel.ListAEPSTransaction> dataList) {
            this.context = context;
            this.dataList = dataList;
        }

        @NonNull
        @Override
        public MyAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_aeps_tran_adater, parent, false);
            return new ViewHolder(listItem);
        }

        @Override
        public void onBindViewHolder(@NonNull MyAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            // setIsRecyclable(false) keeps RecyclerView from reusing this holder for other
            // positions, so scrolling creates new holders instead; the plus and minus icons are
            // hidden on every bind.
            holder.setIsRecyclable(false);
            holder.plus.setVisibility(View.GONE);
            holder.minus.setVisibility(View.GONE);
            // Per the getters used, senderName shows the transaction date, senderNumber the
            // amount, status the status text and dateTime the getStrrrnNo value.
            holder.senderName.setText(dataList.get(position).getDateTimeTransactionDate());
            holder.senderNumber.setText(dataList.get(position).getDecAmount());
            holder.status.setText(dataList.get(position).getTxtStatus());
            holder.dateTime.setText(dataList.get(position).getStrrrnNo());
        }
        @Override
        public int getItemCount() {
            return dataList.size();
        }
    }
}
