/*
 * Holds request parameter names as constants; pagesize is all lowercase while the other multiword
 * names use camel case, so values must match exactly.
 */
package com.dorvevio.netapi;

public class ParameterConstant {
    public static final String SSO_ACCESS_TOKEN = "accessToken";//SSO登录之后返回的令牌
    public static final String COMMUNITY_ID = "communityId";//小区标识
    public static final String COMMUNITY_TYPE = "communityType";//园区小区类型
    public static final String USER_PHONE = "userPhone";//登录用户的手机号码
    public static final String PAGE_SIZE = "pagesize";//每页显示记录条数
    public static final String PAGE_CURRENT = "pageCurrent";//当前页
    public static final String PASSWORD = "password";//登录密码
}
