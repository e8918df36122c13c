/*
 * Wires dependencies into the screens listed in AppComponent. Each inject call builds a fresh
 * object graph. A new presenter is created, then given a new HomeService that holds a new HomeApi,
 * and the screen also receives a new RxJavaHelper where it asks for one. The component keeps no
 * fields, so nothing is cached or shared between screens or between repeated calls. The declared
 * modules are never used: the builder methods only reject null and then discard the module.
 */
package com.dorvevio.estateManage.di.component;

import com.dorvevio.estateManage.di.moudle.AppModule;
import com.dorvevio.estateManage.di.moudle.NetapiModule;
import com.dorvevio.estateManage.mvp.base.BaseURLWebViewActivity;
import com.dorvevio.estateManage.mvp.base.WebViewActivity;
import com.dorvevio.estateManage.mvp.base.WebViewActivity_MembersInjector;
import com.dorvevio.estateManage.mvp.sys.presenter.LoginPresenter;
import com.dorvevio.estateManage.mvp.sys.presenter.LoginPresenter_Factory;
import com.dorvevio.estateManage.mvp.sys.presenter.LoginPresenter_MembersInjector;
import com.dorvevio.estateManage.mvp.sys.presenter.MainPresenter;
import com.dorvevio.estateManage.mvp.sys.presenter.MainPresenter_Factory;
import com.dorvevio.estateManage.mvp.sys.presenter.MainPresenter_MembersInjector;
import com.dorvevio.estateManage.mvp.sys.presenter.MyDataPresenter;
import com.dorvevio.estateManage.mvp.sys.presenter.MyDataPresenter_Factory;
import com.dorvevio.estateManage.mvp.sys.presenter.MyDataPresenter_MembersInjector;
import com.dorvevio.estateManage.mvp.sys.presenter.SelectCommunityPresenter;
import com.dorvevio.estateManage.mvp.sys.presenter.SelectCommunityPresenter_Factory;
import com.dorvevio.estateManage.mvp.sys.presenter.SelectCommunityPresenter_MembersInjector;
import com.dorvevio.estateManage.mvp.sys.presenter.TodoPresenter;
import com.dorvevio.estateManage.mvp.sys.presenter.TodoPresenter_Factory;
import com.dorvevio.estateManage.mvp.sys.presenter.TodoPresenter_MembersInjector;
import com.dorvevio.estateManage.mvp.sys.views.activity.LoginActivity;
import com.dorvevio.estateManage.mvp.sys.views.activity.LoginActivity_MembersInjector;
import com.dorvevio.estateManage.mvp.sys.views.activity.MainActivity;
import com.dorvevio.estateManage.mvp.sys.views.activity.MainActivity_MembersInjector;
import com.dorvevio.estateManage.mvp.sys.views.activity.ModifyPassWordActivity;
import com.dorvevio.estateManage.mvp.sys.views.activity.ModifyPassWordActivity_MembersInjector;
import com.dorvevio.estateManage.mvp.sys.views.activity.MyDataActivity;
import com.dorvevio.estateManage.mvp.sys.views.activity.MyDataActivity_MembersInjector;
import com.dorvevio.estateManage.mvp.sys.views.fragment.SelectCommunityFragment;
import com.dorvevio.estateManage.mvp.sys.views.fragment.SelectCommunityFragment_MembersInjector;
import com.dorvevio.estateManage.mvp.sys.views.fragment.TodoFragment;
import com.dorvevio.estateManage.mvp.sys.views.fragment.TodoFragment_MembersInjector;
import com.dorvevio.estateManage.utilities.RxJavaHelper;
import com.dorvevio.netapi.home.HomeApi;
import com.dorvevio.service.home.HomeService;
import com.dorvevio.service.home.HomeService_Factory;
import com.dorvevio.service.home.HomeService_MembersInjector;

import dagger.internal.Preconditions;

/**
 * With no fields, two injections of the same screen type get distinct presenter, service and
 * helper objects.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each call constructs the service first and then sets its HomeApi, so every presenter gets its
   * own service and API instance.
   */
  private HomeService getHomeService() {
    return injectHomeService(HomeService_Factory.newInstance());
  }

  /**
   * Members are set only after newInstance has constructed the object, so a presenter constructor
   * cannot rely on its homeService field.
   */
  private MainPresenter getMainPresenter() {
    return injectMainPresenter(MainPresenter_Factory.newInstance());
  }

  private TodoPresenter getTodoPresenter() {
    return injectTodoPresenter(TodoPresenter_Factory.newInstance());
  }

  private LoginPresenter getLoginPresenter() {
    return injectLoginPresenter(LoginPresenter_Factory.newInstance());
  }

  private SelectCommunityPresenter getSelectCommunityPresenter() {
    return injectSelectCommunityPresenter(SelectCommunityPresenter_Factory.newInstance());
  }

  /**
   * This serves both MyDataActivity and ModifyPassWordActivity, and each call returns a separate
   * presenter.
   */
  private MyDataPresenter getMyDataPresenter() {
    return injectMyDataPresenter(MyDataPresenter_Factory.newInstance());
  }

  /**
   * Instances come only from Builder.build, reached through builder() or create().
   */
  private DaggerAppComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  /**
   * This is the same as builder().build(), because the builder carries no configuration.
   */
  public static AppComponent create() {
    return new Builder().build();
  }

  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  @Override
  public void inject(TodoFragment todoFragment) {
    injectTodoFragment(todoFragment);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  @Override
  public void inject(SelectCommunityFragment selectCommunityFragment) {
    injectSelectCommunityFragment(selectCommunityFragment);
  }

  @Override
  public void inject(MyDataActivity myDataActivity) {
    injectMyDataActivity(myDataActivity);
  }

  @Override
  public void inject(WebViewActivity webViewActivity) {
    injectWebViewActivity(webViewActivity);
  }

  @Override
  public void inject(ModifyPassWordActivity modifyPassWordActivity) {
    injectModifyPassWordActivity(modifyPassWordActivity);
  }

  /**
   * This call leaves every field of the activity as it was, so that class must not expect any
   * injected value.
   */
  @Override
  public void inject(BaseURLWebViewActivity baseURLWebViewActivity) {
    // Nothing to inject.
  }

  /**
   * HomeApi is created with new, so it needs no binding from either module.
   */
  private HomeService injectHomeService(HomeService instance) {
    HomeService_MembersInjector.injectHomeApi(instance, new HomeApi());
    return instance;
  }

  private MainPresenter injectMainPresenter(MainPresenter instance) {
    MainPresenter_MembersInjector.injectHomeService(instance, getHomeService());
    return instance;
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    // The presenter is fully built and holds its service before it is assigned to the activity.
    MainActivity_MembersInjector.injectPresenter(instance, getMainPresenter());
    // The helper is created fresh for this activity and is not shared with any other screen.
    MainActivity_MembersInjector.injectRxJavaHelper(instance, new RxJavaHelper());
    return instance;
  }

  private TodoPresenter injectTodoPresenter(TodoPresenter instance) {
    TodoPresenter_MembersInjector.injectHomeService(instance, getHomeService());
    return instance;
  }

  private TodoFragment injectTodoFragment(TodoFragment instance) {
    // The helper and the presenter do not depend on each other, so the order of these two
    // assignments does not matter.
    TodoFragment_MembersInjector.injectRxJavaHelper(instance, new RxJavaHelper());
    TodoFragment_MembersInjector.injectMPresenter(instance, getTodoPresenter());
    return instance;
  }

  private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
    LoginPresenter_MembersInjector.injectHomeService(instance, getHomeService());
    return instance;
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    LoginActivity_MembersInjector.injectRxJavaHelper(instance, new RxJavaHelper());
    LoginActivity_MembersInjector.injectMPresenter(instance, getLoginPresenter());
    return instance;
  }

  private SelectCommunityPresenter injectSelectCommunityPresenter(
      SelectCommunityPresenter instance) {
    SelectCommunityPresenter_MembersInjector.injectHomeService(instance, getHomeService());
    return instance;
  }

  private SelectCommunityFragment injectSelectCommunityFragment(
      SelectCommunityFragment instance) {
    SelectCommunityFragment_MembersInjector.injectMPresenter(instance, getSelectCommunityPresenter());
    SelectCommunityFragment_MembersInjector.injectRxJavaHelper(instance, new RxJavaHelper());
    return instance;
  }

  private MyDataPresenter injectMyDataPresenter(MyDataPresenter instance) {
    MyDataPresenter_MembersInjector.injectHomeService(instance, getHomeService());
    return instance;
  }

  private MyDataActivity injectMyDataActivity(MyDataActivity instance) {
    MyDataActivity_MembersInjector.injectRxJavaHelper(instance, new RxJavaHelper());
    MyDataActivity_MembersInjector.injectMPresenter(instance, getMyDataPresenter());
    return instance;
  }

  private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
    // Only the helper is injected here; this activity gets no presenter from the component.
    WebViewActivity_MembersInjector.injectRxJavaHelper(instance, new RxJavaHelper());
    return instance;
  }

  private ModifyPassWordActivity injectModifyPassWordActivity(ModifyPassWordActivity instance) {
    ModifyPassWordActivity_MembersInjector.injectRxJavaHelper(instance, new RxJavaHelper());
    // This screen gets the same presenter type as MyDataActivity but its own new instance, with
    // its own HomeService.
    ModifyPassWordActivity_MembersInjector.injectMPresenter(instance, getMyDataPresenter());
    return instance;
  }

  public static final class Builder {
    private Builder() {}

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder appModule(AppModule appModule) {
      // A null module throws NullPointerException; a non-null one is ignored, so any state it
      // holds never reaches the component.
      Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder netapiModule(NetapiModule netapiModule) {
      Preconditions.checkNotNull(netapiModule);
      return this;
    }

    /**
     * Each build returns a new component, but since none holds state, they all behave the same.
     */
    public AppComponent build() {
      return new DaggerAppComponent();
    }
  }
}
