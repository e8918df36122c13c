/*
 * Holds the data for a home to-do summary: three nested holders group finance, room and
 * appointment figures, and two plain strings carry complaint and repair counts. Every value is set
 * and read through matching getter and setter pairs, with no checks or conversion. All counts and
 * amounts are kept as strings, except the room letting rate, which is a double. The outer bean
 * only holds references to the nested holders, so a caller must create and set each one before
 * reading through it.
 */
package com.dorvevio.domain.home;

public class ToDoBean {

    /**
     * Each of these three references stays null until its setter is called, so a caller that
     * chains getters such as getRoomStatisticData().getRentRoomSum() must check for null first.
     */
    private FinanceStatisticDataBean financeStatisticData;
    private RoomStatisticDataBean roomStatisticData;
    private AppointmentStatisticDataBean appointmentStatisticData;
    /**
     * Complaint and repair counts are stored as text and are never parsed here, so a non-numeric
     * or empty value passes through unchanged.
     */
    private String complainCount;
    private String repairCount;

    /**
     * The setters store the given reference as is, so a caller that changes a nested bean later
     * also changes what this bean returns.
     */
    public FinanceStatisticDataBean getFinanceStatisticData() {
        return financeStatisticData;
    }

    public void setFinanceStatisticData(FinanceStatisticDataBean financeStatisticData) {
        this.financeStatisticData = financeStatisticData;
    }

    public RoomStatisticDataBean getRoomStatisticData() {
        return roomStatisticData;
    }

    public void setRoomStatisticData(RoomStatisticDataBean roomStatisticData) {
        this.roomStatisticData = roomStatisticData;
    }

    public AppointmentStatisticDataBean getAppointmentStatisticData() {
        return appointmentStatisticData;
    }

    public void setAppointmentStatisticData(AppointmentStatisticDataBean appointmentStatisticData) {
        this.appointmentStatisticData = appointmentStatisticData;
    }

    public String getComplainCount() {
        return complainCount;
    }

    public void setComplainCount(String complainCount) {
        this.complainCount = complainCount;
    }

    public String getRepairCount() {
        return repairCount;
    }

    public void setRepairCount(String repairCount) {
        this.repairCount = repairCount;
    }

    /**
     * Finance figures come in pairs of an item count and a matching amount, both kept as unparsed
     * strings. Summing or formatting an amount is left to the caller.
     */
    public static class FinanceStatisticDataBean {

        private String rentItemSize;                    //待收租
        private String rentItemAmount;                  //待收租金额
        private String electricWaterItemSize;           //待收水电费
        private String electricWaterItemAmount;         //待收水电费金额
        private String contractTerminatedItemSize;      //待交押金

        public String getRentItemSize() {
            return rentItemSize;
        }

        public void setRentItemSize(String rentItemSize) {
            this.rentItemSize = rentItemSize;
        }

        public String getRentItemAmount() {
            return rentItemAmount;
        }

        public void setRentItemAmount(String rentItemAmount) {
            this.rentItemAmount = rentItemAmount;
        }

        public String getElectricWaterItemSize() {
            return electricWaterItemSize;
        }

        public void setElectricWaterItemSize(String electricWaterItemSize) {
            this.electricWaterItemSize = electricWaterItemSize;
        }

        public String getElectricWaterItemAmount() {
            return electricWaterItemAmount;
        }

        public void setElectricWaterItemAmount(String electricWaterItemAmount) {
            this.electricWaterItemAmount = electricWaterItemAmount;
        }

        public String getContractTerminatedItemSize() {
            return contractTerminatedItemSize;
        }

        public void setContractTerminatedItemSize(String contractTerminatedItemSize) {
            this.contractTerminatedItemSize = contractTerminatedItemSize;
        }
    }

    /**
     * Room counts per letting state. Only the letting rate is numeric; every other figure is a
     * string that stays null until set.
     */
    public static class RoomStatisticDataBean {

        private String currentRoomSum;          //总数
        private String rentRoomSum;             //出租数
        /**
         * Being a primitive double, this reads 0.0 when never set, which cannot be told apart from
         * a real rate of zero. Nothing here computes it from rentRoomSum and currentRoomSum, so it
         * can disagree with those counts.
         */
        private double rentPercentage;           //出租率
        private String unconfigurableSum;       //未布局
        private String appointmentSum;          //预约
        private String beRentSum;               //待租
        private String assignRoomSum;           //已分配
        private String renewalRoomSum;          //续租
        private String alternativeRoomSum;      //拟租
        private String staffRoomSum;            //员工
        private String apartmentRoomSum;        //公寓
        private String noneRentSum;             //未租
        private String beenRentSum;             //已租

        public String getCurrentRoomSum() {
            return currentRoomSum;
        }

        public void setCurrentRoomSum(String currentRoomSum) {
            this.currentRoomSum = currentRoomSum;
        }

        public String getRentRoomSum() {
            return rentRoomSum;
        }

        public void setRentRoomSum(String rentRoomSum) {
            this.rentRoomSum = rentRoomSum;
        }

        public double getRentPercentage() {
            return rentPercentage;
        }

        /**
         * The value is stored as given, with no range check and no rounding.
         */
        public void setRentPercentage(double rentPercentage) {
            this.rentPercentage = rentPercentage;
        }

        public String getUnconfigurableSum() {
            return unconfigurableSum;
        }

        public void setUnconfigurableSum(String unconfigurableSum) {
            this.unconfigurableSum = unconfigurableSum;
        }

        public String getAppointmentSum() {
            return appointmentSum;
        }

        public void setAppointmentSum(String appointmentSum) {
            this.appointmentSum = appointmentSum;
        }

        public String getBeRentSum() {
            return beRentSum;
        }

        public void setBeRentSum(String beRentSum) {
            this.beRentSum = beRentSum;
        }

        public String getAssignRoomSum() {
            return assignRoomSum;
        }

        public void setAssignRoomSum(String assignRoomSum) {
            this.assignRoomSum = assignRoomSum;
        }

        public String getRenewalRoomSum() {
            return renewalRoomSum;
        }

        public void setRenewalRoomSum(String renewalRoomSum) {
            this.renewalRoomSum = renewalRoomSum;
        }

        public String getAlternativeRoomSum() {
            return alternativeRoomSum;
        }

        public void setAlternativeRoomSum(String alternativeRoomSum) {
            this.alternativeRoomSum = alternativeRoomSum;
        }

        public String getStaffRoomSum() {
            return staffRoomSum;
        }

        public void setStaffRoomSum(String staffRoomSum) {
            this.staffRoomSum = staffRoomSum;
        }

        public String getApartmentRoomSum() {
            return apartmentRoomSum;
        }

        public void setApartmentRoomSum(String apartmentRoomSum) {
            this.apartmentRoomSum = apartmentRoomSum;
        }

        public String getNoneRentSum() {
            return noneRentSum;
        }

        public void setNoneRentSum(String noneRentSum) {
            this.noneRentSum = noneRentSum;
        }

        public String getBeenRentSum() {
            return beenRentSum;
        }

        public void setBeenRentSum(String beenRentSum) {
            this.beenRentSum = beenRentSum;
        }
    }

    /**
     * Appointment and reception counts for today and yesterday, all stored as strings that are
     * null until set.
     */
    public static class AppointmentStatisticDataBean {

        private String currentAppointmentSum;           //今日待约
        private String currentAppointedSum;             //今日已预约
        private String yesterdayConsultSum;             //昨日接待
        private String yesterdayReceivedSum;            //昨日所有客户
        private String handleContractLeaseSum;          //待看房

        public String getCurrentAppointmentSum() {
            return currentAppointmentSum;
        }

        public void setCurrentAppointmentSum(String currentAppointmentSum) {
            this.currentAppointmentSum = currentAppointmentSum;
        }

        public String getCurrentAppointedSum() {
            return currentAppointedSum;
        }

        public void setCurrentAppointedSum(String currentAppointedSum) {
            this.currentAppointedSum = currentAppointedSum;
        }

        public String getYesterdayConsultSum() {
            return yesterdayConsultSum;
        }

        public void setYesterdayConsultSum(String yesterdayConsultSum) {
            this.yesterdayConsultSum = yesterdayConsultSum;
        }

        public String getYesterdayReceivedSum() {
            return yesterdayReceivedSum;
        }

        public void setYesterdayReceivedSum(String yesterdayReceivedSum) {
            this.yesterdayReceivedSum = yesterdayReceivedSum;
        }

        public String getHandleContractLeaseSum() {
            return handleContractLeaseSum;
        }

        public void setHandleContractLeaseSum(String handleContractLeaseSum) {
            this.handleContractLeaseSum = handleContractLeaseSum;
        }
    }
}
