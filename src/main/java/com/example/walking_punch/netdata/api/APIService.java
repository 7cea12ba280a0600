/*
 * Declares the app's HTTP endpoints as a Retrofit interface, whose implementation Retrofit
 * generates at runtime. Every method sends a POST with the caller's RequestBody as the body. The
 * path is resolved against the base URL of the Retrofit instance that built the interface. Each
 * method returns an RxJava 1 Observable of a BaseHttpResult that wraps the payload type. To return
 * rx.Observable, that Retrofit instance needs an RxJava call adapter factory, and it needs a
 * converter able to deserialize BaseHttpResult for every payload type. With that adapter the
 * request runs only when the Observable is subscribed, and once per subscription.
 */
package com.example.walking_punch.netdata.api;

import com.example.walking_punch.base.BaseHttpResult;
import com.example.walking_punch.bean.ActivateBean;
import com.example.walking_punch.bean.AnswerBean;
import com.example.walking_punch.bean.AnswerResultBean;
import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.bean.CardBean;
import com.example.walking_punch.bean.CardDetailBean;
import com.example.walking_punch.bean.DialBeginBean;
import com.example.walking_punch.bean.DifferChangeBean;
import com.example.walking_punch.bean.DifferClockBean;
import com.example.walking_punch.bean.DifferSoonerBean;
import com.example.walking_punch.bean.FarmBean;
import com.example.walking_punch.bean.FeedBackMsgBean;
import com.example.walking_punch.bean.FinanceDetailBean;
import com.example.walking_punch.bean.GoldBean;
import com.example.walking_punch.bean.HomeBean;
import com.example.walking_punch.bean.InviteBean;
import com.example.walking_punch.bean.LuckyBean;
import com.example.walking_punch.bean.MeBean;
import com.example.walking_punch.bean.MyChallengeBean;
import com.example.walking_punch.bean.QuestionsBean;
import com.example.walking_punch.bean.RedDrawBean;
import com.example.walking_punch.bean.RedDrawDetailBean;
import com.example.walking_punch.bean.SportsBean;
import com.example.walking_punch.bean.StepsAwardBean;
import com.example.walking_punch.bean.StepsNumberBean;
import com.example.walking_punch.bean.TaskBean;
import com.example.walking_punch.bean.TestBean;
import com.example.walking_punch.bean.WalkChallengeBean;
import com.example.walking_punch.bean.WithDrawRecordBean;
import com.example.walking_punch.bean.WithdrawBean;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;
import rx.Observable;

/**
 * The server's paths: each is the method's name, the body the encrypted request.
 */
public interface APIService {

    /**
     * The generic argument fixes the result type for each endpoint. If the server changes what a
     * path returns, this signature and the bean must change with it, or the converter cannot map
     * the response.
     */
    @POST("getTestBean")
    Observable<BaseHttpResult<TestBean>> getTestBean(@Body RequestBody body);

    @POST("getSplash")
    Observable<BaseHttpResult<ActivateBean>> getSplash(@Body RequestBody body);

    @POST("getHome")
    Observable<BaseHttpResult<HomeBean>> getHome(@Body RequestBody body);

    /**
     * These four paths, and several later ones, all resolve to GoldBean. One subscriber type can
     * therefore handle the response from any of them, and any change to GoldBean affects all of
     * them.
     */
    @POST("getHomeLottery")
    Observable<BaseHttpResult<GoldBean>> getHomeLottery(@Body RequestBody body);

    @POST("getRandom")
    Observable<BaseHttpResult<GoldBean>> getRandom(@Body RequestBody body);

    @POST("getExchange")
    Observable<BaseHttpResult<GoldBean>> getExchange(@Body RequestBody body);

    @POST("getAward")
    Observable<BaseHttpResult<GoldBean>> getAward(@Body RequestBody body);

    /**
     * Endpoints typed BaseBean have no dedicated payload class, so callers can read only what
     * BaseBean itself declares.
     */
    @POST("getStepsUpdate")
    Observable<BaseHttpResult<BaseBean>> getStepsUpdate(@Body RequestBody body);

    @POST("getSteps")
    Observable<BaseHttpResult<WalkChallengeBean>> getSteps(@Body RequestBody body);

    /**
     * The path string is sent exactly as written, so its spelling must match the server's route.
     * Renaming the Java method changes nothing on the wire; editing the annotation does.
     */
    @POST("getStpsApply")
    Observable<BaseHttpResult<BaseBean>> getStpsApply(@Body RequestBody body);

    @POST("getMySteps")
    Observable<BaseHttpResult<MyChallengeBean>> getMySteps(@Body RequestBody body);

    /**
     * This is the only path here without the get prefix. Like the others it has no leading slash,
     * so Retrofit appends it to the base URL's path instead of resolving it from the host root.
     */
    @POST("task")
    Observable<BaseHttpResult<TaskBean>> task(@Body RequestBody body);

    @POST("getClock")
    Observable<BaseHttpResult<GoldBean>> getClock(@Body RequestBody body);

    @POST("getBingPhone")
    Observable<BaseHttpResult<BaseBean>> getBingPhone(@Body RequestBody body);

    @POST("getCode")
    Observable<BaseHttpResult<BaseBean>> getCode(@Body RequestBody body);

    @POST("getTargetStep")
    Observable<BaseHttpResult<StepsNumberBean>> getTargetStep(@Body RequestBody body);

    @POST("getSettingSteps")
    Observable<BaseHttpResult<BaseBean>> getSettingSteps(@Body RequestBody body);

    @POST("getAwardSteps")
    Observable<BaseHttpResult<StepsAwardBean>> getAwardSteps(@Body RequestBody body);

    @POST("getMeIndex")
    Observable<BaseHttpResult<MeBean>> getMeIndex(@Body RequestBody body);

    @POST("getAddCode")
    Observable<BaseHttpResult<BaseBean>> getAddCode(@Body RequestBody body);

    @POST("getFeedBack")
    Observable<BaseHttpResult<BaseBean>> getFeedBack(@Body RequestBody body);

    @POST("getLucky")
    Observable<BaseHttpResult<LuckyBean>> getLucky(@Body RequestBody body);

    /**
     * This path is listed next to getLucky but is typed DialBeginBean rather than LuckyBean, so
     * the two responses are parsed into different classes.
     */
    @POST("getLuckyData")
    Observable<BaseHttpResult<DialBeginBean>> getLuckyData(@Body RequestBody body);

    @POST("getWithdraw")
    Observable<BaseHttpResult<WithdrawBean>> getWithdraw(@Body RequestBody body);

    @POST("getBindAli")
    Observable<BaseHttpResult<BaseBean>> getBindAli(@Body RequestBody body);

    @POST("getWithDrawRecord")
    Observable<BaseHttpResult<WithDrawRecordBean>> getWithDrawRecord(@Body RequestBody body);

    @POST("getTaskGather")
    Observable<BaseHttpResult<GoldBean>> getTaskGather(@Body RequestBody body);

    @POST("getGoldDouble")
    Observable<BaseHttpResult<GoldBean>> getGoldDouble(@Body RequestBody body);

    @POST("getSigninDouble")
    Observable<BaseHttpResult<GoldBean>> getSigninDouble(@Body RequestBody body);

    @POST("getAccountDetails")
    Observable<BaseHttpResult<FinanceDetailBean>> getAccountDetails(@Body RequestBody body);

    @POST("getHomeCard")
    Observable<BaseHttpResult<CardBean>> getHomeCard(@Body RequestBody body);

    @POST("getFeedBackMsg")
    Observable<BaseHttpResult<FeedBackMsgBean>> getFeedBackMsg(@Body RequestBody body);

    /**
     * This returns CardDetailBean, unlike getTargetClock and getTargetPerfect, which yield
     * GoldBean.
     */
    @POST("getTargetDetail")
    Observable<BaseHttpResult<CardDetailBean>> getTargetDetail(@Body RequestBody body);

    @POST("getTargetClock")
    Observable<BaseHttpResult<GoldBean>> getTargetClock(@Body RequestBody body);

    @POST("getFarmList")
    Observable<BaseHttpResult<FarmBean>> getFarmList(@Body RequestBody body);

    @POST("getFarmSow")
    Observable<BaseHttpResult<GoldBean>> getFarmSow(@Body RequestBody body);

    @POST("getFarmMature")
    Observable<BaseHttpResult<GoldBean>> getFarmMature(@Body RequestBody body);

    @POST("getFarmProp")
    Observable<BaseHttpResult<GoldBean>> getFarmProp(@Body RequestBody body);

    @POST("getTargetPerfect")
    Observable<BaseHttpResult<GoldBean>> getTargetPerfect(@Body RequestBody body);

    @POST("getDifferClock")
    Observable<BaseHttpResult<DifferClockBean>> getDifferClock(@Body RequestBody body);

    @POST("getDifferSooner")
    Observable<BaseHttpResult<DifferSoonerBean>> getDifferSooner(@Body RequestBody body);

    /**
     * This is typed DifferChangeBean. The path and bean names differ, so find the bean through
     * this signature, not by matching names.
     */
    @POST("getDifferReplace")
    Observable<BaseHttpResult<DifferChangeBean>> getDifferReplace(@Body RequestBody body);

    @POST("getDifferSaveImage")
    Observable<BaseHttpResult<BaseBean>> getDifferSaveImage(@Body RequestBody body);

    @POST("getAnswer")
    Observable<BaseHttpResult<AnswerBean>> getAnswer(@Body RequestBody body);

    @POST("getAnswerData")
    Observable<BaseHttpResult<QuestionsBean>> getAnswerData(@Body RequestBody body);

    @POST("getAnswerResult")
    Observable<BaseHttpResult<AnswerResultBean>> getAnswerResult(@Body RequestBody body);

    @POST("getAnswerReward")
    Observable<BaseHttpResult<GoldBean>> getAnswerReward(@Body RequestBody body);

    @POST("getAnswerPhysical")
    Observable<BaseHttpResult<BaseBean>> getAnswerPhysical(@Body RequestBody body);

    @POST("getInviteRed")
    Observable<BaseHttpResult<InviteBean>> getInviteRed(@Body RequestBody body);

    @POST("getInvitationShare")
    Observable<BaseHttpResult<BaseBean>> getInvitationShare(@Body RequestBody body);

    @POST("getInvitationWithdraw")
    Observable<BaseHttpResult<BaseBean>> getInvitationWithdraw(@Body RequestBody body);

    @POST("getSports")
    Observable<BaseHttpResult<SportsBean>> getSports(@Body RequestBody body);

    @POST("getUpdateSex")
    Observable<BaseHttpResult<BaseBean>> getUpdateSex(@Body RequestBody body);

    @POST("getSportsApply")
    Observable<BaseHttpResult<BaseBean>> getSportsApply(@Body RequestBody body);

    @POST("getSportsGather")
    Observable<BaseHttpResult<GoldBean>> getSportsGather(@Body RequestBody body);

    @POST("getRedDraw")
    Observable<BaseHttpResult<RedDrawBean>> getRedDraw(@Body RequestBody body);

    @POST("getRedDrawJoin")
    Observable<BaseHttpResult<BaseBean>> getRedDrawJoin(@Body RequestBody body);

    /**
     * This is typed RedDrawDetailBean, a different class from the RedDrawBean that getRedDraw
     * returns.
     */
    @POST("getRedDetail")
    Observable<BaseHttpResult<RedDrawDetailBean>> getRedDetail(@Body RequestBody body);

    /**
     * Like getRedDrawJoin, this returns only BaseBean. Each subscription makes a separate request,
     * so a caller that subscribes twice posts twice.
     */
    @POST("getRedDrawAdd")
    Observable<BaseHttpResult<BaseBean>> getRedDrawAdd(@Body RequestBody body);
}
