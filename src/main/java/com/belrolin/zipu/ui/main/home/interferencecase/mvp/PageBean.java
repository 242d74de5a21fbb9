/*
 * Request object for the paged case list. InterferenceCasePresenter.loadInterferenceCase passes it
 * unchanged through the model to HttpHelper.toInterferenceCase. The outer class only wraps a
 * ReqBean in its req field, which stays null until setReq is called. ReqBean carries six String
 * filters plus the page number and page size.
 */
package com.belrolin.zipu.ui.main.home.interferencecase.mvp;

import java.io.Serializable;

public class PageBean implements Serializable {

  private ReqBean req;

  public ReqBean getReq() {
    return req;
  }

  public void setReq(ReqBean req) {
    this.req = req;
  }

  public static class ReqBean implements Serializable {
    private String dmdm;
    private String srxt;
    private String gry;
    private String grtd;
    private String begainTimes;
    private String endTime;
    /**
     * Although ints would default to 0, the only constructor always assigns both. Nothing checks
     * that they are positive.
     */
    private int page_no;
    private int page_size;

    /**
     * The only constructor takes all eight values in field order, so there is no no-arg
     * constructor. The two trailing ints are page_no and then page_size, and passing them in
     * swapped order still compiles.
     */
    public ReqBean(String dmdm, String srxt, String gry,
        String grtd, String begainTimes, String endTime, int page_no, int page_size) {
      this.dmdm = dmdm;
      this.srxt = srxt;
      this.gry = gry;
      this.grtd = grtd;
      this.begainTimes = begainTimes;
      this.endTime = endTime;
      this.page_no = page_no;
      this.page_size = page_size;
    }

    public String getDmdm() {
      return dmdm;
    }

    public void setDmdm(String dmdm) {
      this.dmdm = dmdm;
    }

    public String getSrxt() {
      return srxt;
    }

    public void setSrxt(String srxt) {
      this.srxt = srxt;
    }

    public String getGry() {
      return gry;
    }

    public void setGry(String gry) {
      this.gry = gry;
    }

    public String getGrtd() {
      return grtd;
    }

    public void setGrtd(String grtd) {
      this.grtd = grtd;
    }

    public String getBegainTimes() {
      return begainTimes;
    }

    public void setBegainTimes(String begainTimes) {
      this.begainTimes = begainTimes;
    }

    public String getEndTime() {
      return endTime;
    }

    public void setEndTime(String endTime) {
      this.endTime = endTime;
    }

    public int getPage_no() {
      return page_no;
    }

    public void setPage_no(int page_no) {
      this.page_no = page_no;
    }

    public int getPage_size() {
      return page_size;
    }

    public void setPage_size(int page_size) {
      this.page_size = page_size;
    }
  }
}
