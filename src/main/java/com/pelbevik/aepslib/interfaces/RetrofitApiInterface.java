package com.pelbevik.aepslib.interfaces;

import com.pelbevik.aepslib.model.BalanceEnquiryResp.BalanceEnquiryModel;
import com.pelbevik.aepslib.model.ekyclgin.EKYCLogin;
import com.pelbevik.aepslib.model.ministatement.MiniStatementModel;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * The AEPS server's calls. Each takes the request map as a JSON body, the Basic credentials and
 * the agent id, the same headers the bank-list request sends.
 */
public interface RetrofitApiInterface {

    /**
     * Paths have no leading slash, so they resolve after the base URL's path, which getClient ends
     * with "/".
     */
    @POST("balanceenquiry")
    Call<BalanceEnquiryModel> balanceenquiry(@Body HashMap<String, String> body, @Header("Authorization") String auth, @Header("agent_id") String agentId);

    @POST("ministatement")
    Call<MiniStatementModel> ministatement(@Body HashMap<String, String> body, @Header("Authorization") String auth, @Header("agent_id") String agentId);

    /**
     * The eKYC login, whose wadh goes into the capture options.
     */
    @POST("ekyc")
    Call<EKYCLogin> ekyc(@Body HashMap<String, String> body, @Header("Authorization") String auth, @Header("agent_id") String agentId);

    /**
     * postkyc answers in the balance-enquiry shape.
     */
    @POST("postkyc")
    Call<BalanceEnquiryModel> postkyc(@Body HashMap<String, String> body, @Header("Authorization") String auth, @Header("agent_id") String agentId);
}
