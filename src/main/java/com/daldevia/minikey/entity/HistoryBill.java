/*
 * Holds one bill entirely as strings: title, year, bill time, received money, bill number,
 * receivable time, close time, bill id and receivable money. No field is parsed or checked, so
 * amounts and times stay in whatever text form they were set with.
 */
package com.daldevia.minikey.entity;

public class HistoryBill {
    String billTitle;
    String year;
    String billTime;
    /**
     * Amounts are text, so compare them only after parsing: as strings, "10.0" sorts before "9.5"
     * because '1' is less than '9'.
     */
    String receivedMoney;
    String billNo;
    String receivableTime;
    String closeTime;
    /**
     * billId is a String here, while HistoryPayEntity's BILL_ID is an int, so moving values
     * between the two needs a conversion.
     */
    String billId;
    /**
     * Receivable and received amounts are separate fields; nothing here derives one from the other
     * or from the bill's state.
     */
    String receivableMoney;

    public String getBillTime() {
        return billTime;
    }

    public void setBillTime(String billTime) {
        this.billTime = billTime;
    }

    public String getBillTitle() {
        return billTitle;
    }

    public void setBillTitle(String billTitle) {
        this.billTitle = billTitle;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public String getReceivableTime() {
        return receivableTime;
    }

    public void setReceivableTime(String receivableTime) {
        this.receivableTime = receivableTime;
    }

    public String getBillId() {
        return billId;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public String getReceivableMoney() {
        return receivableMoney;
    }

    public void setReceivableMoney(String receivableMoney) {
        this.receivableMoney = receivableMoney;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getReceivedMoney() {
        return receivedMoney;
    }

    public void setReceivedMoney(String receivedMoney) {
        this.receivedMoney = receivedMoney;
    }
}
