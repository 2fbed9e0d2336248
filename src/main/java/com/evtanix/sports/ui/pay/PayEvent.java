/*
 * Holds one mutable payment status string, given at construction or through the setter and
 * returned unchanged by the getter.
 */
package com.evtanix.sports.ui.pay;

public class PayEvent {
  private String status;

  public PayEvent(String status) {
    this.status = status;
  }

  public PayEvent() {
  }

  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }
}
