/*
 * The model fetches a page of messages for a chat id string as an Observable of a wrapped list,
 * and the view receives the list through its resolve callback.
 */
package com.dorlelor.sjf.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.mvp.model.enity.message.MessageInfo;

import io.reactivex.Observable;

import java.util.List;

public interface JmMessageContract {
    interface View extends IView {

        void resolveGetMessageList(List<MessageInfo> messageInfoList);
    }

    interface Model extends IModel {

        Observable<AppBaseResponse<List<MessageInfo>>> getMessageList(String chatId, int pageNum, int pageSize);

    }
}
