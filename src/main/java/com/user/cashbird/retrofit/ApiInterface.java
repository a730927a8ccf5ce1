/*
 * Declares the app's HTTP endpoints for Retrofit, which builds an implementation from these
 * annotated methods. Calling a method only builds a Call, and nothing is sent until the caller
 * runs execute or enqueue on it. Nearly every method posts a Map<String,String> as a JSON body to
 * a relative .ashx path, and the converter the Retrofit instance is built with turns the response
 * body into the declared model class. Two calls break that pattern: a form-encoded post to the
 * base URL, which leaves out any field passed as null, and a GET that carries its credentials as
 * headers. Relative paths resolve against the base URL, so dmr/ paths land one directory below it.
 */
package com.user.cashbird.retrofit;

import com.user.cashbird.model.AEPSModel;
import com.user.cashbird.model.AEPSReportModel;
import com.user.cashbird.model.AddBeneficiaryCreditCardModel;
import com.user.cashbird.model.AddBeneficiaryModel;
import com.user.cashbird.model.AddMoneyModel;
import com.user.cashbird.model.BankListModel;
import com.user.cashbird.model.ChangePassModel;
import com.user.cashbird.model.EleFetchBillAmountModel;
import com.user.cashbird.model.EleFetchBillParaModel;
import com.user.cashbird.model.ElectricityBillPayModel;
import com.user.cashbird.model.ElectricityOperModel;
import com.user.cashbird.model.ExecutePaytmTransactionModel;
import com.user.cashbird.model.ForgotPassModel;
import com.user.cashbird.model.GenerateDMRTransactionModel;
import com.user.cashbird.model.GetAccesKeyForEasbuzModel;
import com.user.cashbird.model.GetBalModel;
import com.user.cashbird.model.GetBankDetailByIFSCCodeModel;
import com.user.cashbird.model.GetDMRTransactionsModel;
import com.user.cashbird.model.GetDashboardModel;
import com.user.cashbird.model.ListBeneficiaryModel;
import com.user.cashbird.model.ListCreditCardsModel;
import com.user.cashbird.model.ListdmrtransactionsModel;
import com.user.cashbird.model.LoadpayemtwallettModel;
import com.user.cashbird.model.LoginModel;
import com.user.cashbird.model.MPOSTransactionHistoryModel;
import com.user.cashbird.model.MicroATMModel;
import com.user.cashbird.model.OnLinePaymentProductListModel;
import com.user.cashbird.model.PGTransactions;
import com.user.cashbird.model.RechargeNowModel;
import com.user.cashbird.model.RechargeOpeModel;
import com.user.cashbird.model.RechargeReportModel;
import com.user.cashbird.model.ReloadBeneficiaryModel;
import com.user.cashbird.model.RemitterRegistrationModel;
import com.user.cashbird.model.SendSucModel;
import com.user.cashbird.model.User;
import com.user.cashbird.model.ValidateBeneficiaryModel;
import com.user.cashbird.model.VerifyPaytmWalletModel;
import com.user.cashbird.model.VerifySenderMobileModel;
import com.user.cashbird.model.deleteBeneficiaryModel;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * A Call from any method here can run only once; to resend the same request, clone it first.
 */
public interface ApiInterface {
    @Headers("Content-Type: application/json")
    @POST("login.ashx")
    Call<LoginModel> loginReq(@Body Map<String,String> map);

    /**
     * The map's value type is String, so every field is written as a JSON string; numbers must be
     * formatted by the caller before they go in.
     */
    @Headers("Content-Type: application/json")
    @POST("dashboard.ashx")
    Call<GetDashboardModel> getDashboardReq(@Body Map<String,String> map);

    @Headers("Content-Type: application/json")
    @POST("dmr/addBeneficiary.ashx")
    Call<AddBeneficiaryModel> addBeneficiaryReq(@Body Map<String,String> map);

    @Headers("Content-Type: application/json")
    @POST("dmr/deleteBeneficiary.ashx")
    Call<deleteBeneficiaryModel> deleteBeneficiaryreq(@Body Map<String,String> map);

    @Headers("Content-Type: application/json")
    @POST("addMoney.ashx")
    Call<AddMoneyModel> addMoneyReq(@Body Map<String,String> map);

    @Headers("Content-Type: application/json")
    @POST("generateHashForOnlinePayment.ashx")
    Call<GetAccesKeyForEasbuzModel> getAccesesKeyForEasbuzreq(@Body Map<String,String> map);

    /**
     * Unlike the map-based posts, this one takes a User object, so the JSON field names come from
     * how the converter serializes User rather than from keys the caller picks. Its reply uses the
     * same SendSucModel as microATMTraReq.
     */
    @Headers("Content-Type: application/json")
    @POST("onlinePaymentSuccessResp.ashx")
    Call<SendSucModel> sendSucsesReq(@Body User user);

    @Headers("Content-Type: application/json")
    @POST("changePassword.ashx")
    Call<ChangePassModel> changePasswordReq(@Body Map<String,String> map);

    /**
     * The body is a MicroATMModel object, so changing that class's fields changes the JSON the
     * server receives.
     */
    @Headers("Content-Type: application/json")
    @POST("matmsettlement.ashx")
    Call<SendSucModel> microATMTraReq(@Body MicroATMModel microATMModel);

    @Headers("Content-Type: application/json")
    @POST("forgotPassword.ashx")
    Call<ForgotPassModel> forgotPassReq(@Body Map<String,String> map);

    //DMR API Implementation.
    @Headers("Content-Type: application/json")
    @POST("dmr/listBeneficiary.ashx")
    Call<ListBeneficiaryModel> listBeneficiaryReq(@Body Map<String,String> map);

    @Headers("Content-Type: application/json")
    @POST("dmr/verifySenderMobile.ashx")
    Call<VerifySenderMobileModel> verifySenderMobileReq(@Body Map<String,String> map);

    @Headers("Content-Type: application/json")
    @POST("dmr/remitterRegistration.ashx")
    Call<RemitterRegistrationModel> remitterRegistrationReq(@Body Map<String,String> map);

    @Headers("Content-Type: application/json")
    @POST("dmr/bankList.ashx")
    Call<BankListModel> bankListReq(@Body Map<String,String> map);

    /**
     * The path begins with a capital letter, unlike most here; it is sent exactly as written, so
     * keep its letter case when editing.
     */
    @Headers("Content-Type: application/json")
    @POST("dmr/GetBankDetailByIFSCCode.ashx")
    Call<GetBankDetailByIFSCCodeModel> getBankDetailByIFSCCodeReq(@Body Map<String,String> map);

    @Headers("Content-Type: application/json")
    @POST("dmr/validateBeneficiary.ashx")
    Call<ValidateBeneficiaryModel> validateBeneficiaryReq(@Body Map<String,String> map);

    /**
     * Like the other dmr/ calls, its full URL is the base URL, then dmr/, then the file name.
     */
    @Headers("Content-Type: application/json")
    @POST("dmr/generateDMRTransaction.ashx")
    Call<GenerateDMRTransactionModel> generateDMRTransactionReq(@Body Map<String,String> map);

    @Headers("Content-Type: application/json")
    @POST("dmr/getDMRTransactions.ashx")
    Call<GetDMRTransactionsModel> getDMRTransactionsReq(@Body Map<String,String> map);

    @Headers("Content-Type: application/json")
    @POST("dmr/listdmrtransactions.ashx")
    Call<ListdmrtransactionsModel> listdmrtransactionsReq(@Body Map<String,String> map);

    /**
     * This posts to a different path than validateBeneficiaryReq but parses the reply into the
     * same ValidateBeneficiaryModel, so both replies must fit that one shape.
     */
    @Headers("Content-Type: application/json")
    @POST("dmr/validateBeneBeforeRegistration.ashx")
    Call<ValidateBeneficiaryModel> onAddBeneValidateBeneReq(@Body Map<String,String> map);

    @Headers("Content-Type: application/json")
    @POST("dmr/reloadBeneficiary.ashx")
    Call<ReloadBeneficiaryModel> reloadBeneficiaryReq(@Body Map<String,String> map);

    @Headers("Content-Type: application/json")
    @POST("dmr/executePaytmTransaction.ashx")
    Call<ExecutePaytmTransactionModel> executePaytmTransactionReq(@Body Map<String,String> map);

    //Recharge API Implementation.
    @Headers("Content-Type: application/json")
    @POST("rechargeNow.ashx")
    Call<RechargeNowModel> rechargeNowdReq(@Body Map<String,String> map);

    @Headers("Content-Type: application/json")
    @POST("operatorList.ashx")
    Call<RechargeOpeModel> rechargeOpeReq(@Body Map<String,String> map);

    @Headers("Content-Type: application/json")
    @POST("rechargeReport.ashx")
    Call<RechargeReportModel> rechargeReportsReq(@Body Map<String,String> map);

    @Headers("Content-Type: application/json")
    @POST("electricityOperatorList.ashx")
    Call<ElectricityOperModel> electricityOperReq(@Body Map<String,String> map);

    @Headers("Content-Type: application/json")
    @POST("eleFetchBillPara.ashx")
    Call<EleFetchBillParaModel> eleFetchbillParaReq(@Body Map<String,String> map);

    @Headers("Content-Type: application/json")
    @POST("eleFetchBillAmount.ashx")
    Call<EleFetchBillAmountModel> eleFetchBillAmountReq(@Body Map<String,String> map);

    @Headers("Content-Type: application/json")
    @POST("electricityBillPay.ashx")
    Call<ElectricityBillPayModel> electricityBillPayReq(@Body Map<String,String> map);

    /**
     * This shares ElectricityBillPayModel with electricityBillPayReq, so a change to that model
     * affects both replies.
     */
    @Headers("Content-Type: application/json")
    @POST("payAllBillsOnline.ashx")
    Call<ElectricityBillPayModel> payAllBillsOnlineReq(@Body Map<String,String> map);

    /**
     * This shares ElectricityOperModel with electricityOperReq, so both lists are read into the
     * same fields.
     */
    @Headers("Content-Type: application/json")
    @POST("fetchBillerList.ashx")
    Call<ElectricityOperModel> fetchBillerListReq(@Body Map<String,String> map);

    @Headers("Content-Type: application/json")
    @POST("onLinePaymentProductList.ashx")
    Call<OnLinePaymentProductListModel> onLinePaymentProductListreq(@Body Map<String,String> map);

    @Headers("Content-Type: application/json")
    @POST("getBalance.ashx")
    Call<GetBalModel> getBalReq(@Body Map<String,String> map);

    @Headers("Content-Type: application/json")
    @POST("verifyPaytmWallet.ashx")
    Call<VerifyPaytmWalletModel> verifyPaytmWalletreq(@Body Map<String,String> map);

    @Headers("Content-Type: application/json")
    @POST("LoadPaytmWallet.ashx")
    Call<LoadpayemtwallettModel> loadpayemtwalletreq(@Body Map<String,String> map);

    @Headers("Content-Type: application/json")
    @POST("aepsTransactionHistory.ashx")
    Call<AEPSReportModel> aepsReportReq(@Body Map<String,String> map);

    @Headers("Content-Type: application/json")
    @POST("mposTransactionHistory.ashx")
    Call<MPOSTransactionHistoryModel> mposTransactionHistoryreq(@Body Map<String,String> map);

    /**
     * This is posted under dmr/, while the matching list call, listCreditCards.ashx, sits at the
     * root, so the two resolve to different directories below the base URL.
     */
    @Headers("Content-Type: application/json")
    @POST("dmr/addBeneficiaryCreditCard.ashx")
    Call<AddBeneficiaryCreditCardModel> addBeneficiaryCreditCardreq(@Body Map<String,String> map);

    @Headers("Content-Type: application/json")
    @POST("listCreditCards.ashx")
    Call<ListCreditCardsModel> listCreditCardsreq(@Body Map<String,String> map);

    /**
     * The form-encoded call has the relative path ".", so it posts to the base URL itself.
     */
    @FormUrlEncoded
    @POST(".")
    Call<Object> payeasebuzReq(@Field("key") String key,
                               @Field("txnid") String  txnid,
                               @Field("amount") String amount,
                               @Field("productinfo") String productinfo,
                               @Field("firstname") String firstname,
                               @Field("phone") String phone,
                               @Field("email") String email,
                               @Field("surl") String surl,
                               @Field("furl") String furl,
                               @Field("hash") String hash,
                               @Field("udf1") String udf1,
                               @Field("udf2") String udf2,
                               @Field("udf3") String udf3,
                               @Field("udf4") String udf4,
                               @Field("udf5") String udf5,
                               @Field("udf6") String udf6,
                               @Field("udf7") String udf7,
                               @Field("udf8") String udf8,
                               @Field("udf9") String udf9,
                               @Field("udf10") String udf10);

    @Headers("Content-Type: application/json")
    @POST("PGTransactions.ashx")
    Call<PGTransactions> PGTransactionsreq(@Body Map<String,String> map);
    /**
     * This sends a GET with no body, so the four values travel only as request headers, named
     * exactly as in the annotations. Retrofit leaves out any header whose value is null. The path
     * has no .ashx suffix, and it resolves against the base URL of whichever Retrofit instance
     * creates this interface.
     */
    @Headers("Content-Type: application/json")
    @GET("onboarddetails")
    Call<AEPSModel> aepscall(@Header("Authorization")String auth,
                             @Header("Agent_id")String agent_id,
                             @Header("Developer_id")String developer_id,
                             @Header("Password")String password);



}
