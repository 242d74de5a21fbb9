/*
 * Carries one record of twenty-five String values: appCommunicationId, createDate and customerId,
 * then callSign, frequency, model, localDate, localTime, timeZone and utc, then mirrored my/other
 * pairs for location X and Y, equipment, antenna, RST and power, and finally remark, qslCard and
 * myCallSign. It can be built empty and filled through setters, or built in one step with the
 * all-arguments constructor. No member validates or converts anything, so every value is exactly
 * the string supplied, null included.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.Bean;

public class CRACCommunication {

    private String appCommunicationId;

    private String createDate;

    private String customerId;

    /**
     * callSign and myCallSign are separate fields; setting one never touches the other.
     */
    private String callSign;

    /**
     * Held as text like every numeric-looking value here (power and coordinates too), so
     * arithmetic or range checks need a parse by the caller, and that parse must cope with null or
     * non-numeric input.
     */
    private String frequency;

    private String model;

    /**
     * localDate, localTime, timeZone and utc are stored independently, and nothing keeps them
     * consistent: changing the time zone does not adjust utc or the local values.
     */
    private String localDate;

    private String localTime;

    private String timeZone;

    private String utc;

    /**
     * A position is split into separate X and Y strings for each side; setting one coordinate
     * leaves the other unchanged.
     */
    private String myLocationX;

    private String myLocationY;

    private String myEquipment;

    private String myAntenna;

    private String myRst;

    private String otherRst;

    private String myPower;

    private String otherPower;

    private String otherLocationX;

    private String otherLocationY;

    private String otherEquipment;

    private String otherAntenna;

    /**
     * remark is free text with no length limit applied here.
     */
    private String remark;

    private String qslCard;

    private String myCallSign;

    /**
     * Assigns each argument to the field of the same name, and the parameters follow the field
     * declaration order. Because all twenty-five are Strings, swapping two arguments at a call
     * site still compiles and silently stores the values in the wrong fields, so call sites must
     * be checked against this order whenever a field is added or moved.
     */
    public CRACCommunication(String appCommunicationId, String createDate, String customerId, String callSign, String frequency, String model, String localDate, String localTime, String timeZone, String utc, String myLocationX, String myLocationY, String myEquipment, String myAntenna, String myRst, String otherRst, String myPower, String otherPower, String otherLocationX, String otherLocationY, String otherEquipment, String otherAntenna, String remark, String qslCard, String myCallSign) {
        this.appCommunicationId = appCommunicationId;
        this.createDate = createDate;
        this.customerId = customerId;
        this.callSign = callSign;
        this.frequency = frequency;
        this.model = model;
        this.localDate = localDate;
        this.localTime = localTime;
        this.timeZone = timeZone;
        this.utc = utc;
        this.myLocationX = myLocationX;
        this.myLocationY = myLocationY;
        this.myEquipment = myEquipment;
        this.myAntenna = myAntenna;
        this.myRst = myRst;
        this.otherRst = otherRst;
        this.myPower = myPower;
        this.otherPower = otherPower;
        this.otherLocationX = otherLocationX;
        this.otherLocationY = otherLocationY;
        this.otherEquipment = otherEquipment;
        this.otherAntenna = otherAntenna;
        this.remark = remark;
        this.qslCard = qslCard;
        this.myCallSign = myCallSign;
    }

    /**
     * Leaves all fields null until setters are called.
     */
    public CRACCommunication() {
    }

    /**
     * Accessors read or write the field directly, so a value given to the constructor can later be
     * overwritten without any trace.
     */
    public String getappCommunicationId() {
        return appCommunicationId;
    }

    public void setappCommunicationId(String appCommunicationId) {
        this.appCommunicationId = appCommunicationId;
    }

    public String getcreateDate() {
        return createDate;
    }

    public void setcreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getcustomerId() {
        return customerId;
    }

    public void setcustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getcallSign() {
        return callSign;
    }

    public void setcallSign(String callSign) {
        this.callSign = callSign;
    }

    public String getfrequency() {
        return frequency;
    }

    public void setfrequency(String frequency) {
        this.frequency = frequency;
    }

    public String getmodel() {
        return model;
    }

    public void setmodel(String model) {
        this.model = model;
    }

    public String getlocalDate() {
        return localDate;
    }

    public void setlocalDate(String localDate) {
        this.localDate = localDate;
    }

    public String getlocalTime() {
        return localTime;
    }

    public void setlocalTime(String localTime) {
        this.localTime = localTime;
    }

    public String gettimeZone() {
        return timeZone;
    }

    public void settimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public String getutc() {
        return utc;
    }

    public void setutc(String utc) {
        this.utc = utc;
    }

    public String getmyLocationX() {
        return myLocationX;
    }

    public void setmyLocationX(String myLocationX) {
        this.myLocationX = myLocationX;
    }

    public String getmyLocationY() {
        return myLocationY;
    }

    public void setmyLocationY(String myLocationY) {
        this.myLocationY = myLocationY;
    }

    public String getmyEquipment() {
        return myEquipment;
    }

    public void setmyEquipment(String myEquipment) {
        this.myEquipment = myEquipment;
    }

    public String getmyAntenna() {
        return myAntenna;
    }

    public void setmyAntenna(String myAntenna) {
        this.myAntenna = myAntenna;
    }

    public String getmyRst() {
        return myRst;
    }

    /**
     * myRst and otherRst are independent free-text values; no format or length is enforced.
     */
    public void setmyRst(String myRst) {
        this.myRst = myRst;
    }

    public String getotherRst() {
        return otherRst;
    }

    public void setotherRst(String otherRst) {
        this.otherRst = otherRst;
    }

    public String getmyPower() {
        return myPower;
    }

    public void setmyPower(String myPower) {
        this.myPower = myPower;
    }

    public String getotherPower() {
        return otherPower;
    }

    public void setotherPower(String otherPower) {
        this.otherPower = otherPower;
    }

    public String getotherLocationX() {
        return otherLocationX;
    }

    public void setotherLocationX(String otherLocationX) {
        this.otherLocationX = otherLocationX;
    }

    public String getotherLocationY() {
        return otherLocationY;
    }

    public void setotherLocationY(String otherLocationY) {
        this.otherLocationY = otherLocationY;
    }

    public String getotherEquipment() {
        return otherEquipment;
    }

    public void setotherEquipment(String otherEquipment) {
        this.otherEquipment = otherEquipment;
    }

    public String getotherAntenna() {
        return otherAntenna;
    }

    public void setotherAntenna(String otherAntenna) {
        this.otherAntenna = otherAntenna;
    }

    public String getremark() {
        return remark;
    }

    public void setremark(String remark) {
        this.remark = remark;
    }

    public String getqslCard() {
        return qslCard;
    }

    public void setqslCard(String qslCard) {
        this.qslCard = qslCard;
    }

    public String getmyCallSign() {
        return myCallSign;
    }

    public void setmyCallSign(String myCallSign) {
        this.myCallSign = myCallSign;
    }
}
