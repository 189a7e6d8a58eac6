/*
 * Implements every NetCallBack method with an empty body and fixes the failure type to Result<S>,
 * so a caller can override just the callbacks it needs.
 */
package com.evrofen.secretphoto.repository.adapter;

import com.evrofen.secretphoto.repository.net.Result;
import com.evrofen.secretphoto.repository.net.interfaces.NetCallBack;

public class NetCallBackAdapter <S> implements NetCallBack<S,Result<S>> {
    @Override
    public void onSuccess(S data) {

    }

    @Override
    public void onFail(Result<S> errorResult) {

    }

    @Override
    public void onPreRequest() {

    }

    @Override
    public void onAfterResponse() {

    }

    @Override
    public void onHttpError(int errorCode, String message) {

    }
}
