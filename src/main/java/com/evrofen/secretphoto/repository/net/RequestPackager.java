/*
 * Subscribes to a Retrofit response stream and turns its outcome into NetCallBack calls.
 * Subscribing triggers onPreRequest. A response with code "00" delivers its data to onSuccess, any
 * other code sends the whole response to onFail, and stream errors become onHttpError or onFail
 * with a built Result. onAfterResponse fires last, once the stream ends or is disposed. The two
 * methods share this pipeline and differ only in whether the subscription is tied to a lifecycle.
 */
package com.evrofen.secretphoto.repository.net;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.JsonParseException;
import com.evrofen.secretphoto.repository.net.interfaces.NetCallBack;
import com.orhanobut.logger.Logger;
import com.tg.lazy.util.RxUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import retrofit2.HttpException;

public class RequestPackager {
    /**
     * Handles responses the same way as packageCallback, except that AutoDispose disposes the
     * subscription through the owner's lifecycle.
     */
    public static  <T,F extends Result<S>,S> void packageCallbackWithLifecycle(final LifecycleOwner lifecycleOwner,Observable<F> as, final NetCallBack<S,F> callBack){
        // AndroidLifecycleScopeProvider.from disposes at the event matching the one subscribed in;
        // for example, a request started in onStart is disposed in onStop.
        as.compose(RxUtils.io2main())
                .doOnSubscribe(new Consumer<Disposable>() {

                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Called when the subscription starts, before any network result arrives.
                        callBack.onPreRequest();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // doFinally sits above AutoDispose, so this runs after the success or
                        // failure callback, and also when the lifecycle disposes the request.
                        callBack.onAfterResponse();
                    }
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(new Consumer<F>() {
                    @Override
                    public void accept(F t) throws Exception {
                        // Only the code "00" counts as success. onSuccess receives just getData(),
                        // while onFail receives the server's own Result with its code and message.
                        if("00".equals(t.getCode())){
                            if(t==null){
                                F fail = (F) new Result<T>();
                                fail.setCode("-1");
                                fail.setMsg("解析对象为null");
                                callBack.onFail(t);
                            }else{
                                callBack.onSuccess(t.getData());
                            }
                        }else{
                            callBack.onFail(t);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.d("NetRepsitory error :"+throwable.getMessage());
                        // An HttpException carries the HTTP status, for example 404, which goes
                        // with its message to onHttpError instead of onFail.
                        if(throwable instanceof HttpException){
                            HttpException exception = (HttpException) throwable;
                            callBack.onHttpError(exception.code(),exception.message());
                        }else if(throwable instanceof JsonParseException){
                            // A body that fails to parse becomes code "-1" with the parser's
                            // message.
                            F fail = (F) new Result<T>();
                            fail.setCode("-1");
                            fail.setMsg(throwable.getMessage());
                            callBack.onFail(fail);
                        }else{
                            // Any other error, such as a dropped connection, becomes code "-2".
                            F fail = (F) new Result<T>();
                            fail.setCode("-2");
                            fail.setMsg("其他错误");
                            callBack.onFail(fail);
                        }
                    }
                });

    }

    /**
     * Runs the same pipeline without lifecycle binding; nothing here disposes the subscription, so
     * it lasts until the stream ends.
     */
    public static  <T,F extends Result<S>,S> void packageCallback(Observable<F> observable, final NetCallBack<S,F> callBack){
        observable.compose(RxUtils.io2main())
                .doOnSubscribe(new Consumer<Disposable>() {

                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        callBack.onPreRequest();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        callBack.onAfterResponse();
                    }
                })
                .subscribe(new Consumer<F>() {
                    @Override
                    public void accept(F t) throws Exception {
                        if("00".equals(t.getCode())){
                            if(t==null){
                                F fail = (F) new Result<T>();
                                fail.setCode("-1");
                                fail.setMsg("解析对象为null");
                                callBack.onFail(t);
                            }else{
                                callBack.onSuccess(t.getData());
                            }
                        }else{
                            callBack.onFail(t);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.d("NetRepsitory error :"+throwable.getMessage());
                        if(throwable instanceof HttpException){
                            HttpException exception = (HttpException) throwable;
                            callBack.onHttpError(exception.code(),exception.message());
                        }else if(throwable instanceof JsonParseException){
                            F fail = (F) new Result<T>();
                            fail.setCode("-1");
                            fail.setMsg(throwable.getMessage());
                            callBack.onFail(fail);
                        }else{
                            F fail = (F) new Result<T>();
                            fail.setCode("-2");
                            fail.setMsg("其他错误");
                            callBack.onFail(fail);
                        }
                    }
                });

    }
}
