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
import com.user.cashbird.databinding.FragmentDTHBinding;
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

public class DTHFragment extends Fragment {
    private FragmentDTHBinding binding;

    private String number, password, uniqueID, unique_number;

    private int operatorID;

    private List<String> operatorList = new ArrayList<>();
    private List<Integer> operatorIDList = new ArrayList<>();

    private List<RechargeReportModel.ListUtilityTransaction> dataList = new ArrayList<>();

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_d_t_h, container, false);

        // random method for unique number
        uniqueID = UUID.randomUUID().toString();

        // Kept ahead of the Util.sharedpreferences reads below.
        Util.init(requireActivity());

        // top action bar
        View view = binding.actionLayout;

        ImageView logo = view.findViewById(R.id.logo);

        // textView in top bar
        TextView title = view.findViewById(R.id.title);

        // ImageView home_button
        ImageView home = view.findViewById(R.id.homeTab);

        // For home_button visible and for this we take other Fragment
        home.setVisibility(View.VISIBLE);
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // return on home Fragment
                HomeFragment fragment = new HomeFragment();

                // Assumes the hosting activity is an AppCompatActivity; any other host fails at
                // this cast.
                FragmentTransaction transaction = ((AppCompatActivity) getActivity()).getSupportFragmentManager().beginTransaction();
                // This replace is not added to the back stack.
                transaction.replace(R.id.nav_host_fragment, fragment);
                transaction.commit();
            }
        });

        // for visible or gone Image
        logo.setVisibility(View.GONE);
        title.setVisibility(View.VISIBLE);
        title.setText("DTH");

        // for hide keyboard
        Util.hideKeyboard(getActivity());

        // read the saved login values from SharedPreferences
        number = Util.sharedpreferences.getString("mobile_number", "");
        // Missing preferences come back as empty strings, and those are still sent in every
        // request.
        password = Util.sharedpreferences.getString("password", "");
        unique_number = Util.sharedpreferences.getString("unique_number", "");

        // set condition for get data from user
        if (!TextUtils.isEmpty(number)) {
            // Logging happens only when a mobile number is saved.
            Log.d("Number :", number);
            Log.d("Unique Number :", unique_number);
        }

        // method for get Operator Report from server
        callOperatorApi();

        // for submit button
        binding.submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // condition for get data from display
                if (TextUtils.isEmpty(binding.cunsumerNumber.getText().toString())) {
                    binding.cunsumerNumber.requestFocus();
                    binding.cunsumerNumber.setError("Please enter your DTH number");

                } else if (TextUtils.isEmpty(binding.amount.getText().toString())) {
                    binding.amount.requestFocus();
                    binding.amount.setError("Please enter your amount");

                } else {
                    // method for send recharge request to server
                    callRechargeApi();
                }
            }
        });

        //create a layout manager
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());

        //set layout manager on recyclerview
        binding.recyclerview.setLayoutManager(linearLayoutManager);

        // method for get Statement Report from server
        callHistoryAPI();

        return binding.getRoot();
    }

    // method for get Operator Report from server
    private void callOperatorApi() {
        // Api Interface is a class which have all the methods get url and other operations.
        ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);

        // initialized body
        Map<String, String> requestBody = new HashMap<>();

        // set name and value for get response
        requestBody.put("strLoginId", number);
        requestBody.put("strPassword", password);
        requestBody.put("strUniqueId", unique_number);
        // The same Constant.DTH value is sent as iOperatorType here and as UtilityType in the
        // history request.
        requestBody.put("iOperatorType", Constant.DTH);

        // print body keys in logCat
        Log.d("request body : -", requestBody.keySet().toString());

        // method of ApiInterface and pass body in this method
        Call<RechargeOpeModel> call = apiInterface.rechargeOpeReq(requestBody);

        // request is executed on background thread and check response is null or Not
        call.enqueue(new Callback<RechargeOpeModel>() {
            @Override
            public void onResponse(Call<RechargeOpeModel> call, Response<RechargeOpeModel> response) {
                // A null body (no parsable content) only hides the progress dialog, with no
                // message to the user.
                if (response.body() != null) {
                    // handle the response
                    try {
                        String errorCode = response.body().getErrorCode();
                        // A null errorCode throws here and ends in the catch block, which shows
                        // the generic "Error occur" toast. Only the exact string "0" counts as
                        // success.
                        if (errorCode.equals("0")) {

                            // progress is hide here
                            Util.hideD(getActivity());

                            //  print messages in the Log cat for check the responses
                            Log.d("Login response msg : -", response.body().getMessage());
                            Log.d("response : -", response.toString());
                            Log.d("response msg : -", response.message());
                            callOperatorList(response.body().getObjOperators());

                        } else {
                            // error dialog
                            Util.callErrorDialog(getActivity(), response.body().getMessage());

                            // progress is hide here
                            Util.hideD(getActivity());
                        }

                    } catch (Exception e) {
                        // error occur and print in logCat

                        // progress is hide here
                        Util.hideD(getActivity());
                        Log.d("error occur : -", e.getMessage());

                        // The callback can arrive after the fragment has left its activity. A
                        // Toast needs a non-null context, so the toast is skipped in that case.
                        if (getActivity() == null) return;
                        // display toast message
                        Toast.makeText(getActivity(), "Error occur", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    // response is null

                    // progress is hide here
                    Util.hideD(getActivity());
                }
            }

            @Override
            public void onFailure(Call<RechargeOpeModel> call, Throwable t) {
                // when responses is fail and execute its code

                // progress is hide here
                Util.hideD(getActivity());

                if (getActivity() == null) return;
                // display toast message
                Toast.makeText(getActivity(), "Something is wrong , Try again after sometime.", Toast.LENGTH_SHORT).show();

                // print messages in the Log cat for check the responses
                Log.d("Login Error : -", t.toString());
            }
        });
    }

    // set Operator list on Spinner
    private void callOperatorList(List<RechargeOpeModel.ObjOperator> objOperators) {
        operatorList.clear();
        operatorIDList.clear();
        // operatorList and operatorIDList are filled in step, so spinner position i always matches
        // operatorIDList.get(i). On an empty list both are cleared but the spinner keeps its
        // previous adapter.
        if (objOperators.size() != 0) {
            for (RechargeOpeModel.ObjOperator objOperator : objOperators) {
                operatorList.add(objOperator.getStrOperator());
                operatorIDList.add(objOperator.getiOperatorId());
                // The adapter wraps operatorList itself, so it shows whatever that list holds when
                // it is set.
                ArrayAdapter aa = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, operatorList);
                aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                binding.operatorList.setAdapter(aa);
                // Spinner item selection Listener
                binding.operatorList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        // The index is valid because both lists have the same length. Until an
                        // item is selected, operatorID keeps its previous value, which is 0 on
                        // first load.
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

    // method for send recharge request to server
    private void callRechargeApi() {

        // Progress method is called here
        Util.showD(getActivity());

        // Api Interface is a class which have all the methods get url and other operations.
        ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);

        // initialized body
        Map<String, String> requestBody = new HashMap<>();

        // The transaction id is cleared only after a successful recharge (errorCode "0"). After a
        // non-zero errorCode, an exception or a network failure it is kept, so the next submit
        // sends the same strTrnUniqueId again. Once it has been cleared, the next request takes
        // the value stored under Constant.UNIQUE_ID instead of a new UUID.
        if (uniqueID.equals("")) {
            uniqueID = Util.getStringValue(Constant.UNIQUE_ID);
        }

        // set name and value for get response
        requestBody.put("strLoginId", number);
        requestBody.put("strPassword", password);
        requestBody.put("strUniqueId", unique_number);
        requestBody.put("iOperatorType", Constant.DTH);
        // Sends 0 if no operator has been selected yet.
        requestBody.put("iOperatorId", String.valueOf(operatorID));
        requestBody.put("iAmount", binding.amount.getText().toString());
        requestBody.put("strConsumerNumber", binding.cunsumerNumber.getText().toString());
        requestBody.put("strTrnUniqueId", uniqueID);

        // print body keys in logCat
        Log.d("request body : -", requestBody.keySet().toString());

        // method of ApiInterface and pass body in this method
        Call<RechargeNowModel> call = apiInterface.rechargeNowdReq(requestBody);

        // request is executed on background thread and check response is null or Not
        call.enqueue(new Callback<RechargeNowModel>() {
            @Override
            public void onResponse(Call<RechargeNowModel> call, Response<RechargeNowModel> response) {
                if (response.body() != null) {
                    // handle the response
                    try {
                        String errorCode = response.body().getErrorCode();
                        if (errorCode.equals("0")) {

                            // progress is hide here
                            Util.hideD(getActivity());

                            //  print messages in the Log cat for check the responses
                            Log.d("Login response msg : -", response.body().getMessage());
                            Log.d("response : -", response.toString());
                            Log.d("response msg : -", response.message());
                            // Clearing the id here makes the next recharge fall into the refill
                            // branch in callRechargeApi rather than reuse this transaction's id.
                            uniqueID = "";

                            // Reads the input fields before they are cleared below, so the dialog
                            // shows the submitted amount and number.
                            Util.showStatusDialog(getActivity(), binding.amount.getText().toString(),
                                    response.body().getStrRechargeStatus(), binding.cunsumerNumber.getText().toString(), response.body().getStrRechargeStatus(),
                                    response.body().getMessage());

                            binding.amount.setText("");
                            binding.cunsumerNumber.setText("");
                            binding.cunsumerNumber.requestFocus();

                            // method for get Statement Report from server
                            callHistoryAPI();

                        } else {
                            // error dialog
                            Util.callErrorDialog(getActivity(), response.body().getMessage());
                            // On a rejected recharge both inputs are cleared, but the transaction
                            // id is kept for the next attempt.
                            binding.cunsumerNumber.setText("");
                            binding.amount.setText("");

                            // progress is hide here
                            Util.hideD(getActivity());
                        }

                    } catch (Exception e) {
                        // error occur and print in logCat

                        // progress is hide here
                        Util.hideD(getActivity());
                        Log.d("error occur : -", e.getMessage());

                        if (getActivity() == null) return;
                        // display toast message
                        Toast.makeText(getActivity(), "Error occur", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    // response is null

                    // progress is hide here
                    Util.hideD(getActivity());
                    // Unlike the operator call, a null body here also tells the user that
                    // something went wrong.
                    if (getActivity() == null) return;
                    Toast.makeText(getActivity(), "Something is wrong , Try again after sometime.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<RechargeNowModel> call, Throwable t) {
                // when responses is fail and execute its code

                // progress is hide here
                Util.hideD(getActivity());

                if (getActivity() == null) return;
                // display toast message
                Toast.makeText(getActivity(), "Something is wrong , Try again after sometime.", Toast.LENGTH_SHORT).show();

                // print messages in the Log cat for check the responses
                Log.d("Login Error : -", t.toString());
            }
        });
    }

    // method for get Statement Report from server
    private void callHistoryAPI() {

        // Progress method is called here
        Util.showD(getActivity());

        // Api Interface is a class which have all the methods get url and other operations.
        ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);

        // initialized body
        Map<String, String> requestBody = new HashMap<>();


        // set name and value for get response
        requestBody.put("strLoginId", number);
        requestBody.put("strPassword", password);
        requestBody.put("strUniqueId", unique_number);
        // The filter fields are sent as empty strings rather than left out of the body.
        requestBody.put("strConsumerNo", "");
        requestBody.put("iTransactionId", "");
        requestBody.put("SearchDate", "");
        requestBody.put("UtilityType", Constant.DTH);
        requestBody.put("display2", "1");

        // print body keys in logCat
        Log.d("request body : -", requestBody.keySet().toString());

        // method of ApiInterface and pass body in this method
        Call<RechargeReportModel> call = apiInterface.rechargeReportsReq(requestBody);

        // request is executed on background thread and check response is null or Not
        call.enqueue(new Callback<RechargeReportModel>() {
            @Override
            public void onResponse(Call<RechargeReportModel> call, Response<RechargeReportModel> response) {
                if (response.body() != null) {
                    // handle the response
                    try {
                        String errorCode = response.body().getErrorCode();
                        if (errorCode.equals("0")) {

                            // progress is hide here
                            Util.hideD(getActivity());

                            //  print messages in the Log cat for check the responses
                            Log.d("Login response msg : -", response.body().getMessage());
                            Log.d("response : -", response.toString());
                            Log.d("response msg : -", response.message());

                            // call method which shows statement details in recycler view
                            ListMethod(response.body().getListUtilityTransaction());

                            //  clear MasterTransactionId in shared pref
                            Util.setStringValue("MasterTransactionId", "");

                        } else {
                            // error dialog
                            Util.callErrorDialog(getActivity(), response.body().getMessage());

                            //  clear MasterTransactionId in shared pref
                            Util.setStringValue("MasterTransactionId", "");

                            // progress is hide here
                            Util.hideD(getActivity());
                        }

                    } catch (Exception e) {
                        // error occur and print in logCat

                        // progress is hide here
                        Util.hideD(getActivity());
                        // clear MasterTransactionId in shared pref
                        Util.setStringValue("MasterTransactionId", "");
                        Log.d("error occur : -", e.getMessage());

                        if (getActivity() == null) return;
                        // display toast message
                        Toast.makeText(getActivity(), "Error occur", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    // response is null

                    //  clear MasterTransactionId in shared pref
                    Util.setStringValue("MasterTransactionId", "");

                    // progress is hide here
                    Util.hideD(getActivity());
                }
            }

            @Override
            public void onFailure(Call<RechargeReportModel> call, Throwable t) {
                // when responses is fail and execute its code

                //  clear MasterTransactionId in shared pref
                Util.setStringValue("MasterTransactionId", "");

                // progress is hide here
                Util.hideD(getActivity());

                if (getActivity() == null) return;
                // display toast message
                Toast.makeText(getActivity(), "Something is wrong , Try again after sometime.", Toast.LENGTH_SHORT).show();

                // print messages in the Log cat for check the responses
                Log.d("Login Error : -", t.toString());
            }
        });
    }

    // show the transaction list in recycler view
    private void ListMethod(List<RechargeReportModel.ListUtilityTransaction> transactions) {
        // dataList is the same list object handed to MyAdapter, so it is cleared and refilled
        // rather than replaced. A null list from the server throws here, and the caller's catch
        // handles it.
        dataList.clear();
        if (transactions.size() != 0) {

            // add messages in list to display in recycler view
            for (RechargeReportModel.ListUtilityTransaction transaction : transactions) {
                dataList.add(transaction);
            }
            // class for recyclerView Adapter
            MyAdapter adapter = new MyAdapter(getActivity(), dataList);
            // Set CustomAdapter as the adapter for RecyclerView.
            binding.recyclerview.setAdapter(adapter);
        } else {
            // With no transactions, the adapter is removed so that rows from an earlier load are
            // not shown.
            binding.recyclerview.setAdapter(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Press the back button of the system then you redirect on another Fragment

        // To handle the back button event
        requireView().setFocusableInTouchMode(true);
        requireView().requestFocus();
        requireView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Reacting only to ACTION_UP handles each back press once, since both the down and
                // the up events reach this listener.
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {

                        // this code for back button press on the mobile

                        HomeFragment fragment = new HomeFragment();
                        // Unlike the home icon, this replace is added to the back stack under
                        // "Home".
                        getActivity().getSupportFragmentManager().beginTransaction().
                                replace(R.id.nav_host_fragment, fragment, "").addToBackStack("Home").commit();

                        // Returning true consumes the back key, so the default back handling does
                        // not also run.
                        return true;
                    }
                }
                return false;
            }
        });
    }

    private static class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {

        private List<RechargeReportModel.ListUtilityTransaction> dataList = new ArrayList<>();
        private Context context;
        private int expandedPosition = -1;

        // Provide a suitable constructor (depends on the kind of dataset)
        public MyAdapter(Context context, List<RechargeReportModel.ListUtilityTransaction> dataList) {
            this.context = context;
            // Keeps the caller's list, so later changes to the fragment's dataList show up in this
            // adapter.
            this.dataList = dataList;
        }

        // class for recyclerView
        public static class ViewHolder extends RecyclerView.ViewHolder {

            private TextView senderName;
            private TextView senderNumber;
            private TextView amount;
            private TextView status;
            private LinearLayout addViewLayout;
            private ImageView plus, minus;
            private TextView dateTime;

            public ViewHolder(View itemView) {
                // constructor
                super(itemView);

                // initialization of view id here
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

        @Override
        public MyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Create new views (invoked by the layout manager)

            // Create a new view, which defines the UI of the list item
            View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_dmr_tran_adater, parent, false);
            // return view holder of the recyclerView
            return new ViewHolder(listItem);
        }

        @Override
        public void onBindViewHolder(final MyAdapter.ViewHolder holder, final int position) {
            // Holders are not reused across positions, so each bound row gets its own view.
            holder.setIsRecyclable(false);

            // The expand icons are always hidden, so rows never show the plus/minus controls.
            holder.plus.setVisibility(View.GONE);
            holder.minus.setVisibility(View.GONE);

            holder.senderName.setText(dataList.get(position).getStroperatorname());
            holder.amount.setText(dataList.get(position).getiAmount());
            holder.status.setText(dataList.get(position).getStrTransactionStatus());
            holder.senderNumber.setText(dataList.get(position).getStrConsumerNumber());
            holder.dateTime.setText(dataList.get(position).getEnterdatetime());
        }

        @Override
        public int getItemCount() {
            // Return the size of your dataset (invoked by the layout manager)
            return dataList.size();
        }
    }
}
