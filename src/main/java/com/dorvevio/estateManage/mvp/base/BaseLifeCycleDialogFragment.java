/*
 * Builds a dialog's view in onCreateView in a fixed order of hooks, and feeds each lifecycle
 * callback into a BehaviorSubject read by RxLifecycle. Subclasses give the layout through
 * getLayoutId and fill it through the three init hooks. Bound requests end with the fragment's
 * lifecycle. Unlike BaseLifeCycleFragment, it emits no ATTACH, CREATE_VIEW or DETACH event, so the
 * latest event seen while the view is built is CREATE.
 */
package com.dorvevio.estateManage.mvp.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

import com.dorvevio.estateManage.di.component.AppComponent;
import com.dorvevio.estateManage.di.component.DaggerAppComponent;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * A dialog fragment built the way BaseFragment builds its screens: inflate getLayoutId(), init,
 * bind ButterKnife, initLayout, initData; requests bound with bindToLifecycle() end with it.
 */
public abstract class BaseLifeCycleDialogFragment extends DialogFragment implements LifecycleProvider<FragmentEvent> {

    /**
     * Shared by the callbacks below and the three bind methods; each callback pushes its event
     * into it.
     */
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

    protected abstract int getLayoutId();

    protected abstract void init(View rootView, Bundle savedInstanceState);

    public abstract void initLayout(View rootView, Bundle savedInstanceState);

    protected abstract void initData(Bundle savedInstanceState);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the dialog attaches the view itself; the container only
        // supplies layout params.
        View rootView = inflater.inflate(getLayoutId(), container, false);
        // init runs before ButterKnife.bind, so it gets rootView but not the bound view fields,
        // which are still null; initLayout and initData run after binding and can use them.
        init(rootView, savedInstanceState);
        ButterKnife.bind(this, rootView);
        initLayout(rootView, savedInstanceState);
        // Runs while the latest event is CREATE, so a request bound here with bindToLifecycle ends
        // at DESTROY, not when the view is destroyed.
        initData(savedInstanceState);
        return rootView;
    }

    protected AppComponent getComponent() {
        // Builds a new AppComponent on every call; nothing is cached, so two calls give two
        // separate graphs.
        return DaggerAppComponent.builder().build();
    }

    @Override
    @NonNull
    @CheckResult
    public final Observable<FragmentEvent> lifecycle() {
        return lifecycleSubject.hide();
    }

    @Override
    @NonNull
    @CheckResult
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull FragmentEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    @NonNull
    @CheckResult
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // bindFragment maps the latest event to its counterpart. For example, RESUME ends at
        // PAUSE, START ends at STOP, and STOP ends at DESTROY_VIEW.
        return RxLifecycleAndroid.bindFragment(lifecycleSubject);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE);
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(FragmentEvent.RESUME);
    }

    @Override
    public void onPause() {
        // Teardown events are emitted before super so bound streams stop before the fragment tears
        // down; start-up events above come after super.
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Emitted before the view is released, so streams bound after STOP end while the view
        // still exists.
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
    }
}
