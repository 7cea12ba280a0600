/*
 * Presenter between CardView and CardModel. Each request method shows progress and hands the
 * presenter itself to the model as the ICardImpl callback. Each callback hides progress before
 * passing the result or error on to the view, so the view sees showProgress, then hideProgress,
 * then the data.
 */
package com.example.walking_punch.mvp.card.present;

import com.example.walking_punch.bean.CardBean;
import com.example.walking_punch.bean.GoldBean;
import com.example.walking_punch.mvp.card.model.CardModel;
import com.example.walking_punch.mvp.card.view.CardView;

public class CardPresentImpl implements ICardImpl {
    CardView cardView;
    CardModel cardModel;
    /**
     * The view is used by every later call, so a null view fails on the first showProgress; each
     * presenter creates its own CardModel.
     */
    public CardPresentImpl(CardView cardView){
        this.cardView = cardView;
        this.cardModel = new CardModel();
    }
   //获取打卡配置
    public void getHomeCard(String param){
        cardView.showProgress();
        cardModel.getHomeCard(param,this);
    }
    //打卡领取奖励
    public void getTargetPerfect(String param){
        cardView.showProgress();
        cardModel.getTargetPerfect(param,this);
    }
    /**
     * Progress is hidden before the data is delivered, so the view can react to the data without a
     * spinner still showing.
     */
    @Override
    public void newDatas(CardBean cardBean) {
        cardView.hideProgress();
        cardView.newDatas(cardBean);
    }

    @Override
    public void onSuccess(GoldBean goldBean) {
        cardView.hideProgress();
        cardView.onSuccess(goldBean);
    }


    @Override
    public void showLoadFailMsg(Throwable t) {
        cardView.hideProgress();
        cardView.showLoadFailMsg(t);
    }

}
