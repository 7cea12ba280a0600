/*
 * Sends every client request to the server through one shared Retrofit APIService and delivers the
 * unwrapped reply to an RxJava Observer. Each public method follows the same path. The caller's
 * request string is encrypted with RUtil.publicEncrypt, wrapped as a text/html UTF-8 RequestBody
 * and passed to the matching APIService endpoint. HttpResultFunc then returns the payload of the
 * BaseHttpResult envelope when its code is 200 and otherwise raises ApiException. setSubscribe
 * subscribes the chain with the network work on an io thread and callbacks on the Android main
 * thread. The service and an RxCache-backed CacheProviders are static and built when the class
 * initializes; instances come from getInstance, and the request methods share no mutable state and
 * need no call order.
 */
package com.example.walking_punch.netdata.httpdata;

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
import com.example.walking_punch.constant.RUtil;
import com.example.walking_punch.netdata.api.APIService;
import com.example.walking_punch.netdata.api.CacheProviders;
import com.example.walking_punch.netdata.retrofit.ApiException;
import com.example.walking_punch.netdata.retrofit.RetrofitUtils;
import com.example.walking_punch.utils.FileUtil;
import com.example.walking_punch.utils.LogUtil;

import io.rx_cache.internal.RxCache;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/*此类是所有请求的汇总http类*/

public class HttpData extends RetrofitUtils {
    /**
     * Read once, during class initialization. It must stay declared above providers, because
     * static initializers run in source order and providers needs this directory to be assigned
     * when it is built.
     */
    private static File cacheDirectory = FileUtil.getcacheDirectory();

    /**
     * Builds an RxCache CacheProviders implementation that persists its entries under
     * cacheDirectory. As a static field it is created when HttpData is first initialized, so an
     * exception while building it surfaces then, as a class initialization error, rather than
     * inside any request.
     */
    private static final CacheProviders providers = new RxCache.Builder().
            persistence(cacheDirectory)
            .using(CacheProviders.class);

    /**
     * 在访问httpData时创建单例
     */
    private static class SingletonHolder {
        /**
         * The JVM initializes this holder class only on the first getInstance call and only once,
         * so INSTANCE is built lazily and every caller gets the same object without any locking
         * here.
         */
        private static final HttpData INSTANCE = new HttpData();
    }

    /**
     * 获取单例
     */
    public static HttpData getInstance() {
        // Calling this static method first triggers HttpData's own static initialization, so
        // service and providers already exist before the instance is returned.
        return SingletonHolder.INSTANCE;
    }

    /**
     * Created once from the Retrofit object that the inherited getRetrofit supplies, and shared by
     * every request method. Because it is static, all requests keep using that first Retrofit
     * object's base URL, client and converters.
     */
    protected static final APIService service = getRetrofit().create(APIService.class);

    /**
     * 测试的参数bean
     */
    public void getTestBean(String info, Observer<TestBean> subscriber) {
        // Logs the request before encryption, so the plaintext appears in the debug log; only
        // getTestBean, getSplash and getFeedBack do this.
        LogUtil.d("==--",info);
        // Each request method builds its body exactly like this: the string returned by
        // RUtil.publicEncrypt is the whole body, labelled text/html with UTF-8. There is no shared
        // helper, so a change to the encryption or the content type must be repeated in every
        // method.
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(info));
        // The endpoint emits a BaseHttpResult envelope; mapping it with a new HttpResultFunc
        // yields the TestBean payload or an ApiException. The Observable is raw, so the compiler
        // does not check that the payload type matches the Observer's type; only the matching bean
        // names keep the two in step.
        Observable observable = service.getTestBean(body).map(new HttpResultFunc<TestBean>());
        // Returns straight after subscribing. The reply reaches the subscriber later, on the main
        // thread, so callers must not expect any result when this method returns.
        setSubscribe(observable, subscriber);
    }

    /**
     * 加载页
     */
    public void getSplash(String info, Observer<ActivateBean> subscriber) {
        LogUtil.d("==--",info);
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(info));
        // The splash call's payload is ActivateBean. As with every method here, an envelope with
        // any code but 200 never reaches onNext.
        Observable observable = service.getSplash(body).map(new HttpResultFunc<ActivateBean>());
        setSubscribe(observable, subscriber);
    }
    /**
     *首页
     */
    public void getHome(String info, Observer<HomeBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(info));
        Observable observable = service.getHome(body).map(new HttpResultFunc<HomeBean>());
        setSubscribe(observable, subscriber);
    }

    /**
     * 首页转盘
     */
    public void getHomeLottery(String info, Observer<GoldBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(info));
        // Many reward endpoints here, from the lottery to the farm and sport rewards, unwrap to
        // the same GoldBean. One Observer<GoldBean> can therefore serve any of them, and a change
        // to GoldBean's fields affects every such call.
        Observable observable = service.getHomeLottery(body).map(new HttpResultFunc<GoldBean>());
        setSubscribe(observable, subscriber);
    }

    /**
     * 首页随机奖励弹框
     */
    public void getRandom(String info, Observer<GoldBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(info));
        Observable observable = service.getRandom(body).map(new HttpResultFunc<GoldBean>());
        setSubscribe(observable, subscriber);
    }

    /**
     * 首页加速
     */
    public void getExchange(String info, Observer<GoldBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(info));
        Observable observable = service.getExchange(body).map(new HttpResultFunc<GoldBean>());
        setSubscribe(observable, subscriber);
    }
    /**
     * 首页加速奖励
     */
    public void getAward(String info, Observer<GoldBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(info));
        Observable observable = service.getAward(body).map(new HttpResultFunc<GoldBean>());
        setSubscribe(observable, subscriber);
    }


    /**
     * 闯关更新
     */
    public void getStepsUpdate(String info, Observer<BaseBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(info));
        // For BaseBean endpoints the reply serves mainly as an acknowledgment: success shows as
        // onNext and failure as onError. If the envelope's attr is null, RxJava 1's map passes
        // that null on to onNext unchanged.
        Observable observable = service.getStepsUpdate(body).map(new HttpResultFunc<BaseBean>());
        setSubscribe(observable, subscriber);
    }

    /**
     * 步行闯关
     */
    public void getSteps(String info, Observer<WalkChallengeBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(info));
        Observable observable = service.getSteps(body).map(new HttpResultFunc<WalkChallengeBean>());
        setSubscribe(observable, subscriber);
    }

    /**
     * 开启闯关
     */
    public void getStpsApply(String info, Observer<BaseBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(info));
        // Both this wrapper and the APIService method use the spelling getStpsApply, so renaming
        // one means renaming the other.
        Observable observable = service.getStpsApply(body).map(new HttpResultFunc<BaseBean>());
        setSubscribe(observable, subscriber);
    }

    /**
     * 我的闯关
     */
    public void getMySteps(String info, Observer<MyChallengeBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(info));
        Observable observable = service.getMySteps(body).map(new HttpResultFunc<MyChallengeBean>());
        setSubscribe(observable, subscriber);
    }

    /**
     * 任务页面
     */
    public void getTask(String info, Observer<TaskBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(info));
        // Unlike its neighbours, this wrapper calls an APIService method named task rather than
        // one named after the wrapper.
        Observable observable = service.task(body).map(new HttpResultFunc<TaskBean>());
        setSubscribe(observable, subscriber);
    }

    /**
     * 当前时钟奖励
     */
    public void getClock(String info, Observer<GoldBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(info));
        Observable observable = service.getClock(body).map(new HttpResultFunc<GoldBean>());
        setSubscribe(observable, subscriber);
    }
    /**
     * 绑定手机号
     */
    public void getBingPhone(String info, Observer<BaseBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(info));
        Observable observable = service.getBingPhone(body).map(new HttpResultFunc<BaseBean>());
        setSubscribe(observable, subscriber);
    }


    /**
     * 获取验证码
     */
    public void getCode(String info, Observer<BaseBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(info));
        // Two calls send two separate requests. Nothing in this class merges, throttles or cancels
        // repeated calls, so guarding against repeated taps is left to the caller.
        Observable observable = service.getCode(body).map(new HttpResultFunc<BaseBean>());
        setSubscribe(observable, subscriber);
    }

    /**
     * 获取目标运动
     */
    public void getTargetStep(String info, Observer<StepsNumberBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(info));
        // Reads the target as a StepsNumberBean. The two calls that follow reply with BaseBean and
        // StepsAwardBean, so each of the three needs its own Observer type.
        Observable observable = service.getTargetStep(body).map(new HttpResultFunc<StepsNumberBean>());
        setSubscribe(observable, subscriber);
    }

    /**
     * 设置目标运动完成情况
     */
    public void getSettingSteps(String info, Observer<BaseBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(info));
        Observable observable = service.getSettingSteps(body).map(new HttpResultFunc<BaseBean>());
        setSubscribe(observable, subscriber);
    }

    /**
     * 目标运动奖励
     */
    public void getAwardSteps(String info, Observer<StepsAwardBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(info));
        Observable observable = service.getAwardSteps(body).map(new HttpResultFunc<StepsAwardBean>());
        setSubscribe(observable, subscriber);
    }


    /**
     *  个人中心
     */
    public void getMeIndex(String info, Observer<MeBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(info));
        Observable observable = service.getMeIndex(body).map(new HttpResultFunc<MeBean>());
        setSubscribe(observable, subscriber);
    }


    /**
     * 添加邀请码
     */
    public void getAddCode(String info, Observer<BaseBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(info));
        Observable observable = service.getAddCode(body).map(new HttpResultFunc<BaseBean>());
        setSubscribe(observable, subscriber);
    }

    /**
     * 添加意见反馈
     */
    public void getFeedBack(String info, Observer<BaseBean> subscriber) {
        LogUtil.d("==--",info);
        // Logs the feedback text before encryption, under the same tag as the test and splash
        // calls.
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(info));
        Observable observable = service.getFeedBack(body).map(new HttpResultFunc<BaseBean>());
        setSubscribe(observable, subscriber);
    }

    /**
     * 开心摇
     */
    public void getLucky(String info, Observer<LuckyBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(info));
        Observable observable = service.getLucky(body).map(new HttpResultFunc<LuckyBean>());
        setSubscribe(observable, subscriber);
    }

    /**
     * 幸运转转转
     */
    public void getLuckyData(String info, Observer<DialBeginBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(info));
        // This call's payload type is DialBeginBean, not the LuckyBean used by getLucky just
        // above, so Observers of the two calls are not interchangeable.
        Observable observable = service.getLuckyData(body).map(new HttpResultFunc<DialBeginBean>());
        setSubscribe(observable, subscriber);
    }

    /**
     * 提现信息
     */
    public void getWithdraw(String info, Observer<WithdrawBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(info));
        // Transport failures raised by Retrofit also end in onError, but not as ApiException. An
        // Observer that inspects its error must therefore handle both kinds.
        Observable observable = service.getWithdraw(body).map(new HttpResultFunc<WithdrawBean>());
        setSubscribe(observable, subscriber);
    }

    /**
     * 绑定支付宝
     */
    public void getBindAli(String info, Observer<BaseBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(info));
        Observable observable = service.getBindAli(body).map(new HttpResultFunc<BaseBean>());
        setSubscribe(observable, subscriber);
    }

    /**
     * 提现记录
     */
    public void getWithDrawRecord(String info, Observer<WithDrawRecordBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(info));
        Observable observable = service.getWithDrawRecord(body).map(new HttpResultFunc<WithDrawRecordBean>());
        setSubscribe(observable, subscriber);
    }

    /**
     * 任务黄金领取
     */
    public void getTaskGather(String info, Observer<GoldBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(info));
        Observable observable = service.getTaskGather(body).map(new HttpResultFunc<GoldBean>());
        setSubscribe(observable, subscriber);
    }

    /**
     * 黄金翻倍
     */
    public void getGoldDouble(String info, Observer<GoldBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(info));
        Observable observable = service.getGoldDouble(body).map(new HttpResultFunc<GoldBean>());
        setSubscribe(observable, subscriber);
    }

    /**
     * 签到翻倍
     */
    public void getSigninDouble(String info, Observer<GoldBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(info));
        Observable observable = service.getSigninDouble(body).map(new HttpResultFunc<GoldBean>());
        setSubscribe(observable, subscriber);
    }

    /**
     * 金币明细
     */
    public void getAccountDetails(String info, Observer<FinanceDetailBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(info));
        Observable observable = service.getAccountDetails(body).map(new HttpResultFunc<FinanceDetailBean>());
        // Payload is FinanceDetailBean; no other method in this class uses that type.
        setSubscribe(observable, subscriber);
    }

    /**
     * 首页获取卡包列表
     */
    public void getHomeCard(String info, Observer<CardBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(info));
        Observable observable = service.getHomeCard(body).map(new HttpResultFunc<CardBean>());
        // The payload here is CardBean, not HomeBean; getHome is the call that yields HomeBean.
        setSubscribe(observable, subscriber);
    }

    /**
     * 获取消息列表
     */
    public void getFeedBackMsg(String info, Observer<FeedBackMsgBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(info));
        Observable observable = service.getFeedBackMsg(body).map(new HttpResultFunc<FeedBackMsgBean>());
        setSubscribe(observable, subscriber);
    }

    /**
     * 目标运动时钟详情
     */
    public void getTargetDetail(String info, Observer<CardDetailBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(info));
        // Payload type is CardDetailBean, which no other method in this class returns.
        Observable observable = service.getTargetDetail(body).map(new HttpResultFunc<CardDetailBean>());
        setSubscribe(observable, subscriber);
    }

    /**
     * 目标运动时钟
     */
    public void getTargetClock(String info, Observer<GoldBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(info));
        Observable observable = service.getTargetClock(body).map(new HttpResultFunc<GoldBean>());
        setSubscribe(observable, subscriber);
    }

    /**
     * 获取农场各个动物状态
     */
    public void getFarmList(String info, Observer<FarmBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(info));
        // The farm status call is the only one that yields FarmBean; the sow, mature and prop
        // calls after it all unwrap to GoldBean.
        Observable observable = service.getFarmList(body).map(new HttpResultFunc<FarmBean>());
        setSubscribe(observable, subscriber);
    }

    /**
     * 动物种植
     */
    public void getFarmSow(String info, Observer<GoldBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(info));
        Observable observable = service.getFarmSow(body).map(new HttpResultFunc<GoldBean>());
        setSubscribe(observable, subscriber);
    }

    /**
     * 动物成熟
     */
    public void getFarmMature(String info, Observer<GoldBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(info));
        Observable observable = service.getFarmMature(body).map(new HttpResultFunc<GoldBean>());
        setSubscribe(observable, subscriber);
    }

    /**
     * 动物道具状态变化
     */
    public void getFarmProp(String info, Observer<GoldBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(info));
        Observable observable = service.getFarmProp(body).map(new HttpResultFunc<GoldBean>());
        setSubscribe(observable, subscriber);
    }


    /**
     * 步数时钟领取完美奖励
     */
    public void getTargetPerfect(String info, Observer<GoldBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(info));
        Observable observable = service.getTargetPerfect(body).map(new HttpResultFunc<GoldBean>());
        setSubscribe(observable, subscriber);
}
    /**
     * 获取差异图片
     */
    public void getDifferClock(String info, Observer<DifferClockBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(info));
        Observable observable = service.getDifferClock(body).map(new HttpResultFunc<DifferClockBean>());
        setSubscribe(observable, subscriber);
    }

    /**
     * 差异合成界面
     */
    public void getDifferSooner(String info, Observer<DifferSoonerBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(info));
        Observable observable = service.getDifferSooner(body).map(new HttpResultFunc<DifferSoonerBean>());
        setSubscribe(observable, subscriber);
    }

    /**
     * 差异兑换
     */

    public void getDifferReplace(String info, Observer<DifferChangeBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(info));
        // The payload type here is DifferChangeBean, although the endpoint is getDifferReplace;
        // write its Observer against the bean.
        Observable observable = service.getDifferReplace(body).map(new HttpResultFunc<DifferChangeBean>());
        setSubscribe(observable, subscriber);
    }

    /**
     * 差异合成
     */
    public void getDifferSaveImage(String info, Observer<BaseBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(info));
        Observable observable = service.getDifferSaveImage(body).map(new HttpResultFunc<BaseBean>());
        setSubscribe(observable, subscriber);
    }

    /**
     * 答题
     */
    public void getAnswer(String info, Observer<AnswerBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(info));
        Observable observable = service.getAnswer(body).map(new HttpResultFunc<AnswerBean>());
        setSubscribe(observable, subscriber);
    }

    /**
     * 答题数据
     */
    public void getAnswerData(String info, Observer<QuestionsBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(info));
        // The three answer calls unwrap to different beans, AnswerBean, QuestionsBean and
        // AnswerResultBean, so each needs its own Observer type.
        Observable observable = service.getAnswerData(body).map(new HttpResultFunc<QuestionsBean>());
        setSubscribe(observable, subscriber);
    }

    /**
     * 答题结果
     */
    public void getAnswerResult(String info, Observer<AnswerResultBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(info));
        Observable observable = service.getAnswerResult(body).map(new HttpResultFunc<AnswerResultBean>());
        setSubscribe(observable, subscriber);
    }


    /**
     * 奖励加倍
     */
    public void getAnswerReward(String info, Observer<GoldBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(info));
        Observable observable = service.getAnswerReward(body).map(new HttpResultFunc<GoldBean>());
        setSubscribe(observable, subscriber);
    }

    /**
     * 答体券
     */
    public void getAnswerPhysical(String info, Observer<BaseBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(info));
        Observable observable = service.getAnswerPhysical(body).map(new HttpResultFunc<BaseBean>());
        setSubscribe(observable, subscriber);
    }

    /**
     * 邀请红包
     */
    public void getInviteRed(String info, Observer<InviteBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(info));
        // Of the invitation calls only this one returns page data, as InviteBean; the share and
        // withdraw calls that follow reply with BaseBean.
        Observable observable = service.getInviteRed(body).map(new HttpResultFunc<InviteBean>());
        setSubscribe(observable, subscriber);
    }


    /**
     * 邀请红包分享
     */
    public void getInvitationShare(String info, Observer<BaseBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(info));
        Observable observable = service.getInvitationShare(body).map(new HttpResultFunc<BaseBean>());
        setSubscribe(observable, subscriber);
    }

    /**
     * 邀请红包提现
     */
    public void getInvitationWithdraw(String info, Observer<BaseBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(info));
        Observable observable = service.getInvitationWithdraw(body).map(new HttpResultFunc<BaseBean>());
        setSubscribe(observable, subscriber);
    }

    /**
     * 开心运动
     */
    public void getSports(String info, Observer<SportsBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(info));
        Observable observable = service.getSports(body).map(new HttpResultFunc<SportsBean>());
        setSubscribe(observable, subscriber);
    }

    /**
     * 性别设置
     */
    public void getUpdateSex(String info, Observer<BaseBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(info));
        Observable observable = service.getUpdateSex(body).map(new HttpResultFunc<BaseBean>());
        setSubscribe(observable, subscriber);
    }

    /**
     * 动一动开始
     */
    public void getSportsApply(String info, Observer<BaseBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(info));
        Observable observable = service.getSportsApply(body).map(new HttpResultFunc<BaseBean>());
        setSubscribe(observable, subscriber);
    }

    /**
     * 动一动领取
     */
    public void getSportsGather(String info, Observer<GoldBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(info));
        Observable observable = service.getSportsGather(body).map(new HttpResultFunc<GoldBean>());
        setSubscribe(observable, subscriber);
    }

    /**
     * 红包首页
     */
    public void getRedDraw(String info, Observer<RedDrawBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(info));
        // The red draw calls read with RedDrawBean and RedDrawDetailBean, while joining and
        // getRedDrawAdd reply with BaseBean.
        Observable observable = service.getRedDraw(body).map(new HttpResultFunc<RedDrawBean>());
        setSubscribe(observable, subscriber);
    }

    /**
     * 参与抽红包
     */
    public void getRedDrawJoin(String info, Observer<BaseBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(info));
        Observable observable = service.getRedDrawJoin(body).map(new HttpResultFunc<BaseBean>());
        setSubscribe(observable, subscriber);
    }

    /**
     * 红包详情
     */
    public void getRedDetail(String info, Observer<RedDrawDetailBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(info));
        Observable observable = service.getRedDetail(body).map(new HttpResultFunc<RedDrawDetailBean>());
        setSubscribe(observable, subscriber);
    }

    /**
     * 开奖和生成中奖红包
     */
    public void getRedDrawAdd(String info, Observer<BaseBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(info));
        Observable observable = service.getRedDrawAdd(body).map(new HttpResultFunc<BaseBean>());
        setSubscribe(observable, subscriber);
    }

    /**
     * 用于在RxJava执行线程中做一些封装
     */
    public static <T> void setSubscribe(Observable<T> observable, Observer<T> subscriber) {
        // RxJava 1 honours the subscribeOn nearest the source, so the Retrofit call is subscribed
        // on an io thread; the later newThread step only starts a thread that passes the
        // subscription on. observeOn then moves onNext, onError and onCompleted to the Android
        // main thread, where the Observer may touch views. The Subscription is discarded, so an
        // Observer can only cancel by being a Subscriber and unsubscribing itself.
        observable.subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * A non-static inner class, so each instance holds the enclosing HttpData. It keeps no state
     * of its own, so the new one that every method creates per request carries nothing from one
     * request to the next.
     */
    private class HttpResultFunc<T> implements Func1<BaseHttpResult<T>, T> {

        /**
         * Runs on whatever thread the Retrofit observable emits on, before observeOn switches to
         * the main thread, so it must not touch views.
         */
        @Override
        public T call(BaseHttpResult<T> httpResult) {
            // Logs the whole envelope, payload included, through its toString under the httpData
            // tag on every reply, whether successful or not.
            LogUtil.d("httpData","测试解雇"+httpResult);
            // Only an exact code of 200 counts as success. For example, code 200 returns the
            // payload to onNext. Any other code, such as 500, throws here, and because map turns a
            // thrown exception into an error, the Observer gets onError instead.
            if (httpResult.getCode() != 200) {
                // The envelope itself is handed to ApiException, so whatever the error handler
                // reads from that exception comes from the server's reply.
                throw new ApiException(httpResult);
            }
            // Returns only the payload. The code and any other envelope fields are dropped here,
            // so Observers see the bare bean.
            return httpResult.getAttr();
        }
    }
}
