/*
 * Runs RxJava timers and flowable work on the io scheduler and delivers results on the Android
 * main thread. Timers are tracked in a map keyed by their callback, so stopCountDown and
 * stopCountDownAll can dispose of them later. Network requests are not tracked. init must supply a
 * lifecycle transformer before setCountDown or setNetworkRequest runs, because both compose with
 * it and compose rejects a null transformer.
 */
package com.dorvevio.estateManage.utilities;

import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.reactivestreams.Subscriber;

public class RxJavaHelper {
    /**
     * Keyed by callback instance, so one callback drives at most one tracked timer. Timers that
     * finish on their own stay here until they are stopped.
     */
    private Map<Consumer, Disposable> disposables = new HashMap<>();
    private LifecycleTransformer bindToLifecycle;

    @Inject
    public RxJavaHelper() {

    }

    public void init(LifecycleTransformer bindToLifecycle) {
        this.bindToLifecycle = bindToLifecycle;
    }

    /**
     * Passes 0 through countNum-1 to the callback, one value each period, with the first after one
     * full period. For example, countNum 3 and time 1 SECONDS call back with 0, 1 and 2 at about
     * 1, 2 and 3 seconds. The timer also ends when the bound lifecycle ends.
     */
    public void setCountDown(int countNum, int time, TimeUnit timeUnit, Consumer countDownCallbackListener) {
        Disposable disposable =
                Observable.interval(time, timeUnit)
                        .take(countNum)
                        .compose(bindToLifecycle)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(countDownCallbackListener);

        // Reusing a callback replaces its entry and disposes the earlier subscription.
        Disposable earlier = disposables.put(countDownCallbackListener, disposable);
        if (earlier != null) {
            earlier.dispose();
        }
    }

    /**
     * Like setCountDown but not lifecycle-bound. Only stopCountDown, stopCountDownAll or a new
     * countdown with the same callback end it early.
     */
    public void setCountDown2(int countNum, int time, TimeUnit timeUnit, Consumer countDownCallbackListener) {
        Disposable disposable =
                Observable.interval(time, timeUnit)
                        .take(countNum)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(countDownCallbackListener);

        Disposable earlier = disposables.put(countDownCallbackListener, disposable);
        if (earlier != null) {
            earlier.dispose();
        }
    }

    /**
     * Disposing stops any further callbacks. A callback that is not in the map changes nothing.
     */
    public void stopCountDown(Consumer countDownCallbackListener){
        if (!disposables.isEmpty()){
            Disposable remove = disposables.get(countDownCallbackListener);
            if (remove != null) {
                remove.dispose();
            }
            // Removed even if the timer had already completed by itself.
            disposables.remove(countDownCallbackListener);
        }
    }


    /**
     * Disposes every tracked timer, whether lifecycle-bound or not, then empties the map so the
     * same callbacks can be used again.
     */
    public void stopCountDownAll(){
        if (!disposables.isEmpty()){
            for (Map.Entry<Consumer,Disposable> i : disposables.entrySet()){
                Disposable remove = i.getValue();
                remove.dispose();
            }
            disposables.clear();
        }
    }

    /**
     * BUFFER keeps every emitted item until the subscriber requests it, so nothing is dropped, but
     * memory grows with the backlog. The subscription is not stored, so only the lifecycle
     * transformer or the subscriber can end it.
     */
    public void setNetworkRequest(FlowableOnSubscribe flowableOnSubscribe, Subscriber subscriber){
        Flowable.create(flowableOnSubscribe, BackpressureStrategy.BUFFER)
                .compose(bindToLifecycle)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }



}
