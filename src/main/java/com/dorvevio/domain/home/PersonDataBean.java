/*
 * Carries one person's profile and account attributes as a flat mutable bean: a long list of
 * private fields, each with a matching getter and setter that only stores or returns the value. No
 * method validates, converts or derives anything, so the object holds exactly what its setters
 * last received. Fields come in three kinds: int fields that read 0 until set, and String and
 * Object fields that read null until set. Object-typed fields accept any value, so a reader must
 * check the runtime type before casting.
 */
package com.dorvevio.domain.home;

/**
 * 个人属性
 */

public class PersonDataBean {

    /**
     * id, certificateId, ssoUserId, officePositionDataId, departmentId and createid are ints, so
     * an unset identifier reads 0 rather than null and a caller cannot tell a missing id from
     * zero.
     */
    private int id;
    /**
     * Stored and returned unchanged; no method here alters the text between setPassword and
     * getPassword.
     */
    private String password;
    private String userAliase;
    private String userName;
    /**
     * gender, userType, certificateStatus, userBlacklist, signStatus and state are bare int codes;
     * the class defines no constants or checks, so any int is accepted and the meaning of each
     * value lives in the code that sets and reads it.
     */
    private int gender;
    private String headPic;
    /**
     * Declared as Object, so the setter takes a value of any type and the getter returns it
     * uncast; code reading this or any other Object field has to test with instanceof or know the
     * stored type before casting, or a ClassCastException follows.
     */
    private Object userBirthday;
    private Object renzhengPhone;
    private int userType;
    private String userPhone;
    private Object renzhengQq;
    private Object userQq;
    private Object userTelephone;
    private Object userEMail;
    private Object userAddress;
    /**
     * certificateId and userCertificate are separate fields with no link enforced between them;
     * changing one does not update the other.
     */
    private int certificateId;
    private String userCertificate;
    private Object cardtyperemark;
    private Object grantdept;
    private Object cardaddress;
    private Object userIdCard;
    private Object nation;
    /**
     * userlifebegintime and userlifeendtime are Objects, so no ordering between start and end is
     * checked; an end before a start is stored as given.
     */
    private Object userlifebegintime;
    private Object userlifeendtime;
    /**
     * Like createtime and newtime, a String with no parsing or format check here; the bean keeps
     * whatever text it receives, so its format depends entirely on the caller of the setter.
     */
    private String userRegistered;
    private Object certificateImage;
    private int certificateStatus;
    private Object userLoginType;
    private int ssoUserId;
    private Object loginTypeNote;
    private int officePositionDataId;
    private int departmentId;
    private Object gesturePassword;
    private int userBlacklist;
    private Object note;
    private int signStatus;
    private Object inviteId;
    private String createtime;
    private String newtime;
    private int state;
    /**
     * An ordinary int with no increment logic; it changes only when setVersion is called.
     */
    private int version;
    private int createid;
    private Object bizNo;
    private Object createStyle;
    private Object roleName;
    /**
     * positionName and department are Strings held alongside the int officePositionDataId and
     * departmentId; nothing keeps a name in step with its id, so each pair has to be set together
     * by the caller.
     */
    private String positionName;
    private String department;
    private Object communityNames;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getUserAliase() {
        return userAliase;
    }

    public void setUserAliase(String userAliase) {
        this.userAliase = userAliase;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public Object getUserBirthday() {
        return userBirthday;
    }

    public void setUserBirthday(Object userBirthday) {
        this.userBirthday = userBirthday;
    }

    public Object getRenzhengPhone() {
        return renzhengPhone;
    }

    public void setRenzhengPhone(Object renzhengPhone) {
        this.renzhengPhone = renzhengPhone;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public Object getRenzhengQq() {
        return renzhengQq;
    }

    public void setRenzhengQq(Object renzhengQq) {
        this.renzhengQq = renzhengQq;
    }

    public Object getUserQq() {
        return userQq;
    }

    public void setUserQq(Object userQq) {
        this.userQq = userQq;
    }

    public Object getUserTelephone() {
        return userTelephone;
    }

    public void setUserTelephone(Object userTelephone) {
        this.userTelephone = userTelephone;
    }

    public Object getUserEMail() {
        return userEMail;
    }

    public void setUserEMail(Object userEMail) {
        this.userEMail = userEMail;
    }

    public Object getUserAddress() {
        return userAddress;
    }

    public void setUserAddress(Object userAddress) {
        this.userAddress = userAddress;
    }

    public int getCertificateId() {
        return certificateId;
    }

    public void setCertificateId(int certificateId) {
        this.certificateId = certificateId;
    }

    public String getUserCertificate() {
        return userCertificate;
    }

    public void setUserCertificate(String userCertificate) {
        this.userCertificate = userCertificate;
    }

    public Object getCardtyperemark() {
        return cardtyperemark;
    }

    public void setCardtyperemark(Object cardtyperemark) {
        this.cardtyperemark = cardtyperemark;
    }

    public Object getGrantdept() {
        return grantdept;
    }

    public void setGrantdept(Object grantdept) {
        this.grantdept = grantdept;
    }

    public Object getCardaddress() {
        return cardaddress;
    }

    public void setCardaddress(Object cardaddress) {
        this.cardaddress = cardaddress;
    }

    public Object getUserIdCard() {
        return userIdCard;
    }

    public void setUserIdCard(Object userIdCard) {
        this.userIdCard = userIdCard;
    }

    public Object getNation() {
        return nation;
    }

    public void setNation(Object nation) {
        this.nation = nation;
    }

    public Object getUserlifebegintime() {
        return userlifebegintime;
    }

    public void setUserlifebegintime(Object userlifebegintime) {
        this.userlifebegintime = userlifebegintime;
    }

    public Object getUserlifeendtime() {
        return userlifeendtime;
    }

    public void setUserlifeendtime(Object userlifeendtime) {
        this.userlifeendtime = userlifeendtime;
    }

    public String getUserRegistered() {
        return userRegistered;
    }

    public void setUserRegistered(String userRegistered) {
        this.userRegistered = userRegistered;
    }

    public Object getCertificateImage() {
        return certificateImage;
    }

    public void setCertificateImage(Object certificateImage) {
        this.certificateImage = certificateImage;
    }

    public int getCertificateStatus() {
        return certificateStatus;
    }

    public void setCertificateStatus(int certificateStatus) {
        this.certificateStatus = certificateStatus;
    }

    public Object getUserLoginType() {
        return userLoginType;
    }

    public void setUserLoginType(Object userLoginType) {
        this.userLoginType = userLoginType;
    }

    public int getSsoUserId() {
        return ssoUserId;
    }

    public void setSsoUserId(int ssoUserId) {
        this.ssoUserId = ssoUserId;
    }

    public Object getLoginTypeNote() {
        return loginTypeNote;
    }

    public void setLoginTypeNote(Object loginTypeNote) {
        this.loginTypeNote = loginTypeNote;
    }

    public int getOfficePositionDataId() {
        return officePositionDataId;
    }

    public void setOfficePositionDataId(int officePositionDataId) {
        this.officePositionDataId = officePositionDataId;
    }

    public int getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(int departmentId) {
        this.departmentId = departmentId;
    }

    public Object getGesturePassword() {
        return gesturePassword;
    }

    public void setGesturePassword(Object gesturePassword) {
        this.gesturePassword = gesturePassword;
    }

    public int getUserBlacklist() {
        return userBlacklist;
    }

    /**
     * Any int is accepted and no value is treated specially, so which values mark the flag as on
     * or off rests on a convention shared with callers.
     */
    public void setUserBlacklist(int userBlacklist) {
        this.userBlacklist = userBlacklist;
    }

    public Object getNote() {
        return note;
    }

    public void setNote(Object note) {
        this.note = note;
    }

    public int getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(int signStatus) {
        this.signStatus = signStatus;
    }

    public Object getInviteId() {
        return inviteId;
    }

    public void setInviteId(Object inviteId) {
        this.inviteId = inviteId;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getNewtime() {
        return newtime;
    }

    public void setNewtime(String newtime) {
        this.newtime = newtime;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public int getCreateid() {
        return createid;
    }

    public void setCreateid(int createid) {
        this.createid = createid;
    }

    public Object getBizNo() {
        return bizNo;
    }

    public void setBizNo(Object bizNo) {
        this.bizNo = bizNo;
    }

    public Object getCreateStyle() {
        return createStyle;
    }

    public void setCreateStyle(Object createStyle) {
        this.createStyle = createStyle;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    /**
     * Returns the stored reference itself; if a mutable collection was set, changes made through
     * the returned value are visible to every holder of this bean.
     */
    public Object getCommunityNames() {
        return communityNames;
    }

    public void setCommunityNames(Object communityNames) {
        this.communityNames = communityNames;
    }

    /**
     * Placed after the communityNames accessors rather than in field order; the placement has no
     * effect on behaviour.
     */
    public Object getRoleName() {
        return roleName;
    }

    public void setRoleName(Object roleName) {
        this.roleName = roleName;
    }
}
