/*
 * Stores three string identifiers for one equipment record: its own id, the owning customer id and
 * a model. Each is set and read directly with no validation, so an unset field stays null.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.Bean;

public class CRACHamEquipment {
  private String equipmentId;
  private String customerId;
  private String model;


  public String getequipmentId() {
    return equipmentId;
  }

  public void setequipmentId(String equipmentId) {
    this.equipmentId = equipmentId;
  }


  public String getcustomerId() {
    return customerId;
  }

  public void setcustomerId(String customerId) {
    this.customerId = customerId;
  }


  public String getmodel() {
    return model;
  }

  public void setmodel(String model) {
    this.model = model;
  }
}
