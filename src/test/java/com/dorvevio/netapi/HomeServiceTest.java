package com.dorvevio.netapi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dorvevio.domain.JsonResult;
import com.dorvevio.domain.PageData;
import com.dorvevio.domain.home.CommunityBean;
import com.dorvevio.domain.home.LoginBean;
import com.dorvevio.domain.home.PersonDataBean;
import com.dorvevio.domain.home.ToDoBean;
import com.dorvevio.framaework.utility.SPHelper;
import com.dorvevio.netapi.home.HomeApi_Factory;
import com.dorvevio.service.home.HomeService;
import com.dorvevio.service.home.HomeService_Factory;
import com.dorvevio.testsupport.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;
import java.util.List;

import standin.backend.BackendServer;

/** The backend calls as the presenters make them: HomeService → HomeApi → HttpProxy → NetInterceptor. */
@RunWith(RobolectricTestRunner.class)
public class HomeServiceTest {

    private BackendServer backend;
    private HomeService service;

    @Before
    public void setUp() {
        backend = TestBackend.start();
        service = HomeService_Factory.create(HomeApi_Factory.create()).get();
    }

    private LoginBean login(String phone, String password) {
        SPHelper.getInstance().put("user_phone", phone);
        SPHelper.getInstance().put("user_pwd", password);
        JsonResult<LoginBean> result = service.PostLogin(phone, password);
        assertEquals(0, result.getCode());
        SPHelper.getInstance().put("sp_token", result.getData().getAuthorization());
        return result.getData();
    }

    @Test
    public void loginIsAcceptedOnlyWithTheRightPassword() {
        LoginBean bean = login("13800000001", "abc123");
        assertEquals("张管家", bean.getUserName());
        assertEquals(7, bean.getUserId());
        assertEquals("/head/7.png", bean.getHeadPic());

        JsonResult<LoginBean> refused = service.PostLogin("13800000001", "wrong1");
        assertNotEquals(0, refused.getCode());
        assertEquals("手机号或密码错误", refused.getMsg());
        assertNull(refused.getData());
    }

    @Test
    public void communitiesAndTodoCountersComeFromTheData() {
        login("13800000001", "abc123");
        List<CommunityBean> communities = service.communitySpinnerInfo("0").getData();
        assertEquals(2, communities.size());
        assertEquals(101, communities.get(0).getCommunityId());
        assertEquals("西湖花园", communities.get(1).getCommunityName());

        ToDoBean todo = service.queryTodoData("101").getData();
        ToDoBean.RoomStatisticDataBean rooms = todo.getRoomStatisticData();
        assertEquals("8", rooms.getCurrentRoomSum());
        assertEquals("4", rooms.getRentRoomSum());
        assertEquals(0.5, rooms.getRentPercentage(), 1e-9);
        assertEquals("2", rooms.getRenewalRoomSum());
        assertEquals("2", todo.getFinanceStatisticData().getRentItemSize());
        assertEquals("2700", todo.getFinanceStatisticData().getRentItemAmount());
        assertEquals("2", todo.getFinanceStatisticData().getContractTerminatedItemSize());
        assertEquals("2", todo.getAppointmentStatisticData().getCurrentAppointmentSum());
        assertEquals("2", todo.getRepairCount());
        // a community the manager doesn't manage
        assertNotEquals(0, service.queryTodoData("999").getCode());
    }

    @Test
    public void profileIsTheLoggedInUsers() {
        LoginBean bean = login("13800000001", "abc123");
        PersonDataBean person = service.getPersonDetail(String.valueOf(bean.getUserId())).getData();
        assertEquals("张管家", person.getUserName());
        assertEquals("13800000001", person.getUserPhone());
        assertNotEquals(0, service.getPersonDetail("8").getCode());
    }

    @Test
    public void passwordChangeNeedsPictureCodeSmsCodeAndOldPassword() {
        String phone = "13800000002";
        LoginBean bean = login(phone, "xyz789");
        String png = service.getCreateImageCode(phone).getData().getImgsrc();
        byte[] image = Base64.getDecoder().decode(png);
        assertEquals('P', image[1]);
        assertNotEquals(0, service.getMessageCode(phone, "wrong").getCode());
        assertNull(backend.smsCode(phone));
        assertEquals(0, service.getMessageCode(phone, backend.pictureCode(phone)).getCode());
        String sms = backend.smsCode(phone);
        assertNotNull(sms);

        String id = String.valueOf(bean.getUserId());
        JsonResult<Boolean> refused = service.modifyPWdSubscriber(sms, "new456", "bad000", id, phone);
        assertEquals("原密码错误", refused.getMsg());
        assertTrue(service.modifyPWdSubscriber(sms, "new456", "xyz789", id, phone).getData());
        assertNotEquals(0, service.PostLogin(phone, "xyz789").getCode());
        assertEquals(0, service.PostLogin(phone, "new456").getCode());
    }

    @Test
    public void avatarUploadIsStored() throws Exception {
        login("13800000001", "abc123");
        File avatar = File.createTempFile("avatar", ".png");
        Files.write(avatar.toPath(), new byte[]{1, 2, 3, 4, 5});
        JsonResult<String> result = service.updatePic(avatar);
        assertEquals(0, result.getCode());
        assertArrayEquals(new byte[]{1, 2, 3, 4, 5}, Files.readAllBytes(new File(backend.getUploadDir(), result.getData()).toPath()));
    }

    @Test
    public void hotGoodsArePagedAndFiltered() {
        login("13800000001", "abc123");
        PageData<Object> page = service.getHotGoods("hot", "m1", "2", "2").getData();
        assertEquals(3, page.getTotal());
        assertEquals(1, page.getRecords().size());
    }

    @Test
    public void expiredTokenIsRenewedAndTheRequestRetried() {
        login("13800000001", "abc123");
        SPHelper.getInstance().put("sp_token", "expired");
        assertEquals(0, service.communitySpinnerInfo("0").getCode());
        assertNotEquals("expired", SPHelper.getInstance().getString("sp_token"));
    }

    @Test
    public void failedRenewalSendsTheUserToLogin() {
        final boolean[] toLogin = {false};
        HttpProxy.setLoginListener(() -> toLogin[0] = true);
        SPHelper.getInstance().put("user_phone", "13800000001");
        SPHelper.getInstance().put("user_pwd", "changed");
        SPHelper.getInstance().put("sp_token", "expired");
        assertEquals(401, service.communitySpinnerInfo("0").getCode());
        TestBackend.await(() -> toLogin[0]);
    }
}
