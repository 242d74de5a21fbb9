/*
 * Request object for the two chart loads in InterferenceCasePresenter, which pass it unchanged to
 * the model. It has a single req field wrapping a ReqBean of seven String filters. Nothing here
 * validates the values or fills in defaults, so an unset filter stays null.
 */
package com.belrolin.zipu.ui.main.home.interferencecase.mvp;

import java.io.Serializable;

public class NewChartBean implements Serializable {

  private ReqBean req;

  public ReqBean getReq() {
    return req;
  }

  public void setReq(ReqBean req) {
    this.req = req;
  }

  /**
   * Unlike the paging request, this has only the implicit no-arg constructor. Callers build it
   * with setters and must call setReq on the outer object, or req stays null.
   */
  public static class ReqBean implements Serializable {
    private String tjlx;
    private String plxx;
    private String plsx;
    private String begainTimes;
    private String endTime;
    private String gry;
    private String grtd;

    public String getTjlx() {
      return tjlx;
    }

    public void setTjlx(String tjlx) {
      this.tjlx = tjlx;
    }

    public String getPlxx() {
      return plxx;
    }

    public void setPlxx(String plxx) {
      this.plxx = plxx;
    }

    public String getPlsx() {
      return plsx;
    }

    public void setPlsx(String plsx) {
      this.plsx = plsx;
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
  }
}
