/*
 * Holds one snapshot of summary figures as a plain mutable container. The top-level object carries
 * two int counters plus references to three nested static beans, each grouping related int figures
 * (and one double) behind getters and setters. No method computes, validates or links any value,
 * so every figure is exactly what a caller last passed to its setter. A caller fills it by
 * building each nested bean, setting its fields and attaching it through the matching setter on
 * the outer object; readers then walk down through the getters. Until attached, each nested
 * reference is null, and every numeric field reads 0 until set.
 */
package com.dorvevio.domain.home;

public class HomeBean {

    /**
     * Null until setFinanceStatisticData is called; the getter hands back this same reference
     * rather than a copy, so changes made through it appear on this object too, and the same holds
     * for the other two nested beans.
     */
    private FinanceStatisticDataBean financeStatisticData;
    private RoomStatisticDataBean roomStatisticData;
    private AppointmentStatisticDataBean appointmentStatisticData;
    /**
     * A primitive int, so a count that was never set reads 0 and cannot be told apart from a real
     * count of zero; the same holds for repairCount and every int in the nested beans.
     */
    private int complainCount;
    private int repairCount;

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

    public int getComplainCount() {
        return complainCount;
    }

    public void setComplainCount(int complainCount) {
        this.complainCount = complainCount;
    }

    public int getRepairCount() {
        return repairCount;
    }

    public void setRepairCount(int repairCount) {
        this.repairCount = repairCount;
    }

    /**
     * Being static, this nested bean is created with new HomeBean.FinanceStatisticDataBean()
     * without any outer instance, and it must be built and filled that way before being handed to
     * setFinanceStatisticData.
     */
    public static class FinanceStatisticDataBean {

        private int rentItemSize;
        /**
         * Amounts are ints, so only whole values can be stored; a fractional figure has to be
         * scaled or rounded by the caller before it reaches this setter.
         */
        private int rentItemAmount;
        private int electricWaterItemSize;
        private int electricWaterItemAmount;
        private int contractTerminatedItemSize;

        public int getRentItemSize() {
            return rentItemSize;
        }

        public void setRentItemSize(int rentItemSize) {
            this.rentItemSize = rentItemSize;
        }

        public int getRentItemAmount() {
            return rentItemAmount;
        }

        public void setRentItemAmount(int rentItemAmount) {
            this.rentItemAmount = rentItemAmount;
        }

        public int getElectricWaterItemSize() {
            return electricWaterItemSize;
        }

        public void setElectricWaterItemSize(int electricWaterItemSize) {
            this.electricWaterItemSize = electricWaterItemSize;
        }

        public int getElectricWaterItemAmount() {
            return electricWaterItemAmount;
        }

        public void setElectricWaterItemAmount(int electricWaterItemAmount) {
            this.electricWaterItemAmount = electricWaterItemAmount;
        }

        public int getContractTerminatedItemSize() {
            return contractTerminatedItemSize;
        }

        public void setContractTerminatedItemSize(int contractTerminatedItemSize) {
            this.contractTerminatedItemSize = contractTerminatedItemSize;
        }
    }

    /**
     * Groups room counts whose setters are fully independent, so nothing keeps the totals, the
     * parts or the percentage consistent with one another.
     */
    public static class RoomStatisticDataBean {

        private int currentRoomSum;
        private int rentRoomSum;
        /**
         * Stored as given rather than derived: with currentRoomSum 40 and rentRoomSum 10,
         * getRentPercentage still returns whatever was last set (0.0 if never), not 0.25 or 25,
         * and whether it holds a fraction or a percent is decided by the code that sets it.
         */
        private double rentPercentage;
        private int unconfigurableSum;
        private int appointmentSum;
        /**
         * beRentSum and beenRentSum are separate fields with separate accessors; setting one
         * leaves the other untouched.
         */
        private int beRentSum;
        private int assignRoomSum;
        private int renewalRoomSum;
        private int alternativeRoomSum;
        private int staffRoomSum;
        private int apartmentRoomSum;
        private int noneRentSum;
        private int beenRentSum;

        public int getCurrentRoomSum() {
            return currentRoomSum;
        }

        public void setCurrentRoomSum(int currentRoomSum) {
            this.currentRoomSum = currentRoomSum;
        }

        public int getRentRoomSum() {
            return rentRoomSum;
        }

        public void setRentRoomSum(int rentRoomSum) {
            this.rentRoomSum = rentRoomSum;
        }

        public double getRentPercentage() {
            return rentPercentage;
        }

        public void setRentPercentage(double rentPercentage) {
            this.rentPercentage = rentPercentage;
        }

        public int getUnconfigurableSum() {
            return unconfigurableSum;
        }

        public void setUnconfigurableSum(int unconfigurableSum) {
            this.unconfigurableSum = unconfigurableSum;
        }

        public int getAppointmentSum() {
            return appointmentSum;
        }

        public void setAppointmentSum(int appointmentSum) {
            this.appointmentSum = appointmentSum;
        }

        public int getBeRentSum() {
            return beRentSum;
        }

        public void setBeRentSum(int beRentSum) {
            this.beRentSum = beRentSum;
        }

        public int getAssignRoomSum() {
            return assignRoomSum;
        }

        public void setAssignRoomSum(int assignRoomSum) {
            this.assignRoomSum = assignRoomSum;
        }

        public int getRenewalRoomSum() {
            return renewalRoomSum;
        }

        public void setRenewalRoomSum(int renewalRoomSum) {
            this.renewalRoomSum = renewalRoomSum;
        }

        public int getAlternativeRoomSum() {
            return alternativeRoomSum;
        }

        public void setAlternativeRoomSum(int alternativeRoomSum) {
            this.alternativeRoomSum = alternativeRoomSum;
        }

        public int getStaffRoomSum() {
            return staffRoomSum;
        }

        public void setStaffRoomSum(int staffRoomSum) {
            this.staffRoomSum = staffRoomSum;
        }

        public int getApartmentRoomSum() {
            return apartmentRoomSum;
        }

        public void setApartmentRoomSum(int apartmentRoomSum) {
            this.apartmentRoomSum = apartmentRoomSum;
        }

        public int getNoneRentSum() {
            return noneRentSum;
        }

        public void setNoneRentSum(int noneRentSum) {
            this.noneRentSum = noneRentSum;
        }

        public int getBeenRentSum() {
            return beenRentSum;
        }

        public void setBeenRentSum(int beenRentSum) {
            this.beenRentSum = beenRentSum;
        }
    }

    /**
     * Like the other nested beans, a standalone static class whose five int counters are set one
     * by one and read back unchanged; it reaches the outer object only through
     * setAppointmentStatisticData.
     */
    public static class AppointmentStatisticDataBean {

        private int currentAppointmentSum;
        private int currentAppointedSum;
        /**
         * The yesterday-prefixed counts are plain stored values; no date logic here decides which
         * day they cover, so that depends on whoever sets them.
         */
        private int yesterdayConsultSum;
        private int yesterdayReceivedSum;
        private int handleContractLeaseSum;

        public int getCurrentAppointmentSum() {
            return currentAppointmentSum;
        }

        public void setCurrentAppointmentSum(int currentAppointmentSum) {
            this.currentAppointmentSum = currentAppointmentSum;
        }

        public int getCurrentAppointedSum() {
            return currentAppointedSum;
        }

        public void setCurrentAppointedSum(int currentAppointedSum) {
            this.currentAppointedSum = currentAppointedSum;
        }

        public int getYesterdayConsultSum() {
            return yesterdayConsultSum;
        }

        public void setYesterdayConsultSum(int yesterdayConsultSum) {
            this.yesterdayConsultSum = yesterdayConsultSum;
        }

        public int getYesterdayReceivedSum() {
            return yesterdayReceivedSum;
        }

        public void setYesterdayReceivedSum(int yesterdayReceivedSum) {
            this.yesterdayReceivedSum = yesterdayReceivedSum;
        }

        public int getHandleContractLeaseSum() {
            return handleContractLeaseSum;
        }

        public void setHandleContractLeaseSum(int handleContractLeaseSum) {
            this.handleContractLeaseSum = handleContractLeaseSum;
        }
    }
}
