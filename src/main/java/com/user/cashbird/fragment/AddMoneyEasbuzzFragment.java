/*
 * Loads the user's wallet through a hosted payment checkout and lists the wallet's past load
 * transactions. On creation three requests start together: the product names for the spinner, the
 * customer and partner reference ids kept in fields, and the transaction history for the list.
 * Submitting the form uses those stored ids and the selected product name to ask the payments host
 * for an access key, then opens the checkout with it. The checkout's reply comes back to
 * onActivityResult; on success it is forwarded to the payments host, and a confirmed credit
 * reloads the transaction list.
 */
package com.user.cashbird.fragment;

import android.content.Context;
import android.content.Intent;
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.easebuzz.payment.kit.PWECouponsActivity;
import com.google.gson.Gson;
import com.user.cashbird.R;
import com.user.cashbird.databinding.FragmentEasbuzzBinding;
import com.user.cashbird.model.AddMoneyModel;
import com.user.cashbird.model.GetAccesKeyForEasbuzModel;
import com.user.cashbird.model.OnLinePaymentProductListModel;
import com.user.cashbird.model.PGTransactions;
import com.user.cashbird.model.SendSucModel;
import com.user.cashbird.model.User;
import com.user.cashbird.retrofit.ApiInterface;
import com.user.cashbird.retrofit.RetrofitClient;
import com.user.cashbird.retrofit.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class AddMoneyEasbuzzFragment extends Fragment {
    /**
     * Holds the inflated layout; every callback reads and writes the form and list through it.
     */
    private FragmentEasbuzzBinding binding;
    /**
     * Read from shared preferences in onCreateView and sent with each request that needs the
     * login.
     */
    private String number, unique_number, password;
    /**
     * Stays 0 until getParaApi's reply sets it, so an earlier submit sends "0" as strCustomerId.
     */
    int customerID;
    /**
     * Both stay null until getParaApi succeeds; getacseskeyApi sends whatever they hold at submit
     * time.
     */
    private String partnerID, refID;
    /**
     * Product names, filled by getspinnerList; a spinner position indexes straight into it.
     */
    private List<String> productList = new ArrayList<>();
    private String productName;
    /**
     * Shared with MyAdapter, which keeps this same list rather than its own.
     */
    private List<PGTransactions.ListPGTransaction> dataList = new ArrayList<>();

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_easbuzz, container, false);
        Util.init(requireActivity());
        // The action bar is an included layout, so its views are looked up by id inside it.
        View view = binding.actionLayout;
        ImageView logo = view.findViewById(R.id.logo);
        TextView title = view.findViewById(R.id.title);
        ImageView home = view.findViewById(R.id.homeTab);
        home.setVisibility(View.VISIBLE);
        // The home button replaces the current fragment without adding to the back stack, unlike
        // the back key handler in onResume.
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HomeFragment fragment = new HomeFragment();
                FragmentTransaction ft = ((AppCompatActivity) getActivity()).getSupportFragmentManager().beginTransaction();
                ft.replace(R.id.nav_host_fragment, fragment);
                ft.commit();
            }
        });
        logo.setVisibility(View.GONE);
        title.setVisibility(View.VISIBLE);
        title.setText("Load your wallet");
        Util.init(requireActivity());
        // Missing keys read as empty strings, which are still sent in the requests below.
        number = Util.sharedpreferences.getString("mobile_number", "");
        password = Util.sharedpreferences.getString("password", "");
        unique_number = Util.sharedpreferences.getString("unique_number", "");
        // The ids are logged only once a mobile number is stored.
        if (!TextUtils.isEmpty(number)) {
            Log.d("Number :", number);
            Log.d("Unique Number :", unique_number);
        }
        // The progress dialog is shown only by callSpinnerApi, but the callbacks of all three
        // startup requests call hideD.
        callSpinnerApi();
        getParaApi();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerview.setLayoutManager(linearLayoutManager);
        // Fields are checked in order name, mobile, email, amount; only the first empty one is
        // flagged, and the access key is requested once all four have text.
        binding.submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(binding.name.getText().toString())) {
                    binding.name.requestFocus();
                    binding.name.setError("Please enter Name");
                } else if (TextUtils.isEmpty(binding.mobile.getText().toString())) {
                    binding.mobile.requestFocus();
                    binding.mobile.setError("Please enter Mobile No.");
                } else if (TextUtils.isEmpty(binding.email.getText().toString())) {
                    binding.email.requestFocus();
                    binding.email.setError("Please enter Email");
                } else if (TextUtils.isEmpty(binding.amount.getText().toString())) {
                    binding.amount.requestFocus();
                    binding.amount.setError("Please enter Amount");
                } else {
                    getacseskeyApi();
                }
            }
        });
        callTransactionsApi();
        return binding.getRoot();
    }

    /**
     * Fetches the wallet's past load transactions; called at start and again after a confirmed
     * payment.
     */
    private void callTransactionsApi() {
        ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
        Map<String, String> requestBody = new HashMap<>();
        requestBody.put("strLoginId", number);
        requestBody.put("strPassword", password);
        requestBody.put("strUniqueId", unique_number);
        // Both values are sent as fixed values with every call.
        requestBody.put("display2", "1");
        requestBody.put("SearchDate", "");
        // The log gets a copy without the password while the request map keeps it.
        Map<String, String> loggedBody = new HashMap<>(requestBody);
        loggedBody.remove("strPassword");
        Log.d("request body : -", loggedBody.toString());
        Call<PGTransactions> call = apiInterface.PGTransactionsreq(requestBody);
        call.enqueue(new Callback<PGTransactions>() {
            @Override
            public void onResponse
                    (Call<PGTransactions> call, Response<PGTransactions> response) {
                if (response.body() != null) {
                    try {
                        // A null error code throws here and lands in the catch below, which shows
                        // a toast.
                        if (response.body().getErrorCode().equals("0")) {
                            Util.hideD(getActivity());
                            Log.d("Login response msg : -", response.body().getMessage());
                            Log.d("response : -", response.toString());
                            Log.d("response msg : -", response.message());
                            callListMethod(response.body().getListPGTransactions());
                        } else {
                            // The reply can arrive after the fragment is detached, when
                            // getActivity returns null; showing a dialog then is skipped.
                            if (getActivity() == null) return;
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
                    Util.hideD(getActivity());
                }
            }

            @Override
            public void onFailure(Call<PGTransactions> call, Throwable t) {
                Util.hideD(getActivity());
                if (getActivity() == null) return;
                Toast.makeText(getActivity(), "Something is wrong , Try again after sometime.", Toast.LENGTH_SHORT).show();
                Log.d("Login Error : -", t.toString());

            }
        });
    }

    /**
     * Replaces the list contents with the reply; a new adapter is set only when the reply has
     * entries.
     */
    private void callListMethod(List<PGTransactions.ListPGTransaction> transactions) {
        Util.hideD(getActivity());
        dataList.clear();
        if (transactions.size() != 0) {
            dataList.addAll(transactions);
            MyAdapter adapter = new MyAdapter(getActivity(), dataList);
            binding.recyclerview.setAdapter(adapter);
        }
    }

    /**
     * Static, so it keeps no link to the fragment; the context and list are passed in.
     */
    private static class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {
        List<PGTransactions.ListPGTransaction> dataList;
        Context context;

        public MyAdapter(Context context, List<PGTransactions.ListPGTransaction> dataList) {
            this.context = context;
            this.dataList = dataList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.addmoney_list, parent, false);
            return new ViewHolder(listItem);

        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            // Each row shows the amount paid, the amount credited and the entry time, all as text
            // from the reply.
            holder.amounnTran.setText(dataList.get(position).getDecAmount());
            holder.amountGet.setText(dataList.get(position).getDecAmountToRT());
            holder.datetime.setText(dataList.get(position).getEnterDateTime());

        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView amounnTran;
            private TextView amountGet;
            private TextView datetime;

            public ViewHolder(final View itemView) {
                super(itemView);
                amounnTran = itemView.findViewById(R.id.Tranamount);
                amountGet = itemView.findViewById(R.id.getAmount);
                datetime = itemView.findViewById(R.id.datetime);


            }
        }
    }

    /**
     * Fetches the customer id and the two reference ids that getacseskeyApi later sends.
     */
    private void getParaApi() {
        ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
        Map<String, String> requestBody = new HashMap<>();
        requestBody.put("strLoginId", number);
        requestBody.put("strPassword", password);
        requestBody.put("strUniqueId", unique_number);
        // Same copy-and-remove as in callTransactionsApi, so the logged body omits the password
        // but the request keeps it.
        Map<String, String> loggedBody = new HashMap<>(requestBody);
        loggedBody.remove("strPassword");
        Log.d("request body : -", loggedBody.toString());
        Call<AddMoneyModel> call = apiInterface.addMoneyReq(requestBody);
        call.enqueue(new Callback<AddMoneyModel>() {
            @Override
            public void onResponse
                    (Call<AddMoneyModel> call, Response<AddMoneyModel> response) {
                if (response.body() != null) {
                    try {
                        // Only a "0" reply stores the ids; any other code leaves the previous
                        // values in place.
                        if (response.body().getErrorCode().equals("0")) {
                            Util.hideD(getActivity());
                            Log.d("response : -", response.toString());
                            Log.d("response msg : -", response.message());
                            customerID = response.body().getStrCustomerId();
                            partnerID = response.body().getiPartnerRefId();
                            refID = response.body().getiRefId();
                        } else {
                            if (getActivity() == null) return;
                            // A fixed message is shown here instead of the server's.
                            Util.callErrorDialog(getActivity(), "Something is wrong try after some time");
                            Util.hideD(getActivity());
                        }
                    } catch (Exception e) {
                        Util.hideD(getActivity());
                        Log.d("error occur : -", e.getMessage());
                        if (getActivity() == null) return;
                        Toast.makeText(getActivity(), "Error occur", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Util.hideD(getActivity());
                }
            }

            @Override
            public void onFailure(Call<AddMoneyModel> call, Throwable t) {
                Util.hideD(getActivity());
                if (getActivity() == null) return;
                Toast.makeText(getActivity(), "Something is wrong , Try again after sometime.", Toast.LENGTH_SHORT).show();
                Log.d("Login Error : -", t.toString());

            }
        });
    }

    /**
     * Loads the product names offered for payment; the request body is sent empty.
     */
    private void callSpinnerApi() {
        Util.showD(getActivity());
        // This builds its own Retrofit on the second server's base URL instead of using
        // RetrofitClient's client, so these endpoints go to that host.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(RetrofitClient.PAYMENTS_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();


        ApiInterface apiService = retrofit.create(ApiInterface.class);
        Map<String, String> requestBody = new HashMap<>();
        Log.d("request body : -", requestBody.toString());
        Call<OnLinePaymentProductListModel> call = apiService.onLinePaymentProductListreq(requestBody);
        call.enqueue(new Callback<OnLinePaymentProductListModel>() {
            @Override
            public void onResponse
                    (Call<OnLinePaymentProductListModel> call, Response<OnLinePaymentProductListModel> response) {
                if (response.body() != null) {
                    try {
                        if (response.body().getErrorCode().equals("0")) {
                            Util.hideD(getActivity());
                            Log.d("Login response msg : -", response.body().getStrMessage());
                            Log.d("response : -", response.toString());
                            Log.d("response msg : -", response.message());
                            // The adapter below needs an activity context, so a detached fragment
                            // stops here.
                            if (getActivity() == null) return;
                            getspinnerList(response.body().getObjBuzzProductList());
                        } else {

                            if (getActivity() == null) return;
                            Util.callErrorDialog(getActivity(), response.body().getStrMessage());
                            Util.hideD(getActivity());
                        }
                    } catch (Exception e) {
                        Util.hideD(getActivity());
                        Log.d("error occur : -", e.getMessage());
                        if (getActivity() == null) return;
                        Toast.makeText(getActivity(), "Error occur", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Util.hideD(getActivity());
                }
            }

            @Override
            public void onFailure(Call<OnLinePaymentProductListModel> call, Throwable t) {
                Util.hideD(getActivity());
                if (getActivity() == null) return;
                Toast.makeText(getActivity(), "Something is wrong , Try again after sometime.", Toast.LENGTH_SHORT).show();
                Log.d("Login Error : -", t.toString());

            }
        });
    }

    /**
     * Turns the reply's products into names for the spinner.
     */
    private void getspinnerList(List<OnLinePaymentProductListModel.ObjBuzzProduct> products) {
        productList.clear();
        // An empty product list leaves the spinner without an adapter, so productName stays null.
        if (products.size() != 0) {
            for (OnLinePaymentProductListModel.ObjBuzzProduct product : products) {
                productList.add(product.getStrProductName());
                // Each pass sets a fresh adapter and listener over the same productList; the ones
                // set on the final pass remain, showing every name.
                ArrayAdapter aa = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, productList);
                aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                binding.productspinner.setAdapter(aa);
                binding.productspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                        // The product is known by its name here: productList holds names only,
                        // not any separate id.
                        productName = productList.get(position);
                        Log.e("operatorID : ", String.valueOf(productName));

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
            }

        }

    }

    /**
     * Asks the payments host for the checkout access key, built from the form fields, the login
     * number and the ids from getParaApi.
     */
    private void getacseskeyApi() {
        Util.showD(getActivity());
        // Same host as callSpinnerApi, separate from the RetrofitClient endpoints.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(RetrofitClient.PAYMENTS_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();


        ApiInterface apiService = retrofit.create(ApiInterface.class);
        Map<String, String> requestBody = new HashMap<>();
        requestBody.put("Amount", binding.amount.getText().toString());
        requestBody.put("FirstName", binding.name.getText().toString());
        requestBody.put("Email", binding.email.getText().toString());
        requestBody.put("Phone", binding.mobile.getText().toString());
        // String.valueOf turns a null productName into the text "null". That happens when no
        // product was selected before submit.
        requestBody.put("Productinfo", String.valueOf(productName));
        requestBody.put("RtMobile", number);
        // customerID is an int, so it is turned into text for the string map.
        requestBody.put("strCustomerId", String.valueOf(customerID));
        requestBody.put("iPartnerRefId", partnerID);
        requestBody.put("iRefId", refID);
        Log.d("request body : -", requestBody.toString());
        Call<GetAccesKeyForEasbuzModel> call = apiService.getAccesesKeyForEasbuzreq(requestBody);
        call.enqueue(new Callback<GetAccesKeyForEasbuzModel>() {
            @Override
            public void onResponse
                    (Call<GetAccesKeyForEasbuzModel> call, Response<GetAccesKeyForEasbuzModel> response) {
                if (response.body() != null) {
                    try {
                        if (response.body().getErrorCode().equals("0")) {
                            // The form is cleared only after a key is received, so a failed
                            // request leaves the entries for another try.
                            Util.hideD(getActivity());
                            Log.d("response : -", response.toString());
                            Log.d("response msg : -", response.message());
                            binding.name.setText("");
                            binding.mobile.setText("");
                            binding.email.setText("");
                            binding.amount.setText("");
                            if (getActivity() == null) return;
                            Intent intentProceed = new Intent(getActivity(), PWECouponsActivity.class);
                            // REORDER_TO_FRONT brings an existing instance of the checkout
                            // activity forward instead of stacking a new one.
                            intentProceed.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            intentProceed.putExtra("access_key", response.body().getData());
                            // The checkout is opened in production mode.
                            intentProceed.putExtra("pay_mode", "production");
                            // 100 is the request code matched in onActivityResult.
                            startActivityForResult(intentProceed, 100);
                        } else {
                            if (getActivity() == null) return;
                            // The error reply's description, not its message, is shown.
                            Util.callErrorDialog(getActivity(), response.body().getErrorDesc());
                            Util.hideD(getActivity());
                        }
                    } catch (Exception e) {
                        Util.hideD(getActivity());
                        Log.d("error occur : -", e.getMessage());
                        if (getActivity() == null) return;
                        Toast.makeText(getActivity(), "Error occur", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Util.hideD(getActivity());
                }
            }

            @Override
            public void onFailure(Call<GetAccesKeyForEasbuzModel> call, Throwable t) {
                Util.hideD(getActivity());
                if (getActivity() == null) return;
                Toast.makeText(getActivity(), "Something is wrong , Try again after sometime.", Toast.LENGTH_SHORT).show();
                Log.d("Login Error : -", t.toString());

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The checkout answers with "result" and the gateway reply as JSON in "payment_response".
        if (requestCode == 100 && data != null) {
            // The payment reply JSON is parsed into the model that sendSuccessApi posts.
            User user = new Gson().fromJson(data.getStringExtra("payment_response"), User.class);
            // Only the exact text "payment_successfull" counts as success; any other or missing
            // result shows the reply's error message.
            if ("payment_successfull".equals(data.getStringExtra("result"))) {
                sendSuccessApi(user);
            } else {
                Util.callErrorDialog(getActivity(), user.getErrorMessage());
            }
        }
    }

    // Hands a paid reply to the same host as the access key; the server credits the wallet.
    private void sendSuccessApi(User user) {
        // The paid reply object is posted as the request body, not as a map.
        Util.showD(getActivity());
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(RetrofitClient.PAYMENTS_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Call<SendSucModel> call = retrofit.create(ApiInterface.class).sendSucsesReq(user);
        call.enqueue(new Callback<SendSucModel>() {
            @Override
            public void onResponse(Call<SendSucModel> call, Response<SendSucModel> response) {
                // The dialog is hidden before the detach check so it does not stay up when the
                // fragment is gone.
                Util.hideD(getActivity());
                if (getActivity() == null) return;
                if (response.body() != null) {
                    try {
                        if (response.body().getErrorCode().equals("0")) {
                            Util.CallSuccessDialog(getActivity(), response.body().getStrMessage());
                            // A credited wallet reloads the transaction list so the new entry
                            // appears.
                            callTransactionsApi();
                        } else {
                            Util.callErrorDialog(getActivity(), response.body().getStrMessage());
                        }
                    } catch (Exception e) {
                        Log.d("error occur : -", e.getMessage());
                        Toast.makeText(getActivity(), "Error occur", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<SendSucModel> call, Throwable t) {
                Util.hideD(getActivity());
                if (getActivity() == null) return;
                Toast.makeText(getActivity(), "Something is wrong , Try again after sometime.", Toast.LENGTH_SHORT).show();
                Log.d("Login Error : -", t.toString());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The view must be focusable and focused to receive the key events handled below.
        requireView().setFocusableInTouchMode(true);
        requireView().requestFocus();
        requireView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key release is handled, so one back press acts once even though press
                // and release both arrive.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    HomeFragment fragment = new HomeFragment();
                    getActivity().getSupportFragmentManager().beginTransaction()
                            .replace(R.id.nav_host_fragment, fragment, "").addToBackStack("").commit();
                    // Returning true consumes the back key so the activity's default back handling
                    // does not also run.
                    return true;
                }
                return false;
            }
        });
    }
}
