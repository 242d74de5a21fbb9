/*
 * Stores one position record: positionId and customerId, a name, and X and Y coordinates. All five
 * are plain strings, written and read without checks.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.Bean;

public class CRACHamLocation {
  private String positionId;
  private String customerId;
  private String name;
  /**
   * Coordinates are kept as text, so a caller that needs numbers must parse coordinateX and
   * coordinateY and handle null or non-numeric values itself.
   */
  private String coordinateX;
  private String coordinateY;


  public String getpositionId() {
    return positionId;
  }

  public void setpositionId(String positionId) {
    this.positionId = positionId;
  }


  public String getcustomerId() {
    return customerId;
  }

  public void setcustomerId(String customerId) {
    this.customerId = customerId;
  }


  public String getname() {
    return name;
  }

  public void setname(String name) {
    this.name = name;
  }


  public String getcoordinateX() {
    return coordinateX;
  }

  public void setcoordinateX(String coordinateX) {
    this.coordinateX = coordinateX;
  }


  public String getcoordinateY() {
    return coordinateY;
  }

  public void setcoordinateY(String coordinateY) {
    this.coordinateY = coordinateY;
  }
}
