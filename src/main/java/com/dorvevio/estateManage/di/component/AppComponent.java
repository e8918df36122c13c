/*
 * Declares the Dagger component that injects the main, to-do, community-selection, login, profile,
 * password and web view screens, drawing on AppModule and NetapiModule.
 */
package com.dorvevio.estateManage.di.component;

import com.dorvevio.estateManage.di.moudle.AppModule;
import com.dorvevio.estateManage.di.moudle.NetapiModule;
import com.dorvevio.estateManage.mvp.base.BaseURLWebViewActivity;
import com.dorvevio.estateManage.mvp.base.WebViewActivity;
import com.dorvevio.estateManage.mvp.sys.views.activity.LoginActivity;
import com.dorvevio.estateManage.mvp.sys.views.activity.MainActivity;
import com.dorvevio.estateManage.mvp.sys.views.activity.ModifyPassWordActivity;
import com.dorvevio.estateManage.mvp.sys.views.activity.MyDataActivity;
import com.dorvevio.estateManage.mvp.sys.views.fragment.SelectCommunityFragment;
import com.dorvevio.estateManage.mvp.sys.views.fragment.TodoFragment;

import dagger.Component;

import javax.inject.Singleton;

/**
 * The singleton scope has no effect on the generated DaggerAppComponent: it binds no scoped
 * objects and builds new instances on every inject call.
 */
@Singleton
@Component(modules = {AppModule.class, NetapiModule.class})
public interface AppComponent {

    //在这里注册。

    void inject(MainActivity mainActivity);
    void inject(TodoFragment todoFragment);
    void inject(SelectCommunityFragment selectCommunityFragment);
    void inject(LoginActivity loginActivity);
    void inject(MyDataActivity myDataActivity);
    // Dagger matches members injection on the declared parameter type, so each screen class needs
    // its own inject method.
    void inject(WebViewActivity activity);
    void inject(ModifyPassWordActivity modifyPassWordActivity);
    void inject(BaseURLWebViewActivity baseURLWebViewActivity);
}
