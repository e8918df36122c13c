/*
 * Runs HomeService, built through its generated factories, against the shared BackendServer,
 * logging in first so each request carries a session token kept in SPHelper. setUp writes the
 * backend's URL into the settings before building the service. The private login stores the phone
 * and password, posts them, checks for code 0 and saves the returned authorization as "sp_token".
 * The second test then spoils that token and relies on the service to recover on its own.
 */
package com.dorvevio.netapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.dorvevio.domain.JsonResult;
import com.dorvevio.domain.PageData;
import com.dorvevio.domain.home.LoginBean;
import com.dorvevio.framaework.utility.SPHelper;
import com.dorvevio.netapi.home.HomeApi_Factory;
import com.dorvevio.service.home.HomeService;
import com.dorvevio.service.home.HomeService_Factory;
import com.dorvevio.testsupport.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The backend calls as the presenters make them: HomeService → HomeApi → HttpProxy → NetInterceptor. */
@RunWith(RobolectricTestRunner.class)
public class HomeServiceTest {

    private HomeService service;

    @Before
    public void setUp() {
        // Runs before HomeService_Factory builds anything that may read the base URL settings.
        TestBackend.start();
        service = HomeService_Factory.create(HomeApi_Factory.create()).get();
    }

    private void login(String phone, String password) {
        SPHelper.getInstance().put("user_phone", phone);
        SPHelper.getInstance().put("user_pwd", password);
        // A non-zero code fails at the next line, before getData() is dereferenced.
        JsonResult<LoginBean> result = service.PostLogin(phone, password);
        assertEquals(0, result.getCode());
        SPHelper.getInstance().put("sp_token", result.getData().getAuthorization());
    }

    @Test
    public void hotGoodsArePagedAndFiltered() {
        login("13800000001", "abc123");
        // Both trailing arguments are "2". With 3 matching records in pages of 2, page 2 holds one
        // record, while total still counts all 3.
        PageData<Object> page = service.getHotGoods("hot", "m1", "2", "2").getData();
        assertEquals(3, page.getTotal());
        assertEquals(1, page.getRecords().size());
    }

    @Test
    public void expiredTokenIsRenewedAndTheRequestRetried() {
        login("13800000001", "abc123");
        // The spoiled token makes the next call fail authorization. A code of 0 and a changed
        // "sp_token" show that the token was renewed and the call retried, rather than the failure
        // being returned.
        SPHelper.getInstance().put("sp_token", "expired");
        assertEquals(0, service.communitySpinnerInfo("0").getCode());
        assertNotEquals("expired", SPHelper.getInstance().getString("sp_token"));
    }
}
